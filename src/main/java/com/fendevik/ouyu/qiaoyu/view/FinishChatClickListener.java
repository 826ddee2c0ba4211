/*
 * Closes the chat view's commonJustOneDialog and then ends the chat, with the click routed first
 * through the TraceAspect analytics aspect. One static join-point description is set up when the
 * class loads. onClick bundles this listener, the view and a new join point into a
 * FinishChatClickClosure, whose run leads to runOnClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭对话框并结束聊天
 */
class FinishChatClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;

    static {
        FinishChatClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", FinishChatClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$28", "android.view.View", "v", "", "void"), 1345);
    }

    FinishChatClickListener(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new FinishChatClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(FinishChatClickListener finishChatClickListener, View view, JoinPoint point) {
        // The dialog is dismissed before doFinishChat runs, so it is closed even if finishing the
        // chat throws; that throwable then leaves onClick unchanged through rethrow.
        finishChatClickListener.chatView.commonJustOneDialog.dismiss();
        finishChatClickListener.chatView.doFinishChat();
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
