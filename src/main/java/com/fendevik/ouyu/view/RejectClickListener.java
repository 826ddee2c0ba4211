/*
 * Handles the dialog's cancel button. onClick hands a RejectClickClosure, holding the listener,
 * the view and a join point, to the analytics TraceAspect. onClickAround dismisses the dialog and
 * calls doReject. doReject posts the interaction id and dfid to the reject endpoint. On success it
 * shows a toast and marks the stored message as rejected through changeMsgContent(0).
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;

import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RejectClickListener implements View.OnClickListener {
    final Context context;
    final DialogAgreeOrRejectPubulish dialog;

    RejectClickListener(DialogAgreeOrRejectPubulish dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    static final void onClickAround(RejectClickListener listener, View view, JoinPoint point) {
        // The dialog is dismissed first, so it is gone whatever the request outcome.
        listener.dialog.dismiss();
        listener.doReject();
    }

    final void doReject() {
        // The request map is rebuilt on every call from the dialog's current message id and dfid,
        // so a retry resends the same pair while those fields stay unchanged.
        HashMap requestMap = new HashMap<>();
        requestMap.put("interactionId", dialog.messageContentData.getMsg_id());
        requestMap.put("userId", dialog.dfid);
        OkUtils.PostOk("/open/reject", requestMap, new OkCallback(context) {
            @Override
            public void SucessResponse(String results) {
                super.SucessResponse(results);
                Out.toastShort(context, "已拒绝解锁好友~");
                dialog.changeMsgContent(0);
            }

            @Override
            public void ReTry() {
                // After the base retry step, a new request is sent with a new callback.
                super.ReTry();
                doReject();
            }
        });
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Sets clickJoinPoint at class load, before any onClick passes it to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DialogAgreeOrRejectPubulish.java", RejectClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogAgreeOrRejectPubulish$1", "android.view.View", "v", "", "void"), 71);
    }

    // The click is routed through the analytics aspect, which then runs onClickAround.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            RejectClickClosure closure = new RejectClickClosure(new Object[]{this, view, point});
            aspect.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked throwables from the aspect pass out unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
