/*
 * Carries no fields, so receivers learn only that one was sent.
 */
package com.fendevik.ouyu.event;

/**
 * 刷新用户资料的通知
 *
 */

public class RefreshUserInfoEvent {

    public RefreshUserInfoEvent() {
    }
}
