/*
 * Handles the delete choice in a post's more-options menu by closing that menu and opening a
 * CommonDialog that asks for confirmation. The dialog's cancel view is wired to
 * CancelClickListener and its OK action to DeleteConfirmListener. Clicks pass through TraceAspect
 * as a DeleteClickListenerClosure before onClickBody runs. The item and the fragment are both
 * reached through moreListener.listener.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    static{ initJoinPoints() ;}

    final ShowNewsMoreRunnable moreListener;
    private static  JoinPoint.StaticPart onClickJoinPoint;
    private static void initJoinPoints(){
        Factory factory = new Factory("UserNewsByUidFragment.java", DeleteClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$1",
                "android.view.View", "v", "", "void"), 660);


    }

    DeleteClickListener(ShowNewsMoreRunnable moreListener){
        this.moreListener=moreListener;
    }


    /**
     * Called only through the closure. The item to delete is reached through
     * moreListener.listener.
     */
    static final void onClickBody(DeleteClickListener deleteListener, View v, JoinPoint joinPoint) {

        deleteListener.moreListener.listener.fragment.newsMoreDialog.dismiss();
        // The new dialog takes the fragment's activity as its context, so the fragment must still
        // be attached here; getActivity() returns null once it is detached.
        final CommonDialog commonDialog = new CommonDialog(deleteListener.moreListener.listener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定删除该动态？");
        commonDialog.show();

        // Both listeners are attached after show() and receive this listener and the dialog, so
        // they can dismiss it and reach the item to delete.
        commonDialog.getTv_cancel().setOnClickListener(new CancelClickListener(deleteListener,commonDialog));
        commonDialog.setOnOkListener(new DeleteConfirmListener(deleteListener,commonDialog));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new DeleteClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable ex) { throw sneakyThrow(ex);}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
