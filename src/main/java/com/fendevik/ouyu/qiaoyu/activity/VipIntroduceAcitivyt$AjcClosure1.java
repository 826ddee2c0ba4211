/*
 * Lets the analytics aspect run the original onClick body: run reads the stored state by position,
 * with the activity at 0, the clicked view at 1 and the join point at 2.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipIntroduceAcitivyt$AjcClosure1 extends AroundClosure {
public VipIntroduceAcitivyt$AjcClosure1(Object[] args) {
super(args);
}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
VipIntroduceAcitivyt.onClick_aroundBody0((VipIntroduceAcitivyt) state[0], (View) state[1],
(JoinPoint) state[2]);
return null;
}
}
