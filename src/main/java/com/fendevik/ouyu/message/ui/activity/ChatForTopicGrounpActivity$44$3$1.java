/*
 * Handles a click on the getTxAt row for the message held by ChatForTopicGrounpActivity$44$3,
 * routing it through TraceAspect's around advice to onClick_aroundBody0. That body closes
 * grounpCaozuoDialog and writes a mention of the sender's name into edTextinput. It then moves the
 * cursor to the end of that text and shows the soft keyboard for the field.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44$3$1 implements View.OnClickListener {
    /**
     * The static block must stay below this = null, because initialisers run in textual order and
     * a later = null would wipe what ajc$preClinit set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44$3$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$3$1", "android.view.View", "v", "", "void"), 3535);
    }

    final ChatForTopicGrounpActivity$44$3 parent;

    ChatForTopicGrounpActivity$44$3$1(ChatForTopicGrounpActivity$44$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = new Object[]{this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$3$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44$3$1 listener, View v, JoinPoint joinPoint) {
        // Pre-fill the input with "@name " and open the keyboard
        listener.parent.parent.activity.grounpCaozuoDialog.dismiss();
        // A sender named abc gives "@abc ", and the trailing space separates the next typed word.
        listener.parent.parent.activity.edTextinput.setText("@" + listener.parent.sendGrounpMessageExtBean.getSender().getName() + " ");
        // For "@abc " the cursor lands at index 5, after the space.
        listener.parent.parent.activity.edTextinput.setSelection(listener.parent.parent.activity.edTextinput.getText().toString().length());
        listener.parent.parent.activity.showInputsoft(listener.parent.parent.activity.edTextinput);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
