/*
 * Adapts MainActivity's onDestroy body to the AspectJ around-closure API: run reads the activity
 * from state[0] and its JoinPoint from state[1].
 */
package com.fendevik.ouyu.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure1 extends AroundClosure
{
    public MainActivity$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        MainActivity.onDestroy_aroundBody0((MainActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
