/*
 * Closes the reply dialog when its cancel control is tapped. Clicks take the same TraceAspect join
 * point and closure route as the other listeners here, and handleClick does the work.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {


    final ShowInputRunnable owner;

    CancelClickListener(ShowInputRunnable owner) {
        this.owner = owner;
    }

    static final void handleClick(CancelClickListener listener, View view, JoinPoint joinPoint) {
        // Acts on whichever dialog the fragment holds when the click happens, emptying its input
        // before dismissing it.
        listener.owner.listener.fragment.addCommentDialog.getEtC().setText("");
        listener.owner.listener.fragment.addCommentDialog.dismiss();
    }

    /**
     * Built once in the static block; it names the cancel onClick for the aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HudongSharesFragment.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment$5$1$1", "android.view.View", "v", "", "void"), 234);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the TraceAspect join point
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // handleClick runs only if the aspect proceeds through this closure; the state array
            // order must match the casts in CancelClickClosure.run.
            aspect.onClick(new CancelClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
