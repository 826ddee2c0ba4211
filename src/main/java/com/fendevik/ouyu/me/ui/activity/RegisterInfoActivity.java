/*
 * Collects a new user's profile after sign-up (nickname, gender, birthday and avatar) and sends it
 * to the server. On start it loads the account id, which then triggers loading the server's
 * default nickname and avatars, while separately fetching object-storage credentials into the
 * shared static Config. Picking a gallery photo replaces the avatar with a local file, which must
 * be uploaded with those credentials before submitting; default avatars are sent by their server
 * path instead. After the server accepts the profile, the sign-up screens are closed and the main
 * screen opens.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.DefaultBaseInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PickerSetUtils;
import com.fendevik.ouyu.utils.StringUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tx_index)
    TextView txIndex;
    /**
     * Set by the nickname watcher, but the submit button's state does not depend on it.
     */
    private boolean inputState = false;
    /**
     * Set on any gender tap, but the submit button's state does not depend on it.
     */
    private boolean genderState = false;
    /**
     * Becomes true only when a birthday is confirmed in the picker; it alone decides whether
     * submit is enabled.
     */
    boolean birthdayState = false;
    /**
     * "1" after choosing the boy option, "0" after the girl option; it starts as "0", matching the
     * first default avatar loaded by getUserDefault.
     */
    private String gender = "0";
    /**
     * Account id from /user/userinfo; sent as userId, so submit relies on that reply having
     * arrived.
     */
    private String account;
    private String nickName = "";
    /**
     * Either a default avatar's display URI (starts with "http") or a compressed local file path
     * after a gallery pick; submit branches on which one it holds.
     */
    private String avatar;
    /**
     * Stored server path of the current default avatar, sent instead of the URI when no photo was
     * picked.
     */
    private String avatar2;
    //选择相册的时候用
    private int iconchange = 0;
    /**
     * Null until the /user/defaultInfo reply is parsed; the gender buttons read avatar entries 0
     * and 1 from it.
     */
    DefaultBaseInfo defaultBaseInfo;

    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.iv_boy_check)
    ImageView iv_boy_check;
    @BindView(R.id.iv_boy)
    ImageView iv_boy;
    @BindView(R.id.iv_girl_check)
    ImageView iv_girl_check;
    @BindView(R.id.iv_girl)
    ImageView iv_girl;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Birthday as year-month-day for the request, separate from the dotted form shown on screen.
     */
    String birthdayStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getUserBasicInfo();
        getOSS();
    }

    /**
     * 获取OSS
     */
    private void getOSS() {
        GetOSSRequest getOSSRequest = new GetOSSRequest();
        // The reply fills static Config fields that upLoadAvatar later reads when building its
        // credentials and bucket, so an upload uses whatever this call last stored. Empty strings
        // leave the earlier value in place, but overtime is always copied.
        getOSSRequest.getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean bean) {
                OSSBean.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    String accessKey = dataBean.getAccessKey();
                    String accessSecret = dataBean.getAccessSecret();
                    String bucket = dataBean.getBucket();
                    String domain = dataBean.getDomain();
                    long overtime = dataBean.getOvertime();
                    String token = dataBean.getToken();
                    if (!TextUtils.isEmpty(accessKey)) {
                        Config.OSS_ACCESS_KEY_ID = accessKey;
                    }
                    if (!TextUtils.isEmpty(accessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = accessSecret;
                    }
                    if (!TextUtils.isEmpty(bucket)) {
                        Config.BUCKET_NAME = bucket;
                    }
                    if (!TextUtils.isEmpty(domain)) {
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }
                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }
                    Config.TIME = overtime;
                }
            }

            @Override
            public void retry() {
                // On failure the request is repeated every 2000 ms through hd until it succeeds.
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOSS();
                    }
                }, 2000);
            }
        });
    }

    /**
     * 获取用户ID
     */
    private void getUserBasicInfo() {
        // On success this chains into getUserDefault, so defaults load only after the account id
        // is known; ReTry repeats the same request.
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(RegisterInfoActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                UserInfoBean.DataBean data = userInfoBean.getData();
                account = data.getAccount();//用户ID
                getUserDefault();
                TalkingDataAppCpa.onRegister(account);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo();
            }
        });
        // Runs right after the request is queued, not in the callback, so submit starts disabled
        // while birthdayState is still false.
        inputInfoListener();
    }

    @Override
    public void setListener() {
        rlTx.setOnClickListener(this);
        iv_boy.setOnClickListener(this);
        iv_girl.setOnClickListener(this);
        tv_birthday.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If stringFilter removes any character, setText re-enters this callback with the
                // shorter text, and the lengths then match, so the counter is updated on that
                // second pass. Example: 13 typed characters with 2 filtered out leave 11, shown as
                // "11/12" if nothing else changes.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    String temp = StringUtils.stringFilter(s.toString());
                    if (temp.length() != s.toString().length()) {
                        et_nickname.setText(temp);
                        et_nickname.setSelection(temp.length());
                    } else {
                        txIndex.setVisibility(View.VISIBLE);
                        txIndex.setText(et_nickname.getText().toString().trim().length() + "/12");
                        inputState = true;
                    }
                } else {
                    // With an empty or blank field the counter shows the hint's length, not zero.
                    txIndex.setText(et_nickname.getHint().toString().trim().length() + "/12");
                    inputState = false;
                }
                inputInfoListener();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open, since submit shows it and only a reply or a
        // failed upload hides it.
        dismissLoading();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the initial touch is checked, so the keyboard hides once per gesture, when the base
        // helper decides the touch falls outside the focused view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                hindKeybord();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes its key-up, so the base handling for back does
        // not run on this screen.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    //表单输入合法性验证
    final void inputInfoListener() {
        // Only the birthday gates submission; nickname and gender have fallbacks (server default
        // nickname, gender "0").
        if (birthdayState) {
            tv_submit.setEnabled(true);
            tv_submit.setBackgroundResource(R.drawable.backbtnred107);
        } else {
            tv_submit.setBackgroundResource(R.drawable.backbtngray107);
            tv_submit.setEnabled(false);
        }
    }


    private void showBirthday() {
        View headView = View.inflate(this, R.layout.birthday_select_head_layout, null);
        TextView tvConfirm = (TextView) headView.findViewById(R.id.tv_confirm);
        final DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("", "", "");

        // Passing the current text lets the picker start from the previously shown value.
        String birthday = tv_birthday.getText().toString().trim();

        picker.setHeaderView(headView);
        PickerSetUtils.setDatePicker(picker, this, birthday);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String year = picker.getSelectedYear();
                final String month = picker.getSelectedMonth();
                String day = picker.getSelectedDay();
                // For selections 1990, 05 and 12 the label shows "1990.05.12" while birthdayStr
                // becomes "1990-05-12".
                tv_birthday.setText(year + "." + month + "." + day);
                birthdayStr = year + "-" + month + "-" + day;
                picker.dismiss();
                birthdayState = true;
                inputInfoListener();
            }
        });
        picker.show();
    }

    /**
     * 性别选择
     *
     * @param isChecked
     */
    private void genderSelect(boolean isChecked) {
        // true selects the boy option, false the girl option; the icons and check marks are
        // swapped so exactly one side appears chosen.
        genderState = true;
        if (isChecked) {
            gender = "1";
            iv_boy_check.setVisibility(View.VISIBLE);
            iv_girl_check.setVisibility(View.INVISIBLE);
            iv_boy.setBackgroundResource(R.mipmap.icon_regist_boy_choosed);
            iv_girl.setBackgroundResource(R.mipmap.icon_regist_girl_notchoose);
        } else {
            gender = "0";
            iv_boy_check.setVisibility(View.INVISIBLE);
            iv_girl_check.setVisibility(View.VISIBLE);
            iv_boy.setBackgroundResource(R.mipmap.icon_regist_boy_notchoose);
            iv_girl.setBackgroundResource(R.mipmap.icon_regist_girl_chooed);
        }
        inputInfoListener();
    }

    /**
     * 选择本地相册图片上传
     */
    private void pickPhoto() {
        // Single selection with 1:1 cropping and compression; the result arrives in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .isGif(false)
                .withAspectRatio(1, 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //头像选择相册回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave avatar and iconchange untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // In single mode the list holds one item; if several came back the last one
                    // would win.
                    for (LocalMedia media : selectList) {
                        // The compressed path is what gets uploaded and later deleted after a
                        // successful submit.
                        avatar = media.getCompressPath();
                        Glide.with(this).load(media.getCompressPath()).into(iv_avatar);
                        //替换接口中默认头像为从相册选择
                        iconchange = 1;
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tx:
                pickPhoto();
                break;
            case R.id.tv_birthday:
                showBirthday();
                break;
            case R.id.iv_boy:
                // While no photo has been picked, choosing a gender also swaps in the matching
                // default avatar: index 1 for boy, index 0 for girl. If the defaults have not
                // loaded or the list is too short, the exception is caught before genderSelect
                // runs, so the tap changes nothing.
                if (iconchange == 0){
                    try {
                        avatar = defaultBaseInfo.getData().getAvatar().get(1).getUri();
                        avatar2 = defaultBaseInfo.getData().getAvatar().get(1).getPath();
                        Glide.with(this).load(avatar).into(iv_avatar);
                        genderSelect(true);
                    }catch (Exception e){

                    }
                }else {
                    genderSelect(true);
                }
                break;
            case R.id.iv_girl:
                if (iconchange == 0){
                    try {
                        avatar = defaultBaseInfo.getData().getAvatar().get(0).getUri();
                        avatar2 = defaultBaseInfo.getData().getAvatar().get(0).getPath();
                        Glide.with(this).load(avatar).into(iv_avatar);
                        genderSelect(false);
                    }catch (Exception e){

                    }
                }else {
                    genderSelect(false);
                }
                break;
            case R.id.tv_submit:
                showLoading();
                // A value starting with "http" is still the server's default avatar, so its stored
                // path (avatar2) is sent as is; with no avatar at all (the defaults never came)
                // avatar2 is null too and none is sent. Anything else is a local file from the
                // gallery, which must be uploaded first; the upload then submits the new object key.
                if (avatar == null || avatar.startsWith("http")) {
                    submitPersonalInfo(avatar2);
                } else {
                    upLoadAvatar();
                }
                break;
        }
    }

    //默认注册信息
    private void getUserDefault() {
        OkUtils.PostOk("/user/defaultInfo", null, new MyOkCallback(RegisterInfoActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Any parsing or missing-field exception is only printed, leaving the nickname
                // empty and avatar null; submit then sends no avatar.
                try {
                    Gson gson = new Gson();
                    defaultBaseInfo = gson.fromJson(s, DefaultBaseInfo.class);

                    nickName = defaultBaseInfo.getData().getNickname();
                    et_nickname.setText(nickName);
                    txIndex.setVisibility(View.VISIBLE);
                    txIndex.setText(nickName.length() + "/12");
                    // Index 0 is the same entry the girl option uses, matching the initial gender
                    // "0".
                    avatar = defaultBaseInfo.getData().getAvatar().get(0).getUri();
                    avatar2 = defaultBaseInfo.getData().getAvatar().get(0).getPath();
                    Glide.with(RegisterInfoActivity.this).load(avatar).into(iv_avatar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void upLoadAvatar() {
        // Credentials, token and bucket come from the Config values stored by getOSS.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        // The system property "ouyu.server" overrides the built-in endpoint when it is set.
        final String endpoint = System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com");
        final OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        // The device id plus the current time in milliseconds makes each upload key distinct on a
        // device.
        String objectKey = "img/" + new DeviceUuidUtils(this).getDeviceUuid() + System.currentTimeMillis() + ".jpg";
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objectKey, avatar);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                KLog.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // On success the object key, not a URL, is submitted as the avatar value.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                submitPersonalInfo(request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The UI work is posted to hd so dismissing the dialog and showing the toast
                // happen through the activity's handler rather than on the upload callback's
                // thread.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast("图片上传失败，请重试");
                    }
                });
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    KLog.e("ErrorCode", serviceException.getErrorCode());
                    KLog.e("ErrorCode", serviceException.getStatusCode() + "");
                    KLog.e("ErrorCode", serviceException.getMessage());
                    KLog.e("RequestId", serviceException.getRequestId());
                    KLog.e("HostId", serviceException.getHostId());
                    KLog.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    //提交个人信息
    private void submitPersonalInfo(String avatar) {
        // A blank field keeps the earlier nickName, which is the server default loaded in
        // getUserDefault.
        if (!TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
            nickName = et_nickname.getText().toString().trim();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", account);
        map.put("avatar", avatar);
        map.put("nickname", nickName);
        map.put("sex", gender);
        // Empty birthdays are not sent, but submit cannot be tapped before one is confirmed.
        if (!TextUtils.isEmpty(birthdayStr)) {
            map.put("birthday", birthdayStr);
        }
        // Records an analytics event for the chosen gender: "0" counts as female, anything else as
        // male.
        if (TextUtils.equals(gender, "0")) {
            CustomBuriedPoint.eventActivity("Setting_Sex_Pick_Female", this);
        } else {
            CustomBuriedPoint.eventActivity("Setting_Sex_Pick_Male",this);
        }
        Out.out("map====" + map);
        OkUtils.PostOk("/user/uploadBasicInfo", map, new MyOkCallback(RegisterInfoActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                dismissLoading();
                // Uses the field avatar, not the parameter: after a gallery pick it is the local
                // compressed file, already uploaded.
                FileUtils.delete(RegisterInfoActivity.this.avatar);
                showToast("注册成功");
                EventBus.getDefault().post(new RefreshUserInfoEvent());

                // Closes the earlier sign-up and login screens so back navigation from the main
                // screen does not return to them.
                ActivityUtils.finishActivity(RegisterActivity.class);
                ActivityUtils.finishActivity(LoginActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
                //关闭当前的在跳转到主页
                Intent intent = new Intent(RegisterInfoActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same avatar value, so a photo is not uploaded again.
                submitPersonalInfo(avatar);
            }
        });
    }

}
