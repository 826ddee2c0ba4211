/*
 * Click listener for the share dialog's cancel control that closes the dialog. Each click goes
 * first to the TraceAspect around-advice as a join point. The advice proceeds through a closure
 * built from the listener, the view and that join point, and the closure's call to
 * onClick_aroundBody0 does the dismiss.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$50$1 implements View.OnClickListener {
    /**
     * Static description of onClick. ajc$preClinit builds it once, and every click's join point
     * shares it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The enclosing share runnable; the body reaches the activity and its shareShowDialog through
     * it.
     */
    final ChatForPkGrounpActivity$50 shareRunnable;

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before the first click can build a join
        // point from it.
        ajc$preClinit();
    }

    ChatForPkGrounpActivity$50$1(final ChatForPkGrounpActivity$50 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$50$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$50$1", "android.view.View", "v", "", "void"), 3597);
    }

    static final void onClick_aroundBody0(final ChatForPkGrounpActivity$50$1 listener, final View view, final JoinPoint joinPoint) {
        // The share dialog is only closed here; no share is started.
        listener.shareRunnable.activity.shareShowDialog.dismiss();
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointDirectly = Factory.makeJP(ChatForPkGrounpActivity$50$1.ajc$tjp_0, this, this, view);
            final TraceAspect traceAspect = TraceAspect.aspectOf();
            final Object[] state = new Object[] { this, view, joinPointDirectly };
            // The closure keeps this array in the order listener, view, join point and hands those
            // values to onClick_aroundBody0 when the advice proceeds.
            traceAspect.onClick(new ChatForPkGrounpActivity$50$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable from the advice leave onClick unchanged. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
