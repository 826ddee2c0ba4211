/*
 * Shows the price of one VIP plan and opens a payment screen for it. initData requests the plan
 * list, picks a plan, and fills the buy text, the original price and the discount text. Tapping
 * the buy text passes that plan's price, id and name to PayMoneyAcitivity and closes this screen.
 * onCreate and onClick hand the analytics TraceAspect a closure, and the closure calls a static
 * around-body method. The real onCreate work, the super call and then view binding, happens inside
 * onCreate_aroundBody2.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.bean.VipPayInfoBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VipIntroduceAcitivyt extends BaseActivity implements View.OnClickListener {
    // Join point descriptors for the analytics TraceAspect around onClick and onCreate
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.tx_gobuy)
    TextView txGobuy;
    @BindView(R.id.tx_zekou)
    TextView txZekou;
    @BindView(R.id.tx_yuanjia)
    TextView txYuanjia;

    /**
     * Chosen plan; it stays null until a price response has been parsed, and the buy click returns
     * early until then.
     */
    VipPayInfoBean.VipPayInfo vipPayInfo;

    static {
        // Runs once at class load, so both static descriptors exist before any onClick or onCreate
        // builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VipIntroduceAcitivyt.java", VipIntroduceAcitivyt.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.activity.VipIntroduceAcitivyt",
                "android.view.View", "v", "", "void"), 100);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.qiaoyu.activity.VipIntroduceAcitivyt",
                "android.os.Bundle", "savedInstanceState", "", "void"), 104);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vipintroduce;
    }

    @Override
    public void initView() {
        setTvTitle("会员特权");
    }

    @Override
    public void initData() {
        getPriceInfo();
    }

    private void getPriceInfo() {
        // Posts with no parameters; ReTry below reissues the identical request with the same
        // handling.
        OkUtils.PostOk("/vip/getVipList", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    // A failure while parsing or looking up the plan stops filling the texts at
                    // that point and is swallowed by the catch. An empty list reaching get(0) is
                    // one such failure.
                    VipPayInfoBean vipPayInfoBean = VipIntroduceAcitivyt.this.gson.fromJson(result, VipPayInfoBean.class);
                    // Takes the first plan whose name contains the fixed marker text; if none
                    // matches and no plan was chosen earlier, the first plan in the list is used.
                    for (int i=0;i<vipPayInfoBean.getData().size();i++){
                        if (((VipPayInfoBean.VipPayInfo) vipPayInfoBean.getData().get(i)).getName().contains("黄金")){
                            vipPayInfo=(VipPayInfoBean.VipPayInfo) vipPayInfoBean.getData().get(i);
                            break;
                        }
                    }
                    if (vipPayInfo == null) vipPayInfo = (VipPayInfoBean.VipPayInfo) vipPayInfoBean.getData().get(0);
                    // The payment price goes on the buy text and is later sent to the payment
                    // screen; the pay price is shown as the original price.
                    String wechat_price = vipPayInfo.getWechat_pay_price();
                    String purchasePrice = vipPayInfo.getWechat_payment_price();
                    String discount = vipPayInfo.getWechat_pay_discount();
                    txGobuy.setText("立即购买 ￥" + purchasePrice + "/月");
                    txYuanjia.setText("￥" + wechat_price + "/月");
                    // The discount string must be an integer, or parseInt throws into the catch.
                    // For example, "85" gives 8.5 and shows "8.5", while "80" gives 8.0, prints as
                    // "8.0", and has ".0" stripped to show "8".
                    double zekou = Integer.parseInt(discount) / 10.0;
                    Out.out("折扣："+discount);
                    Out.out("折扣2："+zekou);
                    String v = zekou+"";
                    if (v.endsWith(".0")) {
                        v=v.replace(".0","");
                    }
                    txZekou.setText("限时" + v + "折");
                } catch (Exception e) {
                }
            }

            @Override
            public void ReTry() {
                getPriceInfo();
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds a join point for this call and hands the aspect a closure holding the
            // activity, the view and that join point; the closure's run calls onClick_aroundBody0
            // with them.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new VipIntroduceAcitivyt$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws is passed on as is, checked throwables included, without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Body run through the click closure; the buy text's click reaches onViewClicked through the
     * view binding instead.
     */
    static final void onClick_aroundBody0(VipIntroduceAcitivyt acitivyt, View view, JoinPoint point) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Same pattern as onClick, but reported through pageOpen; onCreate's real work only
            // happens when the closure runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, bundle, point};
            aspect.pageOpen(new VipIntroduceAcitivyt$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(VipIntroduceAcitivyt acitivyt, Bundle bundle, JoinPoint point) {
        // The base onCreate runs first, and binding then searches the window's views, so the
        // layout has to be in place by that point.
        acitivyt.super$onCreate(bundle);
        ButterKnife.bind(acitivyt);
    }

    @OnClick(R.id.tx_gobuy)
    public void onViewClicked() {
        // Prices not loaded yet
        if (vipPayInfo == null) {
            return;
        }
        Intent intent = new Intent(mContext, PayMoneyAcitivity.class);
        // Sends the same payment price that the buy text displays.
        intent.putExtra("price",vipPayInfo.getWechat_payment_price());
        intent.putExtra("vipId",vipPayInfo.getId());
        intent.putExtra("name",vipPayInfo.getName());
        startActivity(intent);
        // Closing this screen means going back from the payment screen does not return here.
        finish();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased T does nothing at run time; returning RuntimeException lets
        // callers write "throw rethrow(t)" so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Gives the static around-body method a way to reach the superclass onCreate, which it cannot
     * call through super itself.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
