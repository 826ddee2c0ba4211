/*
 * Handles a group-menu entry built on a ChatForTopicGrounpActivity$44$2 instance: the click closes
 * grounpCaozuoDialog and sets the activity's input box to @ followed by that instance's
 * finalNmname. It then moves the cursor to the end and calls showInputsoft on the box. Unlike
 * GroupMenuAtClickListener, it adds no trailing space. The click goes through TraceAspect inside a
 * MentionClickClosure.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MentionClickListener implements View.OnClickListener {

    final ChatForTopicGrounpActivity$44$2 menuRunnable;

    MentionClickListener(ChatForTopicGrounpActivity$44$2 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }


    /**
     * Assigned in the static block below. This = null initializer runs before that block only
     * because it comes first in the text.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", MentionClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$2$2", "android.view.View", "v", "", "void"), 3479);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new MentionClickClosure(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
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

    static final void onClickBody(MentionClickListener mentionClickListener, View view, JoinPoint joinPoint) {
        mentionClickListener.menuRunnable.callback.activity.grounpCaozuoDialog.dismiss();
        // For finalNmname abc the box holds @abc, four characters, replacing earlier input, and
        // the next line puts the cursor at 4.
        mentionClickListener.menuRunnable.callback.activity.edTextinput.setText("@" + mentionClickListener.menuRunnable.finalNmname);
        mentionClickListener.menuRunnable.callback.activity.edTextinput.setSelection(mentionClickListener.menuRunnable.callback.activity.edTextinput.getText().toString().length());
        mentionClickListener.menuRunnable.callback.activity.showInputsoft(mentionClickListener.menuRunnable.callback.activity.edTextinput);
    }
}
