/*
 * Handles the server reply to a delete request. On success it closes the confirmation dialog,
 * shows a toast and removes the row from the fragment's list.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class MyPostNewsFragment$11$1$1$2$1 extends MyOkCallback{
    final MyPostNewsFragment$11$1$1$2 parent;
    MyPostNewsFragment$11$1$1$2$1(MyPostNewsFragment$11$1$1$2 parent, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.parent=parent;
    }
    
    @Override
    public void ReTry() {
        super.ReTry();
        // After the base retry handling, this posts the same delete request again through the
        // listener that made it.
        parent.doDelete();
    }
    
    @Override
    public void SucessResponse(String inputStr) {
        super.SucessResponse(inputStr);
        parent.dialog.dismiss();
        Out.toastShort(parent.parent.parent.parent.fragment.getActivity(),"删除成功");
        // The row is removed from the list at the captured position, and then the whole adapter is
        // refreshed so that every later row shifts up.
        parent.parent.parent.parent.fragment.datas.remove(parent.parent.parent.parent.position);
        parent.parent.parent.parent.fragment.adapter.notifyDataSetChanged();
    }
}
