/*
 * Closes the name-and-avatar dialog on click, routing each click through the analytics SDK's
 * TraceAspect first. A static join-point description is built once, when the class loads. Each
 * onClick packs itself, the view and a new join point into a ChangeNameDismissClickClosure and
 * hands it to the aspect. The dismiss itself happens in onClickAroundBody when the aspect
 * proceeds.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeNameDismissClickListener implements View.OnClickListener {
    /**
     * Shared by every instance; it is set in the static block before any onClick can run.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final ChangeNameAndHeadIconDialog dialog;

    static {
        initJoinPoint();
    }

    ChangeNameDismissClickListener(ChangeNameAndHeadIconDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Body of the click. The listener, view and join point come from the closure's state array,
     * but only the listener's dialog is used.
     */
    static final void onClickAroundBody(ChangeNameDismissClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ChangeNameAndHeadIconDialog.java", ChangeNameDismissClickListener.class);
        // Describes onClick as a method execution with one View parameter named v and a void
        // return; the values go to makeSJP as given.
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog$1", "android.view.View", "v", "", "void"), 97);
    }

    /**
     * 点击交给 TraceAspect 处理, 再关闭弹窗
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // If the aspect does not proceed, dismiss is not called; anything the aspect throws
            // reaches the catch below.
            aspect.onClick(new ChangeNameDismissClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged so callers see the original
            // exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause. The method never actually returns.
        throw (T) thrown;
    }
}
