/*
 * Handles the report menu click. It closes the activity's more dialog, shows a JubaoDialog and
 * gives each of the dialog's five rows its own listener. As in those row listeners, onClick hands
 * a closure to the trace aspect, which runs onClick_aroundBody0 when it proceeds.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$4 implements View.OnClickListener {
  /**
   * The static block sets this field and must follow this null initialiser, because static
   * initialisers run in text order.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final NewsDetailsActivity$2 outer;

  static {
    ajc$preClinit();
  }

  NewsDetailsActivity$2$4(NewsDetailsActivity$2 outer) {
    this.outer = outer;
  }

  static final void onClick_aroundBody0(NewsDetailsActivity$2$4 listener, View view, JoinPoint joinPoint) {
    listener.outer.activity.newsMoreDialog.dismiss();
    JubaoDialog dialog = new JubaoDialog(listener.outer.activity);
    // Rows get their listeners only after show(), and they are wired on this new dialog instance,
    // so each click opens a fresh dialog.
    dialog.show();
    // Row to type sent: Ggsr 3, Other 5, Qqwf 4, rsgj 2, Sqbl 1. Each listener gets this object,
    // to reach the activity, and the dialog it dismisses.
    dialog.getRlGgsr().setOnClickListener(new NewsDetailsActivity$2$4$1(listener, dialog));
    dialog.getRlOther().setOnClickListener(new NewsDetailsActivity$2$4$2(listener, dialog));
    dialog.getRlQqwf().setOnClickListener(new NewsDetailsActivity$2$4$3(listener, dialog));
    dialog.getRlrsgj().setOnClickListener(new NewsDetailsActivity$2$4$4(listener, dialog));
    dialog.getRlSqbl().setOnClickListener(new NewsDetailsActivity$2$4$5(listener, dialog));
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$4", "android.view.View", "v", "", "void"), 416);
  }

  // Routes the click through the analytics trace aspect.
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] closureState = new Object[]{this, view, joinPoint};
      aspect.onClick((new NewsDetailsActivity$2$4$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchanged, including checked ones, without wrapping. The return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
