/*
 * Click listener that closes the BlacklistDialog it was given and keeps the
 * AddBlacklistClickListener that built it in blacklistListener. onClick builds a join point from
 * ajc$tjp_0 and passes a UserNewsByUidFragment$9$1$6$1$AjcClosure1 to TraceAspect's onClick
 * advice. The closure's run method calls onClick_aroundBody0, which only dismisses commonDialog.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$6$1 implements View.OnClickListener {
    /**
     * Set by the static block, which runs after this null initializer because it comes later in
     * the class. Every onClick reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AddBlacklistClickListener blacklistListener;
    final BlacklistDialog commonDialog;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$6$1(AddBlacklistClickListener parent, BlacklistDialog blacklistDialog) {
        this.blacklistListener = parent;
        this.commonDialog = blacklistDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$6$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$6$1", "android.view.View", "v", "", "void"), 831);
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$6$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out of onClick unchanged, as the same
            // object.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$6$1 listener, View v, JoinPoint joinPoint) {
        listener.commonDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
