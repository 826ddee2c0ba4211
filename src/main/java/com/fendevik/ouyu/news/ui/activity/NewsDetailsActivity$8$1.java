/*
 * Handles a click in the activity's share dialog by closing shareShowDialog and showing a
 * ShareImgShowDialog built from the activity's current dtContentSingle, displayed through an
 * XPopup builder. The click first passes through TraceAspect with an AspectJ join point.
 * NewsDetailsActivity$8$1$AjcClosure1 then calls onClickBody with the stored listener.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$8$1 implements android.view.View.OnClickListener {
private static JoinPoint.StaticPart onClickStaticPart;
/**
 * The object that created this listener; its activity field holds the share dialogs and content.
 */
final NewsDetailsActivity$8 parent;

static  {
    initJoinPoint();
}

NewsDetailsActivity$8$1(NewsDetailsActivity$8 parent) {
    super();
    this.parent = parent;
}
private static void initJoinPoint() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$8$1.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$8$1", "android.view.View", "v", "", "void"), 704);
}

static final void onClickBody(NewsDetailsActivity$8$1 onclicklistener, View view, JoinPoint jointpoint) {
    // The share dialog is closed first, then the image dialog is shown in its place.
    onclicklistener.parent.activity.shareShowDialog.dismiss();
    // A new dialog is built on every click and stored on the activity, replacing any earlier one,
    // so it uses dtContentSingle as it is at click time.
    onclicklistener.parent.activity.shareImgShowDialog = new ShareImgShowDialog(onclicklistener.parent.activity.mContext, onclicklistener.parent.activity.dtContentSingle);
    // asCustom hands the stored dialog to the builder, and show displays it with mContext.
    new XPopup.Builder(onclicklistener.parent.activity.mContext).asCustom(onclicklistener.parent.activity.shareImgShowDialog).show();
}

// Routes the click through the analytics aspect, which then runs onClickBody.
@Override
public void onClick(View view) {
    try {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view);
        TraceAspect aspect = TraceAspect.aspectOf();
        Object[] args = {this, view, joinpoint};
        // The state order this, view, joinpoint must match the indexes the closure reads.
        aspect.onClick(new NewsDetailsActivity$8$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
    }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
