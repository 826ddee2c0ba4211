/*
 * Closes the delete confirmation dialog built by DeleteClickListener when its cancel view is
 * clicked, and does nothing else. onClick pairs this listener and the view with a join point,
 * packs them into a CancelDeleteClickListenerClosure and passes the result to the TraceAspect
 * singleton, so the dismissal in onClickAround runs under the aspect. The join-point description
 * is static, so every instance shares the one made when the class loads.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelDeleteClickListener implements View.OnClickListener {
    /**
     * Set by the static block before any instance exists; the signature names
     * TopicNewNewsFragment$12$1$1$1 as the declaring type, so the join point reports that name
     * rather than this class's.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final DeleteClickListener deleteListener;
    final CommonDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", CancelDeleteClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$1$1", "android.view.View", "v", "",
                        "void"), 693);
    }

    CancelDeleteClickListener(DeleteClickListener deleteListener, CommonDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    static final void onClickAround(CancelDeleteClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order listener, view, join point must match the indexes
            // CancelDeleteClickListenerClosure.run reads.
            Object[] state = {this, v, point};
            aspect.onClick(new CancelDeleteClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped and undeclared: T is erased, so the cast never fails, and
     * the RuntimeException return type lets onClick write the call as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
