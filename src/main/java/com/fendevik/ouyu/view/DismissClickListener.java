/*
 * Dismisses a BannedDialog on click by routing the call through TraceAspect. onClick packs itself,
 * the view and a join point into a DismissClickListenerAjcClosure1 and passes it to the aspect's
 * onClick. The closure's run method calls onClick_aroundBody0, which does the dismissing.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BannedDialog dialog;

    DismissClickListener(BannedDialog dialog) {
        this.dialog = dialog;
    }

    /** Routes the click through the analytics aspect before dismissing. */
    @Override
    public void onClick(View view) { 
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = { this, view, point };
            aspect.onClick((new DismissClickListenerAjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow casts to an unchecked type parameter, so any Throwable, checked ones
            // included, leaves onClick unwrapped.
            throw rethrow(thrown);
        }
    }
    
    
    static final void onClick_aroundBody0(DismissClickListener listener, View view, JoinPoint point) { 
        listener.dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static { ajc$preClinit(); }    private static void ajc$preClinit() { Factory factory = new Factory("BannedDialog.java", DismissClickListener.class);
        // Set in the static initializer, so ajc$tjp_0 is filled before any onClick builds a join
        // point from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BannedDialog$1", "android.view.View", "v", "", "void"), 47); }
}
