/*
 * Sends the delete request once the user confirms in the dialog DeleteClickListener built. onOk
 * just delegates to doDelete, which posts the item's id and passes a DeleteNewsCallback that
 * handles success and retry.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class DeleteConfirmListener implements CommonDialog.OnOkListener {
    final DeleteClickListener deleteListener;
    final CommonDialog dialog;

    DeleteConfirmListener(DeleteClickListener deleteListener, CommonDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onOk() {
        doDelete();
    }

    /**
     * Not private because DeleteNewsCallback.ReTry calls it again. Each call builds a fresh map
     * and callback.
     */
    final void doDelete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", deleteListener.moreListener.newsItem.dtContentSingle.getId());
        // The host activity is cast to TopicNewsListShowActivity for the callback's BaseActivity
        // argument, so any other host throws ClassCastException here; the same activity is passed
        // again as the Context.
        OkUtils.PostOk("/essay/del", map,
                new DeleteNewsCallback(
                        DeleteConfirmListener.this,
                        (TopicNewsListShowActivity) deleteListener.moreListener.newsItem.fragment.getActivity(),
                        deleteListener.moreListener.newsItem.fragment.getActivity(),
                        deleteListener.moreListener.newsItem.fragment.hd));
    }
}
