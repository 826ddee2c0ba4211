/*
 * Shows a paged feed of posts in a RecyclerView inside a NestedScrollView, with pull-to-refresh
 * and load-more. initData makes sure a user id is known, reading it from the "ouyu" preferences or
 * fetching /user/userinfo, and then getRecommendNews posts the page number and coordinates to the
 * endpoint that dqtype selects and appends the returned posts to datas. bindConvert fills each row
 * by media type: text only, an image pager with a thumbnail strip, a video preview, or a voice
 * clip. Voice clips go through play and stop, which share mPlayer and cplayimg, and stop runs on
 * refresh, load-more, pause, stop, hide, leaving and an EventBus message. onActivityResult edits
 * datas in place from result codes sent back by other screens.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.Utils;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendNewsFragment extends BaseFragment {

    /**
     * Wraps datas; every convert call is forwarded to bindConvert together with the holder's
     * position.
     */
    MyNewsListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;

    /**
     * Page number sent as "page": starts at 1, is reset to 1 by refresh and SxType, is raised
     * before a load-more request and is lowered again if that request fails.
     */
    int currentPage = 1;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Created in initView and released in onDestroyView; voice clips are played by mPlayer
     * instead.
     */
    MediaPlayer mMediaPlayer;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.netsv)
    NestedScrollView netsv;
    /**
     * 记录当前正在播放视频的位置
     */
    int playPosition = 0;

    /**
     * Set in onCreateView and unbound in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The rows the adapter shows; each successful page is appended, refresh and SxType clear it,
     * and onActivityResult edits entries by position.
     */
    List<DtContentSingle> datas = new ArrayList<>();
    /**
     * Id of the signed-in user; the more button compares it with each post's author to pick the
     * dialog mode.
     */
    String uid = "";
    NewsMoreDialog newsMoreDialog;
    ShareImgShowDialog shareImgShowDialog;
    ShareShowDialog shareShowDialog;
    Surface surface;

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Out.out("onDetach-------------------------onDetach");
    }

    @Override
    public void initView() {


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is turned off below, so the RecyclerView lays out all of its rows and
        // the outer NestedScrollView netsv does the scrolling.
        mLayoutManager.setAutoMeasureEnabled(true);

        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        // autoRefresh triggers the onRefresh listener from setListener, which reloads page 1; the
        // loading overlay is shown on top.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh.autoRefresh();
                ((MainActivity) getActivity()).showLoading("正在请求数据~~");
            }
        });


        recyclerView.setLayoutManager(mLayoutManager);
        mMediaPlayer = new MediaPlayer();
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Callbacks post their view work here, so this must be set before any request in initData
        // or getRecommendNews is made.
        handler = new Handler();
        Out.out("设置滑动监听===AAA");
        // The listener goes on netsv, not on recyclerView, because netsv is the view that actually
        // scrolls.
        netsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // scrollY is the new vertical scroll offset in pixels. Past 150 px the parent shows its
                // search bar and back-to-top button; at 150 or less it hides them.
                if (scrollY > 150) {
                    NewsFragment.ShowSearch(1);
                    NewsFragment.showImggotop(1);
                } else {
                    NewsFragment.ShowSearch(0);
                    NewsFragment.showImggotop(0);
                }
            }
        });

        Out.out("设置滑动监听===BBBB");


    }

    /**
     * Chooses the feed endpoint: 1 requests /essay/introductionList and any other value requests
     * /essay/newestList; SxType changes it.
     */
    private int dqtype = 1;

    Handler handler;

    Handler hd = new Handler();
    /**
     * Receives the shareDialog calls from each row's share and more buttons.
     */
    NewsFragment newsFragment;

    @Override
    public void initData() {
        // Reports a granted privacy-policy result to MobSDK before anything else in this fragment
        // uses it.
        MobSDK.submitPolicyGrantResult(true, null);
        // helper.getPosition() is passed on so that click handlers can carry the row's index into
        // datas to other screens.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

                bindConvert(helper, item, helper.getPosition());

            }
        };
        recyclerView.setAdapter(adapter);
        sharedPreferences = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // The cast fails if the host is not a MainActivity; the exception is swallowed so loading
        // still goes ahead.
        try {
            ((MainActivity) getActivity()).showLoading("正在加载数据....");
        } catch (Exception e) {
        }


        uid = sharedPreferences.getString("uid", "");
        // With no stored uid, user info is fetched first so uid is known before rows are bound.
        // The first page is requested from the success callback even if parsing fails. The flag -1
        // means neither refresh indicator is closed and a failure leaves currentPage unchanged.
        if (TextUtils.isEmpty(uid)) {
            OkUtils.PostOk("/user/userinfo",
                    null, new MyOkCallback((MainActivity) (MainActivity) getActivity(), getActivity(), handler) {
                        @Override
                        public void SucessResponse(String response) {
                            super.SucessResponse(response);
                            try {
                                // A malformed response or a missing data object is only printed;
                                // the feed still loads with uid left empty.
                                UserInfoBean infoBean = new Gson().fromJson(response, UserInfoBean.class);
                                MyApplication.getInstance().setDataBean(infoBean.getData());
                                uid = infoBean.getData().getUser_id();
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("uid", uid);
                                editor.putString("isvip", infoBean.getData().getIsPaid());
                                // commit writes synchronously, so uid and isvip are stored before
                                // the feed request starts.
                                editor.commit();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getRecommendNews(-1);


                        }
                    });
        } else {

            getRecommendNews(-1);
        }


    }

    /**
     * Fills the nickname, time and content of a row from a NewsListBean item; the location and
     * resources getters are called and their results discarded.
     */
    private void BindConver(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        NewsListBean.DataBean.ListBean.AuthorBean author = item.getAuthor();

        item.getLocation();
        item.getResources();

        String timestamp = item.getTimestamp();
        String content = item.getContent();

        helper.setText(R.id.tv_nickname, author.getNickname());
        helper.setText(R.id.tv_time, timestamp);
        helper.setText(R.id.tv_content, content);


    }

    /**
     * loadmore is 0 for a pull-to-refresh, 1 for load-more and -1 for the first load. On success
     * the page is appended and the matching indicator closes. On failure a load-more page is
     * rolled back and the no-data view replaces the list. ReTry repeats the call with the same
     * flag.
     */
    final void getRecommendNews(int loadmore) {


        HashMap<String, String> params = new HashMap<>();

        params.put("page", currentPage + "");
        // lat is taken from getWd and lng from getJd, each turned into a string.
        params.put("lat", MyApplication.getInstance().getWd() + "");
        params.put("lng", MyApplication.getInstance().getJd() + "");

        String url = "";
        if (dqtype == 1) {
            url = "/essay/introductionList";
        } else {

            url = "/essay/newestList";
        }

        OkUtils.PostOk(url,
                params, new MyOkCallback((MainActivity) getActivity(), getActivity(), handler) {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Example: load-more on page 2 has already raised currentPage to 3, so a
                        // failure puts it back to 2 and the next load-more asks for page 3 again.
                        if (loadmore == 1) {
                            currentPage--;
                        }
                        super.onFailure(call, e);

                        // OkHttp reports failures on a background thread, so view changes are
                        // posted to the main-thread handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // ButterKnife's unbind sets the bound views to null once the view
                                // is destroyed, so a late response returns here instead of
                                // touching them.
                                if (recyclerView == null) {
                                    return;
                                }
                                if (loadmore == 0) {
                                    refresh.finishRefresh(300);
                                } else if (loadmore == 1) {
                                    refresh.finishLoadmore(300);

                                }
                                // A failure, even on a load-more, hides the whole list and shows
                                // rlNodata with its reload button.
                                recyclerView.setVisibility(View.GONE);
                                rlNodata.setVisibility(View.VISIBLE);
                                try {
                                    ((MainActivity) getActivity()).dismissLoading();
                                } catch (Exception e) {
                                }

                            }
                        });

                    }

                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);

                        // Skips the response when the fragment's view has been destroyed, because
                        // the bound views are then null.
                        if (recyclerView == null) {
                            return;
                        }
                        DtShowListInfo infoBean = new Gson().fromJson(response, DtShowListInfo.class);
                        recyclerView.setVisibility(View.VISIBLE);
                        rlNodata.setVisibility(View.GONE);

                        // Rows are appended, not replaced: refresh and SxType clear datas before
                        // they call, so page 1 starts from an empty list.
                        datas.addAll(infoBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        if (loadmore == 0) {
                            refresh.finishRefresh(300);
                        } else if (loadmore == 1) {
                            refresh.finishLoadmore(300);

                        }


                        try {
                            // The overlay closes 1200 ms later; the instanceof test fails once
                            // getActivity returns null, which skips the call after detach.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).dismissLoading();
                                    }
                                }
                            }, 1200);
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        // Reissues the request with the same loadmore flag, so the page number and
                        // indicator handling stay the same.
                        getRecommendNews(loadmore);
                    }
                });

    }

    @Override
    public void setListener() {
        // Resets to page 1, empties the list, stops any voice clip, then requests with flag 0 so
        // finishRefresh closes the header.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();

                stop();
                getRecommendNews(0);

            }
        });

        // The page is raised before the request; getRecommendNews lowers it again if the request
        // fails.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {


            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                stop();

                currentPage += 1;
                getRecommendNews(1);

            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchTopicOrPersonActivity.class);
                // Started from the activity with request code 302, so the result goes to the
                // activity's onActivityResult.
                getActivity().startActivityForResult(intent, 302);
            }
        });


    }

    /**
     * Holders are recycled, so every view state is set again on each bind. posion is the adapter
     * position that is captured into the click handlers and passed on to dialogs and the details
     * screen.
     */
    private void bindConvert(BaseViewHolder holder, Object item, int posion) {
        LinearLayout llContent = holder.getView(R.id.ll_itemcontent);
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvTime = holder.getView(R.id.tv_time);
        EllipsisTextView tvContent = holder.getView(R.id.tv_content);
        TextView txTopic = holder.getView(R.id.tx_topic);
        TextView txAddress = holder.getView(R.id.tx_address);
        TextView txJuli = holder.getView(R.id.tx_juli);
        TextView tvLikeCount = holder.getView(R.id.tv_likecount);
        TextView tvPlCount = holder.getView(R.id.tv_plcount);
        TextView tvShareCount = holder.getView(R.id.tv_share_count);
        ImageView ivMoreJt = holder.getView(R.id.iv_more_jt);
        MyViewPager_NoScroll vpp = holder.getView(R.id.vpp);
        LinearLayout llImgshow = holder.getView(R.id.ll_imgshows);
        RelativeLayout llImgshow2 = holder.getView(R.id.ll_imgshows2);
        RelativeLayout rl_location = holder.getView(R.id.rl_location);
        RelativeLayout rl_pplay = holder.getView(R.id.rl_pplay);
        ImageView im_iconvoice = holder.getView(R.id.im_iconvoice);
        TextView tv_voice_time = holder.getView(R.id.tv_voice_time);
        LinearLayout rl_seemore = holder.getView(R.id.rl_seemore);
        TextView tx_syimgcount = holder.getView(R.id.tx_syimgcount);
        TextureView item_video_root_fl = holder.getView(R.id.item_video_root_fl);

        RelativeLayout rv_img1 = holder.getView(R.id.rv_img1);
        RelativeLayout rv_img2 = holder.getView(R.id.rv_img2);
        RelativeLayout rv_img3 = holder.getView(R.id.rv_img3);
        RelativeLayout rv_img4 = holder.getView(R.id.rv_img4);
        RelativeLayout rv_img5 = holder.getView(R.id.rv_img5);
        ImageView iv_index1 = holder.getView(R.id.iv_index1);
        ImageView iv_index2 = holder.getView(R.id.iv_index2);
        ImageView iv_index3 = holder.getView(R.id.iv_index3);
        ImageView iv_index4 = holder.getView(R.id.iv_index4);
        ImageView iv_index5 = holder.getView(R.id.iv_index5);
        RelativeLayout rl_fhs = holder.getView(R.id.rl_fhs);
        ImageView iv_islike = holder.getView(R.id.iv_islike);
        LinearLayout ll_like = holder.getView(R.id.ll_like);
        ImageView iv_operate = holder.getView(R.id.iv_operate);
        RelativeLayout[] rl_showimgs = {rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};
        ImageView[] views = {iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};
        RelativeLayout rl_vedio = holder.getView(R.id.rl_vedio);
        ImageView iv_spsnt = holder.getView(R.id.iv_spsnt);

        ImageView iv_spsnt2 = holder.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = holder.getView(R.id.iv_bofangicon);
        LinearLayout ll_discuss = holder.getView(R.id.ll_discuss);
        LinearLayout ll_share = holder.getView(R.id.ll_share);
        RelativeLayout rl_moindexshow = holder.getView(R.id.rl_moindexshow);


        // Items always come from datas, so the cast holds.
        DtContentSingle dt = (DtContentSingle)item;
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode 2 is used for the share button; the row position goes with it.
                newsFragment.shareDialog(2, dt, posion);

            }
        });
        // The comment button gets a listener that holds this post and its position.
        ll_discuss.setOnClickListener(new RecommendNewsFragment$10(RecommendNewsFragment.this, dt, posion));

        // Clears all five thumbnail slots first, so a recycled holder does not keep thumbnails
        // from another post.
        for (int i = 0; i < rl_showimgs.length; i++) {
            rl_showimgs[i].setVisibility(View.INVISIBLE);
        }
        // Stops any voice clip and opens the details screen with request code 3000; the "posion"
        // extra lets the result identify this row.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("dtid", dt.getId());
                intent.putExtra("posion", posion);
                ((MainActivity)getActivity()).startActivityForResult(intent, 3000);

            }
        });

        // Requires login. The author's own post opens mode 1, marked delete by the code's comment,
        // and anyone else's opens mode 0, marked report.
        iv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getInstance().hasLogin) {
                    Utils.Gologin(getActivity());
                    return;
                }
                if (dt.getAuthor().getUser_id().equals(uid)) {
                    //删除
                    newsFragment.shareDialog(1, dt, posion);
                } else {
                    newsFragment.shareDialog(0,(DtContentSingle) item,posion);
                    //举报
                }
            }
        });

        if (dt.isLiked()) {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }

        // Logged-out users are sent to login; otherwise LikeListener gets the count view and the
        // heart icon so it can update both.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MyApplication.getInstance().hasLogin) {
                    Utils.Gologin(getActivity());
                    return;
                }

                new LikeListener(RecommendNewsFragment.this, dt, tvLikeCount, iv_islike).onClick(v);
            }
        });
        // The counts are turned into strings first, because TextView.setText with an int looks the
        // value up as a string resource id.
        tvLikeCount.setText("" + dt.getLikesNum());
        tvPlCount.setText("" + dt.getCommentNum());
        tvShareCount.setText("" + dt.getShareNum());


        tvNickname.setText(dt.getAuthor().getNickname());
        tvContent.setText(dt.getContent());
        tvTime.setText(dt.getTimestamp());
        try {
            // The see-more row, the text view and the arrow are given to the ellipsis listener; a
            // failure while attaching it is ignored.
            tvContent.setOnEllipsisListener(new RecommendNewsFragment$14(RecommendNewsFragment.this, rl_seemore, tvContent, ivMoreJt));
        } catch (Exception e) {
        }

        Glide.with(getActivity()).load(dt.getAuthor().getAvatar()).into(ivAvatar);


        ivAvatar.setOnClickListener(new RecommendNewsFragment$15(RecommendNewsFragment.this, dt, posion));


        // Only the first topic is shown, prefixed with "#": topics [A, B] show "#A". A null topic
        // list throws, and the catch hides the label.
        try {
            if (dt.getTopics().size() > 0) {
                txTopic.setVisibility(View.VISIBLE);
                txTopic.setText("#" + dt.getTopics().get(0).getTitle());
                txTopic.setOnClickListener(new RecommendNewsFragment$16(RecommendNewsFragment.this, dt));
            } else {
                txTopic.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            txTopic.setVisibility(View.GONE);
        }

        // An empty or null resource list hides the pager and both thumbnail rows; the media-type
        // branches below may change visibility again.
        try {
            if (dt.getResources().size() <= 0) {
                vpp.setVisibility(View.GONE);
                llImgshow.setVisibility(View.GONE);
                llImgshow2.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            vpp.setVisibility(View.GONE);
            llImgshow.setVisibility(View.GONE);
            llImgshow2.setVisibility(View.GONE);
        }

        // Type 0 is a text-only post, so every media area is hidden.
        if (dt.getMediaType() == 0) {
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            llImgshow.setVisibility(View.GONE);
            llImgshow2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
        } else if (dt.getMediaType() == 1) { //图片处理
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.VISIBLE);

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

            // Copies the resources; tplj holds their paths for the full-screen PhotoDialog.
            List<DtResources> lists = new ArrayList<>();
            lists.addAll(dt.getResources());
            List<ImageView> lv = new ArrayList<>();
            ArrayList<String> tplj = new ArrayList<>();

            for (int i = 0; i < lists.size(); i++) {
                tplj.add(lists.get(i).getMediaPath());
            }
            // One ImageView per image, loaded by Glide with a loading placeholder and a corner
            // radius of 10, becomes a page of the pager.
            for (int i = 0; i < lists.size(); i++) {
                ImageView iv = new ImageView(getActivity());
                RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity())
                        .load(lists.get(i).getMediaPath()).placeholder(R.mipmap.loading);
                requestBuilder.transform(new GlideRoundTransform2(getActivity(), 10)).into(iv);
                lv.add(iv);

            }
            vpp.setAdapter(new MyViewPagerAdapter(lv));


            // A press and release that move less than 50 px on both axes count as a tap and open
            // PhotoDialog at the current page. Example: down (100,200), up (130,220) moves 30 and
            // 20, so it opens; up at (180,200) moves 80, so it is a swipe. Returning false lets
            // the pager still handle the swipe.
            vpp.setOnTouchListener(new View.OnTouchListener() {
                float startX, startY;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:

                            // The coordinates are cut to whole pixels before being stored in the
                            // float fields.
                            startX = (int) motionEvent.getX();
                            startY = (int) motionEvent.getY();

                            break;
                        case MotionEvent.ACTION_UP:
                            int moveX = (int) motionEvent.getX();
                            int moveY = (int) motionEvent.getY();
                            if (Math.abs(moveX - startX) < 50 && Math.abs(moveY - startY) < 50) {
                                    Bundle bundle = new Bundle();
                                    List<String> datalist = new ArrayList<>();
                                    datalist.addAll(tplj);
                                    bundle.putInt("currentPostion", vpp.getCurrentItem());
                                    bundle.putStringArrayList("imageData", tplj);
                                    PhotoDialog photoDialog = new PhotoDialog();
                                    photoDialog.setArguments(bundle);
                                    photoDialog.show(getActivity().getSupportFragmentManager(), "");

                                stop();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }

                    return false;
                }
            });
            // Moves the marker rl_fhs from the previous thumbnail's X to the selected one over 200
            // ms, and fillAfter keeps it there. The first start X is the first slot's X, taken
            // when the listener is created.
            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                float startX = rl_showimgs[0].getX();

                @Override
                public void onPageSelected(int i) {
                    try {
                        // For pages past the fifth, rl_showimgs[i] is out of range; the catch then
                        // leaves the marker where it was.
                        Animation translateAnimation = new TranslateAnimation(startX, rl_showimgs[i].getX(), rl_fhs.getY(), rl_fhs.getY()); //起始坐标和结束坐标
                        startX = rl_showimgs[i].getX();

                        translateAnimation.setDuration(200);
                        translateAnimation.setRepeatCount(0);
                        translateAnimation.setFillAfter(true);
                        rl_fhs.startAnimation(translateAnimation);
                    } catch (Exception e) {

                    }


                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });

            rl_vedio.setVisibility(View.GONE);

            // The thumbnail strip is shown only for two or more images.
            if (lists.size() > 1) {
                llImgshow.setVisibility(View.VISIBLE);
                llImgshow2.setVisibility(View.VISIBLE);
                //图片放置
                for (int i = 0; i < 5; i++) {
                    // Fills at most five slots. Index past the end throws and the catch hides that
                    // slot, as does an empty path. Example: three images show slots 0 to 2 and
                    // hide 3 and 4.
                    try {
                        if (!TextUtils.isEmpty(lists.get(i).getMediaPath())) {

                            // Puts the marker back on the first slot at every bind, matching a
                            // freshly set adapter.
                            rl_fhs.setX(rl_showimgs[0].getX());
                            rl_showimgs[i].setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity())
                                    .load(lists.get(i).getMediaPath()).placeholder(R.mipmap.loading);
                            requestBuilder.transform(new GlideRoundTransform2(getActivity(), 5)).into(views[i]);
                            // A copy of i for the click listener; tapping a thumbnail turns the
                            // pager to that image.
                            int finalI = i;
                            rl_showimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    vpp.setCurrentItem(finalI);
                                }
                            });
                        } else {
                            rl_showimgs[i].setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        rl_showimgs[i].setVisibility(View.INVISIBLE);
                    }


                }

                // More than five images adds a badge with the rest: eight images show "+3".
                if (lists.size() > 5) {
                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+" + (lists.size() - 5));
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }


            } else {
                llImgshow.setVisibility(View.GONE);
                llImgshow2.setVisibility(View.GONE);
            }


            rl_pplay.setVisibility(View.GONE);

        } else if (dt.getMediaType() == 2) { //视频处理
            // Type 2 is video: only a preview image and a play icon are shown, and the TextureView
            // stays hidden.
            llImgshow.setVisibility(View.GONE);
            llImgshow2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            rl_vedio.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);

            // Width and height arrive as strings, and a parse failure leaves 0; with both at 0,
            // width >= height holds and the landscape layout is used.
            int width = 0;
            try {
                width = Integer.parseInt(dt.getResources().get(0).getWidth());
            } catch (Exception e) {

            }
            int height = 0;
            try {
                height = Integer.parseInt(dt.getResources().get(0).getHeight());
            } catch (Exception e) {

            }

            // Landscape uses iv_spsnt at a fixed 240×140 dp; portrait uses iv_spsnt2 at its layout
            // size. Example: 1920×1080 is landscape, 720×1280 is portrait.
            if (width >= height) {
                //横图
                iv_spsnt.setVisibility(View.VISIBLE);
                iv_spsnt2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(getActivity(), 240);
                layoutParams.height = DensityUtils.dp2px(getActivity(), 140);
                iv_spsnt.setLayoutParams(layoutParams);
                Glide.with(getActivity()).load(dt.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt);
            } else {
                iv_spsnt.setVisibility(View.GONE);
                iv_spsnt2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dt.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt2);
            }
            iv_bofangicon.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);

            // The listener body is empty, so tapping the video area does nothing.
            rl_vedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Compares the post at playPosition with this one and only logs when they match.
            if (datas.get(playPosition).getId().equals(dt.getId())) {
                Out.out("播放视频==BBB");

            }

        } else if (dt.getMediaType() == 3) { //语音处理
            // Type 3 is a voice clip: only the play bar is shown.
            llImgshow.setVisibility(View.GONE);
            llImgshow2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            try {
                // Shows the first resource's duration followed by "s"; if there is no resource,
                // the previous text stays.
                tv_voice_time.setText(dt.getResources().get(0).getDuration() + "s");
            } catch (Exception e) {

            }


            rl_pplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Plays the first resource's path and passes this row's icon so it can show
                    // the playing state.
                    play(dt.getResources().get(0).getMediaPath(), im_iconvoice);

                }
            });

        }


        // The row is shown when the address is non-empty. The distance is blank when it is empty
        // or exactly "0" and shown as given otherwise: "1.2km" appears as is. A null location
        // throws and the catch hides the row.
        try {
            if (!TextUtils.isEmpty(dt.getLocation().getAddress())) {
                rl_location.setVisibility(View.VISIBLE);
                txAddress.setText(dt.getLocation().getAddress());

                // Tapping the address goes to a listener built with this post.
                txAddress.setOnClickListener(new RecommendNewsFragment$22(RecommendNewsFragment.this, dt));


                if (TextUtils.isEmpty(dt.getLocation().getDistance())) {
                    txJuli.setText("");
                } else if (dt.getLocation().getDistance().equals("0")) {
                    txJuli.setText("");
                } else {
                    txJuli.setText(dt.getLocation().getDistance());
                }

            } else {
                rl_location.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            rl_location.setVisibility(View.GONE);
        }


    }


    /**
     * Creates a new MediaPlayer for each clip and prepares it in the background. The row's icon
     * becomes the playing animation once it plays and is remembered in cplayimg so stop() can
     * restore it.
     */
    final void play(String url, ImageView cplayimg) {

        // Stops and releases any earlier clip and resets its icon, so only one clip plays at a
        // time.
        stop();
        try {
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception e) {

            }
            // An IOException from setDataSource reaches the catch at the end, which resets and
            // shows the failure toast.
            mPlayer.setDataSource(url);
            // Prepared in the background; the clip starts, and the row's icon turns to the playing
            // image, once it is ready.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    RecommendNewsFragment.this.cplayimg = cplayimg;
                    Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(cplayimg);
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    stop();
                    Toast.makeText(getActivity(), "语音播放失败", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
            // Returns at once; playback starts in onPrepared when the clip is ready.
            mPlayer.prepareAsync();

            // 添加音频播放完成的监听
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // 播放完之后，重置状态
                    Out.out("播放完成！！！");
                    // Completion goes through stop, which restores the icon and releases the
                    // player.
                    stop();
                }
            });

        } catch (IOException e) {
            stop();
            Toast.makeText(getActivity(), "语音播放失败", Toast.LENGTH_SHORT).show();
        }


    }
    //播放音频
    MediaPlayer mPlayer;
    /**
     * Icon of the row whose clip is playing; set in onPrepared and cleared by stop.
     */
    ImageView cplayimg;

    /**
     * Restores the icon, then stops and releases mPlayer, each step in its own try so one failure
     * does not skip the rest. That covers a null icon, a null mPlayer before the first play, and a
     * player already released by an earlier stop, so stop can be called again and again.
     */
    final void stop() {

        try {
            Glide.with(getActivity()).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg = null;
        } catch (Exception e) {

        }

        //停止播放
        try {
            mPlayer.stop();
        } catch (Exception e) {
        }
        try {
            mPlayer.release();
        } catch (Exception e) {

        }

    }


    /**
     * Leaving the foreground stops any clip.
     */
    @Override
    public void onStop() {
        Out.out("onStopAAA");
        super.onStop();
        try {
            stop();
        } catch (Exception e) {

        }

    }

    /**
     * Becoming hidden stops any clip.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Out.out("onHiddenChanged===" + hidden);


        if (hidden) {
            stop();
        }
    }

    /**
     * Leaving the page stops any clip. Becoming visible re-reads uid and fetches user info again,
     * saving only uid this time. If the fragment is not attached yet, getActivity is null and the
     * outer catch drops the refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Out.out("isVisibleToUser===" + isVisibleToUser);
        if (!isVisibleToUser) {
            //离开的时候
            stop();
        } else {
            try {
                sharedPreferences = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);

                uid = sharedPreferences.getString("uid", "");
                OkUtils.PostOk("/user/userinfo",
                        null, new MyOkCallback((MainActivity) (MainActivity) getActivity(), getActivity(), handler) {
                            @Override
                            public void SucessResponse(String response) {
                                super.SucessResponse(response);
                                try {
                                    UserInfoBean infoBean = new Gson().fromJson(response, UserInfoBean.class);
                                    MyApplication.getInstance().setDataBean(infoBean.getData());
                                    uid = infoBean.getData().getUser_id();
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("uid", uid);
                                    editor.commit();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
            } catch (Exception e) {

            }

        }
    }

    /**
     * The "ouyu" preferences, opened in initData and again in setUserVisibleHint.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);
        // Code 55 adds one to the share count of the returned row; the default of -1 means no row
        // and is ignored.
        if (resultCode==55){
            int posion = data.getIntExtra("posion", -1);
            if (posion>=0){
                datas.get(posion).setShareNum(datas.get(posion).getShareNum()+1);
                adapter.notifyItemChanged(posion);
            }
        }


        //屏蔽该用户

        if (resultCode == 213) {
            // Code 213 drops every post by the same author as the post at posion. Example: authors
            // [A, B, A, C] with posion 2 become [B, C]. A full rebind is needed because the
            // positions of the remaining rows change.
            int posion = data.getIntExtra("posion", 0);
            List<DtContentSingle> temp = new ArrayList<>();

            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                    temp.add(datas.get(i));
                }
            }
            datas.clear();
            datas.addAll(temp);
            adapter.notifyDataSetChanged();

        }

        //关注
        if (resultCode == 214) {
            // Code 214: gz 1 sets relationship "2" on every post by that author and any other
            // positive gz sets "0". dz 1 adds a like and any other positive dz removes one. A
            // returned "dt" copies its comment and share counts. A value of 0 leaves that part
            // unchanged.
            int posion = data.getIntExtra("posion", 0);
            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);
            if (gz > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                        if (gz ==1){
                            datas.get(i).getAuthor().setRelationship("2");
                        }else{
                            datas.get(i).getAuthor().setRelationship("0");
                        }

                        adapter.notifyItemChanged(i);
                    }
                }
            }


            if (dz > 0) {
                if (dz == 1) {
                    //去赞
                    datas.get(posion).setLikesNum(datas.get(posion).getLikesNum() +1);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else {
                    datas.get(posion).setLikesNum(datas.get(posion).getLikesNum() - 1);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }

            }

            try {
                // A missing or mistyped extra is only logged; the follow and like changes above
                // are kept.
                DtContentSingle dt = (DtContentSingle) data.getSerializableExtra("dt");
                if (dt != null) {

                    datas.get(posion).setCommentNum(dt.getCommentNum());
                    datas.get(posion).setShareNum(dt.getShareNum());
                    adapter.notifyItemChanged(posion);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Out.out("报错");
            }
        }

        //删除
        if (resultCode == 212) {
            // Code 212 removes the row at posion, default 0; the full rebind updates the positions
            // that later rows' click handlers carry.
            int posion = data.getIntExtra("posion", 0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the layout, and ButterKnife binds the @BindView fields to it;
        // initView and initData depend on those fields.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Out.out("onDestroyView");
        // Unbinding sets the bound views to null, which the late-response checks in
        // getRecommendNews rely on.
        unbinder.unbind();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Switches the feed type and starts again at page 1 with an empty list. Flag 0 closes the
     * refresh header when the response arrives. Example: SxType(2) requests page 1 of
     * /essay/newestList.
     */
    public void SxType(int type) {
        dqtype = type;
        currentPage = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
        ((MainActivity) getActivity()).showLoading("正在请求数据~");
        getRecommendNews(0);
    }


    /**
     * Pausing stops any clip.
     */
    @Override
    public void onPause() {
        super.onPause();
        Out.out("onPause");
        try {
            stop();
        } catch (Exception e) {

        }

    }
    /**
     * Scrolls the outer scroll view to the top; the list does not scroll by itself.
     */
    public void gobakTop() {
        netsv.fullScroll(NestedScrollView.FOCUS_UP);
    }
    /**
     * Runs on the main thread; any event whose name contains "stopvice" stops the current clip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        Out.out("EventBus===name = " + event.name);
        if (event.name.contains("stopvice")) {
            stop();
        }

    }

    /**
     * Receives RefreshUserInfoEvent on the main thread; the body is empty, so the event changes
     * nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
    }


}
