/*
 * Clickable span for ChatForTopicGrounpActivity. A click asks the activity to show its
 * apply-publish dialog while ispublishtome is 0, and shows a toast for any other value. It works
 * like $48 except that act is not logged first. The click passes as a join point through
 * TraceAspect, which runs onClick_aroundBody0 through ChatForTopicGrounpActivity$49$AjcClosure1.
 * The static block must have built ajc$tjp_0 before the first click.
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

/**
 * Like the $48 span, a click is ignored once act is "haveagree". Text is drawn in
 * maincolor without underline.
 */
class ChatForTopicGrounpActivity$49 extends ClickableSpan {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity activity;
    final GrounpMessageContentData messageContentData;

    ChatForTopicGrounpActivity$49(ChatForTopicGrounpActivity activity, GrounpMessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$49 listener, View view, JoinPoint joinPoint) {
        // A null act throws from equals. The empty catch swallows that, so the click continues to
        // the ispublishtome check.
        try {
            if (listener.messageContentData.getAct().equals("haveagree")) {
                return;
            }
        } catch (Exception e) {
        }
        // ispublishtome is read from the activity at click time, so a change to it affects spans
        // that are already drawn.
        if (listener.activity.ispublishtome == 0) {
            listener.activity.showApplyPublishDialog();
        } else {
            Out.toastShort(listener.activity.mContext, "对方已同意解锁好友关系~");
        }
    }

    static {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$49.class);
        // Runs once when the class loads.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$49", "android.view.View", "view", "", "void"), 3760);
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched through the tracing aspect, which runs onClick_aroundBody0
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$49$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect or handler, checked or not, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Default link styling comes first, then color and underline are overridden.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.maincolor));
        ds.setUnderlineText(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
