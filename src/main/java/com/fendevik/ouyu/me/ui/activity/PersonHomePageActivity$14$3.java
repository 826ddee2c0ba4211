/*
 * Handles the report row of the options dialog. onClick wraps the click in a join point built from
 * the static part set at class load, then hands a closure to TraceAspect. Running the closure
 * calls onClick_aroundBody0, which closes the options dialog and opens a JubaoDialog. It then
 * gives each of the five report rows its own listener, built from this listener and that dialog.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$14$3 implements View.OnClickListener {
    /**
     * The Runnable that attached this listener. It is the only route to the activity and its
     * newsMoreDialog.
     */
    final PersonHomePageActivity$14 menuListener;
    /**
     * Shared by every instance and set once by the static initializer, so it exists before any
     * click arrives.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$14$3(PersonHomePageActivity$14 outer) {
        this.menuListener = outer;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$14$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$3",
                "android.view.View", "v", "",
                "void"), 781);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // AjcClosure1.run casts these slots by position, so reordering them breaks the
            // replayed call.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$14$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The aspect call may throw checked exceptions. They pass through unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$14$3 listener, View v, JoinPoint thisJoinPoint) {
        // The options dialog is closed first, so only the report dialog is left on screen.
        listener.menuListener.activity.newsMoreDialog.dismiss();
        JubaoDialog dialog = new JubaoDialog(listener.menuListener.activity);
        dialog.show();
        // Every row listener gets the same listener and dialog references. The other four rows
        // below follow the same pattern.
        dialog.getRlGgsr().setOnClickListener(new ReportOption1Listener(listener, dialog));
        dialog.getRlOther().setOnClickListener(new ReportOption2Listener(listener, dialog));
        dialog.getRlQqwf().setOnClickListener(new ReportOption3Listener(listener, dialog));
        dialog.getRlrsgj().setOnClickListener(new ReportOption4Listener(listener, dialog));
        dialog.getRlSqbl().setOnClickListener(new ReportOption5Listener(listener, dialog));
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs when the class is initialized, before any onClick can read ajc$tjp_0.
        ajc$preClinit();
    }
}
