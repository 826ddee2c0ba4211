/*
 * A bottom popup that shows diamond recharge options from the server in a grid, lets the user pick
 * Alipay or WeChat, and places a paid order for the tapped price. initPopupContent finds the
 * views, builds the adapter over datas, wires the two payment selectors, then requests the
 * options. Every click goes through TraceAspect's around advice via a closure, and the body runs
 * only if the aspect proceeds. The selectors write paytype, and a price tap reads it to choose the
 * channel for getDoublePayOrderInfo. That call then hands off to doPayWeChat, or to doPayAli,
 * whose background result returns through mHandlerpay.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OrderPayInfoWechatBean;
import com.fendevik.ouyu.bean.PayForAliBean;
import com.fendevik.ouyu.bean.WalletConfigBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ChongzhiDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Used for the preferences lookup, toasts, network callbacks and the WeChat API. activity is
     * kept separately because PayTask needs an Activity.
     */
    Context ct;
    Activity activity;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * This is the same list instance the adapter renders. It starts empty, so the grid stays blank
     * until getQBConfig appends the server options.
     */
    List<WalletConfigBean.ZuanshiChongzhi> datas = new ArrayList<>();

    BaseQuickAdapter adapter;

    //微信，支付宝
    @BindView(R.id.iv_checkwx)
    ImageView ivCheckwx;
    @BindView(R.id.iv_checkzfb)
    ImageView ivCheckzfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;

    /**
     * Null until the wallet options request succeeds.
     */
    WalletConfigBean walletConfigBean;
    /**
     * A no-argument Handler is bound to the Looper of the thread that builds the dialog, so the
     * toast, dismiss and event post run there rather than on the pay thread. Only a result whose
     * map text contains the success status is acted on, and any other outcome, including
     * cancellation, does nothing here.
     */
    private Handler mHandlerpay = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj.toString().contains("resultStatus=9000")) {
                //支付成功
                Out.toastShort(ct, "支付成功！");
                dismiss();
                EventBus.getDefault().post(new MyMessageEvent("gmzssusess"));
                // The analytics report sits in its own try, so a failure there is only printed and
                // does not undo the success toast or dismissal already done.
                try {
                    TCAgent.onOrderPaySucc(MyApplication.getInstance().dataBean.getAccount(), "Alipay", order);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 0 means Alipay and 1 means WeChat. onAmountClickBody maps them to payment channels 2 and 1.
     */
    int paytype = 0;//支付宝
    /**
     * This is the Alipay analytics order, set by doPayAli before the pay thread starts so
     * mHandlerpay can report it. The WeChat order is stored on WXPayEntryActivity instead.
     */
    Order order;

    public ChongzhiDialog(Context context, Activity activity) {
        super(context);
        this.ct = context;
        this.activity = activity;
    }

    /**
     * Posts the "closeczdhk" event on every dismissal, including the one that follows a successful
     * Alipay payment.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().post(new MyMessageEvent("closeczdhk"));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chongzhidialogviewlayout;
    }

    /**
     * The views are looked up directly here. setLisner needs llZfb and llWx to be non-null, and
     * getQBConfig comes last so the adapter already exists when its response calls
     * notifyDataSetChanged.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rcv = (RecyclerView) findViewById(R.id.rcv);
        ivCheckwx = (ImageView) findViewById(R.id.iv_checkwx);
        ivCheckzfb = (ImageView) findViewById(R.id.iv_checkzfb);
        llWx = (LinearLayout) findViewById(R.id.ll_wx);
        llZfb = (LinearLayout) findViewById(R.id.ll_zfb);
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ct, 3, RecyclerView.VERTICAL, false);
        rcv.setLayoutManager(gridLayoutManager);
        adapter = new BaseQuickAdapter<WalletConfigBean.ZuanshiChongzhi, BaseViewHolder>(R.layout.item_zuanshichongzhi, datas) {
            @Override
            protected void convert(BaseViewHolder helper, WalletConfigBean.ZuanshiChongzhi item) {
                TextView tx_count = helper.findView(R.id.tx_count);
                TextView tx_buy = helper.findView(R.id.tx_buy);
                tx_count.setText(item.getDiamond());
                tx_buy.setText("￥ " + item.getAmount());
                // A fresh listener is set on every bind, so the captured item always matches the
                // row currently shown.
                tx_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The anonymous listener is both "this" and the target. The state
                            // array must stay in the index order AmountClickClosure reads: dialog,
                            // item, view, join point.
                            JoinPoint joinPoint = Factory.makeJP(amountClickPoint, this, this, v);
                            Object[] state = {ChongzhiDialog.this, item, v, joinPoint};
                            TraceAspect.aspectOf().onClick(new AmountClickClosure(state).linkClosureAndJoinPoint(69648));
                        } catch (Throwable throwable) {
                            // Any throwable from the aspect, checked or not, leaves the click
                            // handler unchanged rather than wrapped.
                            throw rethrow(throwable);
                        }
                    }
                });
            }
        };
        rcv.setAdapter(adapter);

        setLisner();
        getQBConfig();
    }

    /**
     * Posts an order request for the given channel and amount, using the "uid" stored in the
     * "ouyu" preferences, or an empty string if it is absent. For example, an Alipay tap on an
     * item whose amount is "6" sends paymentChannel "2", configId "BuyDiamond" and amount "6".
     * Channel 1 is answered as a WeChat order and any other channel as an Alipay order.
     */
    final void getDoublePayOrderInfo(int payte, String amont) {
        SharedPreferences sp = ct.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        String uid = sp.getString("uid", "");
        Map<String, String> map = new HashMap<>();
        map.put("paymentChannel", "" + payte);
        map.put("userId", uid);
        map.put("configId", "BuyDiamond");
        map.put("amount", amont);
        Out.out("参数：" + map);
        OkUtils.PostOk("/order/taskPay", map, new OkCallback(ct) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the request with the same channel and amount.
                getDoublePayOrderInfo(payte, amont);
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Gson gson = new Gson();
                // Any parse error, or any exception thrown while starting payment, such as a
                // missing data field, ends in the "order failed" toast rather than a crash.
                try {
                    if (payte == 1) {
                        OrderPayInfoWechatBean bean = JSON.parseObject(body, OrderPayInfoWechatBean.class);
                        doPayWeChat(bean);
                    } else {
                        PayForAliBean bean = gson.fromJson(body, PayForAliBean.class);
                        doPayAli(bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Out.toastShort(ct, "下单失败，请稍后重试");
                }
            }
        });
    }

    /**
     * First records an analytics order on the static WXPayEntryActivity.order so that activity can
     * report the outcome later; a failure there is only printed. It then registers the app ID from
     * the response and sends a PayReq built from the server's signed fields, with the fixed
     * package value "Sign=WXPay".
     */
    private void doPayWeChat(OrderPayInfoWechatBean bean) {
        try {
            WXPayEntryActivity.order = Order.createOrder(bean.getData().no, bean.getData().amount, "CNY");
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), WXPayEntryActivity.order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ct, null);
        // An exception thrown from here on is not caught in this method. It reaches the catch in
        // SucessResponse and shows the "order failed" toast.
        OrderPayInfoWechatBean.WeixinPayinfo req = bean.getData().wechatInfo;
        msgApi.registerApp(req.appid);
        // 调起微信支付
        PayReq payReq = new PayReq();
        payReq.appId = req.appid;
        payReq.partnerId = req.partnerid;
        payReq.prepayId = req.prepayid;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = req.noncestr;
        payReq.timeStamp = req.timestamp;
        payReq.sign = req.sign;
        msgApi.sendReq(payReq);
    }

    /**
     * Sets the order field before starting the thread, so mHandlerpay can read it when the result
     * arrives. payV2 blocks until the Alipay flow finishes, which is why it runs on a new thread.
     * Its result map is sent to mHandlerpay instead of touching views from that thread.
     */
    private void doPayAli(final PayForAliBean.DatPayDataa data) throws UnsupportedEncodingException {
        try {
            order = Order.createOrder(data.no, data.amount, "CNY");
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Out.out("支付宝下单数据：" + data.getData());
        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(data.getData(), true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandlerpay.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Both selectors go through the click aspect in the same way as the price buttons. Their
     * bodies only change paytype and the check icons.
     */
    private void setLisner() {
        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(zfbClickPoint, this, this, view);
                    Object[] state = {ChongzhiDialog.this, view, joinPoint};
                    TraceAspect.aspectOf().onClick(new ZfbClickClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(wxClickPoint, this, this, view);
                    Object[] state = {ChongzhiDialog.this, view, joinPoint};
                    TraceAspect.aspectOf().onClick(new WxClickClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
    }

    /**
     * Sends no parameters. On success it appends the recharge options to datas rather than
     * replacing them, then refreshes the grid.
     */
    private void getQBConfig() {
        OkUtils.PostOk("/balance/getWalletOption", null, new OkCallback(ct) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("body==" + body);
                walletConfigBean = JSON.parseObject(body, WalletConfigBean.class);
                datas.addAll(walletConfigBean.getData().getRechargeDiamondOption());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void ReTry() {
                // A retry simply issues the same request again.
                getQBConfig();
            }
        });
    }

    /**
     * Builds a join point for the dialog's own onClick and hands it to the aspect, whose body
     * onMainClickBody does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(mainClickPoint, this, this, v);
            Object[] state = {this, v, joinPoint};
            // 69648: the join point has "this" and a target, and both are the same object
            TraceAspect.aspectOf().onClick(new ChongzhiDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These four static parts stay null until the static initializer runs initJoinPoints. Each
     * click handler passes its part to Factory.makeJP.
     */
    private static  JoinPoint.StaticPart mainClickPoint = null;

    private static  JoinPoint.StaticPart amountClickPoint = null;

    private static  JoinPoint.StaticPart zfbClickPoint = null;

    private static  JoinPoint.StaticPart wxClickPoint = null;

    /**
     * Each join point gets its own Factory and a static part describing a method-execution of
     * onClick(View v) returning void, declared on the class named in each call.
     */
    private static void initJoinPoints() {
        Factory mainFactory = new Factory("ChongzhiDialog.java", ChongzhiDialog.class);
  mainClickPoint = mainFactory.makeSJP(JoinPoint.METHOD_EXECUTION, mainFactory.
                makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChongzhiDialog",
                        "android.view.View", "v", "", "void"), 287);
        Factory amountFactory = new Factory("ChongzhiDialog.java", ChongzhiDialog.class);
  amountClickPoint = amountFactory.makeSJP(JoinPoint.METHOD_EXECUTION, amountFactory.
                makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChongzhiDialog$1$1",
                        "android.view.View", "v", "", "void"), 114);
        Factory zfbFactory = new Factory("ChongzhiDialog.java", ChongzhiDialog.class);
  zfbClickPoint = zfbFactory.makeSJP(JoinPoint.METHOD_EXECUTION, zfbFactory.
                makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChongzhiDialog$5",
                        "android.view.View", "v", "", "void"), 249);
        Factory wxFactory = new Factory("ChongzhiDialog.java", ChongzhiDialog.class);
  wxClickPoint = wxFactory.makeSJP(JoinPoint.METHOD_EXECUTION, wxFactory.
                makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ChongzhiDialog$6",
                        "android.view.View", "v", "", "void"), 258);
    }

static {
        // Runs once, when the class loads, so the static parts exist before any click builds a
        // join point.
        initJoinPoints();
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is. The RuntimeException
        // return type is never produced; it only lets callers write "throw rethrow(t)" so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }

    final static void onMainClickBody(ChongzhiDialog _this, View v, JoinPoint joinPoint) {
        // the dialog itself handles no clicks
    }

/**
 * Reads paytype at the moment of the tap, so whichever selector was pressed last decides the
 * channel. Alipay, the default, becomes channel 2, and WeChat becomes channel 1.
 */
final static void onAmountClickBody(ChongzhiDialog _this, WalletConfigBean.ZuanshiChongzhi item, View v, JoinPoint joinPoint) {
            if (_this.paytype == 0) {
                //去做充值购买钻石  支付宝充值
                _this.getDoublePayOrderInfo(2, item.getAmount());
            } else {
                _this.getDoublePayOrderInfo(1, item.getAmount());
            }
        }

/**
 * The tapped option's icon is set to qbtyxy and the other option's icon to qbwxz, so exactly one
 * appears chosen.
 */
final static void onZfbClickBody(ChongzhiDialog _this, View view, JoinPoint joinPoint) {
            _this.paytype = 0;
            _this.ivCheckzfb.setBackgroundResource(R.mipmap.qbtyxy);
            _this.ivCheckwx.setBackgroundResource(R.mipmap.qbwxz);
        }

/**
 * This mirrors onZfbClickBody with the two icons swapped and paytype set to 1.
 */
final static void onWxClickBody(ChongzhiDialog _this, View view, JoinPoint joinPoint) {
            _this.paytype = 1;
            _this.ivCheckwx.setBackgroundResource(R.mipmap.qbtyxy);
            _this.ivCheckzfb.setBackgroundResource(R.mipmap.qbwxz);
        }
}
