/*
 * Handles the getRlOther row of the report dialog built by ReportMenuClickListener. The click goes
 * through TraceAspect by way of ReportOtherClickListenerClosure. onClickBody dismisses that dialog
 * and launches JubaoActivity with type 5, the item's id, the author's account and jubaotype "1".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportOtherClickListener implements View.OnClickListener{
    final JubaoDialog jubaoDialog;
    /**
     * Listener that created the dialog; through moreListener.itemListener.clickListener the body
     * reaches the fragment and the item's content.
     */
    final ReportMenuClickListener moreListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportOtherClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5$2", "android.view.View", "v", "", "void"), 790);
    }


    ReportOtherClickListener(ReportMenuClickListener _moreListener,JubaoDialog _jubaoDialog) {
        moreListener=_moreListener;
        jubaoDialog=_jubaoDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // ReportOtherClickListenerClosure.run expects this listener, then the view, then the
            // join point; any other order fails its casts.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new ReportOtherClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(ReportOtherClickListener listener, View v, JoinPoint joinPoint){
        // Closing the dialog comes first, so it is gone even if a later step throws.
        listener.jubaoDialog.dismiss();
        // Needs an attached fragment, since a detached one returns null from getActivity(), and a
        // non-null author for the iduser extra.
        Intent intent = new Intent(listener.moreListener.itemListener.clickListener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 5);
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
