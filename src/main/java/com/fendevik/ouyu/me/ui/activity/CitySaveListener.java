/*
 * Applies the city dialog's save click. onClick wraps the click in an AspectJ join point and hands
 * a CitySaveClosure to the analytics TraceAspect, so onClickAdvice runs only if that aspect
 * proceeds. The advice reads the right wheel's index, shows that city and stores the same string
 * in the activity's city field before dismissing.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CitySaveListener implements View.OnClickListener {

     final CityChooseRunnable cityChooseRunnable;

    CitySaveListener(CityChooseRunnable cityChooseRunnable) {
        this.cityChooseRunnable = cityChooseRunnable;
    }
    /**
     * Built once in the static block and reused for the join point of each click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", CitySaveListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity$8$3", "android.view.View", "v", "", "void"), 941);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new CitySaveClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included; the RuntimeException return type
     * only lets onClick write throw rethrow(...) as a statement that ends the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickAdvice(CitySaveListener citySave, View view, JoinPoint joinPoint) {
        citySave.cityChooseRunnable.dialog.getWheelleft().getCurrentItemPosition();
        // poright indexes rightList directly because the right wheel shows that same list.
        int poright = citySave.cityChooseRunnable.dialog.getWheelright().getCurrentItemPosition();
        citySave.cityChooseRunnable.showTextView.setText((CharSequence) citySave.cityChooseRunnable.rightList.get(poright));
        citySave.cityChooseRunnable.activity.city = (String) citySave.cityChooseRunnable.rightList.get(poright);
        citySave.cityChooseRunnable.dialog.dismiss();
    }
}
