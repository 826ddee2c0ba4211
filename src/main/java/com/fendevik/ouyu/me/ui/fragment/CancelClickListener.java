/*
 * Closes the delete-confirmation dialog when its cancel view is clicked, with the click routed
 * through TraceAspect. onClick builds a JoinPoint from the static part prepared in the static
 * initializer. It packs this listener, the view and that join point into a
 * CancelClickListenerClosure and passes it to TraceAspect.onClick. onClickBody is reached only
 * through that closure. Class loading runs the static initializer before any onClick can use the
 * static part.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final DeleteClickListener deleteListener;
final CommonDialog commonDialog;

    static{ initJoinPoints();}

    private static void initJoinPoints(){
        Factory factory=new Factory("UserNewsByUidFragment.java",CancelClickListener.class);
        onClickJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$1$1",
                "android.view.View","v","","void"),668);

    }

    CancelClickListener(DeleteClickListener deleteClickListener,CommonDialog commonDialog) {
        this.deleteListener=deleteClickListener;
        this.commonDialog=commonDialog;
    }

    static final void onClickBody(CancelClickListener cl,View v, JoinPoint joinPoint) {
        cl.commonDialog.dismiss();
    }


    private static JoinPoint.StaticPart onClickJoinPoint;



    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new CancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable ex) { throw sneakyThrow(ex);}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // and callers can write throw sneakyThrow(ex) in a method that declares no checked
        // exceptions.
        throw (T) thrown;
    }


}
