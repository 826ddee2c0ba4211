/*
 * Shows the next cover photo of a card when its right arrow is tapped. The tap goes through
 * TraceAspect in a NextCoverClickClosure to onClickBody. The photo position is the hover view's
 * indexpic, one field shared by all cards and reset to 0 on each bind, and PrevCoverClickListener
 * moves the same index back.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NextCoverClickListener implements View.OnClickListener {
    final LeftOrRightHoverViewForzidingyi.MyAdapter adapter;
    final ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson;
    /**
     * The holder and indicator of the card this listener was attached to in onBindViewHolder.
     */
    final LeftOrRightHoverViewForzidingyi.MyAdapter.MyViewHolder myViewHolder;
    final ZhishiqiView zhishiqiView;

    NextCoverClickListener(LeftOrRightHoverViewForzidingyi.MyAdapter adapter, ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson, LeftOrRightHoverViewForzidingyi.MyAdapter.MyViewHolder myViewHolder, ZhishiqiView zhishiqiView) {
        this.adapter = adapter;
        this.qiaoyuPerson = qiaoyuPerson;
        this.myViewHolder = myViewHolder;
        this.zhishiqiView = zhishiqiView;
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("LeftOrRightHoverViewForzidingyi.java", NextCoverClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverViewForzidingyi$MyAdapter$2", "android.view.View", "v", "", "void"), 475);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new com.fendevik.ouyu.qiaoyu.view.NextCoverClickClosure(state)
                    .linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Rethrows any throwable from the aspect unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(NextCoverClickListener listener, View view, JoinPoint joinPoint) {
        try {

            // Non-paid users get the VIP prompt with type 5; paid users with looknum 0 get the
            // out-of-count dialog instead of a new photo.
            if (listener.adapter.hoverView.isPaid.equals("1")) {                    //是vip
                if (listener.adapter.hoverView.looknum == 0) {
                    listener.adapter.hoverView.ShowcishuOver();
                } else {
                    // Example with three covers: indexpic 0 becomes 1, cover 1 loads, the left
                    // arrow appears and the indicator marks 1; the next tap makes it 2, which
                    // equals 3 - 1, so the right arrow hides.
                    listener.adapter.hoverView.indexpic++;
                    Glide.with(listener.adapter.hoverView.context)
                            .load(listener.qiaoyuPerson.getCover().get(listener.adapter.hoverView.indexpic))
                            .into(listener.myViewHolder.iv_pic);
                    listener.myViewHolder.ivleft.setVisibility(View.VISIBLE);
                    listener.zhishiqiView.showCurrentIndex(listener.adapter.hoverView.indexpic);

                    if(listener.adapter.hoverView.indexpic==listener.qiaoyuPerson.getCover().size()-1){          //到了最后一张
                        listener.myViewHolder.ivright.setVisibility(View.GONE);
                    }
                }




            } else {
                Intent intent = new Intent(listener.adapter.hoverView.context, VipShowDialogActivity.class);
                intent.putExtra("type", 5);
                listener.adapter.hoverView.context.startActivity(intent);
            }
        } catch (Exception e) {
            // If the increment ran past the list, get throws before anything loads, and this puts
            // indexpic back on the last index, e.g. 2 for three covers.
            listener.adapter.hoverView.indexpic = listener.qiaoyuPerson.getCover().size() - 1;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
