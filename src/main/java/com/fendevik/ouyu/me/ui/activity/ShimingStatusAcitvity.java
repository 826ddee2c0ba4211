/*
 * Displays a completed identity check by masking the name and ID number from the intent extras
 * "name" and "number" and setting the status line to "已实名认证". The masking matches
 * ShimingAccountActivity. A two-character name becomes "A*", and longer names keep all but the
 * last two characters, then one star, then the last character. The number keeps only its first and
 * last characters, with stars between. ButterKnife binds the views in onCreate, and the click and
 * listener hooks do nothing.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

public class ShimingStatusAcitvity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tx_status1)
    TextView txStatus1;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tx_numbler)
    TextView txNumbler;
    @BindView(R.id.tx_status)
    TextView txStatus;
    private String name;
    private String number;

    @Override
    public int getLayout() {
        return R.layout.activity_shimingstatus;
    }

    @Override
    public void initView() {
        setTvTitle("实名认证");
    }

    @Override
    public void initData() {
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number").toUpperCase();

        if (name.length()==2){
            txName.setText(name.substring(0, 1) + "*");
        }else {
            txName.setText(name.substring(0, name.length() - 2) + "*" + name.substring(name.length() - 1));
        }
        try {
            // A failure here, such as an empty number, is caught, so the status text below is
            // still set.
            StringBuilder builder = new StringBuilder(number.substring(0, 1));
            for (int i = 0, length = number.length() - 2; i < length; i++) {
                builder.append("*");
            }
            builder.append(number.substring(number.length() - 1));
            txNumbler.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txStatus.setText("已实名认证");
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
}
