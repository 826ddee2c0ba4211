/*
 * Handles the confirm button of the blacklist dialog by posting the post author's user_id to
 * /user/addBlockList. Like the other menu listeners, onClick gives TraceAspect.onClick a join
 * point and a closure holding this, the view and the join point. onClick_aroundBody0 then
 * delegates to doLahei. The listener keeps the AddBlacklistClickListener that opened the dialog,
 * so it can walk outer.runnable.listener back to the fragment and the post. It keeps the dialog
 * itself in commonDialog.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmBlacklistClickListener implements View.OnClickListener
{


    /**
     * Static descriptor for this onClick join point, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    final AddBlacklistClickListener outer;
    final BlacklistDialog commonDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", ConfirmBlacklistClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$6$2", "android.view.View", "v", "", "void"), 837);
    }

    ConfirmBlacklistClickListener(AddBlacklistClickListener addBlacklistClickListener, BlacklistDialog blacklistDialog) {
        this.outer = addBlacklistClickListener;
      
        this.commonDialog = blacklistDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new UserNewsByUidFragment$9$1$6$2$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown as it is, without wrapping, even if it is
            // checked.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ConfirmBlacklistClickListener confirmBlacklistClickListener, View view, JoinPoint joinPoint) {
        confirmBlacklistClickListener.doLahei();
    }

    final void doLahei() {
        HashMap hashMap = new HashMap();
        // user_id comes from the author of the post the menu was opened for; a null author throws
        // NullPointerException here.
        hashMap.put("user_id", this.outer.runnable.listener.dtContentSingle.getAuthor().getUser_id());
        // The response callback gets this listener, the activity cast to PersonHomePageActivity,
        // the same activity uncast, and the fragment's hd. The cast throws ClassCastException if
        // the fragment's activity is of any other non-null type.
        OkUtils.PostOk("/user/addBlockList", hashMap, new UserNewsByUidFragment$9$1$6$2$1(this, (PersonHomePageActivity) this.outer.runnable.listener.fragment.getActivity(), this.outer.runnable.listener.fragment.getActivity(), this.outer.runnable.listener.fragment.hd));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
