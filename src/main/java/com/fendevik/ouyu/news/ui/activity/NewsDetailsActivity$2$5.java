/*
 * Responds to a click on the add-to-blacklist row by opening a new BlacklistDialog that asks for
 * confirmation and shows the post author's nickname in bold. It then attaches
 * NewsDetailsActivity$2$5$1 to the dialog's cancel view, which dismisses it, and
 * NewsDetailsActivity$2$5$2 to the confirm view, which calls doAddBlack with it. The click first
 * passes through TraceAspect with an AspectJ join point, and NewsDetailsActivity$2$5$AjcClosure1
 * calls onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$5 implements android.view.View.OnClickListener {
private static JoinPoint.StaticPart onClickStaticPart;
/**
 * Holds the runnable that installed this listener, through which every nested listener reaches the
 * activity.
 */
final NewsDetailsActivity$2 parent;

static  {
    initJoinPoint();
}

NewsDetailsActivity$2$5(NewsDetailsActivity$2 parent) {
    super();
    this.parent = parent;
}
private static void initJoinPoint() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$5.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$5", "android.view.View", "v", "", "void"), 489);
}

static final void onClickBody(NewsDetailsActivity$2$5 onclicklistener, View view, JoinPoint jointpoint) {
    // A new dialog per click, so each pair of nested listeners refers to the instance that was
    // shown with them.
    BlacklistDialog commondialog = new BlacklistDialog(onclicklistener.parent.activity);
    commondialog.setTitleShow(true);
    commondialog.setTittle("确认把以下用户加入黑名单吗？");
    // The nickname is HTML-escaped before the strong tags are added and Html.fromHtml parses the
    // result, so markup in a name displays as text; for example a<b becomes
    // <strong>a&lt;b</strong> and renders as a bold a<b, and a null nickname becomes the text
    // null.
    commondialog.setContent2(Html.fromHtml((new StringBuilder()).append("<strong>").append(TextUtils.htmlEncode(String.valueOf(onclicklistener.parent.activity.dtContentSingle.getAuthor().getNickname()))).append("</strong>").toString()));
    commondialog.setRightBtnText("确定");
    commondialog.show();
    // Both nested listeners receive this listener and the dialog, so cancel can dismiss it and
    // confirm can pass it on through parent.
    commondialog.getTv_cancel().setOnClickListener(new NewsDetailsActivity$2$5$1(onclicklistener,commondialog));
    commondialog.getTv_ok().setOnClickListener(new NewsDetailsActivity$2$5$2(onclicklistener,commondialog));
}

// Routes the click through the analytics aspect, which then runs onClickBody.
@Override
public void onClick(View view) {
    try {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view);
        TraceAspect aspect = TraceAspect.aspectOf();
        Object[] args = {this, view, joinpoint};
        aspect.onClick(new NewsDetailsActivity$2$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
    }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
