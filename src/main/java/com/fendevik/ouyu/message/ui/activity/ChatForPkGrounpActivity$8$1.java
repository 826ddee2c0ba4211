/*
 * Click listener that sends each click through the TraceAspect around-advice. ajc$tjp_0 describes
 * onClick and is built when the class loads. onClick wraps the listener, the view and a new join
 * point in ChatForPkGrounpActivity$8$1$AjcClosure1. When the advice proceeds, the closure runs
 * onClick_aroundBody0, whose body holds no statements.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$8$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForPkGrounpActivity$8 groupInfoCallback;

    static {
        // Runs when the class loads, so the static part is set before the first click.
        ajc$preClinit();
    }

    ChatForPkGrounpActivity$8$1(final ChatForPkGrounpActivity$8 groupInfoCallback) {
        this.groupInfoCallback = groupInfoCallback;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$8$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$8$1", "android.view.View", "v", "", "void"), 755);
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointDirectly = Factory.makeJP(ChatForPkGrounpActivity$8$1.ajc$tjp_0, this, this, view);
            final TraceAspect traceAspect = TraceAspect.aspectOf();
            final Object[] state = new Object[] { this, view, joinPointDirectly };
            // Every click listener in this group passes the same flags value to
            // linkClosureAndJoinPoint.
            traceAspect.onClick(new ChatForPkGrounpActivity$8$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(final ChatForPkGrounpActivity$8$1 listener, final View view, final JoinPoint joinPoint) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the advice's throwable unchanged; the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
