/*
 * Sends a news item to an in-app chat share screen when that option in the share dialog is tapped.
 * The listener reaches the fragment, item and position through ShareDialogShowRunnable and its
 * ShareClickListener. On click it goes through TraceAspect with a ShareAppClickListenerClosure,
 * and onClick_aroundBody0 closes the share dialog. It then fills a ShareMsgBean from the item and
 * starts ShareLastChatActivity with request code 55.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareAppClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final ShareDialogShowRunnable runnable;

    ShareAppClickListener(ShareDialogShowRunnable runnable) {
        this.runnable = runnable;
    }

    static final void onClick_aroundBody0(ShareAppClickListener listener, View view, JoinPoint joinPoint) {
        // The share picker is dismissed first, so it is already closing when the next screen
        // starts.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();

        Intent intent = new Intent(listener.runnable.listener.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();


        // Content is copied with no guard, unlike the optional fields that follow.
        dataBean.setContent(listener.runnable.listener.dtContentSingle.getContent());
        // Missing optional fields are left unset
        try {
            // Duration and preview image come from the first resource only; an empty resource list
            // throws from get(0), the catch swallows it and the field stays unset.
            dataBean.setDuration(listener.runnable.listener.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {
        }
        try {
            dataBean.setEssayId(listener.runnable.listener.dtContentSingle.getId());
        } catch (Exception e) {
        }
        try {
            dataBean.setImg(listener.runnable.listener.dtContentSingle.getResources().get(0).getPreviewPath());
        } catch (Exception e) {
        }
        try {
            // Concatenation turns the media type into a String, so a media type of 2 is stored as
            // "2".
            dataBean.setType(listener.runnable.listener.dtContentSingle.getMediaType() + "");
        } catch (Exception e) {
        }
        shareMsgBean.setEssay(dataBean);
        intent.putExtra("sendername", listener.runnable.listener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);

        // "posion" is the same key the details listeners use for the item's index.
        intent.putExtra("posion", listener.runnable.listener.position);


        // Request code 55 keeps this result apart from the details screens' 101 when results
        // return to the fragment.
        listener.runnable.listener.fragment.startActivityForResult(intent, 55);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new ShareAppClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("FollowNewsFragment.java", ShareAppClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$10$1$3", "android.view.View", "v", "", "void"), 596);
    }
}
