/*
 * Starts VedioPlayActivity with the first resource's media path under the url extra when clicked.
 * The click goes to the TraceAspect advice as a join point linked to a closure, and onClickBody is
 * reached only through the closure's run, if the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$14 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$14.class);
        // Created once at class load; every click's join point reuses it together with this
        // listener and the view.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$14", "android.view.View", "v", "", "void"), 1057);
    }
    final NewsDetailsActivity activity;

    NewsDetailsActivity$14(NewsDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            aspectOf.onClick(new NewsDetailsActivity$14$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$14 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // Calling setClass on an empty Intent targets the same component as the two-argument
        // constructor would.
        intent.setClass(listener.activity, VedioPlayActivity.class);
        // Requires at least one resource, because get(0) on an empty list throws and nothing here
        // catches it.
        intent.putExtra("url", listener.activity.dtContentSingle.getResources().get(0).getMediaPath());
        listener.activity.startActivity(intent);
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
