/*
 * Closes the activity's newsMoreDialog when clicked. onClick packs this listener, the view and a
 * join point made from the shared static part into a closure, then hands the linked join point to
 * the TraceAspect advice. The dismiss happens only if the advice proceeds into the closure.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Belongs to the newsMoreDialog; it reaches the activity only through outer.activity.
 */
class NewsDetailsActivity$2$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$1.class);
        // Initialised once from the static block at class load, before any instance exists.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$1", "android.view.View", "v", "", "void"), 371);
    }
    final NewsDetailsActivity$2 outer;

    NewsDetailsActivity$2$1(NewsDetailsActivity$2 o) {
        outer = o;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            aspectOf.onClick(new NewsDetailsActivity$2$1$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$2$1 listener, View v, JoinPoint joinPoint) {
        // The dialog is read through outer on every click, so this dismisses whatever
        // newsMoreDialog the activity holds at that moment.
        listener.outer.activity.newsMoreDialog.dismiss();
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
