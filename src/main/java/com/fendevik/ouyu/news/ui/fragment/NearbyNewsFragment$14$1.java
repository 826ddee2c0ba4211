/*
 * Response callback for the like request sent by doLike in $14. ReTry sends the same request
 * again. On success, the body is parsed as JustCodeData, and a code of "0" flips the post's liked
 * state locally, moves the count by one and swaps the heart image. Any other code changes nothing.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class NearbyNewsFragment$14$1 extends MyOkCallback {
    final NearbyNewsFragment$14 likeClickListener;

    NearbyNewsFragment$14$1(NearbyNewsFragment$14 likeClickListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void ReTry() {
        this.likeClickListener.doLike();
    }

    @Override
    public void SucessResponse(String string) {
        // Base handling runs first, before the body is parsed.
        super.SucessResponse(string);
        try {
            JustCodeData data = new Gson().fromJson(string, JustCodeData.class);
            // The direction comes from the local liked flag, not from the response. A liked post
            // with 5 likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6.
            if (data.getCode().equals("0")) {
                if (this.likeClickListener.dtContentSingle.isLiked()) {
                    this.likeClickListener.dtContentSingle.setLiked(false);
                    int n = this.likeClickListener.dtContentSingle.getLikesNum() - 1;
                    this.likeClickListener.txZancount.setText("" + n);
                    this.likeClickListener.dtContentSingle.setLikesNum(n);
                    this.likeClickListener.ivLike.setBackgroundResource(R.mipmap.likehuise);
                    return;
                }
                int n = this.likeClickListener.dtContentSingle.getLikesNum() + 1;
                this.likeClickListener.dtContentSingle.setLikesNum(n);
                this.likeClickListener.dtContentSingle.setLiked(true);
                this.likeClickListener.txZancount.setText("" + n);
                this.likeClickListener.ivLike.setBackgroundResource(R.mipmap.hearlike);
            }
        } catch (Exception e) {
            // A parse failure, or a missing code that makes equals throw, is only logged, and the
            // view stays as it was.
            e.printStackTrace();
        }
    }
}
