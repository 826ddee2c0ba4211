/*
 * Acts on a result row's follow button according to the relationship code captured when the row
 * was bound. For "0" or "3" it posts /user/follow at once. For "1" or "2" it shows a confirmation
 * dialog, whose OK posts /user/unfollow and whose cancel just closes it. Both requests send the
 * row's user id. Their callbacks read activity, fship and position back from this listener to
 * update datas and redraw the row.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.data.news.SearchPersonSingle;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class SearchFriendsFollowClickListener implements View.OnClickListener {
    final SearchFriendsActivity activity;
    final SearchPersonSingle searchPersonSingle;
    final String fship;
    final int position;

    SearchFriendsFollowClickListener(SearchFriendsActivity activity, SearchPersonSingle searchPersonSingle, String fship, int position) {
        this.activity = activity;
        this.searchPersonSingle = searchPersonSingle;
        this.fship = fship;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any other code does nothing on tap.
        if (fship.equals("0") || fship.equals("3")) {
            doGuanzhu();

        } else if (fship.equals("1") || fship.equals("2")) {

            CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setContent("确定不再喜欢TA了吗?");
            commonDialog.setOnOkListener(new UnfollowDialogOkListener(this, commonDialog));
            commonDialog.show();
            commonDialog.getTv_cancel().setOnClickListener(new DialogCancelClickListener(this, commonDialog));

        }
    }

    /**
     * Package-visible so FollowCallback.ReTry can resend; each call builds a new callback bound to
     * this listener.
     */
    final void doGuanzhu() {
        HashMap<String, String> define = new HashMap<>();
        define.put("user_id", searchPersonSingle.getUser_id());
        OkUtils.PostOk("/user/follow", define, new FollowCallback(this, activity, activity.mContext, activity.hd));
    }

    final void doUnGuanzhu() {

        HashMap<String, String> define = new HashMap<>();
        define.put("user_id", searchPersonSingle.getUser_id());
        OkUtils.PostOk("/user/unfollow", define, new UnfollowCallback(this, activity, activity.mContext, activity.hd));
    }
}
