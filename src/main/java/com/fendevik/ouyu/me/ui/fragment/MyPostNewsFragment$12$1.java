/*
 * Applies the result of a like-toggle request to the post and its row. On a response code of "0",
 * it flips the post's liked flag, moves its like count by one and updates the count text and heart
 * image. Any other code, or a failure while parsing, leaves everything as it was.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class MyPostNewsFragment$12$1 extends MyOkCallback {
    final MyPostNewsFragment$12 likeListener;

    MyPostNewsFragment$12$1(MyPostNewsFragment$12 listener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.likeListener = listener;
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void SucessResponse(String res) {
        super.SucessResponse(res);
        try {
            // A null code or unparsable JSON throws here; the catch below then logs it and changes
            // nothing.
            if (new Gson().fromJson(res, JustCodeData.class).getCode().equals("0")) {
                // For example, with 5 likes and not yet liked, the count becomes 6, the text shows
                // "6" and the liked image is set.
                if (!this.likeListener.dtContentSingle.isLiked()) {
                    int num = this.likeListener.dtContentSingle.getLikesNum() + 1;
                    this.likeListener.dtContentSingle.setLikesNum(num);
                    this.likeListener.dtContentSingle.setLiked(true);
                    this.likeListener.txZancount.setText(num + "");
                    this.likeListener.ivLike.setBackgroundResource(R.mipmap.hearlike);
                } else {
                    // For example, with 6 likes and already liked, the flag clears, the count
                    // drops to 5 and the grey image is set. No guard stops the count going below
                    // zero.
                    this.likeListener.dtContentSingle.setLiked(false);
                    int num2 = this.likeListener.dtContentSingle.getLikesNum() - 1;
                    this.likeListener.txZancount.setText(num2 + "");
                    this.likeListener.dtContentSingle.setLikesNum(num2);
                    this.likeListener.ivLike.setBackgroundResource(R.mipmap.likehuise);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
