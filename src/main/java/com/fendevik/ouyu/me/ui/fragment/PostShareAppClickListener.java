/*
 * Forwards a post to a chat when the share dialog's in-app share row is clicked. It closes the
 * dialog, packs the post into a ShareMsgBean and opens ShareLastChatActivity for a result. It
 * reaches the post, fragment and position through the ShareDialogRunnable that built it and that
 * runnable's PostShareClickListener.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;

class PostShareAppClickListener implements View.OnClickListener {

    final ShareDialogRunnable runnable;

    PostShareAppClickListener(ShareDialogRunnable o) {
        runnable = o;
    }

    @Override
    public void onClick(View v) {
        //弹框消失
        runnable.listener.fragment.shareShowDialog.dismiss();
        Intent intent = new Intent(runnable.listener.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean bean = new ShareMsgBean();
        ShareMsgBean.DataBean data = new ShareMsgBean.DataBean();
        data.setContent(runnable.listener.dtContentSingle.getContent());
        // Each optional field is set inside its own try. A failure, such as an empty resources
        // list, skips only that field, and the remaining fields are still filled.
        try {
            data.setDuration(runnable.listener.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {
        }
        try {
            data.setEssayId(runnable.listener.dtContentSingle.getId());
        } catch (Exception e) {
        }
        try {
            data.setImg(runnable.listener.dtContentSingle.getResources().get(0).getPreviewPath());
        } catch (Exception e) {
        }
        try {
            data.setType("" + runnable.listener.dtContentSingle.getMediaType());
        } catch (Exception e) {
        }
        bean.setEssay(data);
        intent.putExtra("sendername", runnable.listener.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", bean);
        intent.putExtra("posion", runnable.listener.position);
        // Request code 55 keeps this result apart from the 101 used by the details screen.
        runnable.listener.fragment.startActivityForResult(intent, 55);
    }
}
