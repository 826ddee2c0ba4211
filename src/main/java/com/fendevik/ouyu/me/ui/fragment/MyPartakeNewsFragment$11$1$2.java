/*
 * Listener whose body only closes the fragment's more dialog, which it reaches through
 * runnable.clickListener.fragment. onClick wraps onClickBody in
 * MyPartakeNewsFragment$11$1$2$OnClickClosure together with a fresh join point and gives it to the
 * tracing aspect to run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$2 implements View.OnClickListener {
    /**
     * The static join-point description is built once in the static initializer. Each click pairs
     * it with this listener and the clicked view.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final MyPartakeNewsFragment$11$1 runnable;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$11$1$2(MyPartakeNewsFragment$11$1 runnable) {
        this.runnable = runnable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$2", "android.view.View", "v", "", "void"), 709);
    }

    static final void onClickBody(MyPartakeNewsFragment$11$1$2 listener, View v, JoinPoint joinPoint) {
        // Nothing else changes, so the item and the list keep their state.
        listener.runnable.clickListener.fragment.newsMoreDialog.dismiss();
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new MyPartakeNewsFragment$11$1$2$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // If the aspect or the body throws, the throwable passes on unchanged, including
            // checked types.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
