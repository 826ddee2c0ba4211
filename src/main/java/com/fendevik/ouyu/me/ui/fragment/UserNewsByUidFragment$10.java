/*
 * Toggles a like on one news item. A click posts the item's id to the like endpoint, and the reply
 * callback then updates the item, the count text and the heart image held here. As in the sibling
 * listeners, onClick wraps its body in a closure passed to TraceAspect, and the body runs from the
 * closure's run. The item and both views are fixed when the listener is built.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final UserNewsByUidFragment fragment;
    final ImageView ivLike;
    final DtContentSingle dtContentSingle;
    final TextView txZancount;

    UserNewsByUidFragment$10(UserNewsByUidFragment userNewsByUidFragment, DtContentSingle dtContentSingle, TextView textView, ImageView imageView) {
        this.fragment = userNewsByUidFragment;
        this.dtContentSingle = dtContentSingle;
        this.txZancount = textView;
        this.ivLike = imageView;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$10 listener, View v, JoinPoint joinPoint) {
        // Only the id is sent, the same for like and unlike. The callback picks the direction from
        // the item's liked flag when the reply arrives.
        HashMap paimas = new HashMap<>();
        paimas.put("id", listener.dtContentSingle.getId());
        // The host activity must be a PersonHomePageActivity, or the cast throws. The fragment's
        // handler goes to the callback together with the activity.
        OkUtils.PostOk("/essay/likeEssay", paimas, new UserNewsByUidFragment$10$1(listener, (PersonHomePageActivity) listener.fragment.getActivity(), listener.fragment.getActivity(), listener.fragment.hd));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$10$AjcClosure1 closure = new UserNewsByUidFragment$10$AjcClosure1(new Object[]{this, v, makeJP});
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
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$10.class);
        // Builds the static part describing onClick once, at class initialization, so each click
        // only makes the dynamic join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$10", "android.view.View", "v", "", "void"), 907);
    }
}
