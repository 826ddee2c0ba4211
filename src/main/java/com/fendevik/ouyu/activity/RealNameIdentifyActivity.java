/*
 * Shows the 实名认证 screen from its layout; it sets only the title and adds no listeners or data
 * loading.
 */
package com.fendevik.ouyu.activity;

import com.fendevik.ouyu.R;

public class RealNameIdentifyActivity extends BaseActivity {

    @Override
    public void initView() {
        setTvTitle("实名认证");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_identify;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }
}
