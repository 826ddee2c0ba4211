/*
 * Shows a paged, pull-to-refresh list of posts for one topic, fetched from "/topic/dynamic", and
 * binds each row by its media type: text, an image pager with a thumbnail strip, a video preview,
 * or a voice clip. initView sets up the views and scroll listeners, initData reads tid, builds the
 * adapter over the shared datas list and makes sure a uid is cached before the first
 * getRecommendNews(-1), and setListener wires refresh and load-more, which reset or advance
 * currentPage. While the list scrolls, the item to play is tracked in playPosition and passed to
 * adapter.setPlay. Voice clips share one mPlayer, and stop() always runs before a new clip plays.
 * onActivityResult updates datas in place by position, and the network callbacks cast the host
 * activity to TopicNewsListShowActivity, so the fragment must be hosted there.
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * The datas list is the one backing list shared by the adapter, the paging callbacks and the
 * result handlers in onActivityResult.
 */
public class TopicNewNewsFragment extends BaseFragment
{
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodata;
    Unbinder unbinder;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.netsv)
    NestedScrollView netsv;
    MyNewsListAdapter adapter;
    /**
     * One-based page number sent as "page". Reload and refresh reset it to 1, load-more increments
     * it before the request, and a failed load-more decrements it again.
     */
    int currentPage = 1;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    MediaPlayer mMediaPlayer;
    /**
     * Player for the current voice clip. play() replaces it on each call, and stop() stops and
     * releases it.
     */
    MediaPlayer mPlayer;
    ShareImgShowDialog shareImgShowDialog;
    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;
    /**
     * Adapter position last passed to adapter.setPlay. The scroll listener compares against it so
     * that setPlay runs only when the target item changes.
     */
    int playPosition = 0;
    /**
     * Rows rendered by the adapter. Pages are appended in order, so after loading page 3 it holds
     * pages 1, 2 and 3; reload and refresh clear it first.
     */
    List<DtContentSingle> datas = new ArrayList<>();
    Surface surface;
    ShareShowDialog shareShowDialog;
    NewsFragment nn;
    private SharedPreferences sp;
    /**
     * Cached in the "ouyu" SharedPreferences. When it is empty, initData fetches user info before
     * loading posts.
     */
    String uid = "";
    /**
     * Topic id sent as the "id" parameter. It is restored from the arguments bundle in initData.
     */
    private String tid = "";
    /**
     * Created in initView. It is handed to every MyOkCallback, and onFailure posts its view
     * updates through it.
     */
    Handler hd;

    NewsMoreDialog newsMoreDialog;

    /**
     * No-argument constructor, used when the framework recreates the fragment. In that case tid
     * comes back from the arguments in initData.
     */
    public TopicNewNewsFragment()
    {
    }

    /**
     * Stores tid both in the field and in the arguments bundle, so the value survives when the
     * fragment is recreated through the empty constructor.
     */
    public TopicNewNewsFragment(String tid)
    {
        this.tid = tid;
        Bundle args = new Bundle();
        args.putString("tid",tid);
        setArguments(args);
    }

    @Override
    public void initView()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        // The reload button on the no-data view resets paging and empties the list before
        // refetching. It uses flag -1, so neither finishRefresh nor finishLoadmore runs for it.
        btnReload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                getRecommendNews(-1);
            }
        });

        rlSearch.setVisibility(View.GONE);
        recyclerView.setLayoutManager(mLayoutManager);

        mMediaPlayer = new MediaPlayer();


        // Picks which row should play from how much of the first visible row is still on screen.
        // The search-bar state is driven by whether item 0 is still first.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,int newState)
            {
                super.onScrollStateChanged(recyclerView,newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView,int dx,int dy)
            {
                super.onScrolled(recyclerView,dx,dy);

                Out.out("bb==" + recyclerView.getBaseline());

                if (mLayoutManager != null)
                {
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                    Out.out("firstVisibleItem==" + firstVisibleItem);

                    // Passes 1 once item 0 has scrolled fully out of first place, and 0 while item
                    // 0 is still the first visible item.
                    if (firstVisibleItem > 0)
                    {
                        NewsFragment.ShowSearch(1);
                    } else
                    {
                        NewsFragment.ShowSearch(0);
                    }

                    View firstView = mLayoutManager.findViewByPosition(firstVisibleItem);
                    if (firstView != null)
                    {
                        if (dy > 0)
                        {
                            // height + top is the visible height of the first row. Scrolling down,
                            // the next row becomes the target once one third or less remains. For
                            // example, with height 300 and top -210, 90 ≤ 100, so playPosition
                            // becomes firstVisibleItem + 1.
                            if (firstView.getHeight() + firstView.getTop() <= firstView.getHeight() / 3)
                            {
                                // With fewer than two child views there is no following row on
                                // screen to switch to.
                                if (mLayoutManager.getChildCount() < 2)
                                {
                                    return;
                                }

                                // Returning early when the target is unchanged keeps setPlay from
                                // firing on every scroll pixel.
                                if (playPosition == (firstVisibleItem + 1))
                                {
                                    return;
                                } else
                                {
                                    playPosition = (firstVisibleItem + 1);
                                    adapter.setPlay(playPosition);
                                }

                            } else
                            {
                                // More than a third of the first row is still visible while
                                // scrolling down, so that row stays the target.
                                if (playPosition == firstVisibleItem)
                                {
                                    return;
                                } else
                                {
                                    playPosition = firstVisibleItem;
                                    adapter.setPlay(playPosition);
                                }
                            }
                        }
                        if (dy < 0)
                        {
                            // Scrolling up, the first row becomes the target again once two thirds
                            // of it is visible. For example, with height 300 and top -90, 210 ≥
                            // 200, so playPosition becomes firstVisibleItem; below that threshold
                            // the next row is the target.
                            if (firstView.getHeight() + firstView.getTop() >= firstView.getHeight() * 2 / 3)
                            {
                                if (mLayoutManager.getChildCount() < 2)
                                {
                                    return;
                                }
                                if (playPosition == firstVisibleItem)
                                {
                                    return;
                                } else
                                {
                                    playPosition = firstVisibleItem;
                                    adapter.setPlay(playPosition);
                                }

                            } else
                            {
                                if (playPosition == (firstVisibleItem + 1))
                                {
                                    return;
                                } else
                                {
                                    playPosition = (firstVisibleItem + 1);
                                    adapter.setPlay(playPosition);
                                }
                            }
                        }
                    }
                }
            }
        });

        hd = new Handler();

        // Listens on the outer NestedScrollView: a scroll offset above 150 px passes 1 to
        // ShowSearch, and anything at or below it passes 0.
        netsv.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(View view,int scrollX,int scrollY,int oldScrollX,int oldScrollY)
            {
                if (scrollY > 150)
                {
                    NewsFragment.ShowSearch(1);
                } else
                {
                    NewsFragment.ShowSearch(0);
                }
            }
        });


    }

    @Override
    public void initData()
    {
        // Reads tid back from the arguments, keeping the current value when the key is absent.
        if (getArguments() != null)
        {
            tid = getArguments().getString("tid",tid);
        }
        // The adapter delegates all row binding to bindConvert, passing the holder's position
        // along with the item.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout,datas)
        {
            @Override
            protected void convert(BaseViewHolder helper,Object item)
            {
                bindConvert(helper,item,helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);

        sp = getActivity().getSharedPreferences("ouyu",Context.MODE_PRIVATE);
        uid = sp.getString("uid","");
        // Without a cached uid, user info is fetched first. Its user_id is stored, and only then
        // are posts loaded; otherwise posts load right away.
        if (TextUtils.isEmpty(uid))
        {
            OkUtils.PostOk("/user/userinfo",null,new MyOkCallback((TopicNewsListShowActivity) getActivity(),getActivity(),hd)
            {
                @Override
                public void SucessResponse(String response)
                {
                    super.SucessResponse(response);

                    try
                    {
                        UserInfoBean userInfoBean = new Gson().fromJson(response,UserInfoBean.class);
                        uid = userInfoBean.getData().getUser_id();

                        SharedPreferences.Editor editort = sp.edit();
                        editort.putString("uid",uid);
                        // commit() writes the preference synchronously before the first page is
                        // requested.
                        editort.commit();

                        getRecommendNews(-1);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        // Any parse failure or missing data shows the no-data view. The null check
                        // covers a response that arrives after ButterKnife has unbound the views.
                        if (recyclerView == null)
                        {
                            return;
                        }
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else
        {
            getRecommendNews(-1);
        }

    }

    /**
     * @param flag -1 first load, 0 pull to refresh, 1 load more
     */
    final void getRecommendNews(final int flag)
    {
        // Request body: id = topic id, page = currentPage, type = "2".
        HashMap<String,String> params = new HashMap<>();
        params.put("id",tid);
        params.put("page","" + currentPage);
        params.put("type","2");

        OkUtils.PostOk("/topic/dynamic",params,new MyOkCallback((TopicNewsListShowActivity) getActivity(),getActivity(),hd)
        {
            @Override
            public void onFailure(Call call,IOException e)
            {
                // A failed load-more rolls back the increment made in onLoadmore, so the same page
                // is asked for again next time.
                if (flag == 1)
                {
                    currentPage--;
                }
                super.onFailure(call,e);

                // OkHttp failure callbacks run off the main thread, so the view changes are posted
                // through hd.
                hd.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (recyclerView == null)
                        {
                            return;
                        }
                        // Only the gesture that started this request is finished, after a 300 ms
                        // delay; flag -1 has no gesture to finish.
                        if (flag == 0)
                        {
                            refresh.finishRefresh(300);
                        } else if (flag == 1)
                        {
                            refresh.finishLoadmore(300);
                        }
                        // On failure the list is hidden and the no-data view shown, even when
                        // earlier pages are already loaded.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);

                    }
                });
            }

            @Override
            public void SucessResponse(String response)
            {
                super.SucessResponse(response);
                // The views may already be unbound if the fragment was torn down while the request
                // was in flight.
                if (recyclerView == null)
                {
                    return;
                }

                DtShowListInfo newsListBean = new Gson().fromJson(response,DtShowListInfo.class);

                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);

                // The new page is appended to the rows already held. Refresh and reload cleared
                // datas before sending, so page 1 starts from an empty list.
                datas.addAll(newsListBean.getData().getList());
                Out.out("我请求的数量==" + datas.size());

                // The list counts as empty only if nothing at all has been loaded, not when a
                // later page comes back empty.
                if (datas.size() == 0)
                {
                    recyclerView.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                } else
                {
                    adapter.notifyDataSetChanged();
                }

                if (flag == 0)
                {
                    refresh.finishRefresh(300);
                } else if (flag == 1)
                {
                    refresh.finishLoadmore(300);
                }


            }

            @Override
            public void ReTry()
            {
                super.ReTry();
                // Sends the request again with the same flag and whatever currentPage holds at
                // that moment.
                getRecommendNews(flag);
            }
        });
    }

    /**
     * Sets nickname, time and content text on a row from a NewsListBean list item.
     */
    private void BindConver(BaseViewHolder helper,NewsListBean.DataBean.ListBean item)
    {
        NewsListBean.DataBean.ListBean.AuthorBean authorBean = item.getAuthor();
        item.getLocation();
        item.getResources();

        String time = item.getTimestamp();
        String content = item.getContent();
        helper.setText(R.id.tv_nickname,authorBean.getNickname());
        helper.setText(R.id.tv_time,time);
        helper.setText(R.id.tv_content,content);

    }

    @Override
    public void setListener()
    {
        refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // Any playing voice clip is stopped before the list content is replaced.
                stop();

                currentPage = 1;
                datas.clear();
                // Notifying before the request clears the old rows from screen while the new page
                // loads.
                adapter.notifyDataSetChanged();
                getRecommendNews(0);
            }
        });

        refresh.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                // Increments the page before requesting it; onFailure undoes this when the request
                // fails.
                currentPage++;
                stop();
                getRecommendNews(1);

            }
        });


    }

    /**
     * Binds one recycled row for a DtContentSingle. Because rows are reused, the thumbnail slots
     * are hidden first and each media branch sets its own views' visibility.
     */
    private void bindConvert(BaseViewHolder helper,Object item,int posiotn)
    {
        //部分数据位：
        //nickName 昵称
        //avatar 头像
        //content 内容
        //time 时间
        //likeNum 喜欢的人数
        //commentNum 评论数
        //shareNum分享数


        LinearLayout llItemContent = helper.getView(R.id.ll_itemcontent);
        CircleImageView civAvatar = helper.getView(R.id.iv_avatar);
        TextView nickname = helper.getView(R.id.tv_nickname);
        TextView time = helper.getView(R.id.tv_time);
        EllipsisTextView content = helper.getView(R.id.tv_content);
        TextView tvXsNum = helper.getView(R.id.tx_topic);
        TextView txAddresss = helper.getView(R.id.tx_address);
        TextView txJuli = helper.getView(R.id.tx_juli);
        TextView tvLikeCount = helper.getView(R.id.tv_likecount);
        TextView tvPlNum = helper.getView(R.id.tv_plcount);
        TextView tvShareCount = helper.getView(R.id.tv_share_count);
        ImageView ivMoreClick = helper.getView(R.id.iv_more_jt);
        MyViewPager_NoScroll vpp = helper.getView(R.id.vpp);
        LinearLayout llImgshows = helper.getView(R.id.ll_imgshows);
        RelativeLayout rlImgshows2 = helper.getView(R.id.ll_imgshows2);
        RelativeLayout rlLocation = helper.getView(R.id.rl_location);
        RelativeLayout rl_pplay = helper.getView(R.id.rl_pplay);
        ImageView iv_iconvoice = helper.getView(R.id.im_iconvoice);
        TextView tvVoiceTime = helper.getView(R.id.tv_voice_time);
        LinearLayout rlSeeMore = helper.getView(R.id.rl_seemore);
        RelativeLayout rlMoIndexShow = helper.getView(R.id.rl_moindexshow);
        TextView tx_syimgcount = helper.getView(R.id.tx_syimgcount);
        TextureView mMediaContainerFL = helper.getView(R.id.item_video_root_fl);
        RelativeLayout ll_img1 = helper.getView(R.id.rv_img1);
        RelativeLayout ll_img2 = helper.getView(R.id.rv_img2);
        RelativeLayout ll_img3 = helper.getView(R.id.rv_img3);
        RelativeLayout ll_img4 = helper.getView(R.id.rv_img4);
        RelativeLayout ll_img5 = helper.getView(R.id.rv_img5);

        ImageView iv_index1 = helper.getView(R.id.iv_index1);
        ImageView iv_index2 = helper.getView(R.id.iv_index2);
        ImageView iv_index3 = helper.getView(R.id.iv_index3);
        ImageView iv_index4 = helper.getView(R.id.iv_index4);
        ImageView iv_index5 = helper.getView(R.id.iv_index5);

        RelativeLayout rl_fhs = helper.getView(R.id.rl_fhs);
        ImageView iv_islike = helper.getView(R.id.iv_islike);
        ImageView iv_operate = helper.getView(R.id.iv_operate);
        iv_operate.setImageResource(R.drawable.icon_more);
        // These are parallel arrays indexed 0 to 4: thumbnail slot containers and the image views
        // inside them.
        RelativeLayout[] ll_showimgs = {ll_img1,ll_img2,ll_img3,ll_img4,ll_img5};
        ImageView[] iv_opera = {iv_index1,iv_index2,iv_index3,iv_index4,iv_index5};
        RelativeLayout ll_vedio = helper.getView(R.id.rl_vedio);
        ImageView iv_spsnt = helper.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = helper.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = helper.getView(R.id.iv_bofangicon);

        LinearLayout ll_discuss = helper.getView(R.id.ll_discuss);
        LinearLayout ll_share = helper.getView(R.id.ll_share);

        // Every item in datas is a DtContentSingle, so the cast matches the list's contents.
        DtContentSingle dt = (DtContentSingle) item;

        // Each click listener receives the item and its adapter position, and onActivityResult
        // later uses the "posion" extra to find that item in datas.
        ll_share.setOnClickListener(new ShareDialogClickListener(TopicNewNewsFragment.this, dt, posiotn));

        ll_discuss.setOnClickListener(new ShowDetailClickListener(TopicNewNewsFragment.this, dt, posiotn));

        // Hides all five thumbnail slots so a reused row does not show another post's thumbnails.
        for (int i = 0 ;i < 5;i++)
        {
            ll_showimgs[i].setVisibility(View.INVISIBLE);
        }


        llItemContent.setOnClickListener(new DetailClickListener(TopicNewNewsFragment.this, dt, posiotn));

        iv_operate.setOnClickListener(new TopicNewNewsFragment$12(TopicNewNewsFragment.this, dt, posiotn));

        // The like icon follows dt.isLiked. The click listener below also receives the count view
        // and the icon.
        if (dt.isLiked())
        {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else
        {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }
        iv_islike.setOnClickListener(new TopicNewNewsFragment$13(TopicNewNewsFragment.this, dt, tvLikeCount, iv_islike));

        tvLikeCount.setText(dt.getLikesNum() + "");
        tvPlNum.setText(dt.getCommentNum() + "");
        tvShareCount.setText(dt.getShareNum() + "");


        nickname.setText(dt.getAuthor().getNickname());
        content.setText(dt.getContent());
        time.setText(dt.getTimestamp());

        try
        {
            // The "see more" row is shown only while the EllipsisTextView reports truncated
            // content. Exceptions from attaching the listener are ignored.
            content.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener()
            {
                @Override
                public void onEllipsis(boolean isEllipsisState, int ellipsisCount)
                {
                    Out.out("aaa==" + isEllipsisState);

                    if (isEllipsisState)
                    {
                        rlSeeMore.setVisibility(View.VISIBLE);
                    } else
                    {

                        rlSeeMore.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e)
        {

        }


        Glide.with(getActivity()).load(dt.getAuthor().getAvatar()).into(civAvatar);

        civAvatar.setOnClickListener(new AuthorClickListener(TopicNewNewsFragment.this, dt, posiotn));


        // Only the first topic's title is shown, prefixed with "#". A null topic list throws and
        // lands in the catch, which hides the view.
        try
        {
            if (dt.getTopics().size() > 0)
            {
                tvXsNum.setVisibility(View.VISIBLE);

                tvXsNum.setText("#" + dt.getTopics().get(0).getTitle());
            } else
            {
                tvXsNum.setVisibility(View.GONE);

            }
        } catch (Exception e)
        {
            tvXsNum.setVisibility(View.GONE);

        }


        // An empty resource list, or a null one through the catch, hides the image pager and the
        // thumbnail strip before the media-type branch.
        try
        {
            if (dt.getResources().size() <= 0)
            {
                vpp.setVisibility(View.GONE);
                llImgshows.setVisibility(View.GONE);
                rlImgshows2.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            vpp.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            rlImgshows2.setVisibility(View.GONE);
        }


        // Media type 0 is text only, 1 is images, 2 shows a preview image with a play icon, and 3
        // is a voice clip. Any other value changes none of the media views.
        if (dt.getMediaType() == 0)
        {
            //文字
            ll_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            rlImgshows2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
        } else
        {
            if (dt.getMediaType() == 1)
            {
                ll_vedio.setVisibility(View.GONE);
                vpp.setVisibility(View.VISIBLE);

                RequestOptions.bitmapTransform(new RoundedCorners(10));
                // This local list shadows the datas field and holds only this post's resources.
                List<DtResources> datas = new ArrayList<>();
                datas.addAll(dt.getResources());
                List<ImageView> imageViews = new ArrayList<>();

                //所有的imgpath  tplj
                ArrayList<String> tplj = new ArrayList<>();
                // tplj collects every media path in order; it is handed to the photo dialog when
                // an image is tapped.
                for (int i = 0;i < datas.size();i++)
                {
                    tplj.add(datas.get(i).getMediaPath());
                }

                // Builds one ImageView per resource for the pager, with rounded corners of radius
                // 10.
                for (int i = 0;i < datas.size();i++)
                {
                    ImageView imageView = new ImageView(getActivity());
                    Glide.with(getActivity()).load(datas.get(i).getMediaPath()).placeholder(R.mipmap.loading)
                            .transform(new GlideRoundTransform2(getActivity(),10)).into(imageView);


                    imageViews.add(imageView);
                }

                MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(imageViews);
                vpp.setAdapter(myViewPagerAdapter);
                // Separates taps from swipes. ACTION_DOWN records the start point, and ACTION_UP
                // within 50 px on both axes counts as a tap. For example, down (100,200) and up
                // (130,220) is a tap, while up at (160,200) is not.
                vpp.setOnTouchListener(new View.OnTouchListener()
                {
                    float startX,startY;

                    @Override
                    public boolean onTouch(View view,MotionEvent motionEvent)
                    {
                        switch (motionEvent.getAction())
                        {
                            case MotionEvent.ACTION_DOWN:
                                startX = (int) motionEvent.getX();
                                startY = (int) motionEvent.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:

                                break;
                            case MotionEvent.ACTION_UP:
                                int currentX = (int) motionEvent.getX();
                                int currentY = (int) motionEvent.getY();

                                if (Math.abs(currentX - startX) < 50 && Math.abs(currentY - startY) < 50)
                                {
                                    //视为点击图片:
                                    Bundle bundle = new Bundle();
                                    List<String> c = new ArrayList<>();
                                    c.addAll(tplj);

                                    // The dialog receives the pager's current index and all image
                                    // paths; any voice clip is stopped before it opens.
                                    bundle.putInt("currentPostion",vpp.getCurrentItem());
                                    bundle.putStringArrayList("imageData",tplj);
                                    //查看图片Dialog
                                    stop();
                                    PhotoDialog photoDialog = new PhotoDialog();
                                    photoDialog.setArguments(bundle);
                                    photoDialog.show(getActivity().getSupportFragmentManager(),"");
                                }
                                break;
                        }
                        // Returning false leaves the gesture to the pager, so swiping still
                        // changes pages.
                        return false;
                    }
                });



                // On page change, rl_fhs slides from the previous slot's x to slot i's x over 200
                // ms, and fillAfter keeps it there. For pages past the fifth, the array index
                // throws and the highlight stays where it was.
                vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                    // Starts at slot 0's x as measured when the row is bound, and is updated after
                    // each animation.
                    float startX = ll_showimgs[0].getX();

                    @Override
                    public void onPageSelected(int i)
                    {
                        try
                        {
                            Animation animation = new TranslateAnimation(startX,ll_showimgs[i].getX(),rl_fhs.getY(),rl_fhs.getY());
                            startX = ll_showimgs[i].getX();
                            animation.setDuration(200);
                            animation.setRepeatCount(0);
                            animation.setFillAfter(true);
                            rl_fhs.startAnimation(animation);
                        } catch (Exception e)
                        {

                        }

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                    {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i)
                    {

                    }
                });

                ll_vedio.setVisibility(View.GONE);
                // The thumbnail strip appears only for two or more images. With three images,
                // slots 0 to 2 are filled, and slots 3 and 4 throw on get(i) and stay invisible.
                if (datas.size() > 1)
                {
                    llImgshows.setVisibility(View.VISIBLE);
                    rlImgshows2.setVisibility(View.VISIBLE);

                    for (int i = 0;i < 5;i++)
                    {
                        try
                        {
                            if (!TextUtils.isEmpty(datas.get(i).getMediaPath()))
                            {
                                // Puts the highlight back on the first slot, matching the pager,
                                // which starts at page 0.
                                rl_fhs.setX(ll_showimgs[0].getX());
                                ll_showimgs[i].setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(datas.get(i).getMediaPath())
                                        .placeholder(R.mipmap.loading)
                                        .transform(new GlideRoundTransform2(getActivity(),5))
                                        .into(iv_opera[i]);

                                // The loop index is copied into a final local so each slot's click
                                // jumps the pager to its own page.
                                final int index = i;
                                ll_showimgs[i].setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        vpp.setCurrentItem(index);
                                    }
                                });
                            } else
                            {
                                ll_showimgs[i].setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e)
                        {
                            ll_showimgs[i].setVisibility(View.INVISIBLE);
                        }
                    }

                    // More than five images shows a "+N" badge for the rest; for example, 8 images
                    // shows "+3".
                    if (datas.size() > 5)
                    {
                        rlMoIndexShow.setVisibility(View.VISIBLE);
                        tx_syimgcount.setText("+" + (datas.size() - 5));
                    } else
                    {
                        rlMoIndexShow.setVisibility(View.GONE);
                    }

                } else
                {
                    llImgshows.setVisibility(View.GONE);
                    rlImgshows2.setVisibility(View.GONE);
                }
                rl_pplay.setVisibility(View.GONE);



            } else
            {
                if (dt.getMediaType() == 2)
                {

                    llImgshows.setVisibility(View.GONE);
                    rlImgshows2.setVisibility(View.GONE);
                    vpp.setVisibility(View.GONE);
                    rl_pplay.setVisibility(View.GONE);
                    ll_vedio.setVisibility(View.VISIBLE);

                    mMediaContainerFL.setVisibility(View.GONE);


                    // Width and height arrive as strings. A missing or unparsable value leaves 0.
                    int w = 0;
                    try
                    {
                        w = Integer.parseInt(dt.getResources().get(0).getWidth());
                    } catch (Exception e)
                    {

                    }
                    int h = 0;
                    try
                    {
                        h = Integer.parseInt(dt.getResources().get(0).getHeight());
                    } catch (Exception e)
                    {

                    }

                    // w >= h counts as landscape and uses iv_spsnt, so both values at 0 also take
                    // this path. Otherwise iv_spsnt2 is used.
                    if (w >= h)
                    {
                        //横图
                        iv_spsnt.setVisibility(View.VISIBLE);
                        iv_spsnt2.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(dt.getResources().get(0).getPreviewPath())
                                .placeholder(R.mipmap.loading)
                                .transform(new GlideRoundTransform2(getActivity(),10)).into(iv_spsnt);

                    } else
                    {
                        //竖屏
                        iv_spsnt.setVisibility(View.GONE);
                        iv_spsnt2.setVisibility(View.VISIBLE);


                        // In the portrait case, iv_spsnt's layout size is set to 240×140 dp,
                        // converted to pixels.
                        RelativeLayout.LayoutParams paramsl = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                        paramsl.width = DensityUtils.dp2px(getActivity(),240);
                        paramsl.height = DensityUtils.dp2px(getActivity(),140);
                        iv_spsnt.setLayoutParams(paramsl);


                        Glide.with(getActivity()).load(dt.getResources().get(0).getPreviewPath())
                                .placeholder(R.mipmap.loading)
                                .transform(new GlideRoundTransform2(getActivity(),10)).into(iv_spsnt2);

                    }


                    iv_bofangicon.setVisibility(View.VISIBLE);
                    mMediaContainerFL.setVisibility(View.GONE);
                    // Tapping the preview opens NewsDetailsActivity with the post as the "data"
                    // extra.
                    ll_vedio.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent(getActivity(),NewsDetailsActivity.class);
                            intent.putExtra("data",dt);
                            startActivity(intent);
                        }
                    });

                    if (playPosition < datas.size() && datas.get(playPosition).getId().equals(dt.getId()))
                    {
                        Out.out("播放视频==BBB");
                    }


                } else
                {
                    if (dt.getMediaType() == 3)
                    {
                        ll_vedio.setVisibility(View.GONE);
                        llImgshows.setVisibility(View.GONE);
                        rlImgshows2.setVisibility(View.GONE);
                        vpp.setVisibility(View.GONE);
                        rl_pplay.setVisibility(View.VISIBLE);
                        // The duration is shown with an "s" suffix, and a tap plays the first
                        // resource's path with this row's voice icon.
                        tvVoiceTime.setText(dt.getResources().get(0).getDuration() + "s");
                        rl_pplay.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                play(dt.getResources().get(0).getPath(),iv_iconvoice);
                            }
                        });
                    }
                }
            }
        }


        try
        {
            // The location row is shown only for a non-empty address. A null location throws into
            // the catch and hides the row.
            if (!TextUtils.isEmpty(dt.getLocation().getAddress()))
            {
                rlLocation.setVisibility(View.VISIBLE);
                txAddresss.setText(dt.getLocation().getAddress());
                txAddresss.setOnClickListener(new LocationClickListener(TopicNewNewsFragment.this, dt));
                // Distance text is blank when it is empty or exactly "0"; otherwise it is shown as
                // received.
                if (TextUtils.isEmpty(dt.getLocation().getDistance()))
                {
                    txJuli.setText("");
                } else
                {
                    if (dt.getLocation().getDistance().equals("0"))
                    {
                        txJuli.setText("");
                    } else
                    {

                        txJuli.setText(dt.getLocation().getDistance() + "");
                    }
                }
            } else
            {
                rlLocation.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            rlLocation.setVisibility(View.GONE);
        }

    }

    /**
     * Icon of the clip currently playing. stop() resets its image and clears it to null.
     */
    ImageView cplayimg;

    /**
     * Builds a new player on every call and prepares it in the background. The icon is kept in
     * cplayimg so stop() can put back the idle image.
     */
    final void play(String url,ImageView imageView)
    {
        // Stopping first means only one clip plays at a time, and the previous row's icon is
        // reset.
        stop();
        try
        {
            try
            {
                mPlayer = new MediaPlayer();

            } catch (Exception e)
            {
            }
            // setDataSource can throw IOException; the outer catch then calls stop().
            mPlayer.setDataSource(url);
            // The icon is switched to the playing image only once preparing succeeds.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer _mediaPlayer)
                {
                    _mediaPlayer.start();
                    cplayimg = imageView;
                    Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(imageView);
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer _mediaPlayer,int what,int extra)
                {
                    // Returning true marks the error as handled, so the completion listener is not
                    // also called for it.
                    stop();
                    return true;
                }
            });
            // prepareAsync returns immediately, and playback starts in onPrepared.
            mPlayer.prepareAsync();

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer _mediaPlayer)
                {
                    Out.out("播放完成！！！");

                    // On completion the icon is reset and the player released.
                    stop();

                }
            });
        } catch (IOException e)
        {
            stop();
        }
    }

    /**
     * Resets the voice icon and stops and releases mPlayer. Each step has its own try, so a
     * missing icon, a null player or an already released player does not block the later steps. It
     * runs before every play and on refresh, load-more, image tap, errors, completion, loss of
     * visibility and view destruction.
     */
    final void stop()
    {
        try
        {
            Glide.with(getActivity()).load(R.mipmap.icon_voice_jz).into(cplayimg);
            // Clearing the icon means a repeated stop() has no icon to reset; that load then fails
            // inside the try and is ignored.
            cplayimg = null;
        } catch (Exception e)
        {
        }

        try
        {
            mPlayer.stop();
        } catch (Exception e)
        {
        }
        try
        {
            mPlayer.release();
        } catch (Exception e)
        {

        }


    }


    /**
     * Voice playback stops whenever the fragment reports that it is no longer visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
        {
            stop();
        }
    }


    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);


        Out.out("resultCode==" + resultCode);


        // Result code 55 adds one share to the item at "posion". The default of -1 means no
        // position was sent, so nothing changes.
        if (resultCode == 55)
        {
            //分享成功
            //转发
            int posion = data.getIntExtra("posion",-1);
            if (posion >= 0)
            {
                datas.get(posion).setShareNum(datas.get(posion).getShareNum() + 1);
                adapter.notifyItemChanged(posion);
            }
        }

        // Result code 213 drops every item by the same author as the item at "posion". For
        // example, authors A, B, A, C with posion 0 leave B, C.
        if (resultCode == 213)
        {

            int posion = data.getIntExtra("posion",0);

            //屏蔽 某人
            List<DtContentSingle> datas2 = new ArrayList<>();
            for (int i = 0;i < datas.size();i++)
            {
                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id()))
                {
                    datas2.add(datas.get(i));
                }
            }

            datas.clear();
            datas.addAll(datas2);
            adapter.notifyDataSetChanged();
        }

        // Result code 214 carries follow (gz), like (dz) and post updates for the item at
        // "posion"; a value of 0 in either extra means no change.
        if (resultCode == 214)
        {
            //关注
            //点赞
            //评论
            int posion = data.getIntExtra("posion",0);
            int gz = data.getIntExtra("gz",0);
            int dz = data.getIntExtra("dz",0);


            // Follow changes apply to every row by that author: gz 1 sets relationship "2", and
            // any other positive value sets "0".
            if (gz > 0)
            {
                for (int i = 0;i < datas.size();i++)
                {
                    if (datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id()))
                    {

                        if (gz == 1)
                        {
                            datas.get(i).getAuthor().setRelationship("2");

                        } else
                        {
                            datas.get(i).getAuthor().setRelationship("0");
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }

            if (dz > 0)
            {
                // dz 1 adds one like and marks the item liked; any other positive value removes
                // one like and clears the flag.
                if (dz == 1)
                {
                    int num = datas.get(posion).getLikesNum() + 1;
                    datas.get(posion).setLikesNum(num);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else
                {
                    int num = datas.get(posion).getLikesNum() - 1;
                    datas.get(posion).setLikesNum(num);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }
            }

            try
            {
                // Copies the comment and share counts from the returned "dt" extra. Any exception
                // here is logged and the rest of the result is kept.
                DtContentSingle discuss = (DtContentSingle) data.getSerializableExtra("dt");

                Out.out("dd==" + discuss.getCommentNum());

                if (discuss != null)
                {
                    datas.get(posion).setCommentNum(discuss.getCommentNum());
                    datas.get(posion).setShareNum(discuss.getShareNum());

                    adapter.notifyItemChanged(posion);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                Out.out("报错");
            }
        }

        // Result code 212 removes the single item at "posion".
        if (resultCode == 212)
        {
            int posion = data.getIntExtra("posion",0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        // The base class inflates the layout, and ButterKnife then fills the @BindView fields;
        // unbinder is kept so onDestroyView can undo the binding.
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }


    /**
     * Stops voice playback, releases the spare player and unbinds the views. After unbind the
     * bound fields are null, which is what the recyclerView null checks in the network callbacks
     * test for.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        stop();
        if (mMediaPlayer != null)
        {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        unbinder.unbind();
    }

    @Override
    public int getLayout()
    {
        return R.layout.recommend_fragment_layout;
    }

    /**
     * Receives RefreshUserInfoEvent on the main thread; the body is empty, so the event has no
     * effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent)
    {
    }
}
