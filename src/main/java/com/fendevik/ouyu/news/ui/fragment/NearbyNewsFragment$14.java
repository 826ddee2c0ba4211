/*
 * Like button listener for one post in the nearby list. A click passes through the TraceAspect
 * advice and a closure into onClick_aroundBody0, which calls doLike. doLike posts the post id to
 * /essay/likeEssay and gives the reply to $14$1. That callback updates the post, the count text
 * and the heart image held here. The same request is used for like and unlike, because the
 * callback toggles from the local liked state.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Views of the bound row, which the callback updates after a successful reply.
     */
    final ImageView ivLike;
    final TextView txZancount;
    final DtContentSingle dtContentSingle;
    final NearbyNewsFragment fragment;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$14.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$14", "android.view.View", "v", "", "void"), 962);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$14 listener, View view, JoinPoint jp) {
        listener.doLike();
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$14(NearbyNewsFragment fragment, DtContentSingle dtContentSingle, TextView txZancount, ImageView ivLike) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.txZancount = txZancount;
        this.ivLike = ivLike;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$14$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void doLike() {
        HashMap map = new HashMap();
        // Only the post id is sent; no like or unlike flag goes with it.
        map.put("id", this.dtContentSingle.getId());
        // The activity is cast to MainActivity, so the hosting activity must be one. The callback
        // also gets this listener, so ReTry can call doLike again.
        OkUtils.PostOk("/essay/likeEssay", map, new NearbyNewsFragment$14$1(this, (MainActivity) this.fragment.getActivity(), this.fragment.getActivity(), this.fragment.hd));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
