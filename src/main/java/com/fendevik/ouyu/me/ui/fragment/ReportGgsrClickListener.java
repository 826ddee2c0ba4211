/*
 * Handles the getRlGgsr row of the report dialog opened by ReportMenuClickListener. The click is
 * routed through TraceAspect via ReportGgsrClickListenerClosure. onClickBody then closes the
 * dialog and starts JubaoActivity with type 3, the item's id, the author's account and jubaotype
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

class ReportGgsrClickListener implements View.OnClickListener{
    final JubaoDialog jubaoDialog;
    /**
     * The menu listener that built the dialog; its itemListener chain leads to the clicked item
     * and its fragment.
     */
    final ReportMenuClickListener moreListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportGgsrClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5$1", "android.view.View", "v", "", "void"), 777);
    }


    ReportGgsrClickListener(ReportMenuClickListener _moreListener,JubaoDialog _jubaoDialog) {
        moreListener=_moreListener;
        jubaoDialog=_jubaoDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // Order matters: ReportGgsrClickListenerClosure.run casts slot 0 to this class, slot 1
            // to View and slot 2 to JoinPoint.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new ReportGgsrClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(ReportGgsrClickListener listener, View v, JoinPoint joinPoint){
        // Dismissed first, so the dialog is closed even if building the intent later throws.
        listener.jubaoDialog.dismiss();
        // getActivity() is null once the fragment is detached, and the author must be non-null for
        // the iduser extra; either case throws NullPointerException.
        Intent intent = new Intent(listener.moreListener.itemListener.clickListener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 3);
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
