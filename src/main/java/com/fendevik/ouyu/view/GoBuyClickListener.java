/*
 * Handles the go-buy button of QiaoyuhavenocountDialog's two-button layout. Each tap is wrapped in
 * a join point and passed, with this listener and the view, through GoBuyClickListenerClosure to
 * TraceAspect. The closure then calls onClickBody, which closes the dialog and opens
 * VipIntroduceAcitivyt using the dialog's context.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.qiaoyu.activity.VipIntroduceAcitivyt;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoBuyClickListener implements View.OnClickListener {
    /**
     * Set once by the static block at class load and shared by every instance.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final QiaoyuhavenocountDialog dialog;

    static {
        initJoinPoint();
    }

    GoBuyClickListener(QiaoyuhavenocountDialog dialog) {
this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("QiaoyuhavenocountDialog.java", GoBuyClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.QiaoyuhavenocountDialog$2", "android.view.View", "v", "", "void"), 65);
    }


    /**
     * Dismisses the dialog first, then starts the activity from the context stored by the dialog's
     * init, which must therefore already have run.
     */
    static final void onClickBody(GoBuyClickListener goBuyClickListener, View v, JoinPoint joinPoint){
        goBuyClickListener.dialog.dismiss();
        Intent intent = new Intent(goBuyClickListener.dialog.context, VipIntroduceAcitivyt.class);
        goBuyClickListener.dialog.context.startActivity(intent);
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
            aspect.onClick(new GoBuyClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Passes checked throwables from the aspect through unchanged, though onClick declares
            // none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
