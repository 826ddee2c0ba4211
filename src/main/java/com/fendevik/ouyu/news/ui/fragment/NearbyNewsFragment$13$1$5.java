/*
 * Opens a JubaoDialog for a post from the more menu: a click closes newsMoreDialog, shows a new
 * JubaoDialog and wires a listener to each of its five rows. Every row listener receives this
 * listener and the same dialog, so each can dismiss it and reach the fragment and post through
 * menuRunnable. As in the row listeners, onClick routes the body through TraceAspect.onClick by
 * way of a closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$5 implements View.OnClickListener {
    /**
     * Shared static join point part, set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1 menuRunnable;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5",
                "android.view.View", "v", "", "void"), 812);
    }

    NearbyNewsFragment$13$1$5(NearbyNewsFragment$13$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    /**
     * A new dialog is built on every click, so no row listener carries over between showings; rows
     * are wired after show(), each with the same dialog reference.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5 listener, View v, JoinPoint joinPoint) {
        listener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog = new JubaoDialog(listener.menuRunnable.moreClickListener.fragment.getActivity());
        jubaoDialog.show();
        jubaoDialog.getRlGgsr().setOnClickListener(new NearbyNewsFragment$13$1$5$1(listener, jubaoDialog));

        // 其他举报
        jubaoDialog.getRlOther().setOnClickListener(new NearbyNewsFragment$13$1$5$2(listener, jubaoDialog));

        // 侵权违法
        jubaoDialog.getRlQqwf().setOnClickListener(new NearbyNewsFragment$13$1$5$3(listener, jubaoDialog));

        //  人身功击
        jubaoDialog.getRlrsgj().setOnClickListener(new NearbyNewsFragment$13$1$5$4(listener, jubaoDialog));

        jubaoDialog.getRlSqbl().setOnClickListener(new NearbyNewsFragment$13$1$5$5(listener, jubaoDialog));
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new NearbyNewsFragment$13$1$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked rethrow of whatever the aspect call throws; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
