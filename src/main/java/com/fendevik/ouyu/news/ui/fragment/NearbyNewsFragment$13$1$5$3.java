/*
 * Handles one option of a JubaoDialog: a click closes the dialog and starts JubaoActivity for the
 * current post with type 4. onClick wraps the call in a join point and a closure for
 * TraceAspect.onClick, and the closure runs onClick_aroundBody0, where the actual work lives.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$5$3 implements View.OnClickListener {
    /**
     * Set once when the class initializes and reused by every instance to build the join point for
     * each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1$5 menu;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5$3",
                "android.view.View", "v", "", "void"), 844);
    }

    NearbyNewsFragment$13$1$5$3(NearbyNewsFragment$13$1$5 menu, JubaoDialog jubaoDialog) {
        this.menu = menu;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * The dialog is dismissed before the Intent is built; the post's id and author account come
     * from dtContentSingle, and both activity lookups go through the same fragment.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5$3 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(listener.menu.menuRunnable.moreClickListener.fragment.getActivity(), JubaoActivity.class);
        jubaoIntent.putExtra("type", 4);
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
            aspect.onClick(new NearbyNewsFragment$13$1$5$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked rethrow: the cast to the inferred RuntimeException type lets checked throwables
     * leave onClick unwrapped, and the call never returns normally, which is why onClick writes
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
