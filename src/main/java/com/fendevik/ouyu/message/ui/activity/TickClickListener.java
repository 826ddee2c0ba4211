/*
 * Handles a click on the dialog's tick item through TraceAspect's onClick advice. The static block
 * sets up the join point static part once. Each onClick builds a join point and passes a
 * TickClickClosure holding this, the view and the join point to the advice. When the advice runs
 * the closure, onClickBody dismisses the dialog and calls doTick with the userId of the member at
 * owner.position.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TickClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and assigned during class initialization.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatForTopicGrounpActivity.java",TickClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$12$1$2","android.view.View","v","","void"),1137);
    }

    final CaozuoDialogRunnable runnable;

    TickClickListener(CaozuoDialogRunnable runnable){
        this.runnable=runnable;
    }

    static final void onClickBody(final TickClickListener tickClickListener, final View v, JoinPoint joinPoint){
        tickClickListener.runnable.owner.activity.grounpCaozuoDialog.dismiss();
        // The member is read by owner.position from the activity's current member list, so that
        // list must still hold the index the dialog was opened for.
        tickClickListener.runnable.owner.activity.doTick(tickClickListener.runnable.owner.activity.activityInfoBean.getData().getMembers().get(tickClickListener.runnable.owner.position).getUserId());
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new TickClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's cast lets a checked throwable leave onClick without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the woven advice may throw checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
