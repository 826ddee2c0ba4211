/*
 * Sends the block request for the selected post's author and, on a successful reply, closes both
 * popups and removes that author's posts from the fragment's feed list. The fragment and post are
 * reached through the AddBlacklistListener and its NewsMoreListener, so both are read again when
 * the reply arrives.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BlacklistConfirmListener implements View.OnClickListener {


    final AddBlacklistListener addBlacklistListener;
    final BlacklistDialog commonDialog;

    BlacklistConfirmListener(AddBlacklistListener addBlacklistListener, BlacklistDialog commonDialog) {
        this.addBlacklistListener = addBlacklistListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        doAddB();
    }

    final void doAddB() {
        HashMap<String, String> p = new HashMap<>();
        p.put("user_id", addBlacklistListener.listener.dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/addBlockList", p, new MyOkCallback((MainActivity) addBlacklistListener.listener.fragment.getActivity(), addBlacklistListener.listener.fragment.getActivity(), addBlacklistListener.listener.fragment.hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry calls doAddB again, which builds a fresh parameter map and a fresh
                // callback.
                doAddB();
            }

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                addBlacklistListener.listener.fragment.newsMoreDialog.dismiss();
                commonDialog.dismiss();
                //隐藏这个用户所有的动态
                List<DtContentSingle> list = new ArrayList<>();
                // Posts are kept by comparing author user_id; for example, feed authors A, B, A
                // with A blocked leaves only B.
                for (int index = 0; index < addBlacklistListener.listener.fragment.datas.size(); index++) {
                    if (!addBlacklistListener.listener.fragment.datas.get(index).getAuthor().getUser_id().equals(addBlacklistListener.listener.dtContentSingle.getAuthor().getUser_id())) {
                        list.add(addBlacklistListener.listener.fragment.datas.get(index));
                    }
                }
                // The fragment's datas list is refilled in place rather than replaced, so anything
                // holding that list object sees the filtered contents once the adapter is
                // notified.
                addBlacklistListener.listener.fragment.datas.clear();
                addBlacklistListener.listener.fragment.datas.addAll(list);
                addBlacklistListener.listener.fragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
