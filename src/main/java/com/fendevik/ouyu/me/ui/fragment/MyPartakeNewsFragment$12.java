/*
 * Click listener for one post's like button. onClick passes a closure to TraceAspect, and the body
 * calls doZan. doZan posts the post id to /essay/likeEssay with a MyPartakeNewsFragment$12$1
 * callback. It is the same request for liking and unliking. The callback toggles the local state
 * and updates the counter and icon views held here.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPartakeNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * Heart icon the callback switches between the liked and unliked images.
     */
    final ImageView ivLike;
    /**
     * Counter text the callback rewrites with the new like count.
     */
    final TextView txZancount;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$12", "android.view.View", "v", "", "void"), 911);
    }

    MyPartakeNewsFragment$12(MyPartakeNewsFragment fragment, DtContentSingle dtContentSingle, TextView textView, ImageView imageView) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.txZancount = textView;
        this.ivLike = imageView;
    }

    static final void onClick_aroundBody0(MyPartakeNewsFragment$12 listener, View v, JoinPoint joinPoint) {
        listener.doZan();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick(new MyPartakeNewsFragment$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Also the retry path, so it builds new parameters and a new callback each time.
     */
    final void doZan() {
        HashMap params = new HashMap<>();
        params.put("id", this.dtContentSingle.getId());
        // The cast requires the host activity to be a MyNewsActivity.
        OkUtils.PostOk("/essay/likeEssay", params, new MyPartakeNewsFragment$12$1(this, (MyNewsActivity) this.fragment.getActivity(), this.fragment.getActivity(), this.fragment.hd));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
