/*
 * HTTP callback for the like-toggle request. A retry calls doZan again. A success response is
 * parsed as JustCodeData. Only code "0" flips the post's liked flag, moves its count by one, and
 * updates the counter text and heart icon.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class MyPartakeNewsFragment$12$1 extends MyOkCallback {
    final MyPartakeNewsFragment$12 zan;

    MyPartakeNewsFragment$12$1(MyPartakeNewsFragment$12 zan, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.zan = zan;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.zan.doZan();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        try {
            int zannum;
            // Any other code leaves the post and views unchanged. A JSON error, or a null from the
            // parsed code, lands in the catch block and is only printed.
            if (new Gson().fromJson(response, JustCodeData.class).getCode().equals("0")) {
                // The server reply carries no direction, so the direction comes from the local
                // liked flag: a liked post with 5 likes becomes unliked with 4.
                if (this.zan.dtContentSingle.isLiked()) {
                    this.zan.dtContentSingle.setLiked(false);
                    zannum = this.zan.dtContentSingle.getLikesNum() - 1;
                    this.zan.txZancount.setText("" + zannum);
                    this.zan.dtContentSingle.setLikesNum(zannum);
                    this.zan.ivLike.setBackgroundResource(R.mipmap.likehuise);
                    return;
                }
                // Not-liked branch: 5 likes become 6 and the post becomes liked.
                zannum = this.zan.dtContentSingle.getLikesNum() + 1;
                this.zan.dtContentSingle.setLikesNum(zannum);
                this.zan.dtContentSingle.setLiked(true);
                this.zan.txZancount.setText("" + zannum);
                this.zan.ivLike.setBackgroundResource(R.mipmap.hearlike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
