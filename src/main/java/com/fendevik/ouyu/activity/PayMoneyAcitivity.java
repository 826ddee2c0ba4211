/*
 * Runs a checkout screen where the user picks WeChat or Alipay, gets a signed order from the
 * server and hands it to that payment SDK. initData reads the intent extras into fields, sets the
 * static orderType and fb, and fetches the user id when it is not cached. The pay button sends
 * double-reward orders to /order/taskPay and VIP orders to a WeChat or Alipay place-order
 * endpoint. Alipay runs on a worker thread and returns its result to mHandler on the main thread,
 * which posts events, refreshes the paid flag or closes the screen. WeChat results are not handled
 * in this class.
 */
package com.fendevik.ouyu.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OrderPayInfoWechatBean;
import com.fendevik.ouyu.bean.PayForAliBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.PaySuccessEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayMoneyAcitivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_select_wx)
    ImageView ivSelectWx;
    @BindView(R.id.iv_select_zfb)
    ImageView ivSelectZfb;
    @BindView(R.id.rl_selct_wx)
    RelativeLayout rlSelctWx;
    @BindView(R.id.rl_selct_zfb)
    RelativeLayout rlSelctZfb;
    @BindView(R.id.tx_paynow)
    TextView txPaynow;
    @BindView(R.id.tx_price)
    TextView txPrice;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * Selected payment method: 0 is WeChat, the default before any tap, and 1 is Alipay. It picks
     * the endpoint and the response parser, and becomes paymentChannel as paytype + 1.
     */
    private int paytype = 0;

    private String price, uid, vipId, title;
    public static String fb="0";

    /**
     * TCAgent order for the Alipay flow, created in doPayAli and reported again by mHandler on
     * success; it stays null if creating it threw.
     */
    Order order;
    /**
     * Holds the zftype extra; a non-empty value makes a successful Alipay payment take the
     * doubling branch in mHandler instead of the orderType switch.
     */
    String fbtype = "";

    public static final String PAY_ORDER_TYPE = "pay_order_type";
    public static final String PAY_CONFIG_ID = "pay_config_Id";

    /**
     * Read from PAY_ORDER_TYPE in initData, defaulting to 0; any value other than the two
     * OrderType codes takes the VIP path.
     */
    public static int orderType = 0; // 支付订单类型
    public interface  OrderType{
        int doubleDiamond = 1; //  双倍钻石
        int doubleTask = 2;  //  双倍任务
    }


    /**
     * Created on the main thread with that thread's looper, so the Alipay result sent from the
     * worker thread in doPayAli is handled where finishing the activity and touching views are
     * allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map returned by payV2, and Map.toString renders entries as key=value,
            // so this matches when resultStatus is 9000. Any other status only records analytics
            // event "8" and leaves the screen open.
            if (msg.obj.toString().contains("resultStatus=9000")) {
                if (TextUtils.isEmpty(fbtype)) {
                    // 支付成功
                    switch (orderType){
                        // The event codes are not the OrderType values: doubleDiamond (1) posts
                        // PaySuccessEvent(2) and doubleTask (2) posts PaySuccessEvent(1).
                        case OrderType.doubleDiamond:
                            EventBus.getDefault().post(new PaySuccessEvent(2));
                            finish();
                            break;
                        case OrderType.doubleTask:
                            EventBus.getDefault().post(new PaySuccessEvent(1));
                            finish();
                            break;
                        default:
                            // VIP purchase: the screen stays open until doSetVIp has saved the
                            // paid flag, and doSetVIp then finishes it.
                            CustomBuriedPoint.eventActivity("7", PayMoneyAcitivity.this);
                            doSetVIp();
                            break;
                    }

                } else {
                    Out.toastShort(mContext, "翻倍成功！");
                    EventBus.getDefault().post(new MyMessageEvent("gmzssusess"));
                    finish();

                }
                // Runs after either branch; any exception from the reporting is only logged, so it
                // does not change the payment handling above.
                try {
                    TCAgent.onOrderPaySucc(MyApplication.getInstance().dataBean.getAccount(), "Alipay", order);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 支付失败
                CustomBuriedPoint.eventActivity("8", PayMoneyAcitivity.this);
            }
        }

    };

    @Override
    public int getLayout() {
        return R.layout.activity_paymoney;
    }

    @Override
    public void initView() {
        setTvTitle("支付订单");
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

    @Override
    public void initData() {
        // The intent is re-read on each launch, so the static orderType is overwritten; an absent
        // extra gives 0, the VIP path.
        orderType = getIntent().getIntExtra(PAY_ORDER_TYPE , 0); // 订单类型
        price = getIntent().getStringExtra("price");
        vipId = getIntent().getStringExtra("vipId");
        title = getIntent().getStringExtra("name");
        fbtype = getIntent().getStringExtra("zftype");
        // fb is set to "1" only when a zftype extra is present.
        if (!TextUtils.isEmpty(fbtype)) {
            fb = "1";
        }

        SharedPreferences sp = getSharedPreferences("ouyu", MODE_PRIVATE);
        txPrice.setText("￥ " + price);

        // The uid cached in the "ouyu" preferences; when it is empty, doGetUid(-1) only fetches
        // and stores it without placing an order.
        uid = sp.getString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            doGetUid(-1);
        }

        CustomBuriedPoint.eventActivity("6", this);

        // Double-reward orders blank the title view; other order types keep the layout's text.
        switch (orderType){
            case OrderType.doubleDiamond: // 双倍钻石
            case OrderType.doubleTask: // 双倍任务
                txTitle.setText("");
                break;
        }


    }

    @OnClick({R.id.rl_selct_wx, R.id.rl_selct_zfb, R.id.tx_paynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selct_wx:
                // Tapping a row only records the method and swaps the two check icons; nothing is
                // sent until the pay button is tapped.
                paytype = 0;
                ivSelectWx.setBackgroundResource(R.mipmap.selected);
                ivSelectZfb.setBackgroundResource(R.mipmap.unselected);
                break;
            case R.id.rl_selct_zfb:
                paytype = 1;
                ivSelectZfb.setBackgroundResource(R.mipmap.selected);
                ivSelectWx.setBackgroundResource(R.mipmap.unselected);
                break;
            case R.id.tx_paynow:
                // 根据订单类型判断调取不同接口

                if (PayMoneyAcitivity.OrderType.doubleDiamond == orderType || PayMoneyAcitivity.OrderType.doubleTask == orderType){
                    // Double-reward orders use uid as it stands; VIP orders with no uid fetch it
                    // first and place the order from doGetUid's callback.
                    getDoublePayOrderInfo(paytype);
                }else {
                    if (TextUtils.isEmpty(uid)) {
                        doGetUid(paytype);
                    } else {
                        getPayOrderInfo(paytype);
                    }
                }

                break;
        }
    }

    /**
     * Runs on the main thread; "setisvip" (posted by doSetVIp) and "success" both close the
     * screen, other names are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void myEventBusMessage(MyMessageEvent event) {
        Out.out("EventBus===name PayMoney= " + event.name);
        if (event.name.equals("setisvip")) {
            finish();
        } else if (event.name.equals("success")) {
            finish();
        }
    }


    /**
     * 获取翻倍支付订单信息
     */
   private void getDoublePayOrderInfo(int payte){
       HashMap<String, String> map = new HashMap<>();
       // Example: paytype 0 sends paymentChannel "1" (WeChat) and paytype 1 sends "2" (Alipay).
       // configId comes straight from the PAY_CONFIG_ID extra and is null if that extra is absent.
       map.put("paymentChannel", (payte + 1 ) + ""); //paymentChannel(支付渠道：1微信 2支付宝)
       map.put("userId", uid);
       map.put("configId", getIntent().getStringExtra(PAY_CONFIG_ID));
       Out.out("参数：" + map);
       OkUtils.PostOk("/order/taskPay", map, new OkCallback(mContext) {
           @Override
           public void SucessResponse(String s) {
               super.SucessResponse(s);
               try {
                   // The response shape follows the channel: WeChat is parsed with fastjson,
                   // Alipay with the gson in scope; any parse or payment-start exception becomes
                   // the retry-later toast.
                   if (payte == 0) {
                       OrderPayInfoWechatBean model = JSON.parseObject(s, OrderPayInfoWechatBean.class);
                       doPayWeChat(model);
                   } else {
                       PayForAliBean sharingBean = gson.fromJson(s, PayForAliBean.class);
                       doPayAli(sharingBean.getData());
                   }
               } catch (Exception e) {
                   e.printStackTrace();
                   Out.toastShort(mContext, "下单失败，请稍后重试");
               }
           }
       });
   }
    /**
     * 获取支付信息
     */
    private void getPayOrderInfo(int payte) {
        String urlf = "";
        // The VIP flow selects the endpoint instead of sending paymentChannel: 0 posts to the
        // WeChat URL, any other value to the Alipay one.
        if (payte == 0) {
            urlf = "/order/appPlaceOrderForWeChat";
        } else {
            urlf = "/order/appPlaceOrderForAlipay";
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("vipId", vipId);
        Out.out("参数：" + map);
        OkUtils.PostOk(urlf, map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    if (payte == 0) {
                        OrderPayInfoWechatBean model = JSON.parseObject(s, OrderPayInfoWechatBean.class);
                        doPayWeChat(model);
                    } else {
                        PayForAliBean sharingBean = gson.fromJson(s, PayForAliBean.class);
                        doPayAli(sharingBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Out.toastShort(mContext, "下单失败，请稍后重试");
                }

            }
        });
    }

    /**
     * 设置VIP
     */
    private void doSetVIp() {
        // Re-reads user info after an Alipay payment to learn the paid state; ReTry calls this
        // method again, so it repeats as often as OkCallback invokes ReTry.
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void ReTry() {
                super.ReTry();
                doSetVIp();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {

                    Gson gson = new Gson();
                    UserInfoBean sharingBean1 = gson.fromJson(s, UserInfoBean.class);
                    // isPaid is committed as the "isvip" preference before "setisvip" is posted,
                    // so subscribers reading it see the new value; this activity's own subscriber
                    // also finishes on that event.
                    String isvip = sharingBean1.getData().getIsPaid();
                    SharedPreferences.Editor sp = getSharedPreferences("ouyu", MODE_PRIVATE).edit();
                    sp.putString("isvip", isvip);
                    sp.commit();
                    MyMessageEvent myMessageEvent = new MyMessageEvent("setisvip");
                    EventBus.getDefault().post(myMessageEvent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param data 请求服务端接口返回的支付信息
     */
    private void doPayAli(PayForAliBean.DatPayDataa data) throws UnsupportedEncodingException {
        // Order tracking has its own try so a reporting failure still lets the payment start.
        try {
            order = Order.createOrder(data.no, data.amount, "CNY");
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), order);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Out.out("支付宝下单数据：" + data.getData());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs here; true asks
                // the SDK to show its loading view.
                PayTask alipay = new PayTask(PayMoneyAcitivity.this);
                //异步获取
                Map<String, String> result = alipay.payV2(data.getData(), true);
                Message msg = new Message();
                // mHandler never reads what; only obj is used.
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void doPayWeChat(OrderPayInfoWechatBean model) {
        try {
            // Stored on WXPayEntryActivity rather than in order, since the WeChat SDK delivers the
            // result to that activity instead of to mHandler.
            WXPayEntryActivity.order = Order.createOrder(model.getData().no, model.getData().amount, "CNY");
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), WXPayEntryActivity.order);

        } catch (Exception e) {
            e.printStackTrace();
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        OrderPayInfoWechatBean.WeixinPayinfo mInfoWechatModel = model.getData().wechatInfo;
        // Registers with the appid returned in this order's data.
        api.registerApp(mInfoWechatModel.appid);
        PayReq payReq = new PayReq();
        payReq.appId = mInfoWechatModel.appid;
        payReq.partnerId = mInfoWechatModel.partnerid;
        payReq.prepayId = mInfoWechatModel.prepayid;
        // Fixed package value the WeChat SDK expects for app payments; the other fields are copied
        // unchanged from the server's signed data, which the sign covers.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = mInfoWechatModel.noncestr;
        payReq.timeStamp = mInfoWechatModel.timestamp;
        payReq.sign = mInfoWechatModel.sign;
        api.sendReq(payReq);
    }

    /**
     * 获取用户UID
     */
    private void doGetUid(int payType) {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {

                    Gson gson = new Gson();
                    UserInfoBean sharingBean1 = gson.fromJson(s, UserInfoBean.class);
                    // The fetched uid updates both the field and the cache. payType -1 means fetch
                    // only; 0 or 1 continues into getPayOrderInfo, so this path always places a
                    // VIP order.
                    uid = sharingBean1.getData().getUser_id();
                    SharedPreferences.Editor sp = getSharedPreferences("ouyu", MODE_PRIVATE).edit();
                    sp.putString("uid", uid);
                    sp.commit();
                    if (payType != -1) {
                        getPayOrderInfo(payType);
                    }
                } catch (Exception e) {
                    // Failures are only logged: uid keeps its old value and, on the pay path, no
                    // order is placed and no message is shown.
                    Out.out("报错了？？？？请求用户UID");
                    e.printStackTrace();

                }
            }
        });
    }
}
