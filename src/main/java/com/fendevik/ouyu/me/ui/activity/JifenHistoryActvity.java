/*
 * Shows two counts taken from the "jifen" and "jifendj" intent extras above a paged record list
 * loaded from "/balance/getIntegralRecord", with two tabs choosing the request flag "0" or "1".
 * initView builds the adapter and the refresh and load-more listeners; initData reads the starting
 * tab from the "type" extra and requests the first page, so initView must have run first because
 * the loaders use adapterzsadd. Both loaders share dataszsadd, lastIdcz and one adapter: a page-0
 * request clears the list and resets the cursor, and a later page appends. onCreate and onClick
 * are passed to TraceAspect inside AjcClosure objects, which call back into the static aroundBody
 * methods.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.ZuanshiAddHistoryBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JifenHistoryActvity extends BaseActivity implements View.OnClickListener {
    /**
     * Static join-point descriptions, set once by ajc$preClinit in the static initializer and
     * handed to Factory.makeJP on every onClick and onCreate call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R.id.tx_jifencount)
    TextView txJifencount;
    @BindView(R.id.tx_dongjiejifencount)
    TextView txDongjiejifencount;
    @BindView(R.id.tx_czjl)
    TextView txCzjl;
    @BindView(R.id.tx_jfjl)
    TextView txJfjl;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;
    @BindView(R.id.ll_yjfkjifenlishi)
    RelativeLayout llYjfkjifenlishi;
    // 0: records loaded with flag "0", 1: records loaded with flag "1"
    int type = 0;
    /**
     * Paging cursor sent as "lastId": "0" asks for the first page, and after each non-empty page
     * it takes the response's getLastId(), so the next load-more continues from there. Both tabs
     * share it, so it is reset on every tab switch and refresh.
     */
    private String lastIdcz = "0";
    /**
     * Header values; the "0" defaults are overwritten in initView by the intent extras or by "0"
     * again when those are missing.
     */
    String jifen = "0";
    String jifendj = "0";
    /**
     * Adapter over dataszsadd; the loaders change that list in place and call
     * notifyDataSetChanged, so the list object must stay the same one the adapter was built with.
     */
    BaseQuickAdapter adapterzsadd;
    List<ZuanshiAddHistoryBean.ZuanshiAdd> dataszsadd = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static descriptions of onClick(View) and onCreate(Bundle) that the join points
     * created at call time refer to.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("JifenHistoryActvity.java", JifenHistoryActvity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.JifenHistoryActvity",
                "android.view.View", "v", "", "void"), 150);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.JifenHistoryActvity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 282);
    }

    @Override
    public void initView() {
        setTvTitle("记录");
        rcv.setLayoutManager(new LinearLayoutManager(this));
         // A null or empty extra falls back to "0", so the header never shows a blank count.
         jifen = getIntent().getStringExtra("jifen");
        if (TextUtils.isEmpty(jifen)) {
            jifen = "0";
        }
        jifendj = getIntent().getStringExtra("jifendj");
        if (TextUtils.isEmpty(jifendj)) {
            jifendj = "0";
        }
        txDongjiejifencount.setText("冻结积分:" + jifendj);
        txJifencount.setText(jifen);
         // Rows are bound through bindJifenData, which reads the current type, so styling follows
         // the tab shown when a row is bound.
         adapterzsadd = new BaseQuickAdapter<ZuanshiAddHistoryBean.ZuanshiAdd, BaseViewHolder>(R.layout.item_jifenupdatehistory, dataszsadd) {
            @Override
            protected void convert(BaseViewHolder helper, ZuanshiAddHistoryBean.ZuanshiAdd item) {
                bindJifenData(helper,item);
            }
        };
        rcv.setAdapter(adapterzsadd);
        srv.setEnableLoadmore(true);
        // Pull-to-refresh reloads page 0 of whichever tab is selected; the loader clears the list
        // itself when given 0.
        srv.setOnRefreshListener(refreshLayout -> {
            if (type == 0) {
                lastIdcz = "0";
                getJifenxiaohao(0);
            } else {
                lastIdcz = "0";
                getJifenadd(0);
            }
        });
        // Load-more passes 1, which keeps the current rows and sends the cursor left by the last
        // page.
        srv.setOnLoadmoreListener(refreshLayout -> {
            if (type == 0) {
                getJifenxiaohao(1);
            } else {
                getJifenadd(1);
            }
        });
    }

    private void bindJifenData(BaseViewHolder helper, ZuanshiAddHistoryBean.ZuanshiAdd item) {
        TextView tx_nr=helper.getView(R.id.tx_nr);
        TextView tx_time=helper.getView(R.id.tx_time);
        TextView tx_count=helper.getView(R.id.tx_count);
        tx_nr.setText(item.getDescription());
        // Dashes in the time become dots, e.g. "a-b-c" is shown as "a.b.c".
        tx_time.setText(item.getCreateTime().replaceAll("-","."));
        // Tab 1 rows show the balance with a leading "+" in blue; tab 0 rows show it unchanged in
        // dark gray.
        if (type==1) {
            tx_count.setText("+" + item.getBalance());
            tx_count.setTextColor(Color.parseColor("#FF5AA1FF"));
        }else {
            tx_count.setText( item.getBalance());
            tx_count.setTextColor(Color.parseColor("#333333"));

        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_jifenhistory;
    }

    @Override
    public void initData() {
        // Defaults to tab 0 when the starter passed no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        checkType();
        if (type == 1) {
            getJifenadd(0);
        } else {
            getJifenxiaohao(0);
        }
    }

    static final void onClick_aroundBody0(JifenHistoryActvity activity, View view, JoinPoint joinPoint) {
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match the indexes AjcClosure1.run reads: activity, view, join point.
            Object[] state = {this, view, joinPoint};
            aspect.onClick(new JifenHistoryActvity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked ones included, leave onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The selected tab label gets 20sp dark text and the other 16sp gray; tab 0 highlights txCzjl,
     * tab 1 txJfjl.
     */
    private void checkType() {
        if (type==0) {
            txJfjl.setTextSize(16.0f);
            txJfjl.setTextColor(Color.parseColor("#999999"));
            txCzjl.setTextSize(20.0f);
            txCzjl.setTextColor(Color.parseColor("#333333"));

        }else {
            txJfjl.setTextSize(20.0f);
            txJfjl.setTextColor(Color.parseColor("#333333"));
            txCzjl.setTextSize(16.0f);
            txCzjl.setTextColor(Color.parseColor("#999999"));

        }
    }

    /**
     * Requests one page of flag "0" records, ten at a time; h == 0 starts over with an emptied
     * list and cursor "0", any other h appends after lastIdcz.
     */
    private void getJifenxiaohao(int h) {
        if (h == 0) {
            dataszsadd.clear();
            adapterzsadd.notifyDataSetChanged();
            lastIdcz = "0";
        }
        LinkedHashMap map = new LinkedHashMap();
        map.put("flag", "0");
        map.put("lastId", lastIdcz);
        map.put("pageSize", "10");
        OkUtils.performByJsonArray(mContext, "/balance/getIntegralRecord", map, 2, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    // Both refresh and load-more are finished because the callback does not know
                    // which gesture started the request; each call sits in its own try so one
                    // failing does not skip the other.
                    srv.finishRefresh(100);
                } catch (Exception e) {
                }
                try {
                    srv.finishLoadmore(100);
                } catch (Exception e) {
                }
                // A response arriving after the user switched to tab 1 is dropped so its rows are
                // not mixed into the other list.
                if (type != 0) {
                    return;
                }
                try {
                    ZuanshiAddHistoryBean addHistoryBean = gson.fromJson(json, ZuanshiAddHistoryBean.class);
                    // A non-empty page hides the empty view, appends and advances the cursor; an
                    // empty first page shows the empty view, while an empty later page only shows
                    // a toast.
                    if (addHistoryBean.getData().getList().size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                        dataszsadd.addAll(addHistoryBean.getData().getList());
                        lastIdcz = addHistoryBean.getData().getLastId();
                        adapterzsadd.notifyDataSetChanged();
                    } else {
                        if (h == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        } else {
                            Out.toastShort(mContext, "已加载完所有数据");
                        }
                    }
                } catch (Exception e) {
                    if (h == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    } else {
                        Out.toastShort(mContext, "已加载完所有数据");
                    }
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same h, so a failed first page clears the list again and a
                // failed load-more appends from the current cursor.
                getJifenxiaohao(h);
            }
        });
    }

    /**
     * Same flow as getJifenxiaohao, but sends flag "1" and keeps responses only while type is 1.
     */
    private void getJifenadd(int h) {
        if (h == 0) {
            dataszsadd.clear();
            adapterzsadd.notifyDataSetChanged();
            lastIdcz = "0";
        }
        LinkedHashMap map = new LinkedHashMap();
        map.put("flag", "1");
        map.put("lastId", lastIdcz);
        map.put("pageSize", "10");
        OkUtils.performByJsonArray(mContext, "/balance/getIntegralRecord", map, 2, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    srv.finishRefresh(100);
                } catch (Exception e) {
                }
                try {
                    srv.finishLoadmore(100);
                } catch (Exception e) {
                }
                if (type != 1) {
                    return;
                }
                try {
                    ZuanshiAddHistoryBean addHistoryBean = gson.fromJson(json, ZuanshiAddHistoryBean.class);
                    if (addHistoryBean.getData().getList().size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                        dataszsadd.addAll(addHistoryBean.getData().getList());
                        lastIdcz = addHistoryBean.getData().getLastId();
                        adapterzsadd.notifyDataSetChanged();
                    } else {
                        if (h == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        } else {
                            Out.toastShort(mContext, "已加载完所有数据");
                        }
                    }
                } catch (Exception e) {
                    if (h == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    } else {
                        Out.toastShort(mContext, "已加载完所有数据");
                    }
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getJifenadd(h);
            }
        });
    }

    static final void onCreate_aroundBody2(JifenHistoryActvity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match AjcClosure3.run: activity, bundle, join point.
            Object[] state = {this, bundle, joinPoint};
            aspect.pageOpen(new JifenHistoryActvity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @OnClick({R.id.tx_czjl, R.id.tx_jfjl})
    public void onViewClicked(View view) {
        // Tapping the tab already selected does nothing; tapping the other one switches type,
        // restyles both labels and reloads page 0 for the new flag.
        switch (view.getId()) {
            case R.id.tx_czjl:
                if (type == 1) {
                    type = 0;
                    checkType();
                    lastIdcz = "0";
                    getJifenxiaohao(0);
                }

                break;
            case R.id.tx_jfjl:
                if (type == 0) {
                    type = 1;
                    checkType();
                    lastIdcz = "0";
                    getJifenadd(0);
                }

                break;
        }
    }

    @OnClick(R.id.ll_yjfkjifenlishi)
    public void onViewClicked() {
        // Opens FeedBackActivity with the extra "type" stored as the string "1", not an int.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        goToNextActivity(FeedBackActivity.class, bundle);

    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onCreate_aroundBody2 a way to reach BaseActivity.onCreate, which a static
     * method cannot call through super.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
