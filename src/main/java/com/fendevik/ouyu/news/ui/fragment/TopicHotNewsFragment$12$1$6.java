/*
 * Handles the Addblack row of the more dialog. After TraceAspect's onClick advice, onClickBody
 * builds a BlacklistDialog asking for confirmation with the author's nickname in bold, shows it,
 * and wires its cancel and ok buttons. Cancel goes to TopicHotNewsFragment$12$1$6$1, which only
 * closes the dialog. Ok goes to TopicHotNewsFragment$12$1$6$2, which sends the block request. Both
 * receive this instance and the dialog, so they reach the fragment through parent.parent.listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$6 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TopicHotNewsFragment$12$1 parent;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        onClickJoinPoint = (factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$6.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$6",
                "android.view.View", "v", "", "void"), 857);
    }

    TopicHotNewsFragment$12$1$6(TopicHotNewsFragment$12$1 parent) {
        this.parent = parent;
    }

    /**
     * 加入黑名单
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$6$OnClickClosure(
                    new java.lang.Object[]{this, v, Factory.makeJP(TopicHotNewsFragment$12$1$6.onClickJoinPoint, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(TopicHotNewsFragment$12$1$6 self, View v,
                                  org.aspectj.lang.JoinPoint joinPoint) {
        // The more dialog is not dismissed here. It stays under the confirmation and is closed
        // only after a successful block.
        BlacklistDialog commonDialog = new BlacklistDialog(self.parent.listener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle("确定把以下用户加入黑名单吗？");

        // The nickname is HTML-escaped before it is wrapped in strong tags, so markup characters
        // in it show as text. String.valueOf turns a null nickname into the text "null" instead of
        // throwing.
        commonDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(self.parent.listener.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        commonDialog.setRightBtnText("确定");
        commonDialog.show();
        // Button listeners are set after show(). Each one gets self and this dialog instance.
        commonDialog.getTv_cancel().setOnClickListener(new TopicHotNewsFragment$12$1$6$1(self, commonDialog));
        commonDialog.getTv_ok().setOnClickListener(new TopicHotNewsFragment$12$1$6$2(self, commonDialog));


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
