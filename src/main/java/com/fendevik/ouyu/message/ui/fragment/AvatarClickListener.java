/*
 * Opens the author's home page when a row's avatar is tapped. onClick wraps the work in a join
 * point and a closure handed to TraceAspect, so handleClick runs only when the aspect proceeds
 * through that closure.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickListener implements View.OnClickListener {
    final HudongSharesFragment fragment;
    final HudongListBean.HudongMsg hudongMsg;
    final int position;

    AvatarClickListener(HudongSharesFragment fragment, HudongListBean.HudongMsg hudongMsg, int position) {
        this.fragment = fragment;
        this.hudongMsg = hudongMsg;
        this.position = position;
    }

    static final void handleClick(AvatarClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
        // The page receives the author's user id and the adapter position captured when the row
        // was bound.
        intent.putExtra("uid", listener.hudongMsg.getAuthor().getUserId());
        intent.putExtra("position", listener.position);
        listener.fragment.startActivity(intent);
    }

    /**
     * Describes the onClick execution for the aspect; the static block sets it once, before any
     * click can read it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HudongSharesFragment.java", AvatarClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment$6", "android.view.View", "v", "", "void"), 290);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the TraceAspect join point
        try {
            // Target and this are both the listener; the clicked view is the join point's only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new AvatarClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through unwrapped; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
