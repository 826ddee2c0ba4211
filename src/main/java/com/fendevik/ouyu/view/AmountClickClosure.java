/*
 * Runs the price button's click body when the click aspect proceeds. It unpacks the dialog, the
 * tapped recharge item, the clicked view and the join point, in the order the listener packed
 * them, and passes them to ChongzhiDialog.onAmountClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.bean.WalletConfigBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AmountClickClosure extends AroundClosure {

    public AmountClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChongzhiDialog _this = ((ChongzhiDialog) state[0]);
        WalletConfigBean.ZuanshiChongzhi item = (WalletConfigBean.ZuanshiChongzhi) state[1];
        View v = (View) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        ChongzhiDialog.onAmountClickBody(_this, item, v, joinPoint);
        // Null is returned because the wrapped click handler is void.
        return null;
    }
}
