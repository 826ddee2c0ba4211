/*
 * Opens the report screen with type 3 when its row in the report dialog is tapped. onClick packs
 * itself, the view and a join point into a closure for the trace aspect. The aspect's proceed runs
 * onClick_aroundBody0, which closes the report dialog and then starts JubaoActivity with the post
 * id and the author's account.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$2$4$1 implements View.OnClickListener {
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

  NewsDetailsActivity$2$4$1(NewsDetailsActivity$2$4 outer, JubaoDialog dialog) {
    this.reportDialogListener = outer;
    this.jubaoDialog = dialog;
  }

  static final void onClick_aroundBody0(NewsDetailsActivity$2$4$1 listener, View view, JoinPoint joinPoint) {
    // If dtContentSingle or its author is null, the lines below throw NullPointerException after
    // the dialog is already dismissed. That exception reaches the caller through rethrow.
    listener.jubaoDialog.dismiss();
    Intent intent = new Intent(((NewsDetailsActivity)listener.reportDialogListener.outer.activity).mContext, JubaoActivity.class);
    intent.putExtra("type", 3);
    intent.putExtra("id", listener.reportDialogListener.outer.activity.dtContentSingle.getId());
    intent.putExtra("iduser", listener.reportDialogListener.outer.activity.dtContentSingle.getAuthor().getAccount());
    // The other four row listeners wired by NewsDetailsActivity$2$4 also send jubaotype "1"; only
    // the type value differs between them.
    intent.putExtra("jubaotype", "1");
    listener.reportDialogListener.outer.activity.startActivity(intent);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$4$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$4$1", "android.view.View", "v", "", "void"), 423);
  }

  // Routes the click through the analytics trace aspect.
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] closureState = new Object[]{this, view, joinPoint};
      aspect.onClick((new NewsDetailsActivity$2$4$1$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws the given Throwable as-is, checked or not, so nothing is wrapped. The return type
   * exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
