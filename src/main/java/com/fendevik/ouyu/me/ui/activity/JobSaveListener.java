/*
 * Applies the job dialog's save click. onClick wraps the click in an AspectJ join point and passes
 * a JobSaveClosure to the analytics TraceAspect, so onClickAdvice runs only if that aspect
 * proceeds. The advice shows the job name at the right wheel's index and stores the matching id,
 * not the name, in the activity's occupation field.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JobSaveListener implements View.OnClickListener {

    final JobChooseRunnable jobChooseRunnable;

    JobSaveListener(JobChooseRunnable jobChooseRunnable) {
        this.jobChooseRunnable = jobChooseRunnable;
    }
    /**
     * Built once in the static block and reused for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", JobSaveListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity$7$2", "android.view.View", "v", "", "void"), 864);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new JobSaveClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included; the RuntimeException return type
     * only lets onClick write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickAdvice(JobSaveListener jobSave, View view, JoinPoint joinPoint) {
        jobSave.jobChooseRunnable.dialog.getWheelleft().getCurrentItemPosition();
        int poright = jobSave.jobChooseRunnable.dialog.getWheelright().getCurrentItemPosition();
        jobSave.jobChooseRunnable.showTextView.setText((CharSequence) jobSave.jobChooseRunnable.rightList.get(poright));
        // datasrightId and rightList are filled in the same order, both in onViewClicked and in
        // JobWheelListener, so one index picks a name and its id.
        jobSave.jobChooseRunnable.activity.occupation = jobSave.jobChooseRunnable.activity.datasrightId.get(poright);
        Out.out("选中的职业ID==" + jobSave.jobChooseRunnable.activity.occupation);
        jobSave.jobChooseRunnable.dialog.dismiss();
    }
}
