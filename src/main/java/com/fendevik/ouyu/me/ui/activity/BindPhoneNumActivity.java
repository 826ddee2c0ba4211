package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.Out;

/**
 * Asks for the phone number to bind: a first one ("type" "bind"), or a new one after the old
 * number was verified ("oldphonenum" and "oldcode"). The code step follows in
 * BindPhoneNumCodeActivity; its result 13 ends this step too.
 */
public class BindPhoneNumActivity extends BaseActivity {

    EditText etPhone;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone_num;
    }

    @Override
    public void initView() {
        setTvTitle("绑定手机号");
        etPhone = findViewById(R.id.et_phone);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (phone.length() != 11) {
                Out.toastShort(mContext, "请输入正确的手机号！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", phone);
            bundle.putString("type", getIntent().getStringExtra("type"));
            bundle.putString("oldphonenum", getIntent().getStringExtra("oldphonenum"));
            bundle.putString("oldcode", getIntent().getStringExtra("oldcode"));
            goToNextActivity(BindPhoneNumCodeActivity.class, bundle, 12);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 13) {
            setResult(13);
            finish();
        }
    }
}
