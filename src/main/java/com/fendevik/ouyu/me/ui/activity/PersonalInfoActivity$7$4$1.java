/*
 * Toggles one cell of the tag grid between chosen and not chosen. Each listener keeps its adapter
 * and the cell's position. onClick passes through TraceAspect to onClick_aroundBody0, which edits
 * the activity's tagslinshi list, then refreshes the grid and, through bindHead, the header slots
 * and the count title.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$7$4$1 implements android.view.View.OnClickListener {
    static {ajc$preClinit();}
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$7$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$7$4$1", "android.view.View", "v", "", "void"), 911);
    }
    PersonalInfoActivity$7$4$1(PersonalInfoActivity$7$4 adapter,int position){
        this.adapter = adapter;
        // position is fixed when the cell is bound, so a click acts on whichever tag held that
        // position at bind time.
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new PersonalInfoActivity$7$4$1$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Toggles the tag: removes it if already chosen, otherwise adds it while fewer than five are chosen.
    static final void onClick_aroundBody0(PersonalInfoActivity$7$4$1 listener,
                                          View view,
                                          JoinPoint joinPoint)
    {
        // isexit records whether the tag was found and removed, so the add branch runs only for a
        // tag that is not already in tagslinshi.
        boolean isexit = false;
        int i = 0;
        while (i < listener.adapter.task.activity.tagslinshi.size())
        {
            // The match compares the tag's string form with each entry. For example, with
            // tagslinshi [a, b] and tag b, index 1 matches and is removed.
            if (listener.adapter.task.activity.tags.get(listener.position).toString().equals(listener.adapter.task.activity.tagslinshi.get(i)))
            {
                listener.adapter.task.activity.tagslinshi.remove(i);
                listener.adapter.task.activity.tagsShowAdapter.notifyDataSetChanged();
                listener.adapter.task.bindHead();
                isexit = true;
                // break stops after the first match, so one click removes exactly one entry even
                // if duplicates exist.
                break;
            }
            i += 1;
        }
        if (!isexit) {
            // At five entries the click changes nothing, so this path never grows tagslinshi past
            // five. With four entries chosen, a fifth one is added.
            if (listener.adapter.task.activity.tagslinshi.size() < 5)
            {
                listener.adapter.task.activity.tagslinshi.add(listener.adapter.task.activity.tags.get(listener.position));
                listener.adapter.task.activity.tagsShowAdapter.notifyDataSetChanged();
                listener.adapter.task.bindHead();
            }
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final PersonalInfoActivity$7$4 adapter;
    final int position;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
