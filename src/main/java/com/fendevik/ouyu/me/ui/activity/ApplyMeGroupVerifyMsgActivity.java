/*
 * Shows a paged list of requests to join a group and lets the user accept or reject each one.
 * getList posts the lastId cursor to "/group/verificationMessages", appends the returned items to
 * datas and stores the next cursor. The adapter renders datas through bindConvert, which wires
 * each row's accept and reject buttons to their own POST requests. A successful accept or reject
 * removes that row from datas and shows the empty view once none are left. Leaving through the
 * title-bar back button or the back key returns count to the caller with result code 79.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.ApplyMyGrounpMsgBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyMeGroupVerifyMsgActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    BaseQuickAdapter adapter;
    /**
     * Paging cursor. "0" asks for the first page; each successful load replaces it with the
     * server's lastId, and pull-to-refresh resets it to "0".
     */
    String lastId = "0";
    /**
     * Backing list shared with the adapter. Every change here is followed by notifyDataSetChanged
     * so the RecyclerView stays in step.
     */
    List<ApplyMyGrounpMsgBean.Msgbean> datas = new ArrayList<>();
    /**
     * Group id from the "gid" intent extra, sent as groupId by accept and reject. The list request
     * itself sends only lastId.
     */
    String gid = "";
    // Number of applications accepted on this screen, returned to the caller
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; refresh, recyclerView and
        // rlNodata stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_me_group_verify_msg;
    }

    @Override
    public void initView() {
        setTvTitle("验证消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        gid = getIntent().getStringExtra("gid");
        // The first page is requested before the adapter is built, which is why getList's success
        // handler checks adapter for null. The adapter wraps this same datas list, so items added
        // earlier still appear once it is attached.
        getList(0);

        adapter = new BaseQuickAdapter<ApplyMyGrounpMsgBean.Msgbean, BaseViewHolder>(R.layout.apply_me_group_verify_msg_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyMyGrounpMsgBean.Msgbean item) {
                bindConvert(helper, item, helper.getPosition());
            }

        };
        recyclerView.setAdapter(adapter);
    }

    private void bindConvert(BaseViewHolder helper, ApplyMyGrounpMsgBean.Msgbean item, int position) {
        CircleImageView iv_avatar = (CircleImageView) helper.getView(R.id.iv_avatar);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_nickname);
        TextView btn_agetag = (TextView) helper.getView(R.id.btn_agetag);
        TextView tx_invietinfo = (TextView) helper.getView(R.id.tx_invietinfo);
        TextView tx_jujue = (TextView) helper.getView(R.id.tx_jujue);
        TextView tv_agree = (TextView) helper.getView(R.id.tv_agree);
        TextView tx_time = (TextView) helper.getView(R.id.tx_time);
        ImageView iv_sex = (ImageView) helper.getView(R.id.iv_sex);

        Glide.with(mContext).load(item.getUser().getAvatar()).into(iv_avatar);
        // The server sends the timestamp in seconds and timeAgo receives milliseconds, e.g. "120"
        // becomes 120000L. A non-numeric value throws NumberFormatException here.
        tx_time.setText(TimeUtil.timeAgo(Long.parseLong(item.getTimestamp()) * 1000L));
        tv_nickname.setText(item.getUser().getNickname());
        btn_agetag.setText(item.getUser().getAgeTag());

        // Only "1" gets the boy icon; any other value gets the girl icon.
        if (item.getUser().getSex().equals("1")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }

        // A null invitor throws inside this try, and the catch falls back to the plain application
        // text just as an empty nickname does. With an invitor, the sentence naming them is passed
        // to Out.matcherSearchText with the nickname and colour #FF3F70.
        try {
            if (TextUtils.isEmpty(item.getInvitor().getNickname())) {
                tx_invietinfo.setText("申请加入群聊");
            } else {
                tx_invietinfo.setText(Out.matcherSearchText(Color.parseColor("#FF3F70"), "由" + item.getInvitor().getNickname() + "邀请加入群聊", item.getInvitor().getNickname()));
            }
        } catch (Exception e) {
            tx_invietinfo.setText("申请加入群聊");
        }
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAgree();
            }

            // Kept as a method so ReTry can resend the same request, building params again from
            // the captured item.
            final void doAgree() {
                HashMap params = new HashMap<>();
                params.put("groupId", gid);
                params.put("userId", item.getUser().getUser_id());
                // invitorId is sent only under the same condition that made the row show the
                // invited text, so invited and self-applied requests are accepted differently.
                if (item.getInvitor() != null && !TextUtils.isEmpty(item.getInvitor().getNickname())) {
                    params.put("invitorId", item.getInvitor().getUser_id());
                }
                OkUtils.PostOk("/group/agree_join", params, new MyOkCallback(ApplyMeGroupVerifyMsgActivity.this, mContext, hd) {
                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);
                        Out.toastShort(ApplyMeGroupVerifyMsgActivity.this.mContext, "已同意该成员加入群聊！");
                        // The captured item is removed rather than the position, because the row's
                        // position may have changed since binding.
                        datas.remove(item);
                        adapter.notifyDataSetChanged();
                        if (datas.size() == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                        // Raised only after the server confirms the accept.
                        count++;
                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doAgree();
                    }
                });
            }
        });
        tx_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doJujue();
            }

            private void doJujue() {
                HashMap params = new HashMap<>();
                params.put("groupId", gid);
                params.put("userId", item.getUser().getUser_id());
                // Reject sends the item's type instead of an invitorId.
                params.put("type", item.getType());
                OkUtils.PostOk("/group/reject_apply", params, new MyOkCallback(ApplyMeGroupVerifyMsgActivity.this, mContext, hd) {
                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);
                        // Unlike accept, reject shows no toast and does not change count.
                        datas.remove(item);
                        if (datas.size() == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doJujue();
                    }
                });
            }
        });
    }

    /**
     * update is 0 for the first page or a refresh and 1 for load-more. Only in the first case does
     * an empty or failed result show the no-data view.
     */
    private void getList(final int update) {
        HashMap params = new HashMap<>();
        params.put("lastId", lastId);
        OkUtils.PostOk("/group/verificationMessages", params, new MyOkCallback(ApplyMeGroupVerifyMsgActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                // Both finish calls run whichever gesture started the request, and their
                // exceptions are ignored, so the other one is harmless.
                try {
                    refresh.finishRefresh();
                } catch (Exception e) {
                }
                try {
                    refresh.finishLoadmore();
                } catch (Exception e) {
                }

                try {
                    // Any parse failure or missing data lands in the catch below. On load-more it
                    // leaves the current list and cursor as they were.
                    ApplyMyGrounpMsgBean data = gson.fromJson(response, ApplyMyGrounpMsgBean.class);
                    datas.addAll(data.getData().getList());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Advances the cursor so the next load-more continues after the last item
                    // received.
                    lastId = data.getData().getLastId();
                    // Hidden on every success, then shown again below only when the first page
                    // came back empty.
                    rlNodata.setVisibility(View.GONE);
                    if (update == 0 && datas.size() == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    if (update == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("count", count);
                // Result code 79 with the "count" extra, the same as the back-key path, so either
                // exit reports how many were accepted.
                setResult(79, intent);
                finish();

            }
        });
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and rewinds the cursor before reloading, so a refresh never
                // appends duplicates of the first page.
                datas.clear();
                adapter.notifyDataSetChanged();
                lastId = "0";
                getList(0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Continues from the current lastId; rows already shown are kept.
                getList(1);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the screen always closes through the path
        // that sets the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("count", count);
            setResult(79, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
