/*
 * Handles one option of a JubaoDialog: a click closes the dialog and starts JubaoActivity for the
 * current post with type 1. onClick routes through TraceAspect.onClick by way of a closure that
 * calls onClick_aroundBody0, so the body runs only when that closure is run.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$5$5 implements View.OnClickListener {
    /**
     * Built once by the static initializer; every onClick call combines it with this listener and
     * the clicked view.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5$5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5$5",
                "android.view.View", "v", "", "void"), 868);
    }

    NearbyNewsFragment$13$1$5$5(NearbyNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * Here iduser is put before id, which changes nothing since extras are looked up by key; the
     * dialog is still dismissed before the activity starts.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5$5 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(listener.menu.menuRunnable.moreClickListener.fragment.getActivity(), JubaoActivity.class);
        jubaoIntent.putExtra("type", 1);
        jubaoIntent.putExtra("iduser", listener.menu.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getAccount());
        jubaoIntent.putExtra("id", listener.menu.menuRunnable.moreClickListener.dtContentSingle.getId());
        jubaoIntent.putExtra("jubaotype", "1");
        listener.menu.menuRunnable.moreClickListener.fragment.getActivity().startActivity(jubaoIntent);
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new NearbyNewsFragment$13$1$5$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets any Throwable from the aspect call pass out of onClick without wrapping; T is inferred
     * as RuntimeException, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
