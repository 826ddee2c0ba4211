/*
 * Listener for the share dialog's in-app share button. It closes the dialog and opens
 * ShareLastChatActivity for a result under request code 55. The intent carries the outer
 * runnable's flag and a GronpShareBean built from the activity's group fields. As with the other
 * listeners, onClick only builds the join point and closure for TraceAspect, and the work runs in
 * onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$36$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForTopicGrounpActivity$36 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$36$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$36$2", "android.view.View", "v", "", "void"), 1831);
    }

    static final void onClickBody(ChatForTopicGrounpActivity$36$2 listener, View view, JoinPoint joinPoint) {
        listener.outer.activity.shareShowDialog.dismiss();
        Intent intent = new Intent(listener.outer.activity.mContext, ShareLastChatActivity.class);
        // The flag is the one given to the $36 runnable that installed this listener.
        intent.putExtra("flagsharetochange", listener.outer.flag);
        GronpShareBean gronpShareBean = new GronpShareBean();
        // Type 2 changes only the title; content, group id, relation id and type are set the same
        // way in both branches. Example: tag X and title Y give the content "#X# Y".
        if (listener.outer.activity.grounptype == 2) {
            gronpShareBean.setTittle("这么好的活动一定要分享给你！");
            gronpShareBean.setContent("#" + listener.outer.activity.grounptag + "# " + listener.outer.activity.grounptittle);
            // The group id sent is the activity's chatUserId, and the relation id is rid, which is
            // filled in from the group-info reply.
            gronpShareBean.setGrounpId(listener.outer.activity.chatUserId);
            gronpShareBean.setRelationId(listener.outer.activity.rid);
            gronpShareBean.setGtype(listener.outer.activity.grounptype);
        } else {
            gronpShareBean.setTittle("快去看看大家都怎么说~");
            gronpShareBean.setContent("#" + listener.outer.activity.grounptag + "# " + listener.outer.activity.grounptittle);
            gronpShareBean.setGrounpId(listener.outer.activity.chatUserId);
            gronpShareBean.setRelationId(listener.outer.activity.rid);
            gronpShareBean.setGtype(listener.outer.activity.grounptype);
        }
        intent.putExtra("gdata", gronpShareBean);
        // The activity gets the result back under request code 55.
        listener.outer.activity.startActivityForResult(intent, 55);
    }

    ChatForTopicGrounpActivity$36$2(ChatForTopicGrounpActivity$36 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ChatForTopicGrounpActivity$36$2$AjcClosure1 ajcClosure1 = new ChatForTopicGrounpActivity$36$2$AjcClosure1(new Object[]{this, v, makeJP});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = ajcClosure1.linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
