/*
 * Click listener that opens NewsDetailsActivity for one item under request code 101, like
 * DynamicFragment$8 but without the "show" extra. onClick builds a join point from the static part
 * prepared once in the static initializer. It wraps the listener, view and join point in a
 * closure, and the analytics aspect's advice runs onClick_aroundBody0 through that closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle content;
    final DynamicFragment fragment;
    final int position;

    DynamicFragment$9(DynamicFragment fragment, DtContentSingle content, int position) {
        this.fragment = fragment;
        this.content = content;
        this.position = position;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$9.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$9", "android.view.View", "v", "", "void"), 479);
    }

    static final void onClick_aroundBody0(DynamicFragment$9 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.content);
        // Only "data" and "posion" are set here. Code that reads "show" from this intent finds it
        // absent, unlike the intent sent by DynamicFragment$8.
        intent.putExtra("posion", listener.position);
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click body runs through the analytics aspect's around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DynamicFragment$9$AjcClosure1 closure = new DynamicFragment$9$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through the generic cast
            // in rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
