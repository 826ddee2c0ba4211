/*
 * Opens the report dialog for a clicked item. The click passes through TraceAspect via
 * ReportMenuClickListenerClosure. onClickBody closes the fragment's newsMoreDialog, shows a new
 * JubaoDialog and gives each of its five rows its own listener. Each row listener keeps this
 * object and the dialog, reaches the item through itemListener, dismisses the dialog and starts
 * JubaoActivity with its own type from 1 to 5.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportMenuClickListener implements View.OnClickListener{
    /**
     * Path to the clicked item and its fragment, shared with every row listener through this
     * object.
     */
    final MyPartakeNewsFragment$11$1 itemListener;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", ReportMenuClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$5", "android.view.View", "v", "", "void"), 770);
    }


    ReportMenuClickListener(MyPartakeNewsFragment$11$1 _itemListener) {
       itemListener=_itemListener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // The array order this, v, join point is the order ReportMenuClickListenerClosure.run
            // unpacks by index.
            aspectOf.onClick(new ReportMenuClickListenerClosure(new Object[]{this,v,linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void onClickBody(ReportMenuClickListener listener, View v, JoinPoint joinPoint){
        // The fragment's newsMoreDialog must already be set, or dismiss throws
        // NullPointerException.
        listener.itemListener.clickListener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog = new JubaoDialog(listener.itemListener.clickListener.fragment.getActivity());
        jubaoDialog.show();
        // For example, a tap on the getRlrsgj row runs ReportRsgjClickListener, which sends type
        // 2, while the getRlSqbl row sends type 1.
        jubaoDialog.getRlGgsr().setOnClickListener(new ReportGgsrClickListener(listener,jubaoDialog));
        jubaoDialog.getRlOther().setOnClickListener(new ReportOtherClickListener(listener,jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new ReportQqwfClickListener(listener,jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new ReportRsgjClickListener(listener,jubaoDialog));
        jubaoDialog.getRlSqbl().setOnClickListener(new ReportSqblClickListener(listener,jubaoDialog));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
