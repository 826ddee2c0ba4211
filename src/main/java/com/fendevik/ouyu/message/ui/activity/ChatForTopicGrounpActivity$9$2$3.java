package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9$2$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity$9$2 outer;

    ChatForTopicGrounpActivity$9$2$3(ChatForTopicGrounpActivity$9$2 outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9$2$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9$2$3", "android.view.View", "v", "", "void"), 995);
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
            aspect.onClick(new ChatForTopicGrounpActivity$9$2$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9$2$3 listener, View v, JoinPoint joinPoint) {
        listener.outer.outer.activity.grounpCaozuoDialog.dismiss();
        // The nickname comes from the application's anonymous-info lookup by the member's
        // anonymous id. The member is at index position of the list held by outer.outer.
        AmousListInfoBean.AmousInfo amousInfoGet = MyApplication.getInstance().getAmousInfoById(listener.outer.outer.data.getMembers().get(listener.outer.outer.position).getAnonymousId());
        // This replaces any text already typed. Like the $9$1$1 handler, this one then
        // moves the cursor to the end of the inserted "@nickname ".
        listener.outer.outer.activity.edTextinput.setText("@" + amousInfoGet.getNickname() + " ");
        listener.outer.outer.activity.edTextinput.setSelection(listener.outer.outer.activity.edTextinput.getText().length());
        listener.outer.outer.activity.showInputsoft(listener.outer.outer.activity.edTextinput);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
