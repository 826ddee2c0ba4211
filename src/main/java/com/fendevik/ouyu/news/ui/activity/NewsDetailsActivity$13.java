/*
 * Switches the activity's vpp pager to the page index captured at construction when clicked, and
 * runs that through the TraceAspect advice. onClick builds a join point and a closure, and the
 * closure calls onClickBody if the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$13 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$13.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$13", "android.view.View", "v", "", "void"), 989);
    }
    final NewsDetailsActivity activity;
    /**
     * Fixed per listener, so a listener built with index 2 always selects item 2 of vpp, whatever
     * view was clicked.
     */
    final int index;

    NewsDetailsActivity$13(NewsDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            // The closure keeps this listener, so onClickBody reads index from it and not from the
            // view.
            aspectOf.onClick(new NewsDetailsActivity$13$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$13 listener, View v, JoinPoint joinPoint) {
        listener.activity.vpp.setCurrentItem(listener.index);

    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
