/*
 * Opens the details screen for one news item when its view is clicked. onClick hands the click to
 * the TraceAspect analytics aspect inside a NewsDetailClickClosure; when that aspect proceeds, the
 * closure calls onClick_aroundBody0, which builds an intent carrying the item, posion and a show
 * flag and starts NewsDetailsActivity for a result. The static join-point part must exist before
 * any click, so the static initializer creates it when the class loads.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailClickListener implements View.OnClickListener {
    private static  JoinPoint.StaticPart ajc$tjp_0;
    final MyPartakeNewsFragment fragment;

    final DtContentSingle dtContentSingle;

    final int posion;

    @Override
    public void onClick(View v) {

        try {
            // The state array order (listener, view, join point) must match the casts in
            // NewsDetailClickClosure.run.
            TraceAspect.aspectOf().onClick(new NewsDetailClickClosure(new Object[] {this, v,
                            Factory.makeJP(ajc$tjp_0, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    NewsDetailClickListener(MyPartakeNewsFragment myPartakeNewsFragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = myPartakeNewsFragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = i;
    }

    static final void onClick_aroundBody0(NewsDetailClickListener newsDetailClickListener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(newsDetailClickListener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", newsDetailClickListener.dtContentSingle);
        intent.putExtra("posion", newsDetailClickListener.posion);
        intent.putExtra("show", "1");
        // Request code 101 tags the result that comes back from the details screen.
        newsDetailClickListener.fragment.startActivityForResult(intent, 101);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", NewsDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$9", "android.view.View", "v", "", "void"), 608);
    }

    static {
        ajc$preClinit();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
