/*
 * Starts the delete flow for one news item. A click dismisses the fragment's newsMoreDialog, shows
 * a new CommonDialog with a title, and wires the dialog's cancel view to CancelDeleteClickListener
 * and its OK action to DeleteConfirmListener. Both of those keep this listener so they can reach
 * the item through moreListener. As in the other listeners here, onClick routes the click through
 * TraceAspect with a DeleteClickListenerClosure, and the join-point description is built once at
 * class load.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Only read through its newsItem field, which gives the fragment, the item's DtContentSingle
     * and its list position to every listener in this flow.
     */
    final TopicNewNewsFragment$12$1 moreListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", DeleteClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$1",
                        "android.view.View", "v", "", "void"), 685);
    }

    DeleteClickListener(TopicNewNewsFragment$12$1 moreListener) {
        this.moreListener = moreListener;
    }

    static final void onClickAround(DeleteClickListener listener, View v, JoinPoint point) {
        // newsMoreDialog is dismissed before the confirmation dialog is shown, so the two are
        // never on screen together.
        listener.moreListener.newsItem.fragment.newsMoreDialog.dismiss();
        final CommonDialog dialog = new CommonDialog(listener.moreListener.newsItem.fragment.getActivity());
        dialog.setTitleShow(true);
        dialog.setTittle2("确定删除该动态？");
        dialog.show();

        // Both listeners get this same dialog instance, so a cancel or a successful delete
        // dismisses exactly the dialog shown here.
        dialog.getTv_cancel()
                .setOnClickListener(new CancelDeleteClickListener(listener, dialog));

        dialog.setOnOkListener(new DeleteConfirmListener(listener, dialog));
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onClick(new DeleteClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
