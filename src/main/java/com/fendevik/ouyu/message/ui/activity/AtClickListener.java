/*
 * Handles a click on the dialog's @ item by routing it through TraceAspect's onClick advice, which
 * receives a closure whose run performs the real body. The static block builds the join point
 * static part once per class load. Each onClick builds a fresh join point, packs this listener,
 * the view and that join point into state for AtClickClosure, and hands the linked closure to the
 * advice. The body reaches the activity and the member position through runnable.owner.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AtClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and set by the static initializer, which runs before any instance
     * can exist.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatForTopicGrounpActivity.java",AtClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$12$1$1","android.view.View","v","","void"),1127);
    }

    final CaozuoDialogRunnable runnable;

    AtClickListener(CaozuoDialogRunnable runnable){
        this.runnable=runnable;
    }

    static final void onClickBody(final AtClickListener atClickListener, final View v, JoinPoint joinPoint){
        atClickListener.runnable.owner.activity.grounpCaozuoDialog.dismiss();
        atClickListener.runnable.owner.activity.edTextinput.setText("@"+ atClickListener.runnable.owner.activity.activityInfoBean.getData().getMembers().get(atClickListener.runnable.owner.position).getNickname()+" ");
        atClickListener.runnable.owner.activity.edTextinput.setSelection(atClickListener.runnable.owner.activity.edTextinput.getText().toString().length());
        atClickListener.runnable.owner.activity.showInputsoft(atClickListener.runnable.owner.activity.edTextinput);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // onClickBody runs when the advice calls run on this closure; anything thrown along
            // the way reaches the catch and goes to rethrow.
            aspect.onClick(new AtClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the woven advice may throw checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
