/*
 * Handles the like control of a post. A click goes through TraceAspect and
 * FollowNewsFragment$14$AjcClosure1 to onClickBody, which calls doLike to post the post's id to
 * /essay/likeEssay. The same call is made whether the post is liked or not.
 * FollowNewsFragment$14$1 works out which change happened from the post's local flag and updates
 * tx_zancount and iv_like, which this listener keeps for it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$14 implements android.view.View.OnClickListener {
    final FollowNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * Counter text and icon of this row, kept so the callback can update them once the reply
     * arrives.
     */
    final TextView tx_zancount;
    final ImageView iv_like;

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$14(FollowNewsFragment follownewsfragment, DtContentSingle dtContentSingle, TextView textView, ImageView imageView) {
        super();
        this.fragment = follownewsfragment;
        this.dtContentSingle = dtContentSingle;
        this.tx_zancount = textView;
        this.iv_like = imageView;
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(android.view.View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$14$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked throwables pass out unchanged through rethrow.
            throw rethrow(t);
        }
    }

    static final void onClickBody(FollowNewsFragment$14 fListener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        fListener.doLike();
    }

    /**
     * Package-private so the callback's ReTry can call it to repeat the request.
     */
    final void doLike() {
        HashMap map = new HashMap();
        map.put("id", this.dtContentSingle.getId());
        // The host activity must be a MainActivity or the cast throws.
        OkUtils.PostOk("/essay/likeEssay", map, new FollowNewsFragment$14$1(this, (MainActivity) this.fragment.getActivity(), this.fragment.getActivity(), this.fragment.hd));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$14.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$14", "android.view.View", "v", "", "void"), 942);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
