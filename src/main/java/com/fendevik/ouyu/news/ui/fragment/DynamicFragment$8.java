/*
 * Click listener that opens NewsDetailsActivity for one item, passing the item, its position and a
 * show extra of "1", and waits for a result under request code 101. onClick sends the body through
 * the analytics aspect. It builds a join point from the static part made in the static
 * initializer, wraps the listener, view and join point in a closure, and the advice runs
 * onClick_aroundBody0 through that closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle content;
    final DynamicFragment fragment;
    final int position;

    DynamicFragment$8(DynamicFragment fragment, DtContentSingle content, int position) {
        this.fragment = fragment;
        this.content = content;
        this.position = position;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$8.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$8", "android.view.View", "v", "", "void"), 464);
    }

    static final void onClick_aroundBody0(DynamicFragment$8 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.content);
        intent.putExtra("posion", listener.position);
        intent.putExtra("show", "1");
        // The fragment itself starts the activity, so the result for request code 101 comes back
        // to the fragment's onActivityResult rather than only to the activity.
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click body runs through the analytics aspect's around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DynamicFragment$8$AjcClosure1 closure = new DynamicFragment$8$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged. The unchecked cast in
            // rethrow lets it pass through onClick, which declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
