/*
 * Shows a paged feed of nearby posts in a RecyclerView inside a NestedScrollView, with
 * pull-to-refresh and load-more. initView wires the list and its scroll listeners, and initData
 * attaches the adapter and makes sure a uid is stored before the first fetch. getRecommendNews
 * posts the page number and coordinates to the nearby endpoint and appends the results to the
 * shared datas list, which bindConvert renders row by row for text, image, video and voice posts.
 * play and stop drive one MediaPlayer for voice clips and swap the playing row's icon.
 * onActivityResult patches datas from result codes that detail screens send back.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.app.Activity;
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
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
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

public class NearbyNewsFragment extends BaseFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.netsv)
    NestedScrollView netsv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyNewsListAdapter adapter;
    /**
     * Page sent as "page" on each request; pull-to-refresh resets it to 1 and load-more increments
     * it before requesting, so ReTry re-asks for the same page.
     */
    int currentPage = 1;
    /**
     * Adapter index of the row picked for playback; the list scroll listener moves it and hands it
     * to adapter.setPlay, and bindConvert compares it against each video row.
     */
    int playPosition = 0;

    private SharedPreferences sp;
    /**
     * An empty string means no user id is stored yet under "uid" in the "ouyu" preferences, which
     * triggers a user info request before the feed loads.
     */
    String uid = "";


    @BindView(R.id.btn_reload)
    Button btnReload;

    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Created in initView and passed to every MyOkCallback, and onFailure posts through it, so
     * requests must only be issued after initView has run.
     */
    Handler handler;
    Handler hd = new Handler();

    Surface surface;

    /**
     * Icon of the voice row now playing; play stores it and stop restores its static image and
     * clears it.
     */
    ImageView cplayimg;

    public int lastVisibleItem,firstVisibleItem,visibleCount;

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }


    /**
     * Backing list for the adapter; additions, removals and edits here are followed by notify
     * calls so the rows redraw.
     */
    List<DtContentSingle> datas = new ArrayList<>();

    @Override
    public void initView() {
        // Captured by the scroll listener below, which reads first visible positions and attached
        // child views from it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh fires the onRefresh listener set in setListener, which resets the
                // page, clears the list and requests with flag 0; the list is shown again and the
                // error view hidden.
                refresh.autoRefresh();
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);
        mMediaPlayer = new MediaPlayer();

        // Nested scrolling is turned off so scroll handling is left to netsv, whose listener
        // drives the search bar and go-to-top button.
        recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // skips a relayout of itself on those changes.
        recyclerView.setHasFixedSize(true);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int bb = recyclerView.getBaseline();

                Out.out("bb==" + bb);

                if (mLayoutManager != null) {
                    // 获取可视的第一个view
                    View topView;
                    // Any row past the first at the top shows the search bar; back at position 0
                    // it is hidden.
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    Out.out("firstVisibleItem==" + firstVisibleItem);
                    if (firstVisibleItem > 0) {
                        NewsFragment.ShowSearch(1);
                    } else {
                        NewsFragment.ShowSearch(0);
                    }

                    // topView.getHeight() + topView.getTop() is how much of the top row is still
                    // visible, since getTop turns negative as the row scrolls off.
                    topView = mLayoutManager.findViewByPosition(firstVisibleItem);
                    if (topView != null) {
                        // Scrolling up moves playback to the next row once at most a third of the
                        // top row is visible: height 300 and top -220 leave 80, which is within
                        // 300 / 3 = 100, so playPosition becomes firstVisibleItem + 1; top -150
                        // leaves 150 and keeps the top row.
                        if (dy > 0) {//向上滑动
                            //判断是否播放
                            if (topView.getHeight() + topView.getTop() <= topView.getHeight() / 3) {
                                // With fewer than two attached children there is no next row to
                                // move to, so the listener returns without changing playPosition.
                                if (mLayoutManager.getChildCount() < 2)
                                    return;
                                if (playPosition == firstVisibleItem + 1) {

                                } else {
                                    // setPlay is only called when the target changes, so repeated
                                    // scroll events inside the same zone do not redraw the rows.
                                    playPosition = firstVisibleItem + 1;
                                    //刷新
                                    adapter.setPlay(playPosition);
                                }
                            } else {

                                if (playPosition == firstVisibleItem) {

                                } else {
                                    playPosition = firstVisibleItem;
                                    //刷新
                                    adapter.setPlay(playPosition);
                                }
                            }
                        }
                        // Scrolling down gives playback back to the top row once at least two
                        // thirds of it is visible: height 300 and top -50 leave 250, which meets
                        // 300 * 2 / 3 = 200, so playPosition becomes firstVisibleItem. The 1/3 and
                        // 2/3 thresholds differ, so a row between them keeps whichever position it
                        // already had.
                        if (dy < 0) {//向下滑动
                            //判断是否播放
                            if (topView.getHeight() + topView.getTop() >= topView.getHeight() * 2 / 3) {
                                if (mLayoutManager.getChildCount() < 2)
                                    return;
                                if (playPosition == firstVisibleItem) {

                                } else {
                                    playPosition = firstVisibleItem;
                                    //刷新
                                    adapter.setPlay(playPosition);
                                }
                            } else {
                                if (playPosition == firstVisibleItem + 1) {

                                } else {
                                    playPosition = firstVisibleItem + 1;
                                    adapter.setPlay(playPosition);
                                }
                            }
                        }
                    }
                }
            }
        });
        handler = new Handler();
        netsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is in pixels; above 150 the search bar and go-to-top button are shown,
                // at 150 or less both are hidden, which is also where gobakTop ends up.
                if (scrollY > 150) {
                    //显示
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


        // Reports the privacy policy grant to MobSDK before any share flow that uses it can run.
        MobSDK.submitPolicyGrantResult(true,null);

        // convert is routed to bindConvert with the holder's position, which the row listeners
        // capture for detail screens and result codes.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper,item,helper.getPosition());
            }
        };

        recyclerView.setAdapter(adapter);


        // Keeps the preferences in sp so the user info callback can write uid back to the same
        // "ouyu" file.
        uid = (sp = getActivity().getSharedPreferences("ouyu", Activity.MODE_PRIVATE)).getString("uid", "");


        // With no stored uid, user info is fetched and saved first and only then is the first page
        // requested; if parsing that response throws, the trace is printed and no feed request is
        // made.
        if (TextUtils.isEmpty(uid)) {
            //未登录
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) getActivity(), getActivity(),handler) {
                @Override
                public void SucessResponse(String response) {
                    super.SucessResponse(response);
                    try {
                        UserInfoBean bbean = new Gson().fromJson(response, UserInfoBean.class);
                        MyApplication.getInstance().setDataBean(bbean.getData());
                        uid = bbean.getData().getUser_id();
                        //保存
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", uid);
                        editor.putString("isvip", bbean.getData().getIsPaid());
                        // commit writes synchronously, so uid and isvip are on disk before the
                        // feed request starts.
                        editor.commit();
                        getRecommendNews(-1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            getRecommendNews(-1);
        }

    }


    /**
     * flag tells which gesture started the request: -1 for the first load from initData, 0 for
     * pull-to-refresh and 1 for load-more, and it decides which refresh animation to finish. The
     * getWd and getJd values of MyApplication are sent as lat and lng.
     */
    final void getRecommendNews(final int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + currentPage);
        map.put("lat", "" + MyApplication.getInstance().getWd());
        map.put("lng", "" + MyApplication.getInstance().getJd());
        OkUtils.PostOk("/essay/nearbyList", map, new MyOkCallback((MainActivity) getActivity(), getActivity(),handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // recyclerView is null once ButterKnife has unbound the views in onDestroyView, so
                // a response arriving after the view is gone is dropped.
                if (recyclerView == null) {
                    return;
                }
                DtShowListInfo dbean = new Gson().fromJson(response, DtShowListInfo.class);
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                // Results are appended: on refresh datas was already cleared, so this gives page 1
                // alone, and on load-more the new page lands below the rows already shown.
                datas.addAll(dbean.getData().getList());
                // The check is on the whole list, so an empty load-more page keeps the existing
                // rows visible; only a completely empty list shows rlNodatareturn.
                if (datas.size() > 0) {
                    Out.out("我请求的数量==" + datas.size());
                    recyclerView.setVisibility(View.VISIBLE);
                    rlNodatareturn.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    //显示没有数据的视图
                    recyclerView.setVisibility(View.GONE);
                    rlNodatareturn.setVisibility(View.VISIBLE);
                }
                //刷新或者加载
                if (flag == 0) {
                    // The 300 argument delays closing the header by 300 ms; flag -1 closes nothing
                    // because the first load is not started through the refresh layout.
                    refresh.finishRefresh(300);
                } else if (flag == 1) {
                    refresh.finishLoadmore(300);
                }
                if (flag==0||flag==-1){
                    if (datas.size()==0){
                        rlNodatareturn.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // The view changes are posted through handler, which was created on the main
                // thread in initView, so they run there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // refresh is null after unbind, so a failure arriving after the view is
                        // destroyed is ignored.
                        if (refresh == null) {
                            return;
                        }
                        if (flag == 0) {
                            refresh.finishRefresh(300);
                        } else if (flag == 1) {
                            refresh.finishLoadmore(300);
                        }
                        // Any failure hides the list and shows rlNodata with its reload button,
                        // even when earlier pages were already loaded.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Repeats the request with the same flag and the current page, so the right
                // refresh animation is finished when it completes.
                getRecommendNews(flag);
            }
        });
    }


    /**
     * Fills nickname, time and content on the other BaseViewHolder type from a NewsListBean entry;
     * the getLocation and getResources results are not kept.
     */
    private void BindConver(com.fendevik.ouyu.adapter.BaseViewHolder helper, NewsListBean.DataBean.ListBean bean) {
        NewsListBean.DataBean.ListBean.AuthorBean authorBean = bean.getAuthor();
        bean.getLocation();
        bean.getResources();
        String timestamp = bean.getTimestamp();
        String content = bean.getContent();
        helper.setText(R.id.tv_nickname, authorBean.getNickname());
        helper.setText(R.id.tv_time, timestamp);
        helper.setText(R.id.tv_content, content);
    }

    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Voice playback is stopped and the list cleared and redrawn before the request,
                // so the old rows disappear at once and the new page 1 replaces them.
                stop();
                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                getRecommendNews(0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                currentPage = currentPage + 1;
                // The page is incremented before stop and the request, so a load-more response is
                // page currentPage and is appended by getRecommendNews.
                stop();
                getRecommendNews(1);
            }
        });

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any voice clip before leaving for the search screen.
                stop();
                Intent tutu = new Intent(getActivity(), SearchTopicOrPersonActivity.class);
                getActivity().startActivity(tutu);
            }
        });


    }


    /**
     * Called for each row with the adapter item and holder position. Each view is looked up,
     * listeners capturing the post and position are set, and then the row branches on
     * getMediaType: 0 no media, 1 images, 2 video, 3 voice. Rows are recycled, so for types 0 to 3
     * every branch sets the visibility of rl_vedio, vpp, ll_imgshows, ll_imgshows2 and rl_pplay,
     * and no row keeps another post's media views.
     */
    private void bindConvert(BaseViewHolder helper, Object o, int position) {
        LinearLayout ll_itemcontent = helper.getView(R.id.ll_itemcontent);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        TextView tv_time = helper.getView(R.id.tv_time);
        EllipsisTextView tv_content = helper.getView(R.id.tv_content);
        TextView tx_topic = helper.getView(R.id.tx_topic);
        TextView tx_address = helper.getView(R.id.tx_address);
        TextView tx_juli = helper.getView(R.id.tx_juli);
        TextView tv_likecount = helper.getView(R.id.tv_likecount);
        TextView tv_plcount = helper.getView(R.id.tv_plcount);
        TextView tv_share_count = helper.getView(R.id.tv_share_count);
        ImageView iv_more_jt = helper.getView(R.id.iv_more_jt);
        LinearLayout ll_like = helper.getView(R.id.ll_like);
        MyViewPager_NoScroll vpp = helper.getView(R.id.vpp);
        LinearLayout ll_imgshows = helper.getView(R.id.ll_imgshows);
        RelativeLayout ll_imgshows2 = helper.getView(R.id.ll_imgshows2);
        RelativeLayout rl_location = helper.getView(R.id.rl_location);
        RelativeLayout rl_pplay = helper.getView(R.id.rl_pplay);
        ImageView im_iconvoice = helper.getView(R.id.im_iconvoice);
        TextView tv_voice_time = helper.getView(R.id.tv_voice_time);
        LinearLayout rl_seemore = helper.getView(R.id.rl_seemore);
        TextView tx_syimgcount = helper.getView(R.id.tx_syimgcount);
        RelativeLayout rl_moindexshow = helper.getView(R.id.rl_moindexshow);
        TextureView item_video_root_fl = helper.getView(R.id.item_video_root_fl);
        RelativeLayout rv_img1 = helper.getView(R.id.rv_img1);
        RelativeLayout rv_img2 = helper.getView(R.id.rv_img2);
        RelativeLayout rv_img3 = helper.getView(R.id.rv_img3);
        RelativeLayout rv_img4 = helper.getView(R.id.rv_img4);
        RelativeLayout rv_img5 = helper.getView(R.id.rv_img5);
        ImageView iv_index1 = helper.getView(R.id.iv_index1);
        ImageView iv_index2 = helper.getView(R.id.iv_index2);
        ImageView iv_index3 = helper.getView(R.id.iv_index3);
        ImageView iv_index4 = helper.getView(R.id.iv_index4);
        ImageView iv_index5 = helper.getView(R.id.iv_index5);
        RelativeLayout rl_fhs = helper.getView(R.id.rl_fhs);
        ImageView iv_islike = helper.getView(R.id.iv_islike);
        ImageView iv_operate = helper.getView(R.id.iv_operate);
        // Five thumbnail slots and their image views, matched by index; index 0 is also the
        // starting point of the rl_fhs highlight.
        RelativeLayout[] rvshowimgs = {rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};
        ImageView[] imgqs = {iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};

        RelativeLayout rl_vedio = helper.getView(R.id.rl_vedio);
        ImageView iv_spsnt = helper.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = helper.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = helper.getView(R.id.iv_bofangicon);
        LinearLayout ll_discuss = helper.getView(R.id.ll_discuss);
        LinearLayout ll_share = helper.getView(R.id.ll_share);


        // Adapter items come from datas, a list of DtContentSingle, so the cast holds for every
        // row.
        DtContentSingle dtContentSingle = (DtContentSingle) o;

        //分享
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap and kept in shareShowDialog; picking a
                // channel dismisses it and passes the row position, the post and the channel name
                // to ShareDynamicUtils.
                shareShowDialog = new ShareShowDialog(getActivity());
                //分享动态
                shareShowDialog.iShareShowSelect = name -> {
                    shareShowDialog.dismiss();
                    ShareDynamicUtils.getInstance().share(position, dtContentSingle, name, getActivity());
                };
                new XPopup.Builder(getActivity()).asCustom(shareShowDialog).show();
            }
        });
        //评论
        ll_discuss.setOnClickListener(new NewsDetailsShowClickListener(NearbyNewsFragment.this, dtContentSingle, position));

        // All five thumbnail slots start hidden so a recycled row does not show an earlier post's
        // thumbnails; the multi-image branch shows only slots that have a path.
        for (int i = 0; i < rvshowimgs.length; i++) {
            rvshowimgs[i].setVisibility(View.INVISIBLE);
        }


        ll_itemcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cc = new Intent(getActivity(), NewsDetailsActivity.class);
                // The row index travels as "posion" and the post as "data", the same key names
                // that onActivityResult reads back.
                cc.putExtra("posion", position);
                cc.putExtra("data", dtContentSingle);
                getActivity().startActivity(cc);
            }
        });

        //更多
        iv_operate.setOnClickListener(new NearbyNewsFragment$13(NearbyNewsFragment.this, dtContentSingle, position));


        // The heart icon follows isLiked, so a result code 214 that flips the liked flag redraws
        // the right icon through notifyItemChanged.
        if (dtContentSingle.isLiked()) {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }

        // A like changed on another screen comes back through result 214 with dz.
        ll_like.setOnClickListener(new NearbyNewsFragment$14(NearbyNewsFragment.this, dtContentSingle, tv_likecount, iv_islike));


        // Counts are built as strings because TextView.setText(int) would treat an int as a string
        // resource id.
        tv_likecount.setText("" + dtContentSingle.getLikesNum());
        tv_plcount.setText("" + dtContentSingle.getCommentNum());
        tv_share_count.setText("" + dtContentSingle.getShareNum());
        tv_nickname.setText(dtContentSingle.getAuthor().getNickname());
        tv_content.setText(dtContentSingle.getContent());
        tv_time.setText(dtContentSingle.getTimestamp());

        try {
            // Any exception while setting the ellipsis listener is ignored and the row still
            // binds.
            tv_content.setOnEllipsisListener(new NearbyNewsFragment$15(NearbyNewsFragment.this, rl_seemore, tv_content, iv_more_jt));
        } catch (Exception e) {

        }


        Glide.with(getActivity()).load(dtContentSingle.getAuthor().getAvatar()).into(iv_avatar);
        iv_avatar.setOnClickListener(new NearbyNewsFragment$16(NearbyNewsFragment.this, dtContentSingle, position));

        try {
            // Only the first topic is shown, prefixed with "#"; a null topic list throws inside
            // the try and the catch hides the topic label.
            if (dtContentSingle.getTopics().size() > 0) {
                tx_topic.setVisibility(View.VISIBLE);
                tx_topic.setText("#" + dtContentSingle.getTopics().get(0).getTitle());
                tx_topic.setOnClickListener(new NearbyNewsFragment$17(NearbyNewsFragment.this, dtContentSingle));

            } else {
                tx_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tx_topic.setVisibility(View.GONE);
        }


        // A post with no resources, or a null list that throws here, hides the pager and both
        // thumbnail rows before the media type branch runs.
        try {
            if (dtContentSingle.getResources().size() <= 0) {
                vpp.setVisibility(View.GONE);
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vpp.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
        }


        if (dtContentSingle.getMediaType() == 0) {
            //无资源文件
            //没有添加任何图片
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);

        } else if (dtContentSingle.getMediaType() == 1) {
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.VISIBLE);
            //图片
            RequestOptions.bitmapTransform(new RoundedCorners(10));
            // This local datas hides the field inside the image branch, so every datas in this
            // branch is this post's resources, not the feed list.
            List<DtResources> datas = new ArrayList<>();
            datas.addAll(dtContentSingle.getResources());
            List<ImageView> imageViews = new ArrayList<ImageView>();
            //点击图片列表
            ArrayList<String> tplj = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                tplj.add(datas.get(i).getMediaPath());
            }

            // One rounded ImageView per image feeds the pager, so page i shows resource i.
            for (int i = 0; i < datas.size(); i++) {
                ImageView img = new ImageView(getActivity());
                Glide.with(getActivity()).load(datas.get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(img);
                imageViews.add(img);
            }


            vpp.setAdapter(new MyViewPagerAdapter(imageViews));
            final MyViewPager_NoScroll vpp2 = vpp;
            // Tells a tap from a swipe: ACTION_DOWN records the point, and ACTION_UP within 50 px
            // on both axes opens PhotoDialog at the current page. Down at (100,200) and up at
            // (130,220) move 30 and 20, a tap; up at (200,200) moves 100, a swipe with no dialog.
            // Returning false leaves the events to the ViewPager so paging still works.
            vpp.setOnTouchListener(new View.OnTouchListener() {
                float startX, startY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX = (int) event.getX();
                            startY = (int) event.getY();

                            break;
                        case MotionEvent.ACTION_UP:
                            int endX = (int) event.getX();
                            int endY = (int) event.getY();
                            if (Math.abs(endX - startX) < 50 && Math.abs(endY - startY) < 50) {
                                //点击图片

                                ArrayList<String> arlit = new ArrayList<>();
                                arlit.addAll(tplj);
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("currentPostion", vpp2.getCurrentItem());
                                bundle2.putStringArrayList("imageData", tplj);
                                //停止语音播放
                                stop();
                                PhotoDialog photoDialog = new PhotoDialog();
                                photoDialog.setArguments(bundle2);
                                photoDialog.show(getActivity().getSupportFragmentManager(), "");

                            }
                            break;
                        default:
                            break;
                    }

                    return false;
                }


            });


            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // X of the slot the highlight was last moved to, starting at the first thumbnail,
                // so each animation runs from the previous slot to the new one.
                float startX = rvshowimgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    try {


                        // Slides rl_fhs horizontally to the selected thumbnail in 200 ms and
                        // fillAfter keeps it there. Selecting page 6 or later indexes past the
                        // five slots and throws, and the catch leaves the highlight where it was.
                        Animation animation = new TranslateAnimation(startX, rvshowimgs[i].getX(), rl_fhs.getY(), rl_fhs.getY());
                        startX = rvshowimgs[i].getX();
                        animation.setDuration(200);
                        animation.setRepeatCount(0);
                        animation.setFillAfter(true);
                        rl_fhs.startAnimation(animation);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            rl_vedio.setVisibility(View.GONE);
            // Thumbnails appear only for two or more images. For 3 images, slots 0 to 2 get a
            // picture and a tap that jumps the pager to that page, while datas.get(3) and
            // datas.get(4) throw and the catch keeps those slots invisible.
            if (datas.size() > 1) {
                ll_imgshows.setVisibility(View.VISIBLE);
                ll_imgshows2.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    try {
                        if (!TextUtils.isEmpty(datas.get(i).getMediaPath())) {
                            // The highlight is reset to the first slot on each bind, matching the
                            // pager, which starts at page 0 after setAdapter.
                            rl_fhs.setX(rvshowimgs[0].getX());
                            rvshowimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(datas.get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(imgqs[i]);
                            final int index = i;
                            rvshowimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    vpp.setCurrentItem(index);
                                }
                            });

                        } else {
                            rvshowimgs[i].setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        rvshowimgs[i].setVisibility(View.INVISIBLE);
                    }

                }
                // With more than five images a badge shows the rest: 8 images show "+3".
                if (datas.size() > 5) {
                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+" + (datas.size() - 5));
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }
            } else {
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }


            rl_pplay.setVisibility(View.GONE);

        } else if (dtContentSingle.getMediaType() == 2) {
            //视频
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            rl_vedio.setVisibility(View.VISIBLE);



            // The TextureView stays hidden, so a video row only shows its preview image and the
            // play icon.
            item_video_root_fl.setVisibility(View.GONE);

            int width;
            int height;
            // A missing or non-numeric width or height falls back to 0; with both at 0, 0 >= 0
            // picks the landscape layout.
            try {
                width = Integer.parseInt(dtContentSingle.getResources().get(0).getWidth());
            } catch (Exception e) {
                width = 0;
            }
            try {
                height = Integer.parseInt(dtContentSingle.getResources().get(0).getHeight());
            } catch (Exception e) {
                height = 0;
            }

            // Width at least height uses iv_spsnt fixed at 240 x 140 dp; taller media such as 1080
            // x 1920 uses iv_spsnt2 at its layout size.
            if (width >= height) {
                iv_spsnt.setVisibility(View.VISIBLE);
                iv_spsnt2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams bb = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                bb.width = DensityUtils.dp2px(getActivity(), 240);
                bb.height = DensityUtils.dp2px(getActivity(), 140);
                iv_spsnt.setLayoutParams(bb);
                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt);
            } else {
                //显示2
                iv_spsnt.setVisibility(View.GONE);
                iv_spsnt2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt2);
            }

            iv_bofangicon.setVisibility(View.VISIBLE);

            item_video_root_fl.setVisibility(View.GONE);

            // Tapping the video area only stops a voice clip that may be playing.
            helper.getView(R.id.rl_vedio).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //停止播放
                    stop();
                }
            });


            // Here datas is the feed field again; the bounds check keeps get from throwing, and a
            // match only logs that this row is the one selected for playback.
            if (playPosition < datas.size() && datas.get(playPosition).getId().equals(dtContentSingle.getId())) {
                Out.out("播放视频==BBB");
            }

        } else if (dtContentSingle.getMediaType() == 3) {
            //语音
            rl_vedio.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            // The duration is shown as given with an "s" suffix, and a tap plays the first
            // resource's path while passing this row's icon so play can animate it.
            tv_voice_time.setText(dtContentSingle.getResources().get(0).getDuration() + "s");
            rl_pplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    play(dtContentSingle.getResources().get(0).getMediaPath(), im_iconvoice);
                }
            });
        }

        try {
            // A null location throws inside the try and the catch hides the location row.
            if (!TextUtils.isEmpty(dtContentSingle.getLocation().getAddress())) {
                rl_location.setVisibility(View.VISIBLE);
                tx_address.setText(dtContentSingle.getLocation().getAddress());
                tx_address.setOnClickListener(new NearbyNewsFragment$23(NearbyNewsFragment.this, dtContentSingle));
                // Distance is blanked when empty or exactly "0" and otherwise shown as the server
                // sent it.
                if (TextUtils.isEmpty(dtContentSingle.getLocation().getDistance())) {
                    tx_juli.setText("");
                } else if (dtContentSingle.getLocation().getDistance().equals("0")) {
                    tx_juli.setText("");
                } else {
                    tx_juli.setText("" + dtContentSingle.getLocation().getDistance());
                }
            } else {
                rl_location.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            rl_location.setVisibility(View.GONE);
        }


    }


    /**
     * Set in onCreateView and used in onDestroyView to unbind the views.
     */
    Unbinder unbinder;
    /**
     * Created in initView and released in onDestroyView; voice clips play through mPlayer instead.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Player of the current voice clip; play replaces it each time and stop releases it without
     * clearing the reference, which is why stop wraps each call in its own try.
     */
    MediaPlayer mPlayer;

    /**
     * Each call stops any current playback and creates a new MediaPlayer. prepareAsync() prepares
     * in the background and start() runs once the source is ready. IOException releases the player
     * and leaves the icon unchanged.
     */
    final void play(String url, ImageView cplayimg) {
        // Releases the previous player and restores the previous row's icon before the new clip
        // starts, so only one clip plays at a time.
        stop();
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
            // Remembering the icon lets stop restore it when playback ends, is stopped or another
            // clip starts.
            this.cplayimg = cplayimg;
            Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(cplayimg);
            //播放完成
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

    final void stop() {
        try {
            // When no icon is held or the fragment has no activity this call throws and the catch
            // skips it.
            Glide.with(getActivity()).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg = null;
        } catch (Exception e) {

        }

        // stop and release sit in separate try blocks so release still runs when stop throws, such
        // as on a player that is already released.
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
        // Hiding the page stops voice playback. Showing it re-reads uid and fetches user info when
        // none is stored; this path saves only uid and does not load the feed, and exceptions such
        // as a missing activity are ignored.
        if (!isVisibleToUser) {
            stop();
        } else {
            try {
                uid = (sp = getActivity().getSharedPreferences("ouyu", Activity.MODE_PRIVATE)).getString("uid", "");
                if (TextUtils.isEmpty(uid)) {
                    //未登录
                    OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) getActivity(), getActivity(),handler) {
                        @Override
                        public void SucessResponse(String response) {
                            super.SucessResponse(response);
                            try {
                                UserInfoBean bbean = new Gson().fromJson(response, UserInfoBean.class);
                                MyApplication.getInstance().setDataBean(bbean.getData());
                                uid = bbean.getData().getUser_id();
                                //保存
                                SharedPreferences.Editor editor = sp.edit();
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

    public void gobakTop() {
        // Scrolls netsv to the top; its scroll listener then hides the search bar and go-to-top
        // button once scrollY is 150 or less.
        netsv.smoothScrollTo(0, 0);
    }


    ShareShowDialog shareShowDialog;

    ShareImgShowDialog shareImgShowDialog;

    NewsMoreDialog newsMoreDialog;


    NewsFragment nn;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode selects the action; requestCode is not checked, and "posion" is the row
        // index that bindConvert put into its intents.
        super.onActivityResult(requestCode, resultCode, data);


        Out.out("resultCode==" + resultCode);

        // Result 55 adds one share to the row; the -1 default means no index was sent, and that
        // case is skipped.
        if (resultCode == 55) {
            int posin = data.getIntExtra("posion", -1);
            if (posin >= 0) {
                //刷新
                datas.get(posin).setShareNum(datas.get(posin).getShareNum() + 1);
                adapter.notifyItemChanged(posin);
            }
        }


        // Result 213 keeps only posts whose author id differs from that of the post at posion:
        // authors A, B, A with posion 0 leave just B. A new list is built and copied back so
        // positions are not shifted while looping.
        if (resultCode == 213) {
            //移除该作者的所有动态
            int posion = data.getIntExtra("posion", 0);
            List<DtContentSingle> newDatas = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                    newDatas.add(datas.get(i));
                }
            }
            this.datas.clear();
            this.datas.addAll(newDatas);
            adapter.notifyDataSetChanged();

        }

        // Result 214 can carry three updates. gz 1 sets relationship "2" on every post by that
        // author, any other positive gz sets "0", and 0 leaves it. dz 1 adds a like and marks it
        // liked, any other positive dz removes one and unmarks it. A "dt" post then overwrites the
        // comment and share counts.
        if (resultCode == 214) {
            int posion = data.getIntExtra("posion", 0);
            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);
            if (gz > 0) {
                //关注状态需要更新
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
                //点赞发生了改变
                //刷新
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

            try {
                // Any exception while reading the "dt" post is printed and the earlier follow and
                // like updates are kept.
                DtContentSingle db = (DtContentSingle) data.getSerializableExtra("dt");
                Out.out("dd==" + db.getCommentNum());
                if (db != null) {
                    datas.get(posion).setCommentNum(db.getCommentNum());
                    datas.get(posion).setShareNum(db.getShareNum());
                    adapter.notifyItemChanged(posion);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Out.out("报错");
            }


        }

        //删除
        if (resultCode == 212) {
            // Result 212 removes the post at posion, defaulting to the first row when no index was
            // sent.
            int posion = data.getIntExtra("posion", 0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to rootView and keeps the Unbinder so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is what the null checks in the request callbacks
        // test for late responses.
        unbinder.unbind();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Leaving the screen stops any voice clip; errors from stop are ignored.
            stop();
        } catch (Exception e) {

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent msg) {
        Out.out("EventBus===name = " + msg.name);
        // Runs on the main thread; any event whose name contains "stopvice" stops voice playback.
        if (msg.name.contains("stopvice")) {
            //停止播放
            stop();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent mxs) {

    }

}
