/*
 * Click listener for the change control of the name-and-avatar dialog that $6 opens. Its body asks
 * the activity for wallet info. onClick builds a join point from the static part and gives
 * TraceAspect a closure linked to that join point. When the advice proceeds, the closure runs
 * onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$6$1 implements View.OnClickListener {
    /**
     * ajc$preClinit builds this once for the class, and every click's join point shares it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForPkGrounpActivity$6 anonymousInfoCallback;

    static {
        // Runs when the class loads, so the static part exists before any click.
        ajc$preClinit();
    }

    ChatForPkGrounpActivity$6$1(final ChatForPkGrounpActivity$6 anonymousInfoCallback) {
        this.anonymousInfoCallback = anonymousInfoCallback;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$6$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$6$1", "android.view.View", "v", "", "void"), 650);
    }

    static final void onClick_aroundBody0(final ChatForPkGrounpActivity$6$1 listener, final View view, final JoinPoint joinPoint) {
        // The dialog stays open; only getMyWalletInfo is called.
        listener.anonymousInfoCallback.activity.getMyWalletInfo();
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointDirectly = Factory.makeJP(ChatForPkGrounpActivity$6$1.ajc$tjp_0, this, this, view);
            final TraceAspect traceAspect = TraceAspect.aspectOf();
            final Object[] state = new Object[] { this, view, joinPointDirectly };
            // The closure casts listener, view and join point from state[0], state[1] and
            // state[2], so this order must hold.
            traceAspect.onClick(new ChatForPkGrounpActivity$6$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the advice's throwable unchanged; the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
