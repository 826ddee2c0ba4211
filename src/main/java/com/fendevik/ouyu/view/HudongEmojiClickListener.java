/*
 * Per-cell click handler created by HudongEmojiAdapter that appends its emoji string to the
 * dialog's etC. onClick routes the call through TraceAspect and HudongEmojiClickClosure to
 * onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongEmojiClickListener implements View.OnClickListener {
    final HudongEmojiAdapter adapter;
    final String emoji;

    HudongEmojiClickListener(HudongEmojiAdapter adapter, String emoji) {
        this.adapter = adapter;
        this.emoji = emoji;
    }

    // Click handling is routed through the SensorsData TraceAspect for tracking
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new HudongEmojiClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddCommentHudongDialog.java", HudongEmojiClickListener.class);
        // Describes onClick(View) of this listener; it is built once when the class loads.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.HudongEmojiClickListener", "android.view.View", "v", "", "void"), 202);
    }

    static final void onClickBody(HudongEmojiClickListener listener, View view, JoinPoint joinPoint) {
        // Appends at the end, not at the cursor: text "ab" with emoji "x" becomes "abx". setText
        // fires the dialog's TextWatcher, so the counter updates.
        listener.adapter.dialog.etC.setText(listener.adapter.dialog.etC.getText().toString() + listener.emoji);
        // Moves the cursor to the end, index 3 in the example, so further typing continues after
        // the appended emoji.
        listener.adapter.dialog.etC.setSelection(listener.adapter.dialog.etC.getText().toString().length());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
