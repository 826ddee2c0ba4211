/*
 * Dismisses whichever of two dialogs it was built for when a view is clicked, but routes the click
 * through TraceAspect first. onClick packs the listener, the view and a join point into
 * CloseClickListenerClosure, whose run calls back into onClickBody. handleClick offers the same
 * body under a second name. The static block fills ajc$tjp_0 when the class loads, before any
 * click, because onClick builds each join point from it.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Closes the download popup from its cancel row, or the coding dialog from its close icon.
 */
class CloseClickListener implements View.OnClickListener{

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

      /**
       * Exactly one of dialog and codeingDialog is non-null, fixed by which constructor ran;
       * onClickBody branches on dialog alone.
       */
      private final DownLoadDialog dialog;
    private final CodeingDialog codeingDialog;

    CloseClickListener(DownLoadDialog dialog) {
        this.dialog = dialog;
        this.codeingDialog = null;
    }

    CloseClickListener(CodeingDialog dialog) {
        this.dialog = null;
        this.codeingDialog = dialog;
    }

    private static void ajc$preClinit() {
        Factory var0 = new Factory("DownLoadDialog.java", CloseClickListener.class);
        ajc$tjp_0 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DownLoadDialog$1", "android.view.View", "v", "", "void"), 53);
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new CloseClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(CloseClickListener listener,  View view, JoinPoint thisJoinPoint) {
          // A download popup is only dismissed. The coding dialog branch is dismissed too, and
          // afterwards it tells its listener the dialog was cancelled, but only when a listener is
          // set.
          if (listener.dialog != null) {
              listener.dialog.dismiss();
              return;
          }
          listener.codeingDialog.dismiss();
          if (listener.codeingDialog.listener != null) {
              listener.codeingDialog.listener.onCancelClick();
          }
    }

    /** The same body, under the name the coding dialog's closure (ClickAjcClosure) calls. */
    static final void handleClick(CloseClickListener listener, View view, JoinPoint thisJoinPoint) {
        onClickBody(listener, view, thisJoinPoint);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
