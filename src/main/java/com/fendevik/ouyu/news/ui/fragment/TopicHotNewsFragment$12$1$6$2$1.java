/*
 * Callback for the /user/addBlockList request sent by TopicHotNewsFragment$12$1$6$2.doAddBlack. On
 * retry it calls doAddBlack again, which sends a new request. On a success response it closes the
 * more dialog and the blacklist dialog, removes from the fragment's datas every item by the
 * blocked author, and refreshes the adapter.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class TopicHotNewsFragment$12$1$6$2$1 extends MyOkCallback {
    final TopicHotNewsFragment$12$1$6$2 parent;

    TopicHotNewsFragment$12$1$6$2$1(TopicHotNewsFragment$12$1$6$2 parent, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.parent = parent;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        parent.doAddBlack();
    }

    @Override
    public void SucessResponse(String body) {
        super.SucessResponse(body);
        parent.parent.parent.listener.fragment.newsMoreDialog.dismiss();
        parent.commonDialog.dismiss();
        // Matching items are copied into a new list, and datas is then cleared and refilled, so
        // datas stays the same list object. For example, authors [A, B, A, C] with A blocked leave
        // [B, C].
        List<DtContentSingle> tempList = new ArrayList<>();
        for (int i = 0; i < parent.parent.parent.listener.fragment.datas.size(); i++) {
            if (!parent.parent.parent.listener.fragment.datas.get(i).getAuthor().getUser_id().equals(parent.parent.parent.listener.dtContentSingle.getAuthor().getUser_id())) {
                tempList.add(parent.parent.parent.listener.fragment.datas.get(i));
            }
        }
        parent.parent.parent.listener.fragment.datas.clear();
        parent.parent.parent.listener.fragment.datas.addAll(tempList);
        // The refresh is called only after datas holds the filtered items, so the adapter redraws
        // from the final list.
        parent.parent.parent.listener.fragment.adapter.notifyDataSetChanged();
    }
}
