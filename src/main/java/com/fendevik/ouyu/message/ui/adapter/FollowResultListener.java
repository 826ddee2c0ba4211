/*
 * Reacts to a successful follow request started from a search result: it shows a short toast,
 * hides the soft keyboard and closes the search friends screen.
 */
package com.fendevik.ouyu.message.ui.adapter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.message.ui.activity.SearchFriendsActivity;
import com.fendevik.ouyu.request.FollowUserRequest;

 class FollowResultListener implements FollowUserRequest.OnResultListener {
    final FollowClickListener clickListener;

    FollowResultListener(FollowClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        ToastUtils.showShort("添加成功");
        // The cast assumes the adapter was built with an Activity context; any other Context type
        // throws ClassCastException here.
        KeyboardUtils.hideSoftInput((Activity) clickListener.adapter.context);
        //关闭搜索页面
        ActivityUtils.finishActivity(SearchFriendsActivity.class);

    }
}
