/*
 * Handles the reply to /user/unfollow. A retry resends the request through doUnGuanzhu. On success
 * it maps the captured code "1" to "3" or "2" to "0" in the activity's list, then redraws the row
 * so bindConvert rebuilds the button and its listener. Unlike follow, no toast is shown.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class UnfollowCallback extends MyOkCallback {
    final SearchFriendsFollowClickListener followClickListener;

    UnfollowCallback(SearchFriendsFollowClickListener followClickListener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.followClickListener = followClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        followClickListener.doUnGuanzhu();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        if (followClickListener.fship.equals("1")) {
            followClickListener.activity.datas.get(followClickListener.position).setRelationship("3");
        } else if (followClickListener.fship.equals("2")) {
            followClickListener.activity.datas.get(followClickListener.position).setRelationship("0");
        }
        followClickListener.activity.adapter.notifyItemChanged(followClickListener.position);
    }
}
