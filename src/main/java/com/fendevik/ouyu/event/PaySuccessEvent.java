/*
 * Event carrying one pay_type code, meant to be compared with the two double-reward constants
 * declared below.
 */
package com.fendevik.ouyu.event;

public class PaySuccessEvent {

    public final static int PAY_TASK_DOUBLE = 1;  // 支付成功任务翻倍
    public final static int PAY_DIAMOND_DOUBLE = 2;  // 支付钻石翻倍

    public int pay_type;

    public PaySuccessEvent(int pay_type) {
        this.pay_type = pay_type;
    }
}
