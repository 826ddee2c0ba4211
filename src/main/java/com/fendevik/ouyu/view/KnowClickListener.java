/*
 * Handles the single acknowledge button that QiaoyuhavenocountDialog shows for any type other than
 * 2. Each tap is wrapped in a join point and routed through KnowClickListenerClosure to
 * TraceAspect. The closure's run reaches onClickBody, which only dismisses the dialog.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class KnowClickListener implements View.OnClickListener {
    /**
     * Prepared once by the static block when the class loads; each onClick builds its per-tap join
     * point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final QiaoyuhavenocountDialog dialog;

    static {
        initJoinPoint();
    }

    KnowClickListener(QiaoyuhavenocountDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("QiaoyuhavenocountDialog.java", KnowClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.QiaoyuhavenocountDialog$3", "android.view.View", "v", "", "void"), 77);
    }


    /**
     * The view and join point are unused; dismissing the dialog is the whole effect.
     */
    static final void onClickBody(KnowClickListener knowClickListener, View v, JoinPoint joinPoint){
        knowClickListener.dialog.dismiss();
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    @SuppressWarnings("AspectJ")
    public void onClick(View view) {
        try {
            JoinPoint tjp  = Factory.makeJP(joinPoint, this , this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = tjp;
            aspect.onClick(new KnowClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables leave unwrapped even though onClick declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
