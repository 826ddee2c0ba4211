/*
 * Toggles a post's text between a collapsed view and an expanded view when the "see more" area is
 * clicked. It changes the line limit, the arrow icon and the area's background together. The views
 * come from the owning ellipsis listener, which attaches this listener. Clicks go through
 * TraceAspect.onClick by way of TopicNewNewsFragment$14$1$AjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$14$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {    Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$14$1.class);
        // Here the recorded declaring type matches this class's own name.
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$14$1", "android.view.View", "v", "", "void"), 1008);
    }

    static {
        initJoinPoints();
    }

    /**
     * Shares tv_content, iv_more_jt and rl_seemore with the ellipsis listener, so this toggle
     * changes the same views that listener made visible.
     */
    final TopicNewNewsFragment$14 owner;

    TopicNewNewsFragment$14$1(TopicNewNewsFragment$14 owner) {
        this.owner = owner;
    }

    final static void handleClick(TopicNewNewsFragment$14$1 seeMoreClickListener, View v, JoinPoint joinPoint) {/* seemore点击展开收缩 */
        // The branch depends only on the current line count. Example: a count of 6 collapses the
        // text to 4 lines with ic_draw and btm; a count of 4 or fewer expands it with ic_drawback
        // and qtm.
        if (seeMoreClickListener.owner.tv_content.getLineCount() > 4) {
            seeMoreClickListener.owner.tv_content.setMaxLines(4);
            seeMoreClickListener.owner.iv_more_jt.setBackgroundResource(R.mipmap.ic_draw);
            seeMoreClickListener.owner.rl_seemore.setBackgroundResource(R.color.btm);
        } else {
            // 20 is the expanded limit, so text longer than 20 lines stays cut even when expanded.
            seeMoreClickListener.owner.tv_content.setMaxLines(20);
            seeMoreClickListener.owner.iv_more_jt.setBackgroundResource(R.mipmap.ic_drawback);
            seeMoreClickListener.owner.rl_seemore.setBackgroundResource(R.color.qtm);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint        = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs        = TraceAspect.aspectOf();
            ProceedingJoinPoint linkds = new TopicNewNewsFragment$14$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any caught throwable leave onClick unchanged.
        throw (T) thrown;
    }


}
