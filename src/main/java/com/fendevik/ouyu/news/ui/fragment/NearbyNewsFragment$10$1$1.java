/*
 * Handles a click on the share dialog's share-image row. Each click goes to TraceAspect's around
 * advice, which runs the body through NearbyNewsFragment$10$1$1$AjcClosure1. The body closes the
 * share dialog and opens an image-share popup for the same content item. It reaches the fragment
 * and the item through the ShareDialogRunnable that installed this listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$10$1$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer at class load, before any click, and reused for every
     * join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShareDialogRunnable runnable;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$10$1$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$10$1$1",
                "android.view.View", "v", "", "void"), 588);
    }

    NearbyNewsFragment$10$1$1(ShareDialogRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Dismisses the dialog the fragment field holds at click time. The new image dialog then
     * replaces the fragment's shareImgShowDialog field before XPopup shows it.
     */
    static final void onClickBody(NearbyNewsFragment$10$1$1 listener, View view, JoinPoint point) {
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
        listener.runnable.listener.fragment.shareImgShowDialog = new ShareImgShowDialog(
                listener.runnable.listener.fragment.getActivity(), listener.runnable.listener.dtContentSingle);
        new XPopup.Builder(listener.runnable.listener.fragment.getActivity())
                .asCustom(listener.runnable.listener.fragment.shareImgShowDialog).show();
    }

    @Override
    public void onClick(View view) {
        try {
            // This listener is both the this and the target object, and the clicked view is the
            // only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new NearbyNewsFragment$10$1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
