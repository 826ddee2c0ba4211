/*
 * Shows a share-as-image dialog for the item when that option is tapped. The tap goes through
 * TraceAspect with a ShareImgClickListenerClosure. onClick_aroundBody0 closes the share picker,
 * then creates a ShareImgShowDialog for the item and shows it through XPopup.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareImgClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final ShareDialogShowRunnable runnable;

    ShareImgClickListener(ShareDialogShowRunnable runnable) {
        this.runnable = runnable;
    }

    static final void onClick_aroundBody0(ShareImgClickListener listener, View view, JoinPoint joinPoint) {

        // The picker is dismissed before the image dialog is shown, so the two are not open
        // together.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();

        // Stored on the fragment in shareImgShowDialog; each tap replaces the previous image
        // dialog there.
        listener.runnable.listener.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.runnable.listener.fragment.getActivity(), listener.runnable.listener.dtContentSingle);
        new XPopup.Builder(listener.runnable.listener.fragment.getActivity()).asCustom(listener.runnable.listener.fragment.shareImgShowDialog).show();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new ShareImgClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("FollowNewsFragment.java", ShareImgClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$10$1$1", "android.view.View", "v", "", "void"), 578);
    }
}
