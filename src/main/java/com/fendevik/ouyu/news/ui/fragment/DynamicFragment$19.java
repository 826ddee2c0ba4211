/*
 * Toggles or switches voice playback for a content item's first media resource when an icon is
 * tapped. It shares state with the fragment: cplayimg is compared with this listener's icon, and
 * mPlayer's isPlaying result decides between stop and play. Clicks pass through TraceAspect via a
 * JoinPoint and DynamicFragment$19$AjcClosure1 before onClick_aroundBody0 runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$19 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment  fragment;
    final  DtContentSingle  dtContentSingle;
    final ImageView iconVoice;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$19.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$19",
                        "android.view.View", "v", "", "void"), 1137);
    }

    DynamicFragment$19(DynamicFragment fragment, ImageView iv, DtContentSingle news) {


        this.fragment = fragment;

        this.iconVoice = iv;   this.dtContentSingle = news;
    }

    static final void onClick_aroundBody0(DynamicFragment$19 listener, View v, JoinPoint joinPoint) {
        try {
            // This branch runs when the icon is the same one as cplayimg. If the player is playing
            // it is stopped; otherwise the first resource's media path is played on this icon.
            // Out.out is called with a marker string in each branch.
            if (listener.iconVoice == listener.fragment.cplayimg) {
                Out.out("AAAA");
                if (listener.fragment.mPlayer.isPlaying()){
                    Out.out("BBB");
                    listener.fragment.stop();
                }else {
                    Out.out("CCC");
                    listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.iconVoice);
                }
            }else {

                // This branch runs for a different icon. Playback is stopped first, then the first
                // resource of this item is played on this icon, so one tap moves playback to the
                // new item.
                listener.fragment.stop();

                listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.iconVoice);
            }
        } catch (
                Exception e) {
            // Any exception, whether from the player or from an item without a first resource, is
            // printed and swallowed. The click then ends quietly, keeping whatever steps ran
            // before the failure.
            e.printStackTrace();
        }
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$19$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
