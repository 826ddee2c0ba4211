/*
 * Shows the users who liked the item whose id is dtId, as rows with a name and a round avatar.
 * initData reads dtId from the arguments, creates the Handler and adapter, and sends a request to
 * /essay/likesList. The reply is parsed with Gson and appended to datas, and the adapter draws
 * each entry through bingdConvert. The host can call getDianzanlb2 to reload from page 1.
 * ButterKnife fills the views in onCreateView and releases them in onDestroyView, and a reply with
 * no entries swaps the list for the no-data layout.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.news.DtLiker;
import com.fendevik.ouyu.data.news.DtLikerListInfo;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DianzanShowFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_bt)
    TextView txBt;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Overwritten in initData from the "dtId" argument, so a fragment the system recreates sends
     * the same id as the one first built.
     */
    private String dtId = "";
    MyNewsListAdapter adapter;
    /**
     * Page number sent with each request; only getDianzanlb2 changes it, setting it back to 1.
     */
    int page = 1;
    /**
     * The same list object the adapter draws from: replies are appended here, and
     * notifyDataSetChanged makes the rows follow.
     */
    List<DtLiker> datas = new ArrayList<>();
   /**
    * dtId is sent as the "id" of every likes request, including retries. It is kept in the
    * arguments too, where a fragment the system recreates with the empty constructor finds it.
    */
   public DianzanShowFragment(){
    }

   public DianzanShowFragment(String dtId){
       this.dtId=dtId;
       Bundle arguments = new Bundle();
       arguments.putString("dtId", dtId);
       setArguments(arguments);
    }
    /**
     * Created in initData and passed into each MyOkCallback.
     */
    Handler hd;
    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        txBt.setText("全部点赞");
    }

    @Override
    public void initData() {
        hd = new Handler();
        // Reads the id stored by the one-argument constructor.
        dtId = getArguments().getString("dtId");
        getDianzanlb(dtId);
        // Rows use item_alldianzan, and the adapter holds datas itself, so appending to datas and
        // then notifying is enough to show new likers.
        adapter = new MyNewsListAdapter(R.layout.item_alldianzan,datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The position is passed along, but bingdConvert does not use it.
                bingdConvert(helper, item, helper.getPosition());
            }
        };

        recyclerView.setAdapter(adapter);
    }

    private void bingdConvert(BaseViewHolder helper, Object item, int position) {
        TextView tx_name =helper.getView(R.id.tx_name);
        CircleImageView cvvHead = helper.getView(R.id.cvvhead);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        // Set visible on every bind, whatever item_alldianzan sets for it.
        ivZan.setVisibility(View.VISIBLE);
        // Only DtLiker entries are ever added to datas, so each item casts to DtLiker.
        DtLiker itans = (DtLiker) item;
        tx_name.setText(itans.getNickname());
        // Glide loads the avatar URL into the circular view and is tied to the activity.
        Glide.with(getActivity()).load(itans.getAvatar()).into(cvvHead);
    }

    private void getDianzanlb(String dtId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dtId);
        map.put("page", page + "");
        // The host activity must be a NewsDetailsActivity, otherwise the cast throws
        // ClassCastException before the request is sent.
        OkUtils.PostOk("/essay/likesList", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry sends the same id and the current page again.
                getDianzanlb(dtId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    DtLikerListInfo info = new Gson().fromJson(s, DtLikerListInfo.class);
                    // A reply with entries shows the list and hides the no-data layout, and an
                    // empty page does the reverse. Malformed JSON or a null data or list throws,
                    // is caught below, and leaves the views as they were.
                    if (info.getData().getList().size() > 0) {
                        datas.addAll(info.getData().getList());
                        recyclerView.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Public refresh: empties the list and restarts from page 1 before sending. The adapter is
     * told when the list is emptied (it has none while this page's view was never made).
     */
    public void getDianzanlb2(String dtId) {
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dtId);
        map.put("page", page + "");
        OkUtils.PostOk("/essay/likesList", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry goes back through getDianzanlb2, which clears datas and resets page
                // again, so a retried refresh also starts from an empty list.
                getDianzanlb2(dtId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    DtLikerListInfo info = new Gson().fromJson(s, DtLikerListInfo.class);
                    if (info.getData().getList().size() > 0) {
                        datas.addAll(info.getData().getList());
                        recyclerView.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                    // the list was cleared and refilled, so the adapter must be told
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {
                }
                // The raw reply is logged on every successful response, whether or not it parsed.
                Out.out("点赞列表==" + s);
            }
        });
    }
    @Override
    public void setListener() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View    view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills recyclerView, txBt and llNodata from this view and returns the
        // Unbinder that onDestroyView uses.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
    @Override
    public int getLayout() {
        // The view bound in onCreateView must contain recyclerView, tx_bt and ll_nodata, or
        // binding throws.
        return R.layout.totalfllow_fragment_layout;
    }
}
