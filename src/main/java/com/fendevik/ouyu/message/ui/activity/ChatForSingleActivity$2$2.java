/*
 * Click listener that passes one BubbleTaskDetailBean to the activity's doFinishTask. The bean and
 * the enclosing ChatForSingleActivity$2 are fixed when the listener is built. The activity is
 * reached only through parent.activity. Each click becomes a join point that is handed, inside a
 * closure, to TraceAspect's onClick advice, and onClickBody runs when that closure is run.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.bean.BubbleTaskDetailBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;

class ChatForSingleActivity$2$2 implements View.OnClickListener {
    final ChatForSingleActivity$2 parent;
    /**
     * Captured once at construction; every click on this listener acts on this same bean.
     */
    final BubbleTaskDetailBean bubbleTaskDetailBean;

    static {
        // joinPointStaticPart has no initializer, so the value this block sets is kept.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime
                .reflect.Factory("ChatForSingleActivity.java", ChatForSingleActivity$2$2.class);
        joinPointStaticPart = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$2$2",
                                "android.view.View", "v", "", "void"), 618);
    }

    ChatForSingleActivity$2$2(ChatForSingleActivity$2 _parent, BubbleTaskDetailBean _bubbleTaskDetailBean) {
        this.parent = _parent;
        this.bubbleTaskDetailBean = _bubbleTaskDetailBean;
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint ajc$tjp_0 = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, ajc$tjp_0};
            // The closure reads args by position: 0 the listener, 1 the view, 2 the join point.
            aspectOf.onClick(new ChatForSingleActivity$2$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice leave unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ChatForSingleActivity$2$2 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        listener.parent.activity.doFinishTask(listener.bubbleTaskDetailBean);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
