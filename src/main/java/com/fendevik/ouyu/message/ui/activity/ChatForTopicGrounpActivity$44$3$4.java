/*
 * Click listener for the getTxCkzl row that ChatForTopicGrounpActivity$44$3.run sets. Clicks pass
 * through TraceAspect's around advice by way of a join point and a closure. The body in
 * onClick_aroundBody0 closes grounpCaozuoDialog and starts PersonHomePageActivity for the
 * message's sender. The join point's static part is made once, during class initialisation.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44$3$4 implements View.OnClickListener {
    ChatForTopicGrounpActivity$44$3$4(ChatForTopicGrounpActivity$44$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = new Object[]{this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$3$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44$3$4 listener, View v, JoinPoint joinPoint) {
        //查看资料
        listener.parent.parent.activity.grounpCaozuoDialog.dismiss();
        // The activity's mContext is the Intent's source, and startActivity is then called on the
        // activity itself.
        Intent intent = new Intent(listener.parent.parent.activity.mContext, PersonHomePageActivity.class);
        // Both extras are read back by key, so "uid" and "position" must match the keys
        // PersonHomePageActivity reads; position goes as the string "-1", not an int.
        intent.putExtra("uid", listener.parent.sendGrounpMessageExtBean.getSender().getUserId());
        intent.putExtra("position", "-1");
        listener.parent.parent.activity.startActivity(intent);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44$3$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$3$4", "android.view.View", "v", "", "void"), 3560);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ChatForTopicGrounpActivity$44$3 parent;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
