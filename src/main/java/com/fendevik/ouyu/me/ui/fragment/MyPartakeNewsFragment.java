/*
 * Shows a paged list of the posts the current user took part in, loaded from "/user/joinDynamic"
 * with the lat, lng and page values, and lets the user like, share, comment, view pictures, start
 * videos and play voice clips from each row. getRecommendNews appends each reply to datas, which
 * backs MyNewsListAdapter, and bindConvert draws every row according to its media type.
 * Pull-to-refresh, the reload button and sxgz clear datas and restart at page 1, while load-more
 * advances currentPage. The scroll listener hands a play position to the adapter, play and stop
 * share mPlayer and cplayimg for voice clips, and onActivityResult patches datas in place from the
 * result code.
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
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.news.ui.fragment.NewsFragment;
import com.fendevik.ouyu.utils.CazyToask;
import com.fendevik.ouyu.utils.DensityUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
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

/**
 * Every network callback casts getActivity() to MyNewsActivity, so this fragment only works when
 * hosted by that activity.
 */
public class MyPartakeNewsFragment extends BaseFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tx_noinfo)
    TextView txNoinfo;

    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @BindView(R.id.netsv)
    NestedScrollView netsv;

    @BindView(R.id.rl_nodatareturn)
    RelativeLayout rlNodatareturn;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.rl_nosarchdata)
    RelativeLayout rlNosarchdata;
    @BindView(R.id.btn_reload)
    Button btnReload;

    ShareImgShowDialog shareImgShowDialog;

    MyNewsListAdapter adapter;
    /**
     * Page number sent with each list request. It starts at 1, is reset to 1 by refresh, reload
     * and sxgz, and is raised by one before each load-more request.
     */
    int currentPage=1;
    /**
     * Built on the first share tap and reused for all later taps from any row.
     */
    ShareShowDialog shareShowDialog;
    /**
     * Main-thread handler created at the end of initView. Network callbacks post their view
     * changes through it, so it must exist before the first request is sent in initData.
     */
    Handler hd;
    /**
     * Adapter position of the row picked to play video. The scroll listener updates it and
     * bindConvert compares it with each row. It starts at 0, the first row.
     */
    int playPosition=0;

    NewsFragment nn;

    private AddCommentDialog addCommentDialog;

    public MyPartakeNewsFragment(String userid){
        this.userid=userid;
    }
    /**
     * Created in initView and released in onDestroyView. Voice clips use the separate mPlayer
     * instead.
     */
    MediaPlayer mMediaPlayer;
    Surface surface;
    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;
     @Override
    public void initView() {

         LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
         mLayoutManager.setOrientation(RecyclerView.VERTICAL);

         refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
         // This list has no search bar, so it is hidden from the start.
         rlSearch.setVisibility(View.GONE);
         btnReload.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Hides all three empty-state panels and starts over from page 1 with flag -1,
                 // the same path as the first load, so no refresh animation has to be finished
                 // afterwards.
                 rlNodata.setVisibility(View.GONE);
                 rlNodatareturn.setVisibility(View.GONE);
                 rlNosarchdata.setVisibility(View.GONE);
                 datas.clear();
                 currentPage = 1;
                 getRecommendNews(-1);
             }
         });
         recyclerView.setLayoutManager(mLayoutManager);
         mMediaPlayer = new MediaPlayer();
         recyclerView.setHasFixedSize(true);
         // The list sits inside the NestedScrollView netsv. With nested scrolling off, the outer
         // view does the scrolling.
         recyclerView.setNestedScrollingEnabled(false);

         // Picks the row that should play as the list moves, and tells NewsFragment whether the
         // list has left its top.
         recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
             @Override
             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                 super.onScrollStateChanged(recyclerView, newState);
             }

             @Override
             public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                 super.onScrolled(recyclerView, dx, dy);
                 recyclerView.getBaseline();
                 if (mLayoutManager == null) {
                     return;
                 }


                 int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                 Out.out("firstVisibleItem==" + firstVisibleItem);
                 // When the top row is scrolled past, NewsFragment.ShowSearch gets 1. At the very
                 // top it gets 0.
                 if (firstVisibleItem > 0) {
                     NewsFragment.ShowSearch(1);
                 } else {
                     NewsFragment.ShowSearch(0);
                 }

                 // Only the top visible row is measured. getTop()+getHeight() is how much of it is
                 // still on screen, and playback passes between this row and the next one.
                 View videoView = mLayoutManager.findViewByPosition(firstVisibleItem);
                 if (videoView != null) {
                     if (dy > 0) {
                         // Scrolling down, the next row takes over once less than a third of the
                         // top row is visible. Example: height 300 and top -210 give 90, and 90 <=
                         // 100, so playPosition becomes firstVisibleItem+1.
                         if ((videoView.getTop() + videoView.getHeight()) <= videoView.getHeight() / 3) {
                             // With fewer than two attached children there is no next row to hand
                             // playback to.
                             if (mLayoutManager.getChildCount() < 2) {
                                 return;
                             }
                             // Returning when the position is unchanged keeps adapter.setPlay from
                             // being called again on every scrolled pixel.
                             if (playPosition == firstVisibleItem + 1) {
                                 return;
                             }
                             playPosition = firstVisibleItem + 1;
                             adapter.setPlay(playPosition);
                         } else {
                             if (playPosition == firstVisibleItem) {
                                 return;
                             }
                             playPosition = firstVisibleItem;
                             adapter.setPlay(playPosition);
                         }
                     }

                     if (dy < 0) {
                         // Scrolling up, the top row takes playback back once at least two thirds
                         // of it is visible. Example: height 300 and top -90 give 210 >= 200, so
                         // it plays. Top -120 gives 180, so the next row keeps it.
                         if ((videoView.getTop() + videoView.getHeight()) >= videoView.getHeight() * 2 / 3) {
                             if (mLayoutManager.getChildCount() < 2) {
                                 return;
                             }

                             if (playPosition == firstVisibleItem) {
                                 return;
                             }
                             playPosition = firstVisibleItem;
                             adapter.setPlay(playPosition);


                         } else {
                             if (playPosition == firstVisibleItem + 1) {
                                 return;
                             }
                             playPosition = firstVisibleItem + 1;
                             adapter.setPlay(playPosition);
                         }
                     }
                 }
             }
         });

         hd = new Handler();
     }
     /**
      * Creates the adapter over datas, then makes sure a uid is cached before the first page is
      * requested.
      */
     @Override
    public void initData() {

         // Reports privacy-policy consent to MobSDK before any row can open the share dialog.
         MobSDK.submitPolicyGrantResult(true, null);

         // Every row is drawn by bindConvert, which receives the item and the holder's position.
         adapter=new MyNewsListAdapter(R.layout.news_item_layout,datas) {
             @Override
             protected void convert(BaseViewHolder helper, Object newsListBean) {

                 bindConvert(helper,newsListBean,helper.getPosition());

             }

         };

         recyclerView.setAdapter(adapter);
         // The "ouyu" preferences file caches the user id under the key uid. A missing key reads
         // as the empty default, which sends control to the fetch below.
         sp=getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);

         uid=sp.getString("uid","");
         if(TextUtils.isEmpty(uid)){
             // The uid is not cached yet, so it is fetched from the user info endpoint and stored
             // first, and only then is the list loaded. If the reply fails to parse, the error is
             // printed and the no-data view with its reload button is shown. The host activity must be a MyNewsActivity for
             // this cast to succeed.
             OkUtils.PostOk("/user/userinfo", null,new MyOkCallback((MyNewsActivity)getActivity(),getActivity(),hd){
                 @Override
                 public void SucessResponse(String s) {
                     super.SucessResponse(s);


                     try {
                         UserInfoBean userInfoBean=new Gson().fromJson(s,UserInfoBean.class);
                         uid=userInfoBean.getData().getUser_id();
                         SharedPreferences.Editor editor = sp.edit();
                         editor.putString("uid",uid);
                         // commit writes synchronously, so the id is stored before the list
                         // request starts.
                         editor.commit();
                         getRecommendNews(-1);
                     }catch (Exception e){
                         e.printStackTrace();
                         rlNodata.setVisibility(View.VISIBLE);
                     }
                 }


             });

         }else {
             getRecommendNews(-1);
         }


    }
     private SharedPreferences sp;

    /**
     * Current user id, taken from preferences or from /user/userinfo. The list request itself does
     * not send it.
     */
    String uid="";
     /**
      * flag tells the callbacks which animation to end: 0 ends a refresh, 1 ends a load-more, and
      * -1 (first load or reload) ends neither. Replies are appended to datas, so callers clear
      * datas and reset currentPage first when they start over.
      */
     final void getRecommendNews(final int flag) {

        HashMap<String, String> parms = new HashMap<>();
        // The lat and lng values are read from MyApplication's getWd and getJd and sent as
        // strings, together with currentPage.
        parms.put("lat", ""+MyApplication.getInstance().getWd());
        parms.put("lng", ""+ MyApplication.getInstance().getJd());
        parms.put("page", ""+currentPage);


        OkUtils.PostOk("/user/joinDynamic", parms, new MyOkCallback((MyNewsActivity)getActivity(),getActivity(),hd) {



            @Override
            public void onFailure(Call call, IOException e) {
                // The view changes are posted to hd to run on the main thread. The matching
                // animation is ended, and if nothing is loaded yet the list is swapped for the
                // no-data panel.
                super.onFailure(call, e);

                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        // ButterKnife's unbind in onDestroyView nulls the bound fields, so a reply
                        // that arrives after the view is gone is dropped here.
                        if (refresh == null) {
                            return;
                        }
                        if(flag==0){
                            refresh.finishRefresh(300);
                        }else if(flag==1){
                            refresh.finishLoadmore(300);
                        }
                        if(datas.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Same guard as in onFailure: a reply that arrives after the views were unbound is
                // ignored.
                if (recyclerView == null) {
                    return;
                }


                DtShowListInfo dtShowListInfo=new Gson().fromJson(s,DtShowListInfo.class);

                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                // New items are appended, never replaced. Example: page 2 with 10 items after page
                // 1 with 10 items gives 20 rows.
                datas.addAll(dtShowListInfo.getData().getList());

                Out.out("我参与的我请求的数量==flag=="+flag+"=======size=="+datas.size());
                adapter.notifyDataSetChanged();

                if(flag==0){
                    refresh.finishRefresh(300);
                }else if(flag==1){
                    refresh.finishLoadmore(300);
                }

                // The empty-result panel is only judged on a first load, a reload or a refresh. A
                // load-more that returns nothing leaves it as it was. Example: a refresh with 0
                // items shows rlNodatareturn.
                if(flag==0||flag==-1) {

                    if (datas.size() == 0) {
                        rlNodatareturn.setVisibility(View.VISIBLE);
                    } else {
                        rlNodatareturn.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void ReTry() {
                super.ReTry();
                getRecommendNews(flag);
            }


        });




    }


    private void BindConver(BaseViewHolder helper, NewsListBean.DataBean.ListBean listBean){

        NewsListBean.DataBean.ListBean.AuthorBean authorBean= listBean.getAuthor();
        listBean.getLocation();
        listBean.getResources();

        String time_ago= listBean.getTimestamp();
        String neirong= listBean.getContent();

        helper.setText(R.id.tv_nickname,authorBean.getNickname());
        helper.setText(R.id.tv_time,time_ago);
        helper.setText(R.id.tv_content,neirong);

    }

     @Override
     public void setListener() {
         refresh.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 // datas is cleared and the adapter notified before the request, so stale rows
                 // vanish at once while the refresh is loading.
                 currentPage=1;
                 datas.clear();
                 adapter.notifyDataSetChanged();
                 getRecommendNews(0);
             }
         });

         refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
             @Override
             public void onLoadmore(RefreshLayout refreshLayout) {

                     // currentPage is raised first so the request carries the next page number,
                     // for example 2 becomes 3, and the reply is appended under the existing rows.
                     currentPage++;
                     getRecommendNews(1);

             }
         });
     }



     /**
      * Draws one DtContentSingle row. It looks up the child views, wires the share, detail, more
      * and like handlers, fills counts and text, then shows only the media section that matches
      * getMediaType, and finally the location row. Views are recycled between rows, so each branch
      * sets the visibility of the containers it uses, and no row keeps another post's section.
      */
     private void bindConvert(BaseViewHolder helper, Object mdata, final int position) {
         LinearLayout ll_itemcontent = helper.getView(R.id.ll_itemcontent);
         final CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
         final TextView tv_nickname = helper.getView(R.id.tv_nickname);
         final TextView tv_time = helper.getView(R.id.tv_time);
         final EllipsisTextView tv_content = helper.getView(R.id.tv_content);
         final TextView tx_topic = helper.getView(R.id.tx_topic);
         final TextView tx_address = helper.getView(R.id.tx_address);
         final TextView tx_juli = helper.getView(R.id.tx_juli);
         final TextView tv_likecount = helper.getView(R.id.tv_likecount);
         final TextView tv_plcount = helper.getView(R.id.tv_plcount);
         final TextView tv_share_count = helper.getView(R.id.tv_share_count);
         final ImageView iv_more_jt = helper.getView(R.id.iv_more_jt);
         final MyViewPager_NoScroll vpp = helper.getView(R.id.vpp);
         final LinearLayout ll_imgshows = helper.getView(R.id.ll_imgshows);
         final RelativeLayout ll_imgshows2 = helper.getView(R.id.ll_imgshows2);
         final RelativeLayout rl_location = helper.getView(R.id.rl_location);
         final RelativeLayout rl_pplay = helper.getView(R.id.rl_pplay);
         final ImageView im_iconvoice = helper.getView(R.id.im_iconvoice);
         final TextView tv_voice_time = helper.getView(R.id.tv_voice_time);
         final LinearLayout rl_seemore = helper.getView(R.id.rl_seemore);
         final LinearLayout ll_like = helper.getView(R.id.ll_like);
         final TextView tx_syimgcount = helper.getView(R.id.tx_syimgcount);
         final RelativeLayout rl_moindexshow = helper.getView(R.id.rl_moindexshow);
         final TextureView item_video_root_fl = helper.getView(R.id.item_video_root_fl);

         final RelativeLayout rv_img1 = helper.getView(R.id.rv_img1);
         final RelativeLayout rv_img2 = helper.getView(R.id.rv_img2);
         final RelativeLayout rv_img3 = helper.getView(R.id.rv_img3);
         final RelativeLayout rv_img4 = helper.getView(R.id.rv_img4);
         final RelativeLayout rv_img5 = helper.getView(R.id.rv_img5);

         final ImageView iv_index1 = helper.getView(R.id.iv_index1);
         final ImageView iv_index2 = helper.getView(R.id.iv_index2);
         final ImageView iv_index3 = helper.getView(R.id.iv_index3);
         final ImageView iv_index4 = helper.getView(R.id.iv_index4);
         final ImageView iv_index5 = helper.getView(R.id.iv_index5);
         final RelativeLayout rl_fhs = helper.getView(R.id.rl_fhs);
         final ImageView iv_islike = helper.getView(R.id.iv_islike);
         final ImageView iv_operate = helper.getView(R.id.iv_operate);

         // The five thumbnail slots and their image views share an index, so slot i always shows
         // picture i.
         RelativeLayout[] rl_showimgs = new RelativeLayout[]{rv_img1, rv_img2, rv_img3, rv_img4, rv_img5};

         ImageView[] indexViews=new ImageView[]{iv_index1,iv_index2,iv_index3,iv_index4,iv_index5};

         final RelativeLayout rl_vedio=helper.getView(R.id.rl_vedio);
         final ImageView iv_spsnt=helper.getView(R.id.iv_spsnt);
         final ImageView iv_spsnt2=helper.getView(R.id.iv_spsnt2);
         final ImageView iv_bofangicon=helper.getView(R.id.iv_bofangicon);

         final LinearLayout ll_discuss=helper.getView(R.id.ll_discuss);
        final LinearLayout ll_share=helper.getView(R.id.ll_share);


         // Items in datas are DtContentSingle, which is what the cast here expects.
         final DtContentSingle dtContentSingle = (DtContentSingle) mdata;



         ll_share.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(shareShowDialog==null) {
                     shareShowDialog = new ShareShowDialog(getActivity());
                 }
                 new XPopup.Builder(getActivity()).asCustom(shareShowDialog).show();
             }
         });

         // A tap on the comment button and a tap on the row body (below) get the same listener
         // type, built from this fragment, the item and its position.
         ll_discuss.setOnClickListener(new MyPartakeNewsFragment$10(MyPartakeNewsFragment.this, dtContentSingle, position));






        // All five thumbnail slots start hidden. Only the picture branch shows the ones that have
        // a picture.
        for(int i=0;i<5;i++){

            rl_showimgs[i].setVisibility(View.INVISIBLE);

        }

            ll_itemcontent.setOnClickListener(new MyPartakeNewsFragment$10(MyPartakeNewsFragment.this, dtContentSingle, position));

         iv_operate.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // A relationship of "1" or "2" passes 1 to the dialog and any other value passes
                 // 0. The author's id, nickname and avatar go with it.
                 newsMoreDialog=new NewsMoreDialog(getActivity(),"1".equals(dtContentSingle.getAuthor().getRelationship())||"2".equals(dtContentSingle.getAuthor().getRelationship())?1:0,0,dtContentSingle.getAuthor().getUser_id(),dtContentSingle.getAuthor().getNickname(),dtContentSingle.getAuthor().getAvatar());

                 new XPopup.Builder(getActivity()).asCustom(newsMoreDialog).show();

             }
         });

         if(dtContentSingle.isLiked()){
             iv_islike.setBackgroundResource(R.mipmap.hearlike);
         }else {
             iv_islike.setBackgroundResource(R.mipmap.likehuise);
         }

        // The row's item is changed and its count redrawn before the server replies. Example: 10
        // likes show 9 at once when unliking, and the posted runnable puts 10 back if the request
        // fails.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dtContentSingle.isLiked()) {

                    dtContentSingle.setLiked(false);
                    dtContentSingle.setLikesNum(dtContentSingle.getLikesNum()-1);
//取消点赞
                    OkUtils.PostOk("/communication/unlike/" + dtContentSingle.getId(), null, new MyOkCallback((MyNewsActivity)getActivity(),getActivity(),hd) {

                        @Override
                        public void onFailure(Call call, final IOException e) {
                            hd.post(new Runnable() {
                                @Override
                                public void run() {
                                    dtContentSingle.setLiked(true);

                                    dtContentSingle.setLikesNum(dtContentSingle.getLikesNum()+1);

                                    tv_likecount.setText(""+dtContentSingle.getLikesNum());

                                    CazyToask.showToast("取消点赞失败", getActivity());
                                }
                            });



                        }
                    });



                } else {
                    dtContentSingle.setLiked(true);
                    dtContentSingle.setLikesNum(dtContentSingle.getLikesNum()+1);
                    //点赞

                    OkUtils.PostOk("/communication/like/" + dtContentSingle.getId(), null, new MyOkCallback((MyNewsActivity)getActivity(),getActivity(),hd) {

                        @Override
                        public void onFailure(Call call, final IOException e) {

                            hd.post(new Runnable() {
                                @Override
                                public void run() {

                                    dtContentSingle.setLiked(false);


                                    dtContentSingle.setLikesNum(dtContentSingle.getLikesNum()-1);
                                    tv_likecount.setText(""+dtContentSingle.getLikesNum());


                                    CazyToask.showToast("点赞失败:"+e.getMessage(), getActivity());
                                }
                            });


                        }
                    });

                }
                // Redraws the count right after the local change, without waiting for the reply.
                tv_likecount.setText(""+dtContentSingle.getLikesNum());
            }
        });

         tv_likecount.setText(""+dtContentSingle.getLikesNum());
         tv_plcount.setText(""+dtContentSingle.getCommentNum());
         tv_share_count.setText(""+dtContentSingle.getShareNum());
         tv_nickname.setText(dtContentSingle.getAuthor().getNickname());



         tv_content.setText(dtContentSingle.getContent());
         tv_time.setText(dtContentSingle.getTimestamp());

         try{


             // The listener gets the see-more row and the arrow, so it can change them when the
             // text is cut off. Errors while attaching it are ignored.
             tv_content.setOnEllipsisListener(new MyPartakeNewsFragment$13(MyPartakeNewsFragment.this, rl_seemore, tv_content, iv_more_jt));
         }catch (Exception e){

         }

         Glide.with(getActivity()).load(dtContentSingle.getAuthor().getAvatar()).into(iv_avatar);

         try {
             // Only the first topic is shown, with a leading "#". A missing topics list throws and
             // ends in the catch, which hides the label just like an empty list does.
             if (dtContentSingle.getTopics().size() > 0) {
                 tx_topic.setVisibility(View.VISIBLE);
                 tx_topic.setText("#" + dtContentSingle.getTopics().get(0).getTitle());
             } else {
                 tx_topic.setVisibility(View.GONE);
             }
         }catch (Exception e){
             tx_topic.setVisibility(View.GONE);
         }


         /*
         类型(0: 文字 1: 图片 2：视频 3：声音)
          */

         try{
             // Empty or missing resources hide the pager and both thumbnail strips. A non-empty
             // list leaves them for the media-type branches below to set.
             if(dtContentSingle.getResources().size()>0){

             }else {
                 vpp.setVisibility(View.GONE);
                 ll_imgshows.setVisibility(View.GONE);
                 ll_imgshows2.setVisibility(View.GONE);
             }
         }catch (Exception e){
             vpp.setVisibility(View.GONE);
             ll_imgshows.setVisibility(View.GONE);
             ll_imgshows2.setVisibility(View.GONE);

         }



         // Text-only posts hide every media container.
         if(dtContentSingle.getMediaType()==0){
             rl_vedio.setVisibility(View.GONE);
             vpp.setVisibility(View.GONE);
             ll_imgshows.setVisibility(View.GONE);
             ll_imgshows2.setVisibility(View.GONE);
             rl_pplay.setVisibility(View.GONE);
         }else if(dtContentSingle.getMediaType()==1){

             rl_vedio.setVisibility(View.GONE);
             vpp.setVisibility(View.VISIBLE);

                    RequestOptions.bitmapTransform(new RoundedCorners(10));

                    // Resources are copied into tpljs and their paths into tplj. tplj is what the
                    // photo viewer later receives.
                    List<DtResources> tpljs = new ArrayList<>();
                    tpljs.addAll(dtContentSingle.getResources());

                    List<ImageView> imageViews = new ArrayList<ImageView>();
                    final ArrayList<String> tplj = new ArrayList<>();

                    for (int i = 0; i < tpljs.size(); i++) {
                        tplj.add(tpljs.get(i).getMediaPath());
                    }

                    // A new ImageView is made for each picture on every bind and loaded with
                    // GlideRoundTransform2 at a corner value of 10. The pager adapter then gets
                    // the whole set.
                    for (int i = 0; i < tpljs.size(); i++) {
                        ImageView imageView = new ImageView(getActivity());
                        Glide.with(getActivity()).load(tpljs.get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(imageView);
                        imageViews.add(imageView);
                    }
                    vpp.setAdapter(new MyViewPagerAdapter(imageViews));


                    // A press counts as a tap when the finger moved less than 50 pixels on both
                    // axes between down and up. Example: down at (100,200) and up at (130,210)
                    // give 30 and 10, so the viewer opens at the pager's current page. Returning
                    // false lets the pager still handle swipes.
                    vpp.setOnTouchListener(new View.OnTouchListener() {

                        int startX;
                        int startY;


                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    startX = (int) motionEvent.getX();
                                    startY = (int) motionEvent.getY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    int endX = (int) motionEvent.getX(); // 抬起的X
                                    int endY = (int) motionEvent.getY(); // 抬起的Y
                                    int distX = Math.abs(endX - startX); // X轴距离
                                    int distY = Math.abs(endY - startY); // Y轴距离
                                    if (distX < 50 && distY < 50) { // 值可根据需要修改
                                        Bundle bundle = new Bundle();
                                        ArrayList<String> imageData = new ArrayList<>();
                                        imageData.addAll(tplj);
                                        int mCurrentPostion = vpp.getCurrentItem();
                                        bundle.putInt("currentPostion", mCurrentPostion);
                                        bundle.putStringArrayList("imageData", tplj);

                                        final PhotoDialog photoDialog = new PhotoDialog();
                                        photoDialog.setArguments(bundle);
                                        //显示相片
                                        photoDialog.show(getActivity().getSupportFragmentManager(), "");

                                    }
                                    break;
                            }
                            return false;
                        }

                    });

                    vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        // Holds the x of the last selected thumbnail, starting at slot 0, so each
                        // slide runs from the previous slot to the new one.
                        float startX=rl_showimgs[0].getX();

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                         @Override
                         public void onPageSelected(int position) {
                             try {
                                 // The highlight rl_fhs slides along x only. Pages from the sixth
                                 // on have no slot, so the array index throws and the catch leaves
                                 // the highlight where it was.
                                 Animation animation = new TranslateAnimation(startX, rl_showimgs[position].getX(), rl_fhs.getY(), rl_fhs.getY());

                                 startX = rl_showimgs[position].getX();

                                 animation.setDuration(200);//设置动画持续时间
                                 animation.setRepeatCount(0);//设置重复次数
                                 // The highlight stays at the end position when the animation
                                 // finishes.
                                 animation.setFillAfter(true);

                                 rl_fhs.startAnimation(animation);

                             }catch (Exception e){

                             }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    rl_vedio.setVisibility(View.GONE);

            // The thumbnail strip appears only when there is more than one picture. A slot is
            // filled when picture i exists and has a path. Slots beyond the list throw in
            // tpljs.get and are hidden in the catch. Example: 3 pictures show slots 0 to 2 and
            // hide 3 and 4.
            if(tpljs.size()>1){
                ll_imgshows.setVisibility(View.VISIBLE);
                ll_imgshows2.setVisibility(View.VISIBLE);

                for(int i=0;i<5;i++){
                    try {

                        if(!TextUtils.isEmpty(tpljs.get(i).getMediaPath())){

                            // Moves the highlight back to the first slot, matching the new pager
                            // adapter, which opens on page 0.
                            rl_fhs.setX(rl_showimgs[0].getX());



                            rl_showimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(tpljs.get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(indexViews[i]);
                            final int index = i;
                            // Tapping a thumbnail jumps the pager to that picture, which in turn
                            // fires onPageSelected and moves the highlight.
                            rl_showimgs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vpp.setCurrentItem(index);
                                }
                            });
                        }else {
                            rl_showimgs[i].setVisibility(View.INVISIBLE);
                        }

                    }catch (Exception e){
                        rl_showimgs[i].setVisibility(View.INVISIBLE);
                    }
                }

                // Above five pictures, the hidden count is shown. Example: 8 pictures give "+3".
                if(tpljs.size()>5){


                    rl_moindexshow.setVisibility(View.VISIBLE);
                    tx_syimgcount.setText("+"+(tpljs.size()-5));

                }else {
                    rl_moindexshow.setVisibility(View.GONE);
                }

            }else {

                ll_imgshows.setVisibility(View.GONE);
                ll_imgshows2.setVisibility(View.GONE);

            }

            rl_pplay.setVisibility(View.GONE);
         }else if(dtContentSingle.getMediaType()==2){

                 // Video rows show only the preview image and the play icon. The TextureView stays
                 // hidden until the row is tapped.
                 ll_imgshows.setVisibility(View.GONE);
                 ll_imgshows2.setVisibility(View.GONE);
                 vpp.setVisibility(View.GONE);
                 rl_pplay.setVisibility(View.GONE);
                 rl_vedio.setVisibility(View.VISIBLE);

                 item_video_root_fl.setVisibility(View.GONE);
                 // Width and height arrive as strings. A missing or non-numeric value leaves 0.
                 int widths=0;
                try{
                    widths=Integer.parseInt(dtContentSingle.getResources().get(0).getWidth());
                }catch (Exception e){

                }

                 int heights=0;

                try{
                    heights=Integer.parseInt(dtContentSingle.getResources().get(0).getHeight());
                }catch (Exception e){

                }


                // Landscape or square previews, including the case where both values are 0, use
                // iv_spsnt sized to 240x140 dp. Portrait ones use iv_spsnt2 with its layout size.
                // Example: 1280x720 takes the first branch and 720x1280 the second.
                if(widths>=heights){
                    iv_spsnt.setVisibility(View.VISIBLE);
                    iv_spsnt2.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams ll=(RelativeLayout.LayoutParams) iv_spsnt.getLayoutParams();
                    ll.width= DensityUtils.dp2px(getActivity(),240);
                    ll.height=DensityUtils.dp2px(getActivity(),140);

                    iv_spsnt.setLayoutParams(ll);

                    Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt);

                }else {
                    iv_spsnt.setVisibility(View.GONE);
                    iv_spsnt2.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dtContentSingle.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 10)).into(iv_spsnt2);

                }


                iv_bofangicon.setVisibility(View.VISIBLE);

                item_video_root_fl.setVisibility(View.GONE);

                rl_vedio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping hides the play icon, shows the TextureView and asks the adapter
                        // to play this row's position.
                        iv_bofangicon.setVisibility(View.GONE);
                        item_video_root_fl.setVisibility(View.VISIBLE);

                        adapter.setPlay(position);


                    }
                });

                // Checks whether this row is the one the scroll listener picked. It compares ids
                // and stays within the size of datas, and it only logs.
                if(playPosition<datas.size()&&datas.get(playPosition).getId().equals(dtContentSingle.getId())){


                    Out.out("播放视频==BBB");

                }


         }else  if(dtContentSingle.getMediaType()==3){

                 // Voice rows show the play bar with the first resource's duration plus "s", so 12
                 // shows as "12s". Tapping plays that resource's path.
                 ll_imgshows.setVisibility(View.GONE);
                 ll_imgshows2.setVisibility(View.GONE);
                 vpp.setVisibility(View.GONE);
                 rl_pplay.setVisibility(View.VISIBLE);
                 rl_vedio.setVisibility(View.GONE);

                 tv_voice_time.setText(dtContentSingle.getResources().get(0).getDuration()+"s");


                 rl_pplay.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         play(dtContentSingle.getResources().get(0).getMediaPath(),im_iconvoice);
                     }
                 });


         }


            try {




                // The location row shows for a non-empty address. The distance is blank when it is
                // missing or exactly "0", and otherwise shown as received. A missing location
                // object throws, and the catch hides the row.
                if (!TextUtils.isEmpty(dtContentSingle.getLocation().getAddress())) {
                    rl_location.setVisibility(View.VISIBLE);

                    tx_address.setText(dtContentSingle.getLocation().getAddress());
                    tx_address.setOnClickListener(new MyPartakeNewsFragment$19(MyPartakeNewsFragment.this, dtContentSingle));


                    if(TextUtils.isEmpty(dtContentSingle.getLocation().getDistance())){
                        tx_juli.setText("");
                    }else {

                                if (dtContentSingle.getLocation().getDistance().equals("0")) {
                                    tx_juli.setText("");
                            } else {
                                tx_juli.setText(dtContentSingle.getLocation().getDistance());
                            }
                    }
                } else {
                    rl_location.setVisibility(View.GONE);
                }

            }catch (Exception e){
                rl_location.setVisibility(View.GONE);

            }

     }


     /**
      * Rebuilt on every "more" tap from that row's author data, so it always reflects the last row
      * tapped.
      */
     NewsMoreDialog newsMoreDialog;

     /**
      * Plays voice clips and is separate from mMediaPlayer. Each play call makes a new one, and
      * stop releases it.
      */
     MediaPlayer mPlayer;

     /**
      * Earlier playback is stopped and a new MediaPlayer is built on each call. The source is
      * prepared asynchronously and starts once ready. A failed load releases the player, and the icon keeps its old image.
      */
     final void play(String path,final ImageView cplayimg){

         // stop runs first, so the earlier clip's icon is reset and its player released before the
         // new player is made.
         stop();
         try {

             try {
                 mPlayer=new MediaPlayer();
             }catch (Exception e){

             }
         mPlayer.setDataSource(path);
         mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
             @Override
             public void onPrepared(MediaPlayer mp) {
                 mp.start();
             }
         });
         // Playback starts in the prepared callback, so play returns before the clip is loaded.
         mPlayer.prepareAsync();
         // The icon is kept so that stop, called on completion, when the page is hidden, or by the
         // next play, can set it back to the idle image.
         MyPartakeNewsFragment.this.cplayimg=cplayimg;
         Glide.with(getActivity()).load(R.drawable.iconplayvoice).into(cplayimg);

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
      * Icon of the row whose voice clip is playing. stop sets it back to null.
      */
     ImageView cplayimg;



    /**
     * Resets the playing icon to the idle image, forgets it, then stops and releases mPlayer. Each
     * step has its own try, so a null icon, a null player or a player in the wrong state does not
     * keep the remaining steps from running. Calling it again after a clip has ended does nothing
     * visible.
     */
    final void stop(){
        try {
            Glide.with(getActivity()).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg=null;
        }catch (Exception e){

        }
             try{
                mPlayer.stop();
            }catch(Exception e){
            }
             try{
                mPlayer.release();
            }catch(Exception e){
            }
    }

    /**
     * Becoming invisible to the user stops any voice clip. Becoming visible does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!isVisibleToUser){
            stop();
        }

    }


    /**
     * The result code decides which local change to make to datas. Each branch reads the row index
     * from the "posion" extra and redraws only what changed, without reloading from the server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Out.out("resultCode=="+resultCode);
        Out.out("resultCode=="+resultCode);

        // Code 55 adds one share to the row at posion. A missing extra gives -1, which changes
        // nothing.
        if(resultCode==55){
            int postion=data.getIntExtra("posion",-1);
            if(postion>=0){

                datas.get(postion).setShareNum(datas.get(postion).getShareNum()+1);
                adapter.notifyItemChanged(postion);
            }
        }

        // Code 213 keeps only the rows whose author differs from the author at posion. Example:
        // all three posts of that user disappear at once, and datas is rebuilt from the filtered
        // copy.
        if(resultCode==213){
            int posion=data.getIntExtra("posion",0);

            List<DtContentSingle> list=new ArrayList<>();

            for(int i=0;i<datas.size();i++){

                if(!datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())){
                    list.add(datas.get(i));
                }
            }

            datas.clear();
            datas.addAll(list);
            adapter.notifyDataSetChanged();
        }


        //关注回调

        if(resultCode==214){
            // Code 214 may carry gz, dz and a dt extra. With missing extras, gz and dz read as 0
            // and posion as 0.
            int posion=data.getIntExtra("posion",0);

            int isGz=data.getIntExtra("gz",0);
            int isDz=data.getIntExtra("dz",0);


            // gz 1 sets relationship "2" on every row by the same author, and any other positive
            // value sets "0". Each changed row is redrawn.
            if(isGz>0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getAuthor().getUser_id().equals(datas.get(posion).getAuthor().getUser_id())) {
                        if (isGz == 1) {
                            datas.get(i).getAuthor().setRelationship("2");
                        } else {
                            datas.get(i).getAuthor().setRelationship("0");
                        }

                        adapter.notifyItemChanged(i);
                    }
                }
            }


            // dz 1 adds one like and marks the row liked, and any other positive value removes
            // one. Example: 5 becomes 6 or 4.
            if(isDz>0){

                if(isDz==1){

                    int likecount=datas.get(posion).getLikesNum()+1;
                    datas.get(posion).setLikesNum(likecount);
                    datas.get(posion).setLiked(true);
                    adapter.notifyItemChanged(posion);


                }else {
                    int likecount=datas.get(posion).getLikesNum()-1;
                    datas.get(posion).setLikesNum(likecount);
                    datas.get(posion).setLiked(false);
                    adapter.notifyItemChanged(posion);
                }


            }

            try {

                // The comment and share counts are copied from the returned post. If dt is
                // missing, the process ends in the catch and the counts stay as they were.
                DtContentSingle dtContentSingle=(DtContentSingle) data.getSerializableExtra("dt");
                Out.out("dd=="+dtContentSingle.getCommentNum());


                if(dtContentSingle!=null){
                    datas.get(posion).setCommentNum(dtContentSingle.getCommentNum());
                    datas.get(posion).setShareNum(dtContentSingle.getShareNum());
                    adapter.notifyItemChanged(posion);
                }

            }catch (Exception e){
                e.printStackTrace();

                Out.out("报错");
            }

        }


        //删除回调

        if(resultCode==212){

            // Code 212 removes the row at posion, which defaults to 0, and redraws the whole list.
            int posion=data.getIntExtra("posion",0);
            datas.remove(posion);
            adapter.notifyDataSetChanged();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class. ButterKnife then binds the @BindView fields, and the
        // Unbinder is kept so onDestroyView can undo the binding.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,view);

        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Voice playback is stopped while the views still exist. Unbinding then nulls the fields
        // that late network replies check, and mMediaPlayer is released and cleared.
        stop();
        super.onDestroyView();
        unbinder.unbind();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    private String userid;
    /**
     * The single list behind the adapter, so its indices are adapter positions. Network replies
     * append to it, refresh and reload clear it, and onActivityResult edits it in place.
     */
    List<DtContentSingle> datas=new ArrayList<>();
    /**
     * Public way to reload from page 1. It uses the refresh flag, so the pull animation is
     * finished when the reply arrives.
     */
    public void sxgz(){

        datas.clear();
        currentPage=1;
        getRecommendNews(0);
    }
    @Override
    public int getLayout() {
        // The layout also holds the search and empty-state panels that initView and the request
        // callbacks show and hide.
        return R.layout.recommend_fragment_layout;
    }
}
