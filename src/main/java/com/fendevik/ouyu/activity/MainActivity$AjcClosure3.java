/*
 * Adapts MainActivity's onCreate body to the AspectJ around-closure API: run reads the activity
 * from state[0], the saved-state Bundle from state[1] and the JoinPoint from state[2].
 */
package com.fendevik.ouyu.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure3 extends AroundClosure
{
    public MainActivity$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        MainActivity.onCreate_aroundBody2((MainActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
