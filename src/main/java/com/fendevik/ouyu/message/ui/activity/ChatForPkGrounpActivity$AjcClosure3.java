/*
 * Keeps the activity and the join point in an array; run casts them in that order and calls the
 * activity's onDestroy body so AspectJ around advice can proceed.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$AjcClosure3 extends AroundClosure
{
    public ChatForPkGrounpActivity$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ChatForPkGrounpActivity.onDestroy_aroundBody2((ChatForPkGrounpActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
