/*
 * Click listener that closes the activity and returns data to its caller. The click becomes a join
 * point and a closure for TraceAspect. Running the closure puts the activity's gz and posion into
 * an Intent, sets result code 214 and finishes.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$9 implements View.OnClickListener {
    final PersonHomePageActivity activity;
    /**
     * Shared by all instances and set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$9(PersonHomePageActivity activity) {
        this.activity = activity;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity" +
                        ".PersonHomePageActivity" +
                        "$9", "android.view.View", "v", "",
                "void"), 549);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure's run casts these slots by position.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$9$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect are rethrown without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$9 listener, View v, JoinPoint thisJoinPoint) {
        Intent intent = new Intent();
        // The gz and posion values are read at click time, so later changes on the activity are
        // included.
        intent.putExtra("gz", listener.activity.gz);
        intent.putExtra("posion", listener.activity.posion);
        // setResult has to run before finish for the caller to receive code 214 and the extras.
        listener.activity.setResult(214, intent);
        listener.activity.finish();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Prepares ajc$tjp_0 before any click is handled.
        ajc$preClinit();
    }
}
