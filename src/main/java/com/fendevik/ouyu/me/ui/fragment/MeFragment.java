/*
 * Shows the signed-in user's own profile page. On resume and when shown again it requests visit
 * counts and the profile, and on resume it also fetches the wallet balance and unread comment
 * count, then fills the header, cover pager, flag row, badges and level. The profile reply is kept
 * in userData, which bindUserInfo renders, the click handlers pass to other screens and the tag
 * dialog reads. Tag editing works on shared fields: showTagDialog posts a TagDialogTask whose
 * listeners read and change tags, tagslinshi and tagsShowAdapter, and a save calls back into
 * getUserBasicInfo.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.adapter.FlagAdapter;
import com.fendevik.ouyu.adapter.PhotoAdapter;
import com.fendevik.ouyu.adapter.PhotoIndicatiorAdapter;
import com.fendevik.ouyu.adapter.TagsShowAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.HudongCountBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.TagsConfig;
import com.fendevik.ouyu.data.UnreadhengjiCountInfo;
import com.fendevik.ouyu.data.UserPics;
import com.fendevik.ouyu.event.HuDongEvent;
import com.fendevik.ouyu.event.OutOfLoginEvent;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalNoteActivity;
import com.fendevik.ouyu.me.ui.activity.SettingActivity;
import com.fendevik.ouyu.me.ui.activity.ShimingrenzhenActivity;
import com.fendevik.ouyu.me.ui.activity.StepRecordActivity;
import com.fendevik.ouyu.me.ui.activity.WalletActivity;
import com.fendevik.ouyu.me.ui.activity.WebViewGradeActivity;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.news.ui.activity.PostNewsActivity;
import com.fendevik.ouyu.utils.GradeUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;
import com.fendevik.ouyu.view.TagSelectDialog;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.library.flowlayout.FlowLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****
 *   我的界面
 */
public class MeFragment extends BaseFragment {


    /**
     * Avatar view; bindUserInfo sets its border colour from the isPaid flag.
     */
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @BindView(R.id.tx_qm)
    TextView txIntro;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_visitor_total)
    TextView tvVisitorTotal;

    @BindView(R.id.tx_id)
    TextView txId;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private MyPostNewsFragment myPostNewsFragment;
    ImageView rlMeBg;
    private ChangeNameAndHeadIconDialog changeNameAndHeadIconDialog;

    /**
     * Created in initData before the first request; shared by the MyOkCallback instances,
     * SaveCallback and the delayed tag dialog post.
     */
    Handler uiHandler;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_unread_comment)
    TextView tvUnreadComment;

    @BindView(R.id.iv_grade)
    ImageView ivGrade;

    @BindView(R.id.iv_grade_photo)
    ImageView ivGradePhoto;

    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.iv_edit_intro)
    ImageView ivEditIntro;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ic_add_dynamic)
    ImageView ivAddDynamic;
    @BindView(R.id.nested_sv)
    NestedScrollView nested_sv;
    @BindView(R.id.img_verify)
    ImageView imgVerify;
    @BindView(R.id.img_vip)
    ImageView imgVip;


    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    @BindView(R.id.rv_flag)
    RecyclerView rv_flag;
    @BindView(R.id.iv_gs)
    ImageView ivGs;
    @BindView(R.id.tx_city)
    TextView txCity;
    @BindView(R.id.iv1_location)
    ImageView iv1Location;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.iv_info)
    ImageView iv_info;

    /**
     * Created in initPhotoView with no data; showCover later gives both adapters the same list, so
     * the indicator dots match the photo pages.
     */
    private PhotoIndicatiorAdapter indicatorAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * Starts empty; bindUserInfo replaces its items with the likes, age, label and status chips.
     */
    private FlagAdapter flagAdapter;


    @Override
    public int getLayout() {
        return R.layout.me_fragment_layout;
    }

    @Override
    public void initView() {
        // The clickEdit callback is the one place in this class that opens the tag dialog.
        flagAdapter = new FlagAdapter(getContext(), null);
        flagAdapter.iFlagClick = new FlagAdapter.IFlagClick() {
            @Override
            public void clickEdit() {
                showTagDialog();
            }
        };
        FlowLayoutManager manager = new FlowLayoutManager();

        rv_flag.setLayoutManager(manager);
        rv_flag.setAdapter(flagAdapter);

        nested_sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the header in with scroll: alpha is scrollY divided by the header height,
                // so height 200 and scrollY 50 give 0.25, and at or past the height alpha stays 1.
                // Before layout the height is 0, so a non-negative scrollY takes the else branch
                // and no division by zero happens.
                if (scrollY < iv_head.getHeight()) {
                    iv_head.setAlpha((float) scrollY / (float) iv_head.getHeight());
                } else {
                    iv_head.setAlpha(1f);
                }
            }
        });

    }

    @Override
    public void setListener() {

    }


    /**
     * Hiding and showing a fragment does not call onResume, so only the visit and profile data are
     * fetched again here when the page becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Out.out("是这里CCC");
            getUserBasicInfo();
        }
    }

    @Override
    public void initData() {

        // Must exist before getUserBasicInfo, whose callbacks receive it.
        uiHandler = new Handler();


        getUserBasicInfo();
        // Tag catalogue for the dialog, read from a raw JSON resource; closing the JsonReader in
        // finally also closes the wrapped stream, even when parsing throws.
        InputStream inputStream = getResources().openRawResource(R.raw.tagsshow);

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        JsonReader jsonReader = new JsonReader(inputStreamReader);

        Gson gson = new Gson();

        try {
            tagsConfig = gson.fromJson(jsonReader, TagsConfig.class);
        } finally {
            try {
                jsonReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Placeholder avatar until bindUserInfo loads the real one.
        Glide.with(getActivity()).load(R.drawable.icon_register_logo).into(iv_avatar);
        myPostNewsFragment = new MyPostNewsFragment();
        FragmentManager supportFragmentManager = getChildFragmentManager();
        // After recreation the child manager may already hold the posts fragment in fl_layout;
        // reusing it avoids adding a second copy, and the instance created just above is then
        // dropped.
        if (supportFragmentManager.findFragmentById(R.id.fl_layout) instanceof MyPostNewsFragment) {
            myPostNewsFragment = (MyPostNewsFragment) supportFragmentManager.findFragmentById(R.id.fl_layout);
        } else {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The posts list is added through this fragment's child fragment manager into fl_layout. onResume
            // calls sxgz on this instance, so it must exist before the first resume.
            fragmentTransaction.add(R.id.fl_layout, myPostNewsFragment);
            fragmentTransaction.commitAllowingStateLoss();
            fragmentTransaction.show(myPostNewsFragment);
        }
        // Creates the photo and indicator adapters that showCover fills when bindUserInfo runs.
        initPhotoView();
    }

    /**
     * iv_avatar and iv_info share one branch, as do rl_wallet and ll_diamond. userData may still
     * be null if no profile reply has arrived, and it is passed on unchanged.
     */
    @OnClick({R.id.ll_diamond, R.id.ll_grade, R.id.ll_intro, R.id.rl_visitor, R.id.iv_info, R.id.tv_unread_comment, R.id.iv_avatar, R.id.iv_setting, R.id.ic_add_dynamic, R.id.img_verify, R.id.rl_wallet, R.id.rl_task})
    void clickView(View view) {
        if (!Out.isFastClick())
            return;
        switch (view.getId()) {
            //编辑自己的头像以及个人信息

            case R.id.iv_avatar:
            case R.id.iv_info:
                Intent it = new Intent(getActivity(), PersonalInfoActivity.class);
                it.putExtra("data", userData);
                startActivity(it);

                break;

            case R.id.iv_setting:
                Intent itSetting = new Intent(getActivity(), SettingActivity.class);
                itSetting.putExtra("data", userData);
                startActivity(itSetting);
                break;
            case R.id.ic_add_dynamic:
                CustomBuriedPoint.eventActivity("User_Release_Dynamic", "UNKNOWN");
                startActivity(new Intent(getContext(), PostNewsActivity.class));
                break;
            case R.id.img_verify:
                // Opens the verification screen only for a loaded user whose verified value is not
                // "1", with request code 56.
                if (userData != null && !userData.getVerified().equals("1")) {
                    Intent intent = new Intent(getActivity(), ShimingrenzhenActivity.class);
                    startActivityForResult(intent, 56);
                }
                break;


            case R.id.tv_unread_comment:
                Intent itHuDongMessage = new Intent(getActivity(), HudongMessageActivity.class);
                startActivity(itHuDongMessage);
                break;

            case R.id.rl_visitor:
                goToNextActivity(StepRecordActivity.class);

                break;

            case R.id.ll_intro:
                Intent intro = new Intent(getActivity(), PersonalNoteActivity.class);
                // The current signature text, trimmed, is handed to the note editor under request
                // code 90.
                intro.putExtra("note", txIntro.getText().toString().trim());
                startActivityForResult(intro, 90);
                break;
            case R.id.rl_wallet:
            case R.id.ll_diamond:
                startActivity(new Intent(getActivity(), WalletActivity.class).putExtra("type", 0));
                break;
            case R.id.ll_grade: {
                if (userData == null)
                    break;
                Intent itGrade = new Intent(getActivity(), WebViewGradeActivity.class);
                HtmlBean bean = (HtmlBean) MyApplication.getInstance().getHtmlBean().data;
                // Example: level 3 and popularity 120 give rankPrivilege followed by
                // ?type=0&leavl=3&popularity=120; the HtmlBean is taken from MyApplication.
                itGrade.putExtra("url", String.format("%s?type=0&leavl=%s&popularity=%s", bean.rankPrivilege, userData.level, userData.popularity));
                startActivity(itGrade);
            }
            break;
            case R.id.rl_task:
                startActivity(new Intent(getActivity(), WalletActivity.class).putExtra("type", 1));
                break;


        }
    }

    /**
     * Sends two independent requests, one for visit counts and one for the profile; their replies
     * may arrive in either order and each updates only its own views. A retry from either callback
     * reruns this whole method, so both requests are sent again. SaveCallback also calls this
     * method after labels are saved.
     */
    final void getUserBasicInfo() {

        OkUtils.PostOk("/user/traceCount", null, new MyOkCallback((MainActivity) (MainActivity) getActivity(), getActivity(), uiHandler) {


            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo();
            }

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                try {
                    Gson g = new Gson();
                    UnreadhengjiCountInfo dto = g.fromJson(data, UnreadhengjiCountInfo.class);
                    String count = dto.getData().getCount();
                    String allCount = dto.getData().allCount;

                    // An empty allCount shows "0"; a count of "5" shows as "+5", and an empty or
                    // "0" count blanks the label.
                    tvVisitorTotal.setText(TextUtils.isEmpty(allCount) ? "0" : allCount);

                    if (!TextUtils.isEmpty(count) && !TextUtils.equals(count, "0")) {
                        tvVisitor.setText("+" + count);
                    } else {
                        tvVisitor.setText("");
                    }

                } catch (Exception e) {
                    // Any parse or view error is printed, and the previous values stay on screen.
                    e.printStackTrace();
                }
            }
        });
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) (MainActivity) getActivity(), getActivity(), uiHandler) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo();
            }

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                try {
                    Gson g = new Gson();
                    UserInfoBean him = g.fromJson(data, UserInfoBean.class);
                    // userData is assigned before bindUserInfo because that method reads the
                    // field, not only its argument, when it reloads tagslinshi.
                    userData = him.getData();
                    bindUserInfo(userData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Each resume fetches the profile, balance and unread count again, so changes made in the
     * screens opened from clickView show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Out.out("是这里AAA");
        getUserBasicInfo();
        getMyWalletInfo();
        getCommentCount();
        myPostNewsFragment.sxgz();


    }

    private void getMyWalletInfo() {
        // Uses a plain OkCallback. On retry it calls itself again without super.ReTry, and a parse
        // failure is swallowed, so the old balance stays shown.
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(getContext()) {


            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                try {
                    Gson g = new Gson();
                    WalletInfobean infobean = g.fromJson(data, WalletInfobean.class);
                    tvBalance.setText(String.format("%s", infobean.getData().getDiamond()));
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                getMyWalletInfo();
            }
        });
    }


    /**
     * Last profile from /user/userinfo, null until the first reply. bindUserInfo, the click
     * handlers, the photo tap, CloseClick and TagDialogTask read it.
     */
    UserInfoBean.DataBean userData;

    List<String> tags = new ArrayList<>();//随机的16个
    /**
     * Working copy edited by the tag dialog; bindUserInfo and CloseClick reset it from the saved
     * labels, and SaveClick uploads it.
     */
    List<String> tagslinshi = new ArrayList<>();//选中的五个标签

    /**
     * Created anew by TagDialogTask each time the dialog opens; the dialog listeners call
     * notifyDataSetChanged on it.
     */
    TagsShowAdapter tagsShowAdapter;
    /**
     * Loaded from the raw resource in initData; RefreshClick and TagDialogTask pick the shown tags
     * from it.
     */
    TagsConfig tagsConfig;

    private void bindUserInfo(UserInfoBean.DataBean dataBean) {


        // Also published to MyApplication and the static UserInfo fields, so other screens see the
        // same profile.
        MyApplication.getInstance().setDataBean(dataBean);

        //暂存标签
        tagslinshi.clear();
        // Cleared first so that a repeated refresh replaces the labels instead of appending them.
        tagslinshi.addAll(userData.getCustomLabels());


        UserInfo.nickname = dataBean.getNickname();
        UserInfo.avatar = dataBean.getAvatar();
        String phonenum = dataBean.getMobile();
        // An empty mobile number leaves any stored phonenum unchanged.
        if (!TextUtils.isEmpty(phonenum)) {
            SharedPreferences pref = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("phonenum", phonenum);
            editor.commit();
        }

        if (TextUtils.isEmpty(dataBean.getCity())) {
            iv1Location.setVisibility(View.GONE);
            txCity.setVisibility(View.GONE);
        } else {
            iv1Location.setVisibility(View.VISIBLE);
            txCity.setVisibility(View.VISIBLE);
            txCity.setText(dataBean.getCity());
        }

        String nickname = dataBean.getNickname();
        String head = dataBean.getAvatar();
        tv_nickname.setText(nickname);
        uid = dataBean.getAccount();
        txId.setText("ID: " + uid);

        // Sex "1" shows the boy icon; any other value shows the girl icon.
        if (dataBean.getSex().equals("1")) {
            ivSex.setBackgroundResource(R.drawable.user_sex_boy);
        } else {
            ivSex.setBackgroundResource(R.drawable.user_sex_girl);
        }

        Glide.with(getActivity()).load(head).into(iv_avatar);
        ArrayList<UserPics> pics = dataBean.getPictures();
        showCover(pics);
        if (TextUtils.equals(dataBean.getVerified(), "1")) {
            imgVerify.setImageResource(R.drawable.user_info_cer);
        } else {
            imgVerify.setImageResource(R.drawable.user_info_cer_no);

        }
        // Only isPaid "1" counts as paid and gets the VIP border colour and badge; any other value
        // gets the main colour border and no badge.
        if (!TextUtils.equals(dataBean.getIsPaid(), "1")) {
            iv_avatar.setBorderColor(getResources().getColor(R.color.maincolor));
            imgVip.setImageDrawable(null);
        } else {
            iv_avatar.setBorderColor(getResources().getColor(R.color.vip_border));
            imgVip.setImageResource(R.drawable.mine_vip);
        }
        if (TextUtils.isEmpty(dataBean.getSignature())) {
            txIntro.setHint(getResources().getString(R.string.qm_hint));
            txIntro.setText("");

        } else {
            txIntro.setHint("");
            txIntro.setText(dataBean.getSignature());
        }

        Out.out("AAAAABBB1111");
        SharedPreferences pref = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // bchead stores the last avatar URL and is rewritten only when it changes; onDestroy
        // resets it to an empty string.
        String oldhead = pref.getString("bchead", "");
        if (!oldhead.equals(head)) {

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("bchead", head);
            editor.commit();
        }
        ArrayList<FlagAdapter.FlowBean> strings = new ArrayList<>();
        // Likes chip: 1500 gives 1500/1000 = 1, shown as 1K+喜欢; 999 stays 999喜欢; 1000000 and above
        // are capped at 999K+喜欢.
        if (dataBean.likeNumber > 999 && dataBean.likeNumber < 1000000) {
            strings.add(new FlagAdapter.FlowBean(1, (dataBean.likeNumber / 1000) + "K+喜欢"));
        } else if (dataBean.likeNumber >= 1000000) {
            strings.add(new FlagAdapter.FlowBean(1, "999K+喜欢"));
        } else {
            strings.add(new FlagAdapter.FlowBean(1, dataBean.likeNumber + "喜欢"));
        }
        // Chip order is the likes chip (type 1), an optional age tag (type 2), each custom label,
        // then one status chip.
        if (!TextUtils.isEmpty(dataBean.getAgeTag())) {
            strings.add(new FlagAdapter.FlowBean(2, dataBean.getAgeTag()));
        }
        for (int i = 0; i < dataBean.getCustomLabels().size(); i++) {
            strings.add(new FlagAdapter.FlowBean(dataBean.getCustomLabels().get(i)));
        }

        // -1: 可继续添加标签, -2: 标签已满
        int status = -1;
        // Example: 3 labels give status -1 and six chips when an age tag exists; 5 or more labels
        // give -2.
        if (dataBean.getCustomLabels().size() < 5)
            status = -1;
        else
            status = -2;
        strings.add(new FlagAdapter.FlowBean(status, ""));
        flagAdapter.setData(strings);

        GradeUtils.setGradeIcon(ivGrade, ivGradePhoto, dataBean.level);
        // A level of 1 or less, including 0 or a negative value, is shown as LV1.
        tvGrade.setText("LV" + (dataBean.level > 1 ? dataBean.level : 1));

    }


    private void pickPhoto() {

        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())      // 只选图片
                .selectionMode(PictureConfig.SINGLE)        // 单选
                .previewImage(true)                         // 是否可预览图片
                .isCamera(true)                             // 是否显示拍照按钮
                .imageFormat(".png")                        // 拍照保存图片格式后缀
                .isZoomAnim(true)                           // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)                       // glide 加载图片大小 0~1之间
                .enableCrop(true)                 // 是否裁剪
                .withAspectRatio(1, 1)            // 裁剪比例 1:1
                .compress(true)                   // 是否压缩
                .isGif(false)                   //不显示gif图
                .minimumCompressSize(100)                   // 小于100kb的图片不压缩
                .synOrAsy(true)                 //同步压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Only the picker request is handled here, and its result is just logged for each
                // selected item.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        KLog.i("是否压缩:" + media.isCompressed());
                        KLog.i("压缩:" + media.getCompressPath());
                        KLog.i("原图:" + media.getPath());
                        KLog.i("是否裁剪:" + media.isCut());
                        KLog.i("裁剪:" + media.getCutPath());

                    }

                    break;

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        if (event != null) {
            Out.out("是这里BBB");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outOfLogin(OutOfLoginEvent event) {
        if (event != null) {
            // On logout only the nickname changes; the other profile views keep their last values
            // until the next refresh.
            tv_nickname.setText("未登录");

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private String uid;

    @OnClick(R.id.btn_copy)
    public void onViewClicked() {
        //复制ID
        Out.copyText(uid, getActivity());
        Out.toastShort(getActivity(), "复制成功！");
    }

    /**
     * Blurs the given bitmap in place with ScriptIntrinsicBlur, whose radius must be above 0 and
     * at most 25, and returns the same bitmap. The RenderScript context is created and destroyed
     * on each call.
     */
    private static Bitmap rsBlur(Context mContext, Bitmap bitmap, int radius) {

        RenderScript renderScript = RenderScript.create(mContext);
        Log.i(EventBus.TAG, "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setInput(tmpIn);
        blurScript.setRadius(radius);
        blurScript.forEach(tmpOut);

        tmpOut.copyTo(bitmap);
        renderScript.destroy();
        return bitmap;
    }


    //展示标签选择弹窗
    private void showTagDialog() {
        // The popup cannot be closed by back or by a tap outside it; in this code it is dismissed
        // by CloseClick, or by SaveCallback after a successful save.
        final TagSelectDialog tagSelectDialog = new TagSelectDialog(getActivity());

        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(tagSelectDialog)
                .show();

        // TagDialogTask binds the dialog's views and listeners 200 ms after the popup is shown, on
        // uiHandler.
        uiHandler.postDelayed(new TagDialogTask(MeFragment.this, tagSelectDialog), 200);

    }


    private void initPhotoView() {

        indicatorAdapter = new PhotoIndicatiorAdapter(getContext(), null);
        rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        photoAdapter = new PhotoAdapter(getActivity(), null);
        rvPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPhoto);

        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops (state 0), the indicator highlights the last fully visible
                // page. With PagerSnapHelper this is the snapped page, and the value can be -1
                // when no page is fully visible.
                if (newState == 0) {
                    int find = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    indicatorAdapter.select = find;
                    indicatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // A tap on any photo, whatever its position, opens the profile editor with userData.
        photoAdapter.iPhotoClick = position -> {
            Intent it = new Intent(getActivity(), PersonalInfoActivity.class);
            it.putExtra("data", userData);
            startActivity(it);
        };


    }

    private void showCover(ArrayList<UserPics> pics) {
        ArrayList<UserPics> p = new ArrayList<>();
        // The loop starts at index 1, so the first picture is left out, and fewer than six
        // pictures add one empty UserPics slot. Example: 3 pictures give items 1 and 2 plus an
        // empty slot; 6 pictures give five items and no slot.
        for (int i = 1; i < pics.size(); i++) {
            p.add(pics.get(i));
        }
        if (pics.size() < 6) {
            p.add(new UserPics());
        }
        photoAdapter.setData(p);
        indicatorAdapter.setData(p);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored avatar URL so the next bindUserInfo writes it again.
        SharedPreferences pref = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("bchead", "");
        editor.commit();
    }

    public void getCommentCount() {
        OkUtils.PostOk("/mutual/unNum", null, new OkCallback(getContext()) {

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                // Returns early when the views have been unbound, because the reply can arrive
                // after onDestroyView.
                if (tvUnreadComment == null) {
                    return;
                }
                Gson g = new Gson();
                HudongCountBean bean = g.fromJson(data, HudongCountBean.class);
                HudongCountBean.DataBean dataBean = bean.getData();
                int count = 0;
                try {
                    // A missing or non-numeric commentNum leaves count at 0, which hides the
                    // label.
                    count = Integer.parseInt(dataBean.getCommentNum());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvUnreadComment.setVisibility(View.VISIBLE);

                // Counts from 1 to 99 show the number, for example 12条新评论; counts above 99 show
                // 99+条新评论; 0 or below hides the label.
                if (count > 0 && count <= 99) {

                    tvUnreadComment.setText(count + "条新评论");
                } else if (count > 99) {
                    tvUnreadComment.setText("99+条新评论");
                } else {
                    tvUnreadComment.setVisibility(View.GONE);

                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getCommentCount();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(HuDongEvent event) {


        getCommentCount();

    }
}
