/*
 * Appends one tapped emoji cell's text to BubbleChatView's input box. The adapter
 * BubbleChatView$47 creates one listener per bound cell, holding that cell's text. A tap is passed
 * to TraceAspect.onClick inside a BubbleChatView$47$1$AjcClosure1, and onClick_aroundBody0 does
 * the append when the closure runs.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$47$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleChatView$47 adapter;
    /**
     * The cell's string, captured when the cell was bound.
     */
    final String text;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$47$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$47$1", "android.view.View", "v", "", "void"), 2423);
    }

    BubbleChatView$47$1(BubbleChatView$47 adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.onClick(new BubbleChatView$47$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(BubbleChatView$47$1 listener, View v, JoinPoint joinPoint) {
        // The text always goes on the end, not at the cursor: "hi" plus "xy" gives "hixy".
        listener.adapter.bubbleChatView.edTextinput.setText(listener.adapter.bubbleChatView.edTextinput.getText().toString() + listener.text);
        EditText editText = listener.adapter.bubbleChatView.edTextinput;
        // setText moves the cursor, so it is put back at the end; with "hixy" the selection is 4,
        // counted in chars.
        editText.setSelection(listener.adapter.bubbleChatView.edTextinput.getText().toString().length());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
