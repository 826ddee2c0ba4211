/*
 * Click listener on an option in the fragment's newsMoreDialog that opens PersonHomePageActivity
 * for the item's author. It closes the menu, then fills the intent from the DtContentSingle and
 * position held by RecommendNewsFragment$12, reached as outer.outer. The activity is started from
 * the fragment with request code 244, so the result returns to the fragment. As in the other
 * listeners, onClick wraps this in an AspectJ join point and a TraceAspect closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecommendNewsFragment$12$1 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$12$1$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$3",
                        "android.view.View", "v", "", "void"), 769);
    }

    RecommendNewsFragment$12$1$3(RecommendNewsFragment$12$1 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$12$1$3 listener, View view, JoinPoint point) {
        listener.outer.outer.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(listener.outer.outer.fragment.getActivity(), PersonHomePageActivity.class);
        // getAuthor() must be non-null here, since both the relationship and user id extras read
        // from it.
        intent.putExtra("fship", listener.outer.outer.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.outer.outer.dtContentSingle.getAuthor().getUser_id());
        // The list position travels as "position" here, unlike the "posion" key the detail screen
        // listeners use.
        intent.putExtra("position", listener.outer.outer.posion);
        listener.outer.outer.fragment.startActivityForResult(intent, 244);
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$12$1$3$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
