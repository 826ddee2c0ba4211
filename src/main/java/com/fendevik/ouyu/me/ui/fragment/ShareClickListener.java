/*
 * Opens the share dialog for one news item. onClick passes the click to the TraceAspect aspect
 * inside a ShareClickClosure, and when the aspect proceeds, onClick_aroundBody0 creates a
 * ShareShowDialog, stores it on the fragment, shows it through an XPopup builder and schedules a
 * ShowShareDialogRunnable. The dialog lives in a fragment field because that runnable and the
 * handlers it attaches read it from there, not from this listener.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
    private static  JoinPoint.StaticPart ajc$tjp_0;
    final MyPartakeNewsFragment fragment;

    final DtContentSingle dtContentSingle;

    /**
     * Passed unchanged to the share-to-app intent and to ShareDynamicUtils.share.
     */
    final int posion;

    @Override
    public void onClick(View v) {

        try {
            TraceAspect.aspectOf().onClick(new ShareClickClosure(new Object[] {this, v,
                            Factory.makeJP(ajc$tjp_0, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    ShareClickListener(MyPartakeNewsFragment myPartakeNewsFragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = myPartakeNewsFragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = i;
    }

    static final void onClick_aroundBody0(ShareClickListener shareClickListener, View v, JoinPoint joinPoint) {
        // Each click replaces the fragment's dialog, so the delayed runnable wires whichever
        // dialog was created last.
        shareClickListener.fragment.shareShowDialog = new ShareShowDialog(shareClickListener.fragment.getActivity());
        new XPopup.Builder(shareClickListener.fragment.getActivity())
                .asCustom(shareClickListener.fragment.shareShowDialog)
                .show();
        // Wire up the dialog's buttons once it has been laid out
        shareClickListener.fragment.hd.postDelayed(new ShowShareDialogRunnable(shareClickListener), 200);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ShareClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$8", "android.view.View", "v", "", "void"), 532);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Rethrows any Throwable unchecked. The declared return type lets the caller end with throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
