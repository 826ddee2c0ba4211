/*
 * Replaces the share dialog with an image-share popup when a view is tapped. The listener holds
 * only its enclosing DynamicFragment$7$1 and reaches the fragment and the content item through
 * outer.outer. onClick passes through TraceAspect via DynamicFragment$7$1$1$AjcClosure1.
 * onClick_aroundBody0 then dismisses shareShowDialog, stores a new ShareImgShowDialog in the
 * fragment's shareImgShowDialog field and shows it with XPopup.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$7$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment$7$1  outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$7$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$7$1$1",
                        "android.view.View", "v", "", "void"), 394);
    }

    DynamicFragment$7$1$1(DynamicFragment$7$1 outer) {
        this.outer = outer;
    }

    /**
     * shareShowDialog is dismissed first. A new ShareImgShowDialog is then built for the same
     * content item, replacing whatever the fragment's shareImgShowDialog field held. It is shown
     * as a custom XPopup popup on the fragment's activity.
     */
    static final void onClick_aroundBody0(DynamicFragment$7$1$1 listener, View v, JoinPoint joinPoint) {
        listener.outer.outer.fragment.shareShowDialog.dismiss();
        listener.outer.outer.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.outer.outer.fragment.getActivity(), listener.outer.outer.dtContentSingle);
        (new XPopup.Builder(listener.outer.outer.fragment.getActivity())).asCustom(listener.outer.outer.fragment.shareImgShowDialog).show();
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$7$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
