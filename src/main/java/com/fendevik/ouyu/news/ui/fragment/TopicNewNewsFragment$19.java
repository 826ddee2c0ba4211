/*
 * Plays a post's video when its view is clicked. It starts VedioPlayActivity with the media path
 * of the post's first resource under the key url. onClick sends the click through
 * TraceAspect.onClick by way of TopicNewNewsFragment$19$AjcClosure1, so the activity starts only
 * when that advice proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$19 implements View.OnClickListener {
    /**
     * Set once in the static initializer and read by makeJP on each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$19.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$19", "android.view.View", "v", "", "void"), 1268);
    }

    static {
        initJoinPoints();
    }

    final TopicNewNewsFragment fragment;

    final DtContentSingle dtContentSingle;

    TopicNewNewsFragment$19(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    final static void handleClick(TopicNewNewsFragment$19 videoClickListener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        intent.setClass(videoClickListener.fragment.getActivity(), VedioPlayActivity.class);
        // Only the first resource is used. An empty resource list makes get(0) throw out of
        // handleClick, and no activity starts.
        intent.putExtra("url", videoClickListener.dtContentSingle.getResources().get(0).getMediaPath());
        videoClickListener.fragment.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs = TraceAspect.aspectOf();
            // The closure reads this, v and joinPoint back by index, in this order.
            ProceedingJoinPoint linkds = new TopicNewNewsFragment$19$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows any caught throwable unchanged, including one from get(0).
        throw (T) thrown;
    }


}
