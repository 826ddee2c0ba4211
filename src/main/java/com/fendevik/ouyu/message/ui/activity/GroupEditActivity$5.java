/*
 * Click listener for the activity's more icon. Each click is wrapped in an AspectJ join point and
 * handed to TraceAspect, and the closure that the advice proceeds through calls onClickBody, which
 * opens GroupEdit2Activity for the current group. The opened screen's result returns to
 * GroupEditActivity.onActivityResult.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupEditActivity$5 implements View.OnClickListener {
    /**
     * Filled by the static initializer before any click can be handled; makeJP in onClick depends
     * on it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final GroupEditActivity activity;

    static {
        initStaticParts();
    }

    // Describes onClick for the click tracking join point.
    private static void initStaticParts() {
        Factory factory = new Factory("GroupEditActivity.java", GroupEditActivity$5.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.GroupEditActivity$5",
                        "android.view.View", "v", "", "void"), 267);
    }

    GroupEditActivity$5(GroupEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the click's real work; request code 88 is used, and the gid extra passes the
     * activity's current grounpId, so the opened screen receives the same group id.
     */
    static final void onClickBody(GroupEditActivity$5 listener, View v, JoinPoint joinPoint) {
        Intent it1 = new Intent(((GroupEditActivity)listener.activity).mContext, GroupEdit2Activity.class);
        it1.putExtra("gid", listener.activity.grounpId);
        listener.activity.startActivityForResult(it1, 88);
    }

    // Runs the click through TraceAspect so it is tracked.
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its argument; the state array order must match what
            // GroupEditActivity$5$AjcClosure1.run reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new GroupEditActivity$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
