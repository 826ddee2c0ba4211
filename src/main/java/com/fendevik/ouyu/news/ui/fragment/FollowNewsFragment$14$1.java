/*
 * Callback for the like request sent by FollowNewsFragment$14.doLike. A retry sends the request
 * again. On success it parses the body as JustCodeData, and when the code is "0" it flips the
 * post's liked flag, moves the count by one and updates the counter text and icon held by the
 * listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class FollowNewsFragment$14$1 extends MyOkCallback {
    final FollowNewsFragment$14 listener;

    FollowNewsFragment$14$1(FollowNewsFragment$14 follownewsfragment_14, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.listener = follownewsfragment_14;
    }

    public void ReTry() {
        super.ReTry();
        // Sends the same request again after the base class's retry handling.
        this.listener.doLike();
    }

    // Toggles the like state and updates the counter and icon.
    public void SucessResponse(String body) {
        super.SucessResponse(body);
        try {
            if (new Gson().fromJson(body, JustCodeData.class).getCode().equals("0")) {
                // The local flag, not the reply, decides the direction. Example: a liked post with
                // 5 likes becomes unliked with 4, and the counter shows "4".
                if (this.listener.dtContentSingle.isLiked()) {
                    this.listener.dtContentSingle.setLiked(false);
                    int lains = this.listener.dtContentSingle.getLikesNum() - 1;
                    this.listener.tx_zancount.setText(lains + "");
                    this.listener.dtContentSingle.setLikesNum(lains);
                    this.listener.iv_like.setBackgroundResource(R.mipmap.likehuise);
                } else {
                    int like = this.listener.dtContentSingle.getLikesNum() + 1;
                    this.listener.dtContentSingle.setLikesNum(like);
                    this.listener.dtContentSingle.setLiked(true);
                    this.listener.tx_zancount.setText(like + "");
                    this.listener.iv_like.setBackgroundResource(R.mipmap.hearlike);
                }
            }
        } catch (Exception e) {
            // A body that is not valid JSON or has a null code ends here and leaves the row
            // unchanged.
            e.printStackTrace();
        }
    }
}
