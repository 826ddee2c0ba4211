/*
 * Click listener for the follow entry of an item's menu. Each click is wrapped as an AspectJ join
 * point and handed to TraceAspect's onClick advice, which runs onClick_aroundBody0 through the
 * closure class. That body only calls doAdfl, which posts the author's user_id to /user/follow.
 * The callback updates the list on success and calls doAdfl again on retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$4 implements View.OnClickListener {
    /**
     * Static description of onClick's execution. The static initializer fills it once, before any
     * click, so makeJP always has it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Enclosing menu object; through its listener field it reaches the fragment, its handler and
     * the tapped item.
     */
    final TopicHotNewsFragment$12$1 menuRunnable;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$4", "android.view.View", "v", "", "void"), 751);
    }

    TopicHotNewsFragment$12$1$4(TopicHotNewsFragment$12$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    /**
     * Real click body: the view and join point are not used, and it only starts the follow
     * request.
     */
    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$4 listener, View v, JoinPoint joinPoint) {
        listener.doAdfl();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The array order (this, v, joinPoint) must match the state indexes that the closure
            // casts back.
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$4$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void doAdfl() {
        HashMap params = new HashMap<>();
        // The user_id is read from the tapped item each time doAdfl runs, so a retry posts
        // whatever that item holds then.
        params.put("user_id", this.menuRunnable.listener.dtContentSingle.getAuthor().getUser_id());
        // The fragment's activity is cast to TopicNewsListShowActivity, so this throws
        // ClassCastException unless the fragment is hosted by that activity.
        OkUtils.PostOk("/user/follow", params, new TopicHotNewsFragment$12$1$4$1(this, (TopicNewsListShowActivity) this.menuRunnable.listener.fragment.getActivity(), this.menuRunnable.listener.fragment.getActivity(), this.menuRunnable.listener.fragment.hd));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
