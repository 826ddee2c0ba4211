/*
 * Handles the share dialog's share-to-chat button. A click closes the dialog, packs the clicked
 * item into a ShareMsgBean and opens ShareLastChatActivity for a result with request code 55. As
 * in the sibling listeners, onClick passes a closure to TraceAspect.onClick, which runs
 * onClick_aroundBody0. The fragment, item content and position are all reached through
 * shareRunnable.shareClickListener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$9$1$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment$9$1 shareRunnable;

    @Override
    public void onClick(View view) {
        final JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(TopicHotNewsFragment$9$1$3.ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$9$1$3$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private static void ajc$preClinit() {
        final Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$9$1$3.class);
        TopicHotNewsFragment$9$1$3.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$9$1$3", "android.view.View", "v", "", "void"), 580);
    }
    
    TopicHotNewsFragment$9$1$3(final TopicHotNewsFragment$9$1 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }
    
    static final void onClick_aroundBody0(final TopicHotNewsFragment$9$1$3 listener, final View view, final JoinPoint joinPoint) {
        listener.shareRunnable.shareClickListener.fragment.shareShowDialog.dismiss();
        final Intent intent = new Intent(listener.shareRunnable.shareClickListener.fragment.getActivity(), ShareLastChatActivity.class);
        final ShareMsgBean shareMsgBean = new ShareMsgBean();
        final ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        dataBean.setContent(listener.shareRunnable.shareClickListener.dtContentSingle.getContent());
        // Each optional field is filled in its own try block, so a failure leaves only that field
        // unset and the rest are still sent. For example, when the resources list is empty, get(0)
        // throws, so duration and image stay unset while content, id and type are still filled.
        try {
            dataBean.setDuration(listener.shareRunnable.shareClickListener.dtContentSingle.getResources().get(0).getDuration());
        }
        catch (Exception ex) {}
        try {
            dataBean.setEssayId(listener.shareRunnable.shareClickListener.dtContentSingle.getId());
        }
        catch (Exception ex2) {}
        try {
            dataBean.setImg(listener.shareRunnable.shareClickListener.dtContentSingle.getResources().get(0).getPreviewPath());
        }
        catch (Exception ex3) {}
        try {
            dataBean.setType(listener.shareRunnable.shareClickListener.dtContentSingle.getMediaType() + "");
        }
        catch (Exception ex4) {}
        // The bean is attached even when some fields are missing, because every exception above is
        // swallowed.
        shareMsgBean.setEssay(dataBean);
        // The extra keys are plain strings, so renaming one here changes what the started activity
        // finds under it.
        intent.putExtra("sendername", listener.shareRunnable.shareClickListener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);
        intent.putExtra("posion", listener.shareRunnable.shareClickListener.position);
        // Starting from the fragment rather than its activity means Android delivers the result
        // for request code 55 to the fragment's onActivityResult.
        listener.shareRunnable.shareClickListener.fragment.startActivityForResult(intent, 55);
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }
}
