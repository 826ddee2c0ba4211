/*
 * Click listener for one emoji cell in the chat's emoji grid. onClick passes an AspectJ closure to
 * the TraceAspect click advice, and the closure's run calls onClick_aroundBody0. That method
 * appends the cell's emoji to the message field and moves the cursor to the end.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$27$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final String emoji;
    final ChatForSingleActivity$27 emojiAdapter;

    static final void onClick_aroundBody0(ChatForSingleActivity$27$1 listener, View view, JoinPoint joinPoint) {
        // The emoji always goes at the end of the text, not at the cursor, and the field is reset
        // from a plain string.
        listener.emojiAdapter.activity.edTextinput.setText(listener.emojiAdapter.activity.edTextinput.getText().toString() + listener.emoji);
        // The selection uses UTF-16 length: "hi" plus an emoji stored as a surrogate pair gives 4,
        // which places the cursor after the emoji.
        listener.emojiAdapter.activity.edTextinput.setSelection(listener.emojiAdapter.activity.edTextinput.getText().toString().length());
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$27$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$27$1", "android.view.View", "v", "", "void"), 2228);
    }

    ChatForSingleActivity$27$1(ChatForSingleActivity$27 adapter, String emoji) {
        this.emojiAdapter = adapter;
        this.emoji = emoji;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = new Object[]{this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$27$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
