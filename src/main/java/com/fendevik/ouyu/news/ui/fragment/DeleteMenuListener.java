/*
 * Handles the delete entry of a post's options menu. It closes the menu and opens a confirmation
 * dialog, with a DeleteCancelListener on its cancel button and a DeleteOkListener as its OK
 * action. Both child listeners share the same dialog instance, so either one can dismiss it. As
 * with the other listeners here, onClick goes through TraceAspect, which calls onClickBody through
 * DeleteMenuListenerAjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class DeleteMenuListener implements View.OnClickListener {
    /**
     * Link back to the fragment and the selected post. The delete listeners and DeleteCallback
     * reach everything through this chain.
     */
    final DynamicFragment$10$1 itemMoreClickListener;

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", DeleteMenuListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$1", "android.view.View", "v", "", "void"), 515);
    }

    DeleteMenuListener(final DynamicFragment$10$1 itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new DeleteMenuListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClickBody(DeleteMenuListener deleteMenuListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // The options menu is closed first, so only the confirmation dialog stays on screen.
        deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.newsMoreDialog.dismiss();
        final CommonDialog commonDialog = new com.fendevik.ouyu.view.CommonDialog(deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定删除该动态？");
        commonDialog.show();
        // The listeners are attached after show(). Each delete request creates a new pair, and
        // both hold this dialog.
        commonDialog.getTv_cancel().setOnClickListener(new DeleteCancelListener(deleteMenuListener, commonDialog));
        commonDialog.setOnOkListener(new DeleteOkListener(deleteMenuListener, commonDialog));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
