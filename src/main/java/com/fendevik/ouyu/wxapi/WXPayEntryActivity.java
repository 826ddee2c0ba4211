/*
 * Receives the result of a WeChat payment and turns it into app-side effects. onCreate and
 * onNewIntent pass each incoming intent to the SDK's handleIntent, which calls back onResp with
 * this activity as the handler. For a pay response, onResp records an analytics event, shows a
 * toast and posts EventBus messages chosen by the static PayMoneyAcitivity.orderType. For any
 * other order type it calls doSetVIp, which refetches user info and stores the paid flag in shared
 * preferences. The static order field is shared state, read only when reporting a successful
 * payment.
 */
package com.fendevik.ouyu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.PaySuccessEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * App id given to WXAPIFactory; the resulting API instance is the one that dispatches every
     * intent to this handler.
     */
    private String app_id = "YOUR_WECHAT_APP_ID";

    private static final String TAG = "paytester";
    private IWXAPI api;

    /**
     * Static, so code outside this activity can hand over the current order; nothing in this class
     * assigns it, only the success branch reads it.
     */
    public static Order order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created before handleIntent so that onResp can be dispatched during this same
        // onCreate call.
        api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent when an existing instance is
        // reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Responses of any other type skip finish(), which sits inside this check, so the activity
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    CustomBuriedPoint.eventActivity("7", this);
                    EventBus.getDefault().post(new MyMessageEvent("gmzssusess"));
                    try {
                        // A value of "1" marks a doubling purchase; it is reset to "0" so the next
                        // payment shows the plain success toast. The surrounding try swallows any
                        // exception here, so the order handling below still runs.
                        if (PayMoneyAcitivity.fb.equals("1")) {
                            PayMoneyAcitivity.fb = "0";
                            Toast.makeText(this, "翻倍成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }

                    int orderType = PayMoneyAcitivity.orderType;
                    // Type 1 posts PaySuccessEvent(2) and type 2 posts PaySuccessEvent(1), each
                    // after a "success" message; any other value refreshes the VIP state instead.
                    switch (orderType) {
                        case 1:
                            EventBus.getDefault().post(new MyMessageEvent("success"));
                            EventBus.getDefault().post(new PaySuccessEvent(2));
                            break;
                        case 2:
                            EventBus.getDefault().post(new MyMessageEvent("success"));
                            EventBus.getDefault().post(new PaySuccessEvent(1));
                            break;
                        default: {
                            // Reload user info and store the current vip state locally

                            doSetVIp();

                        }
                    }

                    try {
                        // Reporting errors are caught and printed so the activity still reaches
                        // finish().
                        TCAgent.onOrderPaySucc(MyApplication.getInstance().dataBean.getAccount(), "WXpay", WXPayEntryActivity.order);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
                    break;
                // Error codes other than these three get no toast or analytics event but still
                // reach finish().
                case BaseResp.ErrCode.ERR_COMM:
                    CustomBuriedPoint.eventActivity("8", this);
                    Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
                    Out.out("支付回调==" + resp.openId + "-----" + resp.getType());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CustomBuriedPoint.eventActivity("8", this);
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Closes the activity for every pay response, whatever its error code.
            finish();
        }
    }

    /**
     * Posts to /user/userinfo with no body; ReTry calls this method again, so each retry repeats
     * the whole request.
     */
    private void doSetVIp() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(this) {
            @Override
            public void ReTry() {
                super.ReTry();
                doSetVIp();
            }

            @Override
            public void SucessResponse(String SucessString) {
                super.SucessResponse(SucessString);
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(SucessString, UserInfoBean.class);
                    UserInfoBean.DataBean dataBean = userInfoBean.getData();
                    // The paid flag is saved under "isvip" in the "ouyu" preferences, and then a
                    // "setisvip" event tells listeners to pick it up.
                    String isVIp = dataBean.getIsPaid();

                    SharedPreferences preferences = getSharedPreferences("ouyu", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("isvip", isVIp);
                    // commit writes synchronously, so the value is stored before the event is
                    // posted.
                    editor.commit();
                    MyMessageEvent event = new MyMessageEvent("setisvip");
                    EventBus.getDefault().post(event);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
