/*
 * Handles a click by resetting the fragment's paging and news list, then asking it to load news
 * again. onClick does not run that body itself. It builds a join point, packs itself, the view and
 * that point into a closure, and hands the closure to TraceAspect's onClick. The body runs from
 * the closure's run. The static part of the join point is built once, when the class is
 * initialized, so each click only creates the per-call join point.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final UserNewsByUidFragment fragment;

    UserNewsByUidFragment$1(UserNewsByUidFragment userNewsByUidFragment) {
        this.fragment = userNewsByUidFragment;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$1 listener, View v, JoinPoint joinPoint) {
        // Paging goes back to the first page before the cleared list is refilled, so the reload
        // starts from the top.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$1$AjcClosure1 closure = new UserNewsByUidFragment$1$AjcClosure1(new Object[]{this, v, makeJP});
            // The closure is linked to its join point before the aspect receives it, so the aspect
            // can proceed into the body.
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
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$1", "android.view.View", "v", "", "void"), 166);
    }
}
