/*
 * Runs the screen where a user signs in with a code sent to a phone number passed in from the
 * previous screen. On start it shows the number masked, starts a 30-second countdown on the
 * get-code button and requests a code. The button can request a code again once the countdown
 * ends. Typing exactly six characters shows a loading indicator and posts the code for login. On
 * success the token is saved, the other login screens close and the main activity opens.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class LoginByCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_login_by_pwd)
    TextView tv_login_by_pwd;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Number read from the incoming bundle; it is sent in both the code and login requests and
     * handed on to the password login screen.
     */
    private String phoneNum;
    /**
     * Seconds left in the get-code countdown; it is set to 30 before each start and lowered by one
     * on each tick of runnable.
     */
    private int time = 30;
    /**
     * Created in initData; it posts UI work from network callbacks and is passed to MyOkCallback.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_code;
    }

    /*
     * 初始化数据 一般用于获取上个界面传过来的值
     * */
    @Override
    public void initData() {
        handler = new Handler();
        // With no bundle under the key "bundle", nothing is shown, sent or counted down.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        KLog.e(bundle);
        if (bundle != null) {
            phoneNum = (String) bundle.get("phoneNum");
            tv_phone_num.setText("验证码已发送至：" + Out.hindPhonenum(phoneNum));
            if (!TextUtils.isEmpty(phoneNum)) {
                time = 30;
                // Running the first tick directly shows 30 at once, schedules the next tick one
                // second later and leaves time at 29.
                runnable.run();
                getMessage();
            }

        }
    }

    /*
     * 初始化view 相关代码
     * */
    @Override
    public void initView() {

    }

    /**
     * Requests a code for phoneNum from /send/code; nothing in the reply changes this screen.
     */
    private void getMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum);
        map.put("areaCode", "86");
        map.put("type", "1");
        OkGoUtils.postRequest("/send/code", map, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                response.message();
                response.code();
            }
        });
    }

    @Override
    public void setListener() {
        tv_login_by_pwd.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        rlBack.setOnClickListener(new FinishClickListener(this));

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit that leaves exactly six characters, so deleting one
                // character and retyping it sends another login request.
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    try {
                        // The loading indicator is posted, so it appears after this callback
                        // returns, while loginByCode starts right away.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showLoading();
                            }
                        });
                    } catch (Exception e) {

                    }

                    loginByCode(s.toString());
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
            case R.id.tv_login_by_pwd:
                Bundle bundle = new Bundle();
                bundle.putString("phoneNum", phoneNum);
                goToNextActivity(LoginByPWDActivity.class, bundle);
                break;
            case R.id.tv_get_code:
                // The button cannot be clicked during a countdown, so this runs with time at 0 and
                // restarts the count from 30.
                time = 30;
                runnable.run();
                getMessage();
                showToast("获取验证码");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so the countdown stops touching the button once the activity is
        // destroyed.
        tv_get_code.removeCallbacks(runnable);
        super.onDestroy();
    }

    // 倒计时，每秒刷新一次获取验证码按钮
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: starting at 30, thirty ticks show 30 down to 1, one second apart; the next
            // tick finds time at 0 and restores the clickable retry state without scheduling
            // another tick.
            if (time > 0) {
                tv_get_code.postDelayed(this, 1000);
                tv_get_code.setTextColor(getResources().getColor(R.color.home_empty_color));
                tv_get_code.setBackgroundResource(R.drawable.text_view_gray_get_code);
                tv_get_code.setText(time + "秒后获取");
                tv_get_code.setClickable(false);
                time--;
            } else {
                tv_get_code.setText("重新获取");
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.msg_delete_bg));
                tv_get_code.setBackgroundResource(R.drawable.text_view_get_code);

            }
        }
    };

    /**
     * Logs an analytics event, then posts area code, code and mobile to /login/login; only the
     * success path is handled here.
     */
    private void loginByCode(String code) {
        CustomBuriedPoint.event("LogIn_Verification_Code");
        HashMap map = new HashMap<>();
        map.put("areaCode", "86");
        map.put("code", code);
        map.put("mobile", phoneNum);
        OkUtils.PostOk("/login/login", map, new MyOkCallback(this, this, handler) {

            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                Out.out("登录返回:" + string);
                Gson gson = new Gson();
                // The whole reply body is parsed into TokenBean, and its data is saved through
                // LoginUtils before any UI step.
                TokenBean tokenbean = gson.fromJson(string, TokenBean.class);
                LoginUtils.saveToken(tokenbean.getData(), false);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failures while closing the other login screens are swallowed, so the
                        // jump to MainActivity still happens.
                        try {
                            dismissLoading();
                            ActivityUtils.finishActivity(LoginByPWDActivity.class);
                            ActivityUtils.finishActivity(LoginActivity.class);
                            ActivityUtils.finishActivity(SettingActivity.class);
                        } catch (Exception e) {

                        }
                        // Opens the main activity and closes this one, ending the login flow.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }
}
