/*
 * Deletion task posted by MessageFragment$4. It removes the stored messages returned by
 * getMessagesForOne for uid and the conversation's sender, then deletes the conversation row. It
 * then drops the item at posion from datas, tells the adapter, and has MainActivity recompute its
 * count.
 */
package com.fendevik.ouyu.message.ui.fragment;

import com.fendevik.ouyu.activity.MainActivity;

class MessageFragment$4$1 implements Runnable {
    final MessageFragment$4 clickListener;

    MessageFragment$4$1(MessageFragment$4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        try {
            this.clickListener.messageFragment.messageContentDao.delete(this.clickListener.messageFragment.messageContentDao.getMessagesForOne(this.clickListener.messageFragment.uid, this.clickListener.conversationData.getSenderId()));
            this.clickListener.messageFragment.conversationDao.delete(this.clickListener.conversationData);
            this.clickListener.messageFragment.datas.remove(this.clickListener.posion);
            this.clickListener.messageFragment.adapter.notifyItemRemoved(this.clickListener.posion);
            ((MainActivity) this.clickListener.messageFragment.getActivity()).changeCount();
        } catch (Exception e) {
            // An exception at any step skips the steps after it and is only printed, not rethrown.
            e.printStackTrace();
        }
    }
}
