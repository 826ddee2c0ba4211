/*
 * Shows a searchable, paged list of posts fetched from the "/search/dynamic" endpoint, in a
 * RecyclerView inside a pull-to-refresh layout. search(), the reload button and pull-to-refresh
 * all reset the paging cursor lastId to "0", clear the shared datas list and call
 * getRecommendNews. Its success callback appends the page, notifies the adapter and stores the
 * next cursor, while load-more sends the stored cursor. bindConvert fills each row by media type
 * (text, image pager with thumbnails, video preview, voice clip) and wires taps to the detail,
 * viewer and player screens. One MediaPlayer in mPlayer plays voice clips, and stop() runs before
 * navigation, refresh, pause and on the "stopvice" event. Results returned from the detail screen
 * update counts or remove rows in datas by position.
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
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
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
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment {
    /**
     * Search text sent as the "condition" parameter; search() sets it, and later refresh and
     * load-more pages keep it.
     */
    String condition = "";
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    MyNewsListAdapter adapter;
    Unbinder unbinder;
    /**
     * Paging cursor. "0" asks for the first page, and getRecommendNews also uses "0" to choose
     * finishRefresh over finishLoadmore and to decide on the empty state; each successful response
     * replaces it with the server's lastId.
     */
    String lastId = "0";
    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    ShareShowDialog shareShowDialog;
    ShareImgShowDialog shareImgShowDialog;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.netsv)
    NestedScrollView netsv;
    /**
     * Backing list handed to the adapter and changed in place, so notify calls show the new
     * contents; a row's index here is the "posion" sent to the detail screen and read back in
     * onActivityResult.
     */
    List<DtContentSingle> datas = new ArrayList<DtContentSingle>();


    private SharedPreferences sp;
    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;
    NewsFragment nn;
    /**
     * Cached user id read from the "ouyu" preferences under key "uid"; when empty it is fetched
     * from "/user/userinfo" and written back.
     */
    String uid = "";

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void initView() {


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // Replaces the layout's default pull-down header with the custom one.
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        rlSearch.setVisibility(View.GONE);


        // Reload hides itself and restarts from the first page with an empty list, so the response
        // is not appended to stale rows.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnReload.setVisibility(View.GONE);
                lastId = "0";
                datas.clear();
                getRecommendNews(lastId);
            }
        });


        recyclerView.setLayoutManager(manager);

        mMediaPlayer = new MediaPlayer();
        // With nested scrolling off, the enclosing NestedScrollView netsv does the scrolling,
        // which is why gobakTop scrolls netsv and not the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Created on the main thread here; the failure path of getRecommendNews posts its view
        // changes to this handler, and search() creates one if it is still null.
        handler = new Handler();

        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));


    }

    Handler handler;

    Handler hd = new Handler();

    @Override
    public void initData() {


        // Reports to MobSDK that its privacy policy has been granted.
        MobSDK.submitPolicyGrantResult(true, null);


        // Every row is bound by bindConvert, which receives the holder, the item and the holder's
        // position.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                bindConvert(holder, o, holder.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);

        // Reads the stored uid; only when it is empty is user info requested.
        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");

        if (TextUtils.isEmpty(uid)) {
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String res) {
                    super.SucessResponse(res);
                    try {
                        Gson gson = new Gson();
                        UserInfoBean userInfo = gson.fromJson(res, UserInfoBean.class);
                        // The response updates the app-wide user data, and the uid and paid flag
                        // ("isvip") are saved so the next visit skips this request.
                        MyApplication.getInstance().setDataBean(userInfo.getData());

                        uid = userInfo.getData().getUser_id();

                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", uid);
                        editor.putString("isvip", userInfo.getData().getIsPaid());
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


    }

    /**
     * Starts a new search: the condition is stored, the cursor is reset and the list is emptied
     * and notified at once, so old results disappear before the new first page arrives.
     */
    public void search(String text) {
        condition = text;

        if (handler == null) {
            handler = new Handler();
        }

        lastId = "0";
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        getRecommendNews(lastId);

    }


    /**
     * Requests one page for the current condition, with flag as the cursor and the app's latitude
     * and longitude as strings. For example, a first call with "0" whose response carries lastId
     * "57" leaves lastId at "57", so the next load-more sends "57" and its rows are appended.
     */
    final void getRecommendNews(final String flag) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("condition", condition);
        params.put("lastId", flag);
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());
        OkUtils.PostOk("/search/dynamic", params, new OkCallback(MyApplication.getInstance()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);

                // View changes are posted through handler so they run on the main thread; the null
                // check on refresh returns quietly once the views have been unbound.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh == null) {
                            return;
                        }
                        if (TextUtils.equals(flag, "0")) {
                            refresh.finishRefresh(300);
                        } else {
                            refresh.finishLoadmore(300);
                        }
                        // On any failure the list is hidden and the no-data view is shown, whether
                        // it was a first page or a later one.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                });


            }

            @Override
            public void SucessResponse(String res) {
                super.SucessResponse(res);
                // A null recyclerView means the views were unbound, so the response is dropped.
                if (recyclerView == null) {
                    return;
                }


                Gson gson = new Gson();
                DtShowListInfo info = gson.fromJson(res, DtShowListInfo.class);

                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                // Appends the page; on a first page the caller has already cleared datas, so this
                // amounts to replacing the list.
                datas.addAll(info.getData().getList());

                Out.out("我请求的数量==" + datas.size());
                adapter.notifyDataSetChanged();
                if (TextUtils.equals(flag, "0")) {
                    refresh.finishRefresh(300);
                } else {
                    refresh.finishLoadmore(300);
                }
                // The empty-result view is decided only on the first page; an empty later page
                // leaves the existing rows and views as they are.
                if (TextUtils.equals(flag, "0")) {
                    if (datas.size() == 0) {
                        rlNodatareturn.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        rlNodatareturn.setVisibility(View.GONE);
                    }
                }
                // Saves the server's cursor for the next load-more.
                lastId = info.getData().lastId;

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getRecommendNews(flag);
            }
        });
    }


    @Override
    public void setListener() {
        // Pull-to-refresh stops any voice clip, empties the list and restarts from cursor "0".
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                stop();
                datas.clear();
                adapter.notifyDataSetChanged();
                lastId = "0";
                getRecommendNews(lastId);
            }
        });

        // Load-more sends the cursor stored by the last successful response, without clearing.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                stop();
                getRecommendNews(lastId);
            }
        });
    }


    /**
     * Binds one row: it looks up all child views, sets text and counts, then shows only the media
     * block that matches the item's media type and attaches click handlers that capture this item
     * and its position.
     */
    private void bindConvert(BaseViewHolder helper, Object o, int posion) {


        LinearLayout ll_itemcontent = helper.getView(R.id.ll_itemcontent);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        TextView tx_time = helper.getView(R.id.tv_time);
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
        LinearLayout llimgshows = helper.getView(R.id.ll_imgshows);
        RelativeLayout rlimgshows = helper.getView(R.id.ll_imgshows2);
        RelativeLayout rl_location = helper.getView(R.id.rl_location);
        RelativeLayout rl_pplay = helper.getView(R.id.rl_pplay);
        ImageView iv_play_voice = helper.getView(R.id.im_iconvoice);
        TextView tx_vioce_time = helper.getView(R.id.tv_voice_time);
        LinearLayout rl_seemore = helper.getView(R.id.rl_seemore);
        TextView tx_syimgcount = helper.getView(R.id.tx_syimgcount);
        RelativeLayout rl_moindexshow = helper.getView(R.id.rl_moindexshow);
        TextureView videoPlayerIjk = helper.getView(R.id.item_video_root_fl);


        final RelativeLayout rl_img1 = helper.getView(R.id.rv_img1);
        final RelativeLayout rl_img2 = helper.getView(R.id.rv_img2);
        final RelativeLayout rl_img3 = helper.getView(R.id.rv_img3);
        final RelativeLayout rl_img4 = helper.getView(R.id.rv_img4);
        final RelativeLayout rl_img5 = helper.getView(R.id.rv_img5);
        ImageView iv_index1 = helper.getView(R.id.iv_index1);
        ImageView iv_index2 = helper.getView(R.id.iv_index2);

        ImageView iv_index3 = helper.getView(R.id.iv_index3);
        ImageView iv_index4 = helper.getView(R.id.iv_index4);

        ImageView iv_index5 = helper.getView(R.id.iv_index5);

        final RelativeLayout rl_fh = helper.getView(R.id.rl_fhs);

        ImageView iv_islike = helper.getView(R.id.iv_islike);
        ImageView iv_operate = helper.getView(R.id.iv_operate);
        // Thumbnail slots 0 to 4 and their image views share indexes, so slot i shows image i and
        // a tap on it selects pager page i.
        final RelativeLayout[] showImgs = new RelativeLayout[]{rl_img1, rl_img2, rl_img3, rl_img4, rl_img5};
        ImageView[] indexViews = new ImageView[]{iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};

        RelativeLayout rl_vedios = helper.getView(R.id.rl_vedio);
        ImageView iv_spsnt = helper.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = helper.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = helper.getView(R.id.iv_bofangicon);
        LinearLayout ll_discuss = helper.getView(R.id.ll_discuss);
        LinearLayout ll_share = helper.getView(R.id.ll_share);
        final DtContentSingle dtContentSingle = (DtContentSingle) o;

        // The share handler receives the item and its list position.
        ll_share.setOnClickListener(new DynamicFragment$7(DynamicFragment.this, dtContentSingle, posion));

        ll_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops voice playback before opening details; request code 1 and the "posion"
                // extra let onActivityResult map the result back to this row.
                stop();
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("data", dtContentSingle);
                intent.putExtra("lastId", "0");
                intent.putExtra("posion", posion);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.activity_in, 0);
            }
        });

        // Rows are recycled, so all five thumbnail slots start hidden and the image branch shows
        // again only the slots that have a path.
        for (int i = 0; i < 5; i++) {
            showImgs[i].setVisibility(View.INVISIBLE);
        }

        ll_itemcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("data", dtContentSingle);
                intent.putExtra("lastId", "0");
                intent.putExtra("posion", posion);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.activity_in, 0);
            }
        });

        iv_operate.setOnClickListener(new DynamicFragment$10(DynamicFragment.this, dtContentSingle, posion));
        // Heart icon reflects the item's liked flag.
        if (dtContentSingle.isLiked()) {
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }
        // The like handler gets the count text and icon so it can update this row directly.
        ll_like.setOnClickListener(new DynamicFragment$11(DynamicFragment.this, dtContentSingle, tv_likecount, iv_islike));


        // Counts are prefixed with "" to turn the numbers into strings for setText.
        tv_likecount.setText("" + dtContentSingle.getLikesNum());
        tv_plcount.setText("" + dtContentSingle.getCommentNum());

        tv_share_count.setText("" + dtContentSingle.getShareNum());
        tv_nickname.setText(dtContentSingle.getAuthor().getNickname());
        tv_content.setText(dtContentSingle.getContent());

        tx_time.setText(dtContentSingle.getTimestamp());


        // Any exception while attaching the ellipsis listener is ignored so the rest of the row
        // still binds.
        try {

            tv_content.setOnEllipsisListener(new DynamicFragment$12(DynamicFragment.this, rl_seemore, tv_content, iv_more_jt));
        } catch (Exception e) {
        }


        Glide.with(getActivity()).load(dtContentSingle.getAuthor().getAvatar()).into(iv_avatar);

        iv_avatar.setOnClickListener(new DynamicFragment$13(DynamicFragment.this, dtContentSingle, posion));
        try {
            // Only the first topic is shown, prefixed with "#"; null topics throw and land in the
            // catch, which hides the label.
            if (dtContentSingle.getTopics().size() > 0) {
                tx_topic.setVisibility(View.VISIBLE);
                tx_topic.setText("#" + dtContentSingle.getTopics().get(0).getTitle());
                tx_topic.setOnClickListener(new DynamicFragment$14(DynamicFragment.this, dtContentSingle));
            } else {
                tx_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tx_topic.setVisibility(View.GONE);
        }


        // No resources, or a null list, hides the pager and both thumbnail strips; the media-type
        // branches below set visibility again for their own case.
        try {
            if (dtContentSingle.getResources().size() <= 0) {
                vpp.setVisibility(View.GONE);
                llimgshows.setVisibility(View.GONE);
                rlimgshows.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vpp.setVisibility(View.GONE);
            llimgshows.setVisibility(View.GONE);
            rlimgshows.setVisibility(View.GONE);
        }
        // Type 0 is text only, so every media block is hidden.
        if (dtContentSingle.getMediaType() == 0) {
            rl_vedios.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            llimgshows.setVisibility(View.GONE);
            rlimgshows.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
        } else if (dtContentSingle.getMediaType() == 1) {  //循环图片
            rl_vedios.setVisibility(View.GONE);
            vpp.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            final List<DtResources> dtResources = new ArrayList<>();
            dtResources.addAll(dtContentSingle.getResources());

            List<ImageView> imgs = new ArrayList<>();
            final ArrayList<String> imageUrls = new ArrayList<>();
            // Collects the image URLs for the full-screen PhotoDialog.
            for (int i = 0; i < dtResources.size(); i++) {
                imageUrls.add(dtResources.get(i).getMediaPath());
            }
            // One ImageView per resource, loaded with a placeholder and 10-pixel rounded corners,
            // becomes one pager page.
            for (int i = 0; i < dtResources.size(); i++) {
                ImageView im = new ImageView(getActivity());
                Glide.with(getActivity()).load(dtResources.get(i).getMediaPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(im);
                imgs.add(im);
            }
            vpp.setAdapter(new MyViewPagerAdapter(imgs));

            // Movement under 50 pixels on both axes between down and up counts as a tap and opens
            // PhotoDialog at the current page; for example, down at (100,200) and up at (130,220)
            // is a tap, while up at (180,200) is a swipe. Returning false lets the pager still
            // handle swipes.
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
                            int stopX = (int) event.getX();
                            int stopY = (int) event.getY();
                            if (Math.abs(stopX - startX) < 50 && Math.abs(stopY - startY) < 50) {

                                Bundle bundle = new Bundle();

                                ArrayList<String> list = new ArrayList<>();
                                list.addAll(imageUrls);
                                bundle.putInt("currentPostion", vpp.getCurrentItem());
                                bundle.putStringArrayList("imageData", imageUrls);

                                stop();
                                PhotoDialog photoDialog = new PhotoDialog();
                                photoDialog.setArguments(bundle);
                                photoDialog.show(getActivity().getSupportFragmentManager(), "");
                            }
                            break;
                    }
                    return false;
                }
            });

            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Holds the x of the slot the highlight last moved to, starting at slot 0. Each
                // page change animates rl_fh from there to the new slot and saves the new x; pages
                // at index 5 or more overflow the five-slot array, the exception is caught and the
                // highlight stays where it is.
                float startX = showImgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    try {
                        TranslateAnimation animation = new TranslateAnimation(startX, showImgs[position].getX(),
                                rl_fh.getY(), rl_fh.getY());
                        startX = showImgs[position].getX();
                        animation.setDuration(200);
                        animation.setRepeatCount(0);
                        animation.setFillAfter(true); // 保证动画结束后停在结束的位置
                        rl_fh.startAnimation(animation);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            rl_vedios.setVisibility(View.GONE);
            // The thumbnail strip appears only when there is more than one image.
            if (dtResources.size() > 1) {
                llimgshows.setVisibility(View.VISIBLE);

                rlimgshows.setVisibility(View.VISIBLE);
                // Fills up to five slots. An index past the list throws and hides that slot, so 3
                // images show slots 0 to 2 and hide 3 and 4.
                for (int i = 0; i < 5; i++) {

                    try {
                        if (!TextUtils.isEmpty(dtResources.get(i).getMediaPath())) {
                            // Puts the highlight back on the first slot on every bind, matching
                            // the pager's first page.
                            rl_fh.setX(showImgs[0].getX());
                            showImgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(dtResources.get(i).getMediaPath()).placeholder(R.mipmap.loading)
                                    .transform(new GlideRoundTransform2(getActivity(), 5)).into(indexViews[i]);
                            // Final copy of the index for the click handler.
                            final int c = i;

                            showImgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vpp.setCurrentItem(c);
                                }
                            });

                        } else {
                            showImgs[i].setVisibility(View.INVISIBLE);
                        }

                    } catch (Exception e) {
                        showImgs[i].setVisibility(View.INVISIBLE);
                    }

                }
                // Images past the fifth are counted in the overflow label, so 8 images show "+3".
                if (dtResources.size() > 5) {
                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+" + (dtResources.size() - 5));
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }

            } else {
                llimgshows.setVisibility(View.GONE);

                rlimgshows.setVisibility(View.GONE);
            }
            rl_pplay.setVisibility(View.GONE);
        } else if (dtContentSingle.getMediaType() == 2) {

            llimgshows.setVisibility(View.GONE);
            rlimgshows.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);

            rl_pplay.setVisibility(View.GONE);
            rl_vedios.setVisibility(View.VISIBLE);


            videoPlayerIjk.setVisibility(View.GONE);


            // Width and height come from the first resource's strings; a missing or non-numeric
            // value leaves 0.
            int width = 0;

            try {
                width = Integer.parseInt(dtContentSingle.getResources().get(0).getWidth());
            } catch (Exception e) {
            }

            int height = 0;

            try {
                height = Integer.parseInt(dtContentSingle.getResources().get(0).getHeight());
            } catch (Exception e) {
            }

            // Landscape or square (width >= height, including both 0) uses iv_spsnt forced to
            // 240x140 dp; portrait uses iv_spsnt2 with its layout size.
            if (width >= height) {
                iv_spsnt.setVisibility(View.VISIBLE);
                iv_spsnt2.setVisibility(View.GONE);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                lp.width = DensityUtils.dp2px(getActivity(), 240);
                lp.height = DensityUtils.dp2px(getActivity(), 140);
                iv_spsnt.setLayoutParams(lp);


                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt);

            } else {
                iv_spsnt.setVisibility(View.GONE);
                iv_spsnt2.setVisibility(View.VISIBLE);

                Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt2);

            }
            iv_bofangicon.setVisibility(View.VISIBLE);
            videoPlayerIjk.setVisibility(View.GONE);

            final DtContentSingle dd = dtContentSingle;
            rl_vedios.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a "stopvice" event before opening the player; myEventBusMessage reacts
                    // to that name by calling stop().
                    MyMessageEvent event = new MyMessageEvent();
                    event.name = "stopvice";
                    EventBus.getDefault().post(event);

                    Intent intent = new Intent(getActivity(), VedioPlayActivity.class);
                    intent.putExtra("url", dd.getResources().get(0).getMediaPath());
                    startActivity(intent);
                }
            });


            // Only logs when this row is the item at playPosition.
            if (datas.get(playPosition).getId().equals(dtContentSingle.getId())) {
                Out.out("播放视频==BBB");
            }

        } else if (dtContentSingle.getMediaType() == 3) {   //语音
            rl_vedios.setVisibility(View.GONE);
            llimgshows.setVisibility(View.GONE);

            rlimgshows.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            // Voice length is shown as the first resource's duration with an "s" suffix.
            tx_vioce_time.setText(dtContentSingle.getResources().get(0).getDuration() + "s");

            rl_pplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Plays the first resource and hands over this row's icon so play and stop can
                    // swap its image.
                    play(dtContentSingle.getResources().get(0).getMediaPath(), iv_play_voice);

                }
            });

        }


        try {
            // The location row shows only with a non-empty address; a null location throws and the
            // catch hides the row.
            if (!TextUtils.isEmpty(dtContentSingle.getLocation().getAddress())) {
                rl_location.setVisibility(View.VISIBLE);
                tx_address.setText(dtContentSingle.getLocation().getAddress());

                tx_address.setOnClickListener(new DynamicFragment$20(DynamicFragment.this, dtContentSingle));

                // Distance stays blank when empty or exactly "0", otherwise it is shown as given.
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
     * Icon of the row whose clip is playing; stop() resets it to the idle image and clears it.
     */
    ImageView cplayimg;

    /**
     * Voice-clip player created anew by each play() call and stopped and released by stop().
     */
    MediaPlayer mPlayer;

    /**
     * Each call stops any current playback, builds a new player and prepares it in the background,
     * starting it once ready. The icon is
     * recorded in cplayimg so that stop() can reset it, and finishing playback calls stop() for
     * the same reason.
     */
    final void play(String url, final ImageView cplay) {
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
            cplayimg = cplay;
            // Swaps the row's icon to the playing image while the clip plays.
            Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(cplay);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    stop();
                }
            });

        } catch (IOException e) {
            // If setDataSource fails, the new player is released and the icon stays as loaded.
            mPlayer.release();
        }
    }


    /**
     * Resets the playing icon and clears cplayimg, then stops and releases the player. Each step
     * has its own try, so a null icon or a null or already-released player does not block the
     * others, and calling it repeatedly is harmless. mPlayer keeps pointing at the released player
     * until the next play().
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

        if (!isVisibleToUser) {
            stop();
        } else {
            try {
                sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                uid = sp.getString("uid", "");
                if (TextUtils.isEmpty(uid)) {
                    OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
                        @Override
                        public void SucessResponse(String res) {
                            super.SucessResponse(res);
                            try {
                                Gson gson = new Gson();
                                UserInfoBean userInfo = gson.fromJson(res, UserInfoBean.class);
                                MyApplication.getInstance().setDataBean(userInfo.getData());

                                uid = userInfo.getData().getUser_id();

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // ButterKnife binds the @BindView fields to the inflated view; the unbinder is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which the null checks in the request
        // callbacks rely on.
        unbinder.unbind();
        // Releases the player made in initView; voice clips use mPlayer, which stop() handles.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

    }

    /**
     * Scrolls the outer scroll view to the top, since it owns scrolling for the list.
     */
    public void gobakTop() {
        netsv.smoothScrollTo(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);
        if (resultCode == 55) {
            int index = data.getIntExtra("posion", -1);

            // The default -1 means no position came back, so nothing changes.
            if (index >= 0) {
                datas.get(index).setShareNum(datas.get(index).getShareNum() + 1);
                adapter.notifyItemChanged(index);
            }

        }

        if (resultCode == 213) {
            int position = data.getIntExtra("posion", 0);

            List<DtContentSingle> lists = new ArrayList<>();

            // Keeps only posts whose author differs from the author at position; for authors
            // [A,B,A,C] and position 2, the list becomes [B,C].
            for (int i = 0; i < datas.size(); i++) {

                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(position).getAuthor().getUser_id())) {
                    lists.add(datas.get(i));

                }
            }

            datas.clear();
            datas.addAll(lists);
            adapter.notifyDataSetChanged();
        }
        if (resultCode == 214) {
            int posion = data.getIntExtra("posion", 0);
            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);

            // A follow result of 1 marks every post by the same author with relationship "2", and
            // any other positive value sets "0"; each changed row is refreshed on its own.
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

                // Like result 1 adds one like and sets liked; any other positive value subtracts
                // one and clears it, so 10 likes with dz 2 become 9.
                if (dz == 1) {

                    int count = datas.get(posion).getLikesNum();
                    count += 1;
                    datas.get(posion).setLikesNum(count);

                    datas.get(posion).setLiked(true);

                    adapter.notifyItemChanged(posion);
                } else {
                    int count = datas.get(posion).getLikesNum();
                    count -= 1;
                    datas.get(posion).setLikesNum(count);

                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }

            }

            try {
                // Copies the comment and share counts from the returned post; if the "dt" extra is
                // missing, the code ends in the catch and only logs.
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
            int posion = data.getIntExtra("posion", 0);
            // Removes the post and redraws the whole list, so the positions captured by later
            // rows' handlers are rebuilt.
            datas.remove(posion);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * Player created in initView and released in onDestroyView.
     */
    MediaPlayer mMediaPlayer;

    @Override
    public void onPause() {
        // Pausing the fragment stops voice playback, so audio does not continue off screen.
        super.onPause();

        try {
            stop();
        } catch (Exception e) {

        }
    }

    /**
     * Index read by bindConvert for its video log check.
     */
    int playPosition = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        Out.out("EventBus===name = " + event.name);
        // Any event whose name contains "stopvice" stops the current voice clip.
        if (event.name.contains("stopvice")) {
            stop();
        }
    }

    Surface surface;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
    }

    NewsMoreDialog newsMoreDialog;
}
