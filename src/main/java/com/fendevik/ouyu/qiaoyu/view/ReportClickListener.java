/*
 * Shows a report dialog for the current chat user and wires a listener to each of its five
 * options. Four options go to the ReportType2 to ReportType5 listeners and the fifth goes to
 * JubaoActivityClickListener. Each of these gets this listener and the dialog, so it can reach the
 * chat view. The click itself first passes through the TraceAspect analytics aspect via a
 * ReportClickClosure.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;

    static {
        ReportClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", ReportClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$21", "android.view.View", "v", "", "void"), 1034);
    }

    ReportClickListener(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new ReportClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(ReportClickListener reportClickListener, View view, JoinPoint point) {
        // A new dialog is created on every click, so each tap shows a fresh dialog with fresh
        // option listeners.
        JubaoDialog jubaoDialog = new JubaoDialog(reportClickListener.chatView.context);
        jubaoDialog.show();
        jubaoDialog.getRlGgsr().setOnClickListener(new ReportType3ClickListener(reportClickListener, jubaoDialog));
        jubaoDialog.getRlOther().setOnClickListener(new ReportType5ClickListener(reportClickListener, jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new ReportType4ClickListener(reportClickListener, jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new ReportType2ClickListener(reportClickListener, jubaoDialog));
        // The dialog is passed to every option listener so that an option can close the dialog it
        // belongs to, as JubaoActivityClickListener does.
        jubaoDialog.getRlSqbl().setOnClickListener(new JubaoActivityClickListener(reportClickListener, jubaoDialog));

    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
