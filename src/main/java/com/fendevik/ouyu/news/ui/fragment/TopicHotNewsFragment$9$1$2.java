/*
 * Handles the share dialog's cancel button, whose only effect is dismissing the fragment's
 * shareShowDialog. onClick routes the click through TraceAspect.onClick with a closure that wraps
 * this listener, the view and a join point. The aspect then runs onClick_aroundBody0 through that
 * closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$9$1$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment$9$1 shareRunnable;

    @Override
    public void onClick(View view) {
        final JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(TopicHotNewsFragment$9$1$2.ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$9$1$2$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Runs once from the static initializer and fills ajc$tjp_0, the static description of onClick
     * that each makeJP call reuses.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$9$1$2.class);
        TopicHotNewsFragment$9$1$2.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$9$1$2", "android.view.View", "v", "", "void"), 574);
    }
    
    TopicHotNewsFragment$9$1$2(final TopicHotNewsFragment$9$1 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }
    
    static final void onClick_aroundBody0(final TopicHotNewsFragment$9$1$2 listener, final View view, final JoinPoint joinPoint) {
        listener.shareRunnable.shareClickListener.fragment.shareShowDialog.dismiss();
    }
    
    /**
     * Rethrows whatever the aspect throws as it is, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }
}
