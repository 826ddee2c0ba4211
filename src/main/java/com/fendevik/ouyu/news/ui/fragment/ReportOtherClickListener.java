/*
 * Starts the report screen with type 5 when the getRlOther row of the report dialog is clicked.
 * The click reaches handleClick only through the closure passed to TraceAspect. handleClick
 * dismisses the dialog, then builds an intent for JubaoActivity carrying the report type, the post
 * id, the author's account and jubaotype "1", and starts it from the fragment's activity.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportOtherClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;   final ReportMenuClickListener outer;
    final JubaoDialog dialog;

    ReportOtherClickListener(ReportMenuClickListener menuListener, JubaoDialog jubaoDialog) {
        this.outer = menuListener;
        this.dialog = jubaoDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            TraceAspect.aspectOf().onClick(new ReportOtherClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ReportOtherClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        // The fragment and post are reached through the menu listener and its outer item listener,
        // so both must still refer to the post the menu was opened for.
        Intent intent = new Intent(listener.outer.outer.listener.fragment.getActivity(), JubaoActivity.class);
        // Sibling row listeners send 1, 2 and 4 here; this value is the only extra that differs
        // between the row listeners.
        intent.putExtra("type", 5);
        intent.putExtra("id", listener.outer.outer.listener.dtContentSingle.getId());
        // iduser carries the author's account, not the user id that the blacklist filter compares.
        intent.putExtra("iduser", listener.outer.outer.listener.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        listener.outer.outer.listener.fragment.getActivity().startActivity(intent);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs at class load, so clickStaticPart is set before any join point is built.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportOtherClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5$2", "android.view.View", "v", "", "void"), 640);
    }
}
