/*
 * Opens the report screen with type 2 when the rsgj row of the report dialog is tapped. onClick
 * hands a closure holding itself, the view and a join point to the trace aspect. The aspect's
 * proceed runs onClick_aroundBody0, which closes the report dialog and starts JubaoActivity with
 * the post id and the author's account.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$4$4 implements View.OnClickListener {
  /**
   * The static block sets this field and must follow this null initialiser, because static
   * initialisers run in text order.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final NewsDetailsActivity$2$4 reportDialogListener;
  final JubaoDialog jubaoDialog;

  static {
    ajc$preClinit();
  }

  NewsDetailsActivity$2$4$4(NewsDetailsActivity$2$4 outer, JubaoDialog dialog) {
    this.reportDialogListener = outer;
    this.jubaoDialog = dialog;
  }

  static final void onClick_aroundBody0(NewsDetailsActivity$2$4$4 listener, View view, JoinPoint joinPoint) {
    // If dtContentSingle or its author is null, the lines below throw NullPointerException after
    // the dialog is already dismissed. That exception reaches the caller through rethrow.
    listener.jubaoDialog.dismiss();
    Intent intent = new Intent(((NewsDetailsActivity)listener.reportDialogListener.outer.activity).mContext, JubaoActivity.class);
    intent.putExtra("type", 2);
    intent.putExtra("id", listener.reportDialogListener.outer.activity.dtContentSingle.getId());
    intent.putExtra("iduser", listener.reportDialogListener.outer.activity.dtContentSingle.getAuthor().getAccount());
    // The jubaotype value "1" is the same for every row wired in NewsDetailsActivity$2$4; only the
    // type value changes.
    intent.putExtra("jubaotype", "1");
    listener.reportDialogListener.outer.activity.startActivity(intent);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$4$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$4$4", "android.view.View", "v", "", "void"), 460);
  }

  // Routes the click through the analytics trace aspect.
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] closureState = new Object[]{this, view, joinPoint};
      aspect.onClick((new NewsDetailsActivity$2$4$4$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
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
