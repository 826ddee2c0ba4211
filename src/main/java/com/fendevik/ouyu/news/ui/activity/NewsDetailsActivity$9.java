/*
 * Author click listener for the post details screen, routed through the tracing aspect. onClick
 * wraps the click in a join point and a closure. When the aspect proceeds, control reaches
 * onClick_aroundBody0. That method compares the activity's uid with the post author's id to choose
 * which page opens.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the post's author. It opens the user's own info page when the author is the
 * current user, and the author's home page otherwise.
 */
class NewsDetailsActivity$9 implements View.OnClickListener {
    /**
     * Built once in ajc$preClinit when the class loads, and shared by the join point of every
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewsDetailsActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$9.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$9",
                "android.view.View", "v", "", "void"), 816);
    }

    NewsDetailsActivity$9(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(NewsDetailsActivity$9 listener, View view, JoinPoint joinPoint) {
        // uid must be non-null, because equals is called on it.
        if (listener.activity.uid.equals(listener.activity.dtContentSingle.getAuthor().getUser_id())) {
            // Matching ids mean the viewer is the author, so only the info page opens and the
            // method returns before the home-page intent is built.
            Intent intent = new Intent(listener.activity.mContext, PersonalInfoActivity.class);
            listener.activity.startActivity(intent);
            return;
        }
        // For another user, the page gets the author's relationship, user id and the post position
        // as extras. It is started with request code 244, so its result returns to the activity.
        Intent homePageIntent = new Intent(listener.activity.mContext, PersonHomePageActivity.class);
        homePageIntent.putExtra("fship", listener.activity.dtContentSingle.getAuthor().getRelationship());
        homePageIntent.putExtra("uid", listener.activity.dtContentSingle.getAuthor().getUser_id());
        homePageIntent.putExtra("position", listener.activity.posion);
        listener.activity.startActivityForResult(homePageIntent, 244);
    }

    @Override
    public void onClick(View view) {
        // The click body runs through the tracing aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new NewsDetailsActivity$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows whatever the aspect or the body threw, unchanged. The generic throws clause lets
     * checked exceptions escape onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
