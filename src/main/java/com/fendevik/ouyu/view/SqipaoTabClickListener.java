/*
 * Listener that setListener attaches to llKgSxqipao. A click becomes a join point passed to
 * TraceAspect.onClick through SqipaoTabClickClosure. performClick runs if that call proceeds, and
 * it changes the shared BubbleShaixuanView's visibility and maxx2 directly. It leaves sex2,
 * julibubble2 and the person marker position as they were.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SqipaoTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BubbleShaixuanView shaixuanView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleShaixuanView.java", SqipaoTabClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BubbleShaixuanView$12", "android.view.View", "v", "", "void"), 427);
    }

    SqipaoTabClickListener(BubbleShaixuanView shaixuanView) {
        this.shaixuanView = shaixuanView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(SqipaoTabClickListener.clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, clickJoinPoint};
            aspect.onClick((new SqipaoTabClickClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Switches the panel to the person filter and re-measures its slider track
    static final void performClick(SqipaoTabClickListener listener, View view, JoinPoint point) {
        // Matches the state getOld sets for a non-zero starting mode: the person toggle and panel
        // are shown, the bubble ones hidden.
        listener.shaixuanView.llKgSxqipao.setVisibility(View.GONE);
        listener.shaixuanView.llKgPerson.setVisibility(View.VISIBLE);
        listener.shaixuanView.rlSxperson.setVisibility(View.VISIBLE);
        listener.shaixuanView.rlSxqp.setVisibility(View.GONE);
        // The person track was hidden until now, so both widths are read on posted runnables after
        // layout. SqipaoShrinkRunnable relies on the width that SqipaoBackRunnable stores.
        listener.shaixuanView.rlBackzsq2.post(new SqipaoBackRunnable(listener));
        listener.shaixuanView.rlZsq2.post(new SqipaoShrinkRunnable(listener));
    }

    /**
     * Rethrows unchanged through an unchecked cast to the erased T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
