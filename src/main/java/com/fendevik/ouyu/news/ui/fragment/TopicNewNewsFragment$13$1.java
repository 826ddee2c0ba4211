/*
 * Callback for the like request. When the parsed JustCodeData code is "0", it flips the post's
 * liked flag and moves its like count by one. It then updates the captured count text and heart
 * image. Other codes change nothing. A parse failure or any other exception is printed and
 * ignored. ReTry only calls the parent and does not resend.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class TopicNewNewsFragment$13$1 extends MyOkCallback {
    final TopicNewNewsFragment$13 likeClickListener;

    TopicNewNewsFragment$13$1(TopicNewNewsFragment$13 likeClickListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);

        try {
            JustCodeData data = (new Gson()).fromJson(response, JustCodeData.class);
            // The direction comes from the local liked flag, not from the response. Example: not
            // liked with 4 likes gives 5, liked and hearlike. Liked with 5 gives 4, not liked and
            // likehuise. An empty response makes Gson return null, and the resulting
            // NullPointerException ends in the catch.
            if (data.getCode().equals("0")) {
                if (!this.likeClickListener.dtContentSingle.isLiked()) {
                    int likes = this.likeClickListener.dtContentSingle.getLikesNum() + 1;
                    this.likeClickListener.dtContentSingle.setLikesNum(likes);
                    this.likeClickListener.dtContentSingle.setLiked(true);
                    this.likeClickListener.txZancount.setText(likes + "");
                    this.likeClickListener.ivLike.setBackgroundResource(R.mipmap.hearlike);
                } else {
                    this.likeClickListener.dtContentSingle.setLiked(false);
                    int likes = this.likeClickListener.dtContentSingle.getLikesNum() - 1;
                    this.likeClickListener.txZancount.setText(likes + "");
                    this.likeClickListener.dtContentSingle.setLikesNum(likes);
                    this.likeClickListener.ivLike.setBackgroundResource(R.mipmap.likehuise);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
