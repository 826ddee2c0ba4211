/*
 * Shows the user's diamond, bubble and points balances, and switches between two panels: diamond
 * top-up and bubble tasks with three treasure boxes. Every onResume sends four independent POST
 * requests, and their callbacks fill the balance texts, the two RecyclerView lists, the task
 * header and the box views. Tapping a price row asks the server for an order on the chosen
 * channel. The reply goes either to the WeChat pay API or to the Alipay PayTask on a worker
 * thread, whose result comes back through a main-thread Handler. EventBus messages trigger
 * refreshes, and further helpers bind a WeChat or Alipay account through a server call.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AliPayLoginNeedBean;
import com.fendevik.ouyu.bean.AuthResult;
import com.fendevik.ouyu.bean.BaoxiangInfoBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.OrderPayInfoWechatBean;
import com.fendevik.ouyu.bean.PayForAliBean;
import com.fendevik.ouyu.bean.TaskListBean;
import com.fendevik.ouyu.bean.WalletConfigBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.QqLoginData;
import com.fendevik.ouyu.event.PaySuccessEvent;
import com.fendevik.ouyu.news.ui.activity.PostNewsActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BaoxiangView;
import com.fendevik.ouyu.view.ZuanshiDuihuanPaopaoDialog;
import com.fendevik.ouyu.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The BindView fields below are injected by ButterKnife.bind in onCreate, so they are null before
 * that call and must not be touched earlier.
 */
public class WalletActivity extends BaseActivity {

    @BindView(R.id.tx_zuanshicount)
    TextView txZuanshicount;
    @BindView(R.id.ll_hdtime)
    LinearLayout llHdtime;
    @BindView(R.id.tx_paopaocount)
    TextView txPaopaocount;
    @BindView(R.id.tx_chakanjifen)
    TextView txChakanjifen;
    @BindView(R.id.tx_jifencount)
    TextView txJifencount;
    @BindView(R.id.tx_zsduihuan)
    TextView txZsduihuan;
    @BindView(R.id.rcv_zuanshi)
    RecyclerView rcvZuanshi;
    @BindView(R.id.rcv_qipaorenwu)
    RecyclerView rcvQipaorenwu;
    @BindView(R.id.rl_cardzuanshi)
    RelativeLayout rlCardzuanshi;
    @BindView(R.id.rl_cardpaopao)
    RelativeLayout rlCardpaopao;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.iv_checkwx)
    ImageView ivCheckwx;
    @BindView(R.id.iv_checkzfb)
    ImageView ivCheckzfb;
    @BindView(R.id.tx_zsyue)
    TextView txZsyue;
    @BindView(R.id.tx_hqzuanshi)
    TextView txHqzuanshi;
    @BindView(R.id.tx_czjl)
    TextView txCzjl;
    @BindView(R.id.tx_hdtime)
    TextView txHdtime;
    @BindView(R.id.tx_hqpaopao)
    TextView txHqpaopao;
    @BindView(R.id.ll_ydwtchongzhi)
    RelativeLayout llYdwtchongzhi;
    @BindView(R.id.tx_yiyfb)
    TextView txYiyfb;
    @BindView(R.id.nsv_zuanshixg)
    NestedScrollView nsvZuanshixg;
    @BindView(R.id.nsv_paopaoxg)
    NestedScrollView nsvPaopaoxg;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.iv_txxy)
    ImageView ivTxxy;
    @BindView(R.id.tx_czxy)
    TextView txCzxy;
    @BindView(R.id.tx_czxz)
    TextView txCzxz;
    @BindView(R.id.rl_cardjifen)
    RelativeLayout rlCardjifen;
    @BindView(R.id.rl_bx1)
    RelativeLayout rlBx1;
    @BindView(R.id.rl_bx2)
    RelativeLayout rlBx2;
    @BindView(R.id.rl_bx3)
    RelativeLayout rlBx3;
    @BindView(R.id.pb_ba1r)
    ProgressBar pbBa1r;
    @BindView(R.id.iv_giftzsq)
    ImageView ivGiftzsq;
    @BindView(R.id.rl_yjfkzuanshiduihuanpaopao)
    RelativeLayout rlYjfkzuanshiduihuanpaopao;
    @BindView(R.id.rrright)
    RelativeLayout rrright;
    @BindView(R.id.rrleft)
    RelativeLayout rrleft;
    /**
     * Panel currently shown: 0 is the diamond panel and 1 is the bubble panel. It stays -1 until
     * initData calls checkType.
     */
    int type = -1;

    /**
     * Adapter for the top-up option rows. It is built over dataszuanshi, so that list must be
     * changed in place and never reassigned.
     */
    BaseQuickAdapter adapterzuanshizhongzhi;
    /**
     * Set by doGetHtml from the html-list response. Only its rechargeProtocol URL is read, at the
     * moment the response is parsed.
     */
    WrapperBean<HtmlBean> htmlBean;
    /**
     * Shared backing list for adapterzuanshizhongzhi. getWalletConfig clears it before each
     * request and refills it on success.
     */
    List<WalletConfigBean.ZuanshiChongzhi> dataszuanshi = new ArrayList<>();
    /**
     * Adapter for the task rows, backed by datatask. Its rows are drawn by bindTaskList, which
     * also reads taskListBean.
     */
    BaseQuickAdapter adaptertask;
    /**
     * Last wallet config, set by getWalletConfig. The tx_zsduihuan and rl_cardjifen clicks
     * dereference it, so it must be loaded before those taps.
     */
    WalletConfigBean walletConfigBean;
    /**
     * Last wallet balances, set by getMyWalletInfo. The exchange dialog and JifenActivity both
     * read it on click.
     */
    WalletInfobean walletInfobean;
    ZuanshiDuihuanPaopaoDialog zuanshiDuihuanPaopaoDialog;
    /**
     * Last task-list payload. bindTaskList reads isDouble from it for every row, and the
     * PaySuccessEvent handler reads double_cost from it.
     */
    TaskListBean taskListBean;
    List<TaskListBean.ListDTO> datatask = new ArrayList<>();
    /**
     * Selected top-up channel: 0 (the default) is the zfb row and 1 is the wx row. The price-row
     * click turns these into paymentChannel 2 and 1.
     */
    int flagzscztype = 0;
    /**
     * Agreement checkbox state: 1 means accepted, which is the default, and 0 means not accepted.
     * iv_txxy toggles it, and top-up taps are refused while it is 0.
     */
    int flagtxxy = 1;
    /**
     * Read once in initView and sent as userId with top-up orders.
     */
    private String uid;

    /**
     * Sets up both lists with vertical LinearLayoutManagers and their adapters before any data
     * arrives. Later network callbacks only mutate the backing lists and call
     * notifyDataSetChanged.
     */
    @Override
    public void initView() {
        setTvTitle("钱包");
        rcvZuanshi.setLayoutManager(new LinearLayoutManager(this));
        rcvQipaorenwu.setLayoutManager(new LinearLayoutManager(this));

        adapterzuanshizhongzhi = new BaseQuickAdapter(R.layout.item_qbzscz, dataszuanshi) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                bindConvertZuanshichongzhi(helper, item);
            }
        };
        rcvZuanshi.setAdapter(adapterzuanshizhongzhi);

        adaptertask = new BaseQuickAdapter(R.layout.item_qbtasklist, datatask) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                bindTaskList(helper, (TaskListBean.ListDTO) item);
            }
        };
        rcvQipaorenwu.setAdapter(adaptertask);
        // The uid comes from the private "ouyu" preferences file and is read only here. A uid
        // stored later is picked up only when this activity is created again.
        SharedPreferences share = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = share.getString("uid", "");

    }

    /**
     * Fills one task row with its title, a daily "done/number" count and the reward of its first
     * reward entry. When taskListBean.isDouble is 1 the reward is parsed as an int and doubled, so
     * goods "5" is shown as "+10". In that case goods must be numeric, because parseInt throws
     * otherwise, and reward must have at least one entry.
     */
    private void bindTaskList(BaseViewHolder helper, TaskListBean.ListDTO item) {
        TextView txTitle = helper.getView(R.id.tx_title);
        TextView txCc = helper.getView(R.id.tx_cc);
        TextView txJpp = helper.getView(R.id.tx_jpp);

        txTitle.setText(item.title);
        txCc.setText("(每日" + item.done + "/" + item.number + "次)");
        if (taskListBean.isDouble == 1) {
            txJpp.setText("+" + (Integer.parseInt(item.reward.get(0).goods) * 2));
        } else {
            txJpp.setText("+" + item.reward.get(0).goods);
        }

        // The tap sends two analytics events, then routes by biz_type: 1 opens the post editor, 2
        // reopens the main screen with showBubble set, and 3 opens personal info. Any other value
        // only sends the events.
        helper.itemView.setOnClickListener(v -> {
            CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Click", "UNKNOWN");
            CustomBuriedPoint.eventActivity("Wallet_PaoPao_Mission", "UNKNOWN");
            switch (item.biz_type) {
                case 1:
                    //1：发帖。
                    Intent intentfa = new Intent(mContext, PostNewsActivity.class);
                    mContext.startActivity(intentfa);
                    break;
                case 2:
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                    // task, this wallet screen included, so MainActivity starts as the new root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("showBubble", true);
                    mContext.startActivity(intent);
                    break;
                case 3:
                    //3：资料完善
                    Intent intentx = new Intent(mContext, PersonalInfoActivity.class);
                    mContext.startActivity(intentx);
                    break;
            }

        });
    }

    /**
     * Fills one top-up row with the diamond count and a "￥ amount" price. The price button starts
     * an order for that row's amount on the currently selected channel.
     */
    private void bindConvertZuanshichongzhi(@NonNull BaseViewHolder helper, Object item) {
        TextView txCc = helper.getView(R.id.tx_cc);
        TextView txDobuy = helper.getView(R.id.tx_dobuy);

        WalletConfigBean.ZuanshiChongzhi zuanshiChongzhi = (WalletConfigBean.ZuanshiChongzhi) item;
        txCc.setText(zuanshiChongzhi.getDiamond());
        txDobuy.setText("￥ " + zuanshiChongzhi.getAmount());
        txDobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement gate is checked at tap time, so toggling the checkbox takes effect
                // without rebinding any rows.
                if (flagtxxy == 0) {
                    Out.toastShort(mContext, "请同意“充值协议！”");
                    return;
                }
                CustomBuriedPoint.eventActivity("Wallet_TopUp_Diamond", "UNKNOWN");
                // Channel mapping example: with flagzscztype 0 the request carries paymentChannel
                // 2, which the reply handler treats as Alipay. With 1 it carries paymentChannel 1,
                // the WeChat branch.
                if (flagzscztype == 0) {
                    getDoublePayOrderInfo(2, zuanshiChongzhi.getAmount());
                } else {
                    getDoublePayOrderInfo(1, zuanshiChongzhi.getAmount());
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    /**
     * Fetches the server's html link list and opens its recharge protocol URL in WebViewActivity.
     * A parse failure is only printed, so no page opens in that case. ReTry sends the same request
     * again.
     */
    private void doGetHtml() {
        OkUtils.PostOk("/home/htmlList", null, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("获取html5===" + body);
                try {
                    Gson gson = new Gson();
                    Type s = new TypeToken<WrapperBean<HtmlBean>>() {
                    }.getType();
                    htmlBean = gson.fromJson(body, s);
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", htmlBean.data.rechargeProtocol);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doGetHtml();
            }
        });
    }

    /**
     * Asks the server for a diamond order with the channel number, userId, the fixed configId
     * "BuyDiamond" and the amount string from the tapped row. payte and amont are captured, so
     * ReTry repeats the identical request.
     */
    final void getDoublePayOrderInfo(int payte, String amont) {
        HashMap<String, String> p = new HashMap<>();
        p.put("paymentChannel", payte + "");
        p.put("userId", uid);
        p.put("configId", "BuyDiamond");
        p.put("amount", amont);
        Out.out("参数：" + p);
        OkUtils.PostOk("/order/taskPay", p, new OkCallback(mContext) {
            @Override
            public void ReTry() {
                super.ReTry();
                getDoublePayOrderInfo(payte, amont);
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    // Only channel 1 is parsed as a WeChat order; every other channel is parsed as
                    // Alipay. Parse or payment errors are caught here and told to the user.
                    if (payte == 1) {
                        Out.out("微信支付信息AAA==" + body);
                        // The WeChat reply is parsed with fastjson into OrderPayInfoWechatBean,
                        // while the Alipay branch below uses the inherited Gson instance.
                        OrderPayInfoWechatBean bean = JSON.parseObject(body, OrderPayInfoWechatBean.class);
                        Out.out("微信支付信息BBB==" + gson.toJson(bean));
                        doPayWeChat(bean);
                    } else {
                        PayForAliBean bean = gson.fromJson(body, PayForAliBean.class);
                        doPayAli(bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Out.toastShort(mContext, "下单失败，请稍后重试");
                }
            }
        });
    }

    /**
     * First records an analytics order from the server's order number and amount, and stores it on
     * WXPayEntryActivity's static order field. Any failure there is caught, so the payment request
     * is still sent. Then it fills a PayReq from the server's wechatInfo fields and sends it
     * through the WeChat API.
     */
    private void doPayWeChat(OrderPayInfoWechatBean bean) {
        Out.out("微信支付信息00：" + gson.toJson(bean));
        try {
            WXPayEntryActivity.order = Order.createOrder(
                    bean.getData().no, bean.getData().amount, "CNY"
            );
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), WXPayEntryActivity.order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The appid is registered from the server reply before sendReq. packageValue is the one
        // PayReq field fixed in code rather than taken from the response.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        OrderPayInfoWechatBean.WeixinPayinfo weixinPayinfo = bean.getData().wechatInfo;
        Out.out("微信支付信息" + gson.toJson(bean));
        Out.out("微信支付APPID222===" + bean.getData().wechatInfo.appid);
        wxapi.registerApp(bean.getData().wechatInfo.appid);
        PayReq wxreq = new PayReq();
        wxreq.appId = weixinPayinfo.appid;
        wxreq.partnerId = weixinPayinfo.partnerid;
        wxreq.prepayId = weixinPayinfo.prepayid;
        // Fixed value written in code, unlike the other PayReq fields, which all come from the
        // server reply.
        wxreq.packageValue = "Sign=WXPay";
        wxreq.nonceStr = weixinPayinfo.noncestr;
        wxreq.timeStamp = weixinPayinfo.timestamp;
        wxreq.sign = weixinPayinfo.sign;
        wxapi.sendReq(wxreq);
    }

    /**
     * The "type" extra picks the starting panel. When the extra is absent it defaults to 0, the
     * diamond panel.
     */
    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        checkType(type);
    }

    /**
     * All four loads rerun on every resume, so balances, options, tasks and boxes refresh after
     * returning from payment, feedback or task screens. The responses may arrive in any order, and
     * each one updates its own views.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyWalletInfo();
        getWalletConfig();
        getTaskList();
        getBaoxiangInfo();
    }

    /**
     * Clears the three box containers before the request, so stale boxes are not shown while
     * loading. Views are built only when exactly three entries come back; any other count leaves
     * the containers empty. The count of entries whose done is "yes", ignoring case, picks the
     * layout and the progress of 0, 34, 67 or 100.
     */
    private void getBaoxiangInfo() {
        rlBx1.removeAllViews();
        rlBx2.removeAllViews();
        rlBx3.removeAllViews();
        OkUtils.PostOk("/treasurebox/getTreasureBox", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                BaoxiangInfoBean bean = gson.fromJson(body, BaoxiangInfoBean.class);
                // Example: done flags yes, no, no give done = 1. Box 1 then uses mode 0 if its
                // receive is "yes" and mode 1 otherwise, boxes 2 and 3 use mode 2 with a "done
                // x/y" status, and progress is 34.
                if (bean.getData().size() == 3) {
                    int done = 0;
                    for (int i = 0; i < 3; i++) {
                        if (bean.getData().get(i).getDone().toLowerCase().equals("yes")) {
                            done++;
                        }
                    }
                    if (done == 0) {
                        ivGiftzsq.setBackgroundResource(R.mipmap.bx_start_off);
                        BaoxiangView baoxiangView1 = new BaoxiangView(mContext, 2, bean.getData().get(0));
                        baoxiangView1.setStatusText("完成" + bean.getData().get(0).getDoneNumber() + "/" + bean.getData().get(0).getTask_done_number() + "次");
                        BaoxiangView baoxiangView2 = new BaoxiangView(mContext, 2, bean.getData().get(1));
                        baoxiangView2.setStatusText("完成" + bean.getData().get(1).getDoneNumber() + "/" + bean.getData().get(1).getTask_done_number() + "次");
                        BaoxiangView baoxiangView3 = new BaoxiangView(mContext, 2, bean.getData().get(2));
                        baoxiangView3.setStatusText("完成" + bean.getData().get(2).getDoneNumber() + "/" + bean.getData().get(2).getTask_done_number() + "次");

                        rlBx1.addView(baoxiangView1);
                        rlBx2.addView(baoxiangView2);
                        rlBx3.addView(baoxiangView3);
                        pbBa1r.setProgress(0);
                    }
                    // The branches go by the count, not by which entries are done. For done == 1
                    // the code treats the first entry as the finished box, and for done == 2 the
                    // first two.
                    if (done == 1) {
                        ivGiftzsq.setBackgroundResource(R.mipmap.bx_start);
                        BaoxiangView baoxiangView1;
                        if (bean.getData().get(0).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView1 = new BaoxiangView(mContext, 0, bean.getData().get(0));
                        } else {
                            baoxiangView1 = new BaoxiangView(mContext, 1, bean.getData().get(0));
                        }
                        BaoxiangView baoxiangView2 = new BaoxiangView(mContext, 2, bean.getData().get(1));
                        baoxiangView2.setStatusText("完成" + bean.getData().get(1).getDoneNumber() + "/" + bean.getData().get(1).getTask_done_number() + "次");
                        BaoxiangView baoxiangView3 = new BaoxiangView(mContext, 2, bean.getData().get(2));
                        baoxiangView3.setStatusText("完成" + bean.getData().get(2).getDoneNumber() + "/" + bean.getData().get(2).getTask_done_number() + "次");

                        rlBx1.addView(baoxiangView1);
                        rlBx2.addView(baoxiangView2);
                        rlBx3.addView(baoxiangView3);
                        pbBa1r.setProgress(34);
                    }
                    if (done == 2) {
                        ivGiftzsq.setBackgroundResource(R.mipmap.bx_start);
                        BaoxiangView baoxiangView1;
                        if (bean.getData().get(0).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView1 = new BaoxiangView(mContext, 0, bean.getData().get(0));
                        } else {
                            baoxiangView1 = new BaoxiangView(mContext, 1, bean.getData().get(0));
                        }
                        BaoxiangView baoxiangView2;
                        if (bean.getData().get(1).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView2 = new BaoxiangView(mContext, 0, bean.getData().get(1));
                        } else {
                            baoxiangView2 = new BaoxiangView(mContext, 1, bean.getData().get(1));
                        }
                        BaoxiangView baoxiangView3 = new BaoxiangView(mContext, 2, bean.getData().get(2));
                        baoxiangView3.setStatusText("完成" + bean.getData().get(2).getDoneNumber() + "/" + bean.getData().get(2).getTask_done_number() + "次");
                        rlBx1.addView(baoxiangView1);
                        rlBx2.addView(baoxiangView2);
                        rlBx3.addView(baoxiangView3);
                        pbBa1r.setProgress(67);
                    }
                    if (done == 3) {
                        ivGiftzsq.setBackgroundResource(R.mipmap.bx_start);
                        BaoxiangView baoxiangView1;
                        if (bean.getData().get(0).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView1 = new BaoxiangView(mContext, 0, bean.getData().get(0));
                        } else {
                            baoxiangView1 = new BaoxiangView(mContext, 1, bean.getData().get(0));
                        }
                        BaoxiangView baoxiangView2;
                        if (bean.getData().get(1).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView2 = new BaoxiangView(mContext, 0, bean.getData().get(1));
                        } else {
                            baoxiangView2 = new BaoxiangView(mContext, 1, bean.getData().get(1));
                        }
                        BaoxiangView baoxiangView3;
                        if (bean.getData().get(2).getReceive().toLowerCase().equals("yes")) {
                            baoxiangView3 = new BaoxiangView(mContext, 0, bean.getData().get(2));
                        } else {
                            baoxiangView3 = new BaoxiangView(mContext, 1, bean.getData().get(2));
                        }
                        rlBx1.addView(baoxiangView1);
                        rlBx2.addView(baoxiangView2);
                        rlBx3.addView(baoxiangView3);
                        pbBa1r.setProgress(100);
                    }
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getBaoxiangInfo();
            }
        });
    }

    /**
     * Clears the task list before the request and again just before refilling it. The second clear
     * matters when two loads overlap, for example onResume and the "gmzssusess" event: the list
     * then holds only the latest response instead of both appended.
     */
    private void getTaskList() {
        datatask.clear();
        OkUtils.PostOk("/diamond/taskList", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Gson gson = new Gson();
                Type s = new TypeToken<WrapperBean<TaskListBean>>() {
                }.getType();
                WrapperBean<TaskListBean> taskListBeanWrapperBean = gson.fromJson(body, s);
                // taskListBean must be assigned before notifyDataSetChanged, because bindTaskList
                // reads isDouble from it while drawing each row.
                taskListBean = taskListBeanWrapperBean.data;

                bindTaskInfo(taskListBean);

                datatask.clear();
                datatask.addAll(taskListBean.list);
                adaptertask.notifyDataSetChanged();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getTaskList();
            }
        });
    }

    /**
     * Sets up the task header from two flags. When getIsDouble is 0 the double offer, the deadline
     * row and the right panel are hidden. Otherwise, when isDouble is 0, they are shown and the
     * offer opens PayMoneyAcitivity with the double cost, the config id, pay_order_type 2 and
     * zftype "fanbei". Any other isDouble hides only the right panel.
     */
    private void bindTaskInfo(final TaskListBean bean) {

        if (bean.getIsDouble == 0) {
            txYiyfb.setVisibility(View.INVISIBLE);
            llHdtime.setVisibility(View.INVISIBLE);
            rrright.setVisibility(View.GONE);
        } else if (bean.isDouble == 0) {
            rrright.setVisibility(View.VISIBLE);
            txYiyfb.setVisibility(View.VISIBLE);
            llHdtime.setVisibility(View.VISIBLE);
            txYiyfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Double", "UNKNOWN");
                    Intent intent = new Intent(mContext, PayMoneyAcitivity.class);
                    intent.putExtra("price", bean.double_cost);
                    intent.putExtra("pay_config_Id", bean.config_id);
                    intent.putExtra("pay_order_type", 2);
                    intent.putExtra("zftype", "fanbei");
                    mContext.startActivity(intent);
                }
            });
        } else {
            rrright.setVisibility(View.GONE);
        }

        //当前活动的截止日期
        if (bean.getIsDouble == 0 || TextUtils.isEmpty(bean.deadline)) {
            llHdtime.setVisibility(View.INVISIBLE);
        } else {
            llHdtime.setVisibility(View.VISIBLE);
            String time = bean.deadline.replace("活动期限 ", "");
            txHdtime.setText(time);
        }

    }

    /**
     * 去支付
     */
    private void doPayAli(final PayForAliBean.DatPayDataa data) throws UnsupportedEncodingException {
        // The analytics order is kept in the order field, so that mHandlerpay can report the same
        // order when payment succeeds. A failure while recording it is caught and does not stop
        // the payment.
        try {
            order = Order.createOrder(data.no,
                    data.amount, "CNY");
            TCAgent.onPlaceOrder(MyApplication.getInstance().dataBean.getAccount(), order);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Out.out("支付宝下单数据：" + data.getData());
        // payV2 blocks until the payment UI finishes, so it runs on a new thread. Its result map
        // is posted as message 0 to mHandlerpay, which handles it on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(WalletActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(data.getData(), true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandlerpay.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Clears the options list before the request and appends the recharge options on success. A
     * parse error is swallowed, which leaves the list empty. This ReTry calls itself again without
     * calling super.ReTry.
     */
    private void getWalletConfig() {
        dataszuanshi.clear();
        OkUtils.PostOk("/balance/getWalletOption", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("钱包配置=" + body);
                try {
                    walletConfigBean = JSON.parseObject(body, WalletConfigBean.class);

                    dataszuanshi.addAll(walletConfigBean.getData().getRechargeDiamondOption());
                    adapterzuanshizhongzhi.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                getWalletConfig();
            }
        });
    }

    /**
     * Fills the diamond, bubble and points counts and the "余额:" balance label from one response. A
     * parse error is swallowed, so the previous texts stay.
     */
    private void getMyWalletInfo() {
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    walletInfobean = gson.fromJson(body, WalletInfobean.class);
                    txZuanshicount.setText(walletInfobean.getData().getDiamond());
                    txPaopaocount.setText(walletInfobean.getData().getPinkDiamondBalance());
                    txJifencount.setText(walletInfobean.getData().getIntegral());
                    txZsyue.setText("余额:" + walletInfobean.getData().getDiamond());
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                getMyWalletInfo();
            }
        });
    }

    /**
     * A Handler built without a Looper attaches to the thread that constructs it. This field is
     * initialised while the activity is created on the main thread, so handleMessage can update
     * views. Success is detected by the text "resultStatus=9000" in the result map's toString; any
     * other result leaves the screen unchanged without a message.
     */
    private Handler mHandlerpay = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj.toString().contains("resultStatus=9000")) {
                getMyWalletInfo();
                Out.toastShort(mContext, "支付成功！");

                CustomBuriedPoint.eventActivity("Wallet_TopUp_Diamond_Succeed", "UNKNOWN");

                try {
                    TCAgent.onOrderPaySucc(MyApplication.getInstance().dataBean.getAccount(), "Alipay", order);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    };

    /**
     * Analytics order for the Alipay flow. It is set in doPayAli and reported in mHandlerpay on
     * success.
     */
    Order order;

    /**
     * "refreshzsData" reloads only the balances. "gmzssusess" logs a top-up success and reloads
     * both the balances and the task list. Any other name does nothing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        if (event.name.equals("refreshzsData")) {
            getMyWalletInfo();
        }
        if (event.name.equals("gmzssusess")) {
            CustomBuriedPoint.eventActivity("Wallet_TopUp_Diamond_Succeed", "UNKNOWN");
            getMyWalletInfo();
            getTaskList();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet;
    }

    /**
     * ButterKnife.bind runs after super.onCreate; any code that touches the BindView fields has to
     * run after this line.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all annotated views, switched by view id. bufxx carries type "1" to
     * FeedBackActivity for both feedback entries. The exchange dialog and the points card read
     * walletConfigBean and walletInfobean, so those two taps rely on getWalletConfig and
     * getMyWalletInfo having succeeded.
     */
    @OnClick({R.id.ll_wx, R.id.tx_zsduihuan, R.id.ll_zfb, R.id.iv_txxy, R.id.tx_czxy, R.id.tx_czxz,
            R.id.ll_ydwtchongzhi, R.id.tx_czjl, R.id.rl_cardjifen, R.id.rl_cardzuanshi, R.id.rl_cardpaopao, R.id.rl_yjfkzuanshiduihuanpaopao})
    public void onViewClicked(View view) {
        Bundle bufxx = new Bundle();
        switch (view.getId()) {

            // Toggles the agreement flag and swaps its icon. The same icon, qbtyxy, also marks the
            // selected payment channel below.
            case R.id.iv_txxy:
                if (flagtxxy == 1) {
                    flagtxxy = 0;
                    ivTxxy.setBackgroundResource(R.mipmap.qbwxz);
                } else {
                    flagtxxy = 1;
                    ivTxxy.setBackgroundResource(R.mipmap.qbtyxy);
                }
                break;
            case R.id.ll_wx:
                flagzscztype = 1;
                ivCheckwx.setBackgroundResource(R.mipmap.qbtyxy);
                ivCheckzfb.setBackgroundResource(R.mipmap.qbwxz);
                break;
            case R.id.ll_zfb:
                flagzscztype = 0;
                ivCheckzfb.setBackgroundResource(R.mipmap.qbtyxy);
                ivCheckwx.setBackgroundResource(R.mipmap.qbwxz);
                break;
            case R.id.ll_ydwtchongzhi:
                bufxx.putString("type", "1");
                goToNextActivity(FeedBackActivity.class, bufxx);
                break;
            case R.id.tx_zsduihuan:
                zuanshiDuihuanPaopaoDialog = new ZuanshiDuihuanPaopaoDialog(mContext,
                        walletConfigBean.getData().getRedeemDiamondForPinkDiamond(), walletInfobean.getData().getDiamond());
                new XPopup.Builder(mContext)
                        .asCustom(zuanshiDuihuanPaopaoDialog).show();
                break;
            case R.id.tx_czjl:
                //充值记录
                Intent ix = new Intent(mContext, ZuanshiHistoryActvity.class);
                ix.putExtra("type", 0);
                startActivity(ix);
                break;
            case R.id.rl_cardjifen:
                Intent i = new Intent(mContext, JifenActivity.class);
                i.putExtra("data1", walletConfigBean);
                i.putExtra("data0", walletInfobean);
                startActivity(i);
                break;
            case R.id.tx_czxy:
            case R.id.tx_czxz:
                doGetHtml();
                break;

            // The panel cards call checkType only when the tapped panel is not already shown.
            case R.id.rl_cardzuanshi:
                if (type != 0) {
                    checkType(0);
                }
                break;
            case R.id.rl_cardpaopao:
                if (type != 1) {
                    checkType(1);
                }
                break;
            case R.id.rl_yjfkzuanshiduihuanpaopao:
                bufxx.putString("type", "1");
                goToNextActivity(FeedBackActivity.class, bufxx);
                break;
        }
    }

    /**
     * Starts a WeChat authorisation through ShareSDK with SSO turned off. On completion the
     * platform's stored data is exported as JSON, and its openid is parsed. Binding then runs on
     * the main thread through hd, as type 1 (WechatOpenId). Errors and cancels are only logged.
     */
    private void doLoginWx() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.SSOSetting(false);
        if (!platform.isClientValid()) {
            // 检查是否安装微信
            // APP未安装微信
            String toastMsg = "微信" + "未安装,请先安装";
            Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
        }
        if (platform == null) {
            // APP不支持该第三方
            return;
        }
        if (platform.isAuthValid()) {
            // Removing the cached authorisation makes showUser ask the user again instead of
            // reusing an earlier login.
            platform.removeAccount(true);
        }

        platform.showUser(null);
        // 授权回调
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform,
                                   int i,
                                   HashMap<String, Object> hashMap) {
                String body = platform.getDb().exportData();

                Gson gson = new Gson();
                QqLoginData qqLoginData = gson.fromJson(body, QqLoginData.class);
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        doUploadSkfs(1, qqLoginData.getOpenid());
                    }
                });

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Out.out("QQ--Error");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Out.out("QQ---onCancel");
            }
        });
    }

    /**
     * Fetches signed Alipay authorisation parameters and joins them into one "key=value&..."
     * string in a fixed key order. authV2 then runs on a worker thread because it blocks. On
     * resultStatus "9000" with result code "200", the user_id segment is extracted and bound on
     * the main thread as type 0.
     */
    private void doGetZfbparam() {
        // 支付宝登录参数
        OkUtils.PostOk("/user/alipayLoginAuthorizationParam", null, new OkCallback(mContext) {
                    @Override
                    public void SucessResponse(String body) {
                        super.SucessResponse(body);
                        AliPayLoginNeedBean.AliPayLoginNeed datt = gson.fromJson(body, AliPayLoginNeedBean.class).getData();
                        String params = "apiname=" + datt.getApiname() + '&'
                                + "app_id=" + datt.getApp_id() + '&'
                                + "app_name=" + datt.getApp_name() + '&'
                                + "auth_type=" + datt.getAuth_type() + '&'
                                + "biz_type=" + datt.getBiz_type() + '&'
                                + "method=" + datt.getMethod() + '&'
                                + "pid=" + datt.getPid() + '&'
                                + "product_id=" + datt.getProduct_id() + '&'
                                + "scope=" + datt.getScope() + '&'
                                + "sign_type=" + datt.getSign_type() + '&'
                                + "target_id=" + datt.getTarget_id() + '&'
                                + "sign=" + datt.getSign();

                        Runnable authRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造AuthTask 对象
                                AuthTask authTask = new AuthTask(WalletActivity.this);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(params, true);
                                AuthResult authResult = new AuthResult(result, true);
                                String resultStatus = authResult.getResultStatus();
                                // 判断resultStatus 为“9000”且result_code
                                // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                                    String result1 = authResult.getResult();
                                    // Example: a result "success=true&user_id=123&..." splits on
                                    // '&', the "user_id=" segment gives "123", and the loop stops
                                    // at the first match.
                                    String seg[] = result1.split("&");
                                    for (int i = 0; i < seg.length; i++) {
                                        if (seg[i].startsWith("user_id=")) {
                                            String ssuid2 = seg[i].replace("user_id=", "");

                                            hd.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    doUploadSkfs(0, ssuid2);
                                                }
                                            });

                                            break;
                                        }
                                    }
                                } else {
                                    Out.out("授权失败：" + authResult);
                                }
                            }
                        };
                        // 必须异步调用
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();

                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doGetZfbparam();
                    }
                }
        );
    }

    /**
     * Binds an account id to the user: lx 0 sends type AlipayUserId, and any other lx sends
     * WechatOpenId. The uid parameter is the external account id and hides the field uid, which
     * holds the app's user id. ReTry resends the same pair.
     */
    private void doUploadSkfs(final int lx, final String uid) {
        final HashMap<String, String> p1 = new HashMap<>();
        p1.put("account", uid);
        if (lx == 0) {
            p1.put("type", "AlipayUserId");
        } else {
            p1.put("type", "WechatOpenId");
        }
        Out.out("绑定资金AA==" + p1);
        OkUtils.PostOk("/useramountaccount/bindAccount", p1, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.toastShort(mContext, "添加成功！");
            }

            @Override
            public void ReTry() {
                doUploadSkfs(lx, uid);
            }
        });
        Out.out("绑定资金222==" + p1);
    }

    /**
     * Stores the requested panel and, for 0 or 1, shows the matching indicator and scroll panel
     * while hiding the other. Any other value is stored but changes no views.
     */
    private void checkType(int type) {
        this.type = type;
        if (type == 0) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
            nsvZuanshixg.setVisibility(View.VISIBLE);
            nsvPaopaoxg.setVisibility(View.GONE);
        } else if (type == 1) {
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.VISIBLE);
            nsvZuanshixg.setVisibility(View.GONE);
            nsvPaopaoxg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles only pay_type 1, a completed double-reward payment. It sends a success event, plus
     * an amount event with double_cost when the task list has already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(PaySuccessEvent event) {
        if (event.pay_type == 1) { //双倍支付成功
            CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Double_Success");

            if (taskListBean != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("amount", taskListBean.double_cost);
                CustomBuriedPoint.eventActivity("Pink_Diamond_Payment_Task", getClass().getSimpleName(), new Gson().toJson(map));
            }
        }

    }
}
