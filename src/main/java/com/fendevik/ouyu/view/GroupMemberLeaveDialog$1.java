package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the leave dialog's confirm view. Each click becomes an AspectJ join point
 * that is handed to the analytics TraceAspect, which proceeds into onClick_aroundBody0 through the
 * closure class. One static part, built when the class loads, describes onClick for every join
 * point.
 */
class GroupMemberLeaveDialog$1 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit in the static initializer, before any click can arrive, and shared by
     * every join point made in onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The dialog to dismiss and notify. onClick_aroundBody0 reads it through the listener
     * argument.
     */
    final GroupMemberLeaveDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupMemberLeaveDialog.java", GroupMemberLeaveDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GroupMemberLeaveDialog$1",
                        "android.view.View", "v", "", "void"), 36);
    }

    GroupMemberLeaveDialog$1(GroupMemberLeaveDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The real click body: it dismisses the owning dialog whatever view was clicked, then tells the
     * dialog's listener when one is set.
     */
    static final void onClick_aroundBody0(GroupMemberLeaveDialog$1 listener, View v, JoinPoint thisJoinPoint) {
        listener.dialog.dismiss();
        if (listener.dialog.listener != null) {
            listener.dialog.listener.onOk();
        }
    }

    // The click is routed through the analytics aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The array order (listener, view, join point) must match the casts in the closure's
            // run method.
            aspect.onClick(new GroupMemberLeaveDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect pass through unchanged without being
            // declared.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to the inferred type lets any throwable escape from a method that
     * declares none. The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
