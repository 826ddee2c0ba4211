/*
 * Listener for the add-to-blacklist row of the more-options dialog. A click passes through
 * TraceAspect as a closure. The body then builds and shows a CommonDialog. That dialog asks for
 * confirmation and shows the post author's nickname as its content. Its cancel button gets a
 * MyPartakeNewsFragment$11$1$6$1 and its ok button a MyPartakeNewsFragment$11$1$6$2. Both get this
 * listener and the dialog, so they can dismiss it or send the block request.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Gives access through clickListener to the fragment and to the clicked post's
     * DtContentSingle.
     */
    final MyPartakeNewsFragment$11$1 runnable;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$6", "android.view.View", "v", "", "void"), 844);
    }

    MyPartakeNewsFragment$11$1$6(MyPartakeNewsFragment$11$1 outer) {
        this.runnable = outer;
    }

    static final void onClick_aroundBody0(MyPartakeNewsFragment$11$1$6 listener, View v, JoinPoint joinPoint) {
        // Each click builds a new dialog, so each dialog's two buttons get their own listeners.
        CommonDialog commonDialog = new CommonDialog(listener.runnable.clickListener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定把以下用户加入黑名单吗？");
        // Reads getAuthor().getNickname() with no null check.
        commonDialog.setContent(listener.runnable.clickListener.dtContentSingle.getAuthor().getNickname());
        commonDialog.show();
        commonDialog.getTv_cancel().setOnClickListener(new MyPartakeNewsFragment$11$1$6$1(listener, commonDialog));
        commonDialog.getTv_ok().setOnClickListener(new MyPartakeNewsFragment$11$1$6$2(listener, commonDialog));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick(new MyPartakeNewsFragment$11$1$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
