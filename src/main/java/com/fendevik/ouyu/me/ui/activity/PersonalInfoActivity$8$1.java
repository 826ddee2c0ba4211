/*
 * Discards edits to the activity's likeTemp list when its control is clicked, then dismisses the
 * dialog. onClick builds a JoinPoint and a closure and passes them to TraceAspect, which runs
 * onClick_aroundBody0 through the closure. owner supplies both the activity and the dialog.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$8$1 implements android.view.View.OnClickListener {
    static {ajc$preClinit();}
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$8$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$8$1", "android.view.View", "v", "", "void"), 993);
    }
    PersonalInfoActivity$8$1(PersonalInfoActivity$8 owner)
    {
        this.owner = owner;
    }
    static final void onClick_aroundBody0(PersonalInfoActivity$8$1 listener,
                                          View view,
                                          JoinPoint joinPoint)
    {
        // Clearing before addAll makes likeTemp an exact copy of the saved likes rather than a
        // merge. For example, a temp list [x, y] with saved likes [x] ends as [x].
        listener.owner.activity.likeTemp.clear();
        // The shared tagsShowAdapter is told to rebind here, before likeTemp is refilled.
        listener.owner.activity.tagsShowAdapter.notifyDataSetChanged();
        listener.owner.activity.likeTemp.addAll(listener.owner.activity.userData.getLikes());
        // Dismissal comes last, after likeTemp already matches userData's likes.
        listener.owner.dialog.dismiss();
    }
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The listener, view and JoinPoint go into the closure in the order that its run
            // method casts them.
            aspect.onClick(new PersonalInfoActivity$8$1$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes checked throwables from the aspect out of onClick unchanged, since
            // onClick cannot declare them.
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final PersonalInfoActivity$8 owner;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
