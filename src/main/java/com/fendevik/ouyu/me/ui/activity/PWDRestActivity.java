package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.util.HashMap;

/**
 * Sets a new password when the old one is forgotten: an SMS code sent to the account's phone
 * stands for the old password. Result 12 closes the change-password screen behind it.
 */
public class PWDRestActivity extends BaseActivity {

    EditText etCode, etNew;
    TextView tvGetCode;
    private String phone;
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
        return R.layout.activity_p_w_d_rest;
    }

    @Override
    public void initView() {
        setTvTitle("重置密码");
        etCode = findViewById(R.id.et_code);
        etNew = findViewById(R.id.et_new);
        tvGetCode = findViewById(R.id.tv_get_code);
    }

    @Override
    public void initData() {
        phone = getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("phonenum", "");
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码将发送至 " + Out.hindPhonenum(phone));
    }

    @Override
    public void setListener() {
        tvGetCode.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("areaCode", "86");
            map.put("type", "3");
            OkUtils.PostOk("/send/code", map, new MyOkCallback(this, this, hd) {
                @Override
                public void SucessResponse(String body) {
                    super.SucessResponse(body);
                    time = 60;
                    countdown.run();
                }
            });
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            String password = etNew.getText().toString().trim();
            if (code.isEmpty()) {
                Out.toastShort(mContext, "请填写验证码！");
                return;
            }
            if (password.length() < 6) {
                Out.toastShort(mContext, "密码至少6位！");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("areaCode", "86");
            map.put("code", code);
            map.put("password", password);
            OkUtils.PostOk("/set/password", map, new MyOkCallback(this, this, hd) {
                @Override
                public void SucessResponse(String body) {
                    super.SucessResponse(body);
                    Out.toastShort(mContext, "密码已重置");
                    setResult(12);
                    finish();
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        hd.removeCallbacks(countdown);
        super.onDestroy();
    }
}
