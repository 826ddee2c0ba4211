/*
 * Opens the replay web page for a system replay message, routing each tap through the TraceAspect
 * tracker. onClick builds an AspectJ JoinPoint from the static part prepared at class load. It
 * packs the listener, view and join point into ReplayClickListenerAjcClosure1 and hands that to
 * TraceAspect.onClick; running the closure calls onClick_aroundBody0, which does the real work.
 * That method builds a ReplayDetail from the view's xiaozhushouBean and message owner, then starts
 * WebViewReplayActivity with a URL and the detail.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.ReplayListbean;
import com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplayClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect instance = TraceAspect.aspectOf();
            // The order (this, view, join point) must match the indexes the closure casts back.
            Object[] objArr = {this, view, makeJP};
            instance.onClick(new ReplayClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    final ChatMessageTypeSystemReplayView replayView;

    ReplayClickListener(ChatMessageTypeSystemReplayView chatMessageTypeSystemReplayView) {
        this.replayView = chatMessageTypeSystemReplayView;
    }

    static final void onClick_aroundBody0(ReplayClickListener replayClickListener, View view, JoinPoint joinPoint) {

        ReplayListbean.ReplayDetail replayDetail =new ReplayListbean.ReplayDetail();
        // getReplay() must be non-null; its replay id and type become the detail's id and business
        // type.
        replayDetail.setId(replayClickListener.replayView.xiaozhushouBean.getReplay().getReplayId());
        replayDetail.setBizType(replayClickListener.replayView.xiaozhushouBean.getReplay().getType());
        replayDetail.setUserId(replayClickListener.replayView.messageContentData.getOwenid());

        Intent intent = new Intent(replayClickListener.replayView.context, WebViewReplayActivity.class);
        // The base is HtmlBean.reply from the application instance. With base B, user 7 and id 42,
        // the URL is "B?userId=7&id=42". String.format inserts the values as they are, without URL
        // encoding.
        intent.putExtra("url", String.format("%s?userId=%s&id=%s", ((HtmlBean) MyApplication.getInstance().getHtmlBean().data).reply, replayDetail.getUserId(), replayDetail.getId()));
        // The same detail also travels to the activity as the "data" extra.
        intent.putExtra("data", replayDetail);
        replayClickListener.replayView.context.startActivity(intent);
    }

    /**
     * This is declared before the static block, so its null initializer runs first and the block's
     * assignment survives; makeJP in onClick depends on that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatMessageTypeSystemReplayView.java", ReplayClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChatMessageTypeSystemReplayView$1", "android.view.View", "v", "", "void"), 59);
    }
}
