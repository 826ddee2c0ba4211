/*
 * Cancel-button listener for the disband confirmation dialog built in
 * GroupEditActivity.onViewClicked. Each click is routed through TraceAspect as a join point, and
 * the closure then calls onClickBody, which only dismisses the dialog and leaves the group
 * untouched.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupEditActivity$6 implements View.OnClickListener {
    /**
     * Set by the static initializer and required by makeJP in onClick.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final GroupEditActivity activity;
    /**
     * The dialog whose cancel button this listener is attached to; kept so the body can dismiss
     * it.
     */
    final CommonDialog commonDialog;

    static {
        initStaticParts();
    }

    // Describes onClick for the click tracking join point.
    private static void initStaticParts() {
        Factory factory = new Factory("GroupEditActivity.java", GroupEditActivity$6.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.GroupEditActivity$6",
                        "android.view.View", "v", "", "void"), 296);
    }

    GroupEditActivity$6(final GroupEditActivity activity, final CommonDialog commonDialog) {
        this.activity = activity;
        this.commonDialog = commonDialog;
    }

    /**
     * Only dismisses the dialog; the confirm path is wired separately through
     * CommonDialog.setOnOkListener.
     */
    static final void onClickBody(GroupEditActivity$6 listener, View v, JoinPoint joinPoint) {
        listener.commonDialog.dismiss();
    }

    // Runs the click through TraceAspect so it is tracked.
    @Override
    public void onClick(View v) {
        try {
            // The state array order must match the casts in GroupEditActivity$6$AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new GroupEditActivity$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
