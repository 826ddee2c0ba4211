/*
 * Starts the report screen with type 4 when the getRlQqwf row of the report dialog is clicked.
 * onClick passes a closure to TraceAspect, and handleClick runs when that closure's run is
 * invoked. handleClick dismisses the dialog, fills an intent for JubaoActivity with the type, post
 * id, author account and jubaotype "1", and starts it from the fragment's activity.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportQqwfClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;   final ReportMenuClickListener outer;
    final JubaoDialog dialog;

    ReportQqwfClickListener(ReportMenuClickListener menuListener, JubaoDialog jubaoDialog) {
        this.outer = menuListener;
        this.dialog = jubaoDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            TraceAspect.aspectOf().onClick(new ReportQqwfClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ReportQqwfClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        // The fragment and post come through the menu listener's outer item listener, so they
        // match the post whose menu opened this dialog.
        Intent intent = new Intent(listener.outer.outer.listener.fragment.getActivity(), JubaoActivity.class);
        // Type 4 is the only extra that sets this row apart; the id, iduser and jubaotype extras
        // are the same in every row listener.
        intent.putExtra("type", 4);
        intent.putExtra("id", listener.outer.outer.listener.dtContentSingle.getId());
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
        // Runs at class load, so clickStaticPart is ready before the first click.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportQqwfClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5$3", "android.view.View", "v", "", "void"), 652);
    }
}
