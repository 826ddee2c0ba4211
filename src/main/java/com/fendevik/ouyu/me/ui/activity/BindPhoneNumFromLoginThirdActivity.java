/*
 * Binds a phone number to a third-party account and logs in with it. Asking for a code starts a
 * 60-second countdown on the get-code button, driven by the self-reposting runnable, and posts
 * /send/code. Confirm posts the platform ids from the intent, the phone and the code to a
 * platform-specific bind endpoint, saves the returned token and restarts MainActivity as a fresh
 * task. onDestroy removes any queued countdown tick.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.util.HashMap;

/**
 * 第三方登录时账号未绑定手机号：用验证码绑定手机号后直接登录。
 * 参数 openid、wxuniid（微信才有）、type（平台名）
 */
public class BindPhoneNumFromLoginThirdActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvConfirm;
    /**
     * Replaced in initData by the intent extras; an absent extra gives null, not the empty
     * default.
     */
    private String openid = "";
    private String unionid = "";
    private String type = "";
    /**
     * Seconds left in the get-code countdown, reset to 60 on each request.
     */
    private int time = 60;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone_num_from_login_third;
    }

    @Override
    public void initView() {
        setTvTitle("绑定手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
    }

    @Override
    public void initData() {
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("wxuniid");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void setListener() {
        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons need the number, so it is checked before the switch; the code is checked
        // only for confirm.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Out.toastShort(mContext, "请填写手机号！");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                getMessage(phone);
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Out.toastShort(mContext, "请填写验证码！");
                    return;
                }
                submit(phone);
                break;
        }
    }

    private void getMessage(String phone) {
        time = 60;
        // The countdown starts before the request is sent, so the button is locked even if sending
        // fails.
        runnable.run();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("type", "5");
        OkUtils.PostOk("/send/code", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("验证码发送body==" + body);
            }
        });
    }

    /**
     * 平台参数与第三方登录时相同，另带手机号和验证码
     */
    private void submit(String phone) {
        HashMap<String, String> map = new HashMap<>();
        String url;
        // A null or unknown type fails both equals checks and falls through to the Weibo endpoint.
        if (QQ.NAME.equals(type)) {
            map.put("openid", openid);
            url = "/bind/qq";
        } else if (Wechat.NAME.equals(type)) {
            map.put("openid", openid);
            map.put("unionid", unionid);
            url = "/bind/wechat";
        } else {
            // Weibo sends the openid under the unionid key, the same way LoginActivity logs in
            // with Weibo.
            map.put("unionid", openid);
            url = "/bind/weibo";
        }
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("code", etCode.getText().toString().trim());
        OkUtils.PostOk(url, map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                TokenBean tokenBean = gson.fromJson(body, TokenBean.class);
                // The token is saved in the callback before the screen change is posted through
                // hd.
                LoginUtils.saveToken(tokenBean.getData(), false);
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // Clearing the task drops this and the earlier login screens, so Back from
                        // MainActivity does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops a queued tick from changing the button after the activity is gone.
        tvGetCode.removeCallbacks(runnable);
        super.onDestroy();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: a request sets 60, so the button shows 60 down to 1, one second apart, and
            // the 61st run, at time 0, restores the retry text and clickability.
            if (time > 0) {
                // Removing the queued tick before posting keeps at most one pending, so a new
                // request during a countdown does not make it run twice as fast.
                tvGetCode.removeCallbacks(runnable);
                tvGetCode.postDelayed(runnable, 1000);
                tvGetCode.setText(time + "秒后获取");
                tvGetCode.setClickable(false);
                time--;
            } else {
                tvGetCode.setText("重新获取");
                tvGetCode.setClickable(true);
            }
        }
    };
}
