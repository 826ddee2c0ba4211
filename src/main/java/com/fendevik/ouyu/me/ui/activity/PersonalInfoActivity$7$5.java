/*
 * Removes a chosen tag when its header slot is clicked. bindHead creates one listener for each
 * visible slot, carrying that slot's index. onClick routes through TraceAspect to
 * onClick_aroundBody0, which removes that index from tagslinshi and then redraws both the header
 * and the grid.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$7$5 implements android.view.View.OnClickListener {
    static {ajc$preClinit();}
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$7$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$7$5", "android.view.View", "v", "", "void"), 964);
    }
    PersonalInfoActivity$7$5(PersonalInfoActivity$7 task,int position){
        this.task = task;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new PersonalInfoActivity$7$5$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonalInfoActivity$7$5 listener, View view, JoinPoint joinPoint)
    {
        // Passing an int removes by index. The slot index equals the list index because bindHead
        // fills slot i from entry i.
        listener.task.activity.tagslinshi.remove(listener.position);
        // bindHead runs after the removal and attaches listeners with new indexes, because the
        // entries after position have each shifted down by one.
        listener.task.bindHead();
        // The grid is refreshed so the removed tag's cell loses its chosen style.
        listener.task.activity.tagsShowAdapter.notifyDataSetChanged();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final int position;
    final PersonalInfoActivity$7 task;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
