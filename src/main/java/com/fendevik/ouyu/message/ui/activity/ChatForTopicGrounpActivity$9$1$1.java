/*
 * Handles the TxAt option of the group operation dialog. It closes the dialog, looks up the tapped
 * member's nickname, writes "@nickname " into the input box, puts the cursor after it and shows
 * the soft keyboard. The activity, the member list and the member index are reached through the
 * enclosing runnable and the object it holds, whose data and position fields pick the member.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity$9$1 outer;

    ChatForTopicGrounpActivity$9$1$1(ChatForTopicGrounpActivity$9$1 outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9$1$1", "android.view.View", "v", "", "void"), 943);
    }
    static {
        ajc$preClinit();
    }

    // The click is routed through the tracking aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new ChatForTopicGrounpActivity$9$1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9$1$1 listener, View v, JoinPoint joinPoint) {
        // The dialog closes before the lookup, so it is already gone if get throws an
        // IndexOutOfBoundsException because position is past the end of the members list.
        listener.outer.outer.activity.grounpCaozuoDialog.dismiss();
        // The member is taken at index position of data. The nickname comes from the
        // application's anonymous-info lookup by that member's anonymous id, not from the member
        // entry.
        AmousListInfoBean.AmousInfo amousInfoGet = MyApplication.getInstance().getAmousInfoById(listener.outer.outer.data.getMembers().get(listener.outer.outer.position).getAnonymousId());
        // This replaces whatever the user had typed instead of inserting at the cursor.
        listener.outer.outer.activity.edTextinput.setText("@" + amousInfoGet.getNickname() + " ");
        // Puts the cursor after the inserted text: for nickname Ann the text is "@Ann " with
        // length 5, so the selection goes to index 5.
        listener.outer.outer.activity.edTextinput.setSelection(listener.outer.outer.activity.edTextinput.getText().toString().length());
        listener.outer.outer.activity.showInputsoft(listener.outer.outer.activity.edTextinput);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
