/*
 * Handles clicks on the ivDazhoahu image of LeftOrRightHoverView. onClick wraps each click in an
 * AspectJ JoinPoint and an AjcClosure1 and hands them to TraceAspect; the work itself sits in
 * onClickBody, which the closure's run calls. The body reads the outer view's looknum and datas
 * when the click happens. With no looks left it shows the out-of-count dialog; otherwise it opens
 * ChatForSingleActivity for the first person in the shared list.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class LeftOrRightHoverView$2 implements View.OnClickListener {
    /**
     * This is the outer view, read at click time, so later refrshData or setVip calls take effect
     * without a new listener.
     */
    final LeftOrRightHoverView hoverView;

    LeftOrRightHoverView$2(LeftOrRightHoverView view) {
        hoverView = view;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // Packs this listener, the view and the JoinPoint in the order that AjcClosure1.run
            // unpacks them.
            TraceAspect.aspectOf().onClick(new LeftOrRightHoverView$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave onClick, which declares none, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(LeftOrRightHoverView$2 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // A looknum of zero blocks the chat; ShowcishuOver picks the dialog text from isvip.
        if (listener.hoverView.looknum == 0) {
            listener.hoverView.ShowcishuOver();
            return;
        }
        Intent intent = new Intent(listener.hoverView.context, ChatForSingleActivity.class);
        // This uses datas.get(0), the card on top. If the list is empty, get throws
        // IndexOutOfBoundsException, and nothing in this method catches it.
        intent.putExtra("nickName", listener.hoverView.datas.get(0).getNickname());
        intent.putExtra("userId", listener.hoverView.datas.get(0).getUserId());
        intent.putExtra("headicon", listener.hoverView.datas.get(0).getAvatar());
        intent.putExtra("isouyu", 1);
        listener.hoverView.context.startActivity(intent);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase T, so this unchecked cast does nothing at run time and the same Throwable
        // is thrown as it is.
        throw (T) thrown;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LeftOrRightHoverView.java", LeftOrRightHoverView$2.class);
        // This is built once at class load, and every onClick reuses it to make that call's
        // JoinPoint.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView$2", "android.view.View", "v", "", "void"), 227);
    }
}
