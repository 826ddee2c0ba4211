/*
 * Starts VedioPlayActivity with the first resource's media path when a video item is clicked.
 * onClick sends the click through TraceAspect's around advice as a VideoClickListenerClosure, and
 * the activity starts when that closure runs onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    /**
     * The item whose first resource supplies the video path.
     */
    final DtContentSingle dtContentSingle;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", VideoClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$19", "android.view.View", "v", "", "void"), 1269);
    }

    VideoClickListener(TopicHotNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    static final void onClickBody(VideoClickListener videoClickListener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // The activity class is set through setClass on an empty Intent, with the same effect as
        // the two-argument constructor.
        intent.setClass(videoClickListener.fragment.getActivity(), VedioPlayActivity.class);
        // Only index 0 is used. An empty or null resource list throws, and nothing here catches
        // it, so the exception leaves onClick through rethrow.
        intent.putExtra("url", videoClickListener.dtContentSingle.getResources().get(0).getMediaPath());
        videoClickListener.fragment.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The array order {this, v, joinPoint} must match the casts in
            // VideoClickListenerClosure.run.
            aspectOf.onClick(new VideoClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
