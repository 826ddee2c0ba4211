/*
 * Handles the add-to-blacklist row of a post's more menu. A click goes through TraceAspect.onClick
 * to onClick_aroundBody0, which opens a BlacklistDialog asking the user to confirm blacklisting
 * the post author. The dialog's cancel view gets a BlacklistCancelClickListener and its ok view
 * gets a DynamicFragment$10$1$6$2. Both receive this listener and the dialog, and the block
 * request itself is sent from the confirm button's listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$10$1$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$10$1$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$6", "android.view.View", "v", "", "void"), 693);
    }

    final DynamicFragment$10$1 runnable;

    /**
     * runnable is the menu-wiring task, and through runnable.listener this handler reaches the
     * fragment and the post.
     */
    DynamicFragment$10$1$6(DynamicFragment$10$1 runnable) {
        this.runnable = runnable;
    }

    static final void onClick_aroundBody0(DynamicFragment$10$1$6 listener, View view, JoinPoint joinPoint) {
        BlacklistDialog blacklistDialog = new BlacklistDialog(listener.runnable.listener.fragment.getActivity());
        blacklistDialog.setTitleShow(true);
        // The prompt asks whether to add the user shown below to the blacklist, and the bold
        // nickname set next names that user.
        blacklistDialog.setTittle("确定把以下用户加入黑名单吗？");
        // The nickname is HTML-escaped before it is wrapped in bold, so a name such as A<b>B shows
        // those characters literally instead of turning part of it bold. A null nickname shows as
        // the text "null" through String.valueOf.
        blacklistDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(listener.runnable.listener.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        blacklistDialog.setRightBtnText("确定");
        blacklistDialog.show();
        blacklistDialog.getTv_cancel().setOnClickListener(new BlacklistCancelClickListener(listener, blacklistDialog));
        blacklistDialog.getTv_ok().setOnClickListener(new DynamicFragment$10$1$6$2(listener, blacklistDialog));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // Every click builds a fresh join point and closure around the same static descriptor.
            traceAspect.onClick(new DynamicFragment$10$1$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
