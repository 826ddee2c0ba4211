/*
 * Carries no fields, so receivers learn only that one was sent.
 */
package com.fendevik.ouyu.event;

/**
 * 语言刷新的通知
 *
 */

public class LanguageRefreshEvent {

    public LanguageRefreshEvent() {
    }
}
