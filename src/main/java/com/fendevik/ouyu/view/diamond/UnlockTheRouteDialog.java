/*
 * Dialog for unlocking a route with diamonds. getBalance shows it and fills in the remaining
 * balance from /diamond/balance, and the button posts /unlock/route. On success, an analytics
 * event carries the route count from DiamondUtils, any IUnlockRoute listener is notified, and the
 * dialog closes. getBalance must run first, because the button passes on the activity and Handler
 * it stores.
 */
package com.fendevik.ouyu.view.diamond;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.DiamondBalanceBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

public class UnlockTheRouteDialog extends Dialog {

    private TextView tvBalance, tvBtn;
    private MainActivity activity;
    private Handler hd;
    /**
     * Optional listener; when null, a successful unlock only closes the dialog.
     */
    public IUnlockRoute iUnlockRoute;

    public UnlockTheRouteDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.dialog_unlock_route);
        init();
    }

    private void init() {
        tvBalance = findViewById(R.id.tv_balance);
        tvBtn = findViewById(R.id.tv_btn);
        // The button text includes the route value only when DiamondUtils already has its data;
        // otherwise the layout's text stays.
        if (DiamondUtils.getDto() != null) {
            tvBtn.setText(String.format("马上添加 (%s ", DiamondUtils.getDto().route));
        }
        tvBtn.setOnClickListener(v -> {
            getUnlockRoute(activity, hd);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void getBalance(MainActivity context, Handler hd) {
        CustomBuriedPoint.eventActivity("LBS_Custom_Route", context);
        this.activity = context;
        this.hd = hd;
        // Shown before the request, so the balance label fills in once the response arrives.
        show();
        OkUtils.PostOk("/diamond/balance", null, new MyOkCallback(context, context, hd) {
            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                WrapperBean<DiamondBalanceBean> wrapperBean = new Gson().fromJson(string, new TypeToken<WrapperBean<DiamondBalanceBean>>() {
                }.getType());
                UnlockTheRouteDialog.this.tvBalance.setText(String.format("剩余：%d", wrapperBean.data.balance));
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    /**
     * Calls show() itself, so it also works when called directly while the dialog is hidden.
     */
    public void getUnlockRoute(MainActivity activity, Handler hd) {
        CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Route", activity);
        show();
        OkUtils.PostOk("/unlock/route", null, new MyOkCallback(activity, activity, hd) {
            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                HashMap map = new HashMap();
                // The payload is {} when DiamondUtils has no data, otherwise {"count": route}.
                if (DiamondUtils.getDto() != null) {
                    map.put("count", DiamondUtils.getDto().route);
                }
                String eventBuriedString = new Gson().toJson(map);
                CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Route_Success", activity, eventBuriedString);
                if (UnlockTheRouteDialog.this.iUnlockRoute != null) {
                    UnlockTheRouteDialog.this.iUnlockRoute.unlockSuccess();
                }
                UnlockTheRouteDialog.this.dismiss();
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    /**
     * Callback that the owner implements to react after the server confirms an unlock.
     */
    public interface IUnlockRoute {
        void unlockSuccess();
    }
}
