/*
 * Shows a nearby-user encounter card built from a protobuf alert. The constructor inflates the
 * layout, binds the views, fills them from the alert, wires the clicks, and then makes two
 * deferred or remote updates. The first, after 500 ms, sizes and moves a custom scroll-position
 * bar. The second loads the other user's profile to set the heart icon and the pronoun labels.
 * Tapping the heart sends a follow request, may open a mutual-like dialog, and asks the host
 * `mapShowView` to close the card.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.LikeStateBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.LikeDialog;
import com.fendevik.ouyu.view.RoundImageView10;
import com.fendevik.ouyu.view.YuanijaoImageview;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Host code must set `mapShowView` for a successful follow to close the card, and must use
 * `getIvClose` to attach a close action, since no listener is set on that button here.
 */
public class MeettingView extends RelativeLayout {


    @BindView(R.id.rlccc)
    RelativeLayout rlccc;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rl_jindu)
    RelativeLayout rlJindu;
    @BindView(R.id.v_zsq)
    View vZsq;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ivmohu)
    YuanijaoImageview ivmohu;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.la_aw)
    LottieAnimationView laAw;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tx_juli)
    TextView txJuli;
    @BindView(R.id.tx_go0)
    TextView txGo0;
    @BindView(R.id.tx_go1)
    TextView txGo1;
    @BindView(R.id.tx_go2)
    TextView txGo2;
    @BindView(R.id.tx_want0)
    TextView txWant0;
    @BindView(R.id.tx_want1)
    TextView txWant1;
    @BindView(R.id.tx_want2)
    TextView txWant2;
    @BindView(R.id.tx_like0)
    TextView txLike0;
    @BindView(R.id.tx_like1)
    TextView txLike1;
    @BindView(R.id.tx_like2)
    TextView txLike2;
    @BindView(R.id.tx_pipeidu)
    TextView txPipeidu;
    @BindView(R.id.rl_wbw)
    RelativeLayout rlWbw;
    @BindView(R.id.rl_ppdjd)
    RelativeLayout rlPpdjd;
    @BindView(R.id.iv_dt)
    RoundImageView10 ivDt;
    @BindView(R.id.tx_txh)
    TextView txTxh;
    @BindView(R.id.tx_txy)
    TextView txTxy;
    @BindView(R.id.rl_baikuang)
    RelativeLayout rlBaikuang;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.ll_dongtaiinfo)
    LinearLayout llDongtaiinfo;
    @BindView(R.id.tx_dtcount)
    TextView txDtcount;
    @BindView(R.id.tx_tcq)
    TextView txTcq;
    @BindView(R.id.rl_csv)
    RelativeLayout rlCsv;

    View view;
    Context context;
    /**
     * The alert that supplies the user id, avatar, nickname, distance, tag lists, match percentage
     * and latest dynamic shown on the card.
     */
    Probufbubblemessage.BCEncounterAlert bcEncounterAlert;

    public MeettingView(Context context, Probufbubblemessage.BCEncounterAlert bcEncounterAlert) {
        super(context);
        this.context = context;
        this.bcEncounterAlert = bcEncounterAlert;
        // The layout is inflated with attachToRoot false, so it is only attached by the `addView`
        // call below.
        view = defaultView();
        initView(view);
        addView(view);
        // Binding happens after `addView`, so the id lookup from this view finds the inflated
        // children. `setData` and `setListener` must run after it because they use the bound
        // fields.
        ButterKnife.bind(this);

        setData();
        setListener();
        // This is delayed so layout has finished. At construction time every height is 0 and
        // `canScroll` would always report false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (canScroll(nsv)) {
                    rlJindu.setVisibility(VISIBLE);


                    // The thumb height is track height × visible/total. For example, content
                    // bottom 2000 and viewport 800 give 0.40, and a 300 px track then gives a 120
                    // px thumb.
                    int h = nsv.getChildAt(0).getBottom();
                    int h1 = nsv.getHeight();

                    float f = (float) h1 / h;
                    BigDecimal b = new BigDecimal(f);
                    double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    int hjindu = rlJindu.getHeight();

                    ViewGroup.LayoutParams cc = vZsq.getLayoutParams();
                    cc.height = (int) (hjindu * f1);
                    vZsq.setLayoutParams(cc);


                    nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View view, int i, int i1, int i2, int i3) {


                            // `i1` is the new scrollY. The thumb offset is track ×
                            // scrollY/content, so scrollY 600 gives 0.3 × 300 = 90. At the maximum
                            // scroll of 1200, the offset is 180, and 180 + 120 ends exactly at the
                            // 300 px track end.
                            float f = (float) i1 / h;
                            BigDecimal b = new BigDecimal(f);
                            double f2 = b.setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();

                            int height = (int) (hjindu * f2);
                            vZsq.setY(height);

                        }
                    });

                } else {
                    // Content that fits the viewport gets no indicator, and no scroll listener is
                    // installed.
                    rlJindu.setVisibility(GONE);
                }
            }
        }, 500);


        // This request is independent of `setData`. Its callback only adjusts the heart icon and
        // the pronoun labels once the response arrives.
        getUserInfo(bcEncounterAlert.getUserId());

    }


    /**
     * Scrolling is possible only when the first child is taller than the viewport. This result is
     * only meaningful after layout, because before it both heights are 0.
     */
    public boolean canScroll(NestedScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight(); // 获取子视图的高度
            int scrollViewHeight = scrollView.getHeight(); // 获取NestedScrollView的高度

            // 判断是否可以滚动
            return scrollViewHeight < childHeight;
        }
        return false; // 如果没有子视图，则无法滚动
    }


    /**
     * Created with the looper of the thread that constructs this view, so the delayed indicator
     * setup runs on that same thread.
     */
    Handler handler = new Handler();

    private void setListener() {
        // 消费点击事件
        rlccc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The dynamics count label and the avatar both open the same profile page. They differ
        // only in which analytics event they record.
        txDtcount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBuriedPoint.eventActivity("LBS_OyuCard_ClickDynamic", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                gotoHomepage();
            }
        });

        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoHomepage();
                CustomBuriedPoint.eventActivity("LBS_OyuCard_ClickAvatar", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
            }
        });


        ivChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBuriedPoint.eventActivity("LBS_OyuCard_Chat", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                // The Lottie animation is shown and then hidden after 300 ms. The follow request
                // is sent immediately, without waiting for the animation.
                laAw.setVisibility(View.VISIBLE);
                laAw.playAnimation();
                laAw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        laAw.setVisibility(View.GONE);
                    }
                }, 300);

                doGuanzhu();

            }
        });


    }


    /**
     * Filled by `getUserInfo`'s success callback and read only inside that callback.
     */
    private UserInfoBean userInfoBean;

    private void getUserInfo(final String uid) {
        HashMap map = new HashMap<>();
        map.put("user_id", uid);
        Out.out("传过来的uid222==" + uid);
        OkUtils.PostOk("/user/otherUserInfo", map, new OkCallback(context) {
            @Override
            public void ReTry() {
                // A retry simply issues the same request again for the same uid.
                super.ReTry();
                getUserInfo(uid);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {

                    Gson gson = new Gson();
                    userInfoBean = gson.fromJson(s, UserInfoBean.class);

                    // A relationship of "1" or "2" shows the selected heart. Any other value,
                    // including null, shows the plain heart.
                    if (TextUtils.equals(userInfoBean.getData().getRelationship(), "1") || TextUtils.equals(userInfoBean.getData().getRelationship(), "2")) {
                        ivChat.setBackgroundResource(R.drawable.recommend_heart_select);
                    } else {

                        ivChat.setBackgroundResource(R.drawable.recommend_heart);
                    }


                    // Sex "0" switches the three section titles to the female pronoun. Every other
                    // value, null included, gets the male pronoun.
                    if (TextUtils.equals(userInfoBean.getData().getSex(), "0")) {

                        txTcq.setText("她常去");
                        txTxh.setText("她喜欢");
                        txTxy.setText("她想要");
                    } else {
                        txTcq.setText("他常去");
                        txTxh.setText("他喜欢");
                        txTxy.setText("他想要");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Posts a follow for the alert's user. On success, the heart is always switched to selected
     * and the card is closed if a host is set.
     */
    final void doGuanzhu() {
        HashMap map = new HashMap<>();
        map.put("user_id", bcEncounterAlert.getUserId());
        OkUtils.PostOk("/user/follow", map, new OkCallback(context) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGuanzhu();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Gson gson = new Gson();
                WrapperBean<LikeStateBean> bean = gson.fromJson(s, new TypeToken<WrapperBean<LikeStateBean>>() {
                }.getType());
                // Only a mutual follow (`isMutual` == 1) opens the dialog showing the alert user's
                // avatar and name.
                if (bean.data.isMutual == 1) {
                    LikeDialog d = new LikeDialog(context);
                    d.setInfo(bcEncounterAlert.getUserId(), bcEncounterAlert.getAvatar(), bcEncounterAlert.getNickname());
                    d.show();
                }
                if (mapShowView != null) {
                    mapShowView.closeMeeting();
                }
                ivChat.setBackgroundResource(R.drawable.recommend_heart_select);
            }
        });


    }


    /**
     * Opens the profile page for the alert's user id, always with the same fixed extras for
     * position, isouyu and istjk.
     */
    final void gotoHomepage() {
        Intent i = new Intent(context, PersonHomePageActivity.class);
        i.putExtra("uid", bcEncounterAlert.getUserId());
        i.putExtra("position", -1);
        i.putExtra("isouyu", 0);
        i.putExtra("istjk", 2);
        context.startActivity(i);
    }

    /**
     * Exposes the close button so the host can attach the dismiss action itself.
     */
    public ImageView getIvClose() {
        return ivClose;
    }

    private void setData() {

        //头像
        Glide.with(context).load(bcEncounterAlert.getAvatar()).into(ivHead);
        //背景
        Glide.with(context).load(bcEncounterAlert.getAvatar()).into(ivmohu);
        //名字
        txName.setText(bcEncounterAlert.getNickname());

        // The distance is treated as metres. Below 100 it shows a fixed "<100m" label; otherwise
        // it is divided by 1000 and shown with a km suffix, so 2500 is displayed as a km value
        // derived from 2500/1000.
        int distance = bcEncounterAlert.getDistance();
        if (distance < 100) {
            txJuli.setText("距离<100m");
        } else {
            String ss = Out.division(distance, 1000);
            txJuli.setText("距离" + ss + "km");
        }
        //去过

        int f = bcEncounterAlert.getFrequentlyCount();
        if (f == 1) {
            txGo0.setVisibility(View.GONE);
            txGo1.setVisibility(View.VISIBLE);
            txGo2.setVisibility(View.GONE);
            txGo1.setText(bcEncounterAlert.getFrequently(0));
        } else if (f > 1) {
            txGo0.setVisibility(View.GONE);
            txGo1.setVisibility(View.VISIBLE);
            txGo2.setVisibility(View.VISIBLE);
            txGo1.setText(bcEncounterAlert.getFrequently(0));
            txGo2.setText(bcEncounterAlert.getFrequently(1));
        } else {
            txGo0.setVisibility(View.VISIBLE);
            txGo1.setVisibility(View.GONE);
            txGo2.setVisibility(View.GONE);
        }

        //想要
        int want = bcEncounterAlert.getWishCount();
        if (want == 1) {
            txWant0.setVisibility(View.GONE);
            txWant1.setVisibility(View.VISIBLE);
            txWant2.setVisibility(View.GONE);
            txWant1.setText(bcEncounterAlert.getWish(0));
        } else if (want > 1) {
            txWant0.setVisibility(View.GONE);
            txWant1.setVisibility(View.VISIBLE);
            txWant2.setVisibility(View.VISIBLE);
            txWant1.setText(bcEncounterAlert.getWish(0));
            txWant2.setText(bcEncounterAlert.getWish(1));
        } else {
            txWant0.setVisibility(View.VISIBLE);
            txWant1.setVisibility(View.GONE);
            txWant2.setVisibility(View.GONE);
        }


        //喜欢
        int like = bcEncounterAlert.getLikeCount();
        if (like == 1) {
            txLike0.setVisibility(View.GONE);
            txLike1.setVisibility(View.VISIBLE);
            txLike2.setVisibility(View.GONE);
            txLike1.setText(bcEncounterAlert.getLike(0));
        } else if (like > 1) {
            txLike0.setVisibility(View.GONE);
            txLike1.setVisibility(View.VISIBLE);
            txLike2.setVisibility(View.VISIBLE);
            txLike1.setText(bcEncounterAlert.getLike(0));
            txLike2.setText(bcEncounterAlert.getLike(1));
        } else {
            txLike0.setVisibility(View.VISIBLE);
            txLike1.setVisibility(View.GONE);
            txLike2.setVisibility(View.GONE);
        }


        //匹配度
        txPipeidu.setText(bcEncounterAlert.getSuitability());


        // Posted so the bar's width is read after layout. The fill width is the parsed percent of
        // that width, raised to at least 25%. For example, "73%" on 400 px gives 292 px, while
        // "10%" is clamped to 0.25 and gives 100 px.
        rlWbw.post(new Runnable() {
            @Override
            public void run() {

                int mWidth = rlWbw.getWidth();
                double pipeidu = Integer.parseInt(bcEncounterAlert.getSuitability().replace("%", "")) / 100.0;
                if (pipeidu < 0.25)
                    pipeidu = 0.25;

                int mmw = (int) (mWidth * pipeidu);
                RelativeLayout.LayoutParams la = (RelativeLayout.LayoutParams) rlPpdjd.getLayoutParams();

                la.width = mmw;
                rlPpdjd.setLayoutParams(la);
            }
        });


        //动态数

        try {

            int dongtaicount = bcEncounterAlert.getDynamicCount();
            // With no dynamics, both the count label and the preview block are hidden. The count
            // label stays visible whenever the count is positive, even if the preview below is
            // then hidden.
            if (dongtaicount > 0) {
                txDtcount.setText("动态(" + dongtaicount + ")");
                llDongtaiinfo.setVisibility(View.VISIBLE);
            } else {
                txDtcount.setVisibility(View.GONE);
                llDongtaiinfo.setVisibility(View.GONE);
            }


            String dtid = bcEncounterAlert.getDynamic().getDynamicId();
            // The preview is hidden when the dynamic id is empty or "0". Otherwise, the image and
            // the text are each shown only when non-empty.
            if (!TextUtils.isEmpty(dtid)) {

                if (dtid.equals("0")) {
                    llDongtaiinfo.setVisibility(View.GONE);
                } else {
                    String image = bcEncounterAlert.getDynamic().getImage();
                    String content = bcEncounterAlert.getDynamic().getContent();

                    if (!TextUtils.isEmpty(image)) {
                        ivDt.setVisibility(View.VISIBLE);
                        // The dynamic image shows a loading placeholder until it arrives and is
                        // drawn with rounded corners of radius 10.
                        Glide.with(context).load(image).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivDt);

                    } else {
                        ivDt.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(content)) {
                        txContent.setVisibility(View.VISIBLE);
                        txContent.setText(content);
                    } else {
                        txContent.setVisibility(View.GONE);
                    }
                }
            } else {
                llDongtaiinfo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception while reading the dynamic hides the preview block. It leaves the count
            // label as it was already set.
            llDongtaiinfo.setVisibility(View.GONE);
        }
    }

    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.meetingdialogview, this, false);
    }

    private void initView(View view) {

    }

    /**
     * Lets the host mark the heart as selected from outside. Any exception here is ignored.
     */
    public void setXh() {

        try {

            ivChat.setBackgroundResource(R.drawable.recommend_heart_select);

        } catch (Exception ee) {

        }

    }

    /**
     * Set by the host. When non-null, a successful follow calls `closeMeeting` on it, and when
     * null the card stays open.
     */
    public MapShowView mapShowView;


}
