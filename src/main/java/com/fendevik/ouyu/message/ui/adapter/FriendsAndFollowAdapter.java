/*
 * Binds rows of a friends and follow list: each row gets its nickname and avatar, and the from
 * string fixed at construction decides which of three status views is visible. convert runs for
 * every bound row; setLabelData turns strings into pill-shaped text views inside a wrapping
 * layout.
 */
package com.fendevik.ouyu.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.view.LineWrapLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsAndFollowAdapter extends BaseQuickAdapter<FriendsAnFollowBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Selects the row mode: only "myFollow", "myFriends" and "followMe" are recognised, and null
     * or any other value leaves the three status views untouched.
     */
    private String from;

    public FriendsAndFollowAdapter(int layoutResId, List<FriendsAnFollowBean.DataBean.ListBean> data, Context context, String from) {
        super(layoutResId, data);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsAnFollowBean.DataBean.ListBean item) {
        String avatar = item.getAvatar();
        String nickName =  item.getNickname();
        item.getSex();
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        TextView tvFriends = helper.getView(R.id.tv_friends);
        TextView tvFollowOver = helper.getView(R.id.tv_follow_over);

        // The list starts with the official labels when they are present, and two fixed labels are
        // then appended, so it is never empty.
        List<String> labels = new ArrayList<>();//个性标签
        if (item.getOfficalLabels() != null) {
            labels.addAll(item.getOfficalLabels());
        }
        labels.add("实名认证");
        labels.add("90后");
        ImageView rank = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_nickname, nickName);
        Glide.with(context).load(avatar).into(ivAvatar);
        // equals is called on the literal, so a null from does not throw; each recognised mode
        // makes exactly one of the three views visible.
        if ("myFollow".equals(from)) {
            tvFollow.setVisibility(View.GONE);
            tvFriends.setVisibility(View.GONE);
            tvFollowOver.setVisibility(View.VISIBLE);
        } else if ("myFriends".equals(from)) {
            tvFollow.setVisibility(View.GONE);
            tvFriends.setVisibility(View.VISIBLE);
            tvFollowOver.setVisibility(View.GONE);
        } else if ("followMe".equals(from)){
            tvFollow.setVisibility(View.VISIBLE);
            tvFriends.setVisibility(View.GONE);
            tvFollowOver.setVisibility(View.GONE);
        }


    }

    private void setLabelData(List<String> labels, LineWrapLayout flowLayout) {
        // A null or empty list adds nothing; views are appended, not replaced, so calling this
        // twice on the same layout duplicates the labels.
        if (labels != null && labels.size() > 0) {
            for (String label : labels) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(context);
                textView.setText(label);
                textView.setSingleLine();
                // valueOf resolves the enum constant by name, so this is TruncateAt.MIDDLE: an
                // overlong label keeps both ends and elides the middle.
                textView.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
                // Caps each label at 60 pixels narrower than the screen; for example, on a
                // 1080-pixel-wide screen a label is at most 1020 pixels wide.
                textView.setMaxWidth(ScreenUtils.getScreenWidth() - 60);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                textView.setPadding(30, 15, 30, 15);
                textView.setTextColor(context.getResources().getColor(R.color.home_item_color));
                textView.setBackgroundResource(R.drawable.button_gray_circle_bg);
                textView.setLayoutParams(params);
                flowLayout.addView(textView);
            }
        }
    }
}
