/*
 * Cancel-button listener for the blacklist confirmation dialog. A click is routed through
 * TraceAspect with a closure over this listener, the view and the join point. The body only
 * dismisses the dialog it was given. It does not touch the more-options menu and sends no request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$12$1$6$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TopicNewNewsFragment$12$1$6 blacklistClickListener;
    /**
     * The same dialog instance also gets TopicNewNewsFragment$12$1$6$2 as its OK listener, so
     * cancel and OK act on one dialog.
     */
    final BlacklistDialog commonDialog;

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12$1$6$1(TopicNewNewsFragment$12$1$6 blacklistClickListener, BlacklistDialog commonDialog) {
        this.blacklistClickListener = blacklistClickListener;
        this.commonDialog = commonDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12$1$6$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$6$1", "android.view.View", "v", "", "void"), 873);
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$12$1$6$1 listener, View view, JoinPoint joinPoint) {
        // Neither view nor joinPoint is used here. Dismissing is the whole effect of a cancel
        // click.
        listener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // Index 0 is the listener, 1 the view and 2 the join point.
            // TopicNewNewsFragment$12$1$6$1$AjcClosure1.run casts them in exactly this order.
            aspect.onClick((new TopicNewNewsFragment$12$1$6$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
