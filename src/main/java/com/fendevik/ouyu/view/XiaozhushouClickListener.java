/*
 * Opens a web page for a card message, routing each tap through the TraceAspect tracker. onClick
 * makes a JoinPoint from the static part set at class load and packs the listener, view and join
 * point into XiaozhushouClickListenerAjcClosure1 for TraceAspect.onClick. Running the closure
 * calls onClick_aroundBody0. That method reads the url from the view's XiaozhushouBean at tap time
 * and starts WebViewActivity with it.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class XiaozhushouClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect instance = TraceAspect.aspectOf();
            // The element order must match the indexes the closure casts back.
            Object[] objArr = {this, view, makeJP};
            instance.onClick(new XiaozhushouClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    final ChatMessageTypeXiaozhushouView xiaozhushouView;

    XiaozhushouClickListener(ChatMessageTypeXiaozhushouView chatMessageTypeXiaozhushouView) {
        this.xiaozhushouView = chatMessageTypeXiaozhushouView;
    }

    static final void onClick_aroundBody0(XiaozhushouClickListener xiaozhushouClickListener, View view, JoinPoint joinPoint) {
        
        // A null or empty url makes the tap do nothing beyond the tracking call; otherwise the url
        // is passed unchanged as the "url" extra.
        if(!TextUtils.isEmpty(xiaozhushouClickListener.xiaozhushouView.messageContentData.getInfo().getUrl())){
            Intent intent = new Intent(xiaozhushouClickListener.xiaozhushouView.context, WebViewActivity.class);
            intent.putExtra("url", xiaozhushouClickListener.xiaozhushouView.messageContentData.getInfo().getUrl());
            xiaozhushouClickListener.xiaozhushouView.context.startActivity(intent);

        }
       
    }

    /**
     * The field is declared before the static block, so its null initializer runs first and the
     * block's assignment survives for makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatMessageTypeXiaozhushouView.java", XiaozhushouClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChatMessageTypeXiaozhushouView$1", "android.view.View", "v", "", "void"), 72);
    }
}
