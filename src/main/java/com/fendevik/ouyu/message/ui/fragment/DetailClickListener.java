/*
 * Opens the detail screen for the post a row refers to when the row body is tapped. onClick routes
 * the click through TraceAspect with a join point and a closure, and handleClick starts the
 * activity.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DetailClickListener implements View.OnClickListener {
    final HudongSharesFragment fragment;
    final HudongListBean.HudongMsg hudongMsg;

    DetailClickListener(HudongSharesFragment fragment, HudongListBean.HudongMsg hudongMsg) {
        this.fragment = fragment;
        this.hudongMsg = hudongMsg;
    }

    static final void handleClick(DetailClickListener listener, View view, JoinPoint joinPoint) {

        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        // Only the post's dynamic id is passed, under the key dtid, read from the message captured
        // at bind time.
        intent.putExtra("dtid", listener.hudongMsg.getDynamicId());
        listener.fragment.startActivity(intent);
    }

    /**
     * Set once by the static block before any click, and shared by every instance of this
     * listener.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HudongSharesFragment.java", DetailClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment$7", "android.view.View", "v", "", "void"), 300);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the TraceAspect join point
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order of listener, view and join point must match the casts in
            // DetailClickClosure.run; anything thrown surfaces unchanged through rethrow.
            aspect.onClick(new DetailClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
