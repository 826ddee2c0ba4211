/*
 * Opens the share dialog for one news item when its share control is clicked. The click goes
 * through TraceAspect with a ShareClickListenerClosure, and onClick_aroundBody0 creates a
 * ShareShowDialog, stores it on the fragment and shows it through XPopup. It then posts a
 * ShareDialogShowRunnable to the fragment's handler, which wires the dialog's options and reads
 * this listener's fragment, item and position.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final FollowNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;
    final int posion;

    ShareClickListener(FollowNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
        this.posion = position;
    }

    static final void onClick_aroundBody0(ShareClickListener listener, View view, JoinPoint joinPoint) {


        // Stored on the fragment because every option listener dismisses it through
        // fragment.shareShowDialog; each click replaces the previous dialog there.
        listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.shareShowDialog).show();
        // The runnable runs 200 ms after show() is requested, so the option listeners and share
        // callback are attached only then.
        listener.fragment.hd.postDelayed(new ShareDialogShowRunnable(listener), 200);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new ShareClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FollowNewsFragment.java", ShareClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$10", "android.view.View", "v", "", "void"), 568);
    }
}
