/*
 * Shows one page of gift or backpack items in a four-column grid and lets the user pick one.
 * initView must run before initData, because initData attaches the adapter to the grid whose
 * layout manager initView sets. initData reads back the item list and page type that getInstance
 * stored in the arguments. The current pick lives in the static sGift and sBackpack fields of
 * GiftDialogFragment, which every page shares. Binding compares each item with them to draw the
 * highlight, and a click updates them and posts a GiftEvent so the pages redraw.
 */
package com.fendevik.ouyu.qiaoyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.event.GiftEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.qiaoyu.GiftDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GiftChildFragment extends BaseFragment {
    private GiftAdapter adapter;
    private ArrayList<GiftBean> list;
    private int type;

    public static final String GIFT_DATA = "gift_data";
    @BindView(R.id.rv_gift)
    RecyclerView rv;

    /**
     * Stores the page's items and its type (GiftFragment.BACKPACK or GIFT) in the arguments, so
     * initData reads them back instead of taking them from a constructor.
     */
    public static GiftChildFragment getInstance(ArrayList<GiftBean> list, int type) {
        GiftChildFragment instance = new GiftChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GIFT_DATA, list);
        bundle.putInt(GiftFragment.GIFT_TYPE, type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gift_child;
    }

    @Override
    public void initView() {
        // Four columns per row, so a page of eight items from GiftFragment fills at most two rows.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        // Any exception while reading the arguments is only printed, and setup goes on with
        // whatever values were assigned before it.
        try {
            type = getArguments().getInt(GiftFragment.GIFT_TYPE);
            list = (ArrayList<GiftBean>) getArguments().getSerializable(GIFT_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new GiftAdapter();
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * GiftFragment.refreshFragment calls this for every page. It does nothing for a page that has
     * not reached initData yet, since the adapter is created there.
     */
    public void refreshAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvName.setText(list.get(position).name);
            holder.tvCount.setText(list.get(position).consume);
            Glide.with(getContext())
                    .load(list.get(position).image)
                    .placeholder(R.drawable.ic_add_gift)
                    .error(R.drawable.ic_add_gift)
                    .into(holder.ivGift);

            // Backpack entries match the selection by their backpackId string, gift entries below
            // by id. The else branches clear the background so that a recycled holder does not
            // keep a previous item's highlight.
            if (type == GiftFragment.BACKPACK) {
                if (GiftDialogFragment.sBackpack != null && TextUtils.equals(GiftDialogFragment.sBackpack.backpackId, list.get(position).backpackId))
                    holder.llGiftBg.setBackgroundResource(R.drawable.gift_item_bg);
                else
                    holder.llGiftBg.setBackground(null);
            }
            if(type==GiftFragment.GIFT){
                if(GiftDialogFragment.sGift!=null&&GiftDialogFragment.sGift.id==list.get(position).id)
                    holder.llGiftBg.setBackgroundResource(R.drawable.gift_item_bg);
                else
                    holder.llGiftBg.setBackground(null);
            }

            // The position is captured when the holder is bound. Picking an item of one type
            // clears the selection of the other, so after any click at most one of sGift and
            // sBackpack is set. The posted event carries this page's type, so only a GiftFragment
            // of the same type refreshes its pages, which moves the highlight off the previously
            // picked page.
            holder.llGiftBg.setOnClickListener(view -> {
                if (type == GiftFragment.BACKPACK) {
                    GiftDialogFragment.sBackpack = list.get(position);
                    GiftDialogFragment.sGift = null;
                    EventBus.getDefault().post(new GiftEvent(type));
                }
                if (type == GiftFragment.GIFT) {
                    GiftDialogFragment.sGift = list.get(position);
                    GiftDialogFragment.sBackpack = null;
                    EventBus.getDefault().post(new GiftEvent(type));

                }
            });
        }

        @Override
        public int getItemCount() {
            // Relies on list having been filled from the arguments in initData.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvName;
            public TextView tvCount;
            public ImageView ivGift;
            public LinearLayout llGiftBg;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvCount = (TextView) itemView.findViewById(R.id.tv_count);
                ivGift = (ImageView) itemView.findViewById(R.id.iv_gift);
                llGiftBg = (LinearLayout) itemView.findViewById(R.id.ll_gift_bg);
            }
        }
    }


}
