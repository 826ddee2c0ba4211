/*
 * Callback for the like-toggle request sent by DynamicFragment$11.doLike. On a reply whose code is
 * "0", it flips the post's liked flag, moves the like count by one and updates the count text and
 * the heart image. ReTry resends the same request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.OkCallback;
import com.google.gson.Gson;

class DynamicFragment$11$1 extends OkCallback {
    final DynamicFragment$11 listener;

    DynamicFragment$11$1(final DynamicFragment$11 listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void ReTry() {
        listener.doLike();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        try {
            Gson gson = new Gson();
            JustCodeData justCodeData = gson.fromJson(response, JustCodeData.class);
            // Any other code, a parse failure or a null code leaves the post and the views
            // unchanged, because exceptions are only printed.
            if (justCodeData.getCode().equals("0")) {
                if (!listener.dtContentSingle.isLiked()) {
                    // Example: a post that is not liked and has 5 likes becomes liked with 6, and
                    // the text shows "6". The else branch takes a liked post at 6 back to 5 with
                    // the grey heart.
                    int likes = 1 + listener.dtContentSingle.getLikesNum();
                    listener.dtContentSingle.setLikesNum(likes);
                    listener.dtContentSingle.setLiked(true);
                    listener.tx_zancount.setText("" + likes);
                    listener.iv_like.setBackgroundResource(R.mipmap.hearlike);
                } else {
                    listener.dtContentSingle.setLiked(false);
                    int likes = -1 + listener.dtContentSingle.getLikesNum();
                    listener.tx_zancount.setText("" + likes);
                    listener.dtContentSingle.setLikesNum(likes);
                    listener.iv_like.setBackgroundResource(R.mipmap.likehuise);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
