/*
 * Handles a SearchBubbleResultView button whose tap makes the owner's mapShowView run doQiangqipao
 * on the owner's current searchBubble. onClick builds a join point for the tap and hands it to
 * TraceAspect inside QiangqipaoClickListenerClosure, whose run calls onClickBody.
 * QiangqipaoAgainClickListener does the same with a different recorded signature.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QiangqipaoClickListener implements View.OnClickListener{
    /**
     * Assigned once by the static block when the class loads and reused for every tap.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final SearchBubbleResultView owner;

    static {
        initJoinPoint();
    }

    QiangqipaoClickListener(SearchBubbleResultView owner) {
        this.owner = owner;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SearchBubbleResultView.java", QiangqipaoClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SearchBubbleResultView$2", "android.view.View", "v", "", "void"), 101);
    }

    /**
     * Both owner fields are read when tapped, not when the listener is built.
     */
    static final void onClickBody(QiangqipaoClickListener qiangqipaoClickListener, View v, JoinPoint joinPoint){
        qiangqipaoClickListener.owner.mapShowView.doQiangqipao(qiangqipaoClickListener.owner.searchBubble);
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
            aspect.onClick(new QiangqipaoClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables from the aspect leave onClick unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
