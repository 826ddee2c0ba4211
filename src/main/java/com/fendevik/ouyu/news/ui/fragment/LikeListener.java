/*
 * Toggles the like on one post. A click posts the post id to the like endpoint, and a reply whose
 * code is "0" flips the local liked flag, moves the count by one and updates the count text and
 * heart icon passed in by the fragment. The same endpoint serves both liking and unliking; which
 * way the local state moves depends only on isLiked when the reply arrives.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;

import java.util.HashMap;

class LikeListener implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final TextView zanCountView;
    final ImageView likeIcon;


    LikeListener(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, TextView zanCountView, ImageView likeIcon) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.zanCountView = zanCountView;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        doDianzan();
    }
    final void doDianzan() {
        HashMap<String,String> p=new HashMap <>();
        p.put("id",dtContentSingle.getId());
        OkUtils.PostOk("/essay/likeEssay", p, new MyOkCallback((MainActivity) fragment.getActivity(), fragment.getActivity(), fragment.hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry resends the same post id with a new callback.
                doDianzan();
            }

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                try {
                    JustCodeData justCodeData=new Gson().fromJson(data, JustCodeData.class);
                    // Any other code leaves the post and views unchanged; a reply that fails to
                    // parse, or has a null code, ends in the catch and is only printed.
                    if(justCodeData.getCode().equals("0")){
                        if(!dtContentSingle.isLiked()){
                            // Example: a post that is not liked and has 5 likes becomes liked with
                            // 6; the else branch takes a liked post with 6 back to 5.
                            int zanCount=dtContentSingle.getLikesNum()+1;
                            dtContentSingle.setLikesNum(zanCount);
                            dtContentSingle.setLiked(true);
                            zanCountView .setText(""+zanCount);
                            likeIcon.setBackgroundResource(R.mipmap.hearlike);
                        }
                        else {
                            dtContentSingle.setLiked(false);
                            int zanCount=dtContentSingle.getLikesNum()-1;
                            zanCountView.setText(""+zanCount);
                            dtContentSingle.setLikesNum(zanCount);
                            likeIcon.setBackgroundResource(R.mipmap.likehuise);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
