/*
 * Handles the getRlQqwf row of the report dialog shown by ReportMenuClickListener. Each click
 * passes through TraceAspect inside a ReportQqwfClickListenerClosure. The body closes the dialog
 * and starts JubaoActivity carrying type 4, the item's id, the author's account and jubaotype "1".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportQqwfClickListener implements View.OnClickListener{
    final JubaoDialog jubaoDialog;
    /**
     * The creating menu listener, whose itemListener chain supplies the item content and the
     * fragment used below.
     */
    final ReportMenuClickListener moreListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportQqwfClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5$3", "android.view.View", "v", "", "void"), 802);
    }


    ReportQqwfClickListener(ReportMenuClickListener _moreListener,JubaoDialog _jubaoDialog) {
        moreListener=_moreListener;
        jubaoDialog=_jubaoDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // Index order is fixed by ReportQqwfClickListenerClosure.run: listener at 0, view at
            // 1, join point at 2.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new ReportQqwfClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(ReportQqwfClickListener listener, View v, JoinPoint joinPoint){
        // Runs before the intent is built, so the dialog closes even if a later step throws.
        listener.jubaoDialog.dismiss();
        // A detached fragment yields null from getActivity(), and a null author breaks the iduser
        // extra; both end in NullPointerException.
        Intent intent = new Intent(listener.moreListener.itemListener.clickListener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 4);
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
