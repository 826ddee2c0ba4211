/*
 * Handles a click on the share dialog's share-to-app row, routed through TraceAspect's around
 * advice. The body closes the share dialog and packs the content item into a ShareMsgBean. It then
 * opens ShareLastChatActivity for a result. The fragment, the item and the position are all
 * reached through the ShareDialogRunnable that installed this listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$10$1$3 implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShareDialogRunnable runnable;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$10$1$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$10$1$3",
                "android.view.View", "v", "", "void"), 606);
    }

    NearbyNewsFragment$10$1$3(ShareDialogRunnable runnable) {
        this.runnable = runnable;
    }

    static final void onClickBody(NearbyNewsFragment$10$1$3 listener, View view, JoinPoint point) {
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
        Intent intent = new Intent(listener.runnable.listener.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean bean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        // Each of the next fields is copied in its own try, so a failure in one, such as an empty
        // resource list, leaves only that field unset while the rest are still filled.
        dataBean.setContent(listener.runnable.listener.dtContentSingle.getContent());
        try {
            // Duration and preview image both come from the first resource only.
            dataBean.setDuration(listener.runnable.listener.dtContentSingle.getResources().get(0)
                    .getDuration());
        } catch (Exception e) {}
        try {
            dataBean.setEssayId(listener.runnable.listener.dtContentSingle.getId());
        } catch (Exception e) {}
        try {
            dataBean.setImg(listener.runnable.listener.dtContentSingle.getResources().get(0)
                    .getPreviewPath());
        } catch (Exception e) {}
        try {
            // String concatenation turns the numeric media type into text, for example 2 becomes
            // "2".
            dataBean.setType("" + listener.runnable.listener.dtContentSingle.getMediaType());
        } catch (Exception e) {}
        bean.setEssay(dataBean);
        // The author's nickname, the bean and the list position travel as three separate extras.
        intent.putExtra("sendername", listener.runnable.listener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", bean);
        intent.putExtra("posion", listener.runnable.listener.posion);
        // The result comes back to the fragment's result handler with request code 55.
        listener.runnable.listener.fragment.startActivityForResult(intent, 55);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new NearbyNewsFragment$10$1$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: checked throwables leave onClick undeclared and unwrapped.
        throw (T) thrown;
    }
}
