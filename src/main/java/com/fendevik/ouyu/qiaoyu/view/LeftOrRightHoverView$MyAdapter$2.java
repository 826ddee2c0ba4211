/*
 * Next-photo listener for a card's right arrow, set on bind only when the person has more than one
 * cover. onClick passes the click through TraceAspect, and onClickBody does the work. For paid
 * users with looks left, it advances the outer view's shared indexpic and loads that cover into
 * the card with Glide. It also shows the left arrow, moves the ZhishiqiView indicator, and hides
 * the right arrow at the last cover. Users who are not paid get VipShowDialogActivity with type 5.
 * An index past the end is caught and clamped back to the last cover.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.bean.QiaoYuPersonBean;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class LeftOrRightHoverView$MyAdapter$2 implements View.OnClickListener {
    final LeftOrRightHoverView.MyAdapter adapter;
    final QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson;
    /**
     * These are the holder and indicator of the card this listener was set on, so the arrows and
     * dots change on that card only.
     */
    final LeftOrRightHoverView.MyAdapter.MyViewHolder myViewHolder;
    /**
     * The indicator was created in the same bind, with the cover count as its size.
     */
    final ZhishiqiView zhishiqiView;

    LeftOrRightHoverView$MyAdapter$2(LeftOrRightHoverView.MyAdapter myAdapter, QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson2, LeftOrRightHoverView.MyAdapter.MyViewHolder myViewHolder2, ZhishiqiView zhishiqiView2) {
        this.adapter = myAdapter;
        this.qiaoyuPerson = qiaoyuPerson2;
        this.myViewHolder = myViewHolder2;
        this.zhishiqiView = zhishiqiView2;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // Array order (listener, view, join point) must match the closure's run.
            TraceAspect.aspectOf().onClick(new LeftOrRightHoverView$MyAdapter$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(LeftOrRightHoverView$MyAdapter$2 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        try {
            // The paid check comes first: users who are not paid see the VIP page even when
            // looknum is zero.
            if (listener.adapter.hoverView.isPaid.equals("1")) {
                if (listener.adapter.hoverView.looknum == 0) {
                    listener.adapter.hoverView.ShowcishuOver();
                    return;
                }
                // The increment happens before get. Example: with 3 covers and indexpic at 2, a
                // click makes it 3, get(3) throws, and the catch sets it back to 2.
                listener.adapter.hoverView.indexpic++;
                // The index is the view-wide indexpic, not one per card; each bind resets it to 0.
                Glide.with(listener.adapter.hoverView.context).load(listener.qiaoyuPerson.getCover().get(listener.adapter.hoverView.indexpic)).into(listener.myViewHolder.iv_pic);
                // After any forward step there is an earlier cover, so the left arrow becomes
                // usable.
                listener.myViewHolder.ivleft.setVisibility(View.VISIBLE);
                listener.zhishiqiView.showCurrentIndex(listener.adapter.hoverView.indexpic);
                // Example: with 3 covers, indexpic reaching 2 equals size minus 1, and the right
                // arrow hides.
                if (listener.adapter.hoverView.indexpic == listener.qiaoyuPerson.getCover().size() - 1) {
                    listener.myViewHolder.ivright.setVisibility(View.GONE);
                }
                return;
            }
            Intent intent = new Intent(listener.adapter.hoverView.context, VipShowDialogActivity.class);
            intent.putExtra("type",5);
            listener.adapter.hoverView.context.startActivity(intent);
        } catch (Exception e) {
            // This catches any failure in the body, including a failed get, and clamps the index
            // to the last cover. Example: with 4 covers it becomes 3.
            listener.adapter.hoverView.indexpic = listener.qiaoyuPerson.getCover().size() - 1;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This rethrows the caught Throwable as it is, relying on generic erasure.
        throw (T) thrown;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LeftOrRightHoverView.java", LeftOrRightHoverView$MyAdapter$2.class);
        // This is created once when the class loads and shared by all clicks.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView$MyAdapter$2", "android.view.View", "v", "", "void"), 498);
    }
}
