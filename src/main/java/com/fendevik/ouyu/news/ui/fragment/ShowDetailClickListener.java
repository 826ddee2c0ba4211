/*
 * Opens NewsDetailsActivity for one news item, like DetailClickListener, but adds the extra
 * "show". The listener holds the fragment, the item's DtContentSingle and its position.
 * onClickAround fills the intent and starts the activity from the fragment for a result. onClick
 * routes the click through TraceAspect with ShowDetailClickListenerClosure, and the join-point
 * description, naming TopicNewNewsFragment$10, is built once at class load.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowDetailClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final TopicNewNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", ShowDetailClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$10",
                        "android.view.View", "v", "", "void"), 632);
    }

    ShowDetailClickListener(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    static final void onClickAround(ShowDetailClickListener listener, View v, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        // Stored under "posion", the same key DetailClickListener uses, so the detail screen reads
        // one key for both entry points.
        intent.putExtra("posion", listener.position);
        // The only difference from DetailClickListener; the value is the String "1", so the
        // receiver must read it as a string extra.
        intent.putExtra("show", "1");
        // Uses the same request code 101 as DetailClickListener, so the fragment's
        // onActivityResult cannot tell the two entry points apart by the code alone.
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onClick(new ShowDetailClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
