/*
 * Click listener for the share control of the name-and-avatar dialog. It closes that dialog, then
 * calls doShare(1) on the activity. Each click passes through the TraceAspect advice first. The
 * advice proceeds through ChatForPkGrounpActivity$6$2$AjcClosure1 into onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$6$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForPkGrounpActivity$6 anonymousInfoCallback;

    static {
        // Runs when the class loads, so ajc$tjp_0 is ready before any click.
        ajc$preClinit();
    }

    ChatForPkGrounpActivity$6$2(final ChatForPkGrounpActivity$6 anonymousInfoCallback) {
        this.anonymousInfoCallback = anonymousInfoCallback;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$6$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$6$2", "android.view.View", "v", "", "void"), 656);
    }

    static final void onClick_aroundBody0(final ChatForPkGrounpActivity$6$2 listener, final View view, final JoinPoint joinPoint) {
        // The dismiss runs before doShare, so this dialog is already closed whatever doShare then
        // shows.
        listener.anonymousInfoCallback.activity.changeNameAndHeadIconDialog.dismiss();
        listener.anonymousInfoCallback.activity.doShare(1);
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointDirectly = Factory.makeJP(ChatForPkGrounpActivity$6$2.ajc$tjp_0, this, this, view);
            final TraceAspect traceAspect = TraceAspect.aspectOf();
            final Object[] state = new Object[] { this, view, joinPointDirectly };
            // The closure's run reads state[0], state[1] and state[2] as listener, view and join
            // point, so this order must hold.
            traceAspect.onClick(new ChatForPkGrounpActivity$6$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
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
