/*
 * Carries no fields, so receivers learn only that one was sent.
 */
package com.fendevik.ouyu.event;

/**
 * 钻石发生改变时的通知
 *
 */

public class DiamondChangeEvent {

    public DiamondChangeEvent() {
    }
}
