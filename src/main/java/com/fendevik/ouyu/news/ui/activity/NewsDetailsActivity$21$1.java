/*
 * Handles a click on the cancel view of the activity's add-comment dialog by clearing the comment
 * field and dismissing the dialog. onClick builds an AspectJ join point from the static part set
 * at class initialization. It passes TraceAspect.onClick a closure holding this listener, the view
 * and the join point, which NewsDetailsActivity$21$1$AjcClosure1 unpacks before calling
 * onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$21$1 implements android.view.View.OnClickListener {
private static JoinPoint.StaticPart onClickStaticPart;
/**
 * The runnable that wired this listener; its activity field holds addCommentDialog.
 */
final NewsDetailsActivity$21 parent;

static  {
    initJoinPoint();
}

NewsDetailsActivity$21$1(NewsDetailsActivity$21 parent) {
    super();
    this.parent = parent;
}
private static void initJoinPoint() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$21$1.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$21$1", "android.view.View", "v", "", "void"), 1329);
}

static final void onClickBody(NewsDetailsActivity$21$1 onclicklistener, View view, JoinPoint jointpoint) {
    // The text is cleared as well as hidden, so a typed draft does not remain in the field if this
    // dialog instance is shown again.
    onclicklistener.parent.activity.addCommentDialog.getEtC().setText("");
    onclicklistener.parent.activity.addCommentDialog.dismiss();
}

// Routes the click through the analytics aspect, which then runs onClickBody.
@Override
public void onClick(View view) {
    try {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view);
        TraceAspect aspect = TraceAspect.aspectOf();
        Object[] args = {this, view, joinpoint};
        // The closure reads state by index, so the array order this, view, joinpoint must stay as
        // is.
        aspect.onClick(new NewsDetailsActivity$21$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
    }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
