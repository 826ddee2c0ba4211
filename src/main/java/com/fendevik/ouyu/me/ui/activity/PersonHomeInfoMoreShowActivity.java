package com.fendevik.ouyu.me.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.UserInfoBean;

/**
 * Shows every basic detail of a user's profile, read from the "udata" extra.
 */
public class PersonHomeInfoMoreShowActivity extends BaseActivity {
    @BindView(R.id.tx_shengao)
    TextView txShengao;
    @BindView(R.id.tx_xueli)
    TextView txXueli;
    @BindView(R.id.tx_income)
    TextView txIncome;
    @BindView(R.id.tx_house)
    TextView txHouse;
    @BindView(R.id.tx_job)
    TextView txJob;
    @BindView(R.id.tx_hunyin)
    TextView txHunyin;
    @BindView(R.id.tx_smoke)
    TextView txSmoke;
    @BindView(R.id.tx_drink)
    TextView txDrink;
    @BindView(R.id.tx_city)
    TextView txCity;

    @Override
    public int getLayout() {
        return R.layout.activity_personhomeinfomore;
    }

    @Override
    public void initView() {
        setTvTitle("基本资料");
    }

    @Override
    public void initData() {
        UserInfoBean.DataBean dataBean = (UserInfoBean.DataBean) getIntent().getSerializableExtra("udata");
        if (dataBean == null) {
            return;
        }
        if (!TextUtils.equals(dataBean.getHeight(), "0")) {
            txShengao.setText(dataBean.getHeight() + "cm");
        }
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
