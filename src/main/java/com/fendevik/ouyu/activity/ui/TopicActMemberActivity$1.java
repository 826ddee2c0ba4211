/*
 * Handles the back button click on the member screen by sending it through the tracing aspect's
 * onClick advice, which gets a closure holding the real click body. That body,
 * onClick_aroundBody0, finishes the owning activity. The static initializer fills ajc$tjp_0 before
 * any instance exists, so makeJP always sees the click's join point metadata.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicActMemberActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicActMemberActivity activity;

    TopicActMemberActivity$1(TopicActMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The order this, view, joinPoint must match the indexes 0, 1 and 2 that the closure's
            // run casts back.
            Object[] objArr = new Object[]{this, view, joinPoint};
            aspectOf.onClick(new TopicActMemberActivity$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(TopicActMemberActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    /**
     * Rethrows any throwable unchanged; the cast to T is unchecked, so onClick can pass on checked
     * exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    // Join point metadata for the click trace around onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicActMemberActivity.java", TopicActMemberActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.activity.ui.TopicActMemberActivity$1", "android.view.View", "v", "", "void"), 80);
    }
}
