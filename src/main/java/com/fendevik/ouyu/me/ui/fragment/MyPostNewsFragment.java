/*
 * Loads posts from the "/user/dynamic" endpoint page by page into a RecyclerView with
 * pull-to-refresh and load-more, after making sure a uid is cached in the "ouyu" preferences. Each
 * row is bound by bindConvert from a DtContentSingle in the shared datas list, and its layout
 * depends on media type: text only, an image pager with a thumbnail strip, a video preview that
 * opens the detail screen, or a voice clip. While the list scrolls, the fragment picks which row
 * the adapter should play through setPlay. Voice clips go through one MediaPlayer held in mPlayer,
 * which play and stop share, so stop runs before refreshes, page loads, the photo viewer, the
 * video screen, hiding and view teardown. Result codes delivered to onActivityResult patch counts
 * or relationships in datas, or remove rows from it.
 */
package com.fendevik.ouyu.me.ui.fragment;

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
import android.widget.Toast;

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
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.TopicInfo;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.news.ui.fragment.NewsFragment;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.fendevik.ouyu.view.NewsMoreForMySendDialog;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostNewsFragment
    extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Shown in place of the list when a request fails while datas is empty, or when the user-info
     * lookup fails; any successful page hides it again.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @BindView(R.id.netsv)
    NestedScrollView netsv;

    @BindView(R.id.tx_noinfo)
    TextView txNoinfo;

    @BindView(R.id.btn_reload)
    Button btnReload;

    /**
     * Empty-result view: shown only when a first-load or pull-to-refresh reply succeeds with zero
     * posts; a load-more success never shows it.
     */
    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;

    /**
     * 1-based page number sent as "page"; reload, refresh and sxgz reset it to 1, and load-more
     * raises it by one before its request.
     */
    int currentPage = 1;

    /**
     * Read from preferences in initData, or filled from the user-info reply when the cache is
     * empty; the page request itself does not send it.
     */
    private String uid = "";

    private String userid;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;
    /**
     * Adapter position last passed to adapter.setPlay by the scroll listener; comparing against it
     * keeps setPlay from firing again for the same row. It starts at 0, the first row.
     */
    int playPosition = 0;
    /**
     * Created at the end of initView. Request callbacks receive it, and the failure path and share
     * wiring post through it, so requests need initView to have run first.
     */
    Handler hd;
    @BindView(R.id.rl_nosarchdata)
    RelativeLayout rlNosarchdata;
    Surface surface;
    /**
     * Replaced on each share tap, so only the dialog opened last stays referenced here.
     */
    ShareShowDialog shareShowDialog;
    ShareImgShowDialog shareImgShowDialog;
    private SharedPreferences sp;
    Unbinder unbinder;
    /**
     * Created in initView and released in onDestroyView; voice playback itself uses mPlayer, not
     * this player.
     */
    MediaPlayer mMediaPlayer;
    NewsFragment nn;

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void initView() {

        // Vertical layout manager, also captured by the scroll listener to find the first visible
        // row and its view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        rlSearch.setVisibility(View.GONE);

        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts paging from page one, and flag -1 marks the request as a first load.
                currentPage = 1;
                datas.clear();
                getRecommendNews(-1);
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        mMediaPlayer = new MediaPlayer();

        // Changes in adapter content don't change the RecyclerView's own size, so item updates
        // skip a full relayout of the list.
        recyclerView.setHasFixedSize(true);
        // 关掉嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);

        //监控用户滚动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Chooses the row to play from the bottom edge of the first visible row, with a
            // different threshold per direction so the choice doesn't flip back and forth at one
            // point. Scrolling down (dy > 0), the next row takes over once the first row's bottom
            // has risen into the top third of that row's height. Scrolling up (dy < 0), the first
            // row takes back over once its bottom is at two thirds of its height or lower.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getBaseline();
                if (mLayoutManager != null) {
                    int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                    Out.out("firstVisibleItem==" + firstVisiblePosition);
                    // Runs on every scroll event: it passes 1 to NewsFragment.ShowSearch once row
                    // 0 has scrolled out of view, and 0 while row 0 is still the first visible
                    // row.
                    if (firstVisiblePosition > 0) {
                        NewsFragment.ShowSearch(1);
                    } else {
                        NewsFragment.ShowSearch(0);
                    }

                    View child = mLayoutManager.findViewByPosition(firstVisiblePosition);
                    if (child != null) {
                        if (dy > 0) {
                            // Example: for a 600 px row with its top at -450, the bottom sits at
                            // 150, which is within 200 (a third), so row first+1 is chosen. With
                            // its top at -300, the bottom is at 300 and the first row stays
                            // chosen.
                            if (child.getTop() + child.getHeight() <= child.getHeight() / 3) {
                                // With fewer than two rows attached there is no next row to hand
                                // playback to, so nothing changes.
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                // Returning when the row is already chosen means setPlay is called
                                // once per change rather than once per scroll event.
                                if (playPosition == firstVisiblePosition + 1) {
                                    return;
                                }
                                playPosition = firstVisiblePosition + 1;
                                adapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisiblePosition) {
                                    return;
                                }
                                playPosition = firstVisiblePosition;
                                adapter.setPlay(playPosition);
                            }
                        }
                        if (dy < 0) {
                            // Example: for a 600 px row the bottom must be at 400 or more. A top
                            // at -150 gives 450, so the first visible row is chosen; a top at -250
                            // gives 350, so the row below it is chosen.
                            if (child.getTop() + child.getHeight() >= child.getHeight() * 2 / 3) {
                                // The same two-row check guards this branch too, so with a single
                                // attached row playPosition keeps its value.
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                if (playPosition == firstVisiblePosition) {
                                    return;
                                }
                                playPosition = firstVisiblePosition;
                                adapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisiblePosition + 1) {
                                    return;
                                }
                                playPosition = firstVisiblePosition + 1;
                                adapter.setPlay(playPosition);
                            }
                        }
                    }
                }
            }
        });

        // The Handler is built here, after the listeners, and before any request that initData
        // sends.
        hd = new Handler();

    }

    @Override
    public void initData() {

        // Reports the policy grant to MobSDK as accepted each time the data is initialised.
        MobSDK.submitPolicyGrantResult(true, null);


        // Each bind goes to bindConvert with the holder's position at bind time. Listeners built
        // there capture that number, and result handling later uses it as an index into datas.
        adapter = new MyNewsListAdapter(R.layout.news_item_layoutformysend, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);

        sp = getActivity().getSharedPreferences("ouyu",
                Context.MODE_PRIVATE);
        // The uid is cached in the "ouyu" preferences. When it is missing, the user info is
        // fetched first, and the uid and the isvip flag are stored before the first page is
        // requested. A parse failure there is printed and the no-data view with its reload button
        // is shown.
        uid = sp.getString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            OkUtils.PostOk("/user/userinfo", null,
                    new MyOkCallback((BaseActivity) getActivity(), getActivity(), hd) {
                        @Override
                        public void SucessResponse(String response) {
                            super.SucessResponse(response);
                            try {
                                Gson gson = new Gson();
                                UserInfoBean userInfoBeans = gson.fromJson(response,
                                        UserInfoBean.class);
                                uid = userInfoBeans.getData().getUser_id();

                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("uid", uid);
                                editor.putString("isvip", userInfoBeans.getData().getIsPaid());
                                editor.commit();
                                getRecommendNews(-1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            getRecommendNews(-1);
        }

    }

    MyNewsListAdapter adapter;
    /**
     * The one list behind the adapter. getRecommendNews appends pages to it or replaces it, and
     * onActivityResult edits or removes entries at the position a screen sends back, so positions
     * always index into this list.
     */
    List<DtContentSingle> datas = new ArrayList<>();

    /**
     * The flag says who asked for the page: -1 is the first load or the reload button, 0 is
     * pull-to-refresh, and 1 is load-more. Only 0 and 1 close the refresh header or footer. A
     * load-more success appends to datas; any other success replaces it, so two first-page loads
     * in flight (this list's own and the "me" tab's refresh on resume) leave one copy.
     */
    final void getRecommendNews(int flag) {
        // lat comes from getWd and lng from getJd on the application instance, sent as strings;
        // page is the current 1-based page.
        HashMap<String, String> params = new HashMap<>();
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());
        params.put("page", "" + currentPage);
        Out.out("我的动态传参：" + params);
        // The callback receives the hosting activity cast to BaseActivity, so the fragment must be
        // attached to one when a request starts.
        OkUtils.PostOk("/user/dynamic", params, new MyOkCallback((BaseActivity) getActivity(), getActivity(), hd) {

            @Override
            public void onFailure(Call call, final IOException e) {
                super.onFailure(call, e);
                // ButterKnife's unbind in onDestroyView nulls the bound views, so a reply that
                // arrives after the view is gone stops here.
                if (refresh == null) {
                    return;
                }
                if (flag == 0) {
                    refresh.finishRefresh(300);
                } else if (flag == 1) {
                    refresh.finishLoadmore(300);
                }
                // An empty list is swapped for the no-network view through the handler, so the change
                // runs on the handler's thread.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        if (datas.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // Same late-reply guard as the failure path, checked before any view is touched.
                if (recyclerView == null) {
                    return;
                }

                DtShowListInfo dtShowListInfo = new Gson().fromJson(response, DtShowListInfo.class);
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                if (flag != 1) {
                    datas.clear();
                }
                datas.addAll(dtShowListInfo.getData().getList());
                Out.out("我请求的数量==" + datas.size());
                adapter.notifyDataSetChanged();
                if (flag == 0) {
                    refresh.finishRefresh(300);
                } else if (flag == 1) {
                    refresh.finishLoadmore(300);
                }
                // The empty-result view is hidden first and shown again only for an empty first
                // page. For example, a refresh that returns zero posts shows it, while a load-more
                // that returns zero leaves the rows already loaded on screen.
                rlNodatareturn.setVisibility(View.GONE);
                if (flag == 0 || flag == -1) {
                    if (datas.size() == 0) {
                        rlNodatareturn.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same flag, and since currentPage has not moved, it asks for
                // the same page.
                getRecommendNews(flag);
            }
        });

    }

    private void BindConver(BaseViewHolder helper, NewsListBean.DataBean.ListBean listBean) {
        NewsListBean.DataBean.ListBean.AuthorBean authorBean = listBean.getAuthor();
        listBean.getLocation();
        listBean.getResources();

        String timestamp = listBean.getTimestamp();
        String content = listBean.getContent();
        helper.setText(R.id.tv_nickname, authorBean.getNickname());
        helper.setText(R.id.tv_time, timestamp);
        helper.setText(R.id.tv_content, content);
    }

    @Override
    public void setListener() {
        // Pull-to-refresh empties the list on screen at once and stops any voice clip before
        // asking for page one with flag 0.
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
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more stops audio and advances the page before requesting with flag 1, so
                // the reply is appended after the rows already in datas.
                stop();
                currentPage += 1;
                getRecommendNews(1);
            }
        });
    }

    NewsMoreForMySendDialog newsMoreDialog;

    /**
     * Binds one post row. Rows are recycled, so views are looked up on each bind and visibility is
     * set for both outcomes of each check. The position is captured by the listeners, so it refers
     * to the row's index in datas as it stood at this bind.
     */
    private void bindConvert(BaseViewHolder helper,
                             Object item, int position) {
        LinearLayout ll_itemcontent = helper.getView(R.id.ll_itemcontent);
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

        TextureView item_video_root_fl = helper.getView(R.id.item_video_root_fl);
        RelativeLayout rl_moindexshow = helper.getView(R.id.rl_moindexshow);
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
        // Thumbnail slots and their image views in matching order: index i of one pairs with index
        // i of the other, with room for five images.
        RelativeLayout[] rlshowimgs = {rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};
        ImageView[] indexs = {iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};
        RelativeLayout rl_vedio = helper.getView(R.id.rl_vedio);
        ImageView iv_spsnt = helper.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = helper.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = helper.getView(R.id.iv_bofangicon);
        LinearLayout ll_discuss = helper.getView(R.id.ll_discuss);
        TextView tx_ispublic = helper.getView(R.id.tx_ispublic);

        TextView tv_go_top = helper.getView(R.id.tv_go_top);
        LinearLayout ll_share = helper.getView(R.id.ll_share);
        // The cast holds because the adapter is backed by datas.
        DtContentSingle contentSingle = (DtContentSingle) item;
        // A missing isTop value throws on equals and lands in the catch, which hides the top label
        // just as any value other than "1" does.
        try {
            if (contentSingle.getIsTop().equals("1")) {
                tv_go_top.setVisibility(View.VISIBLE);
            } else {
                tv_go_top.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_go_top.setVisibility(View.GONE);
        }
        // viewStatus "0" shows 公开 (public) and "1" shows 仅自己可见 (only visible to oneself); any
        // other value falls through to 好友可见 (visible to friends).
        if (contentSingle.getViewStatus().equals("0")) {
            tx_ispublic.setText("公开");
        } else if (contentSingle.getViewStatus().equals("1")) {
            tx_ispublic.setText("仅自己可见");
        } else {
            tx_ispublic.setText("好友可见");
        }
        // The post and position are captured from this bind, so the share dialogs act on the row
        // as it was bound.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtContentSingle sin = contentSingle;
                shareShowDialog = new ShareShowDialog(getActivity());
                Bundle bundle = new Bundle();
                // Image posts open the share sheet (ShareShowDialog); every other media type opens
                // the post's share card (ShareImgShowDialog).
                if (sin.getMediaType() == 1) {
                    bundle.putString("showType", "1");
                    // The share link is the prefix held in OkUtils.yuming plus the moment-detail
                    // path and the post id. The preview image is the first resource's media path.
                    String shareurl = OkUtils.yuming + "/share/moment-detail?momentId=" + sin.getId();
                    bundle.putString("shareurl", shareurl);
                    bundle.putString("img", sin.getResources().get(0).getMediaPath());
                    bundle.putString("message", sin.getAuthor().getNickname() + "发布的动态");
                    bundle.putString("content", sin.getContent());
                    new XPopup.Builder(getActivity()).asCustom(shareShowDialog).show();
                    shareShowDialog.iShareShowSelect = new ShareShowDialog.IShareShowSelect() {
                        @Override
                        public void select(String type) {
                            // ShareDialogRunnable's select takes this one's place once the sheet
                            // is on screen (below). The sheet sends platform names ("QQ",
                            // "QZone", ...), so the two rebinds here never run.
                            if (type.equals("qq")) {
                                adapter.notifyItemChanged(position);
                            } else if (type.equals("q")) {
                                adapter.notifyItemChanged(position);
                            }
                        }
                    };
                    // Once the sheet is on screen, the runnable written for this list wires its
                    // rows: a tapped platform shares the post and counts the share, the card row
                    // opens the post's share card and the app row sends it into a chat.
                    hd.postDelayed(new ShareDialogRunnable(new PostShareClickListener(MyPostNewsFragment.this, sin, position)), 200);

                } else {
                    shareImgShowDialog = new ShareImgShowDialog(getActivity(), sin);
                    Bundle cardBundle = new Bundle();
                    String shareurl = OkUtils.yuming + "/share/moment-detail?momentId=" + sin.getId();
                    cardBundle.putString("shareurl", shareurl);
                    cardBundle.putString("posion", position + "");
                    new XPopup.Builder(getActivity()).asCustom(shareImgShowDialog).show();

                }
            }
        });
        // The discussion row and the whole item body (below) get the same listener type, built
        // from the same post and position, so both taps lead to the same handling.
        ll_discuss.setOnClickListener(new MyPostNewsFragment$10(MyPostNewsFragment.this, contentSingle, position));
        // All five slots start hidden. The image branch below shows again only the slots that have
        // an image, so a recycled row does not keep thumbnails from a post bound earlier.
        for (int i = 0; i < 5; i++) {
            rlshowimgs[i].setVisibility(View.INVISIBLE);
        }
        ll_itemcontent.setOnClickListener(new MyPostNewsFragment$10(MyPostNewsFragment.this, contentSingle, position));
        iv_operate.setOnClickListener(new MyPostNewsFragment$11(MyPostNewsFragment.this, contentSingle, position));
        // The heart icon reflects isLiked at bind time. The like listener receives the count text
        // and the icon so it can update them in place.
        if (contentSingle.isLiked()) {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }
        ll_like.setOnClickListener(new MyPostNewsFragment$12(MyPostNewsFragment.this, contentSingle, tv_likecount, iv_islike));
        tv_likecount.setText("" + contentSingle.getLikesNum());
        tv_plcount.setText("" + contentSingle.getCommentNum());
        tv_share_count.setText("" + contentSingle.getShareNum());

        tv_content.setText(contentSingle.getContent());
        tv_time.setText(contentSingle.getTimestamp());
        // The ellipsis listener receives the see-more row, the text view and the arrow icon. Any
        // exception from setting it is ignored, and the rest of the row still binds.
        try {
            tv_content.setOnEllipsisListener(new MyPostNewsFragment$13(MyPostNewsFragment.this, rl_seemore, tv_content, iv_more_jt));
        } catch (Exception e) {

        }

        // Only the first topic is shown, prefixed with "#". A null topic list throws and hides the
        // label the same way an empty one does.
        try {
            if (contentSingle.getTopics().size() > 0) {
                tx_topic.setVisibility(View.VISIBLE);
                tx_topic.setText("#" + ((TopicInfo) contentSingle.getTopics().get(0)).getTitle());
            } else {
                tx_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tx_topic.setVisibility(View.GONE);
        }
        // An empty or missing resource list hides the pager and both thumbnail strips before the
        // media-type branch; the image branch sets the pager visible again.
        try {
            if (contentSingle.getResources().size() > 0) {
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
        // mediaType 0 is text only, so every media block is hidden.
        if (contentSingle.getMediaType() == 0) {
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
        } else if (contentSingle.getMediaType() == 1) {
            // mediaType 1 is images. One ImageView per resource is built fresh on each bind and
            // handed to a new pager adapter, and photoPaths keeps the same order for the
            // full-screen viewer.
            rl_vedio.setVisibility(View.GONE);
            vpp.setVisibility(View.VISIBLE);
            RequestOptions.bitmapTransform(new RoundedCorners(10));
            List<DtResources> mydata = new ArrayList<>();
            mydata.addAll(contentSingle.getResources());
            //创建集合存放需要显示的视图
            List<ImageView> listView = new ArrayList<>();
            List<String> photoPaths = new ArrayList<>();
            for (int i = 0; i < mydata.size(); i++) {
                photoPaths.add(mydata.get(i).getMediaPath());
            }
            for (int i = 0; i < mydata.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                Glide.with(getActivity()).load(mydata.get(i).getMediaPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10)) //加载圆角
                        .into(imageView);
                listView.add(imageView);    //集合添加视图，此集合将在适配器中统一使用
            }
            vpp.setAdapter(new MyViewPagerAdapter(listView));
            vpp.setOnTouchListener(new View.OnTouchListener() {
                float startx;
                float starty;

                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startx = (int) ev.getX();
                            starty = (int) ev.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();

                            // A touch counts as a tap when the finger lifts less than 50 px from
                            // where it went down on both axes. Down at (100, 200) and up at (130,
                            // 240) opens the viewer, while up at (160, 200) is treated as a swipe
                            // and does not.
                            if (Math.abs(x - startx) < 50 && Math.abs(y - starty) < 50) {

                                //   事件处理
                                PhotoDialog fragment = new PhotoDialog();

                                //封装数据到Bundle对象中,注意，这里的值必须要与PhotoDialog中的onCreate方法里面的值一样
                                Bundle bundle = new Bundle();

                                List<String> photoList = new ArrayList<>();

                                photoList.addAll(photoPaths);

                                //记录点击图片的位置
                                int currentPostion = vpp.getCurrentItem();
                                // The viewer opens on the page the pager is showing and receives
                                // every image path of the post.
                                bundle.putInt("currentPostion", currentPostion);
                                bundle.putStringArrayList("imageData", (ArrayList<String>) photoPaths);

                                // Any voice clip is stopped before the viewer covers the list.
                                stop();

                                //传进去Bundle对象
                                fragment.setArguments(bundle);
                                fragment.show(getActivity().getSupportFragmentManager(), "");
                            }
                            break;
                    }

                    // Returning false leaves the event to the pager, so swipes still change pages.
                    return false;
                }
            });
            //监听页面滑动
            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                // Holds the x of the slot the marker was last moved to, starting from slot 0's x
                // when the listener is created.
                float mstartx = rlshowimgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Moves the marker rl_fhs horizontally from the previous slot's x to the
                        // selected slot's x, keeping the same y. Page 5 or higher has no slot, so
                        // indexing rlshowimgs throws and the marker stays where it was.
                        Animation animation = new TranslateAnimation(mstartx, rlshowimgs[position].getX(), rl_fhs.getY(), rl_fhs.getY());
                        mstartx = rlshowimgs[position].getX();
                        animation.setDuration(200);//设置动画持续时间
                        animation.setRepeatCount(0);//设置重复次数
                        // fillAfter keeps the marker drawn at the end point after the 200 ms
                        // animation finishes.
                        animation.setFillAfter(true);


                        rl_fhs.startAnimation(animation);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            rl_vedio.setVisibility(View.GONE);
            // The thumbnail strips appear only for two or more images; a single image shows just
            // the pager.
            if (mydata.size() > 1) {
                ll_imgshows.setVisibility(View.VISIBLE);
                ll_imgshows2.setVisibility(View.VISIBLE);
                // The loop always visits five slots. For a post with 3 images, slots 0 to 2 get
                // thumbnails, while slots 3 and 4 throw on mydata.get and are hidden in the catch.
                // A slot whose path is empty is hidden as well.
                for (int i = 0; i < 5; i++) {
                    try {
                        if (!TextUtils.isEmpty(mydata.get(i).getMediaPath())) {
                            // The marker is put back on slot 0 on each bind, matching the first
                            // page the pager shows with its new adapter.
                            rl_fhs.setX(rlshowimgs[0].getX());
                            rlshowimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(mydata.get(i).getMediaPath())
                                    .placeholder(R.mipmap.loading)
                                    .transform(new GlideRoundTransform2(getActivity(), 5)) //加载圆角
                                    .into(indexs[i]);
                            // Tapping a thumbnail switches the pager to that image, which in turn
                            // moves the marker through onPageSelected.
                            final int index = i;
                            rlshowimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Out.out("xx===" + vpp.getX());
                                    vpp.setCurrentItem(index);
                                }
                            });
                        } else {
                            rlshowimgs[i].setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        rlshowimgs[i].setVisibility(View.INVISIBLE);
                    }
                }
                // Beyond five images a "+N" badge counts the rest; for example, 8 images show
                // "+3".
                if (mydata.size() > 5) {
                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+" + (mydata.size() - 5));
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }
            } else {
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }
            rl_pplay.setVisibility(View.GONE);
        } else if (contentSingle.getMediaType() == 2) {
            // mediaType 2 is video. Only the preview image and play icon are shown; the texture
            // view stays hidden, and a tap opens the detail screen instead of playing in the row.
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            rl_vedio.setVisibility(View.VISIBLE);

            item_video_root_fl.setVisibility(View.GONE);
            int height = 0;
            int width = 0;
            // Width and height come as strings on the first resource; a missing or non-numeric
            // value leaves 0.
            try {
                width = Integer.parseInt(contentSingle.getResources().get(0).getWidth());
            } catch (Exception e) {

            }
            try {
                height = Integer.parseInt(contentSingle.getResources().get(0).getHeight());
            } catch (Exception e) {

            }
            //先判断视频是横屏还是竖屏-以及获取截图
            if (width >= height) {
                // Landscape previews, including the 0 × 0 case left by unparsable sizes, use the
                // first image view resized to 240 × 140 dp.
                iv_spsnt.setVisibility(View.VISIBLE);
                iv_spsnt2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                linearParams.width = DensityUtils.dp2px(getActivity(), 240);
                linearParams.height = DensityUtils.dp2px(getActivity(), 140);
                iv_spsnt.setLayoutParams(linearParams);
                Glide.with(getActivity()).load(contentSingle.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10)) //加载圆角
                        .into(iv_spsnt);
            } else {
                // Portrait previews go to the second image view at its layout size.
                iv_spsnt.setVisibility(View.GONE);
                iv_spsnt2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(contentSingle.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10)) //加载圆角
                        .into(iv_spsnt2);
            }
            iv_bofangicon.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);
            // Tapping the video stops any voice clip and opens NewsDetailsActivity with the whole
            // post as the "data" extra.
            rl_vedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stop();
                    Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                    intent.putExtra("data", contentSingle);
                    startActivity(intent);
                }
            });
            if (playPosition < datas.size() && datas.get(playPosition).getId().equals(contentSingle.getId())) {
                Out.out("播放视频==BBB");
            }
        } else if (contentSingle.getMediaType() == 3) {
            // mediaType 3 is voice. The duration label is the first resource's duration with an
            // "s" suffix, and a tap plays that resource's path, animating this row's icon.
            rl_vedio.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            tv_voice_time.setText(contentSingle.getResources().get(0).getDuration() + "s");
            rl_pplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(contentSingle.getResources().get(0).getMediaPath(), im_iconvoice);
                }
            });
        }
        // A post without a location object throws on getLocation().getAddress(), and the catch
        // hides the location row.
        try {
            if (TextUtils.isEmpty(contentSingle.getLocation().getAddress())) {
                rl_location.setVisibility(View.GONE);
            } else {
                rl_location.setVisibility(View.VISIBLE);
                tx_address.setText(contentSingle.getLocation().getAddress());
                tx_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A missing or "0" distance shows the toast 未分配距离 (distance not assigned)
                        // and does not open the map. Otherwise MapShowActivity receives the
                        // longitude as "jd", the latitude as "wd" and the address as "dz", all as
                        // strings.
                        if (TextUtils.isEmpty(contentSingle.getLocation().getDistance())) {
                            Toast.makeText(getActivity(), "未分配距离", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (contentSingle.getLocation().getDistance().equals("0")) {
                            Toast.makeText(getActivity(), "未分配距离", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), MapShowActivity.class);
                        intent.putExtra("jd", "" + contentSingle.getLocation().getLongitude());
                        intent.putExtra("wd", "" + contentSingle.getLocation().getLatitude());
                        intent.putExtra("dz", "" + contentSingle.getLocation().getAddress());
                        startActivity(intent);
                    }
                });

                // The distance label is blank in the same two cases, and otherwise shows the
                // distance text unchanged.
                if (TextUtils.isEmpty(contentSingle.getLocation().getDistance())) {
                    tx_juli.setText("");
                } else if (contentSingle.getLocation().getDistance().equals("0")) {
                    tx_juli.setText("");
                } else {
                    tx_juli.setText(contentSingle.getLocation().getDistance());
                }
            }
        } catch (Exception e) {
            rl_location.setVisibility(View.GONE);
        }
    }

    /**
     * play creates a new player on each call. stop releases it but keeps the reference, so later
     * calls to stop reach a released player, and the catches there absorb that.
     */
    MediaPlayer mPlayer;    //创建多媒体采用MediaPlayer类（主要用来播放音频和视频）

    /**
     * This stops earlier playback and plays a voice clip from the path. The source is prepared
     * asynchronously and starts once ready. The icon switches to the playing animation once the
     * preparing starts, and the completion listener resets it through stop(). An IOException
     * releases the player and leaves the icon unchanged.
     */
    final void play(String path, ImageView im) {
        stop();
        try {
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception e) {

            }
            mPlayer.setDataSource(path);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mPlayer.prepareAsync();
            // Remembering the icon lets stop reset it later, even when stop is called by a
            // refresh, a page change or hiding rather than by completion.
            cplayimg = im;
            Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(im);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放结束时调此接口
                    Out.out("播放完成！！！");
                    stop();
                }
            });
        } catch (IOException e) {
            mPlayer.release();
        }
    }

    /**
     * Icon of the clip now playing, or null. play sets it, and stop puts the idle icon back and
     * clears it.
     */
    ImageView cplayimg;

    /**
     * Resets the playing icon to the idle one, then stops and releases mPlayer. Each step has its
     * own catch, so one failing step doesn't skip the next: with no clip playing cplayimg is null,
     * before the first clip mPlayer is null, and after a clip mPlayer is already released. This
     * lets stop be called at any point.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops audio when the fragment is hidden inside a pager, so a clip doesn't keep playing
        // once another page is shown.
        if (!isVisibleToUser) {
            stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent) {

    }

    /**
     * Result codes 55, 214 and 212 patch datas at the "posion" index sent back, and 213 filters it
     * by the author at that index; each then notifies the adapter. Any other code changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);
        // Code 55 adds one to that row's share count; a missing index (-1) skips the update.
        if (resultCode == 55) {
            int posion = data.getIntExtra("posion", -1);
            if (posion >= 0) {
                datas.get(posion).setShareNum(datas.get(posion).getShareNum() + 1);
                adapter.notifyItemChanged(posion);
            }
        }
        // Code 213 drops every post by the same author as the post at posion, that post included.
        // With rows by authors A, B and A and posion 0, only B's row is kept.
        if (resultCode == 213) {
            int posion = data.getIntExtra("posion", 0);
            List<DtContentSingle> mydata = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                } else {
                    mydata.add(datas.get(i));
                }
            }
            datas.clear();
            datas.addAll(mydata);
            adapter.notifyDataSetChanged();
        }
        // Code 214 may carry a follow change (gz), a like change (dz) and an updated post (dt);
        // each part is applied on its own.
        if (resultCode == 214) {
            int posion = data.getIntExtra("posion", 0);
            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);
            // gz 1 sets relationship "2" on every row by that author, and any other positive gz
            // sets "0"; gz 0 changes nothing.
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
            // dz 1 adds a like and marks the post liked, and any other positive dz removes one and
            // unmarks it; for example, 12 likes become 13 or 11.
            if (dz > 0) {
                if (dz == 1) {
                    int catenum = datas.get(posion).getLikesNum();
                    datas.get(posion).setLikesNum(catenum + 1);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else {
                    int catenum = datas.get(posion).getLikesNum();
                    datas.get(posion).setLikesNum(catenum - 1);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }

            }
            // Comment and share counts are copied from the returned post. Any exception is
            // printed, and the changes already made above stay applied.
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
        if (resultCode == 212) {
            //删除页面返回的信息
            int posion = data.getIntExtra("posion", 0);
            // Removing by index shifts later rows down, and the full notify rebinds them, so their
            // captured positions match datas again.
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the fields above to the view from BaseFragment, and the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Audio is stopped before the views go. The unbind that follows nulls the bound fields,
        // which the request callbacks check for.
        stop();
        super.onDestroyView();
        unbinder.unbind();
        // mMediaPlayer is nulled after release, so a second teardown does not release it again.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Reloads from page one after emptying the list on screen. Because it uses flag 0, the refresh
     * header is also closed when the reply arrives.
     */
    public void sxgz() {

        datas.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        getRecommendNews(0);
    }

}
