/*
 * Lets TraceAspect run the click body: it stores the popup, the clicked view and the join point,
 * and in run casts them back in that order to call EducationSelectDialog.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EducationSelectDialogClickClosure extends AroundClosure
  {  public EducationSelectDialogClickClosure(Object[] args)
    {
      super(args);
    }
    public Object run(Object[] args)
    {
      Object[] state=this.state;
      EducationSelectDialog.onClickBody((EducationSelectDialog)state[0],  (View)state[1], (JoinPoint) state[2]);
      return null;
    }
  }
