/*
 * Listener that setListener attaches to llKgPerson. Each click becomes a join point passed to
 * TraceAspect.onClick through PersonTabClickClosure. performClick runs when that call proceeds,
 * and it edits the shared BubbleShaixuanView's views and fields directly.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BubbleShaixuanView shaixuanView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleShaixuanView.java", PersonTabClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BubbleShaixuanView$13", "android.view.View", "v", "", "void"), 453);
    }

    PersonTabClickListener(BubbleShaixuanView shaixuanView) {
        this.shaixuanView = shaixuanView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(PersonTabClickListener.clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, clickJoinPoint};
            aspect.onClick((new PersonTabClickClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Switches the panel back to the bubble filter and resets its selection
    static final void performClick(PersonTabClickListener listener, View view, JoinPoint point) {
        // Same visibility as getOld's bubble branch: the bubble toggle and panel are shown, the
        // person toggle and panel hidden.
        listener.shaixuanView.llKgSxqipao.setVisibility(View.VISIBLE);
        listener.shaixuanView.llKgPerson.setVisibility(View.GONE);
        listener.shaixuanView.rlSxperson.setVisibility(View.GONE);
        listener.shaixuanView.rlSxqp.setVisibility(View.VISIBLE);
        // PersonShrinkRunnable subtracts from maxx, so it needs PersonBackRunnable to have stored
        // the track width first. Both are posted so the widths are read after layout.
        listener.shaixuanView.rlBackzsq.post(new PersonBackRunnable(listener));
        listener.shaixuanView.rlZsq.post(new PersonShrinkRunnable(listener));
        listener.shaixuanView.retTopic();
    }

    /**
     * Throws the caught Throwable unchanged, checked or not, through an unchecked cast to the
     * erased T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
