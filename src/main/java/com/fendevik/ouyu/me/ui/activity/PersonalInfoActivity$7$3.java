/*
 * Handles a click on the dialog's refresh control by replacing the tag list that the grid shows
 * with 16 entries picked from the configured tags. onClick builds a JoinPoint and a closure and
 * hands them to TraceAspect, which runs onClick_aroundBody0 through the closure. The static block
 * fills ajc$tjp_0 before any click can use it.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$7$3 implements android.view.View.OnClickListener {
    static {ajc$preClinit();}
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$7$3.class);
        // The static part records onClick's signature, so each JoinPoint made in onClick describes
        // the same method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$7$3", "android.view.View", "v", "", "void"), 863);
    }
    PersonalInfoActivity$7$3(PersonalInfoActivity$7 task)
    {
        this.task = task;
    }

    static final void onClick_aroundBody0(PersonalInfoActivity$7$3 listener, View view, JoinPoint joinPoint)
    {
        // tags is cleared first, so the 16 added entries replace the grid's list instead of
        // extending it.
        listener.task.activity.tags.clear();
        // indexes must hold at least 16 entries because the loop reads positions 0 to 15, and each
        // entry is used as an index into the configured tags.
        int[] indexes = Out.randomCommon(0, listener.task.activity.tagsConfig.getTags().size(), 16);
        int i = 0;
        while (i < 16)
        {
            listener.task.activity.tags.add(listener.task.activity.tagsConfig.getTags().get(indexes[i]));
            i += 1;
        }
        // The grid rebinds its cells from the refilled tags list.
        listener.task.activity.tagsShowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The listener, view and JoinPoint go into the closure in the order that its run
            // method casts them.
            aspect.onClick(new PersonalInfoActivity$7$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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

    /**
     * task gives access to the activity's tags, tagsConfig and tagsShowAdapter.
     */
    final PersonalInfoActivity$7 task;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
