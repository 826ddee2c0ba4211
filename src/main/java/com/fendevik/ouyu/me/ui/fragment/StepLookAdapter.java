/*
 * Binds each HengjiSingle to a row of the visitor list: name and age tag, sex icon, city, time,
 * suitability text, locked or open state, verified badge, and which of two match layouts shows. It
 * also attaches an ItemClickListener to the row body and an UnlockClickListener to the lock area,
 * and posts a BarWidthRunnable to size the bars after layout. It reads the owning fragment's
 * isLookMe and activity, and the listeners reach the fragment's list through the fragment field.
 * Because rows are recycled, each visibility is set in both branches so no state carries over from
 * the previous item.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.HengjiSingle;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;

import java.util.List;

class StepLookAdapter extends BaseQuickAdapter {
    final StepLookFragment fragment;

    StepLookAdapter(StepLookFragment fragment, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tx_name = helper.getView(R.id.tx_name);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView imgLockName = helper.getView(R.id.img_lock_name);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        ImageView iv_wz = helper.getView(R.id.iv_wz);
        ImageView img_verify = helper.getView(R.id.img_verify);
        TextView tx_bq = helper.getView(R.id.tx_bq);
        TextView tx_ctity = helper.getView(R.id.tx_ctity);
        TextView tx_time = helper.getView(R.id.tx_time);
        TextView tx_pipeidu = helper.getView(R.id.tx_pipeidu);
        TextView tx_pipeidu1 = helper.getView(R.id.tx_pipeidu1);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        ImageView iv_focus = helper.getView(R.id.iv_focus);
        RelativeLayout rl_ppdjd = helper.getView(R.id.rl_ppdjd);
        RelativeLayout rl_ppdjd1 = helper.getView(R.id.rl_ppdjd1);
        TextView tv_unlock = helper.getView(R.id.tv_unlock);
        RelativeLayout wbwLayout = helper.getView(R.id.rl_wbw);
        LinearLayout llLock = helper.getView(R.id.ll_lock);
        RelativeLayout match1Layout = helper.getView(R.id.rl_match_1);
        RelativeLayout match2Layout = helper.getView(R.id.ll_match2);
        // Items are cast without a check, so the list must hold only HengjiSingle objects.
        HengjiSingle bean = (HengjiSingle) item;
        // A new listener is set on each bind, replacing the one left from the row's earlier item.
        rl_content.setOnClickListener(new ItemClickListener(this, bean));
        tx_name.setText(bean.getNickname());

        if (TextUtils.isEmpty(bean.getAgeTag())) {
            tx_bq.setVisibility(View.GONE);
        } else {
            tx_bq.setVisibility(View.VISIBLE);
            tx_bq.setText(bean.getAgeTag());
        }

        String sex = bean.getSex();
        if (TextUtils.isEmpty(sex)) {
            // An empty sex is treated as "2", which matches neither known code and so clears the
            // icon.
            sex = "2";
        }
        if (sex.equals("0")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        } else if (sex.equals("1")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            // Resource 0 removes any icon a recycled row still shows.
            iv_sex.setBackgroundResource(0);
        }
        if (TextUtils.isEmpty(bean.getCity())) {
            tx_ctity.setVisibility(View.GONE);
            iv_wz.setVisibility(View.GONE);
        } else {
            tx_ctity.setVisibility(View.VISIBLE);
            iv_wz.setVisibility(View.VISIBLE);
            tx_ctity.setText(bean.getCity());
        }
        tx_time.setText(bean.getCreateTime());
        tx_pipeidu.setText(bean.getSuitability());
        tx_pipeidu1.setText(bean.getSuitability());

        // Posted to the row's container so the widths are measured when it runs.
        wbwLayout.post(new BarWidthRunnable(this, wbwLayout, bean, rl_ppdjd, match1Layout, rl_ppdjd1));
        //模糊
        if (bean.isVague != 0) {
            llLock.setVisibility(View.VISIBLE);
            imgLockName.setVisibility(View.VISIBLE);
            tx_name.setVisibility(View.GONE);

            Glide.with(fragment.getActivity())
                    .load(R.mipmap.trace_lock_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_avatar);

            if (DiamondUtils.getDto() != null) {
                // The label includes the user value of the diamond DTO when one is loaded;
                // otherwise only the prefix shows.
                tv_unlock.setText(String.format("解锁 ( %s", DiamondUtils.getDto().user));
            } else {
                tv_unlock.setText("解锁 (");
            }
        } else {
            llLock.setVisibility(View.GONE);
            imgLockName.setVisibility(View.GONE);
            tx_name.setVisibility(View.VISIBLE);

            Glide.with(fragment.getActivity())
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_avatar);
        }
        // isLookMe is set by whichever list request last started, so all rows bound afterwards use
        // that layout.
        if (fragment.isLookMe) {
            match1Layout.setVisibility(View.VISIBLE);
            match2Layout.setVisibility(View.GONE);
        } else {
            match1Layout.setVisibility(View.GONE);
            match2Layout.setVisibility(View.VISIBLE);
        }


        // Only exactly "0" hides the badge; null or any other value shows it.
        if (TextUtils.equals(bean.verified, "0")) {
            img_verify.setVisibility(View.GONE);
        } else {
            img_verify.setVisibility(View.VISIBLE);
        }

        llLock.setOnClickListener(new UnlockClickListener(this, bean));
    }
}
