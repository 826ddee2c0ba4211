/*
 * Save-button listener for the two-wheel city dialog. It takes the city under the right wheel,
 * shows it in the given text view, posts it as the city field through the activity's
 * doPostBaseInfo, and closes the dialog. The click passes through TraceAspect's around advice,
 * which runs onClick_aroundBody0 through a closure.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$9$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$9$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$9$3", "android.view.View", "v", "", "void"), 1224);
    }

    PersonalInfoActivity$9$3(PersonalInfoActivity$9 task) {
        this.task = task;
    }

    final PersonalInfoActivity$9 task;

    static final void onClick_aroundBody0(PersonalInfoActivity$9$3 listener, View view, JoinPoint joinPoint) {
        listener.task.dialog.getWheelleft().getCurrentItemPosition();
        // The right wheel's position indexes datasright, which $9$2 fills and then hands to the
        // wheel, so the two stay aligned.
        int two = listener.task.dialog.getWheelright().getCurrentItemPosition();
        listener.task.showTextView.setText((CharSequence) listener.task.datasright.get(two));
        // The map holds a single entry with key city, whose value is the same string shown in the
        // text view.
        HashMap map = new HashMap();
        map.put("city", listener.task.datasright.get(two));
        listener.task.activity.doPostBaseInfo(map, 1);
        // Dismissing comes last, so if setting the text or the post call throws, the dialog stays
        // open.
        listener.task.dialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new PersonalInfoActivity$9$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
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
