/*
 * Click listener for a row's reply control, created per item in bindConvert with that row's
 * HudongMsg. A click passes through TraceAspect's onClick by way of a closure into
 * onClick_aroundBody0. That body builds a new AddCommentHudongDialog with the author's nickname,
 * stores it in the fragment's addCommentDialog field and shows it through XPopup. It then posts
 * HudongCommentsFragment$5$1 on the fragment's handler.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.view.AddCommentHudongDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongCommentsFragment$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HudongCommentsFragment fragment;
    /**
     * Captured at bind time; doAddComment later takes commentId and dynamicId from it.
     */
    final HudongListBean.HudongMsg hudongMsg;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HudongCommentsFragment.java", HudongCommentsFragment$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment$5", "android.view.View", "v", "", "void"), 210);
    }

    HudongCommentsFragment$5(HudongCommentsFragment fragment, HudongListBean.HudongMsg hudongMsg) {
        this.fragment = fragment;
        this.hudongMsg = hudongMsg;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            TraceAspect.aspectOf().onClick(new HudongCommentsFragment$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(HudongCommentsFragment$5 listener, View v, JoinPoint joinPoint) {
        // Each tap replaces the shared addCommentDialog field; the cancel, send and callback
        // classes all read that field, so they act on the most recently opened dialog.
        listener.fragment.addCommentDialog = new AddCommentHudongDialog(listener.fragment.getActivity(), "回复评论", listener.hudongMsg.getAuthor().getNickname());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.addCommentDialog).show();
        // The keyboard request and listener setup run 100 ms after show() on handler, which
        // initView creates, so initView must have run first.
        listener.fragment.handler.postDelayed(new HudongCommentsFragment$5$1(listener), 100);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
