/*
 * Opens the news details screen for one item when a view is clicked, sending the click through the
 * analytics TraceAspect first. onClick builds a join point from the static part made in the static
 * initializer. It wraps this listener, the view and that join point in a
 * NewsDetailsClickListenerClosure and passes it to the aspect's onClick advice. When the advice
 * proceeds, the closure calls onClick_aroundBody0, which starts NewsDetailsActivity with the item,
 * its position and a show flag. The static block runs when the class is initialized, before any
 * instance can receive a click, so the static part is set by then.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final FollowNewsFragment fragment;

    final DtContentSingle dtContentSingle;


    final int position;

    NewsDetailsClickListener(FollowNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    /**
     * The real click body; it is static and takes the listener as a parameter so the closure can
     * call it without an instance method.
     */
    static final void onClick_aroundBody0(NewsDetailsClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.position);
        intent.putExtra("show", "1");
        // Starting through the fragment, not its activity, sends the result with request code 101
        // back to this fragment.
        listener.fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure carries this listener, the view and the join point in that order, which
            // is the order the closure's run casts them back.
            aspect.onClick(new NewsDetailsClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the advice leave onClick unwrapped even though
            // onClick declares no checked exceptions.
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
        Factory factory = new Factory("FollowNewsFragment.java", NewsDetailsClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$11", "android.view.View", "v", "", "void"), 644);
    }
}
