/*
 * Click handler for one emoji cell, holding the adapter (and through it the dialog) plus the emoji
 * string it was bound with. onClick builds a join point and closure so TraceAspect traces the
 * click before proceeding into onClick_aroundBody0, which appends the emoji to the dialog's
 * comment field.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmojiClickListener implements View.OnClickListener {
    /**
     * Filled once from the static initializer and reused for every click on any cell.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final EmojiAdapter adapter;
    final String emoji;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddCommentDialog.java", EmojiClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCommentDialog$4$1", "android.view.View", "v", "", "void"), 191);
    }

    EmojiClickListener(EmojiAdapter adapter, String emoji) {
        this.adapter = adapter;
        this.emoji = emoji;
    }

    // Routes the click through the SensorsData trace aspect.
    @Override
    public void onClick(View v) {
        try {
            // This listener is the join point target and the clicked view its only argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new EmojiClickClosure(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(EmojiClickListener listener, View v, JoinPoint joinPoint) {
        // Replaces the whole text with old text plus emoji, which fires the dialog's watcher; a
        // surrogate-pair emoji adds 2 to the "n/60" counter because String.length counts UTF-16
        // units.
        listener.adapter.dialog.etC.setText(listener.adapter.dialog.etC.getText().toString() + listener.emoji);
        // Puts the cursor after the appended emoji so typing continues at the end.
        listener.adapter.dialog.etC.setSelection(listener.adapter.dialog.etC.getText().toString().length());
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
