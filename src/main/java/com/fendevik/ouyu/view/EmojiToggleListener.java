/*
 * Click handler for the dialog's imgType icon that swaps between the soft keyboard and the emoji
 * panel, using the dialog's isOpen flag and its package-private fields. onClick hands the call to
 * TraceAspect through EmojiToggleListenerClosure, which ends in onClickBody.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fendevik.ouyu.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmojiToggleListener implements View.OnClickListener {


    final AddCommentHudongDialog dialog;

    EmojiToggleListener(AddCommentHudongDialog dialog) {
        this.dialog = dialog;

    }

    // Click handling is routed through the SensorsData TraceAspect for tracking
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new EmojiToggleListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("AddCommentHudongDialog.java", EmojiToggleListener.class);
        // Describes onClick(View) of this listener; it is built once when the class loads.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.EmojiToggleListener", "android.view.View", "v", "", "void"), 126);
    }

    static final void onClickBody(EmojiToggleListener listener, View view, JoinPoint joinPoint) {
        // isOpen comes from the dialog's layout listener. With the keyboard up, this hides it and
        // shows the emoji panel, binding the grid only the first time, while adapterEmoji is null.
        // Otherwise it hides the panel and raises the keyboard on etC.
        if (listener.dialog.isOpen) {
            InputMethodManager imm = (InputMethodManager) listener.dialog.ct.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            listener.dialog.rlEmoji.setVisibility(View.VISIBLE);
            if (listener.dialog.adapterEmoji == null) {
                listener.dialog.bingdEmoji();
            }
        } else {
            listener.dialog.rlEmoji.setVisibility(View.GONE);
            ((BaseActivity) listener.dialog.ct).showInputsoft(listener.dialog.etC);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
