/*
 * Handles the getTxAt entry wired by GroupMenuRunnable: the click closes the activity's
 * grounpCaozuoDialog and fills the input box with @ plus the runnable's finalNmname and a space.
 * It then moves the cursor to the end and calls showInputsoft on that box. The click goes through
 * TraceAspect inside a GroupMenuAtClickClosure, and onClickBody does the work.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupMenuAtClickListener implements View.OnClickListener {

    final GroupMenuRunnable menuRunnable;

    GroupMenuAtClickListener(GroupMenuRunnable menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    /**
     * Set by the static block below. This = null initializer runs first only because it comes
     * earlier in the text; placing the block above it would leave the join point null.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", GroupMenuAtClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$1$1", "android.view.View", "v", "", "void"), 3433);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new GroupMenuAtClickClosure(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    static final void onClickBody(GroupMenuAtClickListener atClickListener, View view, JoinPoint joinPoint) {
        atClickListener.menuRunnable.callback.activity.grounpCaozuoDialog.dismiss();
        // Replaces any text already typed. For finalNmname abc the box holds @abc followed by a
        // space, five characters, and the next line puts the cursor at 5.
        atClickListener.menuRunnable.callback.activity.edTextinput.setText("@" + atClickListener.menuRunnable.finalNmname + " ");
        atClickListener.menuRunnable.callback.activity.edTextinput.setSelection(atClickListener.menuRunnable.callback.activity.edTextinput.getText().toString().length());
        atClickListener.menuRunnable.callback.activity.showInputsoft(atClickListener.menuRunnable.callback.activity.edTextinput);
    }
}
