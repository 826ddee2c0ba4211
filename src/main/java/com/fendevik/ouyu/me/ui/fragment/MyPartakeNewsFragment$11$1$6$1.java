/*
 * Handles the cancel button of the add-to-blacklist confirmation dialog. A click does not run its
 * body directly. onClick builds an AspectJ JoinPoint and wraps the listener, the View and the
 * JoinPoint in a closure. It passes that closure to TraceAspect.onClick, which can run
 * onClick_aroundBody0 through the closure. The body only dismisses the confirmation dialog and
 * sends no request.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$6$1 implements View.OnClickListener {
    /**
     * Static part shared by every instance; the static initializer fills it before any click, so
     * makeJP never receives null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Listener for the blacklist menu row that created this dialog; this class keeps it but never
     * reads it.
     */
    final MyPartakeNewsFragment$11$1$6 blacklistListener;
    final CommonDialog commonDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$6$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$6$1", "android.view.View", "v", "", "void"), 852);
    }

    MyPartakeNewsFragment$11$1$6$1(MyPartakeNewsFragment$11$1$6 outer, CommonDialog commonDialog) {
        this.blacklistListener = outer;
        this.commonDialog = commonDialog;
    }

    /**
     * Real click body, reached only through the closure's run. It closes the confirmation dialog
     * and leaves the fragment's more-options dialog open.
     */
    static final void onClick_aroundBody0(MyPartakeNewsFragment$11$1$6$1 listener, View v, JoinPoint joinPoint) {
        listener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // TraceAspect decides whether and when the closure runs the body.
            aspect.onClick(new MyPartakeNewsFragment$11$1$6$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked ones included, leaves onClick unchanged,
            // because rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
