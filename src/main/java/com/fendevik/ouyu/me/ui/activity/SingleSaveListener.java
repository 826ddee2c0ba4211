/*
 * Applies a single-wheel dialog's save click. onClick wraps the click in an AspectJ join point for
 * the analytics TraceAspect, and onClickAdvice runs only if that aspect proceeds. The advice shows
 * the chosen name in the target row, then finds which row that is by comparing TextView references
 * and copies the config id at the same index into the matching activity field.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SingleSaveListener implements View.OnClickListener {

    final SingleChooseRunnable singleChooseRunnable;

    SingleSaveListener(SingleChooseRunnable singleChooseRunnable) {
        this.singleChooseRunnable = singleChooseRunnable;
    }

    /**
     * Built once in the static block and reused for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", SingleSaveListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity$5$1", "android.view.View", "v", "", "void"), 699);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new SingleSaveClosure(objArray).linkClosureAndJoinPoint(69648));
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

    static final void onClickAdvice(SingleSaveListener singleSave, View view, JoinPoint joinPoint) {
        // datas was filled in config order, so po is both the index of the shown name and of its
        // config entry.
        int po = singleSave.singleChooseRunnable.dialog.getWheel().getCurrentItemPosition();
        singleSave.singleChooseRunnable.showTextView.setText((CharSequence) singleSave.singleChooseRunnable.datas.get(po));


        // The checks compare references, not text, so they match only the activity's own bound
        // views; at most one matches, and a view matching none gets its text but no id. Example:
        // txXueli with po 2 stores getEducation().get(2).getId() in education.
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txXueli) {
            singleSave.singleChooseRunnable.activity.education = singleSave.singleChooseRunnable.activity.baseConfigInfo.getEducation().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txHouse) {
            singleSave.singleChooseRunnable.activity.housing = singleSave.singleChooseRunnable.activity.baseConfigInfo.getHouse().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txHunyin) {
            singleSave.singleChooseRunnable.activity.marriage = singleSave.singleChooseRunnable.activity.baseConfigInfo.getAffection().get(po).getId();
        }
        // Own income and condition income share the income list, but this row writes income while
        // txJyshouru below writes jyincome.
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txShouru) {
            singleSave.singleChooseRunnable.activity.income = singleSave.singleChooseRunnable.activity.baseConfigInfo.getIncome().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txSmoke) {
            singleSave.singleChooseRunnable.activity.smoking = singleSave.singleChooseRunnable.activity.baseConfigInfo.getSmoke().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txDrink) {
            singleSave.singleChooseRunnable.activity.drink = singleSave.singleChooseRunnable.activity.baseConfigInfo.getDrink().get(po).getId();
        }
        // From here the rows are the friend-seeking ones, whose ids go to the jy* and age fields
        // that doSubmitMyjy sends.
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txJydrink) {
            singleSave.singleChooseRunnable.activity.jydrink = singleSave.singleChooseRunnable.activity.baseConfigInfo.getDrink().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txJyheight) {
            singleSave.singleChooseRunnable.activity.jyheight = singleSave.singleChooseRunnable.activity.baseConfigInfo.getHeightCondition().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txJyshouru) {
            singleSave.singleChooseRunnable.activity.jyincome = singleSave.singleChooseRunnable.activity.baseConfigInfo.getIncome().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txJysmoke) {
            singleSave.singleChooseRunnable.activity.jysmoking = singleSave.singleChooseRunnable.activity.baseConfigInfo.getSmoke().get(po).getId();
        }
        // txZdxl is the condition education row, so it fills jyeducation, while txXueli above
        // fills education from the same list.
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txZdxl) {
            singleSave.singleChooseRunnable.activity.jyeducation = singleSave.singleChooseRunnable.activity.baseConfigInfo.getEducation().get(po).getId();
        }
        if (singleSave.singleChooseRunnable.showTextView == singleSave.singleChooseRunnable.activity.txAge) {
            singleSave.singleChooseRunnable.activity.age = singleSave.singleChooseRunnable.activity.baseConfigInfo.getAgeCondition().get(po).getId();
        }
        // Dismissed last, after both the text and the id are set.
        singleSave.singleChooseRunnable.dialog.dismiss();
    }
}
