/*
 * A tap goes through onClick, which builds a join point from the shared static part and hands a
 * closure to TraceAspect. When the aspect runs that closure, the closure calls
 * onClick_aroundBody0. That body reads the post and the fragment through the chain
 * menu.outer.clickListener. The static part is made once, when the class loads, and every click
 * reuses it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles a tap on the report dialog's RlGgsr row. It closes the dialog and opens JubaoActivity
 * for the current item.
 */
class FollowNewsFragment$13$1$5$1 implements View.OnClickListener {
    /**
     * Describes the execution of onClick: its name, its View parameter and its void return. Each
     * click's join point is built from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final FollowNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$5$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$5$1", "android.view.View", "v", "", "void"), 799);
    }

    FollowNewsFragment$13$1$5$1(FollowNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClick_aroundBody0(FollowNewsFragment$13$1$5$1 reportOtherClickListener, View view, JoinPoint joinPoint) {
        reportOtherClickListener.jubaoDialog.dismiss();
        // The dialog closes before the report screen starts. Both the intent and startActivity use
        // the fragment's activity.
        Intent jubaoIntent = new Intent(reportOtherClickListener.menu.outer.clickListener.fragment.getActivity(), JubaoActivity.class);
        // This row sends type 3. The other rows send 5, 4, 2 and 1.
        jubaoIntent.putExtra("type", 3);
        // The report carries the post author's account and the post's id, both read from
        // dtContentSingle when the tap happens.
        jubaoIntent.putExtra("iduser", reportOtherClickListener.menu.outer.clickListener.dtContentSingle.getAuthor().getAccount());
        jubaoIntent.putExtra("id", reportOtherClickListener.menu.outer.clickListener.dtContentSingle.getId());
        jubaoIntent.putExtra("jubaotype", "1");
        reportOtherClickListener.menu.outer.clickListener.fragment.getActivity().startActivity(jubaoIntent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The body does not run here. It runs only if the aspect calls the closure's run, so
            // the aspect controls whether and when the report opens.
            aspectOf.onClick(new FollowNewsFragment$13$1$5$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Anything the aspect or the body throws, checked or not, leaves onClick unchanged and
            // unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes. The declared RuntimeException is never
        // returned, because the method always throws.
        throw (T) thrown;
    }
}
