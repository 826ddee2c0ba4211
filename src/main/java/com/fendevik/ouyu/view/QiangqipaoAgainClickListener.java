/*
 * Handles a button of SearchBubbleResultView that asks the owner's mapShowView to run doQiangqipao
 * for the owner's searchBubble. Each tap is wrapped in a join point and passed through
 * QiangqipaoAgainClickListenerClosure to TraceAspect, and the closure's run calls onClickBody. Its
 * body matches QiangqipaoClickListener's; only the signature recorded in the static join point
 * differs.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QiangqipaoAgainClickListener implements View.OnClickListener{
    /**
     * Filled in once by the static block when the class loads, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final SearchBubbleResultView owner;

    static {
        initJoinPoint();
    }

    QiangqipaoAgainClickListener(SearchBubbleResultView owner) {
        this.owner = owner;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SearchBubbleResultView.java", QiangqipaoAgainClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SearchBubbleResultView$3", "android.view.View", "v", "", "void"), 107);
    }

    /**
     * Reads mapShowView and searchBubble at tap time, so the bubble used is whichever one the
     * owner holds when the button is tapped.
     */
    static final void onClickBody(QiangqipaoAgainClickListener qiangqipaoclickListener, View v, JoinPoint joinPoint){
        qiangqipaoclickListener.owner.mapShowView.doQiangqipao(qiangqipaoclickListener.owner.searchBubble);
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    @SuppressWarnings("AspectJ")
    public void onClick(View view) {
        try {
            JoinPoint tjp  = Factory.makeJP(joinPoint, this , this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = tjp;
            aspect.onClick(new QiangqipaoAgainClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables from the aspect pass through unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
