/*
 * Callback for the like request sent by TopicHotNewsFragment$13.doLike. On retry it calls doLike
 * again. On success it parses the body as JustCodeData, and only when code is "0" it flips the
 * item's liked flag, moves likesNum by one, and updates the count text and heart icon. Parse
 * errors are caught and printed, and the view is left unchanged.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.google.gson.Gson;

class TopicHotNewsFragment$13$1 extends MyOkCallback {
    final TopicHotNewsFragment$13 parent;

    TopicHotNewsFragment$13$1(TopicHotNewsFragment$13 parent, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.parent = parent;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        parent.doLike();
    }

    @Override
    public void SucessResponse(String body) {
        super.SucessResponse(body);
        try {
            Gson gson = new Gson();
            JustCodeData justCodeData = gson.fromJson(body, JustCodeData.class);
            // Any code other than "0" leaves the item and the view unchanged.
            if (justCodeData.getCode().equals("0")) {
                // The change follows the local isLiked flag, not the response. For example,
                // likesNum 5 and not liked becomes 6 and liked, and 6 and liked becomes 5 and not
                // liked.
                if (!parent.dtContentSingle.isLiked()) {
                    int a = parent.dtContentSingle.getLikesNum() + 1;
                    parent.dtContentSingle.setLikesNum(a);
                    parent.dtContentSingle.setLiked(true);
                    parent.tx_zancount.setText("" + a);
                    parent.iv_like.setBackgroundResource(R.mipmap.hearlike);
                } else {
                    parent.dtContentSingle.setLiked(false);
                    int a = parent.dtContentSingle.getLikesNum() - 1;
                    parent.tx_zancount.setText("" + a);
                    parent.dtContentSingle.setLikesNum(a);
                    parent.iv_like.setBackgroundResource(R.mipmap.likehuise);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
