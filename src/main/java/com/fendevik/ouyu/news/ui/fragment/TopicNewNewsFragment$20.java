/*
 * Plays or stops a post's voice clip on click, using the fragment's shared player state. The
 * fragment's cplayimg marks the icon of the item now playing, and mPlayer tells whether it is
 * playing. Clicking the same item toggles it between stop and play. Clicking a different item
 * stops the current clip and then plays this one. Clicks go through TraceAspect.onClick by way of
 * TopicNewNewsFragment$20$AjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$20 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$20.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$20", "android.view.View", "v", "", "void"), 1362);
    }

    static {
        initJoinPoints();
    }

    final TopicNewNewsFragment fragment;

    /**
     * This icon is compared with fragment.cplayimg by reference to tell whether this item is the
     * current one, and it is passed to play.
     */
    final ImageView im_iconvoice;

    final DtContentSingle dtContentSingle;

    TopicNewNewsFragment$20(TopicNewNewsFragment fragment, ImageView im_iconvoice, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.im_iconvoice = im_iconvoice;
        this.dtContentSingle = dtContentSingle;
    }

    final static void handleClick(TopicNewNewsFragment$20 voiceClickListener, View v, JoinPoint joinPoint) {
        try {
            // == compares object identity, so only this exact ImageView counts as the current
            // item. Example: icon A is current and playing, so a click on A stops it; a click on B
            // stops A and then plays B's first resource.
            if (voiceClickListener.im_iconvoice == voiceClickListener.fragment.cplayimg) {//自己在播
                Out.out("AAAA");
                // Only this case stops without replaying; mPlayer must be non-null here.
                if (voiceClickListener.fragment.mPlayer.isPlaying()) {//正在播放
                    Out.out("BBB");
                    voiceClickListener.fragment.stop();
                } else {
                    Out.out("CCC");
                    // This item is current but not playing, so it starts again from the first
                    // resource's media path.
                    voiceClickListener.fragment.play(voiceClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voiceClickListener.im_iconvoice);
                }
            } else {//是别人的语音
                //停止当前播放的语音
                voiceClickListener.fragment.stop();
                //获取新的语音
                voiceClickListener.fragment.play(voiceClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voiceClickListener.im_iconvoice);
            }
        } catch (Exception e) {
            // Any exception from stop, play or get(0), such as on an empty resource list, is
            // printed and swallowed here, so the click never fails; after a failed play the
            // earlier clip stays stopped.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs = TraceAspect.aspectOf();
            // The closure unpacks this, v and joinPoint in this order.
            ProceedingJoinPoint linkds = new TopicNewNewsFragment$20$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable unchanged, whether checked or not.
        throw (T) thrown;
    }


}
