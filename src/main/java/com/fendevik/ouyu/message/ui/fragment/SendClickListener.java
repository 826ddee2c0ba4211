/*
 * Sends the typed reply for one message. A click passes through TraceAspect to handleClick, which
 * rejects blank input and otherwise calls doAddComment; that posts to /comment/dynamic with an
 * AddCommentCallback, which can call doAddComment again on retry.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SendClickListener implements View.OnClickListener {
    /**
     * Reaches the message and the fragment through owner.listener.
     */
    final ShowInputRunnable owner;

    SendClickListener(ShowInputRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the TraceAspect join point
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new SendClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(SendClickListener listener, View v, JoinPoint joinPoint) {
        // The text is trimmed before the check, so input of only spaces counts as empty and shows
        // a prompt toast without sending any request.
        if (TextUtils.isEmpty(listener.owner.listener.fragment.addCommentDialog.getEtC().getText().toString().trim())) {
            Out.toastShort(listener.owner.listener.fragment.getActivity(), "请输入评论内容！");
        } else {
            listener.doAddComment();
        }

    }

    final void doAddComment() {
        // LinkedHashMap keeps the parameters in insertion order: comment id, content, dynamic id.
        LinkedHashMap map = new LinkedHashMap();
        map.put("commentId", owner.listener.hudongMsg.getCommentInfo().getCommentId());
        // Reread from the dialog on each call, so a retry sends the current text.
        map.put("content", owner.listener.fragment.addCommentDialog.getEtC().getText().toString().trim());
        map.put("dynamicId", owner.listener.hudongMsg.getDynamicId());

        // The activity must be a HudongMessageActivity, or the cast throws before anything is
        // posted.
        OkUtils.PostOk("/comment/dynamic", map, new AddCommentCallback(this, (HudongMessageActivity) owner.listener.fragment.getActivity(), owner.listener.fragment.getActivity(), owner.listener.fragment.handler));
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HudongSharesFragment.java", SendClickListener.class);
        // Names the send onClick for the aspect; built once in the static block.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment$5$1$2", "android.view.View", "v", "", "void"), 241);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
