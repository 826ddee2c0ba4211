/*
 * Shows the circle feed in a two-column staggered grid with pull-to-refresh and load-more paging.
 * Every fetch goes through getCircle, which sends the current sort, type list, active-time scope,
 * label ids and paging cursor to "/party/circleList". A refresh resets the cursor to 0 so the
 * response replaces the list; load-more keeps the cursor so the response is appended. The sort
 * dialog and filter events published on EventBus change the query fields and then trigger
 * autoRefresh. Like events carrying this class's tag update a single item in place.
 */
package com.fendevik.ouyu.home.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.adapter.CircleAdapter;
import com.fendevik.ouyu.bean.CircleBean;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.TopicEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.fendevik.ouyu.view.RecommendDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * These values are sent as the "sort" field; sortCurrent always holds one of them.
     */
    private static int SORT_NEW = 1;  // 最新
    private static int SORT_HOT = 2;  // 最热
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.r_view)
    RecyclerView rView;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Paging cursor: 0 means the next response starts a fresh list, otherwise it holds the lastId
     * returned by the previous page.
     */
    private int lastId;
    private CircleAdapter adapter;
    private int sortCurrent;  // 当前排序方式
    private ArrayList<String> typeList = new ArrayList<>();
    private boolean isFilter;  // 是否自定义选择过

    private int distance = 10;  // 范围（暂时不用）
    /**
     * Sent as "startTime" only when greater than 0; the interest filter sets it to 0 so the field
     * is left out.
     */
    private int timeScope = 10;  // 活跃
    /**
     * Sent as "labelId" only when non-empty; the interest filter replaces this list with the
     * chosen topics.
     */
    private List<String> labelId = new ArrayList<>();  // 兴趣

    @Override
    public void initView() {
        try {
            ImmersionBar.setTitleBar(HomeFragment.this, title_bar);
            // Two columns scrolling vertically.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rView.setLayoutManager(gridLayoutManager);
            refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
            adapter = new CircleAdapter(null, getContext());
            // This tag is what refreshInfo compares against, so only like events raised from this
            // fragment's adapter change its items.
            adapter.sourceTag = getClass().getCanonicalName();
            rView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        // Defaults are both content types "1" and "2", newest first and no custom filter;
        // autoRefresh then starts the first load through the refresh listener.
        typeList.clear();
        typeList.add("1");
        typeList.add("2");
        sortCurrent = SORT_NEW;
        isFilter = false;
        refresh.autoRefresh();
    }


    @Override
    public void setListener() {
        // A pull-to-refresh resets the cursor first, so the success handler takes the replace
        // branch.
        refresh.setOnRefreshListener(refreshLayout -> {
            lastId = 0;
            getCircle(sortCurrent);
        });

        // Load-more keeps lastId, so the request continues after the last page received.
        refresh.setOnLoadmoreListener(refreshLayout -> getCircle(sortCurrent));



        ivSort.setOnClickListener(v -> showSort(v));

        // Posts a "showshaixuanquanzi" message on EventBus; this fragment's own handler ignores
        // that name.
        ivFilter.setOnClickListener(v -> {
            MyMessageEvent event = new MyMessageEvent("showshaixuanquanzi");
            EventBus.getDefault().post(event);
        });

    }

    /**
     * Builds the query from the fragment's filter fields and posts it; MyOkCallback is bound to
     * the host MainActivity, so the fragment must sit in one.
     */
    private void getCircle(int sort) {
        sortCurrent = sort;
        // A LinkedHashMap keeps keys in insertion order: labelId if present, lastId, lat, lng,
        // sort, startTime if present, then type.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        if (!labelId.isEmpty()) {
            map.put("labelId", labelId);
        }
        map.put("lastId", lastId);
        map.put("lat", "0");
        map.put("lng", "0");
        map.put("sort", sort);
        // For example timeScope 10 adds "startTime" 10, while 0 after an interest filter omits it.
        if (timeScope > 0) map.put("startTime", timeScope);  // 活跃
        map.put("type", typeList); // 动态类型

        OkUtils.performByJsonArray(getActivity(), "/party/circleList", map, 2, new MyOkCallback((MainActivity) getActivity(), getActivity(), new Handler()) {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                refresh.finishRefresh(100);
                refresh.finishLoadmore(100);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Once onDestroyView has unbound the views, refresh is null, so a response
                // arriving later is dropped here.
                if (refresh == null) {
                    return;
                }
                refresh.finishRefresh(100);
                refresh.finishLoadmore(100);
                WrapperBean<CircleBean> wrapperBean = new Gson().fromJson(s, new TypeToken<WrapperBean<CircleBean>>() {
                }.getType());
                llNull.setVisibility(View.GONE);
                // The cursor still reads 0 after a refresh, so this page replaces the list and the
                // empty view shows when total is 0; otherwise items are appended.
                if (lastId == 0) {
                    if (wrapperBean.data.total == 0) {
                        llNull.setVisibility(View.VISIBLE);
                    }
                    adapter.setData(wrapperBean.data.list);
                } else {
                    adapter.addData(wrapperBean.data.list);
                }
                // Storing the server's cursor makes the next load-more continue from here; for
                // example a response lastId of 57 sends lastId 57 next time.
                lastId = wrapperBean.data.lastId;
            }

            @Override
            public void ReTry() {
                // A retry repeats the request with the same sort and the current cursor.
                super.ReTry();
                getCircle(sort);
            }
        });
    }


    private void showSort(View v) {

        RecommendDialog dialog = new RecommendDialog(getActivity());

        dialog.setSort("最热", "最新");
        dialog.colorNormal(R.color.black333);
        dialog.colorSelect(R.color.maincolor);

        // Dialog position 0 is "最热" and 1 is "最新", so the preselection mirrors sortCurrent.
        if (SORT_NEW == sortCurrent) {
            dialog.selectPosition(1);
        } else {
            dialog.selectPosition(0);
        }

        // Choosing an entry sets the sort, jumps to the top and calls autoRefresh, whose listener
        // resets the cursor and reloads with the new sort.
        dialog.iClickPosition = position -> {
            if (position == 0) {
                sortCurrent = SORT_HOT;
            } else {
                sortCurrent = SORT_NEW;
            }
            rView.scrollToPosition(0);
            refresh.autoRefresh();
        };

        new XPopup.Builder(getContext()).hasShadowBg(false).popupAnimation(PopupAnimation.ScrollAlphaFromTop).atView(v).asCustom(dialog).show();
    }

    // 点赞后刷新对应条目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(TopicEvent event) {
        try {
            // Likes raised from other lists carry a different tag and are ignored here.
            if (TextUtils.equals(event.sourceTag, getClass().getCanonicalName())) {
                // Marks the item liked and adds one to its count, then redraws only that row; a
                // bad position throws, which the catch prints and swallows.
                adapter.getData().get(event.position).isLike = 1;
                adapter.getData().get(event.position).likeCount = adapter.getData().get(event.position).likeCount + 1;
                adapter.notifyItemChanged(event.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {

        // 重置
        if (event.name.equals("chongzhishaixuanquanzi")) {
            // A reset restores the initData defaults plus active scope 10 and no labels, then
            // reloads from the first page.
            isFilter = false;
            typeList.clear();
            typeList.add("1");
            typeList.add("2");
            distance = 10;
            timeScope = 10;
            labelId.clear();
            refresh.autoRefresh();
        }

        // Filter messages carry JSON after the prefix.
        if (event.name.startsWith("doshaixuan@")) {
            isFilter = true;
            // "doshaixuan@" is 11 characters, so substring(11) leaves just the JSON payload.
            String json = event.name.substring(11);
            TopicShaixuanBean shaixuanBean = new Gson().fromJson(json, TopicShaixuanBean.class);
            typeList.clear();
            // Type 1 keeps only content type "1", drops startTime by setting timeScope to 0 and
            // filters by the chosen topics.
            if (shaixuanBean.getType() == 1) {  // 兴趣
                typeList.add("1");
                timeScope = 0;
                labelId = shaixuanBean.getTopics();
            } else {   // 活跃
                // Any other type clears the labels, keeps only content type "2" and uses the
                // chosen day count as startTime when above 0.
                labelId.clear();
                typeList.add("2");
                timeScope = shaixuanBean.getStartdays();
            }
            distance = shaixuanBean.getJuliactivity();
            refresh.autoRefresh();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.home_fragment_layout;
    }
}
