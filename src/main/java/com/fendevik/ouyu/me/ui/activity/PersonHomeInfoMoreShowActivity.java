/*
 * Copies nine fields of a UserInfoBean.DataBean into matching text views once, in initData. The
 * screen registers no listeners.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.UserInfoBean;

/**
 * Shows every basic detail of a user's profile, read from the "udata" extra.
 */
public class PersonHomeInfoMoreShowActivity extends BaseActivity {
    /**
     * These views are filled once in initData, and nothing updates them later.
     */
    TextView txShengao;
    TextView txXueli;
    TextView txIncome;
    TextView txHouse;
    TextView txJob;
    TextView txHunyin;
    TextView txSmoke;
    TextView txDrink;
    TextView txCity;

    @Override
    public int getLayout() {
        return R.layout.activity_personhomeinfomore;
    }

    @Override
    public void initView() {
        txShengao = findViewById(R.id.tx_shengao);
        txXueli = findViewById(R.id.tx_xueli);
        txIncome = findViewById(R.id.tx_income);
        txHouse = findViewById(R.id.tx_house);
        txJob = findViewById(R.id.tx_job);
        txHunyin = findViewById(R.id.tx_hunyin);
        txSmoke = findViewById(R.id.tx_smoke);
        txDrink = findViewById(R.id.tx_drink);
        txCity = findViewById(R.id.tx_city);
        setTvTitle("基本资料");
    }

    @Override
    public void initData() {
        // Without the extra, every view keeps the text from its layout.
        UserInfoBean.DataBean dataBean = (UserInfoBean.DataBean) getIntent().getSerializableExtra("udata");
        if (dataBean == null) {
            return;
        }
        // A height of "0" is not shown. Any other value gets a unit, so "170" shows as "170cm".
        if (!TextUtils.equals(dataBean.getHeight(), "0")) {
            txShengao.setText(dataBean.getHeight() + "cm");
        }
        // The remaining fields are shown as given, and a null value leaves the view empty because
        // TextView treats null text as empty.
        txXueli.setText(dataBean.getEducation());
        txIncome.setText(dataBean.getIncome());
        txHouse.setText(dataBean.getHousing());
        txJob.setText(dataBean.getOccupation());
        txHunyin.setText(dataBean.getMarriage());
        txSmoke.setText(dataBean.getSmoke());
        txDrink.setText(dataBean.getDrink());
        txCity.setText(dataBean.getCity());
    }

    @Override
    public void setListener() {
    }
}
