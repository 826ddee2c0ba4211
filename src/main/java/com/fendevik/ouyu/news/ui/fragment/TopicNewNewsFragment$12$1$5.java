/*
 * Handles the report entry of a post's more-options menu: a click closes that menu, opens a
 * JubaoDialog over the fragment's activity and gives each of its five option rows its own
 * listener, built from this listener and the dialog. Each click first goes to TraceAspect.onClick.
 * The body runs only when the aspect runs the closure built in onClick.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$12$1$5 implements View.OnClickListener {
    /**
     * Built once by ajc$preClinit from the static initializer. Every click's JoinPoint is made
     * from this shared static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TopicNewNewsFragment$12$1 menuRunnable;

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12$1$5(TopicNewNewsFragment$12$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12$1$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$5", "android.view.View", "v", "", "void"), 791);
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$12$1$5 listener, View view, JoinPoint joinPoint) {
        // The menu is read from the fragment field. It is therefore whichever NewsMoreDialog was
        // stored there most recently, and it is closed before the report dialog is shown.
        listener.menuRunnable.newsItem.fragment.newsMoreDialog.dismiss();
        JubaoDialog dialog = new JubaoDialog(listener.menuRunnable.newsItem.fragment.getActivity());
        dialog.show();
        dialog.getRlGgsr().setOnClickListener(new TopicNewNewsFragment$12$1$5$1(listener, dialog));
        dialog.getRlOther().setOnClickListener(new TopicNewNewsFragment$12$1$5$2(listener, dialog));
        dialog.getRlQqwf().setOnClickListener(new TopicNewNewsFragment$12$1$5$3(listener, dialog));
        dialog.getRlrsgj().setOnClickListener(new TopicNewNewsFragment$12$1$5$4(listener, dialog));
        dialog.getRlSqbl().setOnClickListener(new TopicNewNewsFragment$12$1$5$5(listener, dialog));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The closure reads the state array by index. The order {listener, view, join point}
            // must match its casts, or run fails with a ClassCastException.
            aspect.onClick((new TopicNewNewsFragment$12$1$5$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so a throwable from the aspect or the body, checked ones
            // included, leaves onClick unchanged. The throw keyword is never reached.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
