/*
 * Replaces the share dialog with an image-share dialog when its button is clicked. onClick wraps
 * the listener, view and a join point in MyPartakeNewsFragment$8$1$1$AjcClosure1 and passes it to
 * TraceAspect's onClick, and that closure calls onClick_aroundBody0. That method reaches the
 * fragment and post through the ShowShareDialogRunnable, dismisses the share dialog and shows the
 * new dialog through XPopup.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$8$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The runnable that opened the share dialog. Its listener field supplies both the fragment and
     * the dtContentSingle shown in the new dialog.
     */
    final ShowShareDialogRunnable runnable;

    MyPartakeNewsFragment$8$1$1(ShowShareDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        try {
            // The closure state must keep the order listener, view, join point for the casts in
            // MyPartakeNewsFragment$8$1$1$AjcClosure1.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$8$1$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$8$1$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$8$1$1", "android.view.View", "v", "", "void"), 542);
    }

    //生成图片
    static final void onClick_aroundBody0(MyPartakeNewsFragment$8$1$1 listener, View v, JoinPoint joinPoint) {
        // runnable.listener climbs two listeners up to reach the fragment. The share
        // dialog closes before the image dialog opens.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
        // The new dialog is stored in the fragment's shareImgShowDialog field, so the fragment
        // holds the latest one. It is built for the same post the share dialog was opened for.
        listener.runnable.listener.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.runnable.listener.fragment.getActivity(), listener.runnable.listener.dtContentSingle);
        // asCustom hands the stored dialog to XPopup, and show displays it in the fragment's
        // activity.
        new XPopup.Builder(listener.runnable.listener.fragment.getActivity()).asCustom(listener.runnable.listener.fragment.shareImgShowDialog).show();
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
