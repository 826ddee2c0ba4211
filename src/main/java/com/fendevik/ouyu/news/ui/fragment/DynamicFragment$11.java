/*
 * Handles the like button for one post. A click goes through TraceAspect.onClick to
 * onClick_aroundBody0 and on to doLike, which posts the post id to /essay/likeEssay. The same
 * request serves both liking and unliking. DynamicFragment$11$1 decides which one happened from
 * the post's current liked flag and updates tx_zancount and iv_like, both held here. doLike is
 * also the path the callback uses to retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Called from the static initializer, so the join point exists before the first click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$11", "android.view.View", "v", "", "void"), 771);
    }

    final DynamicFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * The callback writes to these row views directly when the reply arrives.
     */
    final TextView tx_zancount;
    final ImageView iv_like;

    DynamicFragment$11(final DynamicFragment fragment, DtContentSingle dtContentSingle, TextView tx_zancount, ImageView iv_like) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.tx_zancount = tx_zancount;
        this.iv_like = iv_like;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new DynamicFragment$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(DynamicFragment$11 listener, View view, JoinPoint joinPoint) {
        listener.doLike();
    }

    final void doLike() {
        HashMap map = new HashMap<>();
        map.put("id", dtContentSingle.getId());
        // Nothing changes locally here. The flag and the count move only in the callback on
        // success, so every tap sends its own request.
        OkUtils.PostOk("/essay/likeEssay", map, new DynamicFragment$11$1(this, fragment.getActivity()));
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
