/*
 * Confirm button of the blacklist dialog. A click goes through TraceAspect as a closure, then
 * onClick_aroundBody0 calls addBlack. addBlack posts the viewed user's uid to the blocklist
 * endpoint. The callback it creates holds this listener and the dialog, and it calls addBlack
 * again on retry. It also closes both dialogs and finishes the activity on success. The dialog
 * stays open while the request is running.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$14$4$2 implements View.OnClickListener {
    /**
     * Leads through menuListener to the activity, which supplies uid, mContext and hd.
     */
    final PersonHomePageActivity$14$4 blacklistListener;
    /**
     * Passed to each callback so that a successful response can dismiss it.
     */
    final BlacklistDialog commonDialog;
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$14$4$2(PersonHomePageActivity$14$4 outer, BlacklistDialog dialog) {
        this.blacklistListener = outer;
        this.commonDialog = dialog;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$14$4$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$4$2",
                "android.view.View", "v", "",
                "void"), 864);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Positional state that the closure's run casts back in this order.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$14$4$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect are rethrown without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$14$4$2 listener, View v, JoinPoint thisJoinPoint) {
        // Passes the stored dialog, so the request and every retry refer to the same confirmation
        // dialog.
        listener.addBlack(listener.commonDialog);
    }

    /**
     * Package-visible rather than private, because the callback's ReTry calls it on this same
     * listener.
     */
    final void addBlack(BlacklistDialog dialog) {
        // Each call builds a new map holding only user_id. Repeated calls therefore send identical
        // bodies.
        HashMap map = new HashMap();
        map.put("user_id", this.blacklistListener.menuListener.activity.uid);
        // The callback is built with the activity, its mContext and its hd handler, plus the
        // dialog to dismiss later.
        OkUtils.PostOk("/user/addBlockList", map, new PersonHomePageActivity$14$4$2$1(this, this.blacklistListener.menuListener.activity, this.blacklistListener.menuListener.activity.mContext, this.blacklistListener.menuListener.activity.hd, dialog));
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs once at class load, so ajc$tjp_0 is set before the first onClick.
        ajc$preClinit();
    }
}
