/*
 * Handles the dialog's ok button. onClick packs the listener, the view and a join point into an
 * AgreeClickClosure and hands it to the analytics TraceAspect. onClickAround dismisses the dialog
 * and calls doApply. doApply posts the interaction id and dfid to the agree endpoint. On success
 * it shows a toast and marks the stored message as agreed through changeMsgContent(1).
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

class AgreeClickListener implements View.OnClickListener {

    final Context context;
    final DialogAgreeOrRejectPubulish dialog;

    AgreeClickListener(DialogAgreeOrRejectPubulish dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * The dialog is dismissed before the request is sent, so it closes whatever the request
     * outcome.
     */
    static final void onClickAround(AgreeClickListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
        listener.doApply();
    }

    /**
     * The message id and dfid are read from the dialog on every call, so each retry sends their
     * current values.
     */
    final void doApply() {
        HashMap requestMap = new HashMap<>();
        requestMap.put("interactionId", dialog.messageContentData.getMsg_id());
        requestMap.put("userId", dialog.dfid);
        OkUtils.PostOk("/open/agree", requestMap, new OkCallback(context) {
            @Override
            public void SucessResponse(String results) {
                super.SucessResponse(results);
                // An isflagouyu of 1 picks the public-identity toast; any other value, such as 0,
                // picks the unlock toast.
                if (dialog.isflagouyu==1){
                    Out.toastShort(context, "已同意公开身份~");
                }else {
                    Out.toastShort(context, "已同意解锁身份~");
                }
                dialog.changeMsgContent(1);
            }

            @Override
            public void ReTry() {
                // After the base retry step, a new request is sent with a new callback.
                super.ReTry();
                doApply();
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
        Factory factory = new Factory("DialogAgreeOrRejectPubulish.java", AgreeClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogAgreeOrRejectPubulish$2", "android.view.View", "v", "", "void"), 98);
    }

    // The click is routed through the analytics aspect, which then runs onClickAround.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            AgreeClickClosure closure = new AgreeClickClosure(new Object[]{this, view, point});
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
