/*
 * Shows the diamond record screen: the current diamond balance, plus two tabs listing recharge
 * records and consumption records. initData reads the starting tab, styles the tabs and requests
 * the first page. Tab clicks, pull-to-refresh, load-more and an EventBus message all go to the two
 * history loaders. Both loaders share one backing list, one adapter and one lastId cursor, and
 * each drops a response whose tab is no longer selected. onCreate and onClick run their real
 * bodies through AspectJ closures passed to TraceAspect.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.bean.ZuanshiAddHistoryBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChongzhiDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钻石记录
 */
public class ZuanshiHistoryActvity extends BaseActivity implements View.OnClickListener {

    // Join points used by the tracing aspect
    private static JoinPoint.StaticPart onClickPoint = null;
    private static JoinPoint.StaticPart onCreatePoint = null;

    static {
        // The static parts are filled when the class loads, so they exist before any onCreate or
        // onClick builds a join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ZuanshiHistoryActvity.java", ZuanshiHistoryActvity.class);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.ZuanshiHistoryActvity",
                        "android.view.View", "v", "", "void"), 310);
        onCreatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.ZuanshiHistoryActvity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 314);
    }

    @BindView(R.id.tx_zuanshicount)
    TextView txZuanshicount;
    @BindView(R.id.tx_czjl)
    TextView txCzjl;
    @BindView(R.id.tx_userhistory)
    TextView txUserhistory;
    @BindView(R.id.tx_nodata)
    TextView txNodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;
    @BindView(R.id.tx_cz)
    TextView txCz;
    @BindView(R.id.ll_yjfkjifenlishi)
    RelativeLayout llYjfkjifenlishi; //意见反馈

    /**
     * Built in initView directly over dataszsadd, so every loader updates the screen by changing
     * that list and then calling notifyDataSetChanged.
     */
    BaseQuickAdapter adapterzsadd;

    // 0  是 充值记录 ，1是 消费记录
    int type = 0;


    /**
     * Rebuilt on every tap of the recharge button, with this activity as its second argument.
     */
    ChongzhiDialog chongzhiDialog;

    /**
     * Paging cursor shared by both tabs. "0" asks for the first page, and each non-empty response
     * replaces it with the server's lastId, which the next load-more sends back.
     */
    private String lastIdcz = "0";

    @Override
    public int getLayout() {
        return R.layout.activity_zuanshihistory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The real body lives in onCreate_aroundBody2: superclass onCreate, then ButterKnife
        // binding. It runs only through ZuanshiHistoryCreateClosure, which is handed to
        // TraceAspect.pageOpen. The state array order (activity, bundle, join point) must match
        // what the closure unpacks.
        try {
            JoinPoint point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            traceAspect.pageOpen(new ZuanshiHistoryCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets any Throwable from the aspect leave unchanged, without declaring it or
            // wrapping it.
            throw rethrow(th);
        }
    }

    static final void onCreate_aroundBody2(ZuanshiHistoryActvity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    /**
     * A static method cannot call super.onCreate, so this instance helper makes that call for
     * onCreate_aroundBody2.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setTvTitle("记录");

        rcv.setLayoutManager(new LinearLayoutManager(this));

        adapterzsadd = new BaseQuickAdapter(R.layout.item_zsczhistory, dataszsadd) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                bindConvertZuanshichognzhi(helper, o);
            }
        };
        rcv.setAdapter(adapterzsadd);

        srv.setEnableLoadmore(true);

        srv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page of whichever tab is selected.
                if (type == 0) {
                    //充值
                    lastIdcz = "0";
                    getHistoryChongzhiHistory(0);
                } else {
                    //消费
                    lastIdcz = "0";
                    getHistoryXFHistory(0);
                }


            }
        });
        srv.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more passes flag 1, so the current rows stay and the page after lastIdcz is
                // appended.
                if (type == 0) {
                    //充值
                    getHistoryChongzhiHistory(1);
                } else {
                    //消费
                    getHistoryXFHistory(1);
                }
            }
        });
    }

    /**
     * Items are cast to ZuanshiAddHistoryBean.ZuanshiAdd, so the adapter list may hold only that
     * type. The sign and colour follow the type at bind time, not the tab that loaded the row.
     */
    private void bindConvertZuanshichognzhi(BaseViewHolder helper, Object o) {
        TextView txTime = helper.getView(R.id.tx_time);
        TextView txNr = helper.getView(R.id.tx_nr);
        TextView txCount = helper.getView(R.id.tx_count);

        ZuanshiAddHistoryBean.ZuanshiAdd zuanshiAdd = (ZuanshiAddHistoryBean.ZuanshiAdd) o;

        // Dashes in the creation time become dots, so a yyyy-MM-dd value shows as yyyy.MM.dd.
        txTime.setText(zuanshiAdd.getCreateTime().replaceAll("-", "."));
        txNr.setText(zuanshiAdd.getDescription());
        if (type == 0) {
            // Recharge amounts get a leading plus, so a balance of "50" reads "+50". Consumption
            // amounts are shown exactly as returned.
            txCount.setText("+" + zuanshiAdd.getBalance());
            txCount.setTextColor(Color.parseColor("#FF5AA1FF"));
        } else {
            txCount.setText(zuanshiAdd.getBalance());
            txCount.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void initData() {
        // The starting tab comes from the intent's "type" extra, which defaults to 0 (recharge).
        // checkType runs before the first load so the styling matches the list.
        type = getIntent().getIntExtra("type", 0);
        checkType();
        getMyWalletInfo();

        if (type == 1) {
            getHistoryXFHistory(0);
        } else {
            getHistoryChongzhiHistory(0);
        }
    }

    /**
     * 获取我的钱包信息
     */
    private void getMyWalletInfo() {
        // Posts with no parameters and shows the returned diamond count. A response that fails to
        // parse leaves the count unchanged, and ReTry sends the same request again.
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String sdata) {
                super.SucessResponse(sdata);
                try {
                    WalletInfobean walletInfobean = gson.fromJson(sdata, WalletInfobean.class);

                    txZuanshicount.setText(walletInfobean.getData().getDiamond());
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
     * 获取充值记录
     */
    private void getHistoryChongzhiHistory(int flag) {

        // flag 0 means a fresh first page: the shared list is emptied and shown empty at once, and
        // the cursor returns to "0". Any other flag keeps the rows so the new page is appended.
        if (flag == 0) {
            dataszsadd.clear();
            adapterzsadd.notifyDataSetChanged();
            lastIdcz = "0";
        }
        LinkedHashMap<Object, Object> dataMap = new LinkedHashMap<>();
        // Server flag "1" asks for recharge records, while the consumption loader sends "0". Each
        // page holds 10 records, starting after lastId.
        dataMap.put("flag", "1");
        dataMap.put("lastId", lastIdcz);
        dataMap.put("pageSize", "10");

        OkUtils.performByJsonArray(mContext, "/balance/getDiamondRecord", dataMap, 2, new OkCallback(mContext) {

            @Override
            public void SucessResponse(String sdata) {
                super.SucessResponse(sdata);
                try {
                    // Both indicators are stopped whichever one started the request. Each stop has
                    // its own guard, so a failure in one does not skip the other.
                    srv.finishRefresh(100);
                } catch (Exception e) {
                }
                try {
                    srv.finishLoadmore(100);
                } catch (Exception e) {
                }

                try {
                    // If the user switched tabs while this request was in flight, the response is
                    // dropped so recharge rows never enter the consumption list. The indicators
                    // were already stopped above.
                    if (type != 0) {
                        return;
                    }
                    ZuanshiAddHistoryBean zuanshiAddHistoryBean = gson.fromJson(sdata, ZuanshiAddHistoryBean.class);

                    // A non-empty page hides the empty view, appends the rows and advances the
                    // cursor. An empty page on flag 0 shows the empty view; on load-more it toasts
                    // that everything is loaded.
                    if (zuanshiAddHistoryBean.getData().getList().size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                        dataszsadd.addAll(zuanshiAddHistoryBean.getData().getList());
                        lastIdcz = zuanshiAddHistoryBean.getData().getLastId();
                        adapterzsadd.notifyDataSetChanged();
                    } else {
                        if (flag == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        } else {
                            Out.toastShort(mContext, "已加载完所有数据");
                        }

                    }
                } catch (Exception e) {

                    // A parse failure or missing data is handled like an empty page.
                    if (flag == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    } else {
                        Out.toastShort(mContext, "已加载完所有数据");
                    }
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same flag. On flag 0 that clears the list again; on load-more
                // it resends the unchanged cursor.
                getHistoryChongzhiHistory(flag);
            }
        });
    }

    /**
     * 获取消费记录
     */
    private void getHistoryXFHistory(int flag) {

        // Mirrors the recharge loader for the consumption tab. It differs only in sending server
        // flag "0", keeping responses only while type is 1, and retrying itself.
        if (flag == 0) {
            dataszsadd.clear();
            adapterzsadd.notifyDataSetChanged();
            lastIdcz = "0";
        }
        LinkedHashMap<Object, Object> dataMap = new LinkedHashMap<>();
        dataMap.put("flag", "0");
        dataMap.put("lastId", lastIdcz);
        dataMap.put("pageSize", "10");

        OkUtils.performByJsonArray(mContext, "/balance/getDiamondRecord", dataMap, 2, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String sdata) {
                super.SucessResponse(sdata);
                try {
                    srv.finishRefresh(100);
                } catch (Exception e) {
                }
                try {
                    srv.finishLoadmore(100);
                } catch (Exception e) {
                }

                try {
                    if (type != 1) {
                        return;
                    }
                    ZuanshiAddHistoryBean zuanshiAddHistoryBean = gson.fromJson(sdata, ZuanshiAddHistoryBean.class);

                    if (zuanshiAddHistoryBean.getData().getList().size() > 0) {
                        rlNodata.setVisibility(View.GONE);

                        dataszsadd.addAll(zuanshiAddHistoryBean.getData().getList());
                        lastIdcz = zuanshiAddHistoryBean.getData().getLastId();
                        adapterzsadd.notifyDataSetChanged();
                    } else {
                        if (flag == 0) {
                            rlNodata.setVisibility(View.VISIBLE);
                        } else {
                            Out.toastShort(mContext, "已加载完所有数据");
                        }

                    }
                } catch (Exception e) {
                    if (flag == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    } else {
                        Out.toastShort(mContext, "已加载完所有数据");
                    }
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getHistoryXFHistory(flag);
            }
        });
    }

    /**
     * 判断类型
     */
    private void checkType() {
        // The selected tab is drawn at size 20 in #333333 and the other at size 16 in #999999. Any
        // type other than 0 styles the consumption tab as selected.
        if (type == 0) {
            //充值记录
            txUserhistory.setTextSize(16);
            txUserhistory.setTextColor(Color.parseColor("#999999"));

            txCzjl.setTextSize(20);
            txCzjl.setTextColor(Color.parseColor("#333333"));
        } else {
            //消费记录
            txUserhistory.setTextSize(20);
            txUserhistory.setTextColor(Color.parseColor("#333333"));

            txCzjl.setTextSize(16);
            txCzjl.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void setListener() {
        // The feedback row gets its own listener class rather than going through onClick or
        // onViewClicked.
        llYjfkjifenlishi.setOnClickListener(new ZuanshiHistoryFeedbackListener(this));
    }

    @Override
    public void onClick(View view) {
        try {
            // Wraps the click in a join point and passes ZuanshiHistoryClickClosure to
            // TraceAspect.onClick. The state order (activity, view, join point) must match what
            // the closure unpacks.
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            traceAspect.onClick(new ZuanshiHistoryClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(ZuanshiHistoryActvity activity, View view, JoinPoint joinPoint) {
    }

    @OnClick({R.id.tx_userhistory, R.id.tx_czjl, R.id.tx_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows ChongzhiDialog as a custom XPopup.
            case R.id.tx_cz:
                //充值
                chongzhiDialog = new ChongzhiDialog(mContext, this);
                new XPopup.Builder(mContext)
                        .asCustom(chongzhiDialog)
                        .show();
                break;
            // Tapping the tab that is already selected does nothing. When switching, type is set
            // before the load so the new response passes its callback's type guard.
            case R.id.tx_czjl:
                //充值记录
                if (type == 1) {
                    type = 0;
                    checkType();

                    lastIdcz = "0";
                    getHistoryChongzhiHistory(0);
                }
                break;
            case R.id.tx_userhistory:
                //消费记录
                if (type == 0) {
                    type = 1;
                    checkType();

                    lastIdcz = "0";
                    getHistoryXFHistory(0);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly. The "gmzssusess" event
     * reloads the balance, and reloads the recharge list from its first page only while that tab
     * shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void myEventBusMessage(MyMessageEvent messageEvent) {
        if (messageEvent.name.equals("gmzssusess")) {
            getMyWalletInfo();
            if (type == 0) {
                lastIdcz = "0";
                getHistoryChongzhiHistory(0);
            }
        }
    }

    /**
     * The cast to the unchecked type parameter throws any Throwable as is. The RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the rows of whichever tab is selected. It is set when the object is constructed,
     * before onCreate, so it exists when initView hands it to the adapter.
     */
    List<ZuanshiAddHistoryBean.ZuanshiAdd> dataszsadd = new ArrayList<>();
}
