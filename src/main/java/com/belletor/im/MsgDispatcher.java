package com.belletor.im;

import com.belletor.im.listener.OnEventListener;

/**
 * Hands every message the server sends to the host's listener.
 */
public class MsgDispatcher {
    private OnEventListener mOnEventListener;

    public void setOnEventListener(OnEventListener listener) {
        this.mOnEventListener = listener;
    }

    public void receivedMsg(Object msg) {
        if (mOnEventListener != null) {
            mOnEventListener.dispatchMsg(msg);
        }
    }
}
