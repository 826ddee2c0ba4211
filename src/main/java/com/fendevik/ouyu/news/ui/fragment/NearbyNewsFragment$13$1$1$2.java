package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

/**
 * 删除个人动态的监听
 */
class NearbyNewsFragment$13$1$1$2 implements com.fendevik.ouyu.view.CommonDialog.OnOkListener {
   final NearbyNewsFragment$13$1$1 this$3;
   final CommonDialog val$commonDialog;

    NearbyNewsFragment$13$1$1$2(NearbyNewsFragment$13$1$1 outer, CommonDialog commonDialog) {
        super();
        this.this$3 = outer;
        this.val$commonDialog = commonDialog;
    }

    @Override

    public void onOk() {
        this.doDelete();
    }

    /**
     * Kept apart from onOk so that the callback's ReTry can resend the same delete request.
     */
    final void doDelete() {
        HashMap map = new HashMap();
        map.put("id", this.this$3.this$2.this$1.val$dtContentSingle.getId());
        // The host activity is cast to MainActivity, so any other host fails here.
        OkUtils.PostOk("/essay/del", map, new NearbyNewsFragment$13$1$1$2$1(this,
                (MainActivity) this.this$3.this$2.this$1.this$0.getActivity(), this.this$3.this$2.this$1.this$0.getActivity(),
                this.this$3.this$2.this$1.this$0.hd));
    }
}
