/*
 * Handles a click on a news item's share button and carries the fragment, the content item and the
 * item's list position. Through TraceAspect's around advice, the body creates and shows a share
 * dialog. It then posts a ShareDialogRunnable that wires the dialog's rows and selection callback,
 * and that runnable reads these three fields later.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$10 implements View.OnClickListener {
    /**
     * Created once by the static initializer, before the first click, and reused afterwards.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DtContentSingle dtContentSingle;
    final NearbyNewsFragment fragment;
    /**
     * List position of the item; ShareDialogRunnable passes it to the share call and to the
     * share-to-app screen.
     */
    final int posion;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$10.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$10",
                "android.view.View", "v", "", "void"), 578);
    }

    NearbyNewsFragment$10(NearbyNewsFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    static final void onClickBody(NearbyNewsFragment$10 listener, View view, JoinPoint point) {
        // The new dialog replaces the fragment's field, and the runnable and its row listeners
        // read that field when they run. A second tap before the delay ends makes both runnables
        // wire the newer dialog.
        listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.shareShowDialog).show();
        // Wire up the dialog's buttons once it has been shown.
        listener.fragment.hd.postDelayed(new ShareDialogRunnable(listener), 200L);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new NearbyNewsFragment$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
