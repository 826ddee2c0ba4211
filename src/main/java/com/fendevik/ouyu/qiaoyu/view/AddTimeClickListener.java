/*
 * Asks the owning BubbleChatView to add time when clicked, but first hands the click to the
 * TraceAspect analytics aspect. The static initializer builds one join-point description that
 * every instance shares. onClick pairs that description with the listener and view inside an
 * AddTimeClickClosure. The aspect's advice then leads back through that closure to runOnClick,
 * which calls doAddTime.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 增加时长的处理
 */
class AddTimeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;

    static {
        AddTimeClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", AddTimeClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$29", "android.view.View", "v", "", "void"), 1359);
    }

    AddTimeClickListener(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            // The array order (target, view, join point) must match the indices
            // AddTimeClickClosure.run reads back.
            TraceAspect.aspectOf().onClick(new AddTimeClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(AddTimeClickListener addTimeClickListener, View view, JoinPoint point) {
        addTimeClickListener.chatView.doAddTime();
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
