/*
 * Handles a click on the share dialog's cancel row. The click goes to TraceAspect's around advice,
 * and the body only dismisses the share dialog currently stored on the fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$10$1$2 implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any click, and shared by every join point this
     * class makes.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShareDialogRunnable runnable;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$10$1$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$10$1$2",
                "android.view.View", "v", "", "void"), 600);
    }

    NearbyNewsFragment$10$1$2(ShareDialogRunnable runnable) {
        this.runnable = runnable;
    }

    static final void onClickBody(NearbyNewsFragment$10$1$2 listener, View view, JoinPoint point) {
        // Acts on whichever dialog the fragment field holds when clicked, which is the newest one
        // if the share button was tapped again.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Listener as this and target, clicked view as the single argument, all handed on to
            // the advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new NearbyNewsFragment$10$1$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables pass unchanged through onClick.
        throw (T) thrown;
    }
}
