/*
 * Copies the dialog's message text when the copy option is tapped. onClick does not act directly:
 * it builds a JoinPoint from the static part prepared at class load and passes a closure to
 * TraceAspect's onClick advice. When the advice proceeds, the closure calls onClick_aroundBody0,
 * which closes the dialog and copies the text.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 一对多  复制
class CopyClickListener implements View.OnClickListener {
   /**
    * The dialog supplies both the message text and the Context used for copying. It is only read,
    * in onClick_aroundBody0.
    */
   final  GrounpMessageChatMoreDialog  dialog ;

    CopyClickListener(GrounpMessageChatMoreDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public   void onClick(View v) {
        /** aop 代码 */
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] argsObj = new Object[]{CopyClickListener.this, v, joinPoint};
            traceAspect.onClick(new CopyClickListenerAjcClosure1(argsObj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or from copying leaves onClick as it is, checked or
            // not.
            throw sneakyThrow(throwable);
        }


    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * preClinit sets this once, in the static initializer, so it is ready before any onClick
     * passes it to makeJP.
     */
    private static JoinPoint.StaticPart onClickStaticPart ;

    static {
        preClinit();
    }

    /**
     * The dialog is dismissed before copying, so it closes even if Out.copyText then fails.
     */
    static final   void onClick_aroundBody0( CopyClickListener listener, View v, JoinPoint joinPoint){
        listener.dialog.dismiss();
        Out.copyText(listener.dialog.messageContentData.getTextContent(),listener.dialog.ct);
    }

    private static void preClinit() {
        Factory factory2;
        factory2 = new Factory("GrounpMessageChatMoreDialog.java", CopyClickListener.class);
        onClickStaticPart = factory2.makeSJP("method-execution",
                factory2.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GrounpMessageChatMoreDialog$1", "android.view.View", "v", "", "void"), 98);
    }


}
