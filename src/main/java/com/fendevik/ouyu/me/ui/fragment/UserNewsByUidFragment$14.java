/*
 * Switches a pager to a fixed page when clicked. The pager and page index are set at construction,
 * and the click moves the pager to that index. onClick wraps the body in a closure handed to
 * TraceAspect, and the body runs from the closure's run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * This is the page index this listener selects. It is fixed for the listener's life, so
     * selecting a different page needs another instance.
     */
    final int dq;
    final MyViewPager_NoScroll vpp;
    final UserNewsByUidFragment fragment;

    UserNewsByUidFragment$14(UserNewsByUidFragment userNewsByUidFragment, MyViewPager_NoScroll myViewPager_NoScroll, int i) {
        this.fragment = userNewsByUidFragment;
        this.vpp = myViewPager_NoScroll;
        this.dq = i;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$14 listener, View v, JoinPoint joinPoint) {
        listener.vpp.setCurrentItem(listener.dq);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its single argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$14$AjcClosure1 closure = new UserNewsByUidFragment$14$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$14", "android.view.View", "v", "", "void"), 1139);
    }
}
