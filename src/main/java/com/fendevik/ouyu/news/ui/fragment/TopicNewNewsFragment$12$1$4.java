/*
 * On a click, posts a follow request for the author of the item reached through menuRunnable.
 * onClick wraps the body in a join point and an around closure and hands them to
 * TraceAspect.onClick. When the closure runs, it calls onClick_aroundBody0, which calls doFL. The
 * response callback calls doFL again on retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that follows the author of the item captured by the more button's listener.
 */
class TopicNewNewsFragment$12$1$4 implements View.OnClickListener {
    /**
     * The static part is filled once when the class loads and is shared by all instances. Each
     * click builds only a new join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicNewNewsFragment$12$1 menuRunnable;

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12$1$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$4", "android.view.View", "v", "", "void"), 753);
    }

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12$1$4(TopicNewNewsFragment$12$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    /**
     * The view and join point are accepted but not used.
     */
    static final void onClick_aroundBody0(TopicNewNewsFragment$12$1$4 listener, View v, JoinPoint joinPoint) {
        listener.doFL();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The click body runs through the tracing aspect
            aspect.onClick(new TopicNewNewsFragment$12$1$4$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body leaves onClick unchanged, whether checked
            // or not.
            throw rethrow(throwable);
        }
    }

    final void doFL() {
        HashMap params = new HashMap<>();
        params.put("user_id", this.menuRunnable.newsItem.dtContentSingle.getAuthor().getUser_id());
        // The host activity must be a TopicNewsListShowActivity, or the cast throws
        // ClassCastException before anything is posted. The fragment's handler hd goes to the
        // callback.
        OkUtils.PostOk("/user/follow", params, new TopicNewNewsFragment$12$1$4$1(this, (TopicNewsListShowActivity) this.menuRunnable.newsItem.fragment.getActivity(), this.menuRunnable.newsItem.fragment.getActivity(), this.menuRunnable.newsItem.fragment.hd));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is and the method
        // never returns.
        throw (T) thrown;
    }
}
