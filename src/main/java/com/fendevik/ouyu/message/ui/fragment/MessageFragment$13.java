/*
 * Click listener that opens the chat screen for the group carried by a SendGrounpMessageExtBean.
 * After TraceAspect runs by way of the join point and closure built in onClick, handleClick reads
 * the group's type. Types 1 and 2 start ChatForTopicGrounpActivity with the group id, tag, title
 * and type. Any other type starts ChatForPkGrounpActivity with the fragment's uid, the group id
 * and the getPkId value from getPkinfo. Each branch builds its Intent against the fragment's
 * current activity and launches it with the fragment's startActivity.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    final SendGrounpMessageExtBean sendGrounpMessageExtBean;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$13.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$13", "android.view.View", "v", "", "void"), 834);
    }

    MessageFragment$13(MessageFragment messageFragment, SendGrounpMessageExtBean sendGrounpMessageExtBean) {
        this.messageFragment = messageFragment;
        this.sendGrounpMessageExtBean = sendGrounpMessageExtBean;
    }

    static final void handleClick(MessageFragment$13 listener, View v, JoinPoint joinPoint) {
        // getGrounp() is read on every path, so the bean must carry a group; a null group throws
        // NullPointerException before either screen opens.
        if (listener.sendGrounpMessageExtBean.getGrounp().getType() == 1 || listener.sendGrounpMessageExtBean.getGrounp().getType() == 2) {
            Intent intent = new Intent(listener.messageFragment.getActivity(), ChatForTopicGrounpActivity.class);
            // The topic screen gets an empty owner while the other branch passes uid; both use the
            // key "owner" but different group-id keys ("grounpId" here, "gid" below).
            intent.putExtra("owner", "");
            intent.putExtra("grounpId", listener.sendGrounpMessageExtBean.getGrounp().getGrounpid());
            intent.putExtra("grounptag", listener.sendGrounpMessageExtBean.getGrounp().getTag());
            intent.putExtra("grounptittle", listener.sendGrounpMessageExtBean.getGrounp().getTitle());
            intent.putExtra("grounptype", listener.sendGrounpMessageExtBean.getGrounp().getType());
            listener.messageFragment.startActivity(intent);
            return;
        }
        Intent intent = new Intent(listener.messageFragment.getActivity(), ChatForPkGrounpActivity.class);
        intent.putExtra("owner", listener.messageFragment.uid);
        intent.putExtra("gid", listener.sendGrounpMessageExtBean.getGrounp().getGrounpid());
        // Only this branch calls getPkinfo, so a bean of type 1 or 2 never needs it, but any other
        // type needs it to be non-null.
        intent.putExtra("pkid", listener.sendGrounpMessageExtBean.getPkinfo().getPkId());
        listener.messageFragment.startActivity(intent);
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$13$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
