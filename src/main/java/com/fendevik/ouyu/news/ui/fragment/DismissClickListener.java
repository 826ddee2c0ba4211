/*
 * Dismisses the fragment's newsMoreDialog when clicked, with no other effect. onClick wraps the
 * listener, view and a join point in a DismissClickListenerClosure and hands it to TraceAspect.
 * The join-point description, naming TopicNewNewsFragment$12$1$2 as the declaring type, is built
 * once when the class loads.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Used only to reach newsItem.fragment, whose newsMoreDialog must be non-null when the click
     * arrives.
     */
    final TopicNewNewsFragment$12$1 moreListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", DismissClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$2",
                        "android.view.View", "v", "", "void"), 734);
    }

    DismissClickListener(TopicNewNewsFragment$12$1 moreListener) {
        this.moreListener = moreListener;
    }

    static final void onClickAround(DismissClickListener listener, View v, JoinPoint point) {
        listener.moreListener.newsItem.fragment.newsMoreDialog.dismiss();
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, v, point must match the indexes DismissClickListenerClosure.run
            // reads.
            Object[] state = {this, v, point};
            aspect.onClick(new DismissClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked; T is erased, so the cast never fails.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
