/*
 * Click listener that sends a follow request for the author of the fragment's current
 * dtContentSingle item. onClick does not call doGuanzhu directly. It builds a join point from the
 * static part prepared at class initialization and wraps this, the view and the join point in a
 * closure, then passes that closure to TraceAspect.onClick. The closure's run calls
 * onClick_aroundBody0, which calls doGuanzhu. doGuanzhu sends the author's user_id with a callback
 * that updates the list on success and calls doGuanzhu again on retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$12$1$4 implements View.OnClickListener {
    /**
     * Set once by ajc$preClinit during class initialization, before any onClick can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RecommendNewsFragment$12$1 parent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$12$1$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$4",
                        "android.view.View", "v", "", "void"), 782);
    }

    RecommendNewsFragment$12$1$4(RecommendNewsFragment$12$1 parent1) {
        parent = parent1;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$12$1$4 clicked, View v, JoinPoint point) {
        clicked.doGuanzhu();
    }

    @Override
    public void onClick(View v) {
        // Click is routed through the tracking aspect before the body runs
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onClick(new RecommendNewsFragment$12$1$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final void doGuanzhu() {
        HashMap params = new HashMap<>();
        params.put("user_id", parent.outer.dtContentSingle.getAuthor().getUser_id());
        // The host activity is cast to MainActivity, so this listener requires the fragment to be
        // attached to a MainActivity.
        OkUtils.PostOk("/user/follow", params, new RecommendNewsFragment$12$1$4$1(this, (MainActivity) parent.outer.fragment.getActivity(), parent.outer.fragment.getActivity(), parent.outer.fragment.hd));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
