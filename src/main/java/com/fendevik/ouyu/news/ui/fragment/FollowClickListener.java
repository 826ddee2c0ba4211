/*
 * Follows the author of the post chosen in the more-menu. A tap passes through TraceAspect's
 * onClick advice to onClickBody, which calls follow to post the author's user_id to /user/follow.
 * The FollowClickCallback created there keeps a reference back to this listener. Its retry
 * therefore calls follow again, and its success handler reaches the fragment and list through
 * menu.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.HashMap;

class FollowClickListener implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Link to the menu listener, through which follow reads the post's author and the fragment.
     */
    final MoreMenuClickListener menu;

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FollowNewsFragment.java", FollowClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$4", "android.view.View", "v", "", "void"), 753);
    }

    FollowClickListener(MoreMenuClickListener menuClickListener) {
        super();
        this.menu = menuClickListener;
    }

    static final void onClickBody(FollowClickListener followClickListener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // All of the click's work is delegated to follow so that FollowClickCallback.ReTry can
        // repeat the same request.
        followClickListener.follow();
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener, view and a new join point built from the static one are wrapped in
            // FollowClickListenerAjcClosure1 for the aspect. Any Throwable is passed on unchecked
            // through rethrow.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new FollowClickListenerAjcClosure1(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Each call builds a fresh map and callback, so a retry reads the author id again rather than
     * reusing an earlier request. The activity is cast to MainActivity.
     */
    final void follow() {
        HashMap postParams = new HashMap<>();
        postParams.put("user_id", menu.listener.dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/follow", postParams, new FollowClickCallback(this, ((MainActivity) menu.listener.fragment.getActivity()), menu.listener.fragment.getActivity(), menu.listener.fragment.hd));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
