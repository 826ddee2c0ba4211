/*
 * Opens NewsDetailsActivity for a shared essay, passing each tap through the TraceAspect tracker
 * first. onClick creates a JoinPoint from the static part set when the class loads and wraps the
 * listener, view and join point in ShareItemClickListenerAjcClosure1. It gives that to
 * TraceAspect.onClick, and running the closure calls onClick_aroundBody0. The listener keeps the
 * ShareMsgBean parsed by ChatMessageTypeShareView, and that view for its context.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareItemClickListener implements View.OnClickListener {
    final ChatMessageTypeShareView shareView;
    final ShareMsgBean shareMsgBean;

    ShareItemClickListener(ChatMessageTypeShareView chatMessageTypeShareView, ShareMsgBean shareMsgBean) {
        this.shareView = chatMessageTypeShareView;
        this.shareMsgBean = shareMsgBean;

    }

    /**
     * Because the field comes before the static block, its null initializer runs first and
     * ajc$preClinit's assignment is the value onClick sees.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatMessageTypeShareView.java", ShareItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChatMessageTypeShareView$1", "android.view.View", "v", "", "void"), 94);
    }

    static final void onClick_aroundBody0(ShareItemClickListener shareItemClickListener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(shareItemClickListener.shareView.context, NewsDetailsActivity.class);
        // The essay id goes in under the "dtid" key; getEssay() must be non-null, as it already
        // had to be for the card to render.
        intent.putExtra("dtid", shareItemClickListener.shareMsgBean.getEssay().getEssayId());

        shareItemClickListener.shareView.context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect instance = TraceAspect.aspectOf();
            // The order of this array must match the indexes ShareItemClickListenerAjcClosure1
            // casts back.
            Object[] objArr = {this, view, makeJP};
            instance.onClick(new ShareItemClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
