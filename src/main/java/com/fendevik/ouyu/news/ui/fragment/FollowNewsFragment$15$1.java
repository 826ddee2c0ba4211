/*
 * Handles the see-more control under a post's text. A click goes through TraceAspect and
 * FollowNewsFragment$15$1$AjcClosure1 to onClickBody, which toggles the text's line limit and
 * switches the arrow image and the control's background. No state is stored; the current state is
 * judged from the text view's line count at click time.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$15$1 implements android.view.View.OnClickListener {
    final FollowNewsFragment$15 listener;

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$15$1(FollowNewsFragment$15 follownewsfragment_15) {
        super();
        this.listener = follownewsfragment_15;
    }

    // Collapses the text to 4 lines when expanded, otherwise expands it to 20 lines.
    static final void onClickBody(FollowNewsFragment$15$1 clickListener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Example: a view that reports 9 lines is cut back to 4, while one that reports 4 or fewer
        // may grow to 20.
        if (clickListener.listener.tv_content.getLineCount() > 4) {
            clickListener.listener.tv_content.setMaxLines(4);
            clickListener.listener.iv_more_jt.setBackgroundResource(R.mipmap.ic_draw);
            clickListener.listener.rl_seemore.setBackgroundResource(R.color.btm);
            return;
        }
        // Text longer than 20 lines stays cut off even when expanded.
        clickListener.listener.tv_content.setMaxLines(20);
        clickListener.listener.iv_more_jt.setBackgroundResource(R.mipmap.ic_drawback);
        clickListener.listener.rl_seemore.setBackgroundResource(R.color.qtm);
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(android.view.View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$15$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked throwables pass out unchanged through rethrow.
            throw rethrow(t);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$15$1.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$15$1", "android.view.View", "v", "", "void"), 1010);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
