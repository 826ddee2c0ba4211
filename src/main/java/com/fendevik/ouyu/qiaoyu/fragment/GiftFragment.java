/*
 * Loads either the gift catalogue or the user's backpack from the server, depending on the type
 * argument. It shows the result as swipeable pages of eight items, with a row of page dots below
 * them. The success callback passes the parsed list to setGiftData, which builds one
 * GiftChildFragment per page, installs the ViewPager adapter and creates the indicator adapter.
 * The page listener stores the visible page in selectIndex, which the indicator reads to choose
 * the highlighted dot. refreshFragment handles GiftEvent posts from the child pages by redrawing
 * every page of the matching type.
 */
package com.fendevik.ouyu.qiaoyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.event.GiftEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftFragment extends BaseFragment {
    private int type;
    public static final String GIFT_TYPE = "gift_type";
    /**
     * Type values that are also handed to each child page and carried back in GiftEvent.
     */
    public static final int BACKPACK = 1;
    public static final int GIFT = 2;

    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    
    private ArrayList<Fragment> fragments;
    /**
     * Number of pages and therefore of indicator dots; it stays 0 until a non-empty list arrives.
     */
    private int sizePage;
    /**
     * Index of the visible page. It starts at 0, which matches setCurrentItem(0) in setGiftData.
     */
    private int selectIndex;
    private IndicatorAdapter indicatorAdapter;

    public static GiftFragment getInstance(int type) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        args.putInt(GIFT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Reads the value written by getInstance and chooses which endpoint to call.
        type = getArguments().getInt(GIFT_TYPE);
        ArrayList<GiftBean> giftList = new ArrayList<>();
        if (type == BACKPACK)
            getBackpackList();
        else
            getGiftList();


    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gift;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectIndex = i;
                if (indicatorAdapter != null)
                    indicatorAdapter.notifyDataSetChanged ();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragment(GiftEvent event) {
        // Events from the other type are ignored. fragments stays null until setGiftData gets a
        // non-empty list, so events that arrive earlier are skipped.
        if (event.type == type && fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // The cast holds because setGiftData adds nothing but GiftChildFragment instances.
                GiftChildFragment fragmen = (GiftChildFragment) fragments.get(i);
                fragmen.refreshAdapter();
            }
        }
    }

    private void getGiftList() {
        // Posts without parameters and parses the body as a WrapperBean whose data field holds the
        // list.
        OkUtils.PostOk("/bubblegift/getList", null, new OkCallback(getContext()) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Gson gson = new Gson();
                WrapperBean<ArrayList<GiftBean>> bean = gson.fromJson(s, new TypeToken<WrapperBean<ArrayList<GiftBean>>>() {
                }.getType());
                setGiftData(bean.data);

            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    private void getBackpackList() {
        // Parses the backpack endpoint's response the same way as getGiftList; both feed
        // setGiftData.
        OkUtils.PostOk("/bubblegift/backpackList", null, new OkCallback(getContext()) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Gson gson = new Gson();
                WrapperBean<ArrayList<GiftBean>> bean = gson.fromJson(s, new TypeToken<WrapperBean<ArrayList<GiftBean>>>() {
                }.getType());
                setGiftData(bean.data);
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    private void setGiftData(ArrayList<GiftBean> beanArrayList) {
        // A null or empty list returns before anything is built, leaving the pager, the indicator
        // and fragments as they were.
        if (beanArrayList == null || beanArrayList.size() == 0)
            return;
        // Float division followed by ceiling counts the pages. For example, 19 items give 19/8 =
        // 2.375, which rounds up to 3 pages covering indexes 0–7, 8–15 and 16–18. Exactly 16 items
        // give 2 full pages.
        sizePage = (int) Math.ceil(((float) beanArrayList.size()) / 8);
        fragments = new ArrayList<>();
        for (int i = 0; i < sizePage; i++) {
            // The last page ends at the list size instead of (i+1)*8, so it can hold fewer than
            // eight items without reading past the end.
            if (i == sizePage - 1) {
                fragments.add(GiftChildFragment.getInstance(copyBeans(i * 8, beanArrayList.size(), beanArrayList), type));
                continue;
            }
            fragments.add(GiftChildFragment.getInstance(copyBeans(i * 8, (i + 1) * 8, beanArrayList), type));
        }
        MainViewPageAdapter pageAdapter = new MainViewPageAdapter(getContext(), fragments, getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // A limit of sizePage keeps every other page alive on either side of the current one, so
        // swiping never destroys a page and refreshFragment reaches loaded adapters.
        viewPager.setOffscreenPageLimit(sizePage);
        viewPager.setCurrentItem(0);
        // Until this runs, onPageSelected skips redrawing because of its null check.
        indicatorAdapter=new IndicatorAdapter();
        rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);

    }


    private ArrayList<GiftBean> copyBeans(int start, int end, ArrayList<GiftBean> beanArrayList) {
        ArrayList<GiftBean> copies = new ArrayList<>();
        // Copies the items from index start up to end−1 into a new list; the GiftBean objects
        // themselves are shared, not cloned.
        for (int i = start; i < end; i++) {
            copies.add(beanArrayList.get(i));
        }
        return copies;
    }

    class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the dot at selectIndex gets the selected drawable; every other position gets
            // the plain one.
            if (position == selectIndex)
                holder.vIndicator.setBackgroundResource(R.drawable.indicator_gift_select);
            else
                holder.vIndicator.setBackgroundResource(R.drawable.indicator_gift);
        }

        @Override
        public int getItemCount() {
            return sizePage;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public View vIndicator;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                vIndicator = itemView.findViewById(R.id.v_indicator);
            }
        }
    }
}
