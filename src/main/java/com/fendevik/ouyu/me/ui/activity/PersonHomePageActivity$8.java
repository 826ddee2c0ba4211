/*
 * Click listener that sends the click to TraceAspect as a join point and a closure. Running the
 * closure writes a log line and calls the activity's CheckMore. The listener holds no state of its
 * own beyond the activity reference.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$8 implements View.OnClickListener {
    final PersonHomePageActivity activity;
    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$8(PersonHomePageActivity activity) {
        this.activity = activity;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity" +
                        ".PersonHomePageActivity" +
                        "$8", "android.view.View", "v", "",
                "void"), 541);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure's run casts this array by position, so the order must not change.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$8$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$8 listener, View v, JoinPoint thisJoinPoint) {
        // Logs a fixed message through Out.out on every click, before the real work.
        Out.out("\u6267\u884c\u70b9\u51fb\u4e8b\u4ef6\u4e86\u4e48\uff1f\uff1f");
        // All behaviour after the log line belongs to the activity's CheckMore.
        listener.activity.CheckMore();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Sets ajc$tjp_0 once, when the class loads.
        ajc$preClinit();
    }
}
