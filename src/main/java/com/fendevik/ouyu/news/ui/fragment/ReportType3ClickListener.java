/*
 * Opens the report screen for the fragment's current dtContentSingle item when this option of a
 * JubaoDialog is tapped. The body closes the dialog, then starts JubaoActivity with type 3, the
 * item id, the author's account and jubaotype "1". onClick only builds a join point and a
 * ReportType3ClickListenerAjcClosure1 over this, the view and the join point, then hands it to
 * TraceAspect.onClick. The body runs when that closure's run calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportType3ClickListener implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit in the static initializer, and onClick needs it when it builds
     * the join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final JubaoDialog dialog;
    final ReportClickListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", ReportType3ClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$5$1", "android.view.View", "v", "",
                        "void"), 827);
    }

    ReportType3ClickListener(ReportClickListener reportClickListener, JubaoDialog dialog) {
        listener=reportClickListener;
        this.dialog=dialog;
    }

    static final void onClick_aroundBody0(ReportType3ClickListener clicked, View v, JoinPoint point) {
                    clicked.dialog.dismiss();
                    // The fragment, its activity and dtContentSingle are reached through
                    // listener.parent.outer at click time, so the extras reflect the item that is
                    // current when tapped.
                    Intent intent = new Intent(clicked.listener.parent.outer.fragment.getActivity(), JubaoActivity.class);
                    // Among the ReportType listeners this type value is what sets them apart,
                    // while jubaotype stays "1" in each.
                    intent.putExtra("type", 3);
                    intent.putExtra("id", clicked.listener.parent.outer.dtContentSingle.getId());
                    intent.putExtra("iduser", clicked.listener.parent.outer.dtContentSingle.getAuthor().getAccount());
                    intent.putExtra("jubaotype", "1");
                    clicked.listener.parent.outer.fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Click is routed through the tracking aspect before the body runs
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onClick(new ReportType3ClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
