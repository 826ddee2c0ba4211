/*
 * Closes the bottom dialog when its close icon is tapped, with the tap passed through TraceAspect
 * first. The static block builds the join point description once per class load. onClick then
 * creates a join point and a closure for each click, and the closure calls onClick_aroundBody0,
 * which dismisses the dialog.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the close icon. The owning dialog is held in dialog.
 */
class AddCollectionRoadsDialog$1 implements View.OnClickListener {
    // AspectJ join point for the click tracking around onClick
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AddCollectionRoadsDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddCollectionRoadsDialog.java", AddCollectionRoadsDialog$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCollectionRoadsDialog$1",
                "android.view.View", "v", "", "void"), 64);
    }

    AddCollectionRoadsDialog$1(AddCollectionRoadsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The actual click work: dismisses the owning dialog.
     */
    static final void onClick_aroundBody0(AddCollectionRoadsDialog$1 listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    // Routes the click through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.onClick(new AddCollectionRoadsDialog$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchanged; T is inferred as an unchecked type at the call site,
     * so checked exceptions leave onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
