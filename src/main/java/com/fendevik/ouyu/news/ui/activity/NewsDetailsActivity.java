/*
 * Shows one post in detail and lets the viewer like it, comment on it, share it, follow or
 * unfollow its author, block the author or delete the post, then reports what changed when the
 * screen closes. The post arrives either whole as an extra or, given an id, from /essay/detail.
 * bindData then fills the header, the counters, the media area (text, image pager with thumbnails,
 * video preview or voice clip) and a three-page lower pager of like, comment and share lists.
 * Network actions go through OkUtils.PostOk with MyOkCallback subclasses: their success handlers
 * update dtContentSingle and the on-screen counts together, and their ReTry handlers repeat the
 * same call. The fields dz, gz, sc and pl record changes made during the visit, and both the back
 * arrow and the back key pack them into the result intent. onCreate, onClick and onDestroy wrap
 * their work in TraceAspect join points, and the work itself is in the private ...Body methods.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.NewsDetailBean;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.news.ui.adapter.MyViewPagerAdapter;
import com.fendevik.ouyu.news.ui.fragment.CommentShowFragment;
import com.fendevik.ouyu.news.ui.fragment.DianzanShowFragment;
import com.fendevik.ouyu.news.ui.fragment.ShareShowFragment;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
import com.fendevik.ouyu.view.AutoHeightViewPager;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新的 详情页
 */
public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The join points of onClick, onCreate and onDestroy; each runs through TraceAspect, whose
     * closure calls the matching static body.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2;

    static {
        // Runs once at class load, so every instance shares these three static parts; the wrappers
        // below add only the per-call target and arguments through makeJP.
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity", "android.view.View", "v", "", "void"), 311);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 207);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity", "", "", "", "void"), 1122);
    }


    @BindView(R.id.tv_content)
    EllipsisTextView tvContent;
    @BindView(R.id.ll_imgshows)
    LinearLayout llImgshows;
    @BindView(R.id.item_video_root_fl)
    TextureView itemVideoRootFl;
    @BindView(R.id.iv_bofangicon)
    ImageView ivBofangicon;
    @BindView(R.id.rl_vedio)
    RelativeLayout rlVedio;
    @BindView(R.id.iv_spsnt)
    ImageView ivSpsnt;
    @BindView(R.id.ll_itemcontent)
    LinearLayout llItemcontent;
    @BindView(R.id.ll_discuss)
    LinearLayout llDiscuss;
    @BindView(R.id.iv_top_pl)
    ImageView ivTopPl;
    @BindView(R.id.tv_plcount)
    TextView tvPlcount;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_islike)
    ImageView ivIslike;
    @BindView(R.id.tv_likecount)
    TextView tvLikecount;
    /**
     * Private preferences file "ouyu", opened in initView and used here only to read the signed-in
     * uid.
     */
    SharedPreferences sp;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.vvpbottom)
    AutoHeightViewPager vvpbottom;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.btn_fllow)
    Button btnFllow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Follow state behind btnFllow: 0 means the button runs doGuanzhu, and 1 means it asks for
     * confirmation and then runs doUnGuanzhu. bindData sets it from the author's relationship, and
     * the two success handlers flip it.
     */
    private int flag = 0;
    @BindView(R.id.vpp)
    MyViewPager_NoScroll vpp;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_pplay)
    RelativeLayout rlPplay;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.im_iconvoice)
    ImageView imIconvoice;
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_seemore)
    LinearLayout rlSeemore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tx_juli)
    TextView txJuli;
    @BindView(R.id.llbottom)
    LinearLayout llbottom;
    @BindView(R.id.iv_more_jt)
    ImageView ivMoreJt;
    @BindView(R.id.ll_imgshows2)
    RelativeLayout llImgshows2;
    @BindView(R.id.tx_topic)
    TextView txTopic;
    @BindView(R.id.iv_spsnt2)
    ImageView ivSpsnt2;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rl_bottompinglun)
    RelativeLayout rlBottompinglun;
    @BindView(R.id.rl_bottom_dianzan)
    RelativeLayout rlBottomDianzan;
    @BindView(R.id.rl_bottom_share)
    RelativeLayout rlBottomShare;
    @BindView(R.id.iv_b_pl)
    ImageView ivBPl;
    @BindView(R.id.iv_b_dianzan)
    ImageView ivBDianzan;
    @BindView(R.id.iv_b_share)
    ImageView ivBShare;
    @BindView(R.id.rv_img1)
    RelativeLayout rvImg1;
    @BindView(R.id.rv_img2)
    RelativeLayout rvImg2;
    @BindView(R.id.rv_img3)
    RelativeLayout rvImg3;
    @BindView(R.id.rv_img4)
    RelativeLayout rvImg4;
    @BindView(R.id.rv_img5)
    RelativeLayout rvImg5;
    @BindView(R.id.rl_moindexshow)
    RelativeLayout rlMoindexshow;
    @BindView(R.id.tx_syimgcount)
    TextView txSyimgcount;
    @BindView(R.id.iv_index1)
    ImageView ivIndex1;
    @BindView(R.id.iv_index2)
    ImageView ivIndex2;
    @BindView(R.id.iv_index3)
    ImageView ivIndex3;
    @BindView(R.id.iv_index4)
    ImageView ivIndex4;
    @BindView(R.id.iv_index5)
    ImageView ivIndex5;
    @BindView(R.id.rl_fhs)
    RelativeLayout rlFhs;
    /**
     * Signed-in user id, compared with the author id to tell the viewer's own posts apart in
     * CheckMore, bindData and the avatar handlers.
     */
    String uid = "";

    /**
     * Position of the post in the caller's list, read from the "posion" extra with default 0. It
     * is echoed back in every result intent (codes 212, 213 and 214) and passed to
     * PersonHomePageActivity.
     */
    int posion = 0;
    private MainViewPageAdapter adaptertotal;

    /**
     * Like change made during this visit: 0 none, 1 liked, 2 unliked. doDianzan sets it, and the
     * exit path resets it to 0 when it matches oladdz.
     */
    private int dz = 0;
    /**
     * Like state at load time, in the same coding as dz (1 liked, 2 not liked), set in bindData.
     * Example: a post liked on load gives oladdz 1; unliking and then liking again leaves dz 1,
     * which equals oladdz, so 0 is returned.
     */
    private int oladdz = 0;

    /**
     * Follow change for the result: 0 none, 1 after a successful follow, 2 after a successful
     * unfollow. The last call wins, and nothing compares it with the starting state.
     */
    private int gz = 0;

    /**
     * Becomes 1 once a share succeeds in the share dialog and is returned as "sc"; nothing sets it
     * back to 0.
     */
    private int sc = 0;

    /**
     * Builds the join point for this call and hands TraceAspect.pageOpen a closure over this,
     * savedInstanceState and joinPoint; the setup work is in onCreateBody. Any throwable from the
     * advice passes unchanged through rethrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect.aspectOf().pageOpen(new NewsDetailsActivity$AjcClosure3(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry used by the onCreate closure; it only forwards to the instance body, and the
     * join point argument is not read here.
     */
    static final void onCreate_aroundBody2(NewsDetailsActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreateBody(savedInstanceState);
    }

    private void onCreateBody(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets the title, reads uid and shows the more icon. uid must be loaded before bindData or
     * CheckMore compare it with the author id.
     */
    @Override
    public void initView() {
        setTvTitle("详情");
        sp = getSharedPreferences("ouyu", MODE_PRIVATE);
        uid = sp.getString("uid", "");
        // Replaces the bound iv_more view with the one returned by getIv_more, so setListener
        // attaches onClick to that view.
        ivMore = getIv_more();
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setImageResource(R.drawable.icon_more);
    }

    /**
     * Reads the extras, then either binds the post at once or fetches it. dtid and posion are read
     * first because later handlers and every result intent use them.
     */
    @Override
    public void initData() {
        dtid = getIntent().getStringExtra("dtid");

        posion = getIntent().getIntExtra("posion", 0);

        // When show is "1" the comment dialog opens at once, which can be before the post has
        // arrived from the server; the catch drops any failure in opening it.
        String s = getIntent().getStringExtra("show");
        try {
            if ("1".equals(s)) {
                ShowCommentDialog(rlBottompinglun, "");
            }
        } catch (Exception e) {
        }

        // TextUtils.isEmpty also covers a null extra. With no id the caller must pass the whole
        // post as the serializable "data" extra, and bindData runs synchronously; with an id the
        // post is loaded asynchronously.
        if (TextUtils.isEmpty(dtid)) {
            dtContentSingle = (DtContentSingle) getIntent().getSerializableExtra("data");
            bindData();
        } else {
            getDtDetail();
        }

        // Calls MobSDK.submitPolicyGrantResult with true each time initData runs on this screen.
        MobSDK.submitPolicyGrantResult(true, null);
    }

    /**
     * The post on screen, and the one model every handler reads and changes: counts, liked flag
     * and author relationship. It stays null until bindData's input arrives; only CheckMore checks
     * for that, and the other handlers assume it is set.
     */
    DtContentSingle dtContentSingle;

    /**
     * Posts the id with the app's coordinates (getWd as lat, getJd as lng) to /essay/detail. On
     * success the response's data becomes dtContentSingle, and bindData draws it.
     */
    private void getDtDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", dtid);

        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());


        OkUtils.PostOk("/essay/detail", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                // Parses the whole body as NewsDetailBean and keeps only its data part.
                NewsDetailBean newsDetailBean = gson.fromJson(jsonData, NewsDetailBean.class);
                dtContentSingle = newsDetailBean.getData();
                // Exceptions from bindData are dropped. A payload with missing fields leaves the
                // views filled up to the failing step and the rest in their layout state.
                try {
                    bindData();
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getDtDetail();
            }
        });

    }


    @Override
    public void setListener() {

        ivMore.setOnClickListener(this);
        ll_back.setOnClickListener(this);

        llLike.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llDiscuss.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_news_details;
    }


    /**
     * Same wrapping as onCreate, but through TraceAspect.onClick; the dispatch on view id is in
     * onClickBody.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new NewsDetailsActivity$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(NewsDetailsActivity activity, View v, JoinPoint joinPoint) {
        activity.onClickBody(v);
    }

    /**
     * Handles the title bar and the tab headers. The like, discuss and share headers only switch
     * the lower pager, whose page order bindData fixes as likes 0, comments 1, shares 2.
     */
    private void onClickBody(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                CheckMore();
                break;
            case R.id.ll_back:
                Intent i = new Intent();
                // A like toggled back to its load-time state is reported as no change.
                if (dz == oladdz) {
                    dz = 0;
                }
                i.putExtra("dz", dz);
                i.putExtra("sc", sc);
                i.putExtra("gz", gz);
                i.putExtra("posion", posion);
                // The full updated post is attached only when pl is 1, which a new comment or a
                // result code 55 sets; otherwise the intent carries only the flags and the
                // position.
                if (pl == 1) {
                    i.putExtra("dt", dtContentSingle);
                }
                // Result code 214 marks a normal exit; blocking finishes with 213 and deleting
                // with 212 instead.
                setResult(214, i);
                finish();
                break;


            case R.id.ll_like:
                vvpbottom.setCurrentItem(0);
                break;

            case R.id.ll_discuss:
                vvpbottom.setCurrentItem(1);
                break;
            case R.id.ll_share:
                vvpbottom.setCurrentItem(2);
                break;
        }
    }


    NewsMoreDialog newsMoreDialog;

    /**
     * Opens the more menu for the author. t tells NewsMoreDialog who is looking: 2 for the
     * viewer's own post, 1 for relationship "1" or "2", 0 otherwise. The menu's block and delete
     * choices come back through the listener set below.
     */
    private void CheckMore() {
        if (dtContentSingle == null) {
            return;
        }
        int t = 0;
        if (dtContentSingle.getAuthor().getUser_id().equals(uid)) {
            //自己
            t = 2;
        } else {
            if (dtContentSingle.getAuthor().getRelationship().equals("1")
                    || dtContentSingle.getAuthor().getRelationship().equals("2")) {
                //粉了...
                t = 1;
            } else {
                //哟,没粉
                t = 0;
            }
        }
        // Passes t, the constant 1 and the author's id, nickname and avatar. Each call builds a
        // new dialog and keeps it in newsMoreDialog, so doAddBlack can dismiss it.
        newsMoreDialog = new NewsMoreDialog(NewsDetailsActivity.this, t, 1, dtContentSingle.getAuthor().getUser_id(), dtContentSingle.getAuthor().getNickname(), dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(NewsDetailsActivity.this).asCustom(newsMoreDialog).show();
        // Attaches the listener 200 ms after show, on the handler hd. The runnable reads the field
        // when it runs, so if the menu is opened again within that time, the newer dialog gets the
        // listener.
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                newsMoreDialog.setOnMoreListener(new NewsMoreDialog.DtMoreOnListener() {
                    @Override
                    public void addBack(BlacklistDialog blacklistDialog) {
                        doAddBlack(blacklistDialog);
                    }

                    @Override
                    public void dele(CommonDialog commonDialog) {
                        DoDelte(commonDialog);
                    }
                });


            }
        }, 200);
    }

    /**
     * Adds the author to the block list via /user/addBlockList. On success both dialogs close and
     * the screen finishes with result 213 and the post position, so blocking replaces the normal
     * 214 exit.
     */
    final void doAddBlack(BlacklistDialog blacklistDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/addBlockList", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                newsMoreDialog.dismiss();
                blacklistDialog.dismiss();

                Intent t = new Intent();
                t.putExtra("posion", posion);
                setResult(213, t);
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doAddBlack(blacklistDialog);
            }
        });
    }


    /**
     * Deletes the post by id via /essay/del. On success it shows a toast, closes the confirm
     * dialog and finishes with result 212 plus the position; ReTry passes the same dialog back in.
     */
    final void DoDelte(CommonDialog commonDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", dtContentSingle.getId());
        OkUtils.PostOk("/essay/del", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                commonDialog.dismiss();
                Out.toastShort(mContext, "删除成功");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("posion", posion);
                setResult(212, resultIntent);
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                DoDelte(commonDialog);
            }
        });
    }


    /**
     * ButterKnife click entry for the bottom bar, the follow button and the avatar. The bottom
     * comment, like and share buttons act on the post directly, while the upper headers only
     * change tabs.
     */
    @OnClick({R.id.btn_fllow, R.id.iv_avatar, R.id.rl_bottompinglun, R.id.rl_bottom_dianzan, R.id.rl_bottom_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_bottompinglun:
                ShowCommentDialog(rlBottompinglun, "");
                break;

            case R.id.rl_bottom_dianzan:
                doDianzan();
                break;

            case R.id.rl_bottom_share:
                doShare();
                break;


            case R.id.btn_fllow:
                // flag decides the direction. Following needs no confirmation. Unfollowing goes
                // through a CommonDialog whose OK closes it first and then calls doUnGuanzhu;
                // cancel only closes it.
                if (flag == 0) {
                    Out.out("走这里AAA");
                    doGuanzhu();
                } else {
                    Out.out("走这里BBB");
                    CommonDialog commonDialog = new CommonDialog(NewsDetailsActivity.this);
                    commonDialog.setContent("确定不再喜欢TA了吗?");
                    commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                        @Override
                        public void onOk() {
                            commonDialog.dismiss();
                            doUnGuanzhu();
                        }
                    });
                    commonDialog.show();
                    commonDialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });
                }
                break;
            // Same routing as the avatar listener in bindData: the viewer's own post opens
            // PersonalInfoActivity, and any other author opens PersonHomePageActivity with request
            // code 244, the relationship, uid and position.
            case R.id.iv_avatar:
                Out.out("点击头像");
                if (uid.equals(dtContentSingle.getAuthor().getUser_id())) {
                    //自己
                    startActivity(new Intent(mContext, PersonalInfoActivity.class));
                } else {
                    Intent cnt = new Intent(mContext, PersonHomePageActivity.class);
                    cnt.putExtra("fship", dtContentSingle.getAuthor().getRelationship());
                    cnt.putExtra("uid", dtContentSingle.getAuthor().getUser_id());
                    cnt.putExtra("position", posion);
                    startActivityForResult(cnt, 244);
                }


                break;
        }
    }

    /**
     * Posts the post id to /essay/likeEssay. The same call serves liking and unliking: once the
     * server answers code "0", the local liked flag decides which way the counters move.
     */
    private void doDianzan() {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", dtContentSingle.getId());
        OkUtils.PostOk("/essay/likeEssay", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {

            @Override
            public void ReTry() {
                doDianzan();
            }

            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                try {
                    JustCodeData justCodeData = new Gson().fromJson(jsonData, JustCodeData.class);
                    // Other codes leave every count and icon as it was, but still fall through to
                    // the like-list refresh.
                    if (justCodeData.getCode().equals("0"))

                    {
                        // Toggles from the local liked flag. Example: likesNum 7 and not liked
                        // gives 8, liked true, red hearts and dz 1. Pressing again gives 7, liked
                        // false, grey hearts and dz 2.
                        if (!dtContentSingle.isLiked()) {
                            //已经点赞本来是0的  1为已经点赞  2为未赞
                            //未点赞  现在赞
                            int m = dtContentSingle.getLikesNum();
                            m++;
                            dtContentSingle.setLikesNum(m);
                            dtContentSingle.setLiked(true);
                            tvLikecount.setText("" + m);
                            ivIslike.setBackgroundResource(R.mipmap.hearlike);
                            ivBDianzan.setBackgroundResource(R.mipmap.hearlike);

                            dz = 1;

                        } else {
                            //已经点赞  取消赞
                            dtContentSingle.setLiked(false);
                            int m = dtContentSingle.getLikesNum();
                            m--;
                            tvLikecount.setText("" + m);
                            dtContentSingle.setLikesNum(m);
                            ivIslike.setBackgroundResource(R.mipmap.likehuise);
                            ivBDianzan.setBackgroundResource(R.mipmap.likehuise);

                            dz = 2;
                        }


                    }
                } catch (Exception e) {
                    // A JSON or model failure returns before the like list is refreshed.
                    e.printStackTrace();
                    return;
                }
                // Reloads the like list on page 0 of the lower pager; any failure here is ignored,
                // including the fragments not yet existing.
                try {
                    dianzanShowFragment.getDianzanlb2(dtContentSingle.getId());
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Shows the share sheet and attaches its listener 200 ms later. The sheet can open a share
     * card built from the current post, and a reported success counts one share.
     */
    private void doShare() {
        shareShowDialog = new ShareShowDialog(mContext);
        new XPopup.Builder(mContext).asCustom(shareShowDialog).show();
        hd.postDelayed(new Runnable() {

            @Override
            public void run() {
                shareShowDialog.setOnBigShowListener(new ShareShowDialog.BigShowOnListener() {
                    @Override
                    public void showbigImages() {
                        //分享卡片
                        shareImgShowDialog = new ShareImgShowDialog(mContext);
                        shareImgShowDialog.setContent(dtContentSingle);
                        new XPopup.Builder(mContext).asCustom(shareImgShowDialog).show();
                    }

                    @Override
                    public void doShareSuccess() {
                        sc = 1;
                        try {
                            shareShowDialog.dismiss();
                        } catch (Exception e) {

                        }

                        Out.toastShort(mContext, "分享成功!");
                        int m = dtContentSingle.getShareNum();
                        m++;
                        dtContentSingle.setShareNum(m);
                        tvShareCount.setText("" + m);
                    }
                });
            }
        }, 200);
        hd.postDelayed(new NewsDetailsActivity$8(this), 200);
    }


    /**
     * Pages of the lower pager, created in bindData and null until then; doDianzan's refresh call
     * catches that case.
     */
    DianzanShowFragment dianzanShowFragment;
    CommentShowFragment commentShowFragment;
    ShareShowFragment shareShowFragment;
    private List<Fragment> fragmentList;

    /**
     * Draws dtContentSingle into the views in this order: like icons and oladdz, follow button,
     * counters, author header, topic, media area by mediaType, location, and finally the lower
     * pager. It runs once per post load.
     */
    private void bindData() {
        if (dtContentSingle.isLiked()) {
            oladdz = 1;
            ivIslike.setBackgroundResource(R.mipmap.hearlike);
            ivBDianzan.setBackgroundResource(R.mipmap.hearlike);
        } else {
            oladdz = 2;
            ivIslike.setBackgroundResource(R.mipmap.likehuise);
            ivBDianzan.setBackgroundResource(R.mipmap.likehuise);
        }
        // Own posts hide the follow button. Relationship "1" or "2" shows the followed style with
        // flag 1, and anything else shows the follow style with flag 0.
        if (uid.equals(dtContentSingle.getAuthor().getUser_id())) {
            btnFllow.setVisibility(View.GONE);
        } else {
            if (dtContentSingle.getAuthor().getRelationship().equals("1") || dtContentSingle.getAuthor().getRelationship().equals("2")) {
                flag = 1;
                btnFllow.setBackgroundResource(R.drawable.backzikong15);
                btnFllow.setText("已喜欢");
                btnFllow.setTextColor(Color.parseColor("#A5A1FF"));
            } else {
                flag = 0;
                btnFllow.setBackgroundResource(R.drawable.backzise15);
                btnFllow.setText("喜欢");
                btnFllow.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // Counters are written from the model. Every later change updates the model and its
        // TextView together, so the two stay equal.
        tvLikecount.setText("" + dtContentSingle.getLikesNum());//点赞数量
        tvPlcount.setText("" + dtContentSingle.getCommentNum());//评论数量
        tvShareCount.setText("" + dtContentSingle.getShareNum()); //分享数量
        tvNickname.setText(dtContentSingle.getAuthor().getNickname());
        tvContent.setText(dtContentSingle.getContent());
        tvTime.setText(dtContentSingle.getTimestamp());

        Glide.with(NewsDetailsActivity.this).load(dtContentSingle.getAuthor().getAvatar())
                .into(ivAvatar);
        // This replaces the listener ButterKnife bound to iv_avatar. After bindData, tapping the
        // avatar opens PersonalInfoActivity on the viewer's own post, and otherwise
        // PersonHomePageActivity with request code 244.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid.equals(dtContentSingle.getAuthor().getUser_id())) {
                    //自己
                    startActivity(new Intent(mContext, PersonalInfoActivity.class));
                    return;
                }
                //去粉了的人详情,PersonHomePage...
                Intent cnt = new Intent(mContext, PersonHomePageActivity.class);
                cnt.putExtra("fship", dtContentSingle.getAuthor().getRelationship());
                cnt.putExtra("uid", dtContentSingle.getAuthor().getUser_id());
                cnt.putExtra("position", posion);
                startActivityForResult(cnt, 244);
            }
        });


        // Only the first topic is shown, prefixed with "#". A null list or topic throws, and the
        // catch hides the view. Tapping opens AllDtListActivity with the topic id and title plus
        // the fixed extras status 70 and bk 1.
        try {
            if (dtContentSingle.getTopics().size() > 0) {
                txTopic.setVisibility(View.VISIBLE);
                txTopic.setText("#" + dtContentSingle.getTopics().get(0).getTitle());//#话题内容
                txTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent topicIntent = new Intent(mContext, AllDtListActivity.class);
                        topicIntent.putExtra("status", 70);
                        topicIntent.putExtra("bk", 1);
                        topicIntent.putExtra("topic_id", dtContentSingle.getTopics().get(0).getId());
                        topicIntent.putExtra("topc", dtContentSingle.getTopics().get(0).getTitle());
                        startActivity(topicIntent);
                    }
                });
            } else {
                txTopic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            txTopic.setVisibility(View.GONE);
        }


        // An empty or null resource list hides the image pager and both thumbnail rows before the
        // mediaType branch runs.
        try {
            if (dtContentSingle.getResources().size() <= 0) {
                vpp.setVisibility(View.GONE);
                llImgshows.setVisibility(View.GONE);
                llImgshows2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vpp.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
        }


        // mediaType selects the media area: 0 text only, 1 images, 2 video, 3 voice. Any other
        // value leaves the media views in their layout state.
        if (dtContentSingle.getMediaType() == 0) {
            //纯文本...
            /**
             * 只显示 TEXT 文本....就这样
             */
            vpp.setVisibility(View.GONE);
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
            rlPplay.setVisibility(View.GONE);
        } else if (dtContentSingle.getMediaType() == 1) {
            //图片...
            /**
             * 有几张图片....
             */
            vpp.setVisibility(View.VISIBLE);

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

            List<ImageView> views = new ArrayList<>();
            List<DtResources> data = new ArrayList<>();
            data.addAll(dtContentSingle.getResources());

            // Full image URLs in display order; the tap handler passes this list to PhotoDialog.
            ArrayList<String> tplj = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                tplj.add(data.get(i).getMediaPath());
            }
            // Builds one ImageView per resource, loaded with corner radius 10 and a loading
            // placeholder; MyViewPagerAdapter pages through them.
            for (int i = 0; i < data.size(); i++) {
                ImageView mainpImg = new ImageView(NewsDetailsActivity.this);

                Glide.with(NewsDetailsActivity.this)
                        .load(data.get(i).getMediaPath())
                        .transform(new GlideRoundTransform2(NewsDetailsActivity.this, 10))
                        .placeholder(R.mipmap.loading)
                        .into(mainpImg);
                views.add(mainpImg);
            }
            MyViewPagerAdapter menuAdapter = new MyViewPagerAdapter(views);
            vpp.setAdapter(menuAdapter);
            // Tells a tap from a swipe on the image pager. Returning false leaves the event to the
            // ViewPager, so swiping still changes pages.
            vpp.setOnTouchListener(new View.OnTouchListener() {
                float startX=0,startY=0;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            startX=(int)event.getX();
                            startY=(int)event.getY();

                            break;
                        // Movement under 50 px on both axes counts as a tap: down at (100,200) and
                        // up at (130,210) opens PhotoDialog at the current page with every URL. A
                        // 60 px move counts as a swipe and opens nothing.
                        case MotionEvent.ACTION_UP:
                            float endX=(int)event.getX();
                            float endY=(int)event.getY();
                            //判断点击事件
                            if (Math.abs(endX-startX)<50&&Math.abs(endY-startY)<50){
                                //此处为点击事件
                                Bundle bundle=new Bundle();
                                ArrayList<String> strings=new ArrayList<>();
                                strings.addAll(tplj);
                                bundle.putInt("currentPostion",vpp.getCurrentItem());
                                bundle.putStringArrayList("imageData", tplj);
                                PhotoDialog photoDialog=new PhotoDialog();
                                photoDialog.setArguments(bundle);
                                photoDialog.show(getSupportFragmentManager(),"");

                            }
                            break;
                    }
                    return false;
                }
            });

            /**下面最多显示五张缩略图*/
            RelativeLayout[] rl_showimgs = new RelativeLayout[]{rvImg1, rvImg2, rvImg3, rvImg4, rvImg5};
            ImageView[] views_showmgs = new ImageView[]{ivIndex1, ivIndex2, ivIndex3, ivIndex4, ivIndex5};

            // Moves the highlight frame rlFhs under the selected page's thumbnail with a 200 ms
            // translate that keeps its end position.
            vpp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                // Last x the frame moved to. It starts at the first thumbnail and is updated after
                // each move, so each animation starts where the previous one ended.
                float startX = rl_showimgs[0].getX();

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Pages from the sixth on have no thumbnail; the array index then throws,
                        // and the catch leaves the frame where it is.
                        Animation ma = new TranslateAnimation(startX, rl_showimgs[position].getX(), rlFhs.getY(), rlFhs.getY());
                        startX = rl_showimgs[position].getX();
                        ma.setDuration(200);// 设置播放时长
                        ma.setRepeatCount(0);// 设置重复次数
                        ma.setFillAfter(true);
                        rlFhs.startAnimation(ma);
                    } catch (Exception e) {

                    }
                }
            });

            rlVedio.setVisibility(View.GONE);
            // Thumbnails appear only for two or more images; a single image shows just the pager.
            if (data.size() > 1) {
                llImgshows.setVisibility(View.VISIBLE);
                llImgshows2.setVisibility(View.VISIBLE);
                // Tries all five slots. For a missing image data.get throws and the catch hides
                // that slot, so 3 images leave rvImg4 and rvImg5 invisible. Tapping a visible slot
                // jumps the pager to that index.
                for (int i = 0; i < 5; i++) {
                    try {
                        if (!TextUtils.isEmpty(data.get(i).getMediaPath())) {
                            rlFhs.setX(rl_showimgs[0].getX());
                            rl_showimgs[i].setVisibility(View.VISIBLE);
                            Glide.with(NewsDetailsActivity.this)
                                    .load(data.get(i).getMediaPath())
                                    .placeholder(R.mipmap.loading)
                                    .transform(new GlideRoundTransform2(NewsDetailsActivity.this, 5))
                                    .into(views_showmgs[i]);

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
                /**剩余张数*/
                if (data.size() > 5) {
                    // Shows the count beyond the five thumbnails, so 8 images show "+3"; five or
                    // fewer images hide the overlay.
                    txSyimgcount.setText("+" + (data.size() - 5));
                } else {
                    rlMoindexshow.setVisibility(View.GONE);
                }

            } else {
                llImgshows.setVisibility(View.GONE);
                llImgshows2.setVisibility(View.GONE);
            }
            rlPplay.setVisibility(View.GONE);
        } else if (dtContentSingle.getMediaType() == 2) {
            //视频...
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rlPplay.setVisibility(View.GONE);
            rlVedio.setVisibility(View.VISIBLE);
            itemVideoRootFl.setVisibility(View.GONE);
            // Size strings come from the first resource, and unparsable or missing values stay 0.
            // width >= height picks the landscape preview, so 0 by 0 also counts as landscape,
            // while 1080 by 1920 uses the portrait one.
            int width = 0, height = 0;
            try {
                width = Integer.parseInt(dtContentSingle.getResources().get(0).getWidth());
            } catch (Exception e) {

            }

            try {
                height = Integer.parseInt(dtContentSingle.getResources().get(0).getHeight());
            } catch (Exception e) {

            }
            if (width >= height) {
                //横
                ivSpsnt.setVisibility(View.VISIBLE);
                ivSpsnt2.setVisibility(View.GONE);
                Glide.with(NewsDetailsActivity.this)
                        .load(dtContentSingle.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(NewsDetailsActivity.this, 10))
                        .into(ivSpsnt);

            } else {
                ivSpsnt.setVisibility(View.GONE);
                ivSpsnt2.setVisibility(View.VISIBLE);
                Glide.with(NewsDetailsActivity.this)
                        .load(dtContentSingle.getResources().get(0).getPreviewPath())
                        .placeholder(R.mipmap.loading)
                        .transform(new GlideRoundTransform2(NewsDetailsActivity.this, 10))
                        .into(ivSpsnt2);
            }
            ivBofangicon.setVisibility(View.VISIBLE);
            itemVideoRootFl.setVisibility(View.GONE);

            // The whole video block opens VedioShow with the first resource's media path; nothing
            // plays inline, because the texture view stays hidden.
            rlVedio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VedioShow.class);
                    intent.putExtra("urlpath", dtContentSingle.getResources().get(0).getMediaPath());
                    startActivity(intent);
                }
            });

        } else if (dtContentSingle.getMediaType() == 3) {
            //纯语音
            llImgshows.setVisibility(View.GONE);
            llImgshows2.setVisibility(View.GONE);
            vpp.setVisibility(View.GONE);
            rlPplay.setVisibility(View.VISIBLE);
            // Duration of the first resource followed by "s", so 12 becomes "12s".
            tvVoiceTime.setText(dtContentSingle.getResources().get(0).getDuration() + "s");

            // cplayimg doubles as the playing flag: it is set only once playback starts and
            // cleared by stop. A tap while playing stops the clip, and a tap otherwise starts it.
            rlPplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (cplayimg == null) {
                        play(dtContentSingle.getResources().get(0).getMediaPath(), imIconvoice);
                    } else {
                        stop();
                    }
                }
            });
        }

        // Shows the address row only when an address is present; a null location throws, and the
        // catch hides the row. An empty distance leaves the distance text blank.
        try {
            if (!TextUtils.isEmpty(dtContentSingle.getLocation().getAddress())) {
                //显示 定位
                rlLocation.setVisibility(View.VISIBLE);
                txAddress.setText(dtContentSingle.getLocation().getAddress());

                txAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


                if (TextUtils.isEmpty(dtContentSingle.getLocation().getDistance())) {

                    txJuli.setText("");
                } else {
                    txJuli.setText(dtContentSingle.getLocation().getDistance());
                }

            } else {
                //没有定位
                rlLocation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rlLocation.setVisibility(View.GONE);
        }


        // This page order is the index contract used by onClickBody and the page listener below: 0
        // likes, 1 comments, 2 shares. Each fragment gets the post id, and the comment fragment
        // also gets uid.
        fragmentList = new ArrayList<>();
        commentShowFragment = new CommentShowFragment(dtContentSingle.getId(), uid);
        dianzanShowFragment = new DianzanShowFragment(dtContentSingle.getId());
        shareShowFragment = new ShareShowFragment(dtContentSingle.getId());

        fragmentList.add(dianzanShowFragment);
        fragmentList.add(commentShowFragment);
        fragmentList.add(shareShowFragment);

        adaptertotal = new MainViewPageAdapter(NewsDetailsActivity.this, fragmentList, getSupportFragmentManager());

        vvpbottom.setAdapter(adaptertotal);
        // With three pages, a limit of 3 keeps every fragment alive, so doDianzan and doAddComment
        // can reach the like and comment fragments whichever tab is showing.
        vvpbottom.setOffscreenPageLimit(3);

        // Opens on the comments tab, which matches the red comment header icon set next.
        vvpbottom.setCurrentItem(1);

        ivTopPl.setBackgroundResource(R.mipmap.pinglunhong);

        vvpbottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Recolours the three header icons for the selected tab and passes the position to
            // updateHeight on the pager.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ivIslike.setBackgroundResource(R.mipmap.likeredkong);
                    ivTopPl.setBackgroundResource(R.mipmap.pinglunhui);
                    ivShare.setBackgroundResource(R.mipmap.sharehui);
                } else if (position == 1) {
                    ivIslike.setBackgroundResource(R.mipmap.likehuise);
                    ivTopPl.setBackgroundResource(R.mipmap.pinglunhong);
                    ivShare.setBackgroundResource(R.mipmap.sharehui);
                } else {
                    ivIslike.setBackgroundResource(R.mipmap.likehuise);
                    ivTopPl.setBackgroundResource(R.mipmap.pinglunhui);
                    ivShare.setBackgroundResource(R.mipmap.sharered);
                }
                vvpbottom.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Player for the voice clip; play creates a new one each time, and stop releases it.
     */
    MediaPlayer mPlayer;
    /**
     * Icon of the clip that is playing, or null when idle; it is set only after preparation
     * finishes.
     */
    ImageView cplayimg;

    /**
     * Plays a remote clip asynchronously. The data source is set and prepareAsync starts loading;
     * onPrepared then starts playback and swaps in the playing icon.
     */
    final void play(String mediaPath, ImageView voiceIcon) {
        try {
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception e) {

            }
            mPlayer.setDataSource(mediaPath);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A second tap while loading creates another player and overwrites mPlayer,
                    // because cplayimg is still null. The older player then reaches onPrepared,
                    // finds it is stale, and releases itself instead of playing.
                    if (mp != mPlayer) {
                        mp.release();
                        return;
                    }
                    mp.start();
                    cplayimg = voiceIcon;
                    Glide.with(NewsDetailsActivity.this).load(R.drawable.iconplayvoice).into(voiceIcon);
                }
            });
            // Returning false makes MediaPlayer also call the completion listener, so a failed
            // clip ends in stop and the icon is reset.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Out.toastShort(mContext, "播放失败");
                    return false;
                }
            });
            mPlayer.prepareAsync();
            // Registered after prepareAsync but before any playback can finish. On completion stop
            // runs, which restores the idle icon and releases the player.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    stop();
                }
            });

        } catch (IOException e) {
            // If setDataSource throws IOException, the new player is released and the failure is
            // reported; cplayimg stays null, so the next tap tries again.
            mPlayer.release();
            Out.toastShort(mContext, "播放失败");
        }

    }

    /**
     * Resets and releases in three independent steps. A null icon, or a player that was never
     * prepared or is already released, skips only its own step.
     */
    final void stop() {
        try {
            Glide.with(NewsDetailsActivity.this).load(R.mipmap.icon_voice_jz).into(cplayimg);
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
     * Same wrapping as onCreate, through TraceAspect.pageClose; the cleanup is in onDestroyBody.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().pageClose(new NewsDetailsActivity$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroy_aroundBody4(NewsDetailsActivity activity, JoinPoint joinPoint) {
        activity.onDestroyBody();
    }

    /**
     * Stops any voice playback, so the player is released along with the screen.
     */
    private void onDestroyBody() {
        super.onDestroy();
        stop();
    }

    /**
     * Follows the author via /user/follow. Success switches the button to the followed style and
     * sets flag 1, gz 1 and relationship "2", so CheckMore and the avatar extras see the new
     * state.
     */
    private void doGuanzhu() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/follow", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGuanzhu();
            }

            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                Out.toastShort(mContext, "喜欢成功！");
                flag = 1;
                gz = 1;
                btnFllow.setBackgroundResource(R.drawable.backzikong15);
                btnFllow.setText("已喜欢");
                btnFllow.setTextColor(Color.parseColor("#A5A1FF"));
                dtContentSingle.getAuthor().setRelationship("2");
                Out.out("dt--ffship==" + dtContentSingle.getAuthor().getRelationship());
            }
        });
    }

    /**
     * Unfollows via /user/unfollow. Success sets flag 0, gz 2 and relationship "0", and restyles
     * the button for following again.
     */
    private void doUnGuanzhu() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/unfollow", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doUnGuanzhu();
            }

            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                flag = 0;
                btnFllow.setBackgroundResource(R.drawable.backbtnred107);
                btnFllow.setText("+喜欢");
                btnFllow.setTextColor(Color.parseColor("#FFFFFF"));
                dtContentSingle.getAuthor().setRelationship("0");
                Out.out("dt--ffship==" + dtContentSingle.getAuthor().getRelationship());
                gz = 2;
            }
        });
    }

    /**
     * The hardware back key builds the same 214 result as the back arrow. Returning true consumes
     * the key, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出前做
            if (dz == oladdz) {
                dz = 0;
            }
            Intent i = new Intent();
            i.putExtra("dz", dz);
            i.putExtra("sc", sc);
            i.putExtra("gz", gz);
            i.putExtra("posion", posion);
            if (pl == 1) {
                i.putExtra("dt", dtContentSingle);
            }
            setResult(214, i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    AddCommentDialog addCommentDialog;

    /**
     * Opens a new comment dialog each time. 100 ms later it attaches the send listener and fills
     * the input with content.
     */
    private void ShowCommentDialog(View bindView, String content) {
        addCommentDialog = new AddCommentDialog(NewsDetailsActivity.this);

        new XPopup.Builder(NewsDetailsActivity.this).
                        asCustom(addCommentDialog).show();
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                addCommentDialog.setOnC2ListerLister(new AddCommentDialog.OnC2Lister() {
                    @Override
                    public void doSend() {
                        doAddComment();
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                addCommentDialog.edtShow(content);
            }
        }, 100);
    }

    /**
     * Set to 1 after a comment is added or a result code 55 arrives; when it is 1, the exit result
     * includes the updated post under "dt".
     */
    int pl = 0;

    /**
     * 添加评论
     */
    final void doAddComment() {
        // Sends the trimmed input text with the post id to /comment/dynamic, with no length check
        // here, so an empty string is posted as it is. On success the comment counter rises by
        // one, say from 3 to 4, the comment list reloads and the keyboard hides.
        HashMap<String, String> params = new HashMap<>();
        params.put("content", addCommentDialog.getEtC().getText().toString().trim());
        params.put("dynamicId", dtContentSingle.getId());

        OkUtils.PostOk("/comment/dynamic", params, new MyOkCallback(NewsDetailsActivity.this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doAddComment();
            }

            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                pl = 1;
                addCommentDialog.dismiss();
                Out.toastShort(mContext, "评论成功!");
                int m = dtContentSingle.getCommentNum();
                m++;
                dtContentSingle.setCommentNum(m);
                tvPlcount.setText("" + m);
                // Reloads page 1 of the lower pager; commentShowFragment exists once bindData has
                // run.
                commentShowFragment.getComment2(dtContentSingle.getId());
                // hideSoftInputFromWindow needs the window token of the dialog's edit field.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addCommentDialog.getEtC().getWindowToken(), 0);

            }
        });
    }

    /**
     * Public counterpart of the comment success path. It sets pl, closes the comment dialog if
     * there is one, shows the toast and raises the comment count, but does not reload the comment
     * list or hide the keyboard.
     */
    public void AddPl() {
        pl = 1;
        try {
            addCommentDialog.dismiss();
        } catch (Exception e) {

        }
        Out.toastShort(mContext, "评论成功!");
        int m = dtContentSingle.getCommentNum();
        m++;
        dtContentSingle.setCommentNum(m);
        tvPlcount.setText("" + m);
    }

    /**
     * Post id from the "dtid" extra; a null or empty value means the post arrives as an extra
     * instead.
     */
    private String dtid = "";


    /**
     * Any child activity that returns result code 55 adds one share, whatever the request code,
     * and sets pl so the updated post is returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 55) {//分享了
            int m = dtContentSingle.getShareNum();
            m++;
            dtContentSingle.setShareNum(m);
            tvShareCount.setText("" + m);
            pl = 1;
        }
    }

    /**
     * Share sheet and share card dialogs, kept in fields so the delayed listener can reach them.
     */
    ShareShowDialog shareShowDialog;
    ShareImgShowDialog shareImgShowDialog;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time.
        // Checked and unchecked throwables therefore leave unchanged; callers write throw
        // rethrow(...) only to satisfy Java's flow rules.
        throw (T) thrown;
    }
}
