/*
 * Click listener that restarts the fragment's list from the first page, routed through
 * TraceAspect's around advice. onClick builds a join point from the static part prepared when the
 * class loads, packs this listener, the view and that join point into a closure, and hands the
 * closure to the advice, which reaches onClick_aroundBody0 by running it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$1 implements View.OnClickListener
{
    final  TopicHotNewsFragment fragment;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$1.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$1.class);
        // The static part describing onClick's signature is built once per class, so each click
        // only has to create a fresh join point from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$1", "android.view.View", "v", "", "void"), 171);
    }

    TopicHotNewsFragment$1(TopicHotNewsFragment topicHotNewsFragment)
    {
        this.fragment = topicHotNewsFragment;
    }

    /**
     * Order matters: currentPage goes back to 1 and datas is emptied before getRecommendNews(0)
     * runs, so the fetch starts from page 1 with no old rows left in the list.
     */
    static final void onClick_aroundBody0(TopicHotNewsFragment$1 listener, View view, JoinPoint joinPoint)
    {
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$1$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows what the advice throws without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object is thrown as is; the
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
