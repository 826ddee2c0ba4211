/*
 * Handles a click on the group option control through TraceAspect's onClick advice, choosing an
 * action by whether the current user created the group. The static block builds the join point
 * static part once. Each onClick makes a per-click join point and hands the advice a
 * GroupOptionClickClosure holding this, the view and that join point. Through the closure's run,
 * onClickBody sends the creator to TopicActMemberActivity with the topic's rid. Any other user
 * triggers doGanxingqu instead. Both branches reset isCrate to 0 first.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.activity.ui.TopicActMemberActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupOptionClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and set once when the class initializes.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatForTopicGrounpActivity.java",GroupOptionClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$10","android.view.View","v","","void"),1050);
    }

    final ChatForTopicGrounpActivity activity;

    GroupOptionClickListener(ChatForTopicGrounpActivity activity){
        this.activity=activity;
    }

    static final void onClickBody(final GroupOptionClickListener groupOptionClickListener, final View v, JoinPoint joinPoint){
        // uid must be non-null for equals; if uid is "a" and grounpcreater is "a", the member
        // screen opens, otherwise doGanxingqu runs.
        if (groupOptionClickListener.activity.uid.equals(groupOptionClickListener.activity.grounpcreater)) {
            groupOptionClickListener.activity.isCrate = 0;
            Intent intent =new Intent(groupOptionClickListener.activity.mContext, TopicActMemberActivity.class);
            intent.putExtra("topic_act_id",groupOptionClickListener.activity.rid);
            groupOptionClickListener.activity.startActivity(intent);
        }else{
            groupOptionClickListener.activity.isCrate = 0;
            groupOptionClickListener.activity.doGanxingqu();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new GroupOptionClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's generic cast lets checked throwables from the advice propagate without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the woven advice may throw checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
