/*
 * Starts or stops voice playback of a news item's first media resource through the fragment's
 * player. The item's icon is compared with the fragment's cplayimg. For the same icon, a click
 * stops playback if the player is playing and otherwise plays the clip. For a different icon, it
 * stops first and then plays. Clicks reach this logic only through the tracing aspect, which runs
 * the closure built in onClick.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$22 implements View.OnClickListener {
    final NearbyNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final ImageView imIconvoice;

    NearbyNewsFragment$22(NearbyNewsFragment fragment, ImageView imIconvoice, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.imIconvoice = imIconvoice;
        this.dtContentSingle = dtContentSingle;
    }

    /**
     * Every exception here is caught and logged. An empty resource list or a null player makes
     * the click do nothing beyond a log entry.
     */
    static final void onClick_aroundBody0(final NearbyNewsFragment$22 voicePlayClickListener,View vv,JoinPoint joinPoint){
        try {
            // This is an identity comparison: it checks whether this exact ImageView object is
            // cplayimg, not whether two views look alike.
            if (voicePlayClickListener.imIconvoice == voicePlayClickListener.fragment.cplayimg) {
                Out.out("AAAA");
                if (voicePlayClickListener.fragment.mPlayer.isPlaying()) {
                    Out.out("BBB");
                    // This branch runs only while the player reports it is playing, so a second
                    // click on the same icon stops playback.
                    voicePlayClickListener.fragment.stop();
                } else {
                    Out.out("CCC");
                    voicePlayClickListener.fragment.play(voicePlayClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voicePlayClickListener.imIconvoice);
                }
            } else {
                // Whenever the icon differs, stop is called before play, so the fragment is asked
                // to end its current playback before this item's clip is started.
                voicePlayClickListener.fragment.stop();
                voicePlayClickListener.fragment.play(voicePlayClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voicePlayClickListener.imIconvoice);
            }
        } catch (Exception e) {
            Log.w("NearbyNewsFragment", "voice play click failed", e);
        }
    }

    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$22.class);

        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$22","android.view.View","v","","void"),1394);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;
    @Override
    public void onClick(View vv) {

        try {
            // Each click creates a fresh join point; only the static part set up in the static
            // initializer is shared across clicks.
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$22.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$22$AjcClosure1(state);
            ProceedingJoinPoint joinPoint1 = closure.linkClosureAndJoinPoint(69648);
            aspect.onClick(joinPoint1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
