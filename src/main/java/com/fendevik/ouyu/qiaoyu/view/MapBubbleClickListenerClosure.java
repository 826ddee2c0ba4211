/*
 * Adapts a captured argument array to the around-advice interface. run ignores its own arguments
 * and calls onClickBody with the listener, view and join point stored at construction, in that
 * order.
 */
package com.fendevik.ouyu.qiaoyu.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapBubbleClickListenerClosure extends AroundClosure { public MapBubbleClickListenerClosure(java.lang.Object[] args) { super(args); } public java.lang.Object run(java.lang.Object[] args) { java.lang.Object[] state = this.state; MapBubbleClickListener.onClickBody((MapBubbleClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2] );return null;}}
