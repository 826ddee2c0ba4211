/*
 * Handles the getRlSqbl row of the report dialog from ReportMenuClickListener. The click goes
 * through TraceAspect as a ReportSqblClickListenerClosure. onClickBody closes that dialog and
 * starts JubaoActivity with type 1, the item's id, the author's account and jubaotype "1".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportSqblClickListener implements View.OnClickListener{
    final JubaoDialog jubaoDialog;
    /**
     * The menu listener holding itemListener, from which the body reaches the clicked item and its
     * fragment.
     */
    final ReportMenuClickListener moreListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportSqblClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5$5", "android.view.View", "v", "", "void"), 826);
    }


    ReportSqblClickListener(ReportMenuClickListener _moreListener,JubaoDialog _jubaoDialog) {
        moreListener=_moreListener;
        jubaoDialog=_jubaoDialog;
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // ReportSqblClickListenerClosure.run reads slot 0 as this listener, slot 1 as the view
            // and slot 2 as the join point, so the order must not change.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new ReportSqblClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(ReportSqblClickListener listener, View v, JoinPoint joinPoint){
        // Closed first, so the dialog is gone even if building or starting the intent throws.
        listener.jubaoDialog.dismiss();
        // getActivity() returns null for a detached fragment and getAuthor() must not be null, or
        // NullPointerException follows.
        Intent intent = new Intent(listener.moreListener.itemListener.clickListener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id",listener.moreListener.itemListener.clickListener.dtContentSingle.getId());
        intent.putExtra("iduser",listener.moreListener.itemListener.clickListener.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype","1");
        listener.moreListener.itemListener.clickListener.fragment.getActivity().startActivity(intent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
