/*
 * OK handler of the delete-confirmation dialog. It sends the delete request and hands the reply to
 * a callback that can call doDelete again to retry.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class MyPostNewsFragment$11$1$1$2 implements CommonDialog.OnOkListener {
    final MyPostNewsFragment$11$1$1 parent;
    
    final CommonDialog dialog ;
    MyPostNewsFragment$11$1$1$2(MyPostNewsFragment$11$1$1 parent, CommonDialog dialog) {
        this.parent = parent;
        this.dialog=dialog;
    }
    
    @Override
    public void onOk() {
       doDelete();
    }
    
    final void doDelete(){
        HashMap params = new HashMap<>();
        // The item's id is reached by walking three parent links up to the listener that holds the
        // item. The request carries only this id.
        params.put("id",parent.parent.parent.dtContentSingle.getId());

        OkUtils.PostOk("/essay/del", params, new MyPostNewsFragment$11$1$1$2$1(this, (BaseActivity) parent.parent.parent.fragment.getActivity(), parent.parent.parent.fragment.getActivity(), parent.parent.parent.fragment.hd));
    }
}
