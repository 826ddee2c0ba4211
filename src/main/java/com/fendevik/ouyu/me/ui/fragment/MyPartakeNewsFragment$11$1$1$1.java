/*
 * Cancel-button listener for the delete confirmation CommonDialog built in
 * MyPartakeNewsFragment$11$1$1. Clicking it only closes that dialog. onClick pairs a join point
 * with this listener and the view in MyPartakeNewsFragment$11$1$1$1$OnClickClosure and hands it to
 * the tracing aspect, which then calls onClickBody.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final MyPartakeNewsFragment$11$1$1 deleteListener;
    /**
     * The dialog this button belongs to, kept so onClickBody closes that exact instance.
     */
    final CommonDialog commonDialog;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$11$1$1$1(MyPartakeNewsFragment$11$1$1 outer, CommonDialog commonDialog) {
        this.deleteListener = outer;
        this.commonDialog = commonDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$1$1.class);
        // Builds the static join-point description once, when the class loads.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$1$1", "android.view.View", "v", "", "void"), 668);
    }

    static final void onClickBody(MyPartakeNewsFragment$11$1$1$1 listener, View v, JoinPoint joinPoint) {
        // No request is sent, so the item and the list stay as they were. Only the OK path in
        // MyPartakeNewsFragment$11$1$1$2 deletes.
        listener.commonDialog.dismiss();
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new MyPartakeNewsFragment$11$1$1$1$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
