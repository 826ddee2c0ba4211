/*
 * Group profile editor that loads a group's name, notice, avatar, member avatars and invite switch
 * from the server, and posts the user's changes back. initData sends the switch and group-info
 * requests. The group-info reply fans out to at most five member-avatar requests and the leader
 * request, and the leader reply calls bindData to fill the form. Saving runs through the click
 * listener to doSave, which uploads a newly picked local image before doChange posts the fields
 * and finishes with result 88. onCreate and onDestroy run through the tracing aspect, and
 * onDestroy deletes the file named by avatar.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpJoinSureKaiguanBean;
import com.fendevik.ouyu.bean.GrounpLeaderInfoBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.message.GrounpDataInfo;
import com.fendevik.ouyu.oss.OSSUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupEdit2Activity extends BaseActivity {
    /**
     * Static parts for onCreate and onDestroy, built once in ajc$preClinit and used each time
     * those methods build their join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Set by the group-info reply and null until then; the member-list tap, the switch toggle and
     * the listener's unchanged check all read it.
     */
    GrounpDataInfo grounpDataInfo;
    /**
     * Leader profile from the leader reply; it supplies cv1's image and is passed to the member
     * list screen.
     */
    GrounpLeaderInfoBean userInfoBean;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tx_indexname)
    TextView txIndexname;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.rl_changehead)
    TextView rlChangehead;
    @BindView(R.id.et_group_desc)
    EditText etGroupDesc;
    @BindView(R.id.tx_index_qianming)
    TextView txIndexQianming;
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
    @BindView(R.id.iv_kaiguan)
    ImageView ivKaiguan;
    @BindView(R.id.rl_yqqr)
    RelativeLayout rlYqqr;
    @BindView(R.id.ll_qunzhusee)
    LinearLayout llQunzhusee;
    @BindView(R.id.rl_qunlocaion)
    RelativeLayout rlQunlocaion;
    /**
     * Id taken from the "gid" extra; used for loading and saving, while the switch toggle uses the
     * id from the loaded group data.
     */
    String grounpId = "";
    /**
     * Switch state as a string, with "1" shown as open; null until the status reply arrives, then
     * flipped locally after each successful toggle.
     */
    private String ison;

    static {
        ajc$preClinit();
    }

    // Join point descriptors used by the tracing aspect for page open/close
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupEdit2Activity.java", GroupEdit2Activity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.GroupEdit2Activity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 385);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.message.ui.activity.GroupEdit2Activity", "",
                "", "", "void"), 491);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_edit2;
    }

    @Override
    public void initView() {


    }

    /**
     * chs is filled with cv2 to cv6 before the group-info request, because member avatars are
     * drawn into those slots by index; cv1 is kept for the leader.
     */
    @Override
    public void initData() {
        setTvTitle("编辑群资料");
        grounpId = getIntent().getStringExtra("gid");
        chs[0] = cv2;
        chs[1] = cv3;
        chs[2] = cv4;
        chs[3] = cv5;
        chs[4] = cv6;
        getGroupInfoById(grounpId);

        getKaiguan(grounpId);

        // This instance is not kept; doSave creates its own OSSUtils for the upload.
        OSSUtils ossUtils = new OSSUtils();
        ossUtils.initOSS();


    }

    /**
     * Shows the open or off image from the reported status. A parse failure is only logged and
     * leaves ison unchanged. ReTry sends the same request again with the same id.
     */
    private void getKaiguan(final String grounpId) {
        HashMap param = new HashMap();
        param.put("groupId", grounpId);
        OkUtils.PostOk("/group/invite_switch_status", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    GrounpJoinSureKaiguanBean grounpJoinSureKaiguanBean = gson.fromJson(response, GrounpJoinSureKaiguanBean.class);
                    ison = grounpJoinSureKaiguanBean.getData().getSwitch_on();
                    if (ison.equals("1")) {
                        ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanopen);
                    } else {
                        ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanoff);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void ReTry() {
                super.ReTry();
                getKaiguan(grounpId);
            }


        });
    }

    //获取群详细
    private void getGroupInfoById(final String group_id) {
        // The parsed reply is stored in grounpDataInfo and then drives the member-avatar and
        // leader requests, which run only if this parse succeeds.
        HashMap param = new HashMap();
        param.put("groupId", group_id);
        OkUtils.PostOk("/group/groupInfo", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                try {
                    grounpDataInfo = gson.fromJson(response, GrounpDataInfo.class);

                    // This inner catch lets a missing member list skip the avatars without
                    // stopping the leader request below.
                    try {
                        for (int i = 0; i < grounpDataInfo.getData().getMemberIds().size(); i++) {
                            // Stops after the last slot, so at most five head requests are sent no
                            // matter how many members there are.
                            if (i < chs.length)
                                getUserHead(grounpDataInfo.getData().getMemberIds().get(i), i);
                            else
                                break;
                        }
                    } catch (Exception e) {

                    }

                    // Keyed by the group id from the reply rather than the intent extra; only this
                    // chain ever reaches bindData.
                    getUserBasicInfo(grounpDataInfo.getData().getGroup_id());


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void ReTry() {
                super.ReTry();
                getGroupInfoById(group_id);
            }


        });
    }

    /**
     * Posts a group id to the leader endpoint, so the form stays empty until both the group reply
     * and the leader reply have parsed.
     */
    private void getUserBasicInfo(final String grounpId) {
        HashMap param = new HashMap();
        param.put("groupId", grounpId);
        OkUtils.PostOk("/group/leader", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    userInfoBean = gson.fromJson(response, GrounpLeaderInfoBean.class);
                    bindData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo(grounpId);
            }
        });
    }

    /**
     * Each call keeps its own index, so replies can return in any order and still land in the
     * right slot. Example: the third member id goes to index 2, which is cv4.
     */
    private void getUserHead(final String leadId, final int index) {
        HashMap param = new HashMap();
        param.put("user_id", leadId);
        OkUtils.PostOk("/user/otherUserInfo", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                try {
                    // This local shadows the field, so the leader data kept in userInfoBean is not
                    // touched.
                    UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
                    chs[index].setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(userInfoBean.getData().getAvatar()).into(chs[index]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserHead(leadId, index);
            }


        });
    }

    /**
     * Needs grounpDataInfo and userInfoBean both set; only the leader reply calls it, after the
     * group reply has parsed.
     */
    private void bindData() {

        Glide.with(mContext).load(grounpDataInfo.getData().getAvatar()).into(ivLogo);
        etGroupDesc.setText(grounpDataInfo.getData().getNotice());
        Glide.with(mContext).load(userInfoBean.getData().getAvatar()).into(cv1);
        // The group's avatar URL (the leader's when the group has none) seeds avatar, so an
        // unchanged save starts with "http" and skips the upload.
        avatar = TextUtils.isEmpty(grounpDataInfo.getData().getAvatar()) ? userInfoBean.getData().getAvatar() : grounpDataInfo.getData().getAvatar();

        edName.setText(grounpDataInfo.getData().getName());

        // Counters show the trimmed length against 8 and 40. Example: a name of "  Team A " shows
        // "6/8".
        txIndexname.setText(edName.getText().toString().trim().length() + "/8");
        txIndexQianming.setText(etGroupDesc.getText().toString().trim().length() + "/40");

        // The cursor goes to the trimmed length, so trailing spaces leave it short of the very
        // end.
        edName.setSelection(edName.getText().toString().trim().length());
        etGroupDesc.setSelection(etGroupDesc.getText().toString().trim().length());


    }

    /**
     * Keeps both counters updated while typing and wires the title bar's extra button to the save
     * check.
     */
    @Override
    public void setListener() {

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text shows 0; any other text shows the same trimmed count that bindData
                // shows.
                if (TextUtils.isEmpty(edName.getText().toString().trim()))
                    txIndexname.setText("0/8");
                else
                    txIndexname.setText(edName.getText().toString().trim().length() + "/8");

            }
        });

        etGroupDesc.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etGroupDesc.getText().toString().trim()))
                    txIndexQianming.setText("0/40");
                else
                    txIndexQianming.setText(etGroupDesc.getText().toString().trim().length() + "/40");
            }
        });

        getTv_more().setOnClickListener(new GroupEdit2Activity$7(this));
    }

    /**
     * Holds a remote URL from bindData, a local compressed path from the picker, or "/" plus the
     * uploaded name; doSave chooses its path by the "http" prefix.
     */
    String avatar;

    /**
     * Shows the loading dialog, then posts at once for a remote avatar, or uploads the local file
     * and posts from the upload callback.
     */
    final void doSave() {
        showLoading("正在上传数据...");
        //先上传头像
        if (avatar.startsWith("http")) {
            doChange();
        } else {
            OSSUtils ossUtils = new OSSUtils();
            ossUtils.setListener(new OSSUtils.OnSuccessListener() {
                @Override
                public void onSuccess(String url) {
                    // The uploaded name gets a leading "/" before it is sent as the avatar field.
                    avatar = "/" + url;
                    doChange();

                }
            });
            ossUtils.uploadImg(avatar);
        }

    }

    /**
     * On success it dismisses loading, sets result 88 for the caller and closes the page. ReTry
     * rereads the current avatar and field text when it posts again.
     */
    private void doChange() {
        HashMap param = new HashMap();
        param.put("groupId", grounpId);
        param.put("avatar", avatar);
        param.put("name", edName.getText().toString().trim());//群名称
        param.put("notice", etGroupDesc.getText().toString().trim());
        OkUtils.PostOk("/group/modify", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                dismissLoading();
                Out.toastShort(mContext, "修改成功！");
                setResult(88);
                finish();


            }

            @Override
            public void ReTry() {
                super.ReTry();
                doChange();
            }


        });
    }

    /**
     * Five member slots, cv2 to cv6 in order, filled in initData; getUserHead indexes into these.
     */
    CircleImageView[] chs = new CircleImageView[5];

    /**
     * Real onCreate body run by the aspect: the base onCreate comes first, then ButterKnife binds
     * the annotated views and the click handler.
     */
    static final void onCreate_aroundBody0(GroupEdit2Activity activity, Bundle bundle, JoinPoint point) {
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    // Page open is reported through the tracing aspect, which then runs the real body
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.pageOpen(new GroupEdit2Activity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles taps on the member strip, the change-avatar text and the switch image.
     */
    @OnClick({R.id.rl_membersheadshow, R.id.rl_changehead, R.id.iv_kaiguan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kaiguan:
                doSetKaiguan();
                break;
            case R.id.rl_changehead:
                pickPhoto();

                break;
            case R.id.rl_membersheadshow:
                // Ignores the tap until both the group and leader replies have arrived, because
                // the next screen needs the group name, the leader id and the leader data.
                if (grounpDataInfo == null || grounpDataInfo.getData() == null || userInfoBean == null) break;
                Intent intent = new Intent(mContext, GroupUsersListShowActvity.class);
                intent.putExtra("gid", grounpId);
                intent.putExtra("gname", grounpDataInfo.getData().getName());
                intent.putExtra("leaderid", grounpDataInfo.getData().getLeader_id());
                intent.putExtra("udata", userInfoBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the opposite of ison; the image and ison change only in the success callback.
     * Example: ison "1" sends "0", and on success shows the off image.
     */
    private void doSetKaiguan() {

        if (ison == null || grounpDataInfo == null) {
            return;
        }
        HashMap param = new HashMap();
        String toAsk = ison.equals("1") ? "0" : "1";
        param.put("groupId", grounpDataInfo.getData().getGroup_id());
        param.put("switch", toAsk);
        OkUtils.PostOk("/group/invite_switch", param, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                if (ison.equals("1")) {
                    ison = "0";
                    ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanoff);
                } else {
                    ison = "1";
                    ivKaiguan.setBackgroundResource(R.mipmap.grounpkaiguanopen);
                }


            }

            @Override
            public void ReTry() {
                super.ReTry();
                doSetKaiguan();
            }
        });
    }

    /**
     * Opens the gallery for images only, with a 1:1 crop and compression; the pick comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .withAspectRatio(1, 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * For a successful pick, each returned item's compressed path is set as avatar and previewed,
     * so with several items the last one wins. The cropped and original paths are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {

                        KLog.e("压缩---->" + media.getCompressPath());
                        KLog.e("原图---->" + media.getPath());
                        KLog.e("裁剪---->" + media.getCutPath());
                        avatar = media.getCompressPath();
                        Glide.with(mContext).load(avatar).into(ivLogo);

                    }

                    break;
            }
        }
    }

    /**
     * Real onDestroy body: runs the base onDestroy, then tries to delete the file named by avatar
     * and ignores any error.
     */
    static final void onDestroy_aroundBody2(GroupEdit2Activity activity, JoinPoint point) {
        activity.super$onDestroy();
        try {
            if (!TextUtils.isEmpty(activity.avatar)) {
                FileUtils.delete(activity.avatar);
            }
        } catch (Exception e) {
        }
    }

    // Page close is reported through the tracing aspect, which then runs the real body
    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.pageClose(new GroupEdit2Activity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The same unchecked rethrow as in the click listener, so onCreate and onDestroy can pass on
     * whatever the aspect throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These let the static aspect bodies call the base lifecycle methods on a given activity,
     * since a static method cannot use super directly.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
