/*
 * Delete option in the fragment's newsMoreDialog. A click closes that menu and opens a
 * CommonDialog asking the user to confirm the deletion. It then wires the dialog's cancel view to
 * RecommendNewsFragment$12$1$1$1, which only dismisses it, and its OK listener to
 * RecommendNewsFragment$12$1$1$2, which posts the delete. The item and row come from the enclosing
 * RecommendNewsFragment$12 through outer.outer. Clicks pass through an AspectJ join point and a
 * TraceAspect closure before reaching onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecommendNewsFragment$12$1 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$12$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$1",
                        "android.view.View", "v", "", "void"), 714);
    }

    RecommendNewsFragment$12$1$1(RecommendNewsFragment$12$1 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$12$1$1 listener, View view, JoinPoint point) {
        // The menu is dismissed first so only the confirmation dialog stays on screen.
        listener.outer.outer.fragment.newsMoreDialog.dismiss();
        CommonDialog dialog = new CommonDialog(listener.outer.outer.fragment.getActivity());
        dialog.setTitleShow(true);
        dialog.setTittle2("确定删除该动态？");
        dialog.show();
        // Both listeners receive this dialog so each can dismiss the instance it belongs to.
        dialog.getTv_cancel().setOnClickListener(new RecommendNewsFragment$12$1$1$1(listener, dialog));
        dialog.setOnOkListener(new RecommendNewsFragment$12$1$1$2(listener, dialog));
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$12$1$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
