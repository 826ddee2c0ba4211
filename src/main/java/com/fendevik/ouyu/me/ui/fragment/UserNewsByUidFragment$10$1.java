package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

/**
 * Callback for the like request; flips the item's liked state and count only when the reply code
 * is "0".
 */
class UserNewsByUidFragment$10$1 extends MyOkCallback {
    final UserNewsByUidFragment$10 this$1;

    UserNewsByUidFragment$10$1(UserNewsByUidFragment$10 userNewsByUidFragment$10, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.this$1 = userNewsByUidFragment$10;
    }

    @Override
    public void SucessResponse(String value) {
        super.SucessResponse(value);
        try {
            if (new Gson().fromJson(value, JustCodeData.class).getCode().equals("0")) {
                // Toggling off lowers the count by one, e.g. 12 becomes 11, and shows the grey
                // icon.
                if (this.this$1.val$dtContentSingle.isLiked()) {
                    this.this$1.val$dtContentSingle.setLiked(false);
                    int countTemp = this.this$1.val$dtContentSingle.getLikesNum() - 1;
                    this.this$1.val$tx_zancount.setText("" + countTemp);
                    this.this$1.val$dtContentSingle.setLikesNum(countTemp);
                    this.this$1.val$iv_like.setBackgroundResource(R.mipmap.likehuise);
                    return;
                }
                // Toggling on raises the count by one, e.g. 12 becomes 13, and shows the heart
                // icon.
                int countTemp2 = this.this$1.val$dtContentSingle.getLikesNum() + 1;
                this.this$1.val$dtContentSingle.setLikesNum(countTemp2);
                this.this$1.val$dtContentSingle.setLiked(true);
                this.this$1.val$tx_zancount.setText("" + countTemp2);
                this.this$1.val$iv_like.setBackgroundResource(R.mipmap.hearlike);
            }
        } catch (Exception e) {
            // A reply that fails to parse or has no code is only printed; the item stays
            // unchanged.
            e.printStackTrace();
        }
    }
}
