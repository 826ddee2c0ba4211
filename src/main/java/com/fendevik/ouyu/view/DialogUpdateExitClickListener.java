/*
 * Handles the update dialog's exit view. After TraceAspect has seen the click, onClickBody resets
 * the application's isfrompush value to 0 and finishes the Activity that created the dialog. That
 * activity is the one DialogUpdate's constructor received, and this listener holds it for as long
 * as the listener lives.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DialogUpdateExitClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Held from construction; onClickBody calls finish on it after the application state is reset.
     */
    private final Activity context;

    DialogUpdateExitClickListener(Activity context) {
        this.context = context;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUpdate.java", DialogUpdateExitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogUpdate$1", "android.view.View", "v", "", "void"), 36);
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in DialogUpdateExitClickListenerClosure.run.
            Object[] args = {this, v, point};
            aspect.onClick(new DialogUpdateExitClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(DialogUpdateExitClickListener listener, View v, JoinPoint thisJoinPoint) {
        // The reset comes before finish, so the value is already 0 when the activity starts
        // closing.
        MyApplication.getInstance().isfrompush = 0;
        listener.context.finish();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
