/*
 * Applies a two-wheel dialog's save click. onClick wraps the click in an AspectJ join point for
 * the analytics TraceAspect, and onClickAdvice runs only if that aspect proceeds. The advice reads
 * both wheel indexes and writes a centimetre value to the target row before dismissing.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TwoSaveListener implements View.OnClickListener {

     final TwoChooseRunnable twoChooseRunnable;

    TwoSaveListener(TwoChooseRunnable twoChooseRunnable) {
        this.twoChooseRunnable = twoChooseRunnable;
    }
    /**
     * Built once in the static block and reused for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", TwoSaveListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity$6$1", "android.view.View", "v", "", "void"), 779);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new TwoSaveClosure(objArray).linkClosureAndJoinPoint(69648));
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

    static final void onClickAdvice(TwoSaveListener twoSave, View view, JoinPoint joinPoint) {
        int poleft = twoSave.twoChooseRunnable.dialog.getWheelleft().getCurrentItemPosition();
        int poright = twoSave.twoChooseRunnable.dialog.getWheelright().getCurrentItemPosition();
        if (twoSave.twoChooseRunnable.isShowPlus) {
            // Both entries must parse as integers, or NumberFormatException ends the advice before
            // dismiss. Example: left "170" and right "5" give 175, shown as "175cm".
            int sum = Integer.parseInt((String) twoSave.twoChooseRunnable.leftList.get(poleft))
                    + Integer.parseInt((String) twoSave.twoChooseRunnable.rightList.get(poright));
            twoSave.twoChooseRunnable.showTextView.setText(sum + "cm");
            // Only the own-height row stores the sum, as a plain number string such as "175", in
            // height.
            if (twoSave.twoChooseRunnable.showTextView == twoSave.twoChooseRunnable.activity.txHeight) {
                twoSave.twoChooseRunnable.activity.height = sum + "";
            }
        } else {
            // Without plus, the right entry alone is shown with "cm" appended and no id field is
            // set.
            twoSave.twoChooseRunnable.showTextView.setText((String) twoSave.twoChooseRunnable.rightList.get(poright) + "cm");
        }

        twoSave.twoChooseRunnable.dialog.dismiss();
    }
}
