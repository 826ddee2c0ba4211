/*
 * Handles the getRlrsgj row of the report dialog made by ReportMenuClickListener. The click is
 * passed to TraceAspect wrapped in ReportRsgjClickListenerClosure. onClickBody then closes the
 * dialog and opens JubaoActivity with type 2, the item's id, the author's account and jubaotype
 * "1".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportRsgjClickListener implements View.OnClickListener{
    final JubaoDialog jubaoDialog;
    /**
     * Menu listener that opened the dialog; its chain of fields reaches the clicked item and the
     * fragment.
     */
    final ReportMenuClickListener moreListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportRsgjClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5$4", "android.view.View", "v", "", "void"), 814);
    }


    ReportRsgjClickListener(ReportMenuClickListener _moreListener,JubaoDialog _jubaoDialog) {
        moreListener=_moreListener;
        jubaoDialog=_jubaoDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // Keep this order; ReportRsgjClickListenerClosure.run casts slot 0 to this class, slot
            // 1 to View and slot 2 to JoinPoint.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new ReportRsgjClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(ReportRsgjClickListener listener, View v, JoinPoint joinPoint){
        // Dismissed before anything else, so the dialog closes even if a later step throws.
        listener.jubaoDialog.dismiss();
        // Requires an attached fragment and a non-null author; otherwise getActivity() or
        // getAuthor() leads to NullPointerException.
        Intent intent = new Intent(listener.moreListener.itemListener.clickListener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 2);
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
