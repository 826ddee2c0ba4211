/*
 * Reacts to the Addblack row of the post menu by opening a confirmation dialog that names the
 * post's author. Clicks pass through the TraceAspect advice and a closure into
 * onClick_aroundBody0. That method builds and shows the dialog, then wires the cancel button to
 * $13$1$6$1 and the OK button to $13$1$6$2, which sends the block request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Runnable that attached this listener. The dialog and its buttons reach the fragment and the
     * post through it.
     */
    final NearbyNewsFragment$13$1 menuRunnable;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$6.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$6", "android.view.View", "v", "", "void"), 885);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$6 listener, View view, JoinPoint jp) {
        BlacklistDialog commonDialog = new BlacklistDialog(listener.menuRunnable.moreClickListener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle("确定把以下用户加入黑名单吗？");
        // The nickname is HTML-escaped before it is wrapped in strong tags, so markup characters
        // in a name show as text instead of being parsed by Html.fromHtml. String.valueOf turns a
        // null nickname into the text "null".
        commonDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(listener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        commonDialog.setRightBtnText("确定");
        commonDialog.show();
        // Both button listeners are set after show(), and each gets this listener and the same
        // dialog instance.
        commonDialog.getTv_cancel().setOnClickListener(new NearbyNewsFragment$13$1$6$1(listener, commonDialog));
        commonDialog.getTv_ok().setOnClickListener(new NearbyNewsFragment$13$1$6$2(listener, commonDialog));
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$13$1$6(NearbyNewsFragment$13$1 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$13$1$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
