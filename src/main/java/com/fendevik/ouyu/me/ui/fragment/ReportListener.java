/*
 * Opens the report screen for the selected post from a JubaoDialog. onClick wraps the click in a
 * ReportListenerClosure for TraceAspect. onClickBody closes the dialog and starts JubaoActivity
 * with the post's id, its author's account and fixed type values. The post and the fragment are
 * reached through reportDialogListener.runnable.listener, which the constructor sets along with
 * the dialog to close.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportListener implements View.OnClickListener {
    final UserNewsByUidFragment$9$1$5 reportDialogListener;
    final JubaoDialog jubaoDialog;
    static{ initJoinPoints();}
    private static  JoinPoint.StaticPart onClickJoinPoint;
    private static void initJoinPoints(){
        Factory factory=new Factory("UserNewsByUidFragment.java", ReportListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5$1",
                "android.view.View", "v", "", "void"), 756);


    }

    ReportListener(UserNewsByUidFragment$9$1$5 reportDialogListener,JubaoDialog jubaoDialog) {
        this.reportDialogListener=reportDialogListener;
        this.jubaoDialog=jubaoDialog;
    }

    static final void onClickBody(ReportListener listener, View v, JoinPoint joinPoint) {

        listener.jubaoDialog.dismiss();
        Intent jubaoIntent = new Intent(listener.reportDialogListener.runnable.listener.fragment.getActivity(), JubaoActivity.class);
        // type goes in as an int and jubaotype as a String, so the receiving activity has to read
        // them with getIntExtra and getStringExtra respectively.
        jubaoIntent.putExtra("type", 3);
        jubaoIntent.putExtra("id", listener.reportDialogListener.runnable.listener.dtContentSingle.getId());
        jubaoIntent.putExtra("iduser", listener.reportDialogListener.runnable.listener.dtContentSingle.getAuthor().getAccount());
        jubaoIntent.putExtra("jubaotype", "1");
        // It is started from the activity with plain startActivity, not from the fragment for a
        // result, so nothing comes back to this listener.
        listener.reportDialogListener.runnable.listener.fragment.getActivity().startActivity(jubaoIntent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new ReportListenerClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable ex) { throw sneakyThrow(ex);}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
