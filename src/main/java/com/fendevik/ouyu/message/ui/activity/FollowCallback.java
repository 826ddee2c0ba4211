/*
 * Handles the reply to the /user/follow request sent by
 * SearchFriendsFollowClickListener.doGuanzhu. A retry resends that request through the listener.
 * On success it shows "喜欢成功！", updates the row's relationship code in the activity's list and
 * redraws that row.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class FollowCallback extends MyOkCallback {
    final SearchFriendsFollowClickListener followClickListener;

    FollowCallback(SearchFriendsFollowClickListener followClickListener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.followClickListener = followClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Goes back through the listener so the resent request carries the same user id and gets a
        // new FollowCallback.
        followClickListener.doGuanzhu();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(followClickListener.activity.mContext, "喜欢成功！");
        // Maps the code captured at bind time, not the item's current value: "0" becomes "2" and
        // "3" becomes "1". Any other code is left alone, but the row is still redrawn.
        if (followClickListener.fship.equals("0")) {
            followClickListener.activity.datas.get(followClickListener.position).setRelationship("2");
        } else if (followClickListener.fship.equals("3")) {
            followClickListener.activity.datas.get(followClickListener.position).setRelationship("1");
        }
        followClickListener.activity.adapter.notifyItemChanged(followClickListener.position);
    }
}
