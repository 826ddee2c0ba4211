/*
 * Handles a click on the dialog's profile item through TraceAspect's onClick advice. The static
 * block prepares the join point static part once per class. Each onClick builds a join point and
 * passes a ProfileClickClosure holding this, the view and the join point to the advice. When the
 * advice calls run, onClickBody dismisses the dialog and opens PersonHomePageActivity for the
 * member at owner.position. The activity and position are read through the runnable that
 * CaozuoDialogRunnable passed in.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProfileClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and set from the static block.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatForTopicGrounpActivity.java",ProfileClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$12$1$4","android.view.View","v","","void"),1152);
    }

    final CaozuoDialogRunnable runnable;

    ProfileClickListener(CaozuoDialogRunnable runnable){
        this.runnable=runnable;
    }

    static final void onClickBody(final ProfileClickListener profileClickListener, final View v, JoinPoint joinPoint){
        // The dialog is dismissed before the new screen starts, so it is not left over the
        // activity on return.
        profileClickListener.runnable.owner.activity.grounpCaozuoDialog.dismiss();
            Intent intent =new Intent(profileClickListener.runnable.owner.activity.mContext, PersonHomePageActivity.class);
            // The userId of the member at owner.position goes out as the "uid" extra.
            intent.putExtra("uid", profileClickListener.runnable.owner.activity.activityInfoBean.getData().getMembers().get(profileClickListener.runnable.owner.position).getUserId());
            // "position" is sent as the string "-1", not an int, so the receiver must read it as a
            // string.
            intent.putExtra("position", "-1");
            profileClickListener.runnable.owner.activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new ProfileClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The generic cast in rethrow lets checked throwables pass out of onClick as they are.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the woven advice may throw checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
