/*
 * Handles a click on the group manage control through TraceAspect's onClick advice, acting only
 * when the current user is the group creator. The static block prepares the join point static part
 * once. Each onClick builds a per-click join point and passes a GroupManageClickClosure holding
 * this, the view and that join point to the advice. The advice's call to run reaches onClickBody,
 * which opens TopicActMemberActivity for the activity's rid. A click from any other user does
 * nothing.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.activity.ui.TopicActMemberActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupManageClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and filled in by the static block before first use.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatForTopicGrounpActivity.java",GroupManageClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$11","android.view.View","v","","void"),1066);
    }

    final ChatForTopicGrounpActivity activity;

    GroupManageClickListener(ChatForTopicGrounpActivity activity){
        this.activity=activity;
    }

    static final void onClickBody(final GroupManageClickListener groupManageClickListener, final View v, JoinPoint joinPoint){
        // The test calls equals on uid, so uid must be non-null; a null grounpcreater simply fails
        // the test.
        if (groupManageClickListener.activity.uid.equals(groupManageClickListener.activity.grounpcreater)) {
            groupManageClickListener.activity.isCrate = 0;
            Intent intent =new Intent(groupManageClickListener.activity.mContext, TopicActMemberActivity.class);
            // rid is passed under the "topic_act_id" extra so the member screen knows which topic
            // to load.
            intent.putExtra("topic_act_id",groupManageClickListener.activity.rid);
            groupManageClickListener.activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new GroupManageClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's cast to T lets a checked throwable leave onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the woven advice may throw checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
