/*
 * Carries a photo-sheet tap's dialog, view and join point into TraceAspect's around advice, and
 * runs PhotoChooseDialog.onClickBody with them when run is invoked.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoChooseDialogClosure extends AroundClosure {
  public PhotoChooseDialogClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // Ignores the run argument. The stored state must keep the order that
    // PhotoChooseDialog.onClick builds.
    PhotoChooseDialog.onClickBody((PhotoChooseDialog)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
