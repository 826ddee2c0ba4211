/*
 * Handles one option of a JubaoDialog: a click closes the dialog and opens JubaoActivity for the
 * current post with type 5. onClick hands a closure to TraceAspect.onClick, and that closure calls
 * the static onClick_aroundBody0, which holds the actual behavior.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$5$2 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance; onClick pairs it with the
     * live view and this listener on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5$2",
                "android.view.View", "v", "", "void"), 832);
    }

    NearbyNewsFragment$13$1$5$2(NearbyNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * Dismisses first, then reaches the activity and the post through
     * menu.menuRunnable.moreClickListener; if getAuthor() returns null the NullPointerException
     * comes after the dialog has closed, so nothing opens.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5$2 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(listener.menu.menuRunnable.moreClickListener.fragment.getActivity(), JubaoActivity.class);
        jubaoIntent.putExtra("type", 5);
        jubaoIntent.putExtra("id", listener.menu.menuRunnable.moreClickListener.dtContentSingle.getId());
        jubaoIntent.putExtra("iduser", listener.menu.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getAccount());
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
            aspect.onClick(new NearbyNewsFragment$13$1$5$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at the call site, so
     * onClick needs no throws clause, and the declared return type lets the caller write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
