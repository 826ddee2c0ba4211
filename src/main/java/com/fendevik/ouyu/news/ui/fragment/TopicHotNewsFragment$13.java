/*
 * Handles a click on a post's like button by posting the item's id to the like endpoint. onClick
 * sends the click through TraceAspect's around advice as a TopicHotNewsFragment$13$OnClickClosure,
 * which leads to onClickBody and then doLike. The reply goes to a TopicHotNewsFragment$13$1 that
 * is given this listener and the fragment's activity and hd. The like count view and like icon are
 * stored here, and that callback reaches them through this listener.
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

class TopicHotNewsFragment$13 implements View.OnClickListener{
    /**
     * Shared by every instance and set before any instance can exist, because the static block
     * runs first.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * Stored for the reply handling; it is not touched in this class.
     */
    final TextView tx_zancount;
    final ImageView iv_like;

    static {
        initJoinPoint();
    }

    /**
     * Runs once, from the static block, and builds the static join point that every click reuses.
     *
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$13", "android.view.View", "v", "", "void"), 935);
    }

    TopicHotNewsFragment$13(TopicHotNewsFragment fragment, DtContentSingle dtContentSingle, TextView tx_zancount, ImageView iv_like) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.tx_zancount = tx_zancount;
        this.iv_like = iv_like;
    }

    static final void onClickBody(TopicHotNewsFragment$13 likeClickListener, View v, JoinPoint joinPoint) {
        // Only delegates; the view and join point are not used.
        likeClickListener.doLike();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The array order {this, v, joinPoint} must match the casts in the closure's run
            // method.
            aspectOf.onClick(new TopicHotNewsFragment$13$OnClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts the item id to the like endpoint, and TopicHotNewsFragment$13$1 handles the reply.
     * getActivity() is cast to TopicNewsListShowActivity, so any other host activity throws
     * ClassCastException here.
     */
    final void doLike() {
        HashMap map = new HashMap<>();
        // Only the item id is sent; getId() is put in the map as is, without a null check.
        map.put("id",dtContentSingle.getId());
        // getActivity() is passed twice, once cast and once uncast, along with fragment.hd. If the
        // fragment is detached, getActivity() is null, and the callback then receives nulls.
        OkUtils.PostOk("/essay/likeEssay", map, new TopicHotNewsFragment$13$1(this,(TopicNewsListShowActivity) fragment.getActivity(), fragment.getActivity(), fragment.hd));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
