/*
 * Opens the home page of the chosen post's author from the more-menu. onClickBody closes
 * newsMoreDialog, then starts PersonHomePageActivity for a result, passing the author's
 * relationship as fship, their user_id as uid, and the list position. Each click is wrapped with a
 * join point in FollowNewsFragment$13$1$3$AjcClosure1 and handed to TraceAspect's onClick advice.
 * That join point is built from a static one created once when the class loads.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;

class FollowNewsFragment$13$1$3 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Link to the menu listener, through which the fragment, the chosen post and its position are
     * reached.
     */
    final MoreMenuClickListener menu;

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$3", "android.view.View", "v", "", "void"), 741);
    }

    FollowNewsFragment$13$1$3(MoreMenuClickListener menuClickListener) {
        super();
        this.menu = menuClickListener;
    }

    static final void onClickBody(FollowNewsFragment$13$1$3 viewProfileListener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The menu is closed first, so it is no longer showing when the fragment regains focus.
        viewProfileListener.menu.listener.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(viewProfileListener.menu.listener.fragment.getActivity(), PersonHomePageActivity.class);
        intent.putExtra("fship", viewProfileListener.menu.listener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", viewProfileListener.menu.listener.dtContentSingle.getAuthor().getUser_id());
        // The position travels with the request. Because the fragment's own startActivityForResult
        // is used, the result comes back to that fragment's onActivityResult under request code
        // 244.
        intent.putExtra("position", viewProfileListener.menu.listener.position);
        viewProfileListener.menu.listener.fragment.startActivityForResult(intent, 244);
    }

    @Override
    public void onClick(View v) {
        try {
            // Any Throwable from the advice is caught and passed on unchecked through rethrow,
            // since onClick declares no checked exceptions.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new FollowNewsFragment$13$1$3$AjcClosure1(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
