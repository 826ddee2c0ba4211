/*
 * One-method contract that every handler in the factory implements to process one incoming
 * AppMessage.
 */
package com.fendevik.ouyu.im.handler;

import com.fendevik.ouyu.im.bean.AppMessage;

public interface IMessageHandler {
    void execute(AppMessage message);
}
