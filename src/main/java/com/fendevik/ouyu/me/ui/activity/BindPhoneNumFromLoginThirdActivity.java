package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.util.HashMap;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * After a QQ, WeChat or Weibo sign-in whose account has no phone yet ("type" the platform,
 * "openid", and for WeChat "wxuniid"): binds a phone number checked by an SMS code, by the same
 * platform login sent again with the number and code, and then enters the app.
 */
public class BindPhoneNumFromLoginThirdActivity extends BaseActivity {

    EditText etPhone, etCode;
    TextView tvGetCode;
    private int time;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                tvGetCode.setText(time-- + "s");
                tvGetCode.setEnabled(false);
                hd.postDelayed(this, 1000);
            } else {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone_num_third;
    }

    @Override
    public void initView() {
        setTvTitle("绑定手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        tvGetCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> bindAndLogin());
    }

    private String phone() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() != 11) {
            Out.toastShort(mContext, "请输入正确的手机号！");
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("type", "5");
        OkUtils.PostOk("/send/code", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                time = 60;
                countdown.run();
            }
        });
    }

    private void bindAndLogin() {
        String phone = phone();
        String code = etCode.getText().toString().trim();
        if (phone == null) {
            return;
        }
        if (code.isEmpty()) {
            Out.toastShort(mContext, "请填写验证码！");
            return;
        }
        String type = getIntent().getStringExtra("type");
        String openid = getIntent().getStringExtra("openid");
        HashMap<String, Object> map = new HashMap<>();
        String path;
        if (Wechat.NAME.equals(type)) {
            map.put("openid", openid);
            map.put("unionid", getIntent().getStringExtra("wxuniid"));
            path = "/login/wechat";
        } else if (SinaWeibo.NAME.equals(type)) {
            map.put("unionid", openid);
            path = "/login/weibo";
        } else if (QQ.NAME.equals(type)) {
            map.put("openid", openid);
            path = "/login/qq";
        } else {
            return;
        }
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("code", code);
        OkUtils.PostOk(path, map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                LoginUtils.saveToken(gson.fromJson(body, TokenBean.class).getData(), false);
                ActivityUtils.finishActivity(LoginByPWDActivity.class);
                ActivityUtils.finishActivity(LoginActivity.class);
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        hd.removeCallbacks(countdown);
        super.onDestroy();
    }
}
