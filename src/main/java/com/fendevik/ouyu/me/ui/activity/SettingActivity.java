/*
 * Hosts the settings screen: it binds its rows and labels, fills the cache-size and login labels,
 * and sends each row tap to another screen, a dialog or a server request. initData sets the labels
 * and asks the server for app config, which decides whether the bind-phone row is visible. Taps on
 * most rows go through onClick. The rl_shiming row instead goes through onViewClicked, which
 * fetches user info and picks one of three screens. Server calls go through OkUtils.PostOk with a
 * callback whose ReTry sends the same request again. Logout first cancels push on the server, then
 * clears stored ids, stops the TCP link through EventBus and leaves the screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AppConfigean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.UserCOnfigDataInfo;
import com.fendevik.ouyu.utils.DataCleanManager;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_notice_and_privacy)
    RelativeLayout rl_notice_and_privacy;
    @BindView(R.id.rl_black_list)
    RelativeLayout rl_black_list;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rl_bind_phone;
    @BindView(R.id.rl_setting_pwd)
    RelativeLayout rl_setting_pwd;
    @BindView(R.id.rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.rl_feed_back)
    RelativeLayout rl_feed_back;
    @BindView(R.id.rl_clear_memory)
    RelativeLayout rl_clear_memory;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_memory)
    TextView tv_memory;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.rl_shiming)
    RelativeLayout rlShiming;
    /**
     * Passed in through the "data" intent extra in initData, and read only when the password row
     * is tapped; it may be null if no extra was supplied.
     */
    UserInfoBean.DataBean userData;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTvTitle("设置");
    }

    @Override
    public void initData() {
        getAppConfig();
        // Any value of the extra that is not a UserInfoBean.DataBean fails the cast here.
        userData = (UserInfoBean.DataBean) getIntent().getSerializableExtra("data");
        String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        getAppConfig();
        // An empty size string leaves tv_memory showing whatever text the layout gave it.
        if (!TextUtils.isEmpty(totalCacheSize)) {
            tv_memory.setText(totalCacheSize);
        }

        // The label depends only on whether a token is present when the screen opens; it is not
        // refreshed if the token changes later.
        if (!TextUtils.isEmpty(UserInfo.user_token)) {
            tv_login.setText("退出登录");
        } else {
            tv_login.setText("登录");
        }
    }

    private void getAppConfig() {
        // Sends a null body and parses the reply with the activity's gson instance.
        OkUtils.PostOk("/home/appconfig", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    AppConfigean config = SettingActivity.this.gson.fromJson(result, AppConfigean.class);
                    // Only androidChecking equal to "1" hides the bind-phone row. A parse failure,
                    // a missing data object or a null flag throws, and the catch shows the row, so
                    // the row stays reachable unless the server clearly says "1".
                    if (config.getData().getAndroidChecking().equals("1")) {
                        rl_bind_phone.setVisibility(View.GONE);
                    } else {
                        rl_bind_phone.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    rl_bind_phone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                // ReTry calls the same method again, so each retry builds a new callback and there
                // is no limit on attempts.
                super.ReTry();
                getAppConfig();
            }
        });
    }

    @Override
    public void setListener() {
        // The rl_shiming row is left out here because its listener comes from the generated
        // binding through @OnClick.
        rl_notice_and_privacy.setOnClickListener(this);
        rl_black_list.setOnClickListener(this);
        rl_bind_phone.setOnClickListener(this);
        rl_setting_pwd.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_feed_back.setOnClickListener(this);
        rl_clear_memory.setOnClickListener(this);
        tv_login.setOnClickListener(this);

    }

    @OnClick(R.id.rl_shiming)
    public void onViewClicked() {
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever Out.isFastClick() returns false, before any row is handled.
        if (Out.isFastClick() == false) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_notice_and_privacy:
                // Started for result with request code 77, so onActivityResult reloads the user
                // config when that screen closes.
                startActivityForResult(new Intent(mContext, NoticeAndPrivacyActivity.class), 77);
                break;
            case R.id.rl_black_list:
                goToNextActivity(BlackListActivity.class);
                break;
            case R.id.rl_bind_phone:
                goToNextActivity(BindThirdActivity.class);
                break;
            case R.id.rl_setting_pwd:
                // If userData is null, getAccount throws a NullPointerException; the catch turns
                // this into a network-error toast instead of a crash.
                try {
                    Intent intent = new Intent(mContext, AccountSecurityActivity.class);
                    intent.putExtra("uacount", userData.getAccount());
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    Out.toastShort(mContext, "网络异常，请退出检查网络！");
                }
                break;
            case R.id.rl_about:
                //关于OUYU
                goToNextActivity(AboutWeActivity.class);
                break;
            case R.id.rl_service:
                goToNextActivity(KefuActivity.class);
                break;
            case R.id.rl_feed_back:
                goToNextActivity(FeedBackSelectActivity.class);
                break;
            case R.id.tv_login:
                // A new dialog is built on each tap. Cancel only dismisses it; OK starts the
                // push-cancel request and dismisses the dialog without waiting for the reply.
                final CommonDialog dialog = new CommonDialog(mContext);
                dialog.setTittle2("确定要退出吗？");
                dialog.show();
                dialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        doUnBindpush();
                        dialog.dismiss();
                    }

                    // A method of the anonymous listener, so ReTry can call it again.
                    void doUnBindpush() {
                        OkUtils.PostOk("/push/cancel", null, new OkCallback(mContext) {
                            @Override
                            public void ReTry() {
                                super.ReTry();
                                doUnBindpush();
                            }

                            @Override
                            public void SucessResponse(String result) {
                                super.SucessResponse(result);
                                // MyApplication.mainActivity is finished first on either branch,
                                // so a null reference there would throw before any stored data is
                                // cleared.
                                MyApplication.mainActivity.finish();
                                // With a token, uid and isvip are both cleared and the screen
                                // closes after LoginUtils.outOfLogin. Without one, only uid is
                                // cleared and the login screen opens, while this activity stays
                                // open.
                                if (!TextUtils.isEmpty(UserInfo.user_token)) {
                                    SharedPreferences.Editor editor = getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit();
                                    editor.putString("uid", "");
                                    editor.putString("isvip", "");
                                    // commit writes synchronously, so the cleared values are on
                                    // disk before the TCP stop event and the next screen.
                                    editor.commit();
                                    try {
                                        MyMessageEvent event = new MyMessageEvent("stopTcp");
                                        EventBus.getDefault().post(event);
                                    } catch (Exception e) {
                                    }
                                    LoginUtils.outOfLogin(SettingActivity.this);
                                    finish();
                                } else {
                                    SharedPreferences.Editor editor = getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit();
                                    editor.putString("uid", "");
                                    editor.commit();
                                    try {
                                        MyMessageEvent event = new MyMessageEvent("stopTcp");
                                        EventBus.getDefault().post(event);
                                    } catch (Exception e) {
                                    }
                                    goToNextActivity(LoginActivity.class);
                                    //登录
                                }
                            }
                        });
                    }
                });

                break;
            case R.id.rl_clear_memory:
                clearMemory();
                break;

        }
    }

    /**
     * Only the OK button clears anything; a dismissed dialog leaves the cache alone.
     */
    private void clearMemory() {
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setContent("此操作将清理包含离线内容、图片、 视频等数据，是否确认清理？");
        commonDialog.setContent2("（清理后不影响App正常使用）");
        commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
            @Override
            public void onOk() {
                commonDialog.dismiss();
                DataCleanManager.clearAllCache(SettingActivity.this);
                // The size is read again after clearing, so tv_memory shows what is left rather
                // than a fixed zero.
                String totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                if (!TextUtils.isEmpty(totalCacheSize)) {
                    tv_memory.setText(totalCacheSize);
                }
            }
        });
        commonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on request code 77 whatever the resultCode, so the config is reloaded even if that
        // screen was cancelled.
        if (requestCode == 77) {
            getUserConfig();
        }
    }

    private void getUserConfig() {
        // Stores the server's isNotice value in the application instance, then posts "removeouyu"
        // so subscribers can react to the change.
        OkUtils.PostOk("/user/config", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    Gson gson = new Gson();
                    UserCOnfigDataInfo userConfig = gson.fromJson(result, UserCOnfigDataInfo.class);
                    MyApplication.getInstance().setIsNotice(userConfig.getData().getIsNotice());
                    MyMessageEvent myMessageEvent = new MyMessageEvent("removeouyu");
                    EventBus.getDefault().post(myMessageEvent);
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserConfig();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate. The generated binding looks up views in the
        // window's decor view and throws for any missing required id, so the layout has to be in
        // place by this point.
        ButterKnife.bind(this);
    }

    private void getUserInfo() {
        // Uses MyOkCallback, which also gets the activity and hd, unlike the plain OkCallback used
        // elsewhere in this class.
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(this, mContext, hd) {

            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo();
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    UserInfoBean info = new Gson().fromJson(result, UserInfoBean.class);
                    // verified "1" with faceStatus "1" opens ShimingAccountActivity with name, id
                    // number and the whole bean. verified "1" with any other faceStatus, for
                    // example "0", opens ShimingrenzhenFaceActivity with only name and number. Any
                    // other verified value opens ShimingrenzhenActivity for result. A null
                    // verified throws and falls to the toast.
                    if (info.getData().getVerified().equals("1") && TextUtils.equals(info.getData().faceStatus, "1")) {
                        Intent accountIntent = new Intent(mContext, ShimingAccountActivity.class);
                        accountIntent.putExtra("name", info.getData().getFullName());
                        accountIntent.putExtra("number", info.getData().getIdCard());
                        accountIntent.putExtra("data", info);
                        startActivity(accountIntent);
                    } else if (info.getData().getVerified().equals("1")) {
                        Intent activityIntent = new Intent(mContext, ShimingrenzhenFaceActivity.class);
                        activityIntent.putExtra("name", info.getData().getFullName());
                        activityIntent.putExtra("number", info.getData().getIdCard());
                        startActivity(activityIntent);
                    } else {
                        Intent intent = new Intent(mContext, ShimingrenzhenActivity.class);
                        // 0x38 is 56; onActivityResult here only acts on 77, so the result of this
                        // request is not handled.
                        startActivityForResult(intent, 0x38);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Out.toastShort(mContext, "网络异常，请退出检查网络！");
                }
            }
        });
    }
}
