/*
 * Sends the gift chosen in the chat view's gift dialog, reaching that view through the
 * GiftReleaseRunnable that installed this listener. Clicks are handed to the TraceAspect analytics
 * aspect via a SendGiftClickClosure. runOnClick then either shows a short toast asking for a
 * selection or calls doSendGift.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SendGiftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final GiftReleaseRunnable owner;

    static {
        SendGiftClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", SendGiftClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$30$1", "android.view.View", "v", "", "void"), 1406);
    }

    SendGiftClickListener(GiftReleaseRunnable giftReleaseRunnable) {
        this.owner = giftReleaseRunnable;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new SendGiftClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(SendGiftClickListener sendGiftClickListener, View view, JoinPoint point) {
        // Nothing counts as selected only when both the backpack item and the shop gift are null;
        // if either one is set, the send goes ahead.
        if (sendGiftClickListener.owner.chatView.giftDialog.getsBackpack() == null && sendGiftClickListener.owner.chatView.giftDialog.getsGift() == null) {
            Out.toastShort(sendGiftClickListener.owner.chatView.context, "请选择要发送的礼物！");
        } else {
            // Both selections are passed even when only one is set, together with the dialog's
            // current page, so doSendGift receives a null for the unselected one.
            sendGiftClickListener.owner.chatView.doSendGift(sendGiftClickListener.owner.chatView.giftDialog.getCurrentPage(), sendGiftClickListener.owner.chatView.giftDialog.getsBackpack(), sendGiftClickListener.owner.chatView.giftDialog.getsGift());
        }

    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
