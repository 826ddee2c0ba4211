/*
 * Handles the cancel button of a post's options menu and only dismisses the fragment's
 * newsMoreDialog. onClick does not run the body directly. It builds a join point and hands a
 * MoreMenuCancelListenerAjcClosure1 to TraceAspect's onClick advice, and the closure then calls
 * onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class MoreMenuCancelListener implements View.OnClickListener {
    final DynamicFragment$10$1 itemMoreClickListener;

    /**
     * Static description of onClick used for every join point. initJoinPoints sets it once when
     * the class loads.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", MoreMenuCancelListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$2", "android.view.View", "v", "", "void"), 564);
    }

    MoreMenuCancelListener(final DynamicFragment$10$1 itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click gets its own join point holding this listener and the clicked view.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new MoreMenuCancelListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    final static void onClickBody(MoreMenuCancelListener moreMenuCancelListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // The dialog is reached through the fragment, not stored here, so this closes whatever
        // menu the fragment holds at click time.
        moreMenuCancelListener.itemMoreClickListener.itemClickListener.fragment.newsMoreDialog.dismiss();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
