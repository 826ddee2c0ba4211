/*
 * Revokes the dialog's message when the revoke option is tapped. The click goes through
 * TraceAspect's onClick advice with a closure. That closure calls onClick_aroundBody0, which
 * dismisses the dialog and then runs doChehui on it.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

  //撤回
class RevokeClickListener implements View.OnClickListener {

    /**
     * doChehui is package-visible and final, so this listener in the same package can call it on
     * this dialog.
     */
    final  GrounpMessageChatMoreDialog  dialog ;

    RevokeClickListener(GrounpMessageChatMoreDialog dialog1) {
        this.dialog = dialog1;
    }


    @Override
    public   void onClick(View v) {
        /** aop 代码 */
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] argsObj = new Object[]{RevokeClickListener.this, v, joinPoint};
            traceAspect.onClick(new RevokeClickListenerAjcClosure1(argsObj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice or the revoke leave unchanged.
            throw sneakyThrow(throwable);
        }


    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Set once by preClinit at class load, before onClick can need it.
     */
    private static JoinPoint.StaticPart onClickStaticPart ;

    static {
        preClinit();
    }

    static final   void onClick_aroundBody0( RevokeClickListener listener, View v, JoinPoint joinPoint){
        // Dismissing first closes the popup even if doChehui then throws.
        listener.dialog.dismiss();
        listener.dialog.doChehui();
    }

    private static void preClinit() {
        Factory factory2;
        factory2 = new Factory("GrounpMessageChatMoreDialog.java", RevokeClickListener.class);
        onClickStaticPart = factory2.makeSJP("method-execution",
               factory2.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GrounpMessageChatMoreDialog$2", "android.view.View", "v", "", "void"), 105);
    }


}
