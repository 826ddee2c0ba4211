/*
 * Handles the follow entry of a post's options menu by posting the author's user id to the follow
 * endpoint. A click runs through TraceAspect, which calls onClickBody through
 * FollowListenerAjcClosure1. onClickBody calls doFollow, which FollowCallback also calls on retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.runtime.reflect.Factory;

class FollowListener implements View.OnClickListener {
    final DynamicFragment$10$1 itemMoreClickListener;
    /**
     * Static join-point description shared by every click. The static block fills it in when the
     * class loads.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", FollowListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$4", "android.view.View", "v", "", "void"), 582);
    }

    FollowListener(final DynamicFragment$10$1 itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new FollowListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body is rethrown as it is.
            throw rethrow(throwable);
        }
    }
    final static void onClickBody(FollowListener viewProfileListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
       // Delegating to doFollow lets clicks and retries share one request path.
       viewProfileListener.doFollow();
    }
    /**
     * Each call builds a new parameter map and a new FollowCallback. The user id comes from the
     * selected post's author at the time of the call.
     */
    final void doFollow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/follow", params, new FollowCallback(this, itemMoreClickListener.itemClickListener.fragment.getActivity()));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
