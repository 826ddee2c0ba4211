/*
 * Closes the share dialog when its cancel button is clicked. onClick wraps the listener, view and
 * a join point in MyPartakeNewsFragment$8$1$2$AjcClosure1 for TraceAspect's onClick, and that
 * closure calls onClick_aroundBody0. That method dismisses the fragment's shareShowDialog, reached
 * through the runnable's listener.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$8$1$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The path to the fragment whose shareShowDialog this button closes.
     */
    final ShowShareDialogRunnable runnable;

    MyPartakeNewsFragment$8$1$2(ShowShareDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state order listener, view, join point must match the casts in
            // MyPartakeNewsFragment$8$1$2$AjcClosure1.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$8$1$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$8$1$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$8$1$2", "android.view.View", "v", "", "void"), 554);
    }

    //取消
    static final void onClick_aroundBody0(MyPartakeNewsFragment$8$1$2 listener, View v, JoinPoint joinPoint) {
        // Only dismisses. No other dialog is opened, and no field is changed.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
