/*
 * Lets the analytics aspect run the original onCreate body: run reads the stored state by
 * position, with the activity at 0, the saved bundle at 1 and the join point at 2.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipIntroduceAcitivyt$AjcClosure3 extends AroundClosure {
public VipIntroduceAcitivyt$AjcClosure3(Object[] args) {
super(args);
}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
VipIntroduceAcitivyt.onCreate_aroundBody2((VipIntroduceAcitivyt) state[0], (Bundle) state[1],
(JoinPoint) state[2]);
return null;
}
}
