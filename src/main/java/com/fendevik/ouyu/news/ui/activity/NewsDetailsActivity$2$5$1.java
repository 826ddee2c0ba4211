/*
 * Handles a click on the cancel view of the blacklist confirmation dialog by dismissing the
 * BlacklistDialog this listener was built with. onClick builds an AspectJ join point from a static
 * part, which is created once when the class initializes. It then passes a closure over this
 * listener, the view and the join point to TraceAspect.onClick.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$5$1 implements android.view.View.OnClickListener {
/**
 * Set by initJoinPoint from the static initializer, so it exists before any instance can receive a
 * click, and it is shared by all instances.
 */
private static JoinPoint.StaticPart onClickStaticPart;
final NewsDetailsActivity$2$5 parent;
/**
 * The same dialog that NewsDetailsActivity$2$5 shows and whose confirm view it wires to
 * NewsDetailsActivity$2$5$2.
 */
final BlacklistDialog commonDialog;

static  {
    initJoinPoint();
}

NewsDetailsActivity$2$5$1(NewsDetailsActivity$2$5 parent, BlacklistDialog blacklistdialog) {
    super();
    this.parent = parent;
    commonDialog = blacklistdialog;
}
private static void initJoinPoint() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$5$1.class);
    // Describes onClick as a public void method taking one View parameter named v, matching the
    // real onClick below.
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$5$1", "android.view.View", "v", "", "void"), 498);
}

/**
 * Static, so it takes the listener explicitly; the view and join point are accepted but not read.
 */
static final void onClickBody(NewsDetailsActivity$2$5$1 onclicklistener, View view, JoinPoint jointpoint) {
    onclicklistener.commonDialog.dismiss();
}

// Routes the click through the analytics aspect, which then runs onClickBody.
@Override
public void onClick(View view) {
    try {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view);
        TraceAspect aspect = TraceAspect.aspectOf();
        // The order this, view, joinpoint must match the indexes the closure reads back when it
        // runs.
        Object[] args = {this, view, joinpoint};
        aspect.onClick(new NewsDetailsActivity$2$5$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
        // Any throwable from the aspect or the body, checked or not, leaves onClick as itself
        // rather than wrapped.
        throw sneakyThrow(throwable);
    }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
