/*
 * Handles taps on the reply dialog's cancel control by emptying its text field and dismissing it.
 * onClick packs itself, the view and a join point into an array. It hands a closure over that
 * array to TraceAspect's onClick, and the closure calls onClick_aroundBody0, where the work
 * happens.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongCommentsFragment$5$1$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution; the static initializer fills it once and every click reuses
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The dialog is reached through parent.parent.fragment, so the cancel always acts on the
     * fragment's current addCommentDialog.
     */
    final HudongCommentsFragment$5$1 parent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HudongCommentsFragment.java", HudongCommentsFragment$5$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment$5$1$1", "android.view.View", "v", "", "void"), 225);
    }

    HudongCommentsFragment$5$1$1(HudongCommentsFragment$5$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            TraceAspect.aspectOf().onClick(new HudongCommentsFragment$5$1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(HudongCommentsFragment$5$1$1 listener, View v, JoinPoint joinPoint) {
        listener.parent.parent.fragment.addCommentDialog.getEtC().setText("");
        listener.parent.parent.fragment.addCommentDialog.dismiss();
    }

    /**
     * Throws any Throwable unchanged, checked or not, without wrapping it; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
