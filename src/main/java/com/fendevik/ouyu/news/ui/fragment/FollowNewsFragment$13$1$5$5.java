/*
 * Click listener for a report-dialog row. It closes the dialog and starts JubaoActivity with
 * report type 1, the content id and the author's account. Each click is wrapped in an AspectJ join
 * point, built from a static part prepared in the class initializer, and packed into an
 * AjcClosure1 together with this listener and the view. That closure goes to TraceAspect.onClick,
 * so the work in onClick_aroundBody0 runs inside the analytics advice.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13$1$5$5 implements View.OnClickListener {
    /**
     * Assigned only in the static block, before any instance can receive a click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final FollowNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$5$5.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$5$5", "android.view.View", "v", "", "void"), 847);
    }

    FollowNewsFragment$13$1$5$5(FollowNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * The closure calls this statically with the listener as its first argument; the data comes
     * through menu.outer.clickListener, both the fragment and the item that was clicked.
     */
    static final void onClick_aroundBody0(FollowNewsFragment$13$1$5$5 reportSqblClickListener, View view, JoinPoint joinPoint) {
        // The dialog is dismissed before the launch, so it is closed whether or not the report
        // screen is finished.
        reportSqblClickListener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(reportSqblClickListener.menu.outer.clickListener.fragment.getActivity(), JubaoActivity.class);
        // Type 1 separates this row from the siblings that send 5, 4 and 2; the id, iduser and
        // jubaotype extras are the same as theirs.
        jubaoIntent.putExtra("type", 1);
        jubaoIntent.putExtra("id", reportSqblClickListener.menu.outer.clickListener.dtContentSingle.getId());
        jubaoIntent.putExtra("iduser", reportSqblClickListener.menu.outer.clickListener.dtContentSingle.getAuthor().getAccount());
        jubaoIntent.putExtra("jubaotype", "1");
        // getActivity() must be non-null here, because it is used both to build the Intent and to
        // start it.
        reportSqblClickListener.menu.outer.clickListener.fragment.getActivity().startActivity(jubaoIntent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new FollowNewsFragment$13$1$5$5$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow passes on any throwable, checked ones included, without wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
