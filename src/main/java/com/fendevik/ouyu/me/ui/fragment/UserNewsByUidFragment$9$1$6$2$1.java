/*
 * MyOkCallback for the blacklist confirmation request of ConfirmBlacklistClickListener. On success
 * it closes the news more dialog and the blacklist dialog, drops every item by the blacklisted
 * author from fragment.datas, refreshes the adapter and tells a PersonHomePageActivity host. On
 * ReTry it repeats the request through doLahei.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class UserNewsByUidFragment$9$1$6$2$1 extends MyOkCallback {
    final ConfirmBlacklistClickListener confirmListener;

    UserNewsByUidFragment$9$1$6$2$1(ConfirmBlacklistClickListener parent, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.confirmListener = parent;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.confirmListener.doLahei();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.confirmListener.outer.runnable.listener.fragment.newsMoreDialog.dismiss();
        this.confirmListener.commonDialog.dismiss();
        List datas = new ArrayList();
        // Keeps items whose author user_id differs from dtContentSingle's. For authors A, B, A
        // with A blacklisted, only B stays. An item with a null author or user_id throws
        // NullPointerException here.
        for (int i = 0; i < this.confirmListener.outer.runnable.listener.fragment.datas.size(); i++) {
            if (!this.confirmListener.outer.runnable.listener.fragment.datas.get(i).getAuthor().getUser_id().equals(this.confirmListener.outer.runnable.listener.dtContentSingle.getAuthor().getUser_id())) {
                datas.add(this.confirmListener.outer.runnable.listener.fragment.datas.get(i));
            }
        }
        // The same list is emptied and refilled rather than replaced, so every holder of
        // fragment.datas sees the filtered items.
        this.confirmListener.outer.runnable.listener.fragment.datas.clear();
        this.confirmListener.outer.runnable.listener.fragment.datas.addAll(datas);
        this.confirmListener.outer.runnable.listener.fragment.adapter.notifyDataSetChanged();
        try {
            ((PersonHomePageActivity) this.confirmListener.outer.runnable.listener.fragment.getActivity()).AddBlackSomeone();
        } catch (Exception e) {
            // the host activity is not always a PersonHomePageActivity
        }
    }
}
