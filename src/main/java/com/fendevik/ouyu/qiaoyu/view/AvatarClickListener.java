/*
 * Opens a card's profile page or the VIP prompt when the card's avatar is tapped. Each tap goes
 * through the analytics SDK's TraceAspect: onClick makes a join point from the static part built
 * at class load, wraps the listener, view and join point in an AvatarClickClosure, and hands it to
 * the aspect, whose proceed runs onClickBody.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickListener implements View.OnClickListener{
    final LeftOrRightHoverViewForzidingyi.MyAdapter adapter;
    final ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson;
    AvatarClickListener(LeftOrRightHoverViewForzidingyi.MyAdapter adapter, ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson) {
        this.adapter=adapter;
        this.qiaoyuPerson=qiaoyuPerson;
    }
    /**
     * Created once in the static initializer and shared by every instance; each click builds its
     * own join point from it.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initPoints();
    }

    private static void initPoints(){
        Factory factory = new Factory("LeftOrRightHoverViewForzidingyi.java", AvatarClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverViewForzidingyi$MyAdapter$1", "android.view.View", "v", "", "void"), 443);
    }
    @Override
    public void onClick(View v) {
        try {
            // Target and this are both the listener, and the clicked view is the one argument,
            // matching the onClick signature described in clickPoint.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new com.fendevik.ouyu.qiaoyu.view.AvatarClickClosure(state)
                    .linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(AvatarClickListener listener, View view, JoinPoint joinPoint) {
        // Tests the hover view's current isPaid, which refrshData and setVip can change, not the
        // tapped person's own flag; any value other than "1" opens the VIP prompt with type 8.
        if (listener.adapter.hoverView.isPaid.equals("1")) {                    //是vip
            Intent intent = new Intent(listener.adapter.hoverView.context, PersonHomePageActivity.class);
            intent.putExtra("uid", listener.qiaoyuPerson.getUserId());
            intent.putExtra("position", -1);
            intent.putExtra("isouyu", 1);
            listener.adapter.hoverView.context.startActivity(intent);
        } else {
            Intent intent = new Intent(listener.adapter.hoverView.context, VipShowDialogActivity.class);
            intent.putExtra("type", 8);
            listener.adapter.hoverView.context.startActivity(intent);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown as it is from a method
     * that declares only a RuntimeException result.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
