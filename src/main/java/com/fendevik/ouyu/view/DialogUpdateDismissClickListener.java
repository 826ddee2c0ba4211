/*
 * Handles a click on the update dialog's confirm view by storing false under the firstLogin key
 * through SPUtilsTwo and then dismissing the dialog. The click reaches onClickBody only through
 * TraceAspect and DialogUpdateDismissClickListenerClosure, which unpacks the listener, view and
 * join point in the order onClick packed them.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.SPUtilsTwo;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DialogUpdateDismissClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private final DialogUpdate dialogUpdate;

    DialogUpdateDismissClickListener(DialogUpdate dialogUpdate) {
        this.dialogUpdate = dialogUpdate;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUpdate.java", DialogUpdateDismissClickListener.class);
        // Describes the click method once for the class; each click's join point is built from
        // this descriptor plus the listener and the clicked view.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogUpdate$2", "android.view.View", "v", "", "void"), 43);
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in DialogUpdateDismissClickListenerClosure.run.
            Object[] args = {this, v, point};
            aspect.onClick(new DialogUpdateDismissClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(DialogUpdateDismissClickListener listener, View v, JoinPoint thisJoinPoint) {
        // The flag is written on every click, not only the first.
        SPUtilsTwo.getInstance().put("firstLogin",false);
        listener.dialogUpdate.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
