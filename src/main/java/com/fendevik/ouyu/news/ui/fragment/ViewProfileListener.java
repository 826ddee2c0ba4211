/*
 * Opens the post author's profile from the options menu. It closes the menu and starts
 * PersonHomePageActivity for a result, passing the author's relationship, the user id and the
 * post's row position. Clicks go through TraceAspect, which calls onClickBody through
 * ViewProfileListenerAjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class ViewProfileListener implements View.OnClickListener {
    /**
     * Link back to the fragment and the selected post.
     */
    final DynamicFragment$10$1 itemMoreClickListener;

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ViewProfileListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$3", "android.view.View", "v", "", "void"), 570);
    }

    ViewProfileListener(final DynamicFragment$10$1 itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The closure holds this listener, the view and the join point, in that order.
            TraceAspect.aspectOf().onClick(new ViewProfileListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClickBody(ViewProfileListener viewProfileListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // The menu is closed before leaving, so it is gone when the fragment comes back.
        viewProfileListener.itemMoreClickListener.itemClickListener.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(viewProfileListener.itemMoreClickListener.itemClickListener.fragment.getActivity(), PersonHomePageActivity.class);
        // The relationship is read at click time, so a "2" set earlier by FollowCallback is
        // already passed on.
        intent.putExtra("fship", viewProfileListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", viewProfileListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getUser_id());
        // posion is the row index of the selected post, the same one DeleteCallback uses to remove
        // a row.
        intent.putExtra("position", viewProfileListener.itemMoreClickListener.itemClickListener.posion);
        // Started through the fragment, not its activity, so the result for request code 244 comes
        // back to the fragment's onActivityResult.
        viewProfileListener.itemMoreClickListener.itemClickListener.fragment.startActivityForResult(intent, 244);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
