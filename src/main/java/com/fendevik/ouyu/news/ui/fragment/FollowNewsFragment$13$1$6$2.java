/*
 * Handles the OK button of the block-list confirmation dialog. A click goes through TraceAspect
 * and a closure to onClickBody, which calls doAddB to post the author's user_id to
 * /user/addBlockList. The author and the fragment are reached through the chain blacklistListener,
 * setupRunnable, clickListener, so the post captured when the menu opened decides who is blocked.
 * FollowNewsFragment$13$1$6$2$1 handles the server reply.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13$1$6$2 implements android.view.View.OnClickListener {
    final FollowNewsFragment$13$1$6 blacklistListener;
    /**
     * The confirmation dialog whose OK view this listener was attached to in
     * FollowNewsFragment$13$1$6.onClickBody.
     */
    final BlacklistDialog commonDialog;

    /**
     * Built once by initStaticParts from the static initializer; makeJP reads it on every click,
     * so it must be set first.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$13$1$6$2(FollowNewsFragment$13$1$6 blacklistListener, BlacklistDialog commonDialog) {
        super();
        this.blacklistListener = blacklistListener;
        this.commonDialog = commonDialog;
    }

    static final void onClickBody(FollowNewsFragment$13$1$6$2 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Reached only through the closure after the aspect; the view and join point play no part
        // in the request.
        listener.doAddB();
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(android.view.View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$13$1$6$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Any Throwable from the aspect or the body leaves onClick unchanged, checked ones
            // included, because rethrow hides the checked type.
            throw rethrow(t);
        }
    }

    // Adds the post's author to the block list.
    final void doAddB() {
        HashMap map = new HashMap();
        map.put("user_id", this.blacklistListener.setupRunnable.clickListener.dtContentSingle.getAuthor().getUser_id());
        // The host activity must be a MainActivity or the cast throws; getActivity() is passed
        // both as the activity and as the context, together with fragment.hd.
        OkUtils.PostOk("/user/addBlockList", map, new FollowNewsFragment$13$1$6$2$1(this, (MainActivity) this.blacklistListener.setupRunnable.clickListener.fragment.getActivity(), this.blacklistListener.setupRunnable.clickListener.fragment.getActivity(), this.blacklistListener.setupRunnable.clickListener.fragment.hd));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$6$2.class);
        // The signature describes onClick with its single View parameter; the trailing number is
        // passed to makeSJP as given.
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$6$2", "android.view.View", "v", "", "void"), 879);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The call site writes throw rethrow(t), so T is inferred as an unchecked type and this
        // method never returns normally.
        throw (T) thrown;
    }
}
