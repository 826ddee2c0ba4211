/*
 * Opens the report flow from the news more dialog. A tap closes fragment.newsMoreDialog, shows a
 * new JubaoDialog on the fragment's activity and wires its five rows. RlGgsr gets a
 * ReportListener, while RlOther, RlQqwf, Rlrsgj and RlSqbl get UserNewsByUidFragment$9$1$5$2 to
 * $5. Each of those holds this listener, for access to the fragment and dtContentSingle, and the
 * same dialog, so it can dismiss it. As in the other listeners, onClick goes through TraceAspect
 * and UserNewsByUidFragment$9$1$5$AjcClosure1 into onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Path to runnable.listener.fragment and runnable.listener.dtContentSingle, which the row
     * listeners reach through this field.
     */
    final ShowNewsMoreRunnable runnable;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$5(ShowNewsMoreRunnable parent) {
        this.runnable = parent;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5", "android.view.View", "v", "", "void"), 749);
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$5$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, as the same object.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$5 listener, View v, JoinPoint joinPoint) {
        listener.runnable.listener.fragment.newsMoreDialog.dismiss();
        // A new dialog and new row listeners are made on every tap, so no state carries over from
        // an earlier report.
        final JubaoDialog jubaoDialog = new JubaoDialog(listener.runnable.listener.fragment.getActivity());
        jubaoDialog.show();
        jubaoDialog.getRlGgsr().setOnClickListener(new ReportListener(listener, jubaoDialog));
        UserNewsByUidFragment$9$1$5$2 otherListener = new UserNewsByUidFragment$9$1$5$2(listener, jubaoDialog);
        UserNewsByUidFragment$9$1$5$3 qqwfListener = new UserNewsByUidFragment$9$1$5$3(listener, jubaoDialog);
        UserNewsByUidFragment$9$1$5$4 rsgjListener = new UserNewsByUidFragment$9$1$5$4(listener, jubaoDialog);
        UserNewsByUidFragment$9$1$5$5 sqblListener = new UserNewsByUidFragment$9$1$5$5(listener, jubaoDialog);
        jubaoDialog.getRlOther().setOnClickListener(otherListener);
        jubaoDialog.getRlQqwf().setOnClickListener(qqwfListener);
        jubaoDialog.getRlrsgj().setOnClickListener(rsgjListener);
        jubaoDialog.getRlSqbl().setOnClickListener(sqblListener);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
