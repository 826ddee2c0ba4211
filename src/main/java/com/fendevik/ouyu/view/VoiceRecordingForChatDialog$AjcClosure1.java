/*
 * Runs the dialog's click body as an AspectJ around closure: `run` unpacks the stored dialog,
 * clicked view and join point, then calls `onClick_aroundBody0`.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//class name VoiceRecordingForChatDialog$AjcClosure1
public class VoiceRecordingForChatDialog$AjcClosure1 extends AroundClosure {
  public VoiceRecordingForChatDialog$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts rely on the order of the `args` array built in `onClick`: dialog, then view, then
    // join point.
    VoiceRecordingForChatDialog.onClick_aroundBody0((VoiceRecordingForChatDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
