/*
 * Click listener that reloads MyPartakeNewsFragment from its first page. onClick builds a join
 * point from the static part made at class load and puts it, the listener and the view in a
 * MyPartakeNewsFragment$1$OnClickClosure. It then gives that closure to the tracing aspect, and
 * the closure calls onClickBody with the packed values.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution. It is built once in the static initializer and
     * reused for every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final MyPartakeNewsFragment fragment;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$1(MyPartakeNewsFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$1", "android.view.View", "v", "", "void"), 166);
    }

    static final void onClickBody(MyPartakeNewsFragment$1 listener, View v, JoinPoint joinPoint) {
        // The page counter is reset and the list emptied before getRecommendNews(0), so the reload
        // starts on page 1 with no old rows.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with v as the
            // argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // The order listener, view, join point must match the casts in the closure's run
            // method.
            aspect.onClick(new MyPartakeNewsFragment$1$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
