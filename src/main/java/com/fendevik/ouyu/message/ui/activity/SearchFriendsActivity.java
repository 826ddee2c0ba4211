/*
 * Searches users by nickname or ID as the user types and lists the matches in a RecyclerView. Each
 * non-blank edit clears the list and posts the trimmed text to /search/user. The reply replaces
 * datas, and the adapter draws each entry through bindConvert. Listeners in separate classes read
 * back the package-private datas, adapter, uid and mContext. Tapping a row opens a profile, and
 * tapping the follow button posts follow or unfollow and then updates that entry in place.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：搜索交友
 */

public class SearchFriendsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.title_bar)
    LinearLayout title_bar;

    @BindView(R.id.tx_nodatainfo)
    TextView txNodatainfo;

    /**
     * Wraps datas by reference, so every change to the screen is a change to datas followed by a
     * notify call, including notifyItemChanged from the follow callbacks.
     */
    BaseQuickAdapter adapter;

    private int currentPage = 0;

    private String lastId = "0";

    /**
     * Package-private so FollowCallback and UnfollowCallback can set one entry's relationship code
     * by its adapter position.
     */
    List<SearchPersonSingle> datas = new ArrayList<>();

    /**
     * Signed-in user id from the "ouyu" preferences; empty until initData runs.
     */
    String uid = "";

    @Override
    public int getLayout() {
        return R.layout.activity_search_friends;
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, title_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initData() {
        SharedPreferences preferences = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");

        // convert passes the holder's position at bind time, and the row listeners keep it for
        // later updates.
        adapter = new BaseQuickAdapter<SearchPersonSingle, BaseViewHolder>(R.layout.friends_search_result_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, SearchPersonSingle item) {
                bindConvert(helper, item, helper.getPosition());
            }

        };
        recyclerView.setAdapter(adapter);

    }

    /**
     * Runs on every bind and rebind, so each call replaces the row's listeners with new ones
     * holding the item's current code. After a follow change, notifyItemChanged refreshes the
     * button and its listener.
     */
    private void bindConvert(BaseViewHolder helper, SearchPersonSingle item, int position) {
        RelativeLayout rl_c = helper.getView(R.id.rl_c);
        CircleImageView ivHead = helper.getView(R.id.iv_avatar);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        SearchPersonSingle searchPersonSingle = item;
        helper.setText(R.id.tv_user_id, "" + searchPersonSingle.getAccount());

        TextView tv_nickname = helper.getView(R.id.tv_nickname);

        // Built by Out.matcherSearchText from the colour #61A0FF, the nickname and the box's
        // current trimmed text, not the text that was searched.
        tv_nickname.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), searchPersonSingle.getNickname(), et_search.getText().toString().trim()));
        Glide.with(mContext).load(searchPersonSingle.getAvatar()).into(ivHead);
        String fship = searchPersonSingle.getRelationship();

        rl_c.setOnClickListener(new ResultClickListener(this, searchPersonSingle, position));

        // The user's own row hides the follow button, and tapping that row opens
        // PersonalInfoActivity instead.
        if (uid.equals(searchPersonSingle.getUser_id())) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);

            // Codes "0" and "3" draw the same "喜欢" button. "1" shows "好友", and "2" shows "已喜欢"
            // with its own background and colour.
            if (fship.equals("0")) {
                tvFollow.setBackgroundResource(R.drawable.backzise15);
                tvFollow.setText("喜欢");
                tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (fship.equals("1")) {
                tvFollow.setBackgroundResource(R.drawable.backblue15);
                tvFollow.setText("好友");
                tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (fship.equals("2")) {
                tvFollow.setBackgroundResource(R.drawable.backzikong15);
                tvFollow.setText("已喜欢");
                tvFollow.setTextColor(Color.parseColor("#A5A1FF"));
            } else if (fship.equals("3")) {
                tvFollow.setBackgroundResource(R.drawable.backzise15);
                tvFollow.setText("喜欢");
                tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // Any value other than "1" gets the girl icon.
        if (searchPersonSingle.getSex().equals("1")) {
            ivSex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            ivSex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }

        // fship is the code read at this bind. The listener acts on it until the row is bound
        // again.
        tvFollow.setOnClickListener(new SearchFriendsFollowClickListener(this,
                searchPersonSingle,
                fship,
                position));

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
                // Trimmed first, so a box holding only spaces takes the empty branch. Any other
                // edit, one per keystroke, clears the list and sends a new search.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ll_close.setVisibility(View.VISIBLE);

                    datas.clear();
                    adapter.notifyDataSetChanged();
                    searchFriends();
                } else {
                    //搜索内容为空
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    txNodatainfo.setText("暂无数据");

                    ll_close.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Called from typing, retry and onActivityResult, so it rereads the box each time instead of
     * taking the text as a parameter.
     */
    private void searchFriends() {
        final String search = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            showToast("请输入昵称或ID");
            return;
        }
        HashMap<String, String> define = new HashMap<>();
        define.put("lastId", lastId);
        define.put("condition", search);
        // MyOkCallback gets this activity, its context and handler hd. ReTry below resends by
        // calling this method again, which reads the box afresh.
        OkUtils.PostOk("/search/user", define, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                searchFriends();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // search is captured per request. If the user types "a" then "ab", both requests
                // go out. A reply for "a" that arrives while the box reads "ab" returns here and
                // leaves the list alone.
                if (!search.equals(et_search.getText().toString().trim())) {
                    return;
                }
                try {
                    SearchPersonListInfo bean = gson.fromJson(response, SearchPersonListInfo.class);
                    // Replaces the list with this response; responses for text the box no longer
                    // holds are dropped, so one list holds one response.
                    datas.clear();
                    datas.addAll(bean.getData().getList());
                    // A zero-length list hides the RecyclerView and shows rl_empty, with the
                    // search text quoted in the message.
                    if (datas.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                        txNodatainfo.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "“" + et_search.getText().toString().trim() + "”暂无搜索结果", et_search.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    // A body gson cannot parse, or one with no data or list, throws into here and
                    // shows the same empty state as a zero-length result.
                    recyclerView.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                    txNodatainfo.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "“" + et_search.getText().toString().trim() + "”暂无搜索结果", et_search.getText().toString().trim()));

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                // Clearing the box fires afterTextChanged with empty text, which empties the list
                // and hides ll_close.
                et_search.setText("");
                recyclerView.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view; they are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 214 with a positive "gz" extra triggers a full new search rather than an
        // update of the single row at "posion".
        if (resultCode == 214 && resultCode == 214) {
            int gz = data.getIntExtra("gz", 0);
            int posion = data.getIntExtra("posion", 0);
            if (gz > 0) {
                datas.clear();
                adapter.notifyDataSetChanged();
                searchFriends();
            }

        }
    }
}
