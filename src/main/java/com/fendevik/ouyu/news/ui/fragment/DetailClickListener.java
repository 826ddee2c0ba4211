/*
 * Opens NewsDetailsActivity for one news item when its view is clicked. The listener holds the
 * fragment, the item's DtContentSingle and its position. onClickAround puts the item and position
 * into the intent and starts the activity from the fragment for a result. onClick sends the click
 * through TraceAspect, and DetailClickListenerClosure carries it back to onClickAround. Unlike
 * ShowDetailClickListener, no "show" extra is added.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DetailClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set once by the static block; it names TopicNewNewsFragment$11
     * as the declaring type.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final TopicNewNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", DetailClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$11",
                        "android.view.View", "v", "", "void"), 648);
    }

    DetailClickListener(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    static final void onClickAround(DetailClickListener listener, View v, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        // Passing the item object as an extra only compiles because DtContentSingle is
        // Serializable or Parcelable.
        intent.putExtra("data", listener.dtContentSingle);
        // The key is "posion" as written; the detail screen has to read that same key to get the
        // position.
        intent.putExtra("posion", listener.position);
        // Started from the fragment, so the result for request code 101 comes back to the
        // fragment's onActivityResult.
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, v, point must match the indexes DetailClickListenerClosure.run
            // reads.
            Object[] state = {this, v, point};
            aspect.onClick(new DetailClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
