/*
 * Handles the add-to-blacklist entry of the more-options menu. A click, routed through
 * TraceAspect, opens a BlacklistDialog asking for confirmation, with the author's nickname in
 * bold. Its cancel button gets a listener that only dismisses it, and its OK listener sends the
 * block request. Both listeners share this listener and the dialog, and reach the fragment and
 * post through menuRunnable.newsItem.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$12$1$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TopicNewNewsFragment$12$1 menuRunnable;

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12$1$6(TopicNewNewsFragment$12$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12$1$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$6", "android.view.View", "v", "", "void"), 864);
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$12$1$6 listener, View view, JoinPoint joinPoint) {
        BlacklistDialog dialog = new BlacklistDialog(listener.menuRunnable.newsItem.fragment.getActivity());
        dialog.setTitleShow(true);
        dialog.setTittle("确定把以下用户加入黑名单吗？");
        // String.valueOf turns a null nickname into the text "null" instead of failing. htmlEncode
        // escapes the name before it is wrapped in strong tags, so markup characters show as text.
        // For example, a<b becomes a&lt;b and is shown bold as a<b.
        dialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(listener.menuRunnable.newsItem.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        dialog.setRightBtnText("确定");
        dialog.show();
        dialog.getTv_cancel().setOnClickListener(new TopicNewNewsFragment$12$1$6$1(listener, dialog));
        dialog.setOnOkListener(new TopicNewNewsFragment$12$1$6$2(listener, dialog));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The state order {listener, view, join point} must match the casts in
            // TopicNewNewsFragment$12$1$6$AjcClosure1.run.
            aspect.onClick((new TopicNewNewsFragment$12$1$6$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
