/*
 * Wires the four text items of the activity's current grounpCaozuoDialog to the @, tick, report
 * and profile listeners. Each listener gets this runnable so it can reach owner's activity and
 * position.
 */
package com.fendevik.ouyu.message.ui.activity;

class CaozuoDialogRunnable implements Runnable{

    final ChatForTopicGrounpActivity$12 owner;

    CaozuoDialogRunnable(ChatForTopicGrounpActivity$12 owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // grounpCaozuoDialog must already be assigned when run is called, or this dereference
        // throws.
        this.owner.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new AtClickListener(this));
        this.owner.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new TickClickListener(this));
        this.owner.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ReportClickListener(this));
        this.owner.activity.grounpCaozuoDialog.getTxCkzl().setOnClickListener(new ProfileClickListener(this));
    }
}
