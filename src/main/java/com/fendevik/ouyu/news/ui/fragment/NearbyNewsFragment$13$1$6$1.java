/*
 * Listener for a BlacklistDialog button whose only effect is closing that dialog; no request is
 * sent and the news list is not changed. The click goes through TraceAspect.onClick via
 * NearbyNewsFragment$13$1$6$1$AjcClosure1, which calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$6$1 implements View.OnClickListener {
    /**
     * Created once in the static initializer and reused by every click to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NearbyNewsFragment$13$1$6 parent;
    final BlacklistDialog commonDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$6$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$6$1",
                "android.view.View", "v", "", "void"), 894);
    }

    NearbyNewsFragment$13$1$6$1(NearbyNewsFragment$13$1$6 parent, BlacklistDialog commonDialog) {
        this.parent = parent;
        this.commonDialog = commonDialog;
    }

    /**
     * Runs only when the closure handed to the aspect is run; it dismisses the dialog passed in at
     * construction.
     */
    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$6$1 listener, View v, JoinPoint joinPoint) {
        listener.commonDialog.dismiss();
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new NearbyNewsFragment$13$1$6$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts to the inferred RuntimeException type so checked throwables leave onClick unwrapped;
     * the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
