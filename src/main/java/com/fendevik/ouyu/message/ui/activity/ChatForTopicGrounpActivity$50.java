/*
 * A clickable text span for a group chat message: it draws its text in the maincolor resource with
 * no underline. On click, it passes through the tracking aspect and then shows a toast that
 * depends on the message's act value. The activity and message are captured when the span is built
 * and are read only when it is drawn or clicked.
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

class ChatForTopicGrounpActivity$50 extends ClickableSpan {
    /**
     * Filled once by ajc$preClinit when the class loads, and handed to makeJP on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity activity;

    final GrounpMessageContentData messageContentData;

    ChatForTopicGrounpActivity$50(ChatForTopicGrounpActivity activity, GrounpMessageContentData grounpMessageContentData) {
        this.activity = activity;
        this.messageContentData = grounpMessageContentData;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$50.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$50", "android.view.View", "view", "", "void"), 3816);
    }
    static {
        // This must run before any click, because onClick reads ajc$tjp_0.
        ajc$preClinit();
    }

    // The click is routed through the tracking aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new ChatForTopicGrounpActivity$50$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$50 listener, View view, JoinPoint joinPoint) {
        try {
            Out.out("messageContentData.getAct()=="+listener.messageContentData.getAct());
            // Only the exact strings "haveagree" and "havereject" show a toast, and any other act
            // shows nothing. A null act throws on equals, and the empty catch swallows that, so
            // the click does nothing.
            if(listener.messageContentData.getAct().equals("haveagree")){
                Out.toastShort(listener.activity.mContext,"你们已互相解锁好友~");
            }else if(listener.messageContentData.getAct().equals("havereject")){
                Out.toastShort(listener.activity.mContext,"您已拒绝此次申请~");
            }
        }catch (Exception e){
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the default link styling first, and the next two calls override
        // its color and turn the underline off.
        super.updateDrawState(ds);
        ds.setColor(this.activity.getResources().getColor(R.color.maincolor));
        ds.setUnderlineText(false);
    }

    /**
     * Throws the given Throwable unchanged through an unchecked generic cast, so checked
     * exceptions leave onClick without being wrapped. The return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
