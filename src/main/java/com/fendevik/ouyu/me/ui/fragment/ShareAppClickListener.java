/*
 * Handles the share-to-app row of the share dialog: it closes the dialog, packs the current item's
 * content, id, media type and first resource's duration and preview into a ShareMsgBean, and
 * starts ShareLastChatActivity for a result with that bean, the author's nickname and posion. It
 * reaches the fragment and the item through the ShowShareDialogRunnable that attached it, and
 * through that runnable's ShareClickListener. As in the other listeners, onClick routes the click
 * through the TraceAspect aspect, and when that aspect proceeds, onClick_aroundBody0 runs.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareAppClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ShowShareDialogRunnable runnable;

    ShareAppClickListener(ShowShareDialogRunnable showShareDialogRunnable) {
        this.runnable = showShareDialogRunnable;
    }

    static final void onClick_aroundBody0(ShareAppClickListener shareAppClickListener, View v, JoinPoint joinPoint) {
        shareAppClickListener.runnable.listener.fragment.shareShowDialog.dismiss();

        Intent intent = new Intent(shareAppClickListener.runnable.listener.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        dataBean.setContent(shareAppClickListener.runnable.listener.dtContentSingle.getContent());
        // Each optional field is set in its own try, so when one read fails, for example reading
        // the first resource, only that field stays unset while content, id and type are still
        // filled.
        try {
            dataBean.setDuration(shareAppClickListener.runnable.listener.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {

        }
        try {
            dataBean.setEssayId(shareAppClickListener.runnable.listener.dtContentSingle.getId());
        } catch (Exception e) {

        }
        try {

            dataBean.setImg(shareAppClickListener.runnable.listener.dtContentSingle.getResources().get(0).getPreviewPath());

        } catch (Exception e) {

        }
        try {
            // Appending an empty string turns the media type into the string form the bean takes.
            dataBean.setType(shareAppClickListener.runnable.listener.dtContentSingle.getMediaType() + "");
        } catch (Exception e) {

        }
        shareMsgBean.setEssay(dataBean);
        intent.putExtra("sendername", shareAppClickListener.runnable.listener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);
        intent.putExtra("posion", shareAppClickListener.runnable.listener.posion);
        // Request code 55 marks the result that comes back from the chat screen.
        shareAppClickListener.runnable.listener.fragment.startActivityForResult(intent, 55);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ShareAppClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$8$1$3", "android.view.View", "v", "", "void"), 560);
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$8$1$3$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
               throw rethrow(th);

        }
    }

    /**
     * Rethrows any Throwable without wrapping it, checked ones included. The return type lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
