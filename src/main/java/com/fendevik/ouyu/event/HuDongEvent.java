/*
 * Carries no fields, so receivers learn only that one was sent.
 */
package com.fendevik.ouyu.event;

/**
 * 互动列表变化的通知
 *
 */

public class HuDongEvent {
    public HuDongEvent() {
    }
}
