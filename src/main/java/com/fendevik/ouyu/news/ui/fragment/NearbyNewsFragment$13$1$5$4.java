/*
 * Handles one option of a JubaoDialog: a click closes the dialog and opens JubaoActivity for the
 * current post with type 2. Each click builds a join point from the static part, wraps this
 * listener and the view in a closure and passes it to TraceAspect.onClick, which leads back to
 * onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$5$4 implements View.OnClickListener {
    /**
     * Static join point part created in the static initializer; it is null until that initializer
     * runs and then shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5$4.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5$4",
                "android.view.View", "v", "", "void"), 856);
    }

    NearbyNewsFragment$13$1$5$4(NearbyNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * Closes the dialog, then fills the Intent from dtContentSingle: its id and its author's
     * account, plus the fixed type and jubaotype values.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5$4 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(listener.menu.menuRunnable.moreClickListener.fragment.getActivity(), JubaoActivity.class);
        jubaoIntent.putExtra("type", 2);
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
            aspect.onClick(new NearbyNewsFragment$13$1$5$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; T resolves to RuntimeException at the call site, so
     * no checked exception has to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
