/*
 * Shows a paged feed of posts for one topic, loaded from "/topic/dynamic" with the topic id kept
 * in the fragment arguments, and draws each post's text, image pager, video preview or audio bar
 * in a RecyclerView. initView sets up the list and two scroll listeners: one picks the row the
 * adapter should treat as playing, and both report a search state to NewsFragment. initData builds
 * the adapter, finds the user id (taken from the "ouyu" preferences or fetched once from
 * "/user/userinfo" and cached there) and loads the first page. setListener's refresh and load-more
 * handlers move currentPage and refill the shared datas list that the adapter reads. Audio clips
 * use one MediaPlayer at a time in mPlayer, created by play and released by stop, and
 * onActivityResult writes changes sent back by the details screen into datas by row index.
 */
package com.fendevik.ouyu.news.ui.fragment;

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
import android.widget.Toast;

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
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHotNewsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    //无数据或加载失败时显示的页面
    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodata;
    @BindView(R.id.btn_reload)
    Button btnReload;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in initView and handed to every MyOkCallback; the failure path posts its view
     * updates through it, so initView must run before the first request fails.
     */
    Handler handler;
    Handler hd = new Handler();
    @BindView(R.id.netsv)
    NestedScrollView netsv;

    /**
     * 1-based page number sent as "page"; refresh resets it to 1, load-more raises it before
     * asking, and a failed load-more lowers it again.
     */
    int currentPage=1;
    MyNewsListAdapter adapter;
    public int lastVisibleItem;
    public int firstVisibleItem;
    public int visibleCount;

    ShareShowDialog shareShowDialog;
    ShareImgShowDialog shareImgShowDialog;

    NewsMoreDialog newsMoreDialog;
    /**
     * Adapter position of the row chosen to play, starting at 0; the scroll listener only calls
     * adapter.setPlay when this value changes, and video binding compares the post at this index
     * with the bound post.
     */
    int playPosition=0;
    /**
     * The adapter is built on this same list, so every change here must be followed by a notify
     * call for the rows to update.
     */
    List<DtContentSingle> datas=new ArrayList<>();

    /**
     * Empty until read from the preferences or filled from the user-info response in initData.
     */
    String uid="";
    private SharedPreferences sp;
    NewsFragment newsFragment;
    Unbinder unbinder;


    /**
     * Player for the current audio clip; play creates a new one for each clip and stop stops and
     * releases it.
     */
    MediaPlayer mPlayer;
    Surface surface;
    /**
     * Created in initView and released and cleared in onDestroyView.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Topic id sent as "id" in every page request; initData reloads it from the arguments.
     */
    private String tid;

    /**
     * No-argument constructor that Android uses when it recreates the fragment; tid is then read
     * back from the arguments in initData.
     */
    public TopicHotNewsFragment() {
    }

    /**
     * Stores tid both in the field and in the arguments Bundle, so a fragment rebuilt through the
     * empty constructor still loads the same topic.
     */
    public TopicHotNewsFragment(String tid) {
        this.tid = tid;
        Bundle args = new Bundle();
        args.putString("tid", tid);
        setArguments(args);
    }

    /**
     * Configures the list, the scroll logic that chooses the playing row, and the search-state
     * reports; it must run before initData, which relies on handler and on the list's layout
     * manager.
     */
    @Override
    public void initView() {
        // The scroll listener below captures this layout manager to find the first visible row and
        // its view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        // The fragment's own search bar stays hidden; search state is reported to NewsFragment
        // instead.
        rlSearch.setVisibility(View.GONE);

        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);

        mMediaPlayer =new MediaPlayer();
        recyclerView.setHasFixedSize(true);

        // Chooses the playing row from how much of the first visible row is still on screen,
        // height plus top, since top turns negative as the row slides up.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Out.out("bb==" + recyclerView.getBaseline());
                if (mLayoutManager != null) {
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    Out.out("firstVisibleItem==" + firstVisibleItem);
                    // Reports 1 once the first visible row is past row 0 and 0 while row 0 is
                    // still first.
                    if (firstVisibleItem > 0) {
                        NewsFragment.ShowSearch(1);
                    } else {
                        NewsFragment.ShowSearch(0);
                    }
                    View view = mLayoutManager.findViewByPosition(firstVisibleItem);
                    if (view != null) {
                        // Scrolling down: with a row 900 px high the threshold is 900/3 = 300. At
                        // top -500, 400 px remain visible, so the first row is chosen. At top -700
                        // only 200 px remain, so the next row is chosen.
                        if (dy > 0) {

                            if (view.getHeight() + view.getTop() > (view.getHeight() / 3)) {
                                // The early returns stop setPlay from being called again on every
                                // scroll event while the choice has not changed.
                                if(firstVisibleItem==playPosition)
                                {
                                    return;
                                }
                                playPosition=firstVisibleItem;
                                adapter.setPlay(playPosition);
                            }
                            ;
                            if (view.getHeight() + view.getTop() <= (view.getHeight() / 3)) {

                                // Needs at least two laid-out children before it changes the
                                // choice.
                                if(mLayoutManager.getChildCount()<2)
                                {
                                    return;
                                }
                                if(playPosition==firstVisibleItem+1)
                                {
                                    return;
                                }
                                playPosition=firstVisibleItem+1;
                                adapter.setPlay(playPosition);

                            }
                            ;
                            return;
                        }
                        // Scrolling up uses a two-thirds threshold: for a 900 px row it is 600. At
                        // top -400, 500 px are visible, below 600, so the next row is chosen. At
                        // top -200, 700 px are visible, so the first row is chosen.
                        if (dy < 0) {

                            if (view.getHeight() + view.getTop() < (view.getHeight() * 2 / 3)) {
                                if(playPosition==firstVisibleItem+1)
                                {
                                    return;
                                }
                                playPosition=firstVisibleItem+1;
                                adapter.setPlay(playPosition);

                            }
                            ;
                            if (view.getHeight() + view.getTop() >= (view.getHeight() * 2 / 3)) {
                                if(mLayoutManager.getChildCount()<2)
                                {
                                    return;
                                }
                                if(playPosition==firstVisibleItem)
                                {
                                    return;
                                }
                                playPosition=firstVisibleItem;
                                adapter.setPlay(playPosition);
                            }
                            ;
                            return;
                        }
                    }
                }
            }
        });
        // Handler bound to the looper of the thread that runs initView; callbacks post their view
        // work through it.
        handler=new Handler();

        netsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical scroll offset in pixels. Beyond 150 px the search state
                // switches to 1.
                if(scrollY>150)
                {
                    NewsFragment.ShowSearch(1);
                }else {
                    NewsFragment.ShowSearch(0);
                }
            }
        });



    }

    /**
     * Sets up the adapter, finds the user id and starts the first page load; the load uses flag
     * -1, so no refresh or load-more indicator is finished afterwards.
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            // The current field value is the default, so a missing "tid" argument keeps whatever
            // the constructor set.
            tid = getArguments().getString("tid", tid);
        }

        // Reports a granted privacy-policy result to MobSDK.
        MobSDK.submitPolicyGrantResult(true, null);
        //加载内容
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);

        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");

        // When no id is cached, the user info is fetched first and the feed loads only after that
        // response; otherwise the feed loads at once.
        if (TextUtils.isEmpty(uid)) {



            // The host activity is cast to TopicNewsListShowActivity, so this fragment must be
            // hosted by that activity.
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((TopicNewsListShowActivity)getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String result) {
                    super.SucessResponse(result);
                    // If parsing fails, uid stays empty and nothing is saved, but the feed still
                    // loads below.
                    try {
                        UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
                        uid = userInfoBean.getData().getUser_id();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", uid);
                        // commit writes the id to disk at once, so the next initData finds it and
                        // skips this request.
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
     * Requests page currentPage of topic tid and appends the result to datas. flag is 0 for
     * refresh, 1 for load-more and -1 for the first load; it decides which indicator to finish and
     * whether a failure rolls the page back.
     */
    final void getRecommendNews(int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id",tid);
        map.put("page", currentPage + "");

        // type is always sent as 1.
        map.put("type",1+"");

        Out.out("传参===" + map);
        OkUtils.PostOk("/topic/dynamic", map, new MyOkCallback((TopicNewsListShowActivity)getActivity(), getActivity(), handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                // Load-more raised currentPage before this request, so a failure undoes it and the
                // next load-more asks for the same page again: 2 becomes 3 on the request and
                // returns to 2 on failure.
                if (flag == 1) {
                    currentPage--;
                }
                super.onFailure(call, e);

                // Network failures are reported off the main thread, so all view changes are done
                // inside the posted Runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null field means the view has been unbound after onDestroyView, so
                        // there is nothing left to update.
                        if (recyclerView == null) {
                            return;
                        }

                        if(flag==0)
                        {
                            refresh.finishRefresh(300);
                        }else if(flag==1)
                        {
                            refresh.finishLoadmore(300);
                        }

                        // Any failure hides the whole list and shows the no-data page, even when
                        // earlier pages had loaded.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);

                    }
                });

            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                if (recyclerView == null) {
                    return;
                }
                DtShowListInfo dtShowListInfo = new Gson().fromJson(result, DtShowListInfo.class);
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                // For a refresh datas was cleared beforehand, so this yields the new first page;
                // for load-more it appends after the rows already shown.
                datas.addAll(dtShowListInfo.getData().getList());

                Out.out("我请求的数量==" + datas.size());
                // The no-data page appears only when the whole list is still empty, so an empty
                // later page keeps the rows already loaded.
                if (datas.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Each indicator is closed after a 300 ms delay; flag -1 closes neither.
                if(flag==0)
                {
                    refresh.finishRefresh(300);
                }else if(flag==1)
                {
                    refresh.finishLoadmore(300);
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getRecommendNews(flag);
            }
        });
    }

    /**
     * Fills only the nickname, time and content text views from a NewsListBean item.
     */
    private void BindConver(BaseViewHolder holder, NewsListBean.DataBean.ListBean it) {

        NewsListBean.DataBean.ListBean.AuthorBean author = it.getAuthor();
        it.getLocation();
        it.getResources();
        String timestamp = it.getTimestamp();
        String content = it.getContent();

        holder.setText(R.id.tv_nickname, author.getNickname());
        holder.setText(R.id.tv_time, timestamp);
        holder.setText(R.id.tv_content, content);

    }

    /**
     * Layout resource for this fragment's view; its ids are what ButterKnife binds in
     * onCreateView.
     */
    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent) {

    }

    /**
     * Registers the pull-to-refresh and load-more handlers on the SmartRefreshLayout.
     */
    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The page is reset and the list cleared and notified before the request, so the
                // adapter never shows rows that are about to be replaced; audio is stopped so no
                // clip keeps playing for a row that has gone.
                currentPage=1;
                datas.clear();
                adapter.notifyDataSetChanged();
                stop();
                getRecommendNews(0);
            }
        });

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

                // The page number is raised first so getRecommendNews asks for the next page; its
                // failure path lowers it again.
                currentPage++;
                getRecommendNews(1);

                stop();

            }
        });
    }

    /**
     * Binds one post to the shared item layout. Views are recycled, so for media types 0 to 3 each
     * branch sets the visibility of the image pager, thumbnail strip, video box and audio bar
     * again, and nothing left over from the previous post shows. position is the row index that
     * the click handlers send on to other screens.
     */
    private void bindConvert(BaseViewHolder holder, Object item, int position) {
        /**
         * 整体区域点击
         */
        LinearLayout ll_itemcontent = holder.getView(R.id.ll_itemcontent);
        CircleImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        TextView tv_time = holder.getView(R.id.tv_time);
        EllipsisTextView tv_content =holder.getView(R.id.tv_content);
        TextView tx_topic = holder.getView(R.id.tx_topic);
        TextView tx_address = holder.getView(R.id.tx_address);
        TextView tx_juli = holder.getView(R.id.tx_juli);
        TextView tv_likecount = holder.getView(R.id.tv_likecount);
        TextView tv_plcount = holder.getView(R.id.tv_plcount);
        TextView tv_share_count = holder.getView(R.id.tv_share_count);
        ImageView iv_more_jt = holder.getView(R.id.iv_more_jt);
        MyViewPager_NoScroll vpp = holder.getView(R.id.vpp);
        LinearLayout ll_imgshows = holder.getView(R.id.ll_imgshows);
        RelativeLayout ll_imgshows2 = holder.getView(R.id.ll_imgshows2);
        RelativeLayout rl_location = holder.getView(R.id.rl_location);
        RelativeLayout rl_pplay = holder.getView(R.id.rl_pplay);
        ImageView im_iconvoice = holder.getView(R.id.im_iconvoice);
        TextView tv_voice_time = holder.getView(R.id.tv_voice_time);
        LinearLayout rl_seemore = holder.getView(R.id.rl_seemore);
        RelativeLayout rl_moindexshow = holder.getView(R.id.rl_moindexshow);
        TextView tx_syimgcount = holder.getView(R.id.tx_syimgcount);

        TextureView item_video_root_fl=holder.getView(R.id.item_video_root_fl);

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

        // The five thumbnail slots and their image views, kept at the same indexes so slot i shows
        // image i.
        RelativeLayout[] rl_showimgs = new RelativeLayout[]{rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};
        ImageView[] indexImages = new ImageView[]{iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};

        RelativeLayout rl_vedio = holder.getView(R.id.rl_vedio);
        ImageView iv_spsnt = holder.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = holder.getView(R.id.iv_spsnt2);

        ImageView im_iconplay = holder.getView(R.id.iv_bofangicon);

        LinearLayout ll_discuss = holder.getView(R.id.ll_discuss);
        LinearLayout ll_share = holder.getView(R.id.ll_share);

        // Each item in datas is a DtContentSingle, so the cast holds for every row the adapter
        // binds.
        DtContentSingle it = (DtContentSingle) item;

        ll_share.setOnClickListener(new TopicHotNewsFragment$9(TopicHotNewsFragment.this, it, position));
        ll_discuss.setOnClickListener(new TopicHotNewsFragment$10(TopicHotNewsFragment.this, it, position));

        // All five slots start hidden on each bind; the image branch shows again only the slots
        // that have an image.
        for (int i = 0; i < 5; i++) {
            rl_showimgs[i].setVisibility(View.INVISIBLE);
        }

        ll_itemcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops any audio before opening the details screen.
                stop();

                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("data", it);
                intent.putExtra("posion",position);
                // The activity starts the details screen; onActivityResult here switches on the
                // result code, not on 214, and reads the row index back from the same "posion"
                // extra.
                getActivity().startActivityForResult(intent,214);
            }
        });

        iv_operate.setImageResource(R.drawable.icon_more);
        iv_operate.setOnClickListener(new TopicHotNewsFragment$12(TopicHotNewsFragment.this, it, position));

        // The heart icon follows isLiked: the filled one when liked, the grey one when not.
        if (it.isLiked()) {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }
        // The count view and icon are passed in so doLVdz can update this row directly without
        // rebinding it.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLVdz(it, tv_likecount, iv_islike);
            }
        });

        tv_likecount.setText("" + it.getLikesNum());
        tv_plcount.setText("" + it.getCommentNum());
        tv_share_count.setText("" + it.getShareNum());

        tv_nickname.setText(it.getAuthor().getNickname());

        tv_content.setText(it.getContent());

        tv_time.setText(it.getTimestamp());


        try {
            // Shows the "see more" bar only when the content text has been cut short; any error
            // from setting the listener is ignored.
            tv_content.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
                @Override
                public void onEllipsis(boolean isEllipsized, int ellipsisCount) {
                    if (isEllipsized) {
                        rl_seemore.setVisibility(View.VISIBLE);
                        iv_more_jt.setImageResource(R.mipmap.icon2);
                    } else {
                        rl_seemore.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {

        }

        Glide.with(getActivity()).load(it.getAuthor().getAvatar()).into(iv_avatar);
        iv_avatar.setOnClickListener(new PersonClickListener(TopicHotNewsFragment.this, it, position));

        try {
            // Shows the first topic with a leading "#"; an empty or missing topic list hides the
            // label.
            if (it.getTopics().size() > 0) {
                tx_topic.setVisibility(View.VISIBLE);
                tx_topic.setText("#" + it.getTopics().get(0).getTitle());
            } else {
                tx_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tx_topic.setVisibility(View.GONE);
        }

        try {
            // A post with no resources, or whose resource list fails to load, has the pager and
            // both thumbnail rows hidden before the media type is checked.
            if (it.getResources().size() > 0) {

            } else {
                vpp.setVisibility(View.GONE);
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            vpp.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
        }

        /**
         * 这里的大图和文字
         */

        if (it.getMediaType() == 0) {

            // Text-only post: every media section is hidden.
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);

        } else if (it.getMediaType() == 1) {

            // Image post: the pager shows every image, and a thumbnail strip is added when there
            // is more than one.
            rl_vedio.setVisibility(View.GONE);

            vpp.setVisibility(View.VISIBLE);

            RequestOptions.bitmapTransform(new RoundedCorners(10));
            List<DtResources> dts = new ArrayList<>();
            dts.addAll(it.getResources());
            List<ImageView> imageViews = new ArrayList<>();

            // Image URLs in resource order, handed to the full-screen viewer so its pages match
            // the pager's pages.
            ArrayList<String> tplj = new ArrayList<>();

            for (int i = 0; i < dts.size(); i++) {
                tplj.add(dts.get(i).getMediaPath());
            }

            // One ImageView per image, loaded with a placeholder and rounded corners of radius 10,
            // then given to the pager adapter.
            for (int i = 0; i < dts.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                Glide.with(getActivity()).load(dts.get(i).getMediaPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(imageView);
                imageViews.add(imageView);
            }

            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(imageViews);

            vpp.setAdapter(myViewPagerAdapter);


            // Treats a touch as a tap when the finger moves less than 50 px in both directions
            // between down and up: down at (100,200) and up at (130,210) moves 30 and 10, so the
            // viewer opens; up at (180,200) moves 80 and is left as a swipe. Returning false lets
            // the pager still handle the swipe.
            vpp.setOnTouchListener(new View.OnTouchListener() {
                float downX;
                float downY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = (int) event.getX();
                            downY = (int) event.getY();
                            break;
                        case MotionEvent.ACTION_UP:

                            int toX = (int) event.getX();
                            int toY = (int) event.getY();

                            float lengthX = Math.abs(toX - downX);
                            float lengthY = Math.abs(toY - downY);

                            if (lengthX < 50 && lengthY < 50) {
                                Bundle bundle = new Bundle();
                                ArrayList<String> msc = new ArrayList<>();
                                msc.addAll(tplj);
                                // The viewer gets the current page index and the URL list under
                                // these keys, so it opens on the image the user tapped.
                                bundle.putInt("currentPostion", vpp.getCurrentItem());
                                bundle.putStringArrayList("imageData", tplj);

                                stop();

                                //这里看大图
                                PhotoDialog photoDialog = new PhotoDialog();
                                photoDialog.setArguments(bundle);
                                photoDialog.show(getActivity().getSupportFragmentManager(), "");
                            }

                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });


            // Slides the highlight rl_fhs from the last selected slot to the new one in 200 ms;
            // fillAfter keeps it at the end position, and startX records where it now sits.
            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                float startX = rl_showimgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {

                        // Pages 5 and beyond have no slot; the index error is caught and the
                        // highlight stays where it was.
                        TranslateAnimation mDownAnimation2 = new TranslateAnimation(startX, rl_showimgs[position].getX(), rl_fhs.getY(), rl_fhs.getY());
                        ;
                        startX = rl_showimgs[position].getX();
                        mDownAnimation2.setDuration(200);
                        mDownAnimation2.setRepeatCount(0);
                        mDownAnimation2.setFillAfter(true);
                        rl_fhs.startAnimation(mDownAnimation2);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


            rl_vedio.setVisibility(View.GONE);

            // The strip is only shown for two or more images; a single image shows the pager
            // alone.
            if (dts.size() > 1) {
                ll_imgshows.setVisibility(View.VISIBLE);
                ll_imgshows2.setVisibility(View.VISIBLE);

                // Fills the five slots in order: with 3 images, slots 0 to 2 are shown and filled,
                // while slots 3 and 4 throw on dts.get and are hidden by the catch. Tapping a slot
                // moves the pager to that page.
                for (int i = 0; i < 5; i++) {
                    try {
                        if (!TextUtils.isEmpty(dts.get(i).getMediaPath())) {
                            // Puts the highlight back on the first slot, the page a newly bound
                            // pager starts on.
                            rl_fhs.setX(rl_showimgs[0].getX());
                            rl_showimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(dts.get(i).getMediaPath()).placeholder(R.mipmap.loading)
                                    .transform(new GlideRoundTransform2(getActivity(), 5))
                                    .into(indexImages[i]);
                            int finalI = i;
                            rl_showimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                // More than five images shows a count of the rest: 8 images show "+3".
                if (dts.size() > 5) {
                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+" + (dts.size() - 5));
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }

            } else {
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }

            rl_pplay.setVisibility(View.GONE);

        } else if (it.getMediaType() == 2) {
            //这里是视频展示
            ll_imgshows.setVisibility(View.GONE);
            // Video post: only the preview box is shown; the TextureView stays hidden and the play
            // icon is shown over the cover image.
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            rl_vedio.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);


            // Width and height are parsed from the first resource and stay 0 when missing or not
            // numeric.
            int width = 0;
            try {
                width = Integer.parseInt(it.getResources().get(0).getWidth());
            } catch (Exception e) {
            }
            int height = 0;
            try {
                height = Integer.parseInt(it.getResources().get(0).getHeight());
            } catch (Exception e) {
            }

            // Width at least height uses the fixed 240 x 140 dp landscape box: 1920 x 1080 goes
            // here, and so does 0 x 0 when both failed to parse; taller clips use the second
            // preview view.
            if (width >= height) {
                //宽大于高度。就用条幅
                iv_spsnt.setVisibility(View.VISIBLE);
                iv_spsnt2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(getActivity(), 240);
                layoutParams.height = DensityUtils.dp2px(getActivity(), 140);
                iv_spsnt.setLayoutParams(layoutParams);


                Glide.with(getActivity()).load(it.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(iv_spsnt);

            } else {
                iv_spsnt.setVisibility(View.GONE);
                iv_spsnt2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(it.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(iv_spsnt2);
            }

            im_iconplay.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);

            rl_vedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These look-ups only run while playPosition is a valid index into datas.
                    if(playPosition < datas.size() && datas.get(playPosition).getId().equals(it.getId()))
                    {
                        Out.out("播放视频==BBB");
                    }else {
                        Out.out("播放视频==AA");
                    }

                }
            });

            if (playPosition < datas.size() && datas.get(playPosition).getId().equals(it.getId())) {
                Out.out("播放视频==BBB");
            }
        } else if (it.getMediaType() == 3) {

            //这是音频
            ll_imgshows.setVisibility(View.GONE);
            // Audio post: only the audio bar is shown, with the first resource's duration followed
            // by "s".
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            rl_vedio.setVisibility(View.GONE);
            tv_voice_time.setText(it.getResources().get(0).getDuration() + "s");

            rl_pplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Plays the first resource's clip and passes this row's icon, which changes to
                    // the playing image once the clip starts.
                    play(it.getResources().get(0).getMediaPath(), im_iconvoice);

                }
            });
        }

        try {
            // The location row shows only for a non-empty address; a missing location throws and
            // hides it.
            if (!TextUtils.isEmpty(it.getLocation().getAddress())) {
                rl_location.setVisibility(View.VISIBLE);
                tx_address.setText(it.getLocation().getAddress());

                tx_address.setOnClickListener(new MapClickListener(TopicHotNewsFragment.this, it));

                // The distance text is blank when the distance is empty or exactly "0".
                if (TextUtils.isEmpty(it.getLocation().getDistance())) {
                    tx_juli.setText("");
                } else {
                    if (it.getLocation().getDistance().equals("0")) {
                        tx_juli.setText("");
                    } else {
                        tx_juli.setText(it.getLocation().getDistance());
                    }
                }
            } else {
                rl_location.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rl_location.setVisibility(View.GONE);
        }
    }

    /**
     * Icon of the row whose clip is playing; set once the clip starts, and stop puts back the idle
     * image and clears it.
     */
    ImageView cplayimg;

    /**
     * A new MediaPlayer is created for each play and prepared in the background. The icon is kept
     * in cplayimg so stop() can reset it.
     */
    final void play(String url, ImageView imageView) {
        // Stopping first releases the previous player and resets the previous row's icon, so only
        // one clip plays at a time.
        stop();
        try {
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception e) {
            }

            // A bad source throws IOException here, which the outer catch handles by releasing the
            // player and showing a toast.
            mPlayer.setDataSource(url);

            // Prepared in the background; the clip starts, and the row's icon turns to the playing
            // image, once it is ready.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    cplayimg = imageView;
                    Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(imageView);
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener; stop resets the icon and releases the player.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    stop();
                    Toast.makeText(getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
            mPlayer.prepareAsync();

            // When a clip ends, stop puts the idle icon back and frees the player.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    stop();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.release();
            Toast.makeText(getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each step has its own try so one failure does not skip the rest: with no icon recorded the
     * icon step fails, and with the player missing or already released the stop and release calls
     * fail, and each is ignored.
     */
    final void stop() {
        try {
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

    /**
     * 点赞: likes or unlikes the post; its count and icon follow the answer.
     */
    final void doLVdz(DtContentSingle dtContentSingle, TextView tx_zancount, ImageView iv_like) {
        new TopicHotNewsFragment$13(this, dtContentSingle, tx_zancount, iv_like).doLike();
    }

    /**
     * Hiding this page stops any playing clip.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stop();
        }
    }

    /**
     * Dispatches on resultCode alone; every branch finds the post by the "posion" row index in
     * datas and refreshes the rows it changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);
        // A share came back: raises that row's share count by one; a missing index (-1) is
        // ignored.
        if (resultCode == 55) {
            int posion = data.getIntExtra("posion", -1);
            if (posion >= 0) {
                datas.get(posion).setShareNum(datas.get(posion).getShareNum() + 1);
                adapter.notifyItemChanged(posion);
            }
        }

        // Removes every post by the same author as the row at posion: authors A, B, A, C with
        // posion 2 leave B, C. The kept posts are gathered first so the list is not changed while
        // it is read.
        if (resultCode == 213) {
            //移除该作者的所有动态

            int posion = data.getIntExtra("posion", 0);

            List<DtContentSingle> dts = new ArrayList<>();

            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                    dts.add(datas.get(i));
                }
            }

            datas.clear();
            datas.addAll(dts);

            adapter.notifyDataSetChanged();


        }

        // gz and dz are 0 when unchanged. gz 1 sets relationship "2" on every post by that author
        // and other positive values set "0"; dz 1 adds a like and marks it liked, other positive
        // values take one away and clear it.
        if (resultCode == 214) {
            //评论列表页数返回的更新数据

            int posion = data.getIntExtra("posion", 0);

            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);


            if (gz > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                        if (gz == 1) {
                            datas.get(i).getAuthor().setRelationship("2");
                        } else {
                            datas.get(i).getAuthor().setRelationship("0");
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }

            if (dz > 0) {
                if (dz == 1) {
                    datas.get(posion).setLikesNum(datas.get(posion).getLikesNum() + 1);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else {
                    datas.get(posion).setLikesNum(datas.get(posion).getLikesNum() - 1);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }

            }

            // Copies the comment and share counts from the returned post; any error here is logged
            // and the other updates are kept.
            try {
                DtContentSingle dtContentSingle = (DtContentSingle) data.getSerializableExtra("dt");

                Out.out("dd==" + dtContentSingle.getCommentNum());


                if (dtContentSingle != null) {

                    datas.get(posion).setCommentNum(dtContentSingle.getCommentNum());
                    datas.get(posion).setShareNum(dtContentSingle.getShareNum());

                    adapter.notifyItemChanged(posion);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Out.out("报错");
            }


        }

        // The post was deleted, so its row is removed and the whole list is redrawn.
        if (resultCode == 212) {
            //删除，我们需要删除这一条数据
            int posion = data.getIntExtra("posion", 0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from BaseFragment; the Unbinder is kept so onDestroyView can clear the
        // bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops audio and frees mMediaPlayer before unbinding, after which the bound fields are
        // null, which the network callbacks test before updating views.
        super.onDestroyView();
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        unbinder.unbind();
    }


}
