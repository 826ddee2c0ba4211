/*
 * Starts the delete flow from the more-menu. onClickBody closes newsMoreDialog and opens a
 * CommonDialog asking for confirmation. It wires the dialog's cancel view to CancelClickListener
 * and its OK action to ConfirmDeleteListener. Both receive this listener and the dialog, so the
 * later request and list update can reach the fragment through menu.listener. Clicks reach
 * onClickBody through TraceAspect's onClick advice and ShowDeleteDialogListenerAjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;

class ShowDeleteDialogListener implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Link to the menu listener. The cancel and confirm listeners follow this field, through their
     * host field, to reach the fragment and the chosen post.
     */
    final MoreMenuClickListener menu;

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FollowNewsFragment.java", ShowDeleteDialogListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$1", "android.view.View", "v", "", "void"), 696);
    }

    ShowDeleteDialogListener(MoreMenuClickListener menuClickListener) {
        super();
        this.menu = menuClickListener;
    }

    static final void onClickBody(ShowDeleteDialogListener showDeleteDialogListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        showDeleteDialogListener.menu.listener.fragment.newsMoreDialog.dismiss();
        // A new CommonDialog is created on every click, so each delete attempt has its own dialog
        // and its own pair of listeners.
        CommonDialog commonDialog = new CommonDialog(showDeleteDialogListener.menu.listener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定删除该动态？");
        commonDialog.show();
        // Both listeners are attached after show() and share this one dialog, so whichever path
        // runs can dismiss it.
        commonDialog.getTv_cancel().setOnClickListener(new CancelClickListener(showDeleteDialogListener, commonDialog));
        commonDialog.setOnOkListener(new ConfirmDeleteListener(showDeleteDialogListener, commonDialog));
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            // The listener, view and a new join point are wrapped in
            // ShowDeleteDialogListenerAjcClosure1 for the aspect. Any Throwable is passed on
            // unchecked through rethrow.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new ShowDeleteDialogListenerAjcClosure1(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
