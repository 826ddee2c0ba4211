/*
 * Handler that only closes the fragment's newsMoreDialog. onClick wraps this listener, the view
 * and a join point made from the class's static part into a closure, and TraceAspect's around
 * advice runs it to reach onClick_aroundBody0. It reaches the dialog through two parent links to
 * the fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$2 implements View.OnClickListener
{
    final  TopicHotNewsFragment$12$1 parent;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$12$1$2.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$2.class);
        // Prepared once when the class loads; each click only adds a fresh join point to this
        // static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$2", "android.view.View", "v", "", "void"), 733);
    }

    TopicHotNewsFragment$12$1$2(TopicHotNewsFragment$12$1 parent)
    {
        this.parent = parent;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$2 listener, View view, JoinPoint joinPoint)
    {
        // Dismissing is the only effect: nothing in datas or the adapter changes.
        listener.parent.parent.fragment.newsMoreDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$2$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows what the advice throws without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
