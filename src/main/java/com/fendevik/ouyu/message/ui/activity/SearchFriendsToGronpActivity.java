/*
 * Searches users by the typed text and lets each user found be invited into the group whose id
 * comes with the screen under "gid". Each change to the search box clears the list and, if the
 * text is not blank, posts a search. The answer fills datas, and the adapter draws each row
 * through bindConvert. A row's button posts an invite, and each id that succeeds goes into
 * invitedIds, which bindConvert reads so a recycled row shows the right state.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.news.SearchPersonListInfo;
import com.fendevik.ouyu.data.news.SearchPersonSingle;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Searches users by nickname or ID to invite them into the group "gid".
 */
public class SearchFriendsToGronpActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout title_bar;
    EditText et_search;
    LinearLayout ll_close;
    TextView tv_cancel;
    RecyclerView recyclerView;
    RelativeLayout rl_empty;
    TextView txNodatainfo;

    /**
     * The adapter reads datas directly, so every change to datas is followed by a notify call.
     */
    BaseQuickAdapter adapter;
    List<SearchPersonSingle> datas = new ArrayList<>();
    /**
     * Ids invited while this screen is open. Rows take their invited state from this set alone, so
     * the state is gone once the screen closes.
     */
    private final Set<String> invitedIds = new HashSet<>();
    /**
     * Replaced in initData by the intent's "gid", which is sent as the invite's groupId.
     */
    String gid = "";

    @Override
    public int getLayout() {
        return R.layout.activity_search_friends;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        gid = getIntent().getStringExtra("gid");
        // The adapter shares the datas list, so the search code only edits that list and notifies.
        adapter = new BaseQuickAdapter<SearchPersonSingle, BaseViewHolder>(R.layout.friends_search_result_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, SearchPersonSingle item) {
                bindConvert(helper, item);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void bindConvert(BaseViewHolder helper, SearchPersonSingle item) {
        CircleImageView ivHead = helper.getView(R.id.iv_avatar);
        TextView tvInvite = helper.getView(R.id.tv_follow);
        helper.setText(R.id.tv_user_id, "" + item.getAccount());
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        // The part of the nickname that matches the search box's text at bind time is colored.
        tvNickname.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), item.getNickname(), et_search.getText().toString().trim()));
        Glide.with(mContext).load(item.getAvatar()).into(ivHead);
        // Sex "1" shows the boy icon; any other value, null included, shows the girl icon.
        helper.getView(R.id.iv_sex).setBackgroundResource("1".equals(item.getSex()) ? R.mipmap.sex_boymsg : R.mipmap.sex_girlmsg);
        // Rows are recycled, so the button's own background is saved in its tag the first time.
        // The else branch restores it after the row showed another user's grey invited state.
        if (tvInvite.getTag() == null) tvInvite.setTag(tvInvite.getBackground());
        if (invitedIds.contains(item.getUser_id())) {
            tvInvite.setText("已邀请");
            tvInvite.setBackgroundResource(R.drawable.backinvite16gray);
            tvInvite.setEnabled(false);
        } else {
            tvInvite.setText("邀请");
            tvInvite.setBackground((Drawable) tvInvite.getTag());
            tvInvite.setEnabled(true);
        }
        // The listener is set on every bind, so a recycled button invites the user its row shows
        // now.
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInvite(item.getUser_id(), tvInvite);
            }
        });
    }

    /**
     * Invites one user into the group; the button turns grey once the invite is sent.
     */
    final void doInvite(String userId, TextView tvInvite) {
        // The map keeps insertion order, groupId then userIds, and userIds is a list holding just
        // this one user.
        LinkedHashMap map = new LinkedHashMap();
        map.put("groupId", gid);
        map.put("userIds", new ArrayList<>(Collections.singletonList(userId)));
        OkUtils.performByJsonArray(this, "/group/invite", map, 2, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry posts the same invite again for the same user and button.
                doInvite(userId, tvInvite);
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                // Recorded before the button changes, so any later bind of this user shows the
                // invited state.
                invitedIds.add(userId);
                tvInvite.setText("已邀请");
                tvInvite.setBackgroundResource(R.drawable.backinvite16gray);
                tvInvite.setEnabled(false);
                // The rows are bound again, in case this row shows another user by now.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListener() {
        ll_close.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // datas is emptied on every change, so old results disappear while a new search
                // runs or when the box is cleared.
                datas.clear();
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ll_close.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    searchFriends();
                } else {
                    adapter.notifyDataSetChanged();
                    // Only the message text is reset here; rl_empty keeps whatever visibility the
                    // last search gave it.
                    txNodatainfo.setText("暂无数据");
                    ll_close.setVisibility(View.GONE);
                }
            }
        });
    }

    private void searchFriends() {
        String search = et_search.getText().toString().trim();
        HashMap<String, String> define = new HashMap<>();
        // Always sends lastId "0" with the trimmed text; this screen never asks with another
        // lastId.
        define.put("lastId", "0");
        define.put("condition", search);
        OkUtils.PostOk("/search/user", define, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry searches with the box's current text, which may differ from the text
                // that failed.
                searchFriends();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // Answers can come back out of order while the user types. An answer for text
                // other than what the box holds now is dropped, e.g. a late answer for "ab" after
                // the box reads "abc".
                if (!search.equals(et_search.getText().toString().trim())) return;
                SearchPersonListInfo bean = gson.fromJson(response, SearchPersonListInfo.class);
                datas.clear();
                datas.addAll(bean.getData().getList());
                if (datas.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                    // The empty message quotes the search text and colors it.
                    txNodatainfo.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "“" + search + "”暂无搜索结果", search));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == ll_close) {
            // Clearing the text fires afterTextChanged, which empties the list and hides ll_close.
            et_search.setText("");
            // Stays invisible until a search returns results and sets it visible again.
            recyclerView.setVisibility(View.INVISIBLE);
        } else if (v == tv_cancel) {
            KeyboardUtils.hideSoftInput(this);
            finish();
        }
    }
}
