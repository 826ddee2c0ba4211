/*
 * Avatar click listener, created afresh on each bind with the adapter and that card's
 * QiaoyuPerson. onClick routes the click through TraceAspect by way of a JoinPoint and closure,
 * which call onClickBody. The body reads the outer view's isPaid at click time. A value of "1"
 * opens PersonHomePageActivity for the person's userId, with position -1 and isouyu 1. Any other
 * value opens VipShowDialogActivity with type 8 instead.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.QiaoYuPersonBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class LeftOrRightHoverView$MyAdapter$1 implements View.OnClickListener {
    final LeftOrRightHoverView.MyAdapter adapter;
    /**
     * This is the person bound when the listener was made. Each rebind sets a new listener, so a
     * click always uses the card's current person.
     */
    final QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson;

    LeftOrRightHoverView$MyAdapter$1(LeftOrRightHoverView.MyAdapter myAdapter, QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson) {
        this.adapter = myAdapter;
        this.qiaoyuPerson = qiaoyuPerson;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // Packs the listener, view and JoinPoint in the order the closure's run expects.
            TraceAspect.aspectOf().onClick(new LeftOrRightHoverView$MyAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(LeftOrRightHoverView$MyAdapter$1 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // isPaid is read here rather than at bind time, so setVip or a setisvip event unlocks
        // profiles at once. A null isPaid would throw at equals.
        if (listener.adapter.hoverView.isPaid.equals("1")) {
            Intent intent = new Intent(listener.adapter.hoverView.context, PersonHomePageActivity.class);
            intent.putExtra("uid", listener.qiaoyuPerson.getUserId());
            // position -1 and isouyu 1 are passed to PersonHomePageActivity as given; this
            // listener has no row position of its own to send.
            intent.putExtra("position", -1);
            intent.putExtra("isouyu", 1);
            listener.adapter.hoverView.context.startActivity(intent);
            return;
        }
        // Any isPaid other than "1", including other non-empty strings, leads here.
        Intent intent = new Intent(listener.adapter.hoverView.context, VipShowDialogActivity.class);
        intent.putExtra("type",8);
        listener.adapter.hoverView.context.startActivity(intent);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass unchanged through a method with no throws clause
        // of its own.
        throw (T) thrown;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LeftOrRightHoverView.java", LeftOrRightHoverView$MyAdapter$1.class);
        // This is created once for the class and reused to build each click's JoinPoint.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView$MyAdapter$1", "android.view.View", "v", "", "void"), 466);
    }
}
