/*
 * Click listener for the tag dialog's refresh control. It replaces the sixteen tags in the grid
 * with a new pick from the tag config and then redraws the grid. The click first goes to
 * TraceAspect's around advice, which gets a closure that later calls onClick_aroundBody0 with this
 * listener, the view and the join point.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$8$3 implements View.OnClickListener {
    /**
     * Static description of this onClick's execution, built once in ajc$preClinit before any
     * click; each click builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$8$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$8$3", "android.view.View", "v", "", "void"), 1052);
    }

    PersonalInfoActivity$8$3(PersonalInfoActivity$8 task) {
        this.task = task;
    }

    final PersonalInfoActivity$8 task;

    static final void onClick_aroundBody0(PersonalInfoActivity$8$3 listener, View view, JoinPoint joinPoint) {
        // Clearing first leaves likesTag at exactly 16 entries after the loop; without it, each
        // refresh would grow the list.
        listener.task.activity.likesTag.clear();
        // Each of the first 16 values is used as an index into getTags(), so the array must hold
        // at least 16 values that are each below the tag count, or the array read or get() throws.
        int[] tempNumbers = Out.randomCommon(0, listener.task.activity.tagsConfig.getTags().size(), 16);
        for (int i = 0; i < 16; i++) {
            listener.task.activity.likesTag.add(listener.task.activity.tagsConfig.getTags().get(tempNumbers[i]));
        }
        // Rows read likesTag directly in onBindViewHolder, so a notify is enough to show the new
        // pick.
        listener.task.activity.tagsShowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The advice decides when the closure runs; the real work is in onClick_aroundBody0.
            TraceAspect.aspectOf().onClick(new PersonalInfoActivity$8$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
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
