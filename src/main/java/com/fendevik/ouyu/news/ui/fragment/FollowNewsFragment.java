/*
 * Shows a paged feed of posts from followed users and handles what the user does with each row.
 * Posts come from "/essay/focusList" and are appended to datas, the list the adapter renders
 * through bindConvert. Pull-to-refresh clears datas and asks for page 1, and load-more raises
 * currentPage first. getRecommendNews takes a mode: -1 for the first load or reload, 0 for
 * refresh, 1 for load-more. Scroll listeners choose which row gets adapter.setPlay and toggle the
 * search and go-top controls on NewsFragment. play and stop share mPlayer and cplayimg for voice
 * clips, and onActivityResult patches or removes rows using result codes returned by other
 * screens.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.TopicInfo;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound views come from ButterKnife in onCreateView and are nulled again by unbinder in
 * onDestroyView, so network callbacks check them for null before touching them.
 */
public class FollowNewsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.netsv)
    NestedScrollView netsv;
    @BindView(R.id.btn_reload)
    Button btnReload;

    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;


    public int lastVisibleItem;
    public int firstVisibleItem;
    public int visibleCount;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    MyNewsListAdapter adapter;
    Unbinder unbinder;
    /**
     * Page number sent with each request. It starts at 1 and goes back to 1 on refresh. Load-more
     * raises it before requesting, and a failed load-more lowers it again so the same page is
     * asked for next time.
     */
    int currentPage = 1;
    /**
     * Assigned in initView. Every MyOkCallback in this class receives it, and the failure path
     * posts its view changes through it.
     */
    Handler handler;
    Handler hd = new Handler();

    /**
     * Adapter position last passed to adapter.setPlay. The scroll listener and the video click
     * compare against it so setPlay is called only when the target row changes.
     */
    int playPosition = 0;
    ShareShowDialog shareShowDialog;
    NewsMoreDialog newsMoreDialog;
    private SharedPreferences sharedPreferences;
    ShareImgShowDialog shareImgShowDialog;
    NewsFragment newsFragment;
    /**
     * Player for the current voice clip. play() replaces it on each call, and stop() stops and
     * releases it.
     */
    MediaPlayer mPlayer;
    Surface surface;

    /**
     * The list handed to the adapter at construction. It is appended per page, cleared on refresh
     * and filtered in onActivityResult, and each change is followed by a notify call on the
     * adapter.
     */
    List<DtContentSingle> datas = new ArrayList<>();
    /**
     * Read from the "uid" preference, or taken from the user info response when that preference is
     * empty.
     */
    String uid = "";

    /**
     * Scrolls the outer NestedScrollView, not the RecyclerView, because the list does not scroll
     * on its own (see initView).
     */
    public void gobakTop() {
        netsv.fullScroll(NestedScrollView.FOCUS_UP);
    }

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields. The callbacks below rely on those nulls to skip
        // work after the view is gone.
        unbinder.unbind();
        // mMediaPlayer is created in initView and released only here. Voice clips use mPlayer
        // instead.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));

        // Reload uses the first-load mode -1. Success hides rlNodata, and an empty result shows
        // rlNodatareturn.
        btnReload.setOnClickListener(v -> {
            getRecommendNews(-1);
        });
        recyclerView.setLayoutManager(mLayoutManager);
        mMediaPlayer = new MediaPlayer();
        // With nested scrolling off, the surrounding NestedScrollView (netsv) does the scrolling,
        // and its listener below reacts to it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Logs the baseline on each scroll event.
                Out.out("bb==" + recyclerView.getBaseline());

                LinearLayoutManager mLy = mLayoutManager;
                if (mLy != null) {
                    int firstVisible = mLy.findFirstVisibleItemPosition();
                    Out.out("firstVisibleItem==" + firstVisible);

                    // Once the first visible row is past position 0, NewsFragment shows its search
                    // control. At position 0 it hides it.
                    if (firstVisible > 0) {
                        NewsFragment.ShowSearch(1);
                    } else {
                        NewsFragment.ShowSearch(0);
                    }

                    // view.getHeight() + view.getTop() is how much of the top row still shows. The
                    // threshold for switching the play target depends on the scroll direction.
                    View view = mLy.findViewByPosition(firstVisible);
                    if (view != null) {
                        // Scrolling down: once a third or less of the top row shows, the next row
                        // becomes the target. Example: height 900 and top -650 leave 250, which is
                        // at most 300, so firstVisible + 1 plays. Top -500 leaves 400, so
                        // firstVisible stays.
                        if (dy > 0) {
                            if (view.getHeight() + view.getTop() <= view.getHeight() / 3) {
                                // With fewer than two attached children there is no next row to
                                // hand playback to.
                                if (mLy.getChildCount() < 2) {
                                    return;
                                }
                                // Returning when the target is unchanged keeps setPlay from firing
                                // on every scroll pixel.
                                if (playPosition == firstVisible + 1) {

                                    return;
                                }
                                playPosition = firstVisible + 1;
                                adapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisible) {

                                    return;
                                }
                                playPosition = firstVisible;
                                adapter.setPlay(playPosition);
                            }
                        }

                        // Scrolling up: the top row takes playback back once at least two thirds
                        // of it shows. Example: height 900 and top -200 leave 700, which is at
                        // least 600, so firstVisible plays. Top -400 leaves 500, so firstVisible +
                        // 1 keeps it.
                        if (dy < 0) {
                            if (view.getHeight() + view.getTop() >= view.getHeight() * 2 / 3) {
                                if (mLy.getChildCount() < 2) {
                                    return;
                                }
                                if (playPosition == firstVisible) {

                                    return;
                                }
                                playPosition = firstVisible;
                                adapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisible + 1) {

                                    return;
                                }
                                playPosition = firstVisible + 1;
                                adapter.setPlay(playPosition);
                            }
                        }
                    }
                }
            }
        });

        handler = new Handler();
        // Past 150 px of outer scroll, both the search control and the go-top button on
        // NewsFragment are shown. At 150 or less both are hidden.
        netsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 150) {
                    NewsFragment.ShowSearch(1);
                    NewsFragment.showImggotop(1);
                } else {
                    NewsFragment.ShowSearch(0);
                    NewsFragment.showImggotop(0);
                }
            }
        });


    }

    @Override
    public void initData() {
        // Reports the MobSDK privacy policy grant as accepted before any other work in this
        // fragment.
        MobSDK.submitPolicyGrantResult(true, null);

        // The anonymous subclass sends each row to bindConvert together with the holder's
        // position. Listeners in bindConvert use that position to index datas later.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                bindConvert(holder, item, holder.getPosition());

            }
        };
        recyclerView.setAdapter(adapter);
        // "ouyu" is the preference file shared with setUserVisibleHint. The "uid" key decides
        // whether the user info request has to run first.
        sharedPreferences = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        String uids = sharedPreferences.getString("uid", "");
        uid = uids;
        // With no cached uid, the user info is fetched first and the list loads once that response
        // has been handled. Otherwise the list loads straight away. -1 marks this first
        // load.
        if (TextUtils.isEmpty(uids)) {
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String response) {
                    super.SucessResponse(response);
                    try {
                        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        // Stores the user data in the application singleton for other screens,
                        // then saves uid and isvip locally so later starts skip this request.
                        MyApplication.getInstance().setDataBean(userInfoBean.getData());
                        uid = userInfoBean.getData().getUser_id();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("uid", uid);
                        editor.putString("isvip", userInfoBean.getData().getIsPaid());
                        editor.commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try, so the list still loads when the user info
                    // response fails to parse.
                    getRecommendNews(-1);
                }
            });
        } else {
            getRecommendNews(-1);
        }
    }

    /**
     * Posts page, lat and lng, with lat and lng taken from MyApplication getWd and getJd. livetyp
     * chooses the indicator to finish and the empty-state handling. It is captured by the
     * callback, and ReTry reuses it unchanged.
     */
    final void getRecommendNews(int livetyp) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currentPage + "");
        map.put("lat", MyApplication.getInstance().getWd() + "");
        map.put("lng", MyApplication.getInstance().getJd() + "");

        OkUtils.PostOk("/essay/focusList", map, new MyOkCallback((MainActivity) getActivity(), getActivity(), handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Failure callbacks are posted through handler before any view is changed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // refresh is null after onDestroyView has unbound the views, so a late
                        // failure changes nothing.
                        if (refresh == null) {
                            return;
                        }
                        if (livetyp == 0) {
                            refresh.finishRefresh(300);
                        } else if (livetyp == 1) {
                            refresh.finishLoadmore(300);
                            // Undoes the increment done in onLoadmore. For example, a failed
                            // request for page 3 leaves currentPage at 2.
                            currentPage--;
                        }
                        // A failed load-more keeps the rows already shown. A failed first load or
                        // refresh swaps the list for rlNodata.
                        if (livetyp != 1) {
                            recyclerView.setVisibility(View.GONE);
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // Skips the update when the response arrives after the views were unbound.
                if (recyclerView == null) {
                    return;
                }
                DtShowListInfo dtShowListInfo = new Gson().fromJson(response, DtShowListInfo.class);
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                rlNodatareturn.setVisibility(View.GONE);
                // Pages accumulate in datas. Only the refresh path clears datas, and it does so
                // before requesting.
                datas.addAll(dtShowListInfo.getData().getList());
                // An empty list after appending shows rlNodatareturn only for the first load or a
                // refresh. An empty load-more page leaves the existing list visible.
                if (datas.size() == 0) {
                    if (livetyp == 0 || livetyp == -1) {
                        recyclerView.setVisibility(View.GONE);
                        rlNodatareturn.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();
                // Mode -1 has no indicator running, so nothing is finished for it.
                if (livetyp == 0) {
                    refresh.finishRefresh(300);
                } else if (livetyp == 1) {
                    refresh.finishLoadmore(300);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getRecommendNews(livetyp);
            }
        });
    }

    /**
     * Fills nickname, time and content for an older NewsListBean row through a different
     * BaseViewHolder class. The location and resource getters are called without their results
     * being used.
     */
    private void BindConver(com.fendevik.ouyu.adapter.BaseViewHolder baseViewHolder, NewsListBean.DataBean.ListBean item) {
        NewsListBean.DataBean.ListBean.AuthorBean author = item.getAuthor();
        item.getLocation();
        item.getResources();
        String time = item.getTimestamp();
        String content = item.getContent();
        baseViewHolder.setText(R.id.tv_nickname, author.getNickname());
        baseViewHolder.setText(R.id.tv_time, time);
        baseViewHolder.setText(R.id.tv_content, content);
    }

    @Override
    public void setListener() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Voice playback stops first, then the list is emptied and redrawn so stale rows
                // vanish before page 1 arrives.
                stop();
                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                getRecommendNews(0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Voice playback stops, and the page is raised before the request. The failure
                // path lowers it again.
                stop();
                currentPage++;
                getRecommendNews(1);
            }
        });
        rlSearch.setOnClickListener(v -> {
            // The search bar click is handed to the parent NewsFragment.
            newsFragment.goToSearch();
        });

    }

    /**
     * Icon of the clip now playing. play() sets it and stop() resets its image and clears it.
     */
    ImageView cplayimg;

    /**
     * Binds one recycled row from a DtContentSingle, switching on getMediaType: 0 is text only, 1
     * is an image pager with up to five thumbnails, 2 is a video preview and 3 is a voice clip.
     * Rows are reused, so every branch sets the visibility of each media container it does not
     * use.
     */
    private void bindConvert(BaseViewHolder baseViewHolder, Object item, int position) {
        LinearLayout llItemcontent = baseViewHolder.getView(R.id.ll_itemcontent);
        CircleImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        TextView tvNickname = baseViewHolder.getView(R.id.tv_nickname);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        EllipsisTextView tvContent = baseViewHolder.getView(R.id.tv_content);
        TextView txTopic = baseViewHolder.getView(R.id.tx_topic);
        TextView txAddress = baseViewHolder.getView(R.id.tx_address);
        TextView txJuli = baseViewHolder.getView(R.id.tx_juli);

        TextView tvLikecount = baseViewHolder.getView(R.id.tv_likecount);
        TextView tvPlcount = baseViewHolder.getView(R.id.tv_plcount);
        TextView tvShareCount = baseViewHolder.getView(R.id.tv_share_count);
        ImageView ivMoreJt = baseViewHolder.getView(R.id.iv_more_jt);
        MyViewPager_NoScroll viewPager = baseViewHolder.getView(R.id.vpp);


        LinearLayout llImgshows = baseViewHolder.getView(R.id.ll_imgshows);
        //新版
        RelativeLayout llImgshows2 = baseViewHolder.getView(R.id.ll_imgshows2);
        RelativeLayout rlLocation = baseViewHolder.getView(R.id.rl_location);
        RelativeLayout rlPplay = baseViewHolder.getView(R.id.rl_pplay);
        ImageView imIconvoice = baseViewHolder.getView(R.id.im_iconvoice);
        TextView tvVoiceTime = baseViewHolder.getView(R.id.tv_voice_time);
        LinearLayout rlSeemore = baseViewHolder.getView(R.id.rl_seemore);
        LinearLayout llLike = baseViewHolder.getView(R.id.ll_like);

        //新计数
        TextView txSyimgcount = baseViewHolder.getView(R.id.tx_syimgcount);
        RelativeLayout rlMoindexshow = baseViewHolder.getView(R.id.rl_moindexshow);

        TextureView itemVideoRootFl = baseViewHolder.getView(R.id.item_video_root_fl);

        RelativeLayout rvImg1 = baseViewHolder.getView(R.id.rv_img1);

        RelativeLayout rvImg2 = baseViewHolder.getView(R.id.rv_img2);
        RelativeLayout rvImg3 = baseViewHolder.getView(R.id.rv_img3);
        RelativeLayout rvImg4 = baseViewHolder.getView(R.id.rv_img4);
        RelativeLayout rvImg5 = baseViewHolder.getView(R.id.rv_img5);

        ImageView ivIndex1 = baseViewHolder.getView(R.id.iv_index1);
        ImageView ivIndex2 = baseViewHolder.getView(R.id.iv_index2);
        ImageView ivIndex3 = baseViewHolder.getView(R.id.iv_index3);
        ImageView ivIndex4 = baseViewHolder.getView(R.id.iv_index4);
        ImageView ivIndex5 = baseViewHolder.getView(R.id.iv_index5);
        RelativeLayout rl_fhs = baseViewHolder.getView(R.id.rl_fhs);
        ImageView ivIslike = baseViewHolder.getView(R.id.iv_islike);
        ImageView ivOperate = baseViewHolder.getView(R.id.iv_operate);
        // The arrays let thumbnail slot i and its image line up with resource index i in the loops
        // below.
        RelativeLayout[] showImgs = {rvImg1, rvImg2, rvImg3, rvImg4, rvImg5};

        ImageView[] indexImgs = {ivIndex1, ivIndex2, ivIndex3, ivIndex4, ivIndex5};

        RelativeLayout rlVedio = baseViewHolder.getView(R.id.rl_vedio);
        ImageView ivSpsnt = baseViewHolder.getView(R.id.iv_spsnt);
        ImageView ivSpsnt2 = baseViewHolder.getView(R.id.iv_spsnt2);
        ImageView ivBofangicon = baseViewHolder.getView(R.id.iv_bofangicon);
        LinearLayout llDiscuss = baseViewHolder.getView(R.id.ll_discuss);
        LinearLayout ll_share = baseViewHolder.getView(R.id.ll_share);
        DtContentSingle dtContentSingle = (DtContentSingle) item;
        ll_share.setOnClickListener(new ShareClickListener(FollowNewsFragment.this, dtContentSingle, position));
        //跳转到评论
        llDiscuss.setOnClickListener(new NewsDetailsClickListener(FollowNewsFragment.this, dtContentSingle, position));

        // Hides all five thumbnail slots first, so a recycled row shows none left over. The image
        // branch shows only the ones it fills.
        for (int i = 0; i < 5; i++) {
            showImgs[i].setVisibility(View.INVISIBLE);
        }
        //跳转到详情
        llItemcontent.setOnClickListener(new NewsDetailsPlainClickListener(FollowNewsFragment.this, dtContentSingle, position));
        ivOperate.setOnClickListener(new FollowNewsFragment$13(FollowNewsFragment.this, dtContentSingle, position));
        // The heart image follows isLiked. The like listener receives tvLikecount and ivIslike so
        // it can update them.
        if (dtContentSingle.isLiked()) {
            ivIslike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            ivIslike.setBackgroundResource(R.mipmap.likehuise);
        }
        llLike.setOnClickListener(new FollowNewsFragment$14(FollowNewsFragment.this, dtContentSingle, tvLikecount, ivIslike));
        tvLikecount.setText(dtContentSingle.getLikesNum() + "");
        tvPlcount.setText(dtContentSingle.getCommentNum() + "");
        tvShareCount.setText(dtContentSingle.getShareNum() + "");
        tvNickname.setText(dtContentSingle.getAuthor().getNickname());
        tvContent.setText(dtContentSingle.getContent());
        tvTime.setText(dtContentSingle.getTimestamp());
        try {
            // Any exception from attaching the ellipsis listener is swallowed, and the row binds
            // without it.
            tvContent.setOnEllipsisListener(new FollowNewsFragment$15(FollowNewsFragment.this, rlSeemore, tvContent, ivMoreJt));
        } catch (Exception e) {
        }
        Glide.with(getActivity()).load(dtContentSingle.getAuthor().getAvatar()).into(ivAvatar);
        ivAvatar.setOnClickListener(new FollowNewsFragment$16(FollowNewsFragment.this, dtContentSingle, position));
        try {
            // Only the first topic is shown, prefixed with "#". A missing topic list throws into
            // the catch, which hides the topic view.
            if (dtContentSingle.getTopics().size() > 0) {
                String topictitle = dtContentSingle.getTopics().get(0).getTitle();
                txTopic.setVisibility(View.VISIBLE);
                txTopic.setText("#" + topictitle);
                txTopic.setOnClickListener(new FollowNewsFragment$17(FollowNewsFragment.this, dtContentSingle));
            } else {
                txTopic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            txTopic.setVisibility(View.GONE);
        }
        try {
            // An empty or missing resource list hides all image containers. A non-empty list
            // leaves them to the media-type branch below.
            if (dtContentSingle.getResources().size() > 0) {

            } else {
                viewPager.setVisibility(View.GONE);
                llImgshows.setVisibility(View.GONE);
                llImgshows2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            viewPager.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
        }
        // Type 0 is text only: every media container is hidden.
        if (dtContentSingle.getMediaType() == 0) {
            viewPager.setVisibility(View.GONE);
            rlVedio.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);;
            rlPplay.setVisibility(View.GONE);
        } else if (dtContentSingle.getMediaType() == 1) {

            viewPager.setVisibility(View.VISIBLE);
            rlVedio.setVisibility(View.GONE);
            final RequestOptions imgoptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            List<DtResources> resources = new ArrayList<>();
            // Works on a copy of the resources, so the loops below index a list local to this
            // bind.
            resources.addAll(dtContentSingle.getResources());
            List<ImageView> imageViews = new ArrayList<>();
            // Paths collected here are passed to PhotoDialog when a tap opens the full-screen
            // viewer.
            ArrayList<String> imagePaths = new ArrayList<>();
            for (int i = 0; i < resources.size(); i++) {
                imagePaths.add(resources.get(i).getMediaPath());
            }
            // Builds one ImageView per resource with a 10-radius rounded transform and hands them
            // all to the pager adapter.
            for (int j = 0; j < resources.size(); j++) {
                ImageView imageView = new ImageView(getActivity());
                Glide.with(getActivity()).load(resources.get(j).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(imageView);
                imageViews.add(imageView);
            }
            viewPager.setAdapter(new MyViewPagerAdapter(imageViews));
            MyViewPager_NoScroll vpp = viewPager;
            // Counts a press as a tap when both axes moved under 50 px between down and up. Down
            // (100,200) and up (130,230) is a tap. Up (180,200) moved 80 px and is a swipe.
            // Returning false lets the pager still handle the events.
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                float startX, startY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX = (int) event.getX();
                            startY = (int) event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            int ex = (int) event.getX();
                            int ey = (int) event.getY();
                            // 视为点击时打开大图浏览
                            if (Math.abs(ex - startX) < 50 && Math.abs(ey - startY) < 50) {
                                Bundle bundle = new Bundle();
                                ArrayList<String> pathsCopy = new ArrayList<>();
                                pathsCopy.addAll(imagePaths);
                                // The viewer opens at the pager's current page, under the keys
                                // "currentPostion" and "imageData".
                                bundle.putInt("currentPostion", vpp.getCurrentItem());
                                bundle.putStringArrayList("imageData", imagePaths);
                                // Stops any voice clip before the viewer covers the list.
                                stop();
                                PhotoDialog photoDialog = new PhotoDialog();
                                photoDialog.setArguments(bundle);
                                photoDialog.show((getActivity()).getSupportFragmentManager(), "");
                            }
                            break;
                    }
                    return false;
                }
            });
            // On each page change, the rl_fhs marker slides horizontally from the last thumbnail's
            // X to the selected one over 200 ms. startX is first read from slot 0 when the
            // listener is made.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                float startX = showImgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    try {
                        // Pages past the fifth have no slot in showImgs. The index throws into the
                        // empty catch, and the marker stays where it was.
                        TranslateAnimation animation = new TranslateAnimation(startX, showImgs[i].getX(), rl_fhs.getY(), rl_fhs.getY());
                        startX = showImgs[i].getX();
                        animation.setDuration(200);//动画持续200毫秒
                        animation.setRepeatCount(0);//重复0次
                        // fillAfter keeps the marker at its end position after the animation.
                        animation.setFillAfter(true);
                        rl_fhs.startAnimation(animation);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            rlVedio.setVisibility(View.GONE);
            // Thumbnails appear only for two or more images. A single image uses the pager alone.
            if (resources.size() > 1) {
                llImgshows.setVisibility(View.VISIBLE);
                llImgshows2.setVisibility(View.VISIBLE);

                int viewcont = 5;


                // Always tries all five slots. get(i) past the list end throws into the catch,
                // which hides that slot. With 3 images, slots 0 to 2 show and slots 3 and 4 are
                // hidden.
                for (int i = 0; i < viewcont; i++) {
                    try {
                        if (!TextUtils.isEmpty(resources.get(i).getMediaPath())) {
                            // Puts the marker back over slot 0 on each bind, matching the pager's
                            // starting page.
                            rl_fhs.setX(showImgs[0].getX());
                            showImgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(resources.get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(indexImgs[i]);

                            // A local copy of i is needed because the click listener captures it
                            // and i itself changes.
                            int index = i;
                            showImgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewPager.setCurrentItem(index);
                                }

                            });
                        } else {
                            showImgs[i].setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        showImgs[i].setVisibility(View.INVISIBLE);
                    }
                }
                //判断多余的菜包括索引图标
                if (resources.size() > 5) {
                    rlMoindexshow.setVisibility(View.VISIBLE);
                    txSyimgcount.setText("+" + (resources.size() - 5));
                } else {
                    rlMoindexshow.setVisibility(View.GONE);
                }
            } else {

                llImgshows.setVisibility(View.GONE);
                llImgshows2.setVisibility(View.GONE);
            }

            rlPplay.setVisibility(View.GONE);

        } else if (dtContentSingle.getMediaType() == 2) {
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);


            rlPplay.setVisibility(View.GONE);
            rlVedio.setVisibility(View.VISIBLE);
            itemVideoRootFl.setVisibility(View.GONE);

            // Width and height arrive as strings. A missing or unparsable value leaves 0.
            int imgwh = 0;
            int imgwh2 = 0;
            try {
                imgwh = Integer.parseInt(dtContentSingle.getResources().get(0).getWidth());
            } catch (Exception e) {

            }
            try {
                imgwh2 = Integer.parseInt(dtContentSingle.getResources().get(0).getHeight());
            } catch (Exception e) {

            }

            // Width at least height, including both 0, uses ivSpsnt at a fixed 240x140 dp. Taller
            // previews use ivSpsnt2 with its layout size.
            if (imgwh >= imgwh2) {
                ivSpsnt.setVisibility(View.VISIBLE);
                ivSpsnt2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivSpsnt.getLayoutParams(); //取控件当前的布局参数

                linearParams.width = DensityUtils.dp2px(getActivity(),240);// 控件的宽设成240dp
                linearParams.height = DensityUtils.dp2px(getActivity(),140);// 控件的高设成140dp

                ivSpsnt.setLayoutParams(linearParams);
                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(ivSpsnt);
            } else {
                ivSpsnt.setVisibility(View.GONE);
                ivSpsnt2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(ivSpsnt2);
            }

            ivBofangicon.setVisibility(View.VISIBLE);

            itemVideoRootFl.setVisibility(View.GONE);

            rlVedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the row by id in datas rather than using the bind position. It takes
                    // the first match, scrolls to it and makes it the play target.
                    for (int k = 0; k < datas.size(); k++) {
                        if (datas.get(k).getId().equals(dtContentSingle.getId())) {
                            playPosition = k;
                            recyclerView.scrollToPosition(playPosition);
                            adapter.setPlay(playPosition);
                            break;
                        }
                    }
                }
            });

            // The bounds check comes first so get(playPosition) cannot go past the list. A match
            // is only logged.
            if (playPosition < datas.size() && datas.get(playPosition).getId().equals(dtContentSingle.getId())) {
                Out.out("播放视频==BBB");
            }

        } else if (dtContentSingle.getMediaType() == 3) {
            rlVedio.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);


            rlPplay.setVisibility(View.VISIBLE);
            // The duration is shown as given, with "s" appended.
            tvVoiceTime.setText(dtContentSingle.getResources().get(0).getDuration() + "s");
            rlPplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any clip already playing is stopped before this one starts. An exception
                    // from a missing resource is swallowed, and nothing plays.
                    stop();
                    try {
                        play(dtContentSingle.getResources().get(0).getMediaPath(), imIconvoice);
                    } catch (Exception e) {

                    }
                }
            });
        }

        try {
            // The address row shows only with a non-empty address. A missing location throws into
            // the catch and hides it.
            if (!TextUtils.isEmpty(dtContentSingle.getLocation().getAddress())) {
                rlLocation.setVisibility(View.VISIBLE);
                txAddress.setText(dtContentSingle.getLocation().getAddress());
                txAddress.setOnClickListener(new FollowNewsFragment$23(FollowNewsFragment.this, dtContentSingle));
                // An empty distance or "0" shows blank text. Any other value is shown as returned,
                // such as "1.2km".
                if (TextUtils.isEmpty(dtContentSingle.getLocation().getDistance())) {
                    txJuli.setText("");
                } else if (dtContentSingle.getLocation().getDistance().equals("0")) {
                    txJuli.setText("");
                } else {
                    txJuli.setText(dtContentSingle.getLocation().getDistance());
                }
            } else {
                rlLocation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rlLocation.setVisibility(View.GONE);
        }


    }


    /**
     * Created in initView and released in onDestroyView. Voice clips use mPlayer, not this player.
     */
    MediaPlayer mMediaPlayer;

    /**
     * A new MediaPlayer is made for every clip. prepareAsync() prepares in the background and
     * start() runs only once the source is ready. cplayimg remembers the animated icon so stop()
     * can reset it. An IOException from the data source releases the player and nothing plays.
     */
    final void play(String url, ImageView imIconvoicex) {
        try {
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception e) {

            }
            mPlayer.setDataSource(url);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mPlayer.prepareAsync();
            cplayimg = imIconvoicex;
            Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(imIconvoicex);
            // When a clip ends, stop() resets the icon and releases this player, so the next
            // play() builds a fresh one.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    stop();
                }
            });
        } catch (IOException e) {
            mPlayer.release();
        }
    }

    /**
     * Called from many places whether or not a clip is playing. Each step has its own try, so a
     * failure resetting the icon does not skip stopping and releasing the player.
     */
    final void stop() {
        try {
            // The playing icon is set back to the idle image, and cplayimg is cleared so a later
            // stop() has no icon to reset.
            Glide.with(getActivity()).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg = null;
        } catch (Exception e) {

        }
        try {
            mPlayer.stop();
        } catch (Exception e) {

        }
        try {
            mPlayer.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Leaving the page silences voice playback. Becoming visible checks the "uid" preference
        // again.
        if (!isVisibleToUser) {
            stop();
        } else {
            try {
                sharedPreferences = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                String uids = sharedPreferences.getString("uid", "");
                uid = uids;
                if (TextUtils.isEmpty(uids)) {
                    // This path saves only uid, not isvip, and does not reload the list. The outer
                    // catch swallows failures such as a missing activity.
                    OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) getActivity(), getActivity(), handler) {
                        @Override
                        public void SucessResponse(String response) {
                            super.SucessResponse(response);
                            try {
                                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                                MyApplication.getInstance().setDataBean(userInfoBean.getData());
                                uid = userInfoBean.getData().getUser_id();
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("uid", uid);
                                editor.commit();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {

            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);
        // Code 55 adds one share to the row. The -1 default leaves the list untouched when no
        // position came back.
        if (resultCode == 55) {
            int posion = data.getIntExtra("posion", -1);
            if (posion >= 0) {
                datas.get(posion).setShareNum(datas.get(posion).getShareNum() + 1);
                adapter.notifyItemChanged(posion);
            }
        }
        //取消关注
        if (resultCode == 213) {
            // Code 213 rebuilds datas without any post whose author id matches the author of the
            // row at posion.
            int posion = data.getIntExtra("posion", 0);
            List<DtContentSingle> dttp = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                DtContentSingle dtContentSingle = datas.get(i);
                if (!dtContentSingle.getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                    dttp.add(dtContentSingle);
                }
            }

            datas.clear();
            datas.addAll(dttp);
            adapter.notifyDataSetChanged();
        }
        // 214 returns from the detail screen. gz > 0 removes the author's posts as above and shows
        // the empty-state view if none remain. Otherwise dz == 1 adds a like, any other positive dz removes
        // one, and comment and share counts are copied from the returned "dt".
        if (resultCode == 214) {
            int posion = data.getIntExtra("posion", 0);

            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);
            Out.out("gz==" + gz);

            // When gz is positive the author's posts are filtered out, and the like and count
            // updates below are skipped.
            if (gz > 0) {
                Out.out("执行这句哦AA");
                List<DtContentSingle> dttp = new ArrayList<>();
                dttp.clear();
                for (int i = 0; i < datas.size(); i++) {
                    DtContentSingle dtContentSingle = datas.get(i);
                    if (!dtContentSingle.getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                        dttp.add(dtContentSingle);
                    }
                }

                datas.clear();
                datas.addAll(dttp);
                adapter.notifyDataSetChanged();
                // With no posts left, rlNodatareturn replaces the list.
                if (dttp.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    rlNodatareturn.setVisibility(View.VISIBLE);

                }

            }
            if (dz > 0 && gz <= 0) {
                if (dz == 1) {//执行点赞操作
                    // Example: a row with 4 likes and dz 1 becomes 5 and is marked liked. Any
                    // other positive dz gives 3 and unliked.
                    int likecount = datas.get(posion).getLikesNum() + 1;
                    datas.get(posion).setLikesNum(likecount);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else {//执行取消点赞操作
                    int likecount = datas.get(posion).getLikesNum() - 1;
                    datas.get(posion).setLikesNum(likecount);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);

                }
            }
            try {
                // A missing "dt" extra makes the log line throw into the catch, so the counts stay
                // as they were.
                DtContentSingle dtContentSingle = (DtContentSingle) data.getSerializableExtra("dt");
                Out.out("dd==" + dtContentSingle.getCommentNum());
                if (dtContentSingle != null && gz <= 0) {
                    // Comment and share counts are copied from the returned "dt", and only that
                    // row is redrawn.
                    datas.get(posion).setCommentNum(dtContentSingle.getCommentNum());
                    datas.get(posion).setShareNum(dtContentSingle.getShareNum());
                    adapter.notifyItemChanged(posion);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Out.out("报错");
            }
        }
        //屏蔽事件
        if (resultCode == 212) {
            int posion = data.getIntExtra("posion", 0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated fields to the inflated view. onDestroyView undoes it
        // through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent) {

    }

    /**
     * Any EventBus message whose name contains "stopvice" stops voice playback on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent myMessageEvent) {
        Out.out("EventBus===name = " + myMessageEvent.name);
        if (myMessageEvent.name.contains("stopvice")) {
            //停止语音播放
            stop();
        }
    }
}
