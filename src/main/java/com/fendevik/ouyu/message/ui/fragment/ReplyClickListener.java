/*
 * Opens a reply dialog for one message. handleClick stores a new dialog on the fragment, shows it
 * as a popup, then posts ShowInputRunnable, which raises the keyboard and wires cancel and send;
 * those listeners and the send callback all reach the dialog through the fragment's field.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.view.AddCommentHudongDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplyClickListener implements View.OnClickListener {
    final HudongSharesFragment fragment;
    final HudongListBean.HudongMsg hudongMsg;


    ReplyClickListener(HudongSharesFragment hudongSharesFragment, HudongListBean.HudongMsg hudongMsg) {
        this.fragment = hudongSharesFragment;
        this.hudongMsg = hudongMsg;
    }


    static final void handleClick(ReplyClickListener listener, View view, JoinPoint joinPoint) {
        // Replaces any earlier dialog on the fragment; later cancel, send and success handling act
        // on this one.
        listener.fragment.addCommentDialog = new AddCommentHudongDialog(listener.fragment.getActivity(), "回复评论", listener.hudongMsg.getAuthor().getNickname());
        (new XPopup.Builder(listener.fragment.getActivity())).asCustom(listener.fragment.addCommentDialog).show();
        // Keyboard and button wiring wait 100 ms after show on the fragment's handler, which
        // initView creates; until then cancel and send have no listeners set from here.
        listener.fragment.handler.postDelayed(new ShowInputRunnable(listener), 100L);
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HudongSharesFragment.java", ReplyClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment$5", "android.view.View", "v", "", "void"), 219);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the TraceAspect join point
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // handleClick runs only if the aspect proceeds through the closure.
            aspect.onClick(new ReplyClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
