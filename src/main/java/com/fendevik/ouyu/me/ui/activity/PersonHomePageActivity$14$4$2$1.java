/*
 * Callback for the add-to-blacklist request. A retry sends the request again. Success closes both
 * dialogs, returns posion with result code 213 and finishes the activity.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.BlacklistDialog;

class PersonHomePageActivity$14$4$2$1 extends MyOkCallback {
    final PersonHomePageActivity$14$4$2 okListener;
    final BlacklistDialog commonDialog;

    /**
     * The activity, context and handler are the ones addBlack passes in, all taken from the same
     * activity.
     */
    PersonHomePageActivity$14$4$2$1(PersonHomePageActivity$14$4$2 outer, BaseActivity activity, Context context, Handler handler, BlacklistDialog dialog) {
        super(activity, context, handler);
        this.okListener = outer;
        this.commonDialog = dialog;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // addBlack builds a new map and callback, so each retry posts the same uid again with the
        // same dialog.
        this.okListener.addBlack(this.commonDialog);
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        // Both the options dialog and the confirmation dialog are dismissed before the activity
        // finishes.
        this.okListener.blacklistListener.menuListener.activity.newsMoreDialog.dismiss();
        this.commonDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("posion", this.okListener.blacklistListener.menuListener.activity.posion);
        // setResult runs before finish, so the caller receives code 213 with the posion extra.
        this.okListener.blacklistListener.menuListener.activity.setResult(213, intent);
        this.okListener.blacklistListener.menuListener.activity.finish();
    }
}
