/*
 * Listener for the delete option of the fragment's more dialog. Its body closes that dialog and
 * shows a CommonDialog asking for confirmation. The dialog's cancel button gets
 * MyPartakeNewsFragment$11$1$1$1 and its OK gets MyPartakeNewsFragment$11$1$1$2. onClick reaches
 * the body through MyPartakeNewsFragment$11$1$1$OnClickClosure and the tracing aspect.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    /**
     * The fragment, the item and its position are reached through runnable.clickListener.
     */
    final MyPartakeNewsFragment$11$1 runnable;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$11$1$1(MyPartakeNewsFragment$11$1 runnable) {
        this.runnable = runnable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$1", "android.view.View", "v", "", "void"), 660);
    }

    static final void onClickBody(MyPartakeNewsFragment$11$1$1 listener, View v, JoinPoint joinPoint) {
        // The more dialog is closed first, so only the confirmation dialog stays on screen.
        listener.runnable.clickListener.fragment.newsMoreDialog.dismiss();
        CommonDialog commonDialog = new CommonDialog(listener.runnable.clickListener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定删除该动态？");
        commonDialog.show();
        // Both listeners receive the same dialog instance, so either one can dismiss it.
        commonDialog.getTv_cancel().setOnClickListener(new MyPartakeNewsFragment$11$1$1$1(listener, commonDialog));
        commonDialog.setOnOkListener(new MyPartakeNewsFragment$11$1$1$2(listener, commonDialog));
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new MyPartakeNewsFragment$11$1$1$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
