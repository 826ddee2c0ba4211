/*
 * Handles a tap on one topic cell. onClick sends a join point for the click to TraceAspect.onClick
 * through TopicClickClosure. performClick runs if that call proceeds: it stores the tapped topic
 * in the panel's topic field, marks entries in datas and rebinds the grid so only marked cells
 * look chosen.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.bean.BubbleTopicBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final TopicAdapter topicAdapter;
    /**
     * The topic the cell showed when it was bound; its short string is both the stored value and
     * the comparison key.
     */
    final BubbleTopicBean.BubbleTopic bubbleTopic;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleShaixuanView.java", TopicClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BubbleShaixuanView$5$1", "android.view.View", "v", "", "void"), 217);
    }

    TopicClickListener(TopicAdapter topicAdapter, BubbleTopicBean.BubbleTopic bubbleTopic) {
        this.topicAdapter = topicAdapter;
        this.bubbleTopic = bubbleTopic;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(TopicClickListener.clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, clickJoinPoint};
            aspect.onClick((new TopicClickClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void performClick(TopicClickListener listener, View view, JoinPoint point) {
        // The 不限 entry maps to "-1", the same no-limit value that getTopic, getOld and the resets
        // use.
        if (listener.bubbleTopic.getShortStr().equals("不限")) {
            listener.topicAdapter.shaixuanView.topic = "-1";
        } else {
            listener.topicAdapter.shaixuanView.topic = listener.bubbleTopic.getShortStr();
        }
        for (int i = 0; i < listener.topicAdapter.shaixuanView.datas.size(); i++) {
            if (listener.topicAdapter.shaixuanView.datas.get(i).getShortStr() == listener.bubbleTopic.getShortStr()) {
                listener.topicAdapter.shaixuanView.datas.get(i).setIschoose(1);
            } else {
                listener.topicAdapter.shaixuanView.datas.get(i).setIschoose(0);
            }
        }
        // Rebinding the whole grid lets convert restyle every cell, including the one chosen
        // before.
        listener.topicAdapter.shaixuanView.adapter.notifyDataSetChanged();
    }

    /**
     * The unchecked cast to the erased T rethrows any Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
