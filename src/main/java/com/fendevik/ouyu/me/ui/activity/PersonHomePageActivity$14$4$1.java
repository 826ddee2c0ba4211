/*
 * Cancel button of the blacklist confirmation dialog. A click becomes a join point and a closure
 * for TraceAspect, and running the closure only dismisses that confirmation dialog. The options
 * dialog and the activity are left as they are.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$14$4$1 implements View.OnClickListener {
    /**
     * The add-to-blacklist listener that created this one. The click body does not read it.
     */
    final PersonHomePageActivity$14$4 blacklistListener;
    /**
     * The confirmation dialog this button sits in. It is fixed per instance, so each new dialog
     * gets a new listener.
     */
    final BlacklistDialog commonDialog;
    /**
     * Built once in the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$14$4$1(PersonHomePageActivity$14$4 outer, BlacklistDialog dialog) {
        this.blacklistListener = outer;
        this.commonDialog = dialog;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$14$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$4$1",
                "android.view.View", "v", "",
                "void"), 858);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure's run casts these three slots by position.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$14$4$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect are rethrown as they are.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$14$4$1 listener, View v, JoinPoint thisJoinPoint) {
        // Only the confirmation dialog is closed. Nothing is sent and no result is set.
        listener.commonDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Sets ajc$tjp_0 before the first click can use it.
        ajc$preClinit();
    }
}
