/*
 * Handles the add-to-block-list row of the post menu. A click passes through TraceAspect and
 * FollowNewsFragment$13$1$6$AjcClosure1 into onClickBody, which builds and shows a BlacklistDialog
 * naming the post's author. Its cancel and OK views then get FollowNewsFragment$13$1$6$1 and
 * FollowNewsFragment$13$1$6$2, each given this listener and the dialog; only the OK one sends the
 * block request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13$1$6 implements android.view.View.OnClickListener {
    /**
     * Link back to the menu setup step; its clickListener holds the fragment and the post that the
     * menu was opened for.
     */
    final FollowNewsFragment$13$1 setupRunnable;

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$13$1$6(FollowNewsFragment$13$1 setupRunnable) {
        super();
        this.setupRunnable = setupRunnable;
    }

    // Asks for confirmation before adding the post's author to the block list.
    static final void onClickBody(FollowNewsFragment$13$1$6 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        final BlacklistDialog blacklistDialog = new BlacklistDialog(listener.setupRunnable.clickListener.fragment.getActivity());
        blacklistDialog.setTitleShow(true);
        blacklistDialog.setTittle("确定把以下用户加入黑名单吗？");
        // The nickname is escaped, wrapped in strong tags and parsed as HTML, so it shows in bold.
        blacklistDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(listener.setupRunnable.clickListener.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        blacklistDialog.setRightBtnText("确定");
        blacklistDialog.show();
        // Listeners are set right after show() within this same click, so both are in place before
        // any later tap is handled.
        blacklistDialog.getTv_cancel().setOnClickListener(new FollowNewsFragment$13$1$6$1(listener, blacklistDialog));
        blacklistDialog.getTv_ok().setOnClickListener(new FollowNewsFragment$13$1$6$2(listener, blacklistDialog));
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(android.view.View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$13$1$6$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Throwables from the aspect or the body are rethrown unchanged, checked ones
            // included.
            throw rethrow(t);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$6.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$6", "android.view.View", "v", "", "void"), 864);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
