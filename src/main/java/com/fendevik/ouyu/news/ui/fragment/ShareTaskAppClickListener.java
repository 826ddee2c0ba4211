/*
 * Handles the share-to-app button of the share dialog. It dismisses the dialog and starts
 * ShareLastChatActivity for a result under request code 55, carrying a ShareMsgBean filled from
 * the item. All data comes through task.clickListener, the ShareDialogClickListener that holds the
 * fragment, the item and its position. As with the other listeners, onClick goes through the
 * TraceAspect advice and a ShareAppClickListenerAjcClosure1 before onClickBody runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareTaskAppClickListener implements View.OnClickListener {
    /** Atspectj Weaver Ajc Code Start **/
    private static JoinPoint.StaticPart onClickJoinPoint;
    /** Atspectj Weaver Ajc Code End **/
    final ShowShareDialogTask task;

    static {
        initJoinPoints();
    }

    /** Atspectj Weaver Ajc Code Start **/
    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", ShareTaskAppClickListener.class);
        // Static part for executing onClick(View), built once when the class loads.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$9$1$3", "android.view.View", "v", "", "void"), 583);
    }

    static final void onClickBody(ShareTaskAppClickListener shareAppClickListener, View view, JoinPoint joinPoint) {
        // This dismisses whichever dialog is stored on the fragment at the moment of the tap.
        shareAppClickListener.task.clickListener.fragment.shareShowDialog.dismiss();
        Intent intent = new Intent(shareAppClickListener.task.clickListener.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        // The content is copied without a guard, unlike the fields below, so a failure here stops
        // the whole share.
        dataBean.setContent(shareAppClickListener.task.clickListener.dtContentSingle.getContent());
        // Each optional field is set in its own try block. A failure, such as an empty resources
        // list making get(0) throw, leaves only that field unset, and the remaining fields are
        // still filled.
        try {
            dataBean.setDuration(shareAppClickListener.task.clickListener.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {
        }
        try {
            dataBean.setEssayId(shareAppClickListener.task.clickListener.dtContentSingle.getId());
        } catch (Exception e2) {
        }
        try {
            dataBean.setImg(shareAppClickListener.task.clickListener.dtContentSingle.getResources().get(0).getPreviewPath());
        } catch (Exception e3) {
        }
        try {
            // The media type is concatenated with an empty string to store it in string form, so 2
            // becomes "2".
            dataBean.setType(shareAppClickListener.task.clickListener.dtContentSingle.getMediaType() + "");
        } catch (Exception e4) {
        }
        shareMsgBean.setEssay(dataBean);
        // The author's nickname is read without a guard, so a null author throws here before the
        // activity starts.
        intent.putExtra("sendername", shareAppClickListener.task.clickListener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);
        // The key is spelled "posion"; renaming it changes the extra that any reader looks up.
        intent.putExtra("posion", shareAppClickListener.task.clickListener.position);
        // The result comes back to the fragment with request code 55.
        shareAppClickListener.task.clickListener.fragment.startActivityForResult(intent, 55);
    }

    @Override
    public void onClick(View localView) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, localView);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { this, localView, localJoinPoint };
            // The closure handed to the advice is ShareAppClickListenerAjcClosure1, whose run
            // casts state[0] back to this class.
            localTraceAspect.onClick(new ShareAppClickListenerAjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ShareTaskAppClickListener(ShowShareDialogTask showShareDialogTask) {
        this.task = showShareDialogTask;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
