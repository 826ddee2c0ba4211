/*
 * Login entry screen. An exactly 11-character number enables next, which opens code login;
 * register opens registration with whatever was typed; the WeChat, QQ and Weibo buttons run a
 * ShareSDK authorization and post the returned ids to that platform's login endpoint, saving the
 * token and opening MainActivity on success. Next and the three platform buttons first require the
 * agreement box to be ticked; register does not.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.QqLoginData;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BannedDialog;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * 登录入口：输入手机号后去验证码登录，或注册、第三方登录。被封禁时带着封禁信息打开。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_area_code;
    EditText et_phone;
    TextView tv_next;
    TextView tv_register;
    LinearLayout ll_wechat;
    LinearLayout ll_qq;
    LinearLayout ll_weibo;
    TextView tv_agreement;
    RelativeLayout rlClose;
    LinearLayout llshow1;
    LinearLayout llshow2;
    ImageView ivGouxuan;
    LinearLayout llAgreement;

    /**
     * 是否勾选了用户协议
     */
    private boolean isAgree;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Reports privacy consent to MobSDK on every start, before any ShareSDK platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        // Opened by a 1024 answer: the account is sealed, so the seal is shown over the login.
        if (getIntent().getIntExtra("isclose", 0) == 1) {
            new BannedDialog(this, getIntent().getStringExtra("opendate"), getIntent().getStringExtra("typestr"),
                    getIntent().getStringExtra("fjtype"), getIntent().getStringExtra("typetypestr")).show();
        }
    }

    @Override
    public void setListener() {
        tv_next.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        rlClose.setOnClickListener(this);
        llAgreement.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a full 11-digit number can go on.
                if (!TextUtils.isEmpty(s) && s.length() == 11) {
                    tv_next.setBackgroundResource(R.drawable.backbtnred107);
                    tv_next.setEnabled(true);
                } else {
                    tv_next.setBackgroundResource(R.drawable.backbtnredenablef107);
                    // Example: 10 or 12 characters leave next disabled, so a click reaches onClick
                    // only with exactly 11; the length counts characters, not digits.
                    tv_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The agreement is checked on click, so a valid number still enables the button
                // before the box is ticked.
                if (!isAgree) {
                    showToast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                Bundle bundle = new Bundle();
                // The number is passed untrimmed, as typed.
                bundle.putString("phoneNum", et_phone.getText().toString());
                goToNextActivity(LoginByCodeActivity.class, bundle);
                break;
            case R.id.tv_register:
                // Register passes whatever is typed, empty included, with no agreement check.
                Bundle registerBundle = new Bundle();
                registerBundle.putString("phoneNum", et_phone.getText().toString());
                goToNextActivity(RegisterActivity.class, registerBundle);
                break;
            case R.id.ll_agreement:
                // Each tap flips the flag and swaps the icon; it starts false, so the first tap
                // ticks it.
                isAgree = !isAgree;
                ivGouxuan.setImageResource(isAgree ? R.drawable.backbtnsex22choose : R.drawable.backbtnsex22notchoose);
                break;
            case R.id.tv_agreement:
                // Until the HTML links are loaded, the agreement tap does nothing.
                if (MyApplication.getInstance().getHtmlBean() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // data is cast to HtmlBean, so any other type there throws ClassCastException.
                    intent.putExtra("url", ((HtmlBean) MyApplication.getInstance().getHtmlBean().data).agreement);
                    startActivity(intent);
                }
                break;
            case R.id.rl_close:
                finish();
                break;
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

    /**
     * 第三方授权，授权成功后用 openid 登录
     */
    private void doThird(String platName) {
        if (!isAgree) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        Platform plat = ShareSDK.getPlatform(platName);
        // An unknown platform name gives no platform, and the tap does nothing.
        if (plat == null) {
            return;
        }
        plat.SSOSetting(false);
        // A still-valid earlier authorization is removed, so every login goes through
        // authorization again.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // All three platforms are parsed into QqLoginData from the stored platform data;
                // its user id is sent as openid, and its unionid is used only for WeChat.
                QqLoginData data = gson.fromJson(platform.getDb().exportData(), QqLoginData.class);
                loginThird(platName, data.getUserID(), data.getUnionid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The error and cancel toasts are posted through hd, while onComplete calls
                // loginThird directly.
                hd.post(() -> showToast("授权失败"));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hd.post(() -> showToast("已取消授权"));
            }
        });
        // Starts authorization; the listener set above receives the outcome.
        plat.showUser(null);
    }

    private void loginThird(String platName, String openid, String unionid) {
        HashMap<String, Object> map = new HashMap<>();
        String url;
        // platName is one of the three names passed by onClick, so equals is never called on null
        // here.
        if (platName.equals(QQ.NAME)) {
            map.put("openid", openid);
            url = "/login/qq";
        } else if (platName.equals(Wechat.NAME)) {
            map.put("openid", openid);
            map.put("unionid", unionid);
            url = "/login/wechat";
        } else {
            // Weibo sends its user id under the unionid key, unlike QQ and WeChat.
            map.put("unionid", openid);
            url = "/login/weibo";
        }
        OkUtils.PostOk(url, map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String sucessInfo) {
                super.SucessResponse(sucessInfo);
                JustCodeData justCodeData = gson.fromJson(sucessInfo, JustCodeData.class);
                // An unbound account is recognised by the msg text before the body is read as a
                // token; the user then stays on this screen.
                if ("USER_IS_UNBOUND".equals(justCodeData.getMsg())) {
                    Out.out("第三方账号未绑定手机号");
                    showToast("请先用手机号登录后绑定该账号");
                } else {
                    TokenBean tokenBean = gson.fromJson(sucessInfo, TokenBean.class);
                    LoginUtils.saveToken(tokenBean.getData(), false);
                    // Unlike the bind screen, MainActivity opens without clearing the task; only
                    // this screen finishes.
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }
            }
        });
    }

    // Hide the soft keyboard when the user touches outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reacts only to ACTION_DOWN, so one touch hides the keyboard once; the event always goes
        // on to super and is handled as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            hindKeybord();
        }
        return super.dispatchTouchEvent(ev);
    }
}
