/*
 * Click listener for the left button of BlacklistDialog, sent through TraceAspect. onClick builds
 * a join point from the static part created at class load. It packs itself, the view and the join
 * point into a BlacklistCancelClickClosure and passes the linked join point to the aspect. doClick
 * dismisses the dialog only when the aspect proceeds through that closure.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlacklistCancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BlacklistDialog dialog ;

    BlacklistCancelClickListener(BlacklistDialog target){
        this.dialog = target;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BlacklistDialog.java", BlacklistCancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.view.BlacklistDialog$2", "android.view.View",
                "v",  "",  "void"), 66);
    }

    static final void doClick(BlacklistCancelClickListener clickListener, View view, JoinPoint jp) {
        clickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try{
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this , v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[] {this,v, joinPoint};
            aspect.onClick(new BlacklistCancelClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch(Throwable throwable) {
            // Throwables from the aspect or from dismissing leave onClick unwrapped, checked ones
            // included.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
