package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PlayVideoClickListener implements View.OnClickListener {
    final PostNewsActivity$2 adapter;
    /**
     * Path captured at bind time; it is not looked up again in imgpaths when clicked.
     */
    final String path;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(PlayVideoClickListener.ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] fromArgs = new Object[]{this, view, makeJP};
            aspect.onClick(new PlayVideoClickListenerClosure(fromArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PlayVideoClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri videoUri = Uri.parse(listener.path);
        // Data and type are set together because separate setData and setType calls each clear the
        // other.
        intent.setDataAndType(videoUri, "video/*");
        listener.adapter.activity.startActivity(intent);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PostNewsActivity.java", PlayVideoClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$2$3", "android.view.View", "v", "", "void"), 486);
    }

    static {
        initJoinPoints();
    }

    PlayVideoClickListener(PostNewsActivity$2 adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
