/*
 * Plays or stops the voice clip of one news item when its icon is clicked, using the fragment's
 * player and its cplayimg field. A click on the icon that matches cplayimg toggles: it stops if
 * the player is playing, otherwise it plays this item's first resource. A click on any other icon
 * calls the fragment's stop first and then plays this item. The click body runs through a closure
 * handed to TraceAspect.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ImageView imIconvoice;
    final DtContentSingle dtContentSingle;
    final UserNewsByUidFragment fragment;

    UserNewsByUidFragment$16(UserNewsByUidFragment userNewsByUidFragment, ImageView imageView, DtContentSingle dtContentSingle) {
        this.fragment = userNewsByUidFragment;
        this.imIconvoice = imageView;
        this.dtContentSingle = dtContentSingle;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$16 listener, View v, JoinPoint joinPoint) {
        // Any exception is swallowed, such as an item with no resources or a null player, so a
        // failed click changes nothing visible.
        try {
            // This is an identity check: only the same ImageView instance counts as the current
            // icon.
            if (listener.imIconvoice == listener.fragment.cplayimg) {
                Out.out("AAAA");
                if (listener.fragment.mPlayer.isPlaying()) {
                    Out.out("BBB");
                    listener.fragment.stop();
                } else {
                    Out.out("CCC");
                    listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.imIconvoice);
                }
            } else {
                // stop runs before play, so the other item's playback is ended before this one
                // starts.
                listener.fragment.stop();
                listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.imIconvoice);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$16$AjcClosure1 closure = new UserNewsByUidFragment$16$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$16", "android.view.View", "v", "", "void"), 1307);
    }
}
