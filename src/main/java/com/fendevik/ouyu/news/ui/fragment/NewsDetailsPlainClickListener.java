/*
 * Opens the news details screen for one item on click, like NewsDetailsClickListener but without
 * the show extra. onClick wraps this listener, the clicked view and a join point built from the
 * static part in a NewsDetailsPlainClickListenerClosure and hands it to TraceAspect's onClick
 * advice. The closure then runs onClick_aroundBody0, which puts the item under "data" and its
 * index under "posion" and starts the activity for a result.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsPlainClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final FollowNewsFragment fragment;

    final DtContentSingle dtContentSingle;


    final int position;

    NewsDetailsPlainClickListener(FollowNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    /**
     * Same intent as the other details listener minus the show entry, so the details screen
     * receives only the item and its position.
     */
    static final void onClick_aroundBody0(NewsDetailsPlainClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.position);
        // Request code 101 matches the other details listener, so both kinds of return arrive at
        // the fragment under the same code.
        listener.fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order of the array must stay listener, view, join point, because the closure reads
            // state[0], state[1] and state[2] in that order.
            aspect.onClick(new NewsDetailsPlainClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FollowNewsFragment.java", NewsDetailsPlainClickListener.class);
        // The file name, signature strings and number here only describe the join point to the
        // aspect; what runs on a click is fixed by the closure.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$12", "android.view.View", "v", "", "void"), 659);
    }
}
