/*
 * Shows the previous cover photo of a card when its left arrow is tapped, stepping the hover
 * view's shared indexpic back by one. The tap goes through TraceAspect in a PrevCoverClickClosure
 * to onClickBody; unlike the next arrow, no paid or count check applies.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrevCoverClickListener implements View.OnClickListener {
    final LeftOrRightHoverViewForzidingyi.MyAdapter adapter;
    final ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson;
    final LeftOrRightHoverViewForzidingyi.MyAdapter.MyViewHolder myViewHolder;
    final ZhishiqiView zhishiqiView;

    PrevCoverClickListener(LeftOrRightHoverViewForzidingyi.MyAdapter adapter, ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson, LeftOrRightHoverViewForzidingyi.MyAdapter.MyViewHolder myViewHolder, ZhishiqiView zhishiqiView) {
        this.adapter = adapter;
        this.qiaoyuPerson = qiaoyuPerson;
        this.myViewHolder = myViewHolder;
        this.zhishiqiView = zhishiqiView;
    }

    /**
     * Made once when the class loads and reused for each click's join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("LeftOrRightHoverViewForzidingyi.java", PrevCoverClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverViewForzidingyi$MyAdapter$3", "android.view.View", "v", "", "void"), 510);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new com.fendevik.ouyu.qiaoyu.view.PrevCoverClickClosure(state)
                    .linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Throwables from the aspect leave onClick unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PrevCoverClickListener listener, View view, JoinPoint joinPoint) {
        try {

                // Example: at indexpic 2, a tap makes it 1, loads cover 1, shows the right arrow
                // again and marks 1 on the indicator; another tap reaches 0 and hides the left
                // arrow.
                if (listener.adapter.hoverView.indexpic > 0) {
                    listener.adapter.hoverView.indexpic--;
                    Glide.with(listener.adapter.hoverView.context)
                            .load(listener.qiaoyuPerson.getCover().get(listener.adapter.hoverView.indexpic))
                            .into(listener.myViewHolder.iv_pic);
                    listener.myViewHolder.ivright.setVisibility(View.VISIBLE);
                    listener.zhishiqiView.showCurrentIndex(listener.adapter.hoverView.indexpic);
                    if (listener.adapter.hoverView.indexpic == 0) {
                        listener.myViewHolder.ivleft.setVisibility(View.GONE);
                    }
                } else {
                    // Already at the first cover, so only the left arrow is hidden and nothing
                    // loads.
                    listener.myViewHolder.ivleft.setVisibility(View.GONE);
                }
        } catch (Exception e) {
            // Any exception while stepping back, such as an index outside this card's cover list,
            // resets indexpic to 0.
            listener.adapter.hoverView.indexpic = 0;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
