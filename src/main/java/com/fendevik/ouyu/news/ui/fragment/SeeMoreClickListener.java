/*
 * Toggles a post's text between collapsed and expanded when its "see more" bar is clicked.
 * SeeMoreEllipsisListener creates it and shares its text view, arrow image and bar layout through
 * its fields. Each state sets a matching arrow image and bar background. onClick sends the click
 * through TraceAspect's around advice as a SeeMoreClickListenerClosure, which calls onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SeeMoreClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Every view this listener changes is reached through this field, so it changes the same views
     * the ellipsis listener was given.
     */
    final SeeMoreEllipsisListener ellipsisListener;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", SeeMoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$14$1", "android.view.View", "v", "", "void"), 1003);
    }

    SeeMoreClickListener(SeeMoreEllipsisListener ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    static final void onClickBody(SeeMoreClickListener seeMoreClickListener, View view, JoinPoint joinPoint) {
        // The current line count decides the direction. For example, with 12 lines laid out, the
        // text is taken as expanded and collapses to 4 lines. With 4 or fewer lines, it expands to
        // at most 20, so text longer than 20 lines still stays cut off.
        if (seeMoreClickListener.ellipsisListener.tv_content.getLineCount() > 4) {
            seeMoreClickListener.ellipsisListener.tv_content.setMaxLines(4);
            seeMoreClickListener.ellipsisListener.iv_more_jt.setBackgroundResource(R.mipmap.ic_draw);
            seeMoreClickListener.ellipsisListener.rl_seemore.setBackgroundResource(R.color.btm);
        } else {
            // Expanding also swaps the arrow to ic_drawback and the bar background to qtm, so a
            // later click can tell which state it is in only through the line count, not these
            // resources.
            seeMoreClickListener.ellipsisListener.tv_content.setMaxLines(20);
            seeMoreClickListener.ellipsisListener.iv_more_jt.setBackgroundResource(R.mipmap.ic_drawback);
            seeMoreClickListener.ellipsisListener.rl_seemore.setBackgroundResource(R.color.qtm);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, view, joinPointMakeJP};
            // The array order {this, view, joinPoint} must match the casts in
            // SeeMoreClickListenerClosure.run.
            aspectOf.onClick(new SeeMoreClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
