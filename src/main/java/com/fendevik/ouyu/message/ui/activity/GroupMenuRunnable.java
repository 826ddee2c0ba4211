/*
 * Attaches three click handlers to the activity's grounpCaozuoDialog: getTxAt, getTxTick and
 * getTxJb get the at, tick and report listeners. Each listener is built on this runnable, so when
 * clicked it can read the callback's activity, finalNmname and the message bean. run needs the
 * dialog to exist already, and running it again replaces the listeners.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;

class GroupMenuRunnable implements Runnable {

    final  ChatForTopicGrounpActivity$44 callback;
    final String finalNmname ;
    final  SendGrounpMessageExtBean sendGrounpMessageExtBean ;
     GroupMenuRunnable(ChatForTopicGrounpActivity$44 callback,String finalNmname,SendGrounpMessageExtBean sendGrounpMessageExtBean) {
         this.callback = callback;
         this.finalNmname = finalNmname;
         this.sendGrounpMessageExtBean = sendGrounpMessageExtBean;
    }

    @Override
    public void run() {
        callback.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new GroupMenuAtClickListener(this));
        callback.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new GroupMenuTickClickListener(this));
        callback.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new GroupMenuReportClickListener(this));
    }
}
