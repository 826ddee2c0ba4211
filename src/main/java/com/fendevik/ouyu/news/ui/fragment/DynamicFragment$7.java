/*
 * Click listener that opens the share dialog for one item of the fragment's list. onClick builds a
 * join point and a closure and passes them to the analytics aspect, which runs onClick_aroundBody0
 * through the closure. That body creates a new ShareShowDialog, stores it in the fragment, shows
 * it through XPopup, and posts DynamicFragment$7$1 with a delay of 200 so the dialog's rows are
 * wired after it is shown.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle dtContentSingle;
    final DynamicFragment fragment;
    final int posion;

    DynamicFragment$7(DynamicFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$7.class);
        // The static description of onClick is built once in the static initializer and reused for
        // every click.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$7", "android.view.View", "v", "", "void"), 384);
    }

    static final void onClick_aroundBody0(DynamicFragment$7 listener, View v, JoinPoint joinPoint) {
        // Each click replaces the fragment's shareShowDialog. The delayed runnable reads the
        // dialog from the fragment, so it wires whichever dialog is stored when it runs.
        listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.shareShowDialog).show();
        listener.fragment.hd.postDelayed(new DynamicFragment$7$1(listener), 200L);
    }

    // The click body runs through the analytics aspect's around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DynamicFragment$7$AjcClosure1 closure = new DynamicFragment$7$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
