/*
 * Opens SearchTopicOrPersonActivity when the news tab's search icon is clicked, with the click
 * passed through the analytics TraceAspect first. onClick builds a join point from the static part
 * made when the class loads. It wraps the listener, the view and that join point in a
 * NewsFragment$1$AjcClosure1 and hands it to the aspect's onClick advice. The Intent is started
 * only when that closure runs onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewsFragment fragment;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewsFragment.java", NewsFragment$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NewsFragment$1",
                "android.view.View", "v", "", "void"), 144);
    }

    NewsFragment$1(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new NewsFragment$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body leaves as it is, checked ones included.
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(NewsFragment$1 listener, View v, JoinPoint joinPoint) {
        // Reaches the host fragment through the reference given to the constructor and starts the
        // search screen from its activity.
        Intent intent = new Intent(listener.fragment.getActivity(), SearchTopicOrPersonActivity.class);
        listener.fragment.startActivity(intent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
