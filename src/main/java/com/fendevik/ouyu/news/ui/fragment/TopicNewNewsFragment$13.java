/*
 * Like button listener for one post. A click, routed through TraceAspect, calls doLike, which
 * posts the post id to /essay/likeEssay. The same request is sent whether or not the post is
 * already liked. The callback TopicNewNewsFragment$13$1 uses the post's liked flag to decide
 * whether to add or remove the like locally. The post, its count text and its heart image are
 * captured at construction so the callback can update them.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TopicNewNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final TextView txZancount;
    final ImageView ivLike;

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$13(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle, TextView txZancount, ImageView ivLike) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.txZancount = txZancount;
        this.ivLike = ivLike;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$13", "android.view.View", "v", "", "void"), 940);
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$13 listener, View view, JoinPoint joinPoint) {
        listener.doLike();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The state order {listener, view, join point} must match the casts in
            // TopicNewNewsFragment$13$AjcClosure1.run.
            aspect.onClick((new TopicNewNewsFragment$13$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each call builds a new callback. Two quick clicks send two requests, and each successful
     * reply toggles the local state once.
     */
    private void doLike() {
        HashMap params = new HashMap();
        params.put("id", this.dtContentSingle.getId());
        // The activity is cast to TopicNewsListShowActivity, so this throws a ClassCastException
        // under any other host. Replies are handled with the fragment's handler hd.
        OkUtils.PostOk("/essay/likeEssay", params, new TopicNewNewsFragment$13$1(this, (TopicNewsListShowActivity)this.fragment.getActivity(), this.fragment.getActivity(), this.fragment.hd));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
