/*
 * Non-cancelable dialog that fetches a pending reward from the server, shows it, and offers a paid
 * option to double it. getRewardData stores the Handler and posts /diamond/pull. When the data is
 * not an empty array, it parses the data into the bean, fills the views, shows the dialog and asks
 * DiamondUtils to refresh the diamond count. The button then either dismisses or opens
 * PayMoneyAcitivity with order type 1. Once the caller reports payment through doubleSuccess, the
 * doubled count is shown and the next tap dismisses. Both flows cast the context to MainActivity,
 * so it must be one.
 */
package com.fendevik.ouyu.view.diamond;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.bean.DiamondPullBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

public class RewardDialog extends Dialog {
    private Context mContext;
    private TextView tvTitle, tvSubtitle, tvCount, tvTime, tvBtn;
    private DiamondPullBean bean;
    private Handler hd;
    public String title, subTitle, count, btnString, time;
    /**
     * Set by doubleSuccess; it turns the button into a plain close action.
     */
    private boolean isDoubleSuccess;

    public RewardDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.mContext = context;
        setContentView(R.layout.dialog_reward);
        setCancelable(false);
        init();
    }

    private void init() {
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvCount = findViewById(R.id.tv_count);
        tvTime = findViewById(R.id.tv_time);
        tvBtn = findViewById(R.id.tv_btn);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        // Reads bean, so this listener relies on getRewardData having filled it before the dialog
        // was shown; an isDouble of zero or less means there is no doubling offer and the tap just
        // closes.
        tvBtn.setOnClickListener(v -> {
            if (isDoubleSuccess) {
                dismiss();
                return;
            }
            if (bean.isDouble > 0) {
                CustomBuriedPoint.eventActivity("Pink_Diamond_Giving_Double", getClass().getSimpleName());
            } else {
                dismiss();
                return;
            }
            Intent intent = new Intent(mContext, PayMoneyAcitivity.class);
            intent.putExtra("price", bean.double_cost);
            intent.putExtra("pay_config_Id", bean.config_id);
            // Order type 1 marks a reward doubling, as opposed to the 2 used by TaskListDialog.
            intent.putExtra("pay_order_type", 1);
            mContext.startActivity(intent);
        });
    }

    /**
     * Replaces, rather than adds to, the default button handler set in init, so the doubling and
     * close logic no longer runs.
     */
    public RewardDialog setOnClick(View.OnClickListener listener) {
        tvBtn.setOnClickListener(listener);
        return this;
    }

    public void doubleSuccess() {
        isDoubleSuccess = true;
        if (bean != null) {
            // The multiplier is isDouble + 1, e.g. count 10 with isDouble 1 shows 20.
            tvCount.setText("" + bean.count * (bean.isDouble + 1));
            tvBtn.setText("开心收下");
            tvTitle.setText("真厉害!");
            tvSubtitle.setText("抓到");
            HashMap map = new HashMap();
            map.put("amount", bean.double_cost);
            CustomBuriedPoint.eventActivity("Pink_Diamond_Payment_Giving", getClass().getSimpleName(), new Gson().toJson(map));
            HashMap map1 = new HashMap();
            map1.put("count", bean.count);
            String eventBuriedString = new Gson().toJson(map1);
            CustomBuriedPoint.eventActivity("Pink_Diamond_Giving_Double_Success", getClass().getSimpleName(), eventBuriedString);
            CustomBuriedPoint.eventActivity("Pink_Diamond_Add_Account", getClass().getSimpleName(), eventBuriedString);
            // Uses the Handler saved by getRewardData; it is null if that method was never called.
            DiamondUtils.diamondChange((MainActivity) mContext, hd);
        }
    }

    /**
     * Shows the undoubled count and puts double_cost into the button label; doubleSuccess later
     * rewrites the same views after payment.
     */
    private void setData(DiamondPullBean bean) {
        tvTitle.setText("真厉害!");
        tvSubtitle.setText("抓到");
        tvCount.setText(bean.count + "");
        tvBtn.setText(String.format("+%s 元翻倍 (限时)", bean.double_cost));
        HashMap map = new HashMap();
        map.put("count", bean.count);
        CustomBuriedPoint.eventActivity("Pink_Diamond_Add_Account", getClass().getSimpleName(), new Gson().toJson(map));
        tvTime.setText(bean.deadline);
    }

    public void getRewardData(Handler hd) {
        this.hd = hd;
        Context context = mContext;
        OkUtils.PostOk("/diamond/pull", null, new MyOkCallback((MainActivity) context, mContext, hd) {
            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                WrapperBean wrapperBean = new Gson().fromJson(string, WrapperBean.class);
                // an empty array means there is no reward to show
                if (TextUtils.equals(wrapperBean.data.toString(), "[]")) {

                } else {
                    CustomBuriedPoint.eventActivity("Pink_Diamond_Giving", getClass().getSimpleName());
                    // Round-trips data through JSON to turn the value Gson produced for the
                    // untyped WrapperBean into a DiamondPullBean.
                    RewardDialog.this.bean = new Gson().fromJson(new Gson().toJson(wrapperBean.data), DiamondPullBean.class);
                    RewardDialog.this.setData(RewardDialog.this.bean);
                    RewardDialog.this.show();
                    DiamondUtils.diamondChange((MainActivity) RewardDialog.this.mContext, hd);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }
}
