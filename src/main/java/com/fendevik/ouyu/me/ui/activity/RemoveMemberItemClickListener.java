/*
 * Click handler for a member row's remove control. onClick builds a join point and passes a
 * closure to the analytics TraceAspect's onClick advice. The closure calls onClick_aroundBody0,
 * which casts the item to String and opens the activity's confirmation dialog. The static part of
 * the join point is created once in the static initializer, before any click can happen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemoveMemberItemClickListener implements View.OnClickListener {

    final RemoveMemberAdapter adapter;
    final Object item;

    RemoveMemberItemClickListener(RemoveMemberAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the analytics aspect.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure reads this array back by position, so the order must stay listener,
            // view, join point.
            Object[] state = {this, v, point};
            aspect.onClick(new RemoveMemberItemClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(RemoveMemberItemClickListener listener, View v, JoinPoint point) {
        // The item must be a String, which holds for this screen because initData fills the list
        // only with Strings.
        listener.adapter.activity.showNotice((String) listener.item);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or unchecked,
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RemoveMemberActivity.java", RemoveMemberItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.RemoveMemberItemClickListener", "android.view.View", "v", "", "void"), 51);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
