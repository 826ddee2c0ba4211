/*
 * Handles clicks on the result dialog's close area and routes each click through a tracing aspect
 * before dismissing. onClick packs itself, the view and a join point into a closure and passes it
 * to the aspect's around advice. The closure's run reaches onClick_aroundBody0, which calls
 * dismiss. The join point's static part is built once, in the static initializer, before any
 * click.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PkResultDismissClickListener implements android.view.View.OnClickListener {

    final PkResultDialog dialog;


    static {
        ajc$preClinit();
    }

    PkResultDismissClickListener(PkResultDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,v);
            // Array order must match the casts in PkResultDismissClickClosure.run.
            TraceAspect.aspectOf().onClick(new PkResultDismissClickClosure(new Object[] {this,v,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // onClick declares no checked exceptions, yet whatever the advice throws still reaches
            // the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Actual click body, run by the tracing aspect through the closure
    static final void onClick_aroundBody0(PkResultDismissClickListener listener,View v,JoinPoint joinPoint){
        // The dialog is dismissed only when the closure's run is called.
        listener.dialog.dismiss();

    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("PkResultDialog.java", PkResultDismissClickListener.class);

        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PkResultDialog$1", "android.view.View", "v", "", "void"), 217);
    }

}
