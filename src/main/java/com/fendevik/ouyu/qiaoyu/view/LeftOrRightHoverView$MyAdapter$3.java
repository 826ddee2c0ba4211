/*
 * Previous-photo listener for a card's left arrow, set on bind beside the right-arrow listener.
 * Unlike the right arrow, it has no paid or looknum check. onClickBody steps the shared indexpic
 * back while it is above zero and loads that cover. It then shows the right arrow, updates the
 * indicator, and hides the left arrow on reaching index 0. Any exception resets indexpic to 0.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.bean.QiaoYuPersonBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class LeftOrRightHoverView$MyAdapter$3 implements View.OnClickListener {
    final LeftOrRightHoverView.MyAdapter adapter;
    final QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson;
    /**
     * This is the same holder the right-arrow listener of this bind uses, so both arrows toggle
     * each other's visibility.
     */
    final LeftOrRightHoverView.MyAdapter.MyViewHolder myViewHolder;
    final ZhishiqiView zhishiqiView;

    LeftOrRightHoverView$MyAdapter$3(LeftOrRightHoverView.MyAdapter myAdapter, QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson2, LeftOrRightHoverView.MyAdapter.MyViewHolder myViewHolder2, ZhishiqiView zhishiqiView2) {
        this.adapter = myAdapter;
        this.qiaoyuPerson = qiaoyuPerson2;
        this.myViewHolder = myViewHolder2;
        this.zhishiqiView = zhishiqiView2;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The listener, view and join point are packed in the order the closure unpacks them.
            TraceAspect.aspectOf().onClick(new LeftOrRightHoverView$MyAdapter$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(LeftOrRightHoverView$MyAdapter$3 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        try {
            // The guard keeps the index from going negative; a click at 0 only hides the arrow.
            if (listener.adapter.hoverView.indexpic > 0) {
                // Example: with indexpic at 2, a click loads cover 1 and leaves both arrows
                // visible.
                listener.adapter.hoverView.indexpic--;
                Glide.with(listener.adapter.hoverView.context).load(listener.qiaoyuPerson.getCover().get(listener.adapter.hoverView.indexpic)).into(listener.myViewHolder.iv_pic);
                listener.myViewHolder.ivright.setVisibility(View.VISIBLE);
                listener.zhishiqiView.showCurrentIndex(listener.adapter.hoverView.indexpic);
                // On reaching the first cover there is nothing earlier, so the left arrow hides.
                if (listener.adapter.hoverView.indexpic == 0) {
                    listener.myViewHolder.ivleft.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // Reached when indexpic is already 0, for example after another card's bind reset it.
            listener.myViewHolder.ivleft.setVisibility(View.GONE);
        } catch (Exception e) {
            // This resets to the first cover if loading or the indicator update throws.
            listener.adapter.hoverView.indexpic = 0;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Thanks to erasure, this cast passes the caught Throwable through unchanged.
        throw (T) thrown;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LeftOrRightHoverView.java", LeftOrRightHoverView$MyAdapter$3.class);
        // The static part is set up once and reused for every JoinPoint of this listener.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView$MyAdapter$3", "android.view.View", "v", "", "void"), 533);
    }
}
