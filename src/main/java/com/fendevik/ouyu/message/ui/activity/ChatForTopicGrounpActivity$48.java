/*
 * Clickable span in a group message. A tap does nothing when the message's act is "haveagree".
 * Otherwise it opens the activity's apply-publish dialog while ispublishtome is 0, or shows a
 * toast for any other value. The span text is drawn in maincolor without underline. Clicks pass as
 * join points through TraceAspect, which runs onClick_aroundBody0 through
 * ChatForTopicGrounpActivity$48$AjcClosure1.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$48 extends ClickableSpan {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity activity;
    final GrounpMessageContentData messageContentData;

    ChatForTopicGrounpActivity$48(ChatForTopicGrounpActivity activity, GrounpMessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$48 listener, View view, JoinPoint joinPoint) {
        // act is logged first. A null act makes equals throw, and the empty catch swallows that,
        // so such a click goes on to the ispublishtome check instead of returning.
        try {
            Out.out("messageContentData.getAct()==" + listener.messageContentData.getAct());
            if (listener.messageContentData.getAct().equals("haveagree")) {
                return;
            }
        } catch (Exception e) {
        }
        // Only 0 opens the dialog. Any nonzero ispublishtome gives the toast.
        if (listener.activity.ispublishtome == 0) {
            listener.activity.showApplyPublishDialog();
        } else {
            Out.toastShort(listener.activity.mContext, "对方已同意解锁好友关系~");
        }
    }

    static {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$48.class);
        // Built once at class load, before onClick can use ajc$tjp_0.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$48", "android.view.View", "view", "", "void"), 3707);
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched through the tracing aspect, which runs onClick_aroundBody0
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$48$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link style first, and the color and underline settings below
        // override it.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.maincolor));
        ds.setUnderlineText(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
