/*
 * Sends the deletion request once the user confirms in the CommonDialog. Both onOk and the retry
 * path in NearbyNewsFragment$13$1$1$2$1 go through doDelete. doDelete posts the post id to
 * /essay/del and passes this listener, so the callback can reach the dialog and the fragment's
 * list.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

/**
 * 删除个人动态的监听
 */
class NearbyNewsFragment$13$1$1$2 implements com.fendevik.ouyu.view.CommonDialog.OnOkListener {
   final NearbyNewsFragment$13$1$1 deleteClickListener;
   final CommonDialog commonDialog;

    NearbyNewsFragment$13$1$1$2(NearbyNewsFragment$13$1$1 deleteClickListener, CommonDialog commonDialog) {
        super();
        this.deleteClickListener = deleteClickListener;
        this.commonDialog = commonDialog;
    }

    @Override

    public void onOk() {
        this.doDelete();
    }

    final void doDelete() {
        HashMap map = new HashMap();
        // The id belongs to the post whose menu was opened, held by moreClickListener.
        map.put("id", this.deleteClickListener.menuRunnable.moreClickListener.dtContentSingle.getId());
        // The fragment's activity goes in twice, once cast to MainActivity, so it must be one,
        // along with the fragment's handler hd.
        OkUtils.PostOk("/essay/del", map, new NearbyNewsFragment$13$1$1$2$1(this,
                (MainActivity) this.deleteClickListener.menuRunnable.moreClickListener.fragment.getActivity(), this.deleteClickListener.menuRunnable.moreClickListener.fragment.getActivity(),
                this.deleteClickListener.menuRunnable.moreClickListener.fragment.hd));
    }
}
