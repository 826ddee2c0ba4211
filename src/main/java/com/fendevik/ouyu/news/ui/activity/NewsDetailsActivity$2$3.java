/*
 * Handles a click that swaps the activity's more-options dialog for a delete confirmation. onClick
 * puts itself, the view and a join point into a closure and hands it to the trace aspect. When the
 * aspect proceeds, that closure runs onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$3 implements View.OnClickListener {
  /**
   * The static block below sets this field, so the block must stay after this declaration. Static
   * initialisers run in text order, so moving the block above would let this null overwrite the
   * value it built.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final NewsDetailsActivity$2 outer;

  static {
    ajc$preClinit();
  }

  NewsDetailsActivity$2$3(NewsDetailsActivity$2 outer) {
    this.outer = outer;
  }

  static final void onClick_aroundBody0(NewsDetailsActivity$2$3 listener, View view, JoinPoint joinPoint) {
    // Closes the more dialog first. The cancel and ok listeners each receive this listener, to
    // reach the activity, and the dialog they act on.
    listener.outer.activity.newsMoreDialog.dismiss();
    CommonDialog dialog = new CommonDialog(listener.outer.activity);
    dialog.setTitleShow(true);
    dialog.setTittle2("确定删除该动态？");
    dialog.show();
    dialog.getTv_cancel().setOnClickListener(new NewsDetailsActivity$2$3$1(listener, dialog));
    dialog.setOnOkListener(new NewsDetailsActivity$2$3$2(listener, dialog));
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$3", "android.view.View", "v", "", "void"), 389);
  }

  // Routes the click through the analytics trace aspect.
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] closureState = new Object[]{this, view, joinPoint};
      aspect.onClick((new NewsDetailsActivity$2$3$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to an inferred type lets a checked Throwable leave onClick unwrapped. It
   * never returns; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
