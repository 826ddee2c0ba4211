/*
 * Handles sign-in for a user whose phone number arrives in the launch intent's "bundle" extra. It
 * offers three routes: password login, one-tap carrier verification through SecVerify, and QQ,
 * WeChat or Weibo sign-in through ShareSDK. Each route posts to its own server endpoint via
 * OkUtils.PostOk. The success callbacks store the access and refresh tokens, then open
 * MainActivity, a profile screen or a phone-binding screen. phoneNum is set once in initData, and
 * loginByPwd reuses it both for the request and for the saved "phonenum" preference. The login
 * button stays disabled until the password field holds at least six characters.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.LoginThirdSucessInfo;
import com.fendevik.ouyu.data.QqLoginData;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.socks.library.KLog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener itself, so setListener can route the clear, login, code-login
 * and register views through the single onClick switch. The back layout and the three social
 * layouts use separate handlers.
 */
public class LoginByPWDActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.tv_code_login)
    TextView tv_code_login;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;

    /**
     * Set only in initData. The label shows it masked through Out.hindPhonenum, while the request
     * and the saved preference use the raw value.
     */
    private String phoneNum;

    @Override
    public void initData() {
        // Grants the MobSDK privacy-policy consent up front, ahead of any SecVerify or ShareSDK
        // call that a later click triggers.
        MobSDK.submitPolicyGrantResult(true, null);
        // The caller wraps the number in a Bundle under the "bundle" extra. Without it, the label
        // keeps its layout text and phoneNum stays null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        KLog.e(bundle);
        if (bundle != null) {
            phoneNum = (String) bundle.get("phoneNum");
            tv_phone_num.setText(Out.hindPhonenum(phoneNum));
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        iv_clear.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_code_login.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: typing "abc12" (five characters) keeps the button disabled on the
                // greyed background, and a sixth character enables it. Only the length is checked,
                // not the content.
                if (TextUtils.isEmpty(s) || s.length() < 6) {
                    tv_login.setBackgroundResource(R.drawable.backbtnredenablef107);
                    tv_login.setEnabled(false);
                } else {
                    tv_login.setBackgroundResource(R.drawable.backbtnred107);
                    tv_login.setEnabled(true);
                }


                // The clear icon tracks emptiness separately from the six-character rule, so it
                // appears after the first character typed.
                if (!TextUtils.isEmpty(s)) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_p_w_d;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                et_pwd.setText("");
                break;
            case R.id.tv_login:
                loginByPwd();
                break;
            // Finishing returns to whichever screen launched this one.
            case R.id.tv_code_login:
                finish();
                break;
            // The register view starts the one-tap carrier verification rather than opening a
            // registration screen.
            case R.id.tv_register:
                doLoginByMyphone();

                break;
        }
    }

    /**
     * Runs SecVerify's one-tap number verification. On completion, its token, opToken and operator
     * go to doLogin. Cancel and failure only show a toast and leave the user on this screen.
     */
    private void doLoginByMyphone() {


        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                Out.out("onOtherLogin");
            }

            @Override
            public void onUserCanceled() {
                Out.toastShort(mContext, "取消授权！");
            }

            @Override
            public void onComplete(VerifyResult data) {

                String token = data.getToken();
                String opToken = data.getOpToken();
                String operator = data.getOperator();
                doLogin(token, opToken, operator, "");
            }

            @Override
            public void onFailure(VerifyException e) {
                e.printStackTrace();
                Out.toastShort(mContext, e.toString());
            }
        });
    }


    /**
     * Exchanges the carrier verification result for app tokens at /login/phone. It then chains to
     * doGetUserInfo, so the next screen depends on the profile rather than on this response.
     */
    private void doLogin(String token, String opToken, String operator, String sign) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("opToken", opToken);
        hashMap.put("operator", operator);
        hashMap.put("md5", "YOUR_APP_SIGNATURE_MD5");


        OkUtils.PostOk("/login/phone", hashMap, new MyOkCallback(LoginByPWDActivity.this, mContext, hd) {


            @Override
            public void SucessResponse(String sucessInfo) {
                super.SucessResponse(sucessInfo);
                try {


                    LoginThirdSucessInfo loginThirdSucessInfo = gson.fromJson(sucessInfo, LoginThirdSucessInfo.class);


                    String data1 = loginThirdSucessInfo.getData().getToken();
                    String refreshToken = loginThirdSucessInfo.getData().getRefreshToken();
                    // Tokens are written to SPUtils even when empty. The in-memory UserInfo copies
                    // are replaced only by non-empty values, so an empty field leaves the previous
                    // value in place there.
                    SPUtils.getInstance().put("token", data1);
                    SPUtils.getInstance().put("refreshToken", refreshToken);
                    if (!TextUtils.isEmpty(data1)) {
                        UserInfo.user_token = data1;
                    }

                    if (!TextUtils.isEmpty(refreshToken)) {
                        UserInfo.refresh_token = refreshToken;
                    }

                    // Subscribers to RefreshUserInfoEvent are notified before the profile request
                    // below is sent.
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    doGetUserInfo();


                } catch (Exception e) {
                    // Any parse failure, including a response without a data object, ends here
                    // with the failure toast posted through hd, and no navigation happens.
                    e.printStackTrace();
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast("登录失败");
                        }
                    });
                }
            }
        });
    }


    /**
     * Fetches the profile with the freshly stored token and picks the next screen. An empty
     * nickname or a sex equal to "2" leads to RegisterInfoActivity; otherwise it opens
     * MainActivity. Either way, this activity finishes.
     */
    private void doGetUserInfo() {


        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(LoginByPWDActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String sucessInfo) {
                super.SucessResponse(sucessInfo);

                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(sucessInfo, UserInfoBean.class);

                    // A null sex makes equals throw. That lands in the catch below, which also
                    // opens RegisterInfoActivity.
                    if (TextUtils.isEmpty(userInfoBean.getData().getNickname()) || userInfoBean.getData().getSex().equals("2")) {
                        goToNextActivity(RegisterInfoActivity.class);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        LoginByPWDActivity.this.startActivity(intent);
                        LoginByPWDActivity.this.finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    // A failed parse is treated like an incomplete profile, so the user moves on
                    // to RegisterInfoActivity instead of staying on the login screen.
                    goToNextActivity(RegisterInfoActivity.class);
                    finish();

                }


            }
        });

    }


    /**
     * Posts the mobile number, a fixed area code and the trimmed password to /login/password. The
     * button's six-character rule counts untrimmed text, so six spaces enable the button, and this
     * check then stops them with a toast.
     */
    private void loginByPwd() {


        if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
            showToast("请输入密码");
            return;
        }


        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", phoneNum);
        hashMap.put("areaCode", "86");
        // The password is trimmed here too, so leading or trailing spaces never reach the server.
        hashMap.put("password", et_pwd.getText().toString().trim());
        Out.out("登录==" + phoneNum);


        OkUtils.PostOk("/login/password", hashMap, new MyOkCallback(LoginByPWDActivity.this, mContext, hd) {

            @Override
            public void SucessResponse(String sucessInfo) {
                super.SucessResponse(sucessInfo);

                Gson gson = new Gson();
                TokenBean tokenBean = gson.fromJson(sucessInfo, TokenBean.class);
                // Token storage goes through LoginUtils here instead of the direct SPUtils and
                // UserInfo writes used by the phone and social paths.
                LoginUtils.saveToken(tokenBean.getData(), false);
                //运行到这里，说明登录成功，保存手机号在本地
                SharedPreferences sharedPreferences = getSharedPreferences("ouyu", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("phonenum", phoneNum);
                // commit writes synchronously, so the number is stored before the navigation below
                // is posted.
                edit.commit();


                // Navigation is posted to hd rather than run directly inside the network callback.
                hd.post(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(mContext, MainActivity.class);
                        LoginByPWDActivity.this.startActivity(intent);
                        LoginByPWDActivity.this.finish();
                    }
                });

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler for this activity's views.
        ButterKnife.bind(this);
    }


    /**
     * Starts social sign-in for one ShareSDK platform. It disables SSO, warns when the client app
     * is missing, and drops any stored authorization. It then requests the user profile, whose
     * result the listener handles.
     */
    private void doThird(String PlatModelName) {


        Platform plat = ShareSDK.getPlatform(PlatModelName);
        plat.SSOSetting(false);
        String typeName;

        // typeName is used only for the not-installed toast. Any name other than QQ or WeChat is
        // labelled as Weibo.
        if (PlatModelName.equals(QQ.NAME)) {
            typeName = "QQ";
        } else if (PlatModelName.equals(Wechat.NAME)) {
            typeName = "微信";
        } else {
            typeName = "微博";
        }

        // The toast does not stop the flow, and showUser is still called after it.
        if (!plat.isClientValid()) {
            Toast.makeText(this, typeName + "未安装,请先安装", Toast.LENGTH_SHORT).show();

        }

        if (plat == null) {
            return;
        }
        // Removing a still-valid authorization forces a fresh authorization each time instead of
        // reusing the cached account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                // The platform's stored data is exported as JSON and parsed into the same
                // QqLoginData shape for all three platforms. Only WeChat also forwards a unionid.
                String body = platform.getDb().exportData();
                Out.out("第三方登录body==" + body);
                if (PlatModelName.equals(QQ.NAME)) {
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(body, QqLoginData.class);
                    loginOuyuThied(QQ.NAME, qqLoginData.getUserID(), "");
                }


                if (PlatModelName.equals(SinaWeibo.NAME)) {
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(body, QqLoginData.class);
                    loginOuyuThied(SinaWeibo.NAME, qqLoginData.getUserID(), "");
                }


                if (PlatModelName.equals(Wechat.NAME)) {
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(body, QqLoginData.class);
                    loginOuyuThied(Wechat.NAME, qqLoginData.getUserID(), qqLoginData.getUnionid());
                }


                Out.out("hashmap==" + hashMap.toString());

            }

            // Errors and cancellations are only logged, so the user stays on this screen without
            // any message.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Out.out("QQ--Error");
                Out.out("platform==onError==" + platform.getDb().exportData());
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Out.out("QQ---onCancel");
            }
        });

    }


    /**
     * Maps the platform name to an endpoint and a body. QQ sends openid to /login/qq, WeChat sends
     * openid and unionid to /login/wechat, and Weibo sends the user id as unionid to /login/weibo.
     */
    private void loginOuyuThied(String typename, String openid, String wxunid) {


        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        String typeURL = "";
        if (typename.equals(QQ.NAME)) {
            //qq登录
            stringObjectHashMap.put("openid", openid);
            typeURL = "/login/qq";
        } else if (typename.equals(Wechat.NAME)) {
            stringObjectHashMap.put("openid", openid);
            stringObjectHashMap.put("unionid", wxunid);
            typeURL = "/login/wechat";
        } else if (typename.equals(SinaWeibo.NAME)) {
            stringObjectHashMap.put("unionid", openid);
            typeURL = "/login/weibo";
        }


        OkUtils.PostOk(typeURL, stringObjectHashMap, new MyOkCallback(LoginByPWDActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String sucessInfo) {
                super.SucessResponse(sucessInfo);


                try {
                    Gson gson = new Gson();
                    JustCodeData justCodeData = gson.fromJson(sucessInfo, JustCodeData.class);
                    // The msg check comes first, so a USER_IS_UNBOUND reply goes to phone binding
                    // whatever its code. Otherwise only code "0" counts as success, and any other
                    // reply leaves the screen unchanged.
                    if (justCodeData.getMsg().equals("USER_IS_UNBOUND")) {


                        Intent intent = new Intent(mContext, BindPhoneNumFromLoginThirdActivity.class);

                        intent.putExtra("openid", openid);
                        // The unionid extra, under the key "wxuniid", is added only when
                        // non-empty, so QQ and Weibo intents carry just openid and type.
                        if (!TextUtils.isEmpty(wxunid)) {
                            intent.putExtra("wxuniid", wxunid);
                        }
                        intent.putExtra("type", typename);
                        // Request code 88 tags the binding screen's result. This activity stays
                        // open while binding runs.
                        startActivityForResult(intent, 88);


                    } else if (justCodeData.getCode().equals("0")) {


                        // The same response is parsed a second time into the fuller
                        // LoginThirdSucessInfo once success is known.
                        LoginThirdSucessInfo loginThirdSucessInfo = gson.fromJson(sucessInfo, LoginThirdSucessInfo.class);


                        String data = loginThirdSucessInfo.getData().getToken();
                        String refreshToken = loginThirdSucessInfo.getData().getRefreshToken();
                        SPUtils.getInstance().put("token", data);
                        SPUtils.getInstance().put("refreshToken", refreshToken);

                        if (!TextUtils.isEmpty(data)) {
                            UserInfo.user_token = data;
                        }

                        if (!TextUtils.isEmpty(refreshToken)) {
                            UserInfo.refresh_token = refreshToken;
                        }

                        // Unlike the phone path, this goes straight to MainActivity without
                        // checking the profile.
                        EventBus.getDefault().post(new RefreshUserInfoEvent());
                        Intent intent = new Intent(mContext, MainActivity.class);
                        LoginByPWDActivity.this.startActivity(intent);
                        LoginByPWDActivity.this.finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast("登录失败");
                        }
                    });
                }
            }
        });
    }

    // Hide the soft keyboard when the user touches outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested, so the keyboard hides at most once per touch. The event is
        // still passed to super, so views underneath receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            hindKeybord();
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_qq, R.id.ll_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                doThird(Wechat.NAME);
                break;
            case R.id.ll_qq:
                doThird(QQ.NAME);
                break;
            case R.id.ll_weibo:
                doThird(SinaWeibo.NAME);
                break;
        }
    }
}
