/*
 * Opens a one-to-one chat with the card at the head of the list when the greeting button is
 * tapped, or shows the out-of-count dialog instead. onClick routes the tap through TraceAspect in
 * a ChatClickClosure, and the aspect's proceed calls onClickBody with this listener.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatClickListener implements View.OnClickListener {
    final LeftOrRightHoverViewForzidingyi hoverView;

    ChatClickListener(LeftOrRightHoverViewForzidingyi hoverView) {
        this.hoverView = hoverView;
    }

    /**
     * Built once when the class loads; every click's join point is made from it.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initPoints();
    }

    private static void initPoints(){
        Factory factory = new Factory("LeftOrRightHoverViewForzidingyi.java", ChatClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverViewForzidingyi$1", "android.view.View", "v", "", "void"), 142);
    }

    /**
     * Method: onClick
     * Description: onClick
     * Param v : 被点击的View
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new ChatClickClosure(state)
                    .linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw, unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatClickListener listener, View view, JoinPoint joinPoint) {
        // Only a looknum of exactly 0 blocks the chat; ShowcishuOver then picks its message from
        // isvip.
        if (listener.hoverView.looknum == 0) {
            listener.hoverView.ShowcishuOver();
        } else {
            Intent intent = new Intent(listener.hoverView.context, ChatForSingleActivity.class);
            // Always reads the first entry of datas, so the list must be non-empty; GotoNext and
            // onSwipedClear hide this button once the cards run out.
            intent.putExtra("nickName", listener.hoverView.datas.get(0).getNickname());
            intent.putExtra("userId", listener.hoverView.datas.get(0).getUserId());
            intent.putExtra("headicon", listener.hoverView.datas.get(0).getAvatar());
            intent.putExtra("isouyu", 1);
            listener.hoverView.context.startActivity(intent);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
