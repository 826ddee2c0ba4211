/*
 * Click listener for the share dialog's app-share control. It closes the dialog and opens
 * ShareLastChatActivity for a result, handing over the share flag and a GronpShareBean that
 * describes this PK group. Each click reaches the body through TraceAspect: onClick wraps itself
 * as a join point, the advice proceeds through ChatForPkGrounpActivity$50$2$AjcClosure1, and that
 * closure calls onClick_aroundBody0 with the saved listener, view and join point.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$50$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForPkGrounpActivity$50 shareRunnable;

    static {
        ajc$preClinit();
    }

    ChatForPkGrounpActivity$50$2(final ChatForPkGrounpActivity$50 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$50$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$50$2", "android.view.View", "v", "", "void"), 3603);
    }

    static final void onClick_aroundBody0(final ChatForPkGrounpActivity$50$2 listener, final View view, final JoinPoint joinPoint) {
        // The dialog is closed first. Everything after this reads activity and runnable fields,
        // not the dialog.
        listener.shareRunnable.activity.shareShowDialog.dismiss();
        final Intent intent = new Intent(listener.shareRunnable.activity.mContext, ShareLastChatActivity.class);
        final GronpShareBean gronpShareBean = new GronpShareBean();
        // flag is the value the enclosing runnable was built with, passed on unchanged.
        intent.putExtra("flagsharetochange", listener.shareRunnable.flag);
        gronpShareBean.setTittle("PK火热进行中，快来帮我投票！");
        // The content joins both nicknames: creator Ann and receiver Bo give "#PK# Ann VS Bo".
        // pkDetailInfo must be non-null here, or this line throws.
        gronpShareBean.setContent("#PK# " + listener.shareRunnable.activity.pkDetailInfo.getCreatorNickname() + " VS " + listener.shareRunnable.activity.pkDetailInfo.getReceiverNickname());
        gronpShareBean.setGrounpId(listener.shareRunnable.activity.chatUserId);
        gronpShareBean.setRelationId(listener.shareRunnable.activity.pkid);
        gronpShareBean.setGtype(listener.shareRunnable.activity.grounptype);
        // This putExtra overload compiles only if GronpShareBean is Serializable or Parcelable.
        intent.putExtra("gdata", gronpShareBean);
        // The outcome returns to the activity's result handling under request code 55.
        listener.shareRunnable.activity.startActivityForResult(intent, 55);
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPointDirectly = Factory.makeJP(ChatForPkGrounpActivity$50$2.ajc$tjp_0, this, this, view);
            final TraceAspect traceAspect = TraceAspect.aspectOf();
            final Object[] state = new Object[] { this, view, joinPointDirectly };
            // The order listener, view, join point matches the casts on state[0], state[1] and
            // state[2] in the closure's run.
            traceAspect.onClick(new ChatForPkGrounpActivity$50$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the advice's throwable as it is; the return type exists only
        // so the caller can write throw.
        throw (T) thrown;
    }
}
