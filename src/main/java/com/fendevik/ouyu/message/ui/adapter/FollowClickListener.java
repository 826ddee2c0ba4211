/*
 * Handles a tap on a search result's follow button by sending a follow request for that row's
 * user. The static initializer builds the join-point static part once when the class loads. Each
 * onClick makes a join point from it, packs listener, view and join point into a closure, and
 * hands that closure to the trace aspect's onClick advice, which runs it and so reaches doFollow.
 */
package com.fendevik.ouyu.message.ui.adapter;

import android.view.View;

import com.fendevik.ouyu.request.FollowUserRequest;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SearchFriendsAdapter adapter;
    final String userId;

    static {
        preClinit();
    }

    FollowClickListener(SearchFriendsAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    /**
     * 关注用户
     */
    static final void doFollow(FollowClickListener listener, View view, JoinPoint joinPoint) {
        // The result listener keeps this listener so that the success handling can reach the
        // adapter's context.
        new FollowUserRequest().follow(listener.userId, new FollowResultListener(listener));
    }

    private static void preClinit() {
        Factory factory = new Factory("SearchFriendsAdapter.java", FollowClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.adapter.SearchFriendsAdapter$1", "android.view.View", "v", "", "void"), 70);
    }

    // The click is routed through the analytics trace aspect, which then runs doFollow.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPointStaticPart, this, this, view);
            TraceAspect.aspectOf().onClick(new FollowClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets checked throwables from the advice leave onClick, whose signature
            // declares none, without wrapping them.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
