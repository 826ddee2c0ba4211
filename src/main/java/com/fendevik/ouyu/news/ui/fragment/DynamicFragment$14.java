/*
 * Opens the topic news list for the first topic attached to a content item when a view is tapped.
 * The fragment and the content item are captured once in the constructor and read on every click.
 * onClick wraps each click in an AspectJ join point and hands it to TraceAspect. The navigation
 * body in onClick_aroundBody0 runs when the aspect proceeds through
 * DynamicFragment$14$AjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$14  implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick. It is filled once by the static initializer, so it
     * exists before any click builds a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment  fragment;
    final  DtContentSingle  dtContentSingle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$14",
                        "android.view.View", "v", "", "void"), 888);
    }

    DynamicFragment$14(DynamicFragment fragment, DtContentSingle dtContentSingle) {


        this.fragment = fragment;

        this.dtContentSingle = dtContentSingle;
    }

    /**
     * Launches TopicNewsListShowActivity with the fragment's activity as context. It passes the
     * first topic's title under "topc" and its id under "topcid"; only index 0 of getTopics() is
     * read.
     */
    static final void onClick_aroundBody0(DynamicFragment$14 listener, View v, JoinPoint joinPoint) {
        Intent intentOfChat = new Intent(listener.fragment.getActivity(), TopicNewsListShowActivity.class);
        intentOfChat.putExtra("topc", listener.dtContentSingle.getTopics().get(0).getTitle());
        intentOfChat.putExtra("topcid", listener.dtContentSingle.getTopics().get(0).getId());
        listener.fragment.startActivity(intentOfChat);
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$14$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
