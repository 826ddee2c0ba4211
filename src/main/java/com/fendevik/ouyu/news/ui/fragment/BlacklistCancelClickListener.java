/*
 * Closes the blacklist dialog when its cancel control is clicked, routing the click through
 * TraceAspect first. onClick builds a join point, wraps this listener, the view and the join point
 * in a closure, and hands the closure to the aspect. The dismiss in handleClick runs only when
 * that closure's run is called.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlacklistCancelClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance; it describes the traced
     * onClick for each join point built.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;   final DynamicFragment$10$1$6 outer;
    final BlacklistDialog dialog;

    BlacklistCancelClickListener(DynamicFragment$10$1$6 blacklistListener, BlacklistDialog blacklistDialog) {
        this.outer = blacklistListener;
        this.dialog = blacklistDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            // The closure state must be ordered as listener, view, join point to match the casts
            // in the closure's run.
            TraceAspect.aspectOf().onClick(new BlacklistCancelClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(BlacklistCancelClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs at class load, so clickStaticPart is set before any onClick can build a join point
        // from it.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", BlacklistCancelClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$6$1", "android.view.View", "v", "", "void"), 702);
    }
}
