/*
 * Shows a group's profile and a join button, filled from one of two sources. If the intent carries
 * a serialized group item under 'data', the page fetches the leader's profile and fills itself
 * from that item. Otherwise it reads the 'gid' extra, fetches the group info and then the leader,
 * and fills itself from the reply. Whether grounpId is empty decides which fill method runs and
 * what the copy-ID row copies.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.bean.SearchGrounpsBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.message.GrounpDataInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class GroupInfoActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tx_id)
    TextView txId;
    @BindView(R.id.rl_copyid)
    RelativeLayout rlCopyid;
    @BindView(R.id.et_group_desc)
    EditText etGroupDesc;
    @BindView(R.id.tv_group_desc_count)
    TextView tvGroupDescCount;
    @BindView(R.id.rl_qunlocaion)
    RelativeLayout rlQunlocaion;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    UserInfoBean userInfoBean;
    GrounpDataInfo grounpDataInfo;


    /**
     * Stays empty on the intent-item path; a non-empty value marks the lookup-by-id path.
     */
    private String grounpId = "";


    @Override
    public int getLayout() {
        return R.layout.activity_group_info;
    }

    @Override
    public void initView() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views; GroupInfoActivity_ViewBinding also attaches the debounced
        // click handlers.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // A missing 'data' extra makes getLeader_id throw NullPointerException, and a wrong type
        // makes the cast throw ClassCastException; either way the catch falls back to loading by
        // 'gid'.
        try {
            MyCreateGroupBean.DataBean.ListBean data = (MyCreateGroupBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
            this.data = data;
            String uid = data.getLeader_id();
            getUserBasicInfo(uid);
            setTvTitle(data.getName());
        } catch (Exception e) {
            grounpId = getIntent().getStringExtra("gid");
            getGroupInfoById(grounpId);

        }

        rlQunlocaion.setVisibility(View.GONE);

    }


    MyCreateGroupBean.DataBean.ListBean data;

    /**
     * Chains into getUserBasicInfo with the group's leader. A retry posts again with the same id,
     * and a parse failure is only printed, leaving the page unfilled.
     */
    private void getGroupInfoById(String gid) {
        HashMap map = new HashMap();
        map.put("groupId", gid);
        OkUtils.PostOk("/group/groupInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getGroupInfoById(gid);
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {

                    grounpDataInfo = gson.fromJson(result, GrounpDataInfo.class);
                    getUserBasicInfo(grounpDataInfo.getData().getLeader_id());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The leader's nickname is needed for the notice line, so both fill methods wait for this
     * reply.
     */
    private void getUserBasicInfo(String uid) {
        HashMap map = new HashMap();
        map.put("user_id", uid);
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo(uid);
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {

                    userInfoBean = gson.fromJson(result, UserInfoBean.class);

                    if (TextUtils.isEmpty(grounpId)) {
                        bindData();
                    } else {
                        bindData2();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void bindData2() {
        setTvTitle(grounpDataInfo.getData().getName());
        tvGroupName.setText(grounpDataInfo.getData().getName());
        Glide.with(mContext).load(grounpDataInfo.getData().getAvatar()).into(ivLogo);
        txId.setText("ID：" + grounpDataInfo.getData().getGroup_account());
        etGroupDesc.setText(grounpDataInfo.getData().getNotice());
        // updateTime is read as seconds and scaled to milliseconds, for example "90" becomes 90000
        // before timeAgo; a non-numeric value throws, and the caller's catch swallows it.
        tvGroupDescCount.setText(userInfoBean.getData().getNickname() + "发表于" + TimeUtil.timeAgo(Long.parseLong(grounpDataInfo.getData().getUpdateTime()) * 1000L));
        // Joining is refused only when count and limit are equal under equals; any other pair,
        // including a count above the limit, offers the join button.
        if (grounpDataInfo.getData().getMember_count().equals(grounpDataInfo.getData().getMaxMemberCount())) {
            tvCreate.setBackgroundResource(R.drawable.backbtngray107);
            tvCreate.setText("该群人数已达到上限");
            tvCreate.setEnabled(false);
        } else {
            tvCreate.setBackgroundResource(R.drawable.backbtnblue107);
            tvCreate.setText("申请加入");
            tvCreate.setOnClickListener(new ApplyClickListener(this));
        }


    }

    private void bindData() {
        tvGroupName.setText(data.getName());
        Glide.with(mContext).load(data.getAvatar()).into(ivLogo);
        txId.setText("ID：" + data.getGroup_account());
        etGroupDesc.setText(data.getNotice());
        tvGroupDescCount.setText(userInfoBean.getData().getNickname() + "发表于" + TimeUtil.timeAgo(Long.parseLong(data.getCreate_time()) * 1000L));
        // Both branches show the same text, and status "1" changes only the background to grey. No
        // ApplyClickListener is attached on this path.
        if (data.getStatus().equals("1")) {
            tvCreate.setBackgroundResource(R.drawable.backbtngray107);
            tvCreate.setText("正在审核");
        } else {
            tvCreate.setBackgroundResource(R.drawable.backbtnred107);
            tvCreate.setText("正在审核");
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.rl_copyid, R.id.rl_qunlocaion, R.id.tv_create})
    public void onViewClicked(View view) {
        // On the id path nothing is copied until the group info has arrived. Clicks on the other
        // bound views match no branch.
        if (view.getId() == R.id.rl_copyid) {
            //复制id
            if (TextUtils.isEmpty(grounpId)) {
                Out.copyText(data.getGroup_account(), mContext);
            } else if (grounpDataInfo != null) {
                Out.copyText(grounpDataInfo.getData().getGroup_account(), mContext);
            }
        }
    }

    private void bingInfo(SearchGrounpsBean.DataBean.ListBean data) {


    }
}
