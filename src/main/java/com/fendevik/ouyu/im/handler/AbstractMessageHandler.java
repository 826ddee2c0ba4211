/*
 * Base handler whose execute passes each AppMessage straight to the subclass's action, so a
 * subclass only implements action.
 */
package com.fendevik.ouyu.im.handler;

import com.fendevik.ouyu.im.bean.AppMessage;

public abstract  class AbstractMessageHandler implements IMessageHandler {


    @Override
    public void execute(AppMessage appMessage) {
        action(appMessage);
    }

    protected abstract void action(AppMessage appMessage);

}
