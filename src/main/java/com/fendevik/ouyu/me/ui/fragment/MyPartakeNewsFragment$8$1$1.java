package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The generate-image button of the share dialog.
 */
class MyPartakeNewsFragment$8$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ShowShareDialogRunnable this$1;

    MyPartakeNewsFragment$8$1$1(ShowShareDialogRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$8$1$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$8$1$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$8$1$1", "android.view.View", "v", "", "void"), 542);
    }

    //生成图片
    static final void onClick_aroundBody0(MyPartakeNewsFragment$8$1$1 aspect_outer, View v, JoinPoint joinPoint) {
        // this$1.this$1 climbs two listeners up, and this$0 there is the fragment. The share
        // dialog closes before the image dialog opens.
        aspect_outer.this$1.listener.fragment.shareShowDialog.dismiss();
        // A new dialog is built on each click for the item captured two levels up. It replaces the
        // fragment's previous shareImgShowDialog reference.
        aspect_outer.this$1.listener.fragment.shareImgShowDialog = new ShareImgShowDialog(aspect_outer.this$1.listener.fragment.getActivity(), aspect_outer.this$1.listener.dtContentSingle);
        new XPopup.Builder(aspect_outer.this$1.listener.fragment.getActivity()).asCustom(aspect_outer.this$1.listener.fragment.shareImgShowDialog).show();
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
