/*
 * Follows the author of the selected post. The click passes through TraceAspect in a
 * FollowListenerClosure, and onClickBody then posts the author's user_id to /user/follow. A
 * FollowResponseCallback handles the reply, updating the menu, the hosting activity and each list
 * row by the same author. The static part used for the join point is built once, when the class
 * loads.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowListener implements View.OnClickListener {
    static{ initJoinPoints();}

    final ShowNewsMoreRunnable moreListener;
    private static JoinPoint.StaticPart onClickJoinPoint;

    private static void initJoinPoints(){
        Factory factory = new Factory("UserNewsByUidFragment.java", FollowListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$4",
                "android.view.View", "v", "", "void"), 717);

    }

    FollowListener(ShowNewsMoreRunnable moreListener) {
        this.moreListener=moreListener;
    }

    static final void onClickBody(FollowListener listener, View v, JoinPoint joinPoint) {
        HashMap<String, Object> params = new HashMap<>();
        // getAuthor() is dereferenced directly, so the post must carry an author; its user_id is
        // the only form parameter sent.
        params.put("user_id", listener.moreListener.listener.dtContentSingle.getAuthor().getUser_id());
        // The callback receives the activity twice, once cast to PersonHomePageActivity as the
        // BaseActivity argument and once as the Context, plus the fragment's handler hd.
        OkUtils.PostOk("/user/follow", params, new FollowResponseCallback(listener,
                (PersonHomePageActivity) listener.moreListener.listener.fragment.getActivity(), listener.moreListener.listener.fragment.getActivity(), listener.moreListener.listener.fragment.hd));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new FollowListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) { throw sneakyThrow(ex);}}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
