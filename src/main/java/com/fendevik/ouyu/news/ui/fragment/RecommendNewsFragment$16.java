/*
 * Opens a topic's news list when a post's topic is clicked. onClick passes this listener, the view
 * and a join point built from ajc$tjp_0 to TraceAspect inside a closure. handleClick then starts
 * TopicNewsListShowActivity with the title and id of the post's first topic as the topc and topcid
 * extras.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$16 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$16(RecommendNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$16", "android.view.View", "v", "", "void"), 1090);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$16$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only entry 0 of getTopics is used, so the post must have at least one topic; get(0) on an
     * empty list throws IndexOutOfBoundsException, which nothing here catches.
     */
    static final void handleClick(RecommendNewsFragment$16 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), TopicNewsListShowActivity.class);
        intent.putExtra("topc", listener.dtContentSingle.getTopics().get(0).getTitle());
        intent.putExtra("topcid", listener.dtContentSingle.getTopics().get(0).getId());
        // The activity is started without a result, so nothing comes back to the fragment from it.
        listener.fragment.startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
