/*
 * Shows the phone number from the "phonenum" extra, passed through Out.hindPhonenum before
 * display. The change button opens BindPhoneNumIdentifyActivity with the same number for a result.
 * When that screen returns result code 13, this screen passes 13 on to its own caller and closes.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.Out;

public class ChangePhoneNumActvity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tx_phonenum)
    TextView txPhonenum;
    @BindView(R.id.btn_change)
    Button btnChange;
    /**
     * Kept unchanged from the intent, since the text view shows only the converted form but the
     * next screen gets this value.
     */
    private String phonenum;
    @Override
    public int getLayout() {
        return R.layout.activity_changphonenum;
    }

    @Override
    public void initView() {
        setTvTitle("手机");
    }
    @Override
    public void initData() {
        phonenum=getIntent().getStringExtra("phonenum");
        txPhonenum.setText(Out.hindPhonenum(phonenum));
    }

    @Override
    public void setListener() {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_change)
    public void onViewClicked() {
        Intent i = new Intent(mContext,BindPhoneNumIdentifyActivity.class);
        i.putExtra("phonenum",phonenum);
        // Request code 12 marks this launch. The result handler below tests only the result code.
        startActivityForResult(i,12);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 13, including a cancelled or back-pressed return, leaves this
        // screen open.
        if(resultCode==13){
            setResult(13);
            finish();
        }
    }
}
