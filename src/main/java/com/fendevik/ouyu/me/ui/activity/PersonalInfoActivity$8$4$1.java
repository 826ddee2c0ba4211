/*
 * Click listener on one tag cell of the grid, holding that cell's position. A click toggles the
 * tag in likeTemp, the picked list. If the tag's text is already there it is removed; otherwise it
 * is added while fewer than five are picked. After any change, the grid and the header row are
 * redrawn. The click passes through TraceAspect's around advice, and onClick_aroundBody0 does the
 * work.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$8$4$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$8$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$8$4$1", "android.view.View", "v", "", "void"), 1100);
    }

    PersonalInfoActivity$8$4$1(PersonalInfoActivity$8$4 adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    final PersonalInfoActivity$8$4 adapter;
    final int position;

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new PersonalInfoActivity$8$4$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonalInfoActivity$8$4$1 listener, View view, JoinPoint joinPoint) {
        // dispose records that the tag was removed, so the add step below is skipped and one click
        // never both removes and re-adds the tag.
        boolean dispose = false;
        for (int m = 0; m < listener.adapter.task.activity.likeTemp.size(); m++) {
            if (listener.adapter.task.activity.likesTag.get(listener.position).toString().equals(listener.adapter.task.activity.likeTemp.get(m))) {
                // The loop breaks right after removing at m, so the shifted elements are never
                // read with a stale index.
                listener.adapter.task.activity.likeTemp.remove(m);
                listener.adapter.task.activity.tagsShowAdapter.notifyDataSetChanged();
                listener.adapter.task.bindHead();
                dispose = true;
                break;
            }
        }

        // The cap matches the five header slots bindHead fills; with five picked, a click on an
        // unpicked tag changes nothing.
        if (!dispose && listener.adapter.task.activity.likeTemp.size() < 5) {
            listener.adapter.task.activity.likeTemp.add(listener.adapter.task.activity.likesTag.get(listener.position));
            listener.adapter.task.activity.tagsShowAdapter.notifyDataSetChanged();
            // bindHead refreshes the title count and the header slots; after a third pick the
            // title reads (3/5).
            listener.adapter.task.bindHead();
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
