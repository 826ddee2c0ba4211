/*
 * Click listener on one of the header slots showing a picked tag. It removes the pick at its slot
 * index from likeTemp, rebuilds the header and redraws the grid, so the tag's cell loses its
 * picked style. The click passes through TraceAspect's around advice, which runs
 * onClick_aroundBody0 through a closure.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$8$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$8$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$8$5", "android.view.View", "v", "", "void"), 1153);
    }

    PersonalInfoActivity$8$5(PersonalInfoActivity$8 task, int i) {
        this.task = task;
        // index is the slot number; bindHead sets it equal to the pick's position in likeTemp.
        this.index = i;
    }

    final PersonalInfoActivity$8 task;
    final int index;

    static final void onClick_aroundBody0(PersonalInfoActivity$8$5 listener, View view, JoinPoint joinPoint) {
        // Later picks shift down by one after this removal, so bindHead must rerun to give each
        // slot a listener with its new index; removing slot 1 of three moves the old slot 2 to
        // slot 1.
        listener.task.activity.likeTemp.remove(listener.index);
        listener.task.bindHead();
        listener.task.activity.tagsShowAdapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new PersonalInfoActivity$8$5$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
