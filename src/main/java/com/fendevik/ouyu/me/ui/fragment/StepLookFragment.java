/*
 * Shows a paged list of visitor records in one of two modes, chosen by the "extra" argument:
 * "lookMe" posts to /user/traceMe and "meLook" to /user/myTrace. Refreshing sets page back to 1
 * and clears the shared datas list, loading more increments page and appends, and each parsed
 * response adds its list to datas and notifies the StepLookAdapter that renders it. initView must
 * run before initData, since it reads the mode and creates the handler the requests use. Unlocking
 * an entry and the result from a user's home page both change rows after the first load.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.HengjiListInfo;
import com.fendevik.ouyu.data.HengjiSingle;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.StepRecordActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepLookFragment extends BaseFragment {

    /**
     * Created in initData over datas; response callbacks, the refresh listener and
     * onActivityResult notify it after changing the list.
     */
    private BaseQuickAdapter adapter;
    private static final String KEY = "extra";
    /**
     * Replaced by the argument in initView; values other than "lookMe" and "meLook" start no
     * request.
     */
    private String type = "a";
    /**
     * One-based page number sent as the "page" parameter of each list request.
     */
    private int page = 1;
    /**
     * Created in initView and passed to every MyOkCallback.
     */
    Handler handler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_nodata)
    TextView txNodata;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;

    /**
     * The adapter renders this same list, so changes must be followed by a notify call;
     * ItemClickListener also searches it for a row's position.
     */
    List<HengjiSingle> datas = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.step_look_fragment_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getString(KEY);
        }
        handler = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        OuYuRefreshHeader refreshHeader = new OuYuRefreshHeader(getContext());
        srv.setRefreshHeader(refreshHeader);
    }

    /**
     * Reloads from page 1 by position rather than by type: 0 loads the lookMe list, any other
     * value the meLook list.
     */
    public void reFresh(int pos) {
        Out.out("posion==" + pos);
        page = 1;
        // The cleared rows are not notified here; the adapter is next notified when a response is
        // parsed.
        datas.clear();
        if (pos == 0) {
            getLookMe(0);
        } else {
            getMeLook(0);
        }
    }

    @Override
    public void initData() {
        Out.out("Type==" + type);
        if (type.equals("lookMe")) {
            getLookMe(0);
        }
        // Both checks run, but type holds one value, so at most one request starts.
        if (type.equals("meLook")) {
            getMeLook(0);
        }

        srv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                datas.clear();
                // Notifying at once drops the old rows before the first page arrives.
                adapter.notifyDataSetChanged();
                if (type.equals("lookMe")) {
                    getLookMe(0);
                }
                if (type.equals("meLook")) {
                    getMeLook(0);
                }

            }
        });
        srv.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                Out.out("MMMMM");
                // page is incremented before the request reads it: after the first page, the first
                // load more asks for page 2.
                page++;
                if (type.equals("lookMe")) {
                    getLookMe(1);
                }
                if (type.equals("meLook")) {
                    getMeLook(1);
                }
            }
        });

        adapter = new StepLookAdapter(this, R.layout.step_look_item_layout, datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Set at the start of each list request and read by the adapter to choose which match layout a
     * row shows.
     */
    boolean isLookMe;

    /**
     * Posts a follow for the given user and hides the focus icon on success; the host activity
     * must be a StepRecordActivity because of the cast.
     */
    private void doFoucus(String uid, ImageView iv_focus) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", uid);
        OkUtils.PostOk("/user/follow", params, new MyOkCallback((StepRecordActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.toastShort(StepLookFragment.this.getActivity(), "喜欢成功！");
                iv_focus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * flag 0 is a first-page load and only then toggles the empty label. flag 1 is an appended
     * page. Every parsed response leaves load-more open for the next page.
     */
    private void getMeLook(final int flag) {
        // Set before the request, so rows bound while it is pending already use the meLook layout.
        isLookMe = false;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        OkUtils.PostOk("/user/myTrace", params, new MyOkCallback((StepRecordActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // A null txNodata means the views are not bound, as after onDestroyView, so the
                // response is dropped.
                if (txNodata == null) {
                    return;
                }
                StepLookFragment.this.dismissLoading();
                try {
                    // Any exception here, such as bad JSON or missing data, skips the finish calls
                    // below, so the catch makes its own.
                    HengjiListInfo hengjiListInfo = new Gson().fromJson(response, HengjiListInfo.class);
                    datas.addAll(hengjiListInfo.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (flag == 0) {
                        if (datas.size() > 0) {
                            txNodata.setVisibility(View.GONE);
                        } else {
                            txNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    srv.finishRefresh(200);
                    srv.finishLoadmore(200);
                    srv.setLoadmoreFinished(false);
                } catch (Exception e) {
                    if (flag == 0) {
                        txNodata.setVisibility(View.VISIBLE);
                    }
                    srv.finishRefresh(200);
                    srv.finishLoadmore(200);
                }
            }
        });
    }

    /**
     * Unlike getMeLook, a response that cannot be parsed or lacks a list ends paging: load more is
     * marked finished and a toast says there is no data (first page) or that everything is loaded
     * (later page). A parsed but empty list keeps paging open.
     */
    private void getLookMe(final int flag) {
        isLookMe = true;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        OkUtils.PostOk("/user/traceMe", params, new MyOkCallback((StepRecordActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                if (txNodata == null) {
                    return;
                }
                StepLookFragment.this.dismissLoading();
                try {
                    HengjiListInfo hengjiListInfo = new Gson().fromJson(response, HengjiListInfo.class);
                    datas.addAll(hengjiListInfo.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (flag == 0) {
                        if (datas.size() > 0) {
                            txNodata.setVisibility(View.GONE);
                        } else {
                            txNodata.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    if (flag == 0) {
                        txNodata.setVisibility(View.VISIBLE);
                        Out.toastShort(StepLookFragment.this.getActivity(), "暂无数据！");
                    } else {
                        Out.toastShort(StepLookFragment.this.getActivity(), "已加载完所有数据！");
                    }
                    // Exceptions from these refresh layout calls are ignored, here and in the
                    // block below.
                    try {
                        srv.finishRefresh(200);
                        srv.finishLoadmore(200);
                        // Load more stays off until a later parsed response sets it back to false.
                        srv.setLoadmoreFinished(true);
                    } catch (Exception e1) {
                    }
                    // Returning skips the block below that would reopen load more.
                    return;
                }
                try {
                    srv.finishRefresh(200);
                    srv.finishLoadmore(200);
                    srv.setLoadmoreFinished(false);
                } catch (Exception e1) {
                }
            }
        });
    }

    /**
     * Unlocks a hidden visitor entry, then reloads the list.
     *
     * @param uid
     */
    final void unlock(String uid) {
        CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Visitor", getActivity());
        Map<String, String> params = new TreeMap<>();
        params.put("userId", uid);
        // The host activity must be a BaseActivity for this cast.
        OkUtils.PostOk("/unlock/user", params, new MyOkCallback((BaseActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Map<String, Object> dataMap = new HashMap<>();
                if (DiamondUtils.getDto() != null) {
                    // The success event carries the user count from the diamond DTO when it is
                    // loaded; otherwise the JSON object is empty.
                    dataMap.put("count", DiamondUtils.getDto().user);
                }
                CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Visitor_Success", StepLookFragment.this.getActivity(), new Gson().toJson(dataMap));
                DiamondUtils.diamondChange(((BaseActivity) StepLookFragment.this.getActivity()), StepLookFragment.this.handler);
                // Reloads page 1 in lookMe mode whatever this fragment's type, so the unlocked
                // entry is fetched again.
                page = 1;
                datas.clear();
                getLookMe(0);
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    public static StepLookFragment newInstance(String type) {

        Bundle args = new Bundle();
        // The type is stored under KEY and read back in initView.
        args.putString(KEY, type);
        StepLookFragment fragment = new StepLookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setListener() {

    }

    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound views are
     * null, which the response callbacks check.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 214 is handled, for any request code, and data must then be non-null.
        // gz 1 sets relationship "2", any other positive gz sets "0", and 0 or a missing extra
        // changes nothing.
        if (resultCode == 214) {
            int gz = data.getIntExtra("gz", 0);
            // posion indexes datas, defaults to 0, and must be within the list.
            int posion = data.getIntExtra("posion", 0);
            if (gz > 0) {
                if (gz == 1) {
                    datas.get(posion).setRelationship("2");
                } else {
                    datas.get(posion).setRelationship("0");
                }
                adapter.notifyItemChanged(posion);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        // A "setisvip" event reloads the lookMe list from page 1; any exception from the reload is
        // ignored.
        if (event.name.equals("setisvip")) {
            try {
                reFresh(0);
            } catch (Exception e) {

            }
        }
    }
}
