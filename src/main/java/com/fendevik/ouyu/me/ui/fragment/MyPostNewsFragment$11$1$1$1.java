/*
 * Click handler for the cancel button of the delete-confirmation dialog. It only closes that
 * dialog. Like the other click listeners here, onClick routes the click through the tracing
 * aspect: it wraps the listener, the view and a fresh join point in an OnClickClosure, and the
 * aspect calls onClickBody back through that closure. The join-point descriptor is built once, in
 * the static initializer.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$11$1$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    /**
     * The listener that opened the confirmation dialog. It is kept as the link back up the
     * listener chain.
     */
    final MyPostNewsFragment$11$1$1 parent;
    
    final CommonDialog dialog ;
    MyPostNewsFragment$11$1$1$1(MyPostNewsFragment$11$1$1 parent, CommonDialog dialog) {
        this.parent = parent;
        this.dialog=dialog;
    }

    static final void onClickBody(MyPostNewsFragment$11$1$1$1 listener, View view, JoinPoint point) {
        // Only the confirmation dialog is closed here. The item, the list and the server are not
        // touched, so cancelling changes nothing.
        listener.dialog.dismiss();
    }
    
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // A new closure is made for each click because it holds that click's view and join
            // point.
            aspect.onClick((new MyPostNewsFragment$11$1$1$1$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }
    
    private static void initPoints() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$11$1$1$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$11$1$1$1", "android.view.View", "v", "", "void"), 691);
    }
    
    static {
        initPoints();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
