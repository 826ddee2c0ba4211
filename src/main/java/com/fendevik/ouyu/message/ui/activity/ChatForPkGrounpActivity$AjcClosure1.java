/*
 * Keeps the activity, the view and the join point in an array; run casts them in that order and
 * passes them to the activity's onClick body so AspectJ around advice can proceed.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$AjcClosure1 extends AroundClosure
{
    public ChatForPkGrounpActivity$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ChatForPkGrounpActivity.onClick_aroundBody0((ChatForPkGrounpActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
