package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Share-button listener for one list item. Opens a new share dialog and wires its controls after a
 * delay.
 */
class DynamicFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle val$content;
    final DtContentSingle dtContentSingle;
    final DynamicFragment val$fragment;
    final DynamicFragment fragment;
    final int val$position;
    final int posion;

    DynamicFragment$7(DynamicFragment dynamicFragment, DtContentSingle dtContentSingle, int i) {
        this.val$fragment = dynamicFragment;
        this.fragment = dynamicFragment;
        this.val$content = dtContentSingle;
        this.dtContentSingle = dtContentSingle;
        this.val$position = i;
        this.posion = i;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point descriptor once, at class init. Every click reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$7.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$7", "android.view.View", "v", "", "void"), 384);
    }

    static final void onClick_aroundBody0(DynamicFragment$7 this$1, View v, JoinPoint joinPoint) {
        // Each click replaces the fragment's shareShowDialog. The delayed runnable reads that
        // field, not this local instance.
        this$1.val$fragment.shareShowDialog = new ShareShowDialog(this$1.val$fragment.getActivity());
        new XPopup.Builder(this$1.val$fragment.getActivity()).asCustom(this$1.val$fragment.shareShowDialog).show();
        // The dialog's buttons are wired only when the 200 ms post runs. Taps before then reach no
        // listener.
        this$1.val$fragment.hd.postDelayed(new DynamicFragment$7$1(this$1), 200L);
    }

    // The click body runs through the analytics aspect's around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DynamicFragment$7$AjcClosure1 ajc$this = new DynamicFragment$7$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(ajc$this.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
