/*
 * Resets the password for a phone number in two requests. The code button asks "/send/code" for a
 * code and starts a 60-second countdown on itself; the submit button posts the phone, code and new
 * password to "/set/resetPassword". The phone field is prefilled from the "ouyu" preferences and
 * must be non-empty for either button. The countdown is a Runnable that reposts itself and reads
 * and lowers the time field.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.util.HashMap;

/**
 * 忘记密码：用手机验证码重设密码，成功后以结果码12返回，修改密码页随之关闭
 */
public class PWDRestActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private TextView tvGetCode;
    private TextView tvSubmit;
    /**
     * Seconds left on the countdown. Each code request resets it to 60, and each tick of runnable
     * lowers it by one.
     */
    private int time = 60;

    @Override
    public int getLayout() {
        return R.layout.activity_p_w_d_rest;
    }

    @Override
    public void initView() {
        setTvTitle("重置密码");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);
    }

    @Override
    public void initData() {
        // Fills in the number saved under "phonenum", or leaves the field empty if none was
        // stored.
        etPhone.setText(getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("phonenum", ""));
    }

    @Override
    public void setListener() {
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Out.toastShort(mContext, "请填写手机号！");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                getMessage(phone);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Out.toastShort(mContext, "请填写验证码！");
                    return;
                }
                // Length is measured after trimming, so "  12345 " counts as 5 and is refused.
                if (etPwd.getText().toString().trim().length() < 6) {
                    Out.toastShort(mContext, "新密码至少输入6位！");
                    return;
                }
                submit(phone);
                break;
        }
    }

    private void getMessage(String phone) {
        // The countdown starts before the request is sent and runs whatever the reply, so the
        // button stays unclickable until it ends.
        time = 60;
        runnable.run();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("type", "3");
        OkUtils.PostOk("/send/code", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("验证码发送body==" + body);
            }
        });
    }

    private void submit(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("areaCode", "86");
        map.put("code", etCode.getText().toString().trim());
        map.put("password", etPwd.getText().toString().trim());
        OkUtils.PostOk("/set/resetPassword", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                // The toast, the result code and finish are posted through hd rather than run
                // inline in the callback.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.toastShort(PWDRestActivity.this, "密码重置成功！");
                        setResult(12);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown does not touch the view after the activity is
        // gone.
        tvGetCode.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 获取验证码按钮倒计时，结束前不可再点
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // Removing first keeps only one tick queued. A second request during a countdown
                // therefore restarts it, instead of leaving two chains running at double speed.
                tvGetCode.removeCallbacks(runnable);
                tvGetCode.postDelayed(runnable, 1000);
                tvGetCode.setText(time + "秒后获取");
                tvGetCode.setClickable(false);
                // Starting from 60, the button shows 60 down to 1 over sixty ticks, and the run
                // that finds 0 makes it clickable again.
                time--;
            } else {
                tvGetCode.setText("重新获取");
                tvGetCode.setClickable(true);
            }
        }
    };
}
