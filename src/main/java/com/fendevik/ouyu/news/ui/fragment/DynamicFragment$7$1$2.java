/*
 * Closes the share dialog when a view is tapped, and does nothing else. It reaches the fragment
 * through the enclosing DynamicFragment$7$1 as outer.outer.fragment. Each click is routed through
 * TraceAspect by a JoinPoint and DynamicFragment$7$1$2$AjcClosure1 before onClick_aroundBody0
 * runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$7$1$2 implements View.OnClickListener {
    /**
     * Static descriptor of onClick, built by the static initializer and shared by every click on
     * every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment$7$1  outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$7$1$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$7$1$2",
                        "android.view.View", "v", "", "void"), 406);
    }

    DynamicFragment$7$1$2(DynamicFragment$7$1 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(DynamicFragment$7$1$2 listener, View v, JoinPoint joinPoint) {
        // shareShowDialog is read from the fragment at click time, so it must already be set when
        // this listener fires.
        listener.outer.outer.fragment.shareShowDialog.dismiss();
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$7$1$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
