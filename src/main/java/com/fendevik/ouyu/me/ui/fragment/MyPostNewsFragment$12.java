/*
 * Sends a like-toggle request for one post when its heart is clicked. The click passes through the
 * analytics aspect, whose closure posts the post's id to "/essay/likeEssay". The callback then
 * gets this listener's post, count text and heart image, so it can update both the post and the
 * row once the response arrives.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The post whose liked flag and count the callback changes.
     */
    final DtContentSingle dtContentSingle;
    /**
     * The heart image whose background the callback swaps.
     */
    final ImageView ivLike;
    /**
     * The count text the callback rewrites after each toggle.
     */
    final TextView txZancount;
    /**
     * Supplies the activity and handler for the request's callback.
     */
    final MyPostNewsFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$12", "android.view.View", "v", "", "void"), 899);
    }

    MyPostNewsFragment$12(MyPostNewsFragment fragment, DtContentSingle dtContentSingle, TextView textView, ImageView imageView) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.txZancount = textView;
        this.ivLike = imageView;
    }

    /**
     * Only the id is sent. The server response, not this method, decides whether the callback
     * flips the like state.
     */
    static final void onClick_aroundBody0(MyPostNewsFragment$12 listener, View view, JoinPoint joinPoint) {
        HashMap map = new HashMap();
        map.put("id", listener.dtContentSingle.getId());
        OkUtils.PostOk("/essay/likeEssay", map, new MyPostNewsFragment$12$1(listener, (BaseActivity) listener.fragment.getActivity(), listener.fragment.getActivity(), listener.fragment.hd));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click body runs through the analytics aspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.onClick(new MyPostNewsFragment$12$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchanged, checked or not, and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
