/*
 * Holds the activity and a member position; on click it replaces the activity's grounpCaozuoDialog
 * with a new ClickCaozuoDialog and shows it.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class CaozuoDialogCallback{

    final ChatForTopicGrounpActivity activity;
    final int position;

    public CaozuoDialogCallback(ChatForTopicGrounpActivity activity,int position){
        this.activity=activity;
        this.position=position;
    }

    /**
     * The dialog is stored on the activity before show, because the item listeners reach it
     * through that field to dismiss it. The position travels through
     * ChatForTopicGrounpActivity$12, so those listeners act on the same member.
     */
    static final void onClickBody(final CaozuoDialogCallback caozuoDialogCallback, final View v, JoinPoint joinPoint){
        caozuoDialogCallback.activity.grounpCaozuoDialog = new ClickCaozuoDialog(caozuoDialogCallback.activity.mContext, new CaozuoDialogRunnable(new ChatForTopicGrounpActivity$12(caozuoDialogCallback.activity, caozuoDialogCallback.position)));
        caozuoDialogCallback.activity.grounpCaozuoDialog.show();
    }

}
