/*
 * Shows one group's details and lets the viewer manage it. initData reads the group id and starts
 * two requests: one for the invite switch state, and one for the group info. The group info reply
 * requests up to five member avatars and then the leader, and only the leader's reply calls
 * bindData, so both beans exist before the header is filled. Taps copy the group account, open the
 * member list, toggle the invite switch or confirm a disband. The more icon opens
 * GroupEdit2Activity, and a result code of 88 reloads the info and the switch. onCreate and the
 * more-icon and cancel listeners run through TraceAspect.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpJoinSureKaiguanBean;
import com.fendevik.ouyu.bean.GrounpLeaderInfoBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.message.GrounpDataInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupEditActivity extends BaseActivity {
    /**
     * Built once by the static initializer; onCreate needs it to create the join point.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;

    static {
        initStaticParts();
    }

    // Describes onCreate for the page-open tracking join point.
    private static void initStaticParts() {
        Factory factory = new Factory("GroupEditActivity.java", GroupEditActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.GroupEditActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 276);
    }

    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tx_id)
    TextView txId;
    @BindView(R.id.et_group_desc)
    EditText etGroupDesc;
    @BindView(R.id.tv_group_desc_count)
    TextView tvGroupDescCount;
    @BindView(R.id.rl_copyid)
    RelativeLayout rlCopyid;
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
    @BindView(R.id.rl_qunlocaion)
    RelativeLayout rlQunlocaion;
    @BindView(R.id.iv_kaiguan)
    ImageView ivKaiguan;
    @BindView(R.id.tx_jiesan)
    TextView txJiesan;
    @BindView(R.id.rl_yqqr)
    RelativeLayout rlYqqr;
    @BindView(R.id.ll_qunzhusee)
    LinearLayout llQunzhusee;


    /**
     * Stays null until /group/leader succeeds; the member-list tap checks for that before using
     * it.
     */
    GrounpLeaderInfoBean userInfoBean;
    /**
     * Null until /group/groupInfo succeeds; read by bindData and by the copy, member list, switch
     * and disband actions.
     */
    GrounpDataInfo grounpDataInfo;
    /**
     * Starts empty and is replaced by the gid intent extra in initData.
     */
    String grounpId = "";

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        grounpId = getIntent().getStringExtra("gid");
        // chs must be filled before the requests start, because avatar replies index into it by
        // position.
        chs[0]=cv2;
        chs[1]=cv3;
        chs[2]=cv4;
        chs[3]=cv5;
        chs[4]=cv6;
        getGroupInfoById(grounpId);
        getKaiguan(grounpId);
    }


    /**
     * Reads the invite switch into ison; only the value "1" shows the open icon, and any other
     * value shows the off icon.
     */
    private void getKaiguan(String gId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", gId);
        OkUtils.PostOk("/group/invite_switch_status", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // MyOkCallback's retry repeats the same request with the same group id; the other
                // request methods follow this pattern.
                getKaiguan(gId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {

                    GrounpJoinSureKaiguanBean bean = gson.fromJson(s, GrounpJoinSureKaiguanBean.class);
                    // If the switch value is null, the equals call throws and the exception is
                    // only printed; while ison is null, doSetKaiguan ignores taps.
                    ison = bean.getData().getSwitch_on();
                    if (ison.equals("1")) {
                        ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanopen);
                    } else {
                        ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanoff);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Loads the group, then chains one avatar request per listed member plus the leader request;
     * bindData runs only from the leader reply.
     */
    private void getGroupInfoById(String group_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", group_id);
        OkUtils.PostOk("/group/groupInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getGroupInfoById(group_id);

            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    grounpDataInfo = gson.fromJson(s, GrounpDataInfo.class);
                    try {
                        // Capped by both the member list size and the five slots: with 8 member
                        // ids, indices 0 to 4 fill cv2 to cv6 and the rest are skipped, while cv1
                        // is left for the leader.
                        for (int i = 0; i < grounpDataInfo.getData().getMemberIds().size() && i < chs.length; i++) {
                            getUserHead(grounpDataInfo.getData().getMemberIds().get(i), i);
                        }
                    }
                    catch(Exception e)
                    {}
                    // Requested only after the group is parsed, so that bindData, reached from the
                    // leader reply, finds grounpDataInfo already set.
                    getUserBasicInfo(grounpDataInfo.getData().getGroup_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }


    private void getUserBasicInfo(String group_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", group_id);
        OkUtils.PostOk("/group/leader", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo(group_id);

            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    userInfoBean = gson.fromJson(s, GrounpLeaderInfoBean.class);
                    bindData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Five avatar slots, cv2 to cv6, filled by initData; slot i shows member i from the group
     * info.
     */
    CircleImageView[] chs = new CircleImageView[5];

    /**
     * Loads one member's avatar into chs[i] and makes that slot visible; i must be below
     * chs.length, which the caller's loop ensures.
     */
    private void getUserHead(String leadId, int i) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", leadId);
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserHead(leadId, i);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    UserInfoBean bean = gson.fromJson(s, UserInfoBean.class);

                    chs[i].setVisibility(View.VISIBLE);
                    Glide.with(GroupEditActivity.this.mContext).load(bean.getData().getAvatar()).into(chs[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Needs both grounpDataInfo and userInfoBean, which is why only the leader reply calls it.
     */
    private void bindData() {
        setTvTitle(grounpDataInfo.getData().getName());
        tvGroupName.setText(grounpDataInfo.getData().getName());
        Glide.with(mContext).load(grounpDataInfo.getData().getAvatar()).into(ivLogo);
        txId.setText("ID：" + grounpDataInfo.getData().getGroup_account());
        etGroupDesc.setText(grounpDataInfo.getData().getNotice());
        // updateTime is parsed and multiplied by 1000 before timeAgo, so "90" becomes 90000. A
        // non-numeric value throws NumberFormatException, which the leader callback's catch
        // prints, leaving this text and cv1 unset.
        tvGroupDescCount.setText(userInfoBean.getData().getNickname() + "发表于" + TimeUtil.timeAgo(Long.parseLong(grounpDataInfo.getData().getUpdateTime()) * 1000));
        Glide.with(mContext).load(userInfoBean.getData().getAvatar()).into(cv1);


    }

    /**
     * Invite switch value as a string: null until getKaiguan succeeds, then "1" for open or
     * anything else for off, and flipped locally after each successful toggle.
     */
    private String ison;

    @Override
    public void setListener() {
        // The more icon's listener opens GroupEdit2Activity with request code 88.
        getIv_more().setOnClickListener(new GroupEditActivity$5(this));
    }

    /**
     * Static so the closure can call it; the superclass onCreate runs before ButterKnife.bind, and
     * both run only when TraceAspect's pageOpen advice proceeds.
     */
    static final void onCreateBody(GroupEditActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    // Runs onCreate through TraceAspect so the page open is tracked.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The state order must match the casts in GroupEditActivity$AjcClosure1.run.
            aspect.pageOpen(new GroupEditActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @OnClick({R.id.rl_copyid, R.id.rl_membersheadshow, R.id.iv_kaiguan, R.id.tx_jiesan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_copyid:
                Out.copyText(grounpDataInfo.getData().getGroup_account(),mContext);
                break;
            case R.id.rl_membersheadshow:
                // Waits until both the group info and the leader have loaded, since their fields
                // go into the extras; earlier taps do nothing.
                if (grounpDataInfo == null || grounpDataInfo.getData() == null || userInfoBean == null) break;
                Intent it = new Intent(mContext, GroupUsersListShowActvity.class);
                it.putExtra("gid", grounpId);
                it.putExtra("gname", grounpDataInfo.getData().getName());
                it.putExtra("leaderid", grounpDataInfo.getData().getLeader_id());
                it.putExtra("udata", userInfoBean);
                startActivity(it);
                break;
            case R.id.iv_kaiguan:
                doSetKaiguan();
                break;
            case R.id.tx_jiesan:
                CommonDialog commonDialog = new CommonDialog(mContext);
                commonDialog.setTittle2("确定要解散该群聊吗？");
                commonDialog.show();
                // The dialog's cancel button only dismisses it, through GroupEditActivity$6;
                // disbanding happens only from the ok listener below.
                commonDialog.getTv_cancel().setOnClickListener(new GroupEditActivity$6(this, commonDialog));
                commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {

                        doExitGrounp();
                    }
                });
                break;
        }
    }

    /**
     * Disbands the group on the server. On success, it forgets the group in ChatGrounpActivity,
     * returns result code 22 to the caller and closes this screen.
     */
    private void doExitGrounp() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", grounpDataInfo.getData().getGroup_id());
        OkUtils.PostOk("/group/disband", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                ChatGrounpActivity.forget(mContext, grounpDataInfo.getData().getGroup_id());
                setResult(22);
                finish();

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doExitGrounp();
            }
        });

    }

    private void doSetKaiguan() {
        // Silently ignores taps until both the switch state and the group info are known.
        if (ison == null || grounpDataInfo == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // Requests the opposite state: "1" sends "0", and any other value, including "0", sends
        // "1".
        String s = ison.equals("1") ? "0" : "1";


        map.put("groupId", grounpDataInfo.getData().getGroup_id());
        map.put("switch", s);
        OkUtils.PostOk("/group/invite_switch", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String m) {
                super.SucessResponse(m);
                // The local value flips only after the server accepts, using the same rule as the
                // request, so ison and the icon match what was sent.
                if (ison.equals("1")) {
                    ison = "0";
                    ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanoff);
                } else {
                    ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanopen);
                    ison = "1";
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry rebuilds the request from the current ison rather than reusing s.
                doSetKaiguan();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads both the group info and the switch state when the result code is 88; any other
        // result code leaves the screen unchanged.
        if (resultCode == 88) {
            getGroupInfoById(grounpId);
            getKaiguan(grounpId);
        }


    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_edit;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate, which a static method cannot
     * call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
