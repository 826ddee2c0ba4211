/*
 * Click handler for the delete action in the item's "more" dialog. A click closes that dialog and
 * opens a confirmation dialog. Its cancel button only closes it, and its OK listener sends the
 * delete request. The tracing aspect sits between onClick and onClickBody through an
 * OnClickClosure. The join-point descriptor is created once, in the static initializer.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$11$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final MyPostNewsFragment$11$1 parent;
    MyPostNewsFragment$11$1$1(MyPostNewsFragment$11$1 parent) {
        this.parent = parent;
    }

    static final void onClickBody(MyPostNewsFragment$11$1$1 listener, View view, JoinPoint point) {
        // The "more" dialog is closed first so that only the confirmation dialog is left on
        // screen.
        listener.parent.parent.fragment.newsMoreDialog.dismiss();
        CommonDialog dialog = new CommonDialog(listener.parent.parent.fragment.getActivity());
        dialog.setTitleShow(true);
        dialog.setTittle2("确定删除该动态？");
        dialog.show();
        // The listeners are attached after show(). They still receive the user's later taps,
        // because a tap can only come after the dialog appears.
        dialog.getTv_cancel().setOnClickListener(new MyPostNewsFragment$11$1$1$1(listener,dialog));
        // The OK listener gets this listener and the dialog, so the delete callback can close the
        // dialog and find the item and position.
        dialog.setOnOkListener(new MyPostNewsFragment$11$1$1$2(listener,dialog));
    }
    
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MyPostNewsFragment$11$1$1$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }
    
    private static void initPoints() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$11$1$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$11$1$1", "android.view.View", "v", "", "void"), 683);
    }
    
    static {
        initPoints();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
