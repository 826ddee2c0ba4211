/*
 * Handles taps on the location row of a ChatMessageVIPView by opening MapShowActivity with the
 * message's getLangti, getLauti and address values. onClick wraps the call in a JoinPoint and an
 * around closure and hands it to TraceAspect. The closure's run method then calls onClickBody with
 * the same listener, view and join point.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LocationClickListener
        implements View.OnClickListener
        {
    /**
     * Set once by the static initializer at class load, so it is ready before any onClick builds a
     * join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final ChatMessageVIPView chatView;

    static {
        initJoinPoints();
    }

    LocationClickListener(ChatMessageVIPView chatView) {
        this.chatView = chatView;
    }

    // Click handling is routed through the analytics trace aspect, which then runs onClickBody.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new LocationClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the view's package-private context and message data, so it relies on
     * ChatMessageVIPView's constructor having set them.
     */
    static final void onClickBody(LocationClickListener listener, View view, JoinPoint point) {
        Intent localIntent = new Intent(listener.chatView.context, MapShowActivity.class);
        localIntent.putExtra("jd", listener.chatView.messageContentData.getLangti());
        localIntent.putExtra("wd", listener.chatView.messageContentData.getLauti());
        localIntent.putExtra("dz", listener.chatView.messageContentData.getAddress());
        listener.chatView.context.startActivity(localIntent);
    }

    private static void initJoinPoints() {
        Factory localFactory = new Factory("ChatMessageVIPView.java", LocationClickListener.class);
        clickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChatMessageVIPView$1", "android.view.View", "v", "", "void"), 60);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
