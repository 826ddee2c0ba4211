/*
 * Copies a user's account to the clipboard through Out.copyText when a view is clicked. onClick
 * turns the click into a join point and a closure and passes them to TraceAspect. Running the
 * closure calls onClick_aroundBody0, which does the copy using the activity's mContext.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$7 implements View.OnClickListener {
    final PersonHomePageActivity activity;
    /**
     * The bean given at construction. The copy reads the account from this bean, not from the
     * activity's current userInfoBean.
     */
    final UserInfoBean.DataBean data;
    /**
     * Shared by all instances and set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$7(PersonHomePageActivity activity, UserInfoBean.DataBean data) {
        this.activity = activity;
        this.data = data;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity" +
                        ".PersonHomePageActivity" +
                        "$7", "android.view.View", "v", "",
                "void"), 500);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // AjcClosure1.run casts these slots by position.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$7$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect are rethrown without being declared.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$7 listener, View v, JoinPoint thisJoinPoint) {
        // The account is read at click time from the captured bean. Changes to that bean object
        // are visible, but a bean replaced on the activity is not.
        Out.copyText(listener.data.getAccount(), listener.activity.mContext);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Ensures ajc$tjp_0 is ready before any instance handles a click.
        ajc$preClinit();
    }
}
