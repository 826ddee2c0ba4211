/*
 * Shows one user's posts as a scrolling list, fetched page by page from "/user/essayList" and
 * rendered row by row according to each post's media type (text, images, video or voice). initView
 * sets up the RecyclerView, the reload button and a scroll listener that picks which row the
 * adapter should treat as playing. initData restores the user id, resolves the logged-in uid (from
 * preferences or "/user/userinfo") and then starts the first load. Rows hand clicks to small
 * helper methods. Voice clips share one player through play and stop. onActivityResult writes
 * results from opened screens back into the shared list.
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
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.news.ui.fragment.NewsFragment;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.mob.MobSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserNewsByUidFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initData over the same datas list, so every change to datas must be followed by a
     * notify call on this adapter.
     */
    MyNewsListAdapter adapter;
    Unbinder unbinder;

    /**
     * Sent as the "page" request parameter; sxgz puts it back to 1 before reloading.
     */
    int currentPage = 1;
    public int firstVisibleItem;
    public int lastVisibleItem;
    /**
     * Created in initView and released in onDestroyView; voice clips are played through mPlayer,
     * not through this player.
     */
    MediaPlayer mMediaPlayer;

    ShareShowDialog shareShowDialog;
    Surface surface;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;
    public int visibleCount;
    /**
     * Row index last passed to adapter.setPlay; the scroll listener compares against it so setPlay
     * is only called when the target row changes.
     */
    int playPosition=0;

    ShareImgShowDialog shareImgShowDialog;

    /**
     * Created in initView and passed to every MyOkCallback, so initView has to run before initData
     * or getRecommendNews use it.
     */
    Handler handler;
    Handler hd = new Handler();

    /**
     * Backing list for the adapter; getRecommendNews appends to it, and onActivityResult edits,
     * filters or removes entries in place.
     */
    List<DtContentSingle> datas=new ArrayList<>();

    NewsMoreDialog newsMoreDialog;

    NewsFragment newsFragment;

    /**
     * Logged-in user's id, cached in the "ouyu" preferences under "uid"; the list request itself
     * uses userid.
     */
    String uid="";
    private AddCommentDialog addCommentDialog;

    private SharedPreferences sp;

    /**
     * Id of the user whose posts are listed, sent as "userId"; it comes from the constructor or,
     * after recreation, from the arguments bundle.
     */
    private String userid;

    /**
     * Keeps the id both in the field and in the arguments bundle, so a recreated fragment can
     * still read it back in initData.
     */
    public UserNewsByUidFragment(String userid) {
        this.userid = userid;
        Bundle args = new Bundle();
        args.putString("userid", userid);
        setArguments(args);
    }

    /**
     * No-argument form needed when the system recreates the fragment; userid is then filled from
     * the arguments.
     */
    public UserNewsByUidFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout2;
    }

    @Override
    public void initView() {
        // Captured by the scroll listener below, which asks it for the first visible row and that
        // row's view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Hides the no-data view and requests the list again with flag -1, the same flag as the
        // first load.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlNodata.setVisibility(View.GONE);

                getRecommendNews(-1);
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);
        mMediaPlayer = new MediaPlayer();

        // Fixed size skips relayout when content changes, and nested scrolling is disabled so an
        // outer scrolling parent handles the fling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int baseline = rv.getBaseline();
                if(mLayoutManager!=null){
                    // A local that shadows the public field of the same name; any first visible
                    // row past 0 makes NewsFragment show its search state (1), row 0 hides it (0).
                    int firstVisibleItem=mLayoutManager.findFirstVisibleItemPosition();
                    Out.out("firstVisibleItem=="+firstVisibleItem);
                    if(firstVisibleItem>0){
                        NewsFragment.ShowSearch(1);
                    }else {
                        NewsFragment.ShowSearch(0);
                    }

                    // Null when that position has no attached view; no play row is chosen then.
                    View cc=mLayoutManager.findViewByPosition(firstVisibleItem);
                    if(cc!=null){
                        // Scrolling down: getTop()+getHeight() is the bottom edge of the first
                        // row. With a 300px row, a top of -210 gives 90, which is at most
                        // 300/3=100, so the next row becomes the play row; a top of -150 gives 150
                        // and keeps the first row.
                        if (dy > 0) {
                            if (cc.getTop() + cc.getHeight() <= cc.getHeight() / 3) {//当item下面剩余高度 不超过 自身高度三分之一时，播放下一条
                                // With fewer than two attached children there is no next row to
                                // hand playback to.
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                // Returning early when the target is already playPosition stops
                                // setPlay from firing on every scroll pixel.
                                if(playPosition==(firstVisibleItem+1)){return;}
                                playPosition = firstVisibleItem + 1;
                                adapter.setPlay(playPosition);
                            }else {
                                if(playPosition==firstVisibleItem){return;}
                                playPosition=firstVisibleItem;
                                adapter.setPlay(playPosition);
                            }

                        }
                        // Scrolling up: with a 300px row, the first row takes playback back once
                        // its bottom edge is at least 300*2/3=200, e.g. a top of -90 gives 210; a
                        // top of -150 gives 150, so the next row stays the play row.
                        if (dy < 0) {
                            if (cc.getTop()+cc.getHeight() >= cc.getHeight()*2 / 3) {
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                if(playPosition==firstVisibleItem){return;}
                                playPosition=firstVisibleItem;
                                adapter.setPlay(playPosition);
                            }else {
                                if(playPosition==(firstVisibleItem+1)){return;}
                                playPosition = firstVisibleItem + 1;
                                adapter.setPlay(playPosition);
                            }


                        }
                    }


                }





            }
        });


        // Created on the UI thread, so runnables posted to it from network callbacks run on that
        // thread.
        handler = new Handler();


    }

    @Override
    public void initData() {
        // Only the no-argument constructor path leaves userid null; the id is then read from the
        // bundle written by the other constructor.
        if (userid == null && getArguments() != null) {
            userid = getArguments().getString("userid");
        }
        // Reports to MobSDK that its privacy policy has been granted.
        MobSDK.submitPolicyGrantResult(true, null);
        // Every row goes through bindConvert with the holder's position at bind time; listeners
        // created there capture that position.
        adapter = new MyNewsListAdapter(R.layout.news_item_layout, datas) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        bindConvert(helper, item, helper.getPosition());
                    }
                };
        recyclerView.setAdapter(adapter);


        // If no uid is stored yet, it is fetched first and the list load waits for that reply;
        // otherwise the list loads at once.
        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            // getActivity() is cast to PersonHomePageActivity here and in getRecommendNews, so the
            // host activity must be of that type.
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((PersonHomePageActivity) getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String s) {
                    super.SucessResponse(s);
                    // A malformed reply is logged and the reload view is shown instead of the
                    // list.
                    try {
                        UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
                        uid = userInfoBean.getData().getUser_id();
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("uid", uid);
                        edit.commit();

                        getRecommendNews(-1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            getRecommendNews(-1);
        }

    }

    /**
     * 获取推荐新鲜事
     */
    final void getRecommendNews(int flag) {

        // Each request sends the current page, the listed user's id, a fixed type of "1" and the
        // device position.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "" + currentPage);
        params.put("userId", userid);
        params.put("type", "1");
        // getWd supplies "lat" and getJd supplies "lng"; GoToLocationTask uses the same pairing of
        // wd with latitude and jd with longitude.
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());

        OkUtils.PostOk("/user/essayList", params, new MyOkCallback((PersonHomePageActivity) getActivity(), getActivity(), handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);

                // UI changes after a network failure are posted to handler so they run on the
                // thread that owns the views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // recyclerView is null once the view has been unbound in onDestroyView, so
                        // a late reply changes nothing.
                        if (recyclerView == null) {
                            return;
                        }
                        if (flag == 0) {

                        } else if (flag == -1) {

                        }
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                if (recyclerView == null) {
                    return;
                }

                // The whole reply is parsed into DtShowListInfo, and its data.list is what gets
                // appended.
                DtShowListInfo dtShowListInfo = new Gson().fromJson(response, DtShowListInfo.class);

                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                rlNodatareturn.setVisibility(View.GONE);
                // Results are appended, not replaced; sxgz clears datas first when a fresh list is
                // wanted.
                datas.addAll(dtShowListInfo.getData().getList());

                Out.out("我请求的数量AAA==" + datas.size());

                // For the first load (-1) and a refresh (0), an empty list after appending swaps
                // the list for the empty-result view.
                if(flag==0||flag==-1){
                    if(datas.size()==0){
                        recyclerView.setVisibility(View.GONE);
                        rlNodatareturn.setVisibility(View.VISIBLE);
                        Out.out("设置空数据");
                    }
                }

                // A full refresh, since rows were appended and visibility may have changed.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retrying repeats the request with the same flag, so the same empty-list rule
                // applies to the retried reply.
                getRecommendNews(flag);
            }
        });


    }

    /**
     * Fills only nickname, time and content from a NewsListBean row; the location and resources
     * getters are called, but their results are not used.
     */
    private void BindConver(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        NewsListBean.DataBean.ListBean.AuthorBean author = item.getAuthor();
        item.getLocation();
        item.getResources();
        String content = item.getContent();
        String timestamp = item.getTimestamp();
        helper.setText(R.id.tv_nickname, author.getNickname());
        helper.setText(R.id.tv_time,timestamp);
        helper.setText(R.id.tv_content,content);
    }

    /**
     * Binds one DtContentSingle row: counts, text, author, topic and location are set on every
     * call, and the media area is chosen by getMediaType (0 none, 1 images, 2 video, 3 voice).
     * Because holders are recycled, each branch sets the visibility of every media widget it uses.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        /**
         * 提取控件
         * */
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
        MyViewPager_NoScroll viewpager = helper.getView(R.id.vpp);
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
        // Parallel arrays: slot i of the thumbnail containers matches slot i of the thumbnail
        // images, five of each.
        RelativeLayout[] rl_showimgs = {rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};
        ImageView[] iv_indexs = {iv_index1, iv_index2, iv_index3, iv_index4, iv_index5};
        RelativeLayout rl_vedio = helper.getView(R.id.rl_vedio);
        ImageView iv_spsnt = helper.getView(R.id.iv_spsnt);
        ImageView iv_spsnt2 = helper.getView(R.id.iv_spsnt2);
        ImageView iv_bofangicon = helper.getView(R.id.iv_bofangicon);
        LinearLayout ll_like = helper.getView(R.id.ll_like);
        LinearLayout ll_discuss = helper.getView(R.id.ll_discuss);
        LinearLayout ll_share = helper.getView(R.id.ll_share);

        // The adapter list holds DtContentSingle entries, so this cast matches what datas
        // contains.
        DtContentSingle data = (DtContentSingle)item;



        // The share row, the comment row and the body all pass the bound position and the row
        // object on to helper methods.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GoToAddphoneActivity(position, data);

            }
        });
        ll_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToDetailsActivity(position,data);
            }
        });


        // All five thumbnails start hidden; the image branch shows only those that have a media
        // path.
        for (int i = 0; i < 5; i++) {
            rl_showimgs[i].setVisibility(View.INVISIBLE);
        }

        ll_itemcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GoToDetailsActivity(position,data);


            }
        });
        iv_operate.setImageResource(R.drawable.icon_more);
        iv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post's more menu, its rows wired by ShowNewsMoreRunnable.
                new NewsMoreClickListener(UserNewsByUidFragment.this, data, position).onClick(v);

            }
        });


        /**
         * 判断点赞
         * */
        if (data.isLiked()) {
            // The heart icon follows isLiked; LikePost and result code 214 are what change that
            // flag.
            iv_islike.setBackgroundResource(R.mipmap.hearlike);
        } else {
            iv_islike.setBackgroundResource(R.mipmap.likehuise);
        }

        /**
         * 点赞
         * */
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LikePost is given the id rather than the position, and looks the row up in datas
                // again.
                LikePost(data.getId(), tv_likecount, iv_islike);


            }
        });

        // Counts are written as text; onActivityResult updates them in datas and rebinds the row.
        tv_likecount.setText(data.getLikesNum() + "");
        tv_plcount.setText(data.getCommentNum() + "");

        tv_share_count.setText(data.getShareNum() + "");

        tv_nickname.setText(data.getAuthor().getNickname());


        /**
         * 设置内容
         * */
        tv_content.setText(data.getContent());

        tv_time.setText(data.getTimestamp());


        try {
            // The "see more" row is shown only when the content text was cut off; any exception
            // from setting the listener is ignored.
            tv_content.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
                @Override
                public void onEllipsis(boolean isEllipsis, int ellipsisCount) {

                    if (isEllipsis) {
                        rl_seemore.setVisibility(View.VISIBLE);
                    } else {
                        rl_seemore.setVisibility(View.GONE);
                    }

                }


            });

        } catch (Exception e) {
        }


        // Avatar loads straight from the author's avatar URL, with no placeholder.
        Glide.with(getActivity()).load(data.getAuthor().getAvatar()).into(iv_avatar);


        try {
            // Only the first topic is shown, prefixed with "#"; a null topic list throws, and the
            // catch hides the label.
            if (data.getTopics().size() > 0) {
                String title = data.getTopics().get(0).getTitle();
                tx_topic.setVisibility(View.VISIBLE);
                tx_topic.setText("#" + title);
            } else {
                tx_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tx_topic.setVisibility(View.GONE);


        }

        try {
            // A null resource list throws here, and the catch hides the pager and both thumbnail
            // strips just like an empty list does.
            if (data.getResources().size() > 0) {

            } else {
                viewpager.setVisibility(View.GONE);
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            viewpager.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);

        }


        // Text-only post: every media container is hidden.
        if (data.getMediaType() == 0) {
            rl_vedio.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);

        } else if (data.getMediaType() == 1) {


            rl_vedio.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);


            RequestOptions.bitmapTransform(new RoundedCorners(10));


            // Copied into a local list so the listeners below work on this row's resources.
            List<DtResources> resources = new ArrayList<>();
            resources.addAll(data.getResources());
            //声明ViewPager界面所需要显示的View
            List<ImageView> images_view = new ArrayList<ImageView>();
            ArrayList<String> imageUrl = new ArrayList<>();
            // The URL list is sent to PhotoDialog as "imageData".
            for (int i = 0; i < resources.size(); i++) {
                imageUrl.add(resources.get(i).getMediaPath());
            }
            // One rounded ImageView per resource, in resource order, so page i of the pager shows
            // resource i.
            for (int i = 0; i < resources.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                Glide.with(getActivity())
                        .load(resources.get(i).getMediaPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(imageView);

                images_view.add(imageView);
            }

            viewpager.setAdapter(new MyViewPagerAdapter(images_view));

            //点击监听
            viewpager.setOnTouchListener(new View.OnTouchListener() {
                float startX;
                float startY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Pointer-down position, stored so the pointer-up case can measure how
                            // far the finger moved.
                            startX = (int) event.getX();
                            startY = (int) event.getY();
                            break;

                        case MotionEvent.ACTION_UP:
                            int endX = (int) event.getX();
                            int endY = (int) event.getY();

                            // A move under 50px on both axes counts as a tap, e.g. down at
                            // (100,200) and up at (130,220) gives 30 and 20, which opens the
                            // viewer.
                            if (Math.abs(endX - startX) < 50 && Math.abs(endY - startY) < 50) {

                                // 需要传送的值
                                ArrayList<String> newList = new ArrayList<>();
                                newList.addAll(imageUrl);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("currentPostion", viewpager.getCurrentItem());
                                mBundle.putStringArrayList("imageData", imageUrl);

                                // Any voice clip is stopped before the photo viewer opens, which
                                // starts at the pager's current page.
                                stop();

                                PhotoDialog photoDialog = new PhotoDialog();
                                photoDialog.setArguments(mBundle);
                                photoDialog.show(getActivity().getSupportFragmentManager(), "");

                                break;
                            }
                    }
                    // Returning false leaves the event to the ViewPager, so swiping still works
                    // after a tap is detected.
                    return false;
                }
            });

            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                float startX;

                {
                    // Instance initializer: the indicator's animation starts from the first
                    // thumbnail's x.
                    startX = rl_showimgs[0].getX();
                }


                @Override
                public void onPageSelected(int position) {
                    try {
                        // Moves the rl_fhs marker horizontally from the previous thumbnail's x to
                        // the selected one's at a fixed y; a page index of 5 or more is out of the
                        // array's range, and the catch skips the animation.
                        Animation animation = new TranslateAnimation(startX,
                                rl_showimgs[position].getX(),
                                rl_fhs.getY(),
                                rl_fhs.getY());
                        startX = rl_showimgs[position].getX();
                        animation.setDuration(200);//设置动画持续时间
                        animation.setRepeatCount(0);//设置重复次数
                        // Keeps the marker at the end position after the 200ms animation, and
                        // startX is moved there for the next page change.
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
            // The thumbnail strip appears only with two or more images; a single image shows just
            // the pager.
            if (resources.size() > 1) {
                ll_imgshows.setVisibility(View.VISIBLE);
                ll_imgshows2.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {

                    try {
                        // With fewer than five resources, get(i) throws for the remaining slots,
                        // and the catch hides those thumbnails.
                        if (!TextUtils.isEmpty(resources.get(i).getMediaPath())) {
                            // Puts the marker back under the first thumbnail, matching a freshly
                            // bound pager on page 0.
                            rl_fhs.setX(rl_showimgs[0].getX());

                            rl_showimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity())
                                    .load(resources.get(i).getMediaPath())
                                    .placeholder(R.mipmap.loading)
                                    .transform(new GlideRoundTransform2(getActivity(), 5))
                                    .into(iv_indexs[i]);
                            // Copy of i for the listener, so each thumbnail jumps to its own page.
                            int index = i;
                            rl_showimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewpager.setCurrentItem(index);
                                }
                            });

                        } else {
                            rl_showimgs[i].setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        rl_showimgs[i].setVisibility(View.INVISIBLE);
                    }


                }
                // Past five images the count not shown is displayed, e.g. 8 images gives "+3".
                if (resources.size() > 5) {
                    tx_syimgcount.setText("+" + (resources.size() - 5));
                    rl_moindexshow.setVisibility(View.VISIBLE);
                } else {
                    rl_moindexshow.setVisibility(View.GONE);
                }
            } else {
                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);
            }

            rl_pplay.setVisibility(View.GONE);

        } else if (data.getMediaType() == 2) {
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);

            rl_vedio.setVisibility(View.VISIBLE);


            item_video_root_fl.setVisibility(View.GONE);

            int width = 0;
            try {
                // A missing or non-numeric size leaves 0, and so do a missing first resource or
                // resource list.
                width = Integer.parseInt(data.getResources().get(0).getWidth());
            } catch (Exception e) {

            }

            int height = 0;
            try {
                height = Integer.parseInt(data.getResources().get(0).getHeight());
            } catch (Exception e) {

            }

            // Taller-than-wide previews use iv_spsnt2, e.g. 720x1280; wide ones and sizes that
            // could not be read (0x0) use iv_spsnt, resized to 240x140 dp.
            if (width < height) {
                iv_spsnt2.setVisibility(View.VISIBLE);
                iv_spsnt.setVisibility(View.GONE);
                Glide.with(getActivity())
                        .load(data.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(iv_spsnt2);
            } else {
                iv_spsnt2.setVisibility(View.GONE);
                iv_spsnt.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();

                params.width = DensityUtils.dp2px(getActivity(), 240);
                params.height = DensityUtils.dp2px(getActivity(), 140);

                iv_spsnt.setLayoutParams(params);

                Glide.with(getActivity())
                        .load(data.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(getActivity(), 10))
                        .into(iv_spsnt);
            }
            iv_bofangicon.setVisibility(View.VISIBLE);
            item_video_root_fl.setVisibility(View.GONE);
            rl_vedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GoToVideoPaly(data);

                }
            });


            // The bounds check guards datas.get; a match with the current play row only writes a
            // log line.
            if (playPosition < datas.size() && datas.get(playPosition).getId().equals(data.getId())) {
                Out.out("播放视频==BBB");
            }


        } else if (data.getMediaType() == 3) {
            rl_vedio.setVisibility(View.GONE);
            ll_imgshows.setVisibility(View.GONE);
            ll_imgshows2.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);

            try {
                // Shows the first resource's duration with an "s" suffix; a missing resource is
                // logged with the post content.
                tv_voice_time.setText(data.getResources().get(0).getDuration() + "s");
            } catch (Exception e) {
                Out.out("出错的那个动态是：" + data.getContent());
                e.printStackTrace();
            }


            rl_pplay.setOnClickListener(new View.OnClickListener() {



                @Override
                public void onClick(View v) {
                    // The icon view is passed along so playback can change it and stop can reset
                    // it later.
                    GetFileCache(im_iconvoice,data);
                }
            });


        }


        try {
            // A null location throws and is caught, hiding the row the same way an empty address
            // does.
            if (TextUtils.isEmpty(data.getLocation().getAddress())) {
                rl_location.setVisibility(View.GONE);

            } else {
                rl_location.setVisibility(View.VISIBLE);
                tx_address.setText(data.getLocation().getAddress());

                tx_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens a map at the stored latitude and longitude.
                        GoToLocationTask(data.getLocation().getLatitude(), data.getLocation().getLongitude());
                    }
                });

                // An empty distance and a distance of "0" both clear the label; any other value is
                // shown as it is.
                if((TextUtils.isEmpty(data.getLocation().getDistance()))){
                    tx_juli.setText("");
                }else if(data.getLocation().getDistance().equals("0")){
                    tx_juli.setText("");
                } else{
                    tx_juli.setText(data.getLocation().getDistance());
                }


            }
        } catch (Exception e) {
            rl_location.setVisibility(View.GONE);
        }


    }

    /**
     * 播放语音
     */
    final void play(String path, ImageView iv) {
        // Earlier playback is stopped and a new player is made for every clip. The source is
        // prepared asynchronously, and playback starts once it is ready.
        stop();
        // An IOException from setDataSource releases the new player and clears mPlayer.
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
            // Preparation runs asynchronously; the listener set above starts playback when it is
            // done.
            mPlayer.prepareAsync();

            // Remembered so stop can put back the idle icon on this row.
            cplayimg = iv;

            Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(iv);

            // When the clip ends, stop resets the icon and releases the player.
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
            mPlayer = null;
        }
    }

    /**
     * Current voice player; each play creates a new one, and stop releases it but leaves the
     * reference in place.
     */
    MediaPlayer mPlayer;


    /**
     * Icon of the row whose clip is playing; stop resets it and sets it to null.
     */
    ImageView cplayimg;

    /**
     * 停止播放
     */
    final void stop() {
        // Resetting the icon, stopping and releasing the player are in separate tries, so a failure
        // in one (a player still preparing cannot stop) does not skip the others. A null or already
        // released player only lands in the catch.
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
     * 分享
     */
    final void GoToAddphoneActivity(int position, DtContentSingle data) {
        // Creates UserNewsByUidFragment$6 with this fragment, the row and its position, and calls
        // its onClick with a null view.
        new UserNewsByUidFragment$6(this, data, position).onClick(null);
    }

    /**
     * 动态详情
     */
    final void GoToDetailsActivity(int position, DtContentSingle data) {
        // Hands the row and position to UserNewsByUidFragment$8 and calls its onClick with a null
        // view.
        new UserNewsByUidFragment$8(this, data, position).onClick(null);
    }

    /**
     * 点赞: the row of that id is liked or unliked and its count and icon follow.
     */
    final void LikePost(String id, TextView tv_likecount, ImageView iv_islike) {
        // Linear scan: only the first row with a matching id is passed on, and an unknown id does
        // nothing.
        for (DtContentSingle data : datas) {
            if (data.getId().equals(id)) {
                new UserNewsByUidFragment$10(this, data, tv_likecount, iv_islike).onClick(null);
                return;
            }
        }
    }

    /**
     * 播放视频
     */
    final void GoToVideoPaly(DtContentSingle data) {
        // Passes the row to UserNewsByUidFragment$15 and calls its onClick with a null view.
        new UserNewsByUidFragment$15(this, data).onClick(null);
    }

    /**
     * 播放或停止语音
     */
    final void GetFileCache(ImageView im_iconvoice, DtContentSingle data) {
        // Passes the icon and the row to UserNewsByUidFragment$16 and calls its onClick with a
        // null view.
        new UserNewsByUidFragment$16(this, im_iconvoice, data).onClick(null);
    }

    /**
     * 地图上查看位置
     */
    final void GoToLocationTask(String lat, String lng) {
        // MapShowActivity gets longitude under "jd" and latitude under "wd".
        Intent intent = new Intent(getActivity(), MapShowActivity.class);
        intent.putExtra("jd", lng);
        intent.putExtra("wd", lat);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Leaving the visible page stops any voice clip that is playing.
        if (!isVisibleToUser) {
            stop();
        }
    }

    @Override
    public void setListener() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode==" + resultCode);


        // Code 55: the row at "posion" gets one more share; the default of -1 skips the update.
        if (resultCode == 55) {
            int posion = data.getIntExtra("posion", -1);
            if (posion >= 0) {
                datas.get(posion).setShareNum(datas.get(posion).getShareNum() + 1);
                adapter.notifyItemChanged(posion);
            }
        }

        // Code 213: removes every row by the same author as the row at "posion". For authors A, B,
        // A and posion 0, only the B row is left.
        if (resultCode == 213) {
            int posion = data.getIntExtra("posion", 0);
            List<DtContentSingle> keptDatas = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                    keptDatas.add(datas.get(i));
                }
            }

            datas.clear();
            datas.addAll(keptDatas);
            adapter.notifyDataSetChanged();
        }


        // Code 214 carries back changes made on another screen: "gz" for follow state, "dz" for
        // like state and "dt" for updated counts, each applied to the row at "posion".
        if (resultCode == 214) {

            int posion = data.getIntExtra("posion", 0);
            int gz = data.getIntExtra("gz", 0);
            int dz = data.getIntExtra("dz", 0);
            // gz of 1 sets relationship "2" on every row by that author; any other positive value
            // sets "0".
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

            // dz of 1 adds a like and sets liked; any other positive value removes one and clears
            // it.
            if (dz > 0) {
                if (dz == 1) {
                    int likesNum = datas.get(posion).getLikesNum();
                    likesNum = likesNum + 1;
                    datas.get(posion).setLikesNum(likesNum);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);
                } else {
                    int likesNum = datas.get(posion).getLikesNum();
                    likesNum = likesNum - 1;
                    datas.get(posion).setLikesNum(likesNum);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }
            }

            try {
                // Copies only the comment and share counts from the returned post; exceptions are
                // logged and ignored.
                DtContentSingle dd=(DtContentSingle) data.getSerializableExtra("dt");
                Out.out("dd=="+dd.getCommentNum());
                if(dd!=null){

                    datas.get(posion).setCommentNum(dd.getCommentNum());
                    datas.get(posion).setShareNum(dd.getShareNum());
                    adapter.notifyItemChanged(posion);
                }
            }catch (Exception e){
                e.printStackTrace();
                Out.out("报错");
            }

        }


        // Code 212: the row at "posion" is removed, and later rows shift up one index.
        if (resultCode == 212) {
            int posion = data.getIntExtra("posion", 0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated; they are null again
        // after unbind.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The voice clip is released before the views go away.
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why network callbacks check recyclerView for
        // null.
        unbinder.unbind();
    }

    /**
     * Receives RefreshUserInfoEvent on the main thread and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
    }


    /**
     * 刷新列表
     */
    public void sxgz() {
        // Clears the list so the reload does not append to old rows; the adapter may still be null
        // if initData has not run.
        datas.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        currentPage = 1;
        // Flag 0 means an empty reply shows the empty-result view.
        getRecommendNews(0);
    }


}
