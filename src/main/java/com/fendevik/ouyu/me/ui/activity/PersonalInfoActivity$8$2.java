/*
 * Saves the edited likes when its control is clicked. onClick goes through TraceAspect to
 * onClick_aroundBody0, which calls doUpload. doUpload posts likeTemp under the key likes to
 * /user/setLikes and hands the reply to PersonalInfoActivity$8$2$1, whose ReTry calls doUpload
 * again.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$8$2 implements android.view.View.OnClickListener {
    static {ajc$preClinit();}
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$8$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$8$2", "android.view.View", "v", "", "void"), 1006);
    }
    PersonalInfoActivity$8$2(PersonalInfoActivity$8 owner)
    {
        this.owner = owner;
    }

    static final void onClick_aroundBody0(PersonalInfoActivity$8$2 listener, View view, JoinPoint joinPoint)
    {
        // The upload lives in doUpload rather than here, so the retry path can reach it without a
        // click.
        listener.doUpload();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The listener, view and JoinPoint go into the closure in the order that its run
            // method casts them.
            aspect.onClick(new PersonalInfoActivity$8$2$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void doUpload()
    {
        // A LinkedHashMap keeps the parameters in the order they are put.
        LinkedHashMap params = new LinkedHashMap();
        params.put("likes", owner.activity.likeTemp);
        // The callback receives the activity, its mContext and hd, matching the arguments
        // MyOkCallback's constructor takes.
        OkUtils.performByJsonArray(owner.activity.mContext, "/user/setLikes", params, 2, new PersonalInfoActivity$8$2$1(this, owner.activity, owner.activity.mContext, owner.activity.hd));
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final PersonalInfoActivity$8 owner;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
