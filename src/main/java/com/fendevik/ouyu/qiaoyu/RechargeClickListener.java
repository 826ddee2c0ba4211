/*
 * Handles clicks on the gift dialog's recharge button by passing each click through the analytics
 * library's TraceAspect around-advice. The real work sits in onClickAroundBody0 and runs when the
 * aspect invokes a RechargeClosure. That work opens a ChongzhiDialog popup from the fragment's
 * activity, stores it on the fragment and closes the gift dialog. A static join point describing
 * the click method is built once when the class loads.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.View;

import com.fendevik.ouyu.view.ChongzhiDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RechargeClickListener implements View.OnClickListener {
    final GiftDialogFragment fragment;
    RechargeClickListener(GiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds a join point for this click from the static part, with the listener as both
            // this and target and the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,v);
            // The state array order (listener, view, join point) must match the indexes
            // RechargeClosure.run reads.
            TraceAspect.aspectOf().onClick(new RechargeClosure(new Object[]{
                this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; writing it as a throw expression satisfies Java's return
            // checks while the original Throwable passes through unwrapped.
            throw rethrow(throwable);
        }
    }

    //切面声明抛出 Throwable，这里原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and a checked Throwable escapes
        // without a wrapper.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        preClinit();
    }

    //为点击埋点切面准备连接点
    private static void preClinit() {
        Factory factory = new Factory("GiftDialogFragment.java", RechargeClickListener.class);
        // Describes a method-execution of onClick taking a View named v and returning void; the
        // aspect reads this signature when it reports the click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.GiftDialogFragment$2", "android.view.View", "v", "", "void"), 166);
    }

    /**
     * Creates a new ChongzhiDialog on every click, passing the activity for both constructor
     * arguments.
     */
    static final void onClickAroundBody0(final RechargeClickListener rechargeClickListener, View view, JoinPoint joinPoint) {
        rechargeClickListener.fragment.chongzhiDialog = new ChongzhiDialog(rechargeClickListener.fragment.getActivity(),rechargeClickListener.fragment.getActivity());
        new XPopup.Builder(rechargeClickListener.fragment.getActivity())
                .asCustom(rechargeClickListener.fragment.chongzhiDialog)
                .show();
        // The gift dialog closes once the recharge popup is shown.
        rechargeClickListener.fragment.dismiss();

    }
}
