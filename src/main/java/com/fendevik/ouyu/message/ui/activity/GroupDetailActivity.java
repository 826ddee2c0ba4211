/*
 * Shows a group's profile screen: it takes a group id from the launching intent, fetches the
 * group's info, then the leader's info, and fills the views once both have arrived. The group
 * response also starts one avatar request per member for at most five members, each filling a
 * fixed slot among cv2 to cv6, while cv1 is kept for the leader. Tapping the member strip opens
 * the member list with the fetched data. Tapping the exit button asks for confirmation, posts a
 * leave request and finishes with result code 22. Every request sends itself again with the same
 * arguments when its callback retries.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpLeaderInfoBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.message.GrounpDataInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.view.CommonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class GroupDetailActivity extends BaseActivity {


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
    @BindView(R.id.cv1)
    CircleImageView cv1;
    @BindView(R.id.cv2)
    CircleImageView cv2;
    @BindView(R.id.cv3)
    CircleImageView cv3;
    @BindView(R.id.cv4)
    CircleImageView cv4;
    @BindView(R.id.cv5)
    CircleImageView cv5;
    @BindView(R.id.cv6)
    CircleImageView cv6;
    @BindView(R.id.rl_membersheadshow)
    LinearLayout rlMembersheadshow;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Parsed group response; it stays null until the /group/groupInfo request succeeds, and both
     * bindData and the leave request read it.
     */
    GrounpDataInfo grounpDataInfo;
    /**
     * Group id from the "gid" intent extra, passed on to the member list screen.
     */
    String grounpId = "";
    /**
     * Avatar slots for members in response order; it has five entries, so at most five member
     * avatars are requested.
     */
    CircleImageView[] chs = new CircleImageView[5];
    /**
     * Parsed leader response, set only after the group response, so once it is non-null both
     * responses are present.
     */
    GrounpLeaderInfoBean userInfoBean;

    @Override
    public int getLayout() {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // The slots are filled before the request is sent so that getUserHead can index them; cv1
        // is left out because bindData puts the leader's avatar there.
        grounpId=getIntent().getStringExtra("gid");
        chs[0] = cv2;
        chs[1] = cv3;
        chs[2] = cv4;
        chs[3] = cv5;
        chs[4] = cv6;
        getGroupInfoById(grounpId);
    }

    //查询群信息
    private void getGroupInfoById(String group_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", group_id);
        // The success callback drives the rest of the loading chain: member avatars, then the
        // leader request, then bindData.
        OkUtils.PostOk("/group/groupInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same request with the captured id.
                getGroupInfoById(group_id);
            }

            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                try {
                    grounpDataInfo = gson.fromJson(msg, GrounpDataInfo.class);
                    try {
                        // Failures in this loop, such as a missing member list, are swallowed so
                        // the leader request below still runs.
                        for (int i = 0; i < grounpDataInfo.getData().getMemberIds().size(); i++) {
                            // A group of eight members yields requests for indexes 0 to 4 only.
                            if (i >= chs.length) break;
                            getUserHead(grounpDataInfo.getData().getMemberIds().get(i), i);
                        }
                    } catch (Exception e) {
                    }

                    // Uses the id from the response rather than the intent extra, and is chained
                    // here so bindData finds grounpDataInfo already set.
                    getUserBasicInfo(grounpDataInfo.getData().getGroup_id());
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    //查询群主
    private void getUserBasicInfo(String grounpId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", grounpId);
        OkUtils.PostOk("/group/leader", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo(grounpId);
            }

            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                try {
                    userInfoBean = gson.fromJson(msg, GrounpLeaderInfoBean.class);
                    // Both beans are now set, which bindData needs.
                    bindData();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    //查询群成员的头像
    private void getUserHead(String leadId, int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", leadId);
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserHead(leadId, index);
            }

            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                try {
                    // This local bean is separate from the leader field of the same name.
                    UserInfoBean userInfoBean = gson.fromJson(msg, UserInfoBean.class);
                    // The slot index is fixed when the request is made, so responses arriving out
                    // of order still land in that member's own slot.
                    chs[index].setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(userInfoBean.getData().getAvatar()).into(chs[index]);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    private void bindData() {
        setTvTitle(grounpDataInfo.getData().getName());
        tvGroupName.setText(grounpDataInfo.getData().getName());
        Glide.with(mContext).load(grounpDataInfo.getData().getAvatar()).into(ivLogo);
        txId.setText("ID：" + grounpDataInfo.getData().getGroup_account());
        etGroupDesc.setText(grounpDataInfo.getData().getNotice());
        // updateTime is treated as seconds and scaled to milliseconds, so "120" becomes 120000
        // before it reaches timeAgo.
        tvGroupDescCount.setText(userInfoBean.getData().getNickname() + "发表于" + TimeUtil.timeAgo(Long.parseLong(grounpDataInfo.getData().getUpdateTime()) * 1000));
        // cv1 shows the leader avatar, apart from the member slots in chs.
        Glide.with(mContext).load(userInfoBean.getData().getAvatar()).into(cv1);

    }

    @OnClick({R.id.rl_copyid, R.id.rl_membersheadshow, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_membersheadshow:
                // Reads both responses, so the tap is ignored until they have arrived.
                if (grounpDataInfo == null || grounpDataInfo.getData() == null || userInfoBean == null) break;
                // The member list gets the id, the name, the leader id and the whole leader bean;
                // putExtra only accepts such an object if it is Serializable or Parcelable.
                Intent intent = new Intent(mContext,GroupUsersListShowActvity.class);
                intent.putExtra("gid",grounpId);
                intent.putExtra("gname",grounpDataInfo.getData().getName());
                intent.putExtra("leaderid",grounpDataInfo.getData().getLeader_id());
                intent.putExtra("udata",userInfoBean);
                startActivity(intent);
                break;
            case R.id.tv_create:
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setTittle2("确定退出该群聊吗？");
                dialog.show();

                // Cancel only dismisses the dialog; no request is sent.
                dialog.getTv_cancel().setOnClickListener(new CancelClickListener(dialog));
                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        doExitGrounp();
                    }

                    private void doExitGrounp() {
                        HashMap<String, String> map = new HashMap<>();
                        // Takes the group id from the fetched response, not from the intent extra.
                        map.put("groupId", grounpDataInfo.getData().getGroup_id());
                        OkUtils.PostOk("/group/leave", map, new MyOkCallback(GroupDetailActivity.this, mContext, hd) {
                            @Override
                            public void SucessResponse(String msg) {
                                super.SucessResponse(msg);
                                // On success, forget is called with the group id, then result code
                                // 22 is returned to the starting activity before this screen
                                // closes.
                                ChatGrounpActivity.forget(mContext, grounpDataInfo.getData().getGroup_id());
                                setResult(22);
                                finish();
                            }

                            @Override
                            public void ReTry() {
                                super.ReTry();
                                // A retry sends the leave request again through the same method.
                                doExitGrounp();
                            }
                        });
                    }
                });

                break;
        }
    }

    /**
     * Click listener that holds the dialog it closes.
     */
    class CancelClickListener implements View.OnClickListener {
        private CommonDialog commonDialog;

        CancelClickListener(CommonDialog commonDialog) {
            this.commonDialog = commonDialog;
        }

        @Override
        public void onClick(View v) {
            commonDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to views of the inflated
        // layout; the fields are null until this runs.
        ButterKnife.bind(this);
    }


}
