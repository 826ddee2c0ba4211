/*
 * Keeps the activity, the Bundle and the join point in an array; run casts them in that order and
 * passes them to the activity's onCreate body so AspectJ around advice can proceed.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$AjcClosure5 extends AroundClosure
{
    public ChatForPkGrounpActivity$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ChatForPkGrounpActivity.onCreate_aroundBody4((ChatForPkGrounpActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
