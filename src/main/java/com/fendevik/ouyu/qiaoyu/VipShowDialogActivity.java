/*
 * Fetches the VIP plan list, picks one plan, shows its WeChat prices and discount, and pages
 * through nine feature fragments whose title follows the selected page. initData reads the
 * starting page from the intent and sends the request. The success callback stores the chosen plan
 * in vipPayInfo and builds the pager, and the buy button later reads that same plan. onCreate and
 * onClick wrap their bodies in closures handed to the SensorsData TraceAspect, so framework setup
 * and view binding run from inside the aspect's pageOpen call.
 */
package com.fendevik.ouyu.qiaoyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.bean.VipPayInfoBean;
import com.fendevik.ouyu.me.ui.fragment.HuiyuanTequanShowFragment;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VipShowDialogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled once by the static initializer; each onClick or onCreate call builds its runtime join
     * point from one of these.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart onCreateStaticPart;

    @BindView(R.id.vp1)
    ViewPager vp1;
    @BindView(R.id.iv_xx)
    ImageView ivXx;
    @BindView(R.id.tx_typetitle)
    TextView txTypetitle;
    @BindView(R.id.tx_buy)
    TextView txBuy;
    @BindView(R.id.tx_zekou)
    TextView txZekou;
    @BindView(R.id.tx_xianjia)
    TextView txXianjia;
    @BindView(R.id.tx_yuanjia)
    TextView txYuanjia;

    /**
     * Starting page index from the intent's "type" extra, default 0; pages 0 to 8 each have a
     * title in doSecelct.
     */
    int type = 0;

    static {
        initJoinPointStaticParts();
    }

    // Join point descriptors used to route onClick and onCreate through the SensorsData TraceAspect.
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("VipShowDialogActivity.java", VipShowDialogActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.VipShowDialogActivity",
                "android.view.View", "v", "", "void"), 184);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.qiaoyu.VipShowDialogActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 188);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);

        getPriceInfo();
    }

    @Override
    public void initView() {

    }

    /**
     * Plan chosen by a successful price request; null until then, and read by the buy button.
     */
    VipPayInfoBean.VipPayInfo vipPayInfo;

    /**
     * Takes the first plan whose name contains 黄金, else the first plan in the list, then builds
     * the pager. For plans A, 黄金B, 黄金C it stores 黄金B, because the loop stops at the first match.
     */
    private void getPriceInfo() {
        OkUtils.PostOk("/vip/getVipList", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    VipPayInfoBean vipPayInfoBean = VipShowDialogActivity.this.gson.fromJson(s, VipPayInfoBean.class);
                    for (int i=0;i<vipPayInfoBean.getData().size();i++) {
                        String name = vipPayInfoBean.getData().get(i).getName();
                        if (name.contains("黄金")) {
                            vipPayInfo = vipPayInfoBean.getData().get(i);
                            break;
                        }
                    }

                    // Falls back to the first plan when no name matched and no earlier request had
                    // set one.
                    if (vipPayInfo == null) {
                        vipPayInfo = vipPayInfoBean.getData().get(0);
                    }
                    doSetViewPager();
                } catch (Exception e) {

                }
            }

            // A retry sends the same request again with a fresh callback.
            @Override
            public void ReTry() {
                getPriceInfo();
            }
        });
    }

    /**
     * Requires vipPayInfo to be set. Fills the price labels and discount before building the
     * pager.
     */
    private void doSetViewPager() {
        String wechat_pay_price = vipPayInfo.getWechat_pay_price();
        String wechat_payment_price = vipPayInfo.getWechat_payment_price();
        String wechat_pay_discount = vipPayInfo.getWechat_pay_discount();

        txXianjia.setText("￥"+wechat_payment_price+"/月");
        txYuanjia.setText("￥"+wechat_pay_price+"/月");
        // The discount must parse as an int and is read as tenths: "85" gives 8.5, "80" gives 8.0.
        double zk = Integer.parseInt(wechat_pay_discount)/10.0;
        Out.out("折扣："+wechat_pay_discount);
        Out.out("折扣2："+zk);
        String s = zk+"";
        // Drops a trailing ".0" so 8.0 shows as "8", while 8.5 stays "8.5".
        if (s.endsWith(".0")) {
            s = s.replace(".0","");
        }

        txZekou.setText("限时"+s+"折");

        MyPagerAdapter vpAdapter = new MyPagerAdapter(getSupportFragmentManager());
        ArrayList<Fragment> list = new ArrayList<>();
        // Argument n sits at position n, so each page's fragment matches the title doSecelct gives
        // that position.
        list.add(HuiyuanTequanShowFragment.newInstance("0"));
        list.add(HuiyuanTequanShowFragment.newInstance("1"));
        list.add(HuiyuanTequanShowFragment.newInstance("2"));
        list.add(HuiyuanTequanShowFragment.newInstance("3"));
        list.add(HuiyuanTequanShowFragment.newInstance("4"));
        list.add(HuiyuanTequanShowFragment.newInstance("5"));
        list.add(HuiyuanTequanShowFragment.newInstance("6"));
        list.add(HuiyuanTequanShowFragment.newInstance("7"));
        list.add(HuiyuanTequanShowFragment.newInstance("8"));
        vpAdapter.setFragments(list);
        vp1.setAdapter(vpAdapter);
        vp1.setCurrentItem(type);

        vp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                doSecelct(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added after setCurrentItem, so the starting page's title has to be set
        // by this direct call.
        doSecelct(type);
    }

    @Override
    public void setListener() {

    }

    /**
     * Positions outside 0 to 8 leave the current title unchanged.
     */
    private void doSecelct(int position) {
        if (position == 0) {
            txTypetitle.setText("无限畅聊");
        } else if (position == 1) {
            txTypetitle.setText("VIP尊贵标识");
        } else if (position == 2) {
            txTypetitle.setText("筛选权利");
        } else if (position == 3) {
            txTypetitle.setText("无限添加路线");
        } else if (position == 4) {
            txTypetitle.setText("超级推荐身份");
        } else if (position == 5) {
            txTypetitle.setText("靓照提前看");
        } else if (position == 6) {
            txTypetitle.setText("解锁巧遇列表");
        } else if (position == 7) {
            txTypetitle.setText("谁看过我");
        } else if (position == 8) {
            txTypetitle.setText("他人资料");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_huiyuantequanshow;
    }

    @Override
    public void onClick(View view) {
        // Hands the click to TraceAspect.onClick as a closure that runs onClickBody; any throwable
        // is rethrown unchanged.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClick(new VipShowDialogActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Body run through VipShowDialogActivityClickClosure; the close and buy views are handled by
     * onViewClicked instead.
     */
    static final void onClickBody(VipShowDialogActivity activity, View view, JoinPoint point) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Framework setup goes to TraceAspect.pageOpen as a closure, so super.onCreate and view
        // binding run from that closure.
        try {
            JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.pageOpen(new VipShowDialogActivityCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static so the closure can call it with the activity as an argument; it reaches the
     * superclass through superOnCreate, since a static method cannot use super. Binding follows
     * super.onCreate.
     */
    static final void onCreateBody(VipShowDialogActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.superOnCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Buy passes the plan's WeChat payment price, id and name to PayMoneyAcitivity, then finishes
     * so this dialog is not shown again on return. It relies on vipPayInfo having been set.
     */
    @OnClick({R.id.iv_xx, R.id.tx_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xx:
                finish();
                break;
            case R.id.tx_buy:
                Intent intent = new Intent(mContext, PayMoneyAcitivity.class);
                intent.putExtra("price",vipPayInfo.getWechat_payment_price());
                intent.putExtra("vipId",vipPayInfo.getId());
                intent.putExtra("name",vipPayInfo.getName());
                startActivity(intent);
                finish();
                break;
        }
    }
}
