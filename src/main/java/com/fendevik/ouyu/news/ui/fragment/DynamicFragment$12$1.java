/*
 * Toggles an ellipsized post text between collapsed and expanded. A click on the see-more row
 * passes through TraceAspect.onClick to onClick_aroundBody0. That method switches tv_content
 * between 4 and 20 maximum lines and swaps the arrow icon and the row background to match. The
 * views come from the DynamicFragment$12 that created this listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$12$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$12$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$12$1", "android.view.View", "v", "", "void"), 838);
    }

    /**
     * The owning listener holds tv_content, iv_more_jt and rl_seemore for one row.
     */
    final DynamicFragment$12 ellipsisListener;

    DynamicFragment$12$1(final DynamicFragment$12 ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // Each click wraps the toggle in a new closure before handing it to the aspect.
            traceAspect.onClick(new DynamicFragment$12$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(DynamicFragment$12$1 listener, View view, JoinPoint joinPoint) {
        // Toggle between collapsed (4 lines) and expanded (20 lines) content
        if (listener.ellipsisListener.tv_content.getLineCount() > 4) {
            listener.ellipsisListener.tv_content.setMaxLines(4);
            listener.ellipsisListener.iv_more_jt.setBackgroundResource(R.mipmap.ic_draw);
            listener.ellipsisListener.rl_seemore.setBackgroundResource(R.color.btm);
        } else {
            listener.ellipsisListener.tv_content.setMaxLines(20);
            listener.ellipsisListener.iv_more_jt.setBackgroundResource(R.mipmap.ic_drawback);
            listener.ellipsisListener.rl_seemore.setBackgroundResource(R.color.qtm);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
