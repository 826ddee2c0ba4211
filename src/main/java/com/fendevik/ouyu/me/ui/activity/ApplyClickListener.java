/*
 * Sends the join-group request for the group shown in GroupInfoActivity when its action button is
 * clicked; ApplyCallback calls doApply again on retry.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.HashMap;

class ApplyClickListener implements View.OnClickListener{
    final GroupInfoActivity outerActivity;

    ApplyClickListener(GroupInfoActivity activity) {
        outerActivity = activity;
    }

    @Override
    public void onClick(View v) {
        //申请
        doApply();
    }
    final void doApply() {


        MyOkCallback myOkCallback = new ApplyCallback(this, outerActivity, outerActivity.mContext, outerActivity.hd);
        HashMap map = new HashMap();
        // This listener is attached only in bindData2, after grounpDataInfo has been loaded, so
        // getData is set by the time a click arrives.
        map.put("groupId", outerActivity.grounpDataInfo.getData().getGroup_id());
        OkUtils.PostOk("/partygroupchatmember/joinGroup", map, myOkCallback);
    }
}
