/*
 * Applies a successful follow reply. After the base handling, it toasts, closes the menu and sets
 * the post author's relationship to "2". It then tells PersonHomePageActivity through
 * changeFirendShip and marks each list entry by that author the same way.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class FollowResponseCallback extends MyOkCallback{
    final FollowListener followListener;
    FollowResponseCallback(FollowListener listener,BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        followListener =listener;
    }
    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        Out.toastShort(followListener.moreListener.listener.fragment.getActivity(), "喜欢成功！");
        followListener.moreListener.listener.fragment.newsMoreDialog.dismiss();
        followListener.moreListener.listener.dtContentSingle.getAuthor().setRelationship("2");
        ((PersonHomePageActivity) followListener.moreListener.listener.fragment.getActivity()).changeFirendShip("2");
        // The scan covers the whole list because one author can own several rows; with rows 0 to 4
        // and rows 1 and 3 by that author, rows 1 and 3 are updated and notified one by one.
        for(int po=0;po<followListener.moreListener.listener.fragment.datas.size();po++){
            if(followListener.moreListener.listener.fragment.datas.get(po).getAuthor().getUser_id().equals(followListener.moreListener.listener.dtContentSingle.getAuthor().getUser_id())){
                followListener.moreListener.listener.fragment.datas.get(po).getAuthor().setRelationship("2");
                followListener.moreListener.listener.fragment.adapter.notifyItemChanged(po);
            }
        }
        Out.out("dt--ffship=="+followListener.moreListener.listener.dtContentSingle.getAuthor().getRelationship());
    }


}
