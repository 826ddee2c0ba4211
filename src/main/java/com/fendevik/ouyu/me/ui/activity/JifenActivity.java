/*
 * Drives a points screen with two tabs: exchanging points for diamonds and withdrawing points as
 * cash. On open it reads the wallet passed in the intent, builds two list adapters over datas and
 * datastixian, and requests the balance and the option lists from the server. Each onResume
 * refetches the user profile, which decides whether payout rows are shown or the withdraw button
 * becomes an add-account entry. Tapping a list item marks it selected and stores its position in
 * jfdhindex or jftxindex, which the confirm buttons read when posting an exchange or withdrawal.
 * Each successful request reloads the balance and the options.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WalletConfigBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCollectionRoadsDialog;
import com.fendevik.ouyu.view.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JifenActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivii)
    ImageView ivii;
    @BindView(R.id.rcv_jfdh)
    RecyclerView rcvJfdh;
    @BindView(R.id.rcv_jftx)
    RecyclerView rcvJftx;
    @BindView(R.id.tx_jifencount)
    TextView txJifencount;
    @BindView(R.id.tx_kdhjf)
    TextView txKdhjf;
    @BindView(R.id.tx_dongjiejifencount)
    TextView txDongjiejifencount;
    @BindView(R.id.txjfjl)
    TextView txjfjl;
    @BindView(R.id.tx_duihuan)
    TextView txDuihuan;
    @BindView(R.id.tx_tixian)
    TextView txTixian;
    @BindView(R.id.ll_jifenduihuan)
    LinearLayout llJifenduihuan;
    @BindView(R.id.ll_jifentixian)
    LinearLayout llJifentixian;
    @BindView(R.id.tx_sureduihuan)
    TextView txSureduihuan;
    @BindView(R.id.ll_jifenduihuantishi)
    LinearLayout llJifenduihuantishi;
    @BindView(R.id.txjfjltixian)
    TextView txjfjltixian;
    @BindView(R.id.tx_suretixian)
    TextView txSuretixian;
    @BindView(R.id.ll_jifentixiantishi)
    LinearLayout llJifentixiantishi;
    @BindView(R.id.ll_yjfkjifenduihuan)
    RelativeLayout llYjfkjifenduihuan;
    @BindView(R.id.ll_yjfkjifentixian)
    RelativeLayout llYjfkjifentixian;
    @BindView(R.id.tt1)
    TextView tt1;
    @BindView(R.id.tx_xieyi)
    TextView txXieyi;
    @BindView(R.id.tx_xieyitx)
    TextView txXieyitx;
    @BindView(R.id.tt1tixian)
    TextView tt1tixian;
    /**
     * Empty-state block that getUserInfo shows when neither payout id is bound and hides
     * otherwise.
     */
    @BindView(R.id.rl_skfsnodata)
    RelativeLayout rlSkfsnodata;
    /**
     * llWx and llZfb are shown or hidden by getUserInfo according to which payout id is bound;
     * tapping one selects it.
     */
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.iv_checkwx)
    ImageView ivCheckwx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.iv_checkzfb)
    ImageView ivCheckzfb;
    @BindView(R.id.ttsmrz)
    TextView ttsmrz;
    @BindView(R.id.ttsmrztixian)
    TextView ttsmrztixian;

    /**
     * Profile from the last /user/userinfo reply; it stays null until getUserInfo first succeeds,
     * yet several click cases read it.
     */
    UserInfoBean userInfoBean;

    /**
     * Wallet balances, first taken from the "data0" intent extra in initData and then replaced by
     * each getMyWalletInfo reply.
     */
    WalletInfobean walletInfobean;


    /**
     * Last parsed option reply; its two lists are copied into datas and datastixian.
     */
    WalletConfigBean walletConfigBean;

    /**
     * Backing list of the exchange adapter; the item whose xz is 1 is highlighted, and jfdhindex
     * holds its position.
     */
    List<WalletConfigBean.Jifenhzuanshi> datas = new ArrayList<>();
    /**
     * Backing list of the withdrawal adapter; the item whose yxz is 1 is highlighted, and
     * jftxindex holds its position.
     */
    List<WalletConfigBean.Jifentixian> datastixian = new ArrayList<>();
    /**
     * Both adapters are created in bindData and wrap the two lists above.
     */
    BaseQuickAdapter adapter, adaptertixian;
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    @OnClick({R.id.tx_duihuan, R.id.tx_tixian, R.id.ttsmrz, R.id.txjfjl, R.id.tt1tixian,
            R.id.ttsmrztixian, R.id.txjfjltixian, R.id.tx_sureduihuan, R.id.tx_xieyi, R.id.tx_kdhjf,
            R.id.ll_wx, R.id.ll_zfb, R.id.tx_suretixian, R.id.tx_xieyitx, R.id.ll_yjfkjifenduihuan,
            R.id.ll_yjfkjifentixian})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_wx:
                // jftxtype records the chosen payout row, 1 for llWx and 0 for llZfb, and the two
                // check icons swap so only the chosen row shows the selected image.
                jftxtype=1;
                ivCheckwx.setBackgroundResource(R.mipmap.qbtyxy);
                ivCheckzfb.setBackgroundResource(R.mipmap.qbwxz);
                break;
            case R.id.ll_zfb:
                jftxtype=0;
                ivCheckzfb.setBackgroundResource(R.mipmap.qbtyxy);
                ivCheckwx.setBackgroundResource(R.mipmap.qbwxz);
                break;
            case R.id.ll_yjfkjifenduihuan:
                // Both feedback entries open FeedBackActivity with type "1".
                bundle.putString("type","1");
                goToNextActivity(FeedBackActivity.class,bundle);
                break;
            case R.id.ll_yjfkjifentixian:
                bundle.putString("type","1");
                goToNextActivity(FeedBackActivity.class,bundle);
                break;
            case R.id.ttsmrz:
                startActivity(new Intent(mContext, ShimingrenzhenActivity.class));
                break;
            case R.id.ttsmrztixian:
                // Routes by the cached profile: verified "0" goes to identity entry, verified
                // users whose faceStatus is not "1" go to the face check with name and id number,
                // and the rest go to the account screen; every path passes gotonext 1.
                if (userInfoBean.getData().getVerified().equals("0")) {
                    Intent intent = new Intent(mContext, ShimingrenzhenActivity.class);
                    intent.putExtra("gotonext", 1);
                    startActivity(intent);
                } else if (!TextUtils.equals(userInfoBean.getData().getFaceStatus(), "1")) {
                    Intent intent = new Intent(mContext, ShimingrenzhenFaceActivity.class);
                    intent.putExtra("gotonext", 1);
                    intent.putExtra("name", userInfoBean.getData().getFullName());
                    intent.putExtra("number", userInfoBean.getData().getIdCard());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ShimingAccountActivity.class);
                    intent.putExtra("gotonext", 1);
                    intent.putExtra("name", userInfoBean.getData().getFullName());
                    intent.putExtra("number", userInfoBean.getData().getIdCard());
                    startActivity(intent);
                }

                break;
            case R.id.tx_duihuan:
                // Shows the exchange panel and its hint, hides the withdraw ones, and gives the
                // exchange tab the white background with orange text while the other tab takes the
                // unselected style.
                llJifenduihuan.setVisibility(View.VISIBLE);
                llJifentixian.setVisibility(View.GONE);
                txDuihuan.setBackgroundResource(R.drawable.backwhite25);
                txDuihuan.setTextColor(Color.parseColor("#FFA640"));
                txTixian.setBackgroundResource(R.drawable.backtixianduihuanwxz);
                txTixian.setTextColor(Color.parseColor("#FFFFFF"));
                llJifenduihuantishi.setVisibility(View.VISIBLE);
                llJifentixiantishi.setVisibility(View.GONE);

                break;
            case R.id.tx_tixian:
                // Mirror of the exchange tab: the withdraw panel and its hint become visible and
                // the withdraw tab takes the selected style.
                llJifenduihuan.setVisibility(View.GONE);
                llJifentixian.setVisibility(View.VISIBLE);
                txTixian.setBackgroundResource(R.drawable.backwhite25);
                txTixian.setTextColor(Color.parseColor("#FFA640"));
                txDuihuan.setBackgroundResource(R.drawable.backtixianduihuanwxz);
                txDuihuan.setTextColor(Color.parseColor("#FFFFFF"));
                llJifenduihuantishi.setVisibility(View.GONE);
                llJifentixiantishi.setVisibility(View.VISIBLE);
                break;
            case R.id.tx_sureduihuan:
                // Exchange requires verification; a verified value of "0" or "false" stops here
                // with a toast.
                if (userInfoBean.getData().getVerified().equals("0") || userInfoBean.getData().getVerified().equals("false")) {
                    Out.toastShort(mContext, "积分兑换需要实名认证，请先完成实名认证！");
                    return;
                }
                // jfdhindex can point past datas while getWalletConfig has cleared the list and
                // its reply is pending; returning here keeps the dialog and doExchange from
                // indexing an empty list.
                if (jfdhindex >= datas.size()) {
                    return;
                }
                // The prompt quotes the selected item's points and diamonds, e.g. an item with
                // integral 100 and diamond 10 asks to spend 100 points for 10 diamonds; only OK
                // goes on to doExchange.
                CommonDialog commonDialog = new CommonDialog(mContext);
                commonDialog.setContent("确定花费" + datas.get(jfdhindex).getIntegral() + "积分兑换" + datas.get(jfdhindex).getDiamond() + "钻石?");
                commonDialog.setTittle2("兑换提示");
                commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        commonDialog.dismiss();
                        // Logs the exchange event when the user confirms; the success event is
                        // logged separately in doExchange.
                        CustomBuriedPoint.eventActivity("Wallet_Converted_Diamond", "UNKNOWN");
                        doExchange();
                    }
                });
                commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
                break;
            case R.id.tx_suretixian:

                // getUserInfo sets this text to the add label when no payout id is bound, so the
                // same button either starts account setup or submits a withdrawal.
                if (txSuretixian.getText().toString().trim().equals("去添加")) {
                    getUserInfoForsmrz();
                    return;
                }
                CustomBuriedPoint.eventActivity("Wallet_Withdraw_Score", "UNKNOWN");
                doTixian();
                break;
            case R.id.tx_xieyi:
                // Both agreement links fetch the page list and open its service protocol URL.
                doGetHtml();
                break;
            case R.id.tx_xieyitx:
                doGetHtml();
                break;
            case R.id.txjfjl:
                // Opens the points history with total and frozen points; the withdraw tab's
                // history entry below passes only the total.
                Intent intent = new Intent(mContext, JifenHistoryActvity.class);
                intent.putExtra("type", 0);
                intent.putExtra("jifen", walletInfobean.getData().getIntegral());
                intent.putExtra("jifendj", walletInfobean.getData().getFreezeIntegral());
                startActivity(intent);
                break;
            case R.id.txjfjltixian:
                Intent intent2 = new Intent(mContext, JifenHistoryActvity.class);
                intent2.putExtra("type", 0);
                intent2.putExtra("jifen", walletInfobean.getData().getIntegral());
                startActivity(intent2);
                break;

        }
    }
    /**
     * Fetches a fresh profile instead of using userInfoBean and routes to the next setup step:
     * verified "1" with faceStatus "1" opens the account screen with name, id number and the whole
     * bean; verified "1" alone opens the face check; anything else opens identity entry for a
     * result with request code 56. A parse error is printed and no screen opens.
     */
    private void getUserInfoForsmrz() {
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(this, mContext, hd) {

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                Out.out("用户信息==" + result);
                try {
                    UserInfoBean userInfoData = new Gson().fromJson(result, UserInfoBean.class);

                    String status = String.valueOf(userInfoData.getData().getFaceStatus());
                    (status.equals("true") ? "1" : status).equals("false");
                    if (userInfoData.getData().getVerified().equals("1") && TextUtils.equals(userInfoData.getData().faceStatus, "1")) {
                        Intent intent = new Intent(mContext, ShimingAccountActivity.class);
                        intent.putExtra("name", userInfoData.getData().getFullName());
                        intent.putExtra("number", userInfoData.getData().getIdCard());
                        intent.putExtra("data", userInfoData);
                        startActivity(intent);
                    } else if (userInfoData.getData().getVerified().equals("1")) {
                        Intent intent = new Intent(mContext, ShimingrenzhenFaceActivity.class);
                        intent.putExtra("name", userInfoData.getData().getFullName());
                        intent.putExtra("number", userInfoData.getData().getIdCard());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ShimingrenzhenActivity.class);
                        startActivityForResult(intent, 56);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Each retry reruns the whole request, issuing a new POST with the same arguments.
            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfoForsmrz();
            }
        });
    }
    /**
     * Requests the page list and opens WebViewActivity on its serviceProtocol URL; if parsing
     * fails, no page opens.
     */
    private void doGetHtml() {
        OkUtils.PostOk("/home/htmlList", null, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    WrapperBean<HtmlBean> wp = new Gson().fromJson(s, new TypeToken<WrapperBean<HtmlBean>>() {
                    }.getType());
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", wp.data.serviceProtocol);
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
     * Submits a withdrawal for the selected datastixian item, skipping when the index is out of
     * range, e.g. right after getWalletConfig cleared the list.
     */
    private void doTixian() {
        if (jftxindex >= datastixian.size()) {
            return;
        }
        // An amount equal to the string "0" shows a not-enough-points toast and sends nothing.
        if (datastixian.get(jftxindex).getAmount().equals("0")){
            Out.toastShort(mContext,"积分不足！");
            return;
        }
        // The request carries the option's amount string as received from the server plus a
        // constant channel value.
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", datastixian.get(jftxindex).getAmount());
        map.put("channel","Alipay");
        Out.out("提现参数："+map);
        // On success the balance and options are reloaded, which also moves the selection back to
        // the first item.
        OkUtils.PostOk("/balance/integralWithdrawal", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                CustomBuriedPoint.eventActivity("Wallet_Withdraw_Score_Succeed", "UNKNOWN");
                Out.toastShort(mContext, "提现成功，请等待平台打款！");
                getMyWalletInfo();
                getWalletConfig();
            }
            @Override
            public void ReTry() {
                super.ReTry();
                doTixian();
            }

            @Override
            public void Ignore() {
                super.Ignore();
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.toastShort(mContext, "提现成功，等待审核");
                        getMyWalletInfo();
                        getWalletConfig();
                    }
                });

            }
        });
    }
    /**
     * Posts the selected item's integral; it is called only from the confirm dialog, after
     * tx_sureduihuan has checked jfdhindex against datas.
     */
    private void doExchange() {
        HashMap<String, String> map = new HashMap<>();
        map.put("integral", datas.get(jfdhindex).getIntegral());
        OkUtils.PostOk("/balance/redeemIntegralForDiamonds", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                CustomBuriedPoint.eventActivity("Wallet_Converted_Diamond_Succeed", "UNKNOWN");
                Out.toastShort(mContext, "兑换成功，返回钱包页面查看明细！");
                // Success reloads the balance and options just as a withdrawal does, resetting
                // jfdhindex to 0.
                getMyWalletInfo();
                getWalletConfig();

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doExchange();
            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.activity_jifen;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        setTvTitle("积分");
        rcvJfdh.setLayoutManager(new LinearLayoutManager(this));
        rcvJftx.setLayoutManager(new LinearLayoutManager(this));
        getMyWalletInfo();
        CustomBuriedPoint.eventActivity("Wallet_Check_Score", "UNKNOWN");
    }

    /**
     * Replaces walletInfobean and writes the total to both point labels and the frozen amount to
     * its own label; a parse error is swallowed, leaving the old values on screen.
     */
    private void getMyWalletInfo() {
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.out("钱包信息：" + s);
                try {

                    walletInfobean = gson.fromJson(s, WalletInfobean.class);
                    txJifencount.setText(walletInfobean.getData().getIntegral());
                    txKdhjf.setText(walletInfobean.getData().getIntegral());
                    txDongjiejifencount.setText("冻结积分:" + walletInfobean.getData().getFreezeIntegral());
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                // This retry reruns the request without calling the base retry first.
                getMyWalletInfo();
            }
        });
    }

    @Override
    public void initData() {
        walletInfobean = (WalletInfobean) getIntent().getSerializableExtra("data0");
        bindData();
        getWalletConfig();
    }

    /**
     * Empties both lists and redraws before requesting, so old options disappear while the request
     * is out; the try blocks keep a failing notify from stopping the reload.
     */
    private void getWalletConfig() {
        try {
            datastixian.clear();
            adaptertixian.notifyDataSetChanged();
        } catch (Exception e) {
        }
        try {
            datas.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        OkUtils.PostOk("/balance/getWalletOption", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.out("钱包配置=" + s);
                try {
                    // The reply is appended into the same list objects the adapters hold; the
                    // first item of each list is marked selected and both indexes go back to 0. If
                    // the exchange list comes back empty, get(0) throws into the catch before the
                    // withdrawal list is filled or either adapter is notified.
                    walletConfigBean = JSON.parseObject(s, WalletConfigBean.class);
                    datas.addAll(walletConfigBean.getData().getRedeemIntegralForDiamonds());
                    datas.get(0).setXz(1);
                    jfdhindex = 0;
                    datastixian.addAll(walletConfigBean.getData().getIntegralWithdrawal());
                    datastixian.get(0).setYxz(1);
                    jftxindex = 0;
                    adapter.notifyDataSetChanged();
                    adaptertixian.notifyDataSetChanged();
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
     * Loads the profile into userInfoBean and lays out the withdraw section by which payout ids
     * are bound.
     */
    private void getUserInfo() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo();
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                Out.out("个人信息：" + result);
                try {


                    Gson gson = new Gson();
                    userInfoBean = gson.fromJson(result, UserInfoBean.class);
                    // An empty faceStatus or "0" becomes "false", and empty ids become "false"
                    // below, so every later test compares only with "false".
                    String vst = userInfoBean.getData().getFaceStatus();
                    if (TextUtils.isEmpty(vst)) {
                        vst = "false";
                    }
                    if (vst.equals("0")) {
                        vst = "false";
                    }
                    //包括实名认证但是没有添加提现账户的情况
                    String wxid = userInfoBean.getData().getBind_amount_account_WechatOpenId();
                    if (TextUtils.isEmpty(wxid)){
                        wxid="false";
                    }
                    String zfbid = userInfoBean.getData().getBind_amount_account_AlipayUserId();
                    if (TextUtils.isEmpty(zfbid)){
                        zfbid="false";
                    }
                    // Example: wxid "u1" with an empty zfbid skips this branch and takes the next
                    // one, showing llWx only, preselecting it with jftxtype 1 and setting the
                    // button to confirm. Here neither id is bound, so the empty state shows, the
                    // button becomes the add label and both rows hide.
                    if (wxid.equals("false") && zfbid.equals("false")) {//一个都没绑定，一个都不显示选项直接显示去添加

                        rlSkfsnodata.setVisibility(View.VISIBLE);
                        txSuretixian.setText("去添加");
                        llWx.setVisibility(View.GONE);
                        llZfb.setVisibility(View.GONE);
                        // Without a face check, tt1 and ttsmrz appear only when verified is "0",
                        // and the withdraw hint asks for verification plus payout details.
                        if (vst.equals("false")) {
                            if (userInfoBean.getData().getVerified().equals("0")) {
                                tt1.setVisibility(View.VISIBLE);
                                ttsmrz.setText("实名认证");
                                ttsmrz.setVisibility(View.VISIBLE);
                            } else {
                                tt1.setVisibility(View.GONE);
                                ttsmrz.setVisibility(View.GONE);
                            }
                            ttsmrztixian.setVisibility(View.VISIBLE);
                            ttsmrztixian.setText("实名认证并添加收款信息");
                            tt1tixian.setVisibility(View.VISIBLE);
                        } else {
                            // Face check done, so only the payout-details hint shows on the
                            // withdraw tab.
                            tt1.setVisibility(View.GONE);
                            ttsmrz.setVisibility(View.GONE);
                            tt1tixian.setVisibility(View.VISIBLE);
                            ttsmrztixian.setVisibility(View.VISIBLE);
                            ttsmrztixian.setText("添加收款信息");
                        }
                    } else if (!wxid.equals("false") && zfbid.equals("false")) {
                        txSuretixian.setText("确定");
                        jftxtype=1;
                        ivCheckwx.setBackgroundResource(R.mipmap.qbtyxy);
                        rlSkfsnodata.setVisibility(View.GONE);
                        llWx.setVisibility(View.VISIBLE);
                        llZfb.setVisibility(View.GONE);

                        tt1.setVisibility(View.GONE);
                        ttsmrz.setVisibility(View.GONE);
                        ttsmrztixian.setVisibility(View.GONE);
                        tt1tixian.setVisibility(View.GONE);

                    } else if (wxid.equals("false") && !zfbid.equals("false")) {
                        // Only zfbid is bound: llZfb shows, while jftxtype and the check icons
                        // keep their earlier state.
                        txSuretixian.setText("确定");
                        rlSkfsnodata.setVisibility(View.GONE);
                        llWx.setVisibility(View.GONE);
                        llZfb.setVisibility(View.VISIBLE);

                        tt1.setVisibility(View.GONE);
                        ttsmrz.setVisibility(View.GONE);
                        ttsmrztixian.setVisibility(View.GONE);
                        tt1tixian.setVisibility(View.GONE);
                    } else if (!wxid.equals("false") && !zfbid.equals("false")) {
                        // Both ids are bound: both rows show, and the choice is made by tapping
                        // llWx or llZfb.
                        txSuretixian.setText("确定");
                        rlSkfsnodata.setVisibility(View.GONE);
                        llWx.setVisibility(View.VISIBLE);
                        llZfb.setVisibility(View.VISIBLE);

                        tt1.setVisibility(View.GONE);
                        ttsmrz.setVisibility(View.GONE);
                        ttsmrztixian.setVisibility(View.GONE);
                        tt1tixian.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes the total from walletInfobean to both labels and creates the two adapters over datas
     * and datastixian; because the adapters keep these list objects, later clear and addAll calls
     * appear after notifyDataSetChanged.
     */
    private void bindData() {
        txJifencount.setText(walletInfobean.getData().getIntegral());
        txKdhjf.setText(walletInfobean.getData().getIntegral());
        adapter = new BaseQuickAdapter<WalletConfigBean.Jifenhzuanshi, BaseViewHolder>(R.layout.item_jifenduihuanzs, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WalletConfigBean.Jifenhzuanshi jifenhzuanshi) {
                bindConvertJfdhzs(baseViewHolder, jifenhzuanshi);
            }
        };
        rcvJfdh.setAdapter(adapter);
        adaptertixian = new BaseQuickAdapter<WalletConfigBean.Jifentixian, BaseViewHolder>(R.layout.item_jifentixian, datastixian) {
            @Override
            protected void convert(BaseViewHolder holder, WalletConfigBean.Jifentixian jifentixian) {
                bindConvertJftx(holder, jifentixian);
            }
        };
        rcvJftx.setAdapter(adaptertixian);
    }

    /**
     * Fills a withdrawal option: the amount with a currency sign, then either the all-amount label
     * at size 14 with iv11 hidden when getAll is "yes" in any letter case, or the shown points at
     * size 20 with iv11 visible.
     */
    private void bindConvertJftx(BaseViewHolder holder, WalletConfigBean.Jifentixian jifentixian) {
        TextView tt = holder.getView(R.id.tx_cc);
        TextView tv = holder.getView(R.id.tx_jg);
        ImageView iv11 = holder.getView(R.id.iv11);
        RelativeLayout rl_bqz = holder.getView(R.id.rl_sure);
        tt.setText("￥ " + jifentixian.getAmount());
        Out.out("all==" + jifentixian.getAll().toLowerCase());
        if (jifentixian.getAll().toLowerCase().equals("yes")) {
            tv.setText("全部提现");
            tv.setTextSize(14);
            iv11.setVisibility(View.GONE);
        } else {
            tv.setText(jifentixian.getShowIntegral());
            tv.setTextSize(20);
            iv11.setVisibility(View.VISIBLE);
        }
        //如果选中
        if (jifentixian.getYxz() == 1) {
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            rl_bqz.setBackgroundResource(R.drawable.backzise9811ed24);
        } else {
            tv.setTextColor(Color.parseColor("#9981ED"));
            rl_bqz.setBackgroundResource(R.drawable.backzise9811ed24kong);
        }
        rl_bqz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets yxz to 1 only at the tapped position and 0 elsewhere, stores that position
                // in jftxindex and redraws every row; e.g. tapping the third of three items leaves
                // flags 0,0,1 and jftxindex 2. The position is read at click time, so it follows
                // later moves of the holder.
                for (int i = 0; i < datastixian.size(); i++) {
                    if (i == holder.getAdapterPosition()) {
                        datastixian.get(i).setYxz(1);
                        jftxindex = i;
                    } else {
                        datastixian.get(i).setYxz(0);
                    }
                }
                adaptertixian.notifyDataSetChanged();

            }
        });
    }

    AddCollectionRoadsDialog addCollectionRoadsDialog;

    /**
     * Shows the add-collection dialog as an XPopup custom view; the delayed runnable posted
     * afterwards has an empty body.
     */
    private void addSkxx() {
        Out.out("显示添加收款对话框AA");

        addCollectionRoadsDialog = new AddCollectionRoadsDialog(mContext);
        new XPopup.Builder(mContext).asCustom(addCollectionRoadsDialog).show();
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    /**
     * Chosen payout row: 0 at start and after tapping llZfb, 1 after tapping or preselecting llWx.
     */
    private int jftxtype = 0;

    /**
     * Same pattern for exchange options: diamonds in the top text, shown points below, highlight
     * by xz, and a tap that updates every xz flag and jfdhindex before redrawing.
     */
    private void bindConvertJfdhzs(BaseViewHolder holder, WalletConfigBean.Jifenhzuanshi jifenhzuanshi) {
        TextView tt = holder.getView(R.id.tx_cc);
        TextView tv = holder.getView(R.id.tx_jg);

        RelativeLayout rl_bqz = holder.getView(R.id.rl_sure);
        tt.setText(jifenhzuanshi.getDiamond());
        tv.setText(jifenhzuanshi.getShowIntegral());
        //如果选中
        if (jifenhzuanshi.getXz() == 1) {
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            rl_bqz.setBackgroundResource(R.drawable.backzise9811ed24);
        } else {
            tv.setTextColor(Color.parseColor("#9981ED"));
            rl_bqz.setBackgroundResource(R.drawable.backzise9811ed24kong);
        }
        rl_bqz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i == holder.getAdapterPosition()) {
                        datas.get(i).setXz(1);
                        jfdhindex = i;
                    } else {
                        datas.get(i).setXz(0);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Positions of the selected exchange and withdrawal items; getWalletConfig resets both to 0,
     * and item taps update them.
     */
    int jfdhindex = 0;
    int jftxindex = 0;

}
