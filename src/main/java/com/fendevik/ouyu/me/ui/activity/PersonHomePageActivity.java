/*
 * Shows another user's profile page. initData reads the target uid and relationship code from the
 * launching intent, reports the visit, and requests the profile. The profile response flows into
 * bindUserInfo, which fills the header, photo strip, banner, tag flow and a two-page pager of
 * posts and base info. The string friendShip and the int flag hold the relationship state that
 * setLikeState, gzAction and CheckMore share. Follow, unfollow and photo unlock requests update
 * that state and then fetch the profile again, and leaving the page returns gz and posion to the
 * caller.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.FlagAdapter;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.adapter.PersonPhotoAdapter;
import com.fendevik.ouyu.adapter.PhotoIndicatiorAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.LikeStateBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.fragment.UserBaseInfoFragment;
import com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.utils.GlideImageLoader2;
import com.fendevik.ouyu.utils.GradeUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.AutoHeightViewPager;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonHomePageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Builds the static parts before any data arrives. The photo strip and its dot indicator start
     * with no data and are filled later by bindUserInfo. The PagerSnapHelper makes each swipe
     * settle on a single photo, and the header image fades in as the page scrolls.
     */
    @Override
    public void initView() {
        setTvTitle("资料");
        ivMore = getIv_more();
        indicatorAdapter = new PhotoIndicatiorAdapter(this, null);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);

        photoAdapter = new PersonPhotoAdapter(this, null);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPhoto);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only once scrolling has stopped, after the snap has settled. The photo
                    // that is fully visible becomes the highlighted dot. If no item is fully
                    // visible, LinearLayoutManager returns RecyclerView.NO_POSITION (-1).
                    int currentItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();//获取当前位置
                    indicatorAdapter.select = currentItem;
                    indicatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        flagAdapter = new FlagAdapter(this, null);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rv_flag.setLayoutManager(layoutManager);
        rv_flag.setAdapter(flagAdapter);
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is the scroll offset divided by the header height. With a 300 px header,
                // scrollY 150 gives 0.5, and 300 or more gives full opacity. Before layout the
                // height is 0, so a non-negative scrollY takes the else branch and sets alpha to
                // 1.
                if (scrollY < iv_head.getHeight()) {
                    iv_head.setAlpha(scrollY / (float) iv_head.getHeight());
                } else {
                    iv_head.setAlpha(1);
                }
            }
        });
    }

    /**
     * Public entry that stores a new relationship code, so CheckMore builds its dialog from it,
     * and redraws the bottom bar to match.
     */
    public void changeFirendShip(String friendship) {
        this.friendShip = friendship;
        setLikeState(friendship);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, which replaces the "" default of
        // the field.
        uid = getIntent().getStringExtra("uid");

        // Only forwarded to the chat screen when the chat bar is tapped.
        isouyu = getIntent().getIntExtra("isouyu", 0);

        // Chooses which EventBus refresh message a successful follow posts: 1 and 2 each post one
        // message, and the default -1 posts none.
        fftjk = getIntent().getIntExtra("istjk", -1);

        // The visit report and the profile request are independent asynchronous posts. Their
        // callbacks may arrive in either order.
        postTrace();

        Out.out("传过来的uid==" + uid);
        friendShip = getIntent().getStringExtra("fship");
        // Echoed back in every result intent so the caller can find the list row that opened this
        // page.
        posion = getIntent().getIntExtra("position", 0);

        // Must exist before the first profile response, because bindUserInfo clears and refills
        // this list.
        fragmentList = new ArrayList<>();
        // Shows the caller's "fship" until the server's relationship arrives in bindUserInfo.
        // Without the extra both bars stay hidden until then.
        setLikeState(friendShip == null ? "" : friendShip);
        getUserInfo();
    }


    UserBaseInfoFragment userBaseInfoFragment;
    UserNewsByUidFragment userNewsByUidFragment;

    @BindView(R.id.title_bar)
    LinearLayout titleBar;

    @BindView(R.id.iv_t_back)
    ImageView ivTBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.vp_top)
    Banner vpTop;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView txUname;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_grade_photo)
    ImageView ivGradePhoto;


    @BindView(R.id.tx_city)
    TextView txCity;
    @BindView(R.id.tx_id)
    TextView txId;
    @BindView(R.id.tx_qm)
    TextView txQm;
    @BindView(R.id.btn_guanzhu)
    TextView btnGuanzhu;

    @BindView(R.id.ll_bottom_like)
    LinearLayout llBottomLike;
    @BindView(R.id.ll_bottom_chat)
    LinearLayout llChat;//聊天
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.vpp)
    AutoHeightViewPager vpp;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv1_location)
    ImageView iv1Location;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.tx_left)
    TextView txLeft;
    @BindView(R.id.tx_right)
    TextView txRight;
    @BindView(R.id.img_like_icon)
    ImageView imgLikeIcon;

    @BindView(R.id.img_verify)
    ImageView imgVerify;

    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;

    private PersonPhotoAdapter photoAdapter;
    private PhotoIndicatiorAdapter indicatorAdapter;
    private MainViewPageAdapter adapter;
    private List<Fragment> fragmentList;
    private String friendShip = "";
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Null until the first profile response is parsed. The grade click and CheckMore return early
     * while it is null.
     */
    UserInfoBean userInfoBean;

    @BindView(R.id.rv_flag)
    NestedRecyclerView rv_flag;

    @BindView(R.id.tv_grade)
    TextView tvGrade;

    private FlagAdapter flagAdapter;

    @BindView(R.id.rl_copyid)
    LinearLayout rlCopyid;


    /**
     * Finishes with result code 213 and only the position extra. The gz extra is not included,
     * unlike the back paths.
     */
    public void AddBlackSomeone() {
        Intent intent = new Intent();
        intent.putExtra("posion", posion);
        setResult(213, intent);
        finish();
    }

    /**
     * Posts the uid and hands the parsed data to bindUserInfo. Any exception while parsing or
     * binding is only printed, so the page keeps its previous content. The follow, unfollow and
     * unlock callbacks also call this method to refresh the page.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", uid);
        Out.out("传过来的uid222==" + uid);
        OkUtils.PostOk("/user/otherUserInfo", map
                , new MyOkCallback(PersonHomePageActivity.this, mContext, hd) {
                    @Override

                    public void ReTry() {
                        super.ReTry();
                        getUserInfo();
                    }

                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);

                        try {
                            Gson gson = new Gson();
                            userInfoBean = gson.fromJson(response, UserInfoBean.class);
                            bindUserInfo(userInfoBean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    private void bindUserInfo(UserInfoBean.DataBean bean) {
        // The server's relationship code replaces whatever the intent or an earlier callback set,
        // and this value is what CheckMore reads.
        setLikeState(friendShip = bean.getRelationship());
        // Both fragments and the pager adapter are rebuilt on every bind, so a refresh after a
        // follow reloads both pages.
        userNewsByUidFragment = new UserNewsByUidFragment(uid);
        userBaseInfoFragment = new UserBaseInfoFragment(bean);
        fragmentList.clear();
        fragmentList.add(userNewsByUidFragment);
        fragmentList.add(userBaseInfoFragment);
        Glide.with(PersonHomePageActivity.this).load(bean.getAvatar()).into(ivAvatar);
        // The page listener is attached only on the first bind. Otherwise each refresh would stack
        // another listener that restyles the tabs again.
        boolean firstBind = adapter == null;
        adapter = new MainViewPageAdapter(mContext, fragmentList, getSupportFragmentManager());
        vpp.setAdapter(adapter);
        vpp.initIndexList(2);
        vpp.setOffscreenPageLimit(2);
        // Each refresh returns the pager to the posts page.
        vpp.setCurrentItem(0);
        if (firstBind) vpp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Out.out("vppp高度==" + vpp.getHeight());
                // updateHeight runs first, but on the info page the code below then sets the
                // layout height to a fixed 200 px, so that value is the one applied last.
                vpp.updateHeight(i);
                if (i == 0) {//左边
                    vLeft.setVisibility(View.VISIBLE);
                    vRight.setVisibility(View.INVISIBLE);
                    txLeft.setTextColor(txcolor);
                    txLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

                    txRight.setTextColor(getResources().getColor(R.color.black333));
                    txRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (i == 1) {
                    vpp.getLayoutParams().height = 200;
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vpp.getLayoutParams();
                    linearParams.height = 200;
                    vpp.setLayoutParams(linearParams);
                    vLeft.setVisibility(View.INVISIBLE);
                    vRight.setVisibility(View.VISIBLE);
                    txRight.setTextColor(txcolor);
                    txRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

                    txLeft.setTextColor(getResources().getColor(R.color.black333));
                    txLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        txUname.setText(bean.getNickname());
        // Only "1" picks the boy icon. Any other value, including an empty string, picks the girl
        // icon.
        if (bean.getSex().equals("1")) {
            ivSex.setBackgroundResource(R.drawable.user_sex_boy);
        } else {
            ivSex.setBackgroundResource(R.drawable.user_sex_girl);
        }

        // An empty or null city hides both the pin icon and the text, rather than leaving a bare
        // pin.
        if (TextUtils.isEmpty(bean.getCity())) {
            iv1Location.setVisibility(View.GONE);
            txCity.setVisibility(View.GONE);
        } else {
            iv1Location.setVisibility(View.VISIBLE);
            txCity.setVisibility(View.VISIBLE);
            txCity.setText(bean.getCity());

        }
        String account = bean.getAccount();
        Out.out("账号是多少：" + account);
        txId.setText("ID: " + account);
        // With no signature, the text is cleared so the hint string shows in its place.
        if (TextUtils.isEmpty(bean.getSignature())) {
            txQm.setHint(getResources().getString(R.string.qm_hint));
            txQm.setText("");
        } else {
            txQm.setHint("");
            txQm.setText(bean.getSignature());
        }
        // Plain URL list shared by the banner and the full-screen PhotoDialog opened from it.
        List<String> picss = new ArrayList<>();

        // Both adapters get the same list, so the number of indicator dots matches the number of
        // photos.
        photoAdapter.setData(bean.getPictures());
        indicatorAdapter.setData(bean.getPictures());

        for (int i = 0; i < bean.getPictures().size(); i++) {
            picss.add(bean.getPictures().get(i).getUrl());
        }
        // TextUtils.equals tolerates null, so a missing flag counts as not verified.
        if (TextUtils.equals(bean.getVerified(), "1")) {
            imgVerify.setImageResource(R.drawable.user_info_cer);
        } else {
            imgVerify.setImageResource(R.drawable.user_info_cer_no);
        }
        // Paid users get the VIP border colour and badge, and everyone else gets the main colour
        // with no badge.
        if (TextUtils.equals(bean.getIsPaid(), "1")) {
            ivAvatar.setBorderColor(getResources().getColor(R.color.vip_border));
            imgVip.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setBorderColor(getResources().getColor(R.color.maincolor));
            imgVip.setVisibility(View.GONE);
        }

        vpTop.setImageLoader(new GlideImageLoader2());
        vpTop.setImages(picss);
        vpTop.setIndicatorGravity(7);
        vpTop.start();
        vpTop.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                ArrayList<String> data = new ArrayList<>();
                data.addAll(picss);
                // The tapped banner index opens the dialog on that same photo, inside a copy of
                // the URL list.
                int imageIndex = position;
                bundle.putInt("currentPostion", imageIndex);
                bundle.putStringArrayList("imageData", data);
                PhotoDialog photoDialog = new PhotoDialog();
                photoDialog.setArguments(bundle);
                photoDialog.show(getSupportFragmentManager(), "");
            }
        });

        ArrayList<FlagAdapter.FlowBean> data = new ArrayList<>();

        // Counts of 999 or less are shown as is. Counts from 1000 to 999999 are divided by 1000
        // with a K+ suffix, for example 25000 is shown as 25 thousand. Counts of one million or
        // more are capped at the 999K+ text.
        if (bean.likeNumber > 999 && bean.likeNumber < 1000000) {
            data.add(new FlagAdapter.FlowBean(1, bean.likeNumber / 1000 + "K+喜欢"));
        } else if (bean.likeNumber >= 1000000) {
            data.add(new FlagAdapter.FlowBean(1, "999K+喜欢"));
        } else {
            data.add(new FlagAdapter.FlowBean(1, bean.likeNumber + "喜欢"));
        }

        // The age tag is added with type 2 only when it is non-empty. Custom labels follow it in
        // server order.
        if (!TextUtils.isEmpty(bean.getAgeTag())) {
            data.add(new FlagAdapter.FlowBean(2, bean.getAgeTag()));
        }

        for (int i = 0; i < bean.getCustomLabels().size(); i++) {
            data.add(new FlagAdapter.FlowBean(bean.getCustomLabels().get(i)));
        }
        flagAdapter.setData(data);

        GradeUtils.setGradeIcon(ivGrade, ivGradePhoto, bean.level);

        // Levels below 2 display as LV1, so 0 shows LV1 while 5 shows LV5. The raw level still
        // goes to GradeUtils.
        tvGrade.setText("LV" + (bean.level > 1 ? bean.level : 1));
        // Copies the plain account value without the "ID: " prefix shown in the text view.
        rlCopyid.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("data", bean.getAccount()));
            Out.toastShort(mContext, "复制成功");
        });
    }

    /**
     * 根据isMutual设置喜欢关注状态
     */
    private void setLikeState(String isMutual) {
        // Both bars are reset first, so each code starts from chat hidden and like shown. "1"
        // shows chat only and "2" shows the liked style, both setting flag to 1. "0" and "3" show
        // the red like button and set flag to 0. Any other code, including the "" that initData
        // passes, hides both bars. A null code throws inside the try and is caught, leaving the
        // reset state.
        try {
            llChat.setVisibility(View.GONE);
            llBottomLike.setVisibility(View.VISIBLE);
            if (isMutual.equals("1")) { //已互相关注
                flag = 1;
                llChat.setVisibility(View.VISIBLE);
                llBottomLike.setVisibility(View.GONE);

            } else if (isMutual.equals("2")) { //已喜欢
                flag = 1;
                llBottomLike.setBackgroundResource(R.drawable.backbtnblack107);
                btnGuanzhu.setText("已喜欢");
                btnGuanzhu.setTextColor(getResources().getColor(R.color.maincolor));
                imgLikeIcon.setImageResource(R.drawable.person_like_select);
            } else if (isMutual.equals("0") || isMutual.equals("3")) { //未喜欢
                flag = 0;
                llBottomLike.setBackgroundResource(R.drawable.backbtnred107);
                btnGuanzhu.setText("喜欢");
                btnGuanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                imgLikeIcon.setImageResource(R.drawable.person_like);
            } else {
                llChat.setVisibility(View.GONE);
                llBottomLike.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String uid = "";
    private int isouyu = 0;

    private int gd = 0;

    int posion = 0;

    @Override
    public void setListener() {
        // Opens the more-actions dialog. R.id.iv_more also routes to CheckMore through
        // onViewClicked.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckMore();
            }
        });
        // Same result as the hardware back key: code 214 with gz and posion.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("gz", gz);
                intent.putExtra("posion", posion);
                setResult(214, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_personhomepage;
    }


    /**
     * Consumes the back key so the result is always set before finishing. Other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("gz", gz);
            intent.putExtra("posion", posion);
            setResult(214, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clickPage(View v) {
    }

    @OnClick({R.id.iv_more, R.id.ll_bottom_like, R.id.ll_bottom_chat, R.id.rl_left, R.id.rl_right, R.id.ll_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_grade:
                // The grade page needs the loaded level and popularity, so taps before the profile
                // arrives do nothing.
                if (userInfoBean == null || userInfoBean.getData() == null) break;
                Intent intent = new Intent(this, WebViewGradeActivity.class);
                HtmlBean htmlBean = MyApplication.getInstance().getHtmlBean().data;
                // For example, level 3 and popularity 120 append ?type=0&leavl=3&popularity=120 to
                // the rankPrivilege base URL.
                String url = String.format("%s?type=0&leavl=%s&popularity=%s", htmlBean.rankPrivilege, userInfoBean.getData().level, userInfoBean.getData().popularity);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.iv_more://更多
                CheckMore();
                break;
            case R.id.ll_bottom_like:
                gzAction();
                break;
            case R.id.ll_bottom_chat:
                CustomBuriedPoint.eventActivity("Click_Other_UserInfo_Chat", "UNKNOWN");
                Intent intent2 = new Intent(mContext, ChatForSingleActivity.class);
                // If the profile has not loaded, userInfoBean is null. The exception is caught and
                // a toast is shown instead of opening the chat.
                try {
                    intent2.putExtra("nickName", userInfoBean.getData().getNickname());
                    intent2.putExtra("userId", uid);
                    intent2.putExtra("isouyu", isouyu);
                    intent2.putExtra("headicon", userInfoBean.getData().getAvatar());
                    startActivity(intent2);
                } catch (Exception e) {
                    Out.toastShort(mContext, "用户不存在");
                    e.printStackTrace();
                }
                break;
            // The tab rows only switch pages, and the page listener added in bindUserInfo restyles
            // the tabs.
            case R.id.rl_left: {
                vpp.setCurrentItem(0);
                break;
            }
            case R.id.rl_right: {
                vpp.setCurrentItem(1);
                break;
            }
        }
    }

    /**
     * 0 means the like button may send a follow, and 1 means already liked or mutual. It is set by
     * setLikeState and by the follow and unfollow callbacks.
     */
    int flag = 0;
    /**
     * 0 when nothing changed on this page, 1 after a follow and 2 after an unfollow. The last
     * value is returned to the caller when the page is left.
     */
    int gz = 0;//是否关注 1是 2是取关

    /**
     * 喜欢对方动作
     */
    void gzAction() {
        if (flag == 0) {
            Out.out("走这里AAA");
            CustomBuriedPoint.eventActivity("Click_Other_UserInfo_Like", "UNKNOWN");
            doGuanzhu();
        } else {
            Out.out("走这里BBB");
        }

    }


    /**
     * 取关
     */
    final void unfollow() {
        // Confirming dismisses the dialog before sending the unfollow, and cancelling only
        // dismisses it. The cancel handler is attached after show().
        CommonDialog commonDialog = new CommonDialog(this);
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

    /**
     * 关注用户
     */

    private void doGuanzhu() {

        // On success this posts the refresh event chosen by fftjk and shows the mutual or liked
        // bar from the response's isMutual. friendShip is not changed here. The getUserInfo call
        // at the end rebinds the page and copies the server's relationship into friendShip.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", uid);
        OkUtils.PostOk("/user/follow", map
                , new MyOkCallback(PersonHomePageActivity.this, mContext, hd) {
                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doGuanzhu();
                    }

                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);
                        if (fftjk == 1) {
                            EventBus.getDefault().post(new MyMessageEvent("shuaxinqyk"));
                        }
                        if (fftjk == 2) {
                            EventBus.getDefault().post(new MyMessageEvent("sxtjkaa"));
                        }
                        Out.toastShort(PersonHomePageActivity.this.mContext, "喜欢成功！");
                        Gson gson = new Gson();
                        WrapperBean<LikeStateBean> accountBeanWrapperBean = gson.fromJson(response, new TypeToken<WrapperBean<LikeStateBean>>() {
                        }.getType());
                        flag = 1;
                        gz = 1;
                        if (accountBeanWrapperBean.data.isMutual == 1) {
                            setLikeState("1");
                        } else {
                            setLikeState("2");
                        }
                        // The fragment exists only after the first bind, so a follow sent before
                        // then skips its refresh.
                        if (userNewsByUidFragment != null) userNewsByUidFragment.sxgz();
                        getUserInfo();
                    }
                });


    }

    /**
     * 取消关注
     */
    private void doUnGuanzhu() {
        // On success, flag 0 becomes the code "0", which redraws the red like button, and gz
        // becomes 2 before the profile is fetched again.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", uid);
        OkUtils.PostOk("/user/unfollow", map
                , new MyOkCallback(PersonHomePageActivity.this, mContext, hd) {
                    @Override
                    public void ReTry() {
                        doUnGuanzhu();
                    }

                    @Override
                    public void SucessResponse(String response) {
                        super.SucessResponse(response);
                        flag = 0;
                        setLikeState(flag + "");
                        userNewsByUidFragment.sxgz();
                        gz = 2;
                        getUserInfo();
                    }
                });

    }


    NewsMoreDialog newsMoreDialog;

    /**
     * Returns until the profile has loaded, because the dialog needs its id, nickname and avatar.
     */
    final void CheckMore() {
        if (userInfoBean == null || userInfoBean.getData() == null) return;
        boolean isFriend = false;
        try {
            // Codes "1" and "2" count as a friend, and "0", "3" or anything else leave isFriend
            // false. A null friendShip throws, is swallowed here, and also leaves it false.
            if (friendShip.equals("1") || friendShip.equals("2")) {
                isFriend = true;
            } else if (friendShip.equals("0")) {
                isFriend = false;
            } else if (friendShip.equals("3")) {
            }
        } catch (Exception e) {
        }

        Out.out("flag===" + flag);
        // isFriend is passed to the dialog as 1 or 0.
        newsMoreDialog = new NewsMoreDialog(this, isFriend ? 1 : 0, 0, userInfoBean.getData().getUser_id(), userInfoBean.getData().getNickname()
                , userInfoBean.getData().getAvatar());

        new XPopup.Builder(this).asCustom(newsMoreDialog).show();
        // The rows are wired once the dialog has laid them out.
        hd.postDelayed(new PersonHomePageActivity$14(this), 200);


    }

    /**
     * 解锁照片
     */

    public void unlock(String pic) {
        CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Photo", this);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pic", pic);
        OkUtils.PostOk("/unlock/pic", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                HashMap<String, Object> map = new HashMap<>();
                if (DiamondUtils.getDto() != null) {
                    map.put("count", DiamondUtils.getDto().pic);
                }
                CustomBuriedPoint.eventActivity("Pink_Diamond_UnLock_Photo_Success", PersonHomePageActivity.this, new Gson().toJson(map));
                //去刷新钻石数量
                DiamondUtils.diamondChange(PersonHomePageActivity.this, PersonHomePageActivity.this.hd);

                getUserInfo();
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    //曾经来过
    private void postTrace() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", uid);
        Out.out("传过来的uid222==" + uid);
        OkUtils.PostOk("/user/trace", map, new MyOkCallback(PersonHomePageActivity.this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                postTrace();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

            }
        });
    }

    private void createPage(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    int fftjk = -1;

    /**
     * AspectJ join point descriptors, built once in the static initializer and reused on every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Describes the onClick and onCreate signatures (owner, parameter type and name, return type)
     * so the aspect can report which method ran.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity", "android.view.View", "v", "", "void"), 564);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 827);
    }

    /**
     * The body the aspect proceeds into for clicks, which forwards to clickPage.
     */
    static final void onClick_aroundBody0(PersonHomePageActivity activity, View v, JoinPoint joinPoint) {
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new PersonHomePageActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(PersonHomePageActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.createPage(savedInstanceState);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            TraceAspect.aspectOf().pageOpen(new PersonHomePageActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
