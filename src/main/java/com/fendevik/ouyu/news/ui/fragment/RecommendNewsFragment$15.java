/*
 * Handles a click on a post's author. onClick wraps this listener, the view and a join point from
 * ajc$tjp_0 in a closure for TraceAspect. handleClick compares the fragment's uid with the
 * author's user id to choose between the user's own info screen and the author's home page. The
 * home page is started for a result and carries the relationship, the author's id and the list
 * position this listener was built with.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$15 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * List index captured when the listener is built and sent unchanged as the position extra.
     */
    final int position;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$15(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$15", "android.view.View", "v", "", "void"), 1067);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$15$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Opens the own profile for the current user, otherwise the author's home page.
    static final void handleClick(RecommendNewsFragment$15 listener, View view, JoinPoint joinPoint) {
        Out.out("uid==" + listener.fragment.uid);
        Out.out("dtContentSingle.getAuthor().getUser_id()==" + listener.dtContentSingle.getAuthor().getUser_id());
        // uid must be non-null because equals is called on it, while a null author id only fails
        // the match and leads to the home-page branch.
        if (listener.fragment.uid.equals(listener.dtContentSingle.getAuthor().getUser_id())) {
            Intent intent = new Intent(listener.fragment.getActivity(), PersonalInfoActivity.class);
            listener.fragment.startActivity(intent);
            return;
        }
        Intent intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
        intent.putExtra("fship", listener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position", listener.position);
        // The home page is started for a result under request code 244, unlike the own-profile
        // screen above, which is started without one.
        listener.fragment.startActivityForResult(intent, 244);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
