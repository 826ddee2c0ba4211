/*
 * Handles the reply to the like request. On a reply whose code is "0" it flips the item's liked
 * flag and moves its like count by one, updating the count text and heart image to match. Gson
 * parses the reply, and any exception is printed while the views stay unchanged; a reply with no
 * code ends up here when equals is called on null. Other codes do nothing beyond the base class's
 * SucessResponse.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class UserNewsByUidFragment$10$1 extends MyOkCallback {
    final UserNewsByUidFragment$10 likeListener;

    UserNewsByUidFragment$10$1(UserNewsByUidFragment$10 likeListener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.likeListener = likeListener;
    }

    @Override
    public void SucessResponse(String value) {
        super.SucessResponse(value);
        try {
            if (new Gson().fromJson(value, JustCodeData.class).getCode().equals("0")) {
                if (this.likeListener.dtContentSingle.isLiked()) {
                    this.likeListener.dtContentSingle.setLiked(false);
                    // Example: an item that is liked with 5 likes becomes unliked with 4. The
                    // early return keeps the like branch below from running as well.
                    int countTemp = this.likeListener.dtContentSingle.getLikesNum() - 1;
                    this.likeListener.txZancount.setText("" + countTemp);
                    this.likeListener.dtContentSingle.setLikesNum(countTemp);
                    this.likeListener.ivLike.setBackgroundResource(R.mipmap.likehuise);
                    return;
                }
                // Example: an item that is not liked with 5 likes becomes liked with 6, shown with
                // the filled heart.
                int countTemp2 = this.likeListener.dtContentSingle.getLikesNum() + 1;
                this.likeListener.dtContentSingle.setLikesNum(countTemp2);
                this.likeListener.dtContentSingle.setLiked(true);
                this.likeListener.txZancount.setText("" + countTemp2);
                this.likeListener.ivLike.setBackgroundResource(R.mipmap.hearlike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
