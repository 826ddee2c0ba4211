/*
 * Opens MapShowActivity on the location of the activity's dtContentSingle when clicked, passing
 * longitude, latitude and address as the jd, wd and dz extras. As with the other listeners,
 * onClick only builds a join point and a closure for the TraceAspect advice, and onClickBody runs
 * when the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$16 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$16.class);
        // Created once at class load and reused for each click's join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$16", "android.view.View", "v", "", "void"), 1108);
    }
    final NewsDetailsActivity activity;

    NewsDetailsActivity$16(NewsDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            aspectOf.onClick(new NewsDetailsActivity$16$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$16 listener, View v, JoinPoint joinPoint) {
        // The Intent is built from the activity's mContext, while startActivity is called on the
        // activity itself.
        Intent intent = new Intent(listener.activity.mContext, MapShowActivity.class);
        // getLocation is called once per extra, and a null location throws before any activity
        // starts.
        intent.putExtra("jd", listener.activity.dtContentSingle.getLocation().getLng());
        intent.putExtra("wd", listener.activity.dtContentSingle.getLocation().getLat());
        intent.putExtra("dz", listener.activity.dtContentSingle.getLocation().getAddress());
        listener.activity.startActivity(intent);
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
