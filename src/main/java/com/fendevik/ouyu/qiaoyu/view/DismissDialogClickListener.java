/*
 * Closes the chat view's commonJustOneDialog when clicked, after handing the click to the
 * TraceAspect analytics aspect. One static join-point description is prepared at class load. Each
 * click wraps this listener, the view and a fresh join point in a DismissDialogClickClosure, whose
 * run calls runOnClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭对话框
 */
class DismissDialogClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;

    static {
        DismissDialogClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", DismissDialogClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$27", "android.view.View", "v", "", "void"), 1339);
    }

    DismissDialogClickListener(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new DismissDialogClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(DismissDialogClickListener dismissDialogClickListener, View view, JoinPoint point) {
        // This only dismisses the dialog; unlike FinishChatClickListener, it leaves the chat
        // running. The dialog is read from the chat view at click time, so the field must already
        // be set when the button is tapped.
        dismissDialogClickListener.chatView.commonJustOneDialog.dismiss();
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
