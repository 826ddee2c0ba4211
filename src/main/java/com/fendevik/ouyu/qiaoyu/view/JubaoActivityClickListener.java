/*
 * Handles one option of the report dialog that ReportClickListener builds: it closes that dialog
 * and opens JubaoActivity to report the current chat user. It reaches the chat view through its
 * owning ReportClickListener, so it depends on that owner's chatView being set. As with the
 * sibling listeners, each click is first handed to the TraceAspect analytics aspect through a
 * JubaoActivityClickClosure built from a static join-point description.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭举报对话框并打开举报页面
 */
class JubaoActivityClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final ReportClickListener owner;
    final JubaoDialog jubaoDialog;

    static {
        JubaoActivityClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", JubaoActivityClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$21$5", "android.view.View", "v", "", "void"), 1085);
    }

    JubaoActivityClickListener(ReportClickListener reportClickListener, JubaoDialog jubaoDialog) {
        this.owner = reportClickListener;
        this.jubaoDialog = jubaoDialog;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new JubaoActivityClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(JubaoActivityClickListener jubaoActivityClickListener, View view, JoinPoint point) {
        // The dialog is dismissed first, so it is gone before the report screen starts.
        jubaoActivityClickListener.jubaoDialog.dismiss();
        Intent intent = new Intent(jubaoActivityClickListener.owner.chatView.context, JubaoActivity.class);
        // type is put as an int but jubaotype as a String, so the receiving screen must read each
        // with the matching extra getter.
        intent.putExtra("type", 1);
        intent.putExtra("id", jubaoActivityClickListener.owner.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
        intent.putExtra("jubaotype", "2");
        jubaoActivityClickListener.owner.chatView.context.startActivity(intent);
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
