/*
 * Handles the report entry of a list item's "more" menu. It closes that menu, shows a JubaoDialog
 * and attaches one listener to each of its five reason rows. Each row listener gets this listener,
 * so it can reach the fragment and the clicked item through outer.clickListener, and it also gets
 * the dialog so it can close it. As with the row listeners, onClick only builds an AspectJ join
 * point and closure and gives them to TraceAspect; the dialog work happens in onClick_aroundBody0
 * when the aspect proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13$1$5 implements View.OnClickListener {
    /**
     * Made once in the static block and shared by every join point this listener creates.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final FollowNewsFragment$13$1 outer;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$5.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$5", "android.view.View", "v", "", "void"), 791);
    }

    FollowNewsFragment$13$1$5(FollowNewsFragment$13$1 outer) {
        this.outer = outer;
    }

    /**
     * Static and given the listener explicitly so that the closure can call it; the join point is
     * not read here.
     */
    static final void onClick_aroundBody0(FollowNewsFragment$13$1$5 reportMenuClickListener, View view, JoinPoint joinPoint) {
        // The "more" menu is closed first, so that only the report dialog is on screen.
        reportMenuClickListener.outer.clickListener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog = new JubaoDialog(reportMenuClickListener.outer.clickListener.fragment.getActivity());
        // The dialog is shown before the listeners are attached, and each click runs on the same
        // thread, so no row can be tapped without its listener.
        jubaoDialog.show();
        // The same dialog instance goes to every row listener, so the row that is tapped closes
        // this exact dialog before its report screen opens.
        jubaoDialog.getRlGgsr().setOnClickListener(new FollowNewsFragment$13$1$5$1(reportMenuClickListener, jubaoDialog));
        jubaoDialog.getRlOther().setOnClickListener(new FollowNewsFragment$13$1$5$2(reportMenuClickListener, jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new FollowNewsFragment$13$1$5$3(reportMenuClickListener, jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new FollowNewsFragment$13$1$5$4(reportMenuClickListener, jubaoDialog));
        // A new dialog and new listeners are built on each menu click, so no state is kept between
        // two reports.
        jubaoDialog.getRlSqbl().setOnClickListener(new FollowNewsFragment$13$1$5$5(reportMenuClickListener, jubaoDialog));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new FollowNewsFragment$13$1$5$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
