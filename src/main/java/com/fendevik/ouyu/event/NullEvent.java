/*
 * Carries no fields; BaseFragment subscribes to it with an empty handler.
 */
package com.fendevik.ouyu.event;

/**
 * 空事件，保证订阅者至少有一个订阅方法
 *
 */

public class NullEvent {

    public NullEvent() {
    }
}
