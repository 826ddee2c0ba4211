/*
 * Click listener that AccountLogOffActivity attaches to the dialog's getTv_cancel view. Each click
 * is passed to TraceAspect's onClick advice inside an AccountLogOffActivity$1$AjcClosure1, and
 * that closure's run calls the activity's doZhuxiao. The static part describing onClick is built
 * once when the class loads and is reused for every click.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AccountLogOffActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AccountLogOffActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountLogOffActivity.java", AccountLogOffActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.AccountLogOffActivity$1", "android.view.View", "v", "", "void"), 99);
    }

    AccountLogOffActivity$1(AccountLogOffActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the real click body; the closure's run calls it with the listener and view given to
     * onClick, and the join point argument goes unused.
     */
    static final void onClick_aroundBody0(AccountLogOffActivity$1 listener, View v, JoinPoint joinPoint) {
        listener.activity.doZhuxiao();
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new AccountLogOffActivity$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked or not, leave onClick
     * without a throws clause; the return type exists only so the call site can use a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
