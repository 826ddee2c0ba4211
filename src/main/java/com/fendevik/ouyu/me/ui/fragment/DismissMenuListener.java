/*
 * Closes the fragment's news-more dialog when the menu's dismiss view is clicked. onClick builds a
 * JoinPoint from the static part set up at class load and wraps this listener, the view and that
 * join point in a DismissMenuListenerClosure. It then hands the closure to TraceAspect.onClick,
 * and onClickBody runs only when the aspect proceeds through it.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissMenuListener implements View.OnClickListener {
    static{ initJoinPoints();}

    final ShowNewsMoreRunnable moreListener;
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static void initJoinPoints(){
        Factory factory = new Factory("UserNewsByUidFragment.java", DismissMenuListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$2",
                "android.view.View", "v", "", "void"), 699);

    }

    DismissMenuListener(ShowNewsMoreRunnable moreListener) {
        this.moreListener=moreListener;
    }

    static final void onClickBody(DismissMenuListener dismissMenuListener, View v, JoinPoint joinPoint) {
        dismissMenuListener.moreListener.listener.fragment.newsMoreDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new DismissMenuListenerClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable ex) { throw sneakyThrow(ex);}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails, and checked exceptions from the aspect leave
        // onClick unchanged and undeclared.
        throw (T) thrown;
    }
}
