/*
 * Carries no fields, so receivers learn only that one was sent.
 */
package com.fendevik.ouyu.event;

/**
 * 用户被顶号提醒（重新登录）的通知
 *
 */

public class OutOfLoginEvent {
    public OutOfLoginEvent() {
    }
}
