/*
 * Handles an option in the report dialog opened from a post's options menu. It closes that dialog
 * and starts JubaoActivity with extras that identify the post and its author. The listener reaches
 * the fragment and post through ReportMenuClickListener and its itemMoreClickListener chain. A
 * click passes through TraceAspect, which calls onClickBody through
 * ReportOptionListenerAjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class ReportOptionListener implements View.OnClickListener {
    /**
     * Parent menu listener. It is used only to reach the fragment and the selected post.
     */
    final ReportMenuClickListener reportListener;
    /**
     * The dialog this option belongs to. It is dismissed before the next screen starts.
     */
    final JubaoDialog jubaoDialog;

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportOptionListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5$1", "android.view.View", "v", "", "void"), 627);
    }

    ReportOptionListener(final ReportMenuClickListener reportListener, final JubaoDialog jubaoDialog) {
        this.reportListener = reportListener;
        this.jubaoDialog = jubaoDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The closure carries this listener, the view and the join point, in that order.
            TraceAspect.aspectOf().onClick(new ReportOptionListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClickBody(ReportOptionListener reportOptionListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Dismissing first means the dialog is not left over the fragment when the user comes
        // back.
        reportOptionListener.jubaoDialog.dismiss();
        Intent intent = new Intent(reportOptionListener.reportListener.itemMoreClickListener.itemClickListener.fragment.getActivity(), JubaoActivity.class);
        // type is put as an int and jubaotype as a String, and the author is identified by
        // account, not user id. JubaoActivity must read each extra with the matching type and key.
        intent.putExtra("type", 3);
        intent.putExtra("id", reportOptionListener.reportListener.itemMoreClickListener.itemClickListener.dtContentSingle.getId());
        intent.putExtra("iduser", reportOptionListener.reportListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        // Started with startActivity from the activity, so no result comes back to this fragment.
        reportOptionListener.reportListener.itemMoreClickListener.itemClickListener.fragment.getActivity().startActivity(intent);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
