/*
 * Runs the WeChat selector's click body when the aspect proceeds. It unpacks the dialog, the view
 * and the join point in the order setLisner packed them and calls onWxClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WxClickClosure extends AroundClosure {

    public WxClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChongzhiDialog _this = ((ChongzhiDialog) state[0]);
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ChongzhiDialog.onWxClickBody(_this, view, joinPoint);
        return null;
    }
}
