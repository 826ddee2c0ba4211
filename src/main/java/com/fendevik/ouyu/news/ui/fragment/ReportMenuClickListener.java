/*
 * Opens the report dialog for a post from its more-options menu. A click goes through TraceAspect
 * via a closure, and handleClick then closes the more-options dialog, shows a new JubaoDialog and
 * attaches one listener to each of its five rows. Each row listener keeps this listener and the
 * dialog, and reaches the fragment and the post through this listener's outer field.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportMenuClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;   final DynamicFragment$10$1 outer;
    /**
     * Holds the same reference as outer, set by the constructor.
     */
    final DynamicFragment$10$1 itemMoreClickListener;

    ReportMenuClickListener(DynamicFragment$10$1 itemListener) {
        this.outer = itemListener;
        this.itemMoreClickListener = itemListener;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            // The click body runs only when the aspect invokes the closure; the closure carries
            // this listener, the view and the join point in that order.
            TraceAspect.aspectOf().onClick(new ReportMenuClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ReportMenuClickListener listener, View v, JoinPoint joinPoint) {
        // The more-options dialog is closed first so only the report dialog remains on screen.
        listener.outer.listener.fragment.newsMoreDialog.dismiss();
        JubaoDialog dialog = new JubaoDialog(listener.outer.listener.fragment.getActivity());
        dialog.show();
        // Each row gets a fresh listener bound to this dialog, so that row can dismiss it before
        // starting the report screen.
        dialog.getRlGgsr().setOnClickListener(new ReportOptionListener(listener, dialog));
        dialog.getRlOther().setOnClickListener(new ReportOtherClickListener(listener, dialog));
        dialog.getRlQqwf().setOnClickListener(new ReportQqwfClickListener(listener, dialog));
        dialog.getRlrsgj().setOnClickListener(new ReportRsgjClickListener(listener, dialog));
        dialog.getRlSqbl().setOnClickListener(new ReportSqblClickListener(listener, dialog));
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs at class load, so clickStaticPart is ready before the first click.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportMenuClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5", "android.view.View", "v", "", "void"), 620);
    }
}
