/*
 * Handles the cancel button of QiaoyuhavenocountDialog's two-button layout, which is shown only
 * for type 2. Each tap becomes a join point that is passed with this listener and the view through
 * QiaoyuhavenocountCancelClickClosure to TraceAspect. The closure's run then calls onClickBody,
 * which only dismisses the dialog.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QiaoyuhavenocountCancelClickListener implements View.OnClickListener {
    /**
     * Created once by the static block when the class loads; each onClick builds its own join
     * point from this shared static part.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final QiaoyuhavenocountDialog dialog;

    static {
        initJoinPoint();
    }

    QiaoyuhavenocountCancelClickListener(QiaoyuhavenocountDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("QiaoyuhavenocountDialog.java", QiaoyuhavenocountCancelClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.QiaoyuhavenocountDialog$1", "android.view.View", "v", "", "void"), 59);
    }

    /**
     * The view and join point go unused; the dialog is closed and nothing else happens.
     */
    static final void onClickBody(QiaoyuhavenocountCancelClickListener cancelClickListener, View v, JoinPoint joinPoint){
        cancelClickListener.dialog.dismiss();
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    @SuppressWarnings("AspectJ")
    public void onClick(View view) {
        try {
            JoinPoint tjp  = Factory.makeJP(joinPoint, this , this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match the casts in QiaoyuhavenocountCancelClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = tjp;
            aspect.onClick(new QiaoyuhavenocountCancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables from the aspect pass out unwrapped, although onClick declares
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
