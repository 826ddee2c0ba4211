/*
 * Shows the users who shared an essay, one row each with nickname and avatar. The essay id is kept
 * in the arguments, read back in initData, which asks /essay/shareList for page 1 and builds the
 * adapter over datas. getSharelb2 reuses the same list and rows to show the essay's likes instead.
 * Each answer with rows appends them and shows the list; an empty answer shows the no-data panel;
 * parse errors are dropped silently.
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

public class ShareShowFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Unbinder unbinder;
    @BindView(R.id.tx_bt)
    TextView txBt;
    /**
     * Set by the constructor and overwritten in initData from the arguments.
     */
    private String dtId="";//动态id
    /**
     * Sent with each request; page 1 is asked for here, and getSharelb2 sets it back to 1.
     */
    int page = 1;//当前页
    /**
     * Shared with the adapter built in initData, so adding or clearing here changes the rows after
     * a notify.
     */
    List<DtLiker> datas = new ArrayList<DtLiker>();//存储所有数据

    MyNewsListAdapter adapter;
    Handler handler;
    /**
     * The essay id is kept in the arguments too, where a fragment the system recreates with this
     * empty constructor finds it.
     */
    public ShareShowFragment()
    {
    }

    /**
     * Puts the id in the arguments under "dtId", the key initData reads it back from.
     */
    public ShareShowFragment(String dtIds)
    {
        dtId=dtIds;
        Bundle arguments = new Bundle();
        arguments.putString("dtId", dtIds);
        setArguments(arguments);
    }

    @Override
    public int getLayout() {
        return R.layout.totalfllow_fragment_layout;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        txBt.setText("全部转发");
    }

    @Override
    public void setListener() {



    }

    @Override
    public void initData() {
        // Created on the thread running initData; it is passed into the request callbacks.
        handler = new Handler();
        dtId = getArguments().getString("dtId");
        // The request is sent before the adapter is assigned just below; the callback reads the
        // adapter field only when the answer comes.
        getSharelb(dtId);

        adapter = new MyNewsListAdapter(R.layout.item_alldianzan, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bingdConvert(helper, item, helper.getPosition());


            }
        };
        recyclerView.setAdapter(adapter);


    }

    private void bingdConvert(BaseViewHolder helper, Object item, int position)
    {

        TextView txdesc= helper.getView(R.id.tx_name);
        CircleImageView cvvhead= helper.getView(R.id.cvvhead);
        ImageView ivzan= helper.getView(R.id.iv_zan);
// Row layout is shared with the like list, and the like icon is hidden in every row.
ivzan.setVisibility(View.GONE);
        DtLiker dtLiker = (DtLiker) item;
        txdesc.setText(dtLiker.getNickname());
        // Glide loads the avatar into the round image, tied to the activity's lifecycle.
        Glide.with(getActivity()).load(dtLiker.getAvatar()).into(cvvhead);



    }
    /**
     * The page sent is the current value of page, 1 unless getSharelb2 has reset it.
     */
    private void getSharelb(String ids)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", ids);
        params.put("page", "" + page);

        OkUtils.PostOk("/essay/shareList", params,
                new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {

                    @Override
                    public void SucessResponse(String res) {
                        super.SucessResponse(res);

                        try {
                            Gson g = new Gson();

                            DtLikerListInfo dtLikerListInfo= g.fromJson(res, DtLikerListInfo.class);

                            // Rows are appended and never cleared here, so each answer adds to
                            // what datas already holds.
                            if (dtLikerListInfo.getData().getList().size()>0)
                            {
                                datas.addAll(dtLikerListInfo.getData().getList());
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                                llNodata.setVisibility(View.GONE);
                            }else {
                                // An empty answer hides the list and shows the no-data panel
                                // without touching datas.
                                recyclerView.setVisibility(View.GONE);
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception w) {

                        }
                        Out.out("分享列表=="+res);


                    }


                });
    }

    /**
     * Replaces the list with the likes of essay ids, starting at page 1 of /essay/likesList. datas
     * is emptied before the request is sent, and the adapter is told then and again once it is
     * refilled (it has none while this page's view was never made).
     */
    public void getSharelb2(String ids)
    {
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page=1;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", ids);
        params.put("page", "" + page);

        OkUtils.PostOk("/essay/likesList", params,
                new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {

                    @Override
                    public void SucessResponse(String res) {
                        super.SucessResponse(res);

                        try {

                            Gson g = new Gson();

                            DtLikerListInfo dtLikerListInfo= g.fromJson(res, DtLikerListInfo.class);

                            // Same branch as the share list: rows make the list visible, an empty
                            // answer shows the no-data panel.
                            if (dtLikerListInfo.getData().getList().size()>0)
                            {
                                datas.addAll(dtLikerListInfo.getData().getList());
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                                llNodata.setVisibility(View.GONE);
                            }else {
                                recyclerView.setVisibility(View.GONE);
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception w) {

                        }
                        Out.out("点赞列表=="+res);



                    }


                });



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View v=super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields to this view; onDestroyView's unbind nulls them again.
        unbinder = ButterKnife.bind(this, v);
        return v;



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
