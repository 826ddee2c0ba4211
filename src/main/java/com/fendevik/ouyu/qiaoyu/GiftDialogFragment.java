/*
 * Shows a bottom dialog with two swipeable pages, backpack and gift, each a GiftFragment, plus a
 * diamond balance, a recharge button and a send button. The balance is fetched from the server
 * when the view is built and again when a "gmzssusess" MyMessageEvent arrives. The chosen gifts
 * sit in the static sBackpack and sGift, which are cleared each time the view is built. When
 * showBack is false, a GiftEvent triggers a balance check and hands the gift to iGift. When it is
 * true, sending goes through the send button set by setOnGiftSend. That method needs the send
 * button, which exists only after onCreateView.
 */
package com.fendevik.ouyu.qiaoyu;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.GiftEvent;
import com.fendevik.ouyu.qiaoyu.fragment.GiftFragment;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.ChongzhiDialog;
import com.google.gson.Gson;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDialogFragment extends DialogFragment {
    private View view;
    private ViewPager viewPager;
    private MainViewPageAdapter adapter;
    private ArrayList<Fragment> fragments;
    /**
     * Starts at 1 to match the gift page opened in init; only onPageSelected changes it later.
     */
    private int currentPage = 1;
    private RelativeLayout rlBackpack, rlGift;
    private TextView tvBackpack, tvGift, tv_release;
    /**
     * Static, so every instance shares the picks; they are read at send time and cleared in init.
     */
    public static GiftBean sBackpack;
    public static GiftBean sGift;
    private View vBackpack, vGift;
    public static final String SHOW_BACK = "show_back";
    /**
     * Defaults to true, which keeps the send button visible and makes refreshFragment ignore
     * GiftEvents.
     */
    private boolean showBack = true;

    /**
     * Keeps the flag in the arguments Bundle, so a recreated fragment still receives it.
     */
    public static GiftDialogFragment instance(boolean showBack) {
        GiftDialogFragment fragment = new GiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_BACK, showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    public IGift iGift;
    private TextView tv_recharge;
    private TextView tx_yue;
    private WalletInfobean walletInfobean;
    ChongzhiDialog chongzhiDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fragment_dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The returned attributes are the window's own object, so the changes below take effect
        // through setLayout.
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = ScreenUtils.getScreenWidth(getContext());
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //添加Dialog位置
        windowParams.gravity = Gravity.BOTTOM;
        // Replaces the width and height set above with full width and content height; the
        // attribute update it triggers also applies the bottom gravity.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.popup_gift, null);
        // Registered here and unregistered in onDestroy, so events are received only while the
        // fragment exists.
        EventBus.getDefault().register(this);
        try {
            // With no arguments, the exception is caught and showBack keeps its default of true.
            showBack = getArguments().getBoolean(SHOW_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
        // Called after init because the response handler writes to tx_yue, which init binds.
        getMyWalletInfo();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getMyWalletInfo() {
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(getActivity()) {
            @Override
            public void SucessResponse(String ClassInfo) {
                super.SucessResponse(ClassInfo);
                try {
                    Gson gson = new Gson();
                    WalletInfobean bean = gson.fromJson(ClassInfo, WalletInfobean.class);
                    // Shows the diamond count after "余额:".
                    tx_yue.setText("余额:" + bean.getData().getDiamond());
                    // Set only after a successful parse, so a failed load leaves walletInfobean
                    // null, which refreshFragment reports as a balance error.
                    walletInfobean = bean;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ReTry() {
                // Any retry issues the same request again.
                getMyWalletInfo();
            }
        });
    }


    private void init() {
        // Clears picks left by an earlier instance, since the fields are static.
        sBackpack = null;
        sGift = null;
        fragments = new ArrayList<>();
        fragments.add(GiftFragment.getInstance(GiftFragment.BACKPACK));
        fragments.add(GiftFragment.getInstance(GiftFragment.GIFT));
        adapter = new MainViewPageAdapter(getContext(), fragments, getChildFragmentManager());
        viewPager = view.findViewById(R.id.vp_gift);
        viewPager.setAdapter(adapter);
        // Opens on the gift page; the limit of 2 keeps both pages alive when switching.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(2);
        rlBackpack = view.findViewById(R.id.rl_backpack);
        rlGift = view.findViewById(R.id.rl_gift);
        tvBackpack = view.findViewById(R.id.tv_backpack);
        tvGift = view.findViewById(R.id.tv_gift);
        vBackpack = view.findViewById(R.id.v_backpack);
        vGift = view.findViewById(R.id.v_gift);
        tv_release = view.findViewById(R.id.tv_release);

        tx_yue = view.findViewById(R.id.tx_yue);
        tv_recharge = view.findViewById(R.id.tv_recharge);

        if (!showBack) {
            tv_release.setVisibility(View.GONE);
        }

        rlBackpack.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
        });
        rlGift.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
        });
        tv_recharge.setOnClickListener(new RechargeClickListener(this));

        // Added after setCurrentItem(1), so the first page shown does not call setSelectTab; the
        // starting tab look comes from the layout and currentPage's default.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setSelectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent msg) {
        String msgName = msg.name;
        // Only this event name reloads the balance; other MyMessageEvents are ignored.
        if (msgName.equals("gmzssusess")) {
            getMyWalletInfo();
        }
    }


    /**
     * The send button hands the open tab and the chosen gifts to the listener.
     */
    public void setOnGiftSend(OnGiftSend onGiftSend) {
        // The listener gets the page open at tap time, 0 for backpack or 1 for gift, plus both
        // static picks; either pick may be null if nothing was chosen.
        tv_release.setOnClickListener(v -> onGiftSend.doSendGift(currentPage, sBackpack, sGift));
    }

    /**
     * Loads the diamond balance again.
     */
    public void shuaGift() {
        getMyWalletInfo();
    }

    public interface OnGiftSend {
        void doSendGift(int cpage, GiftBean backpackGift, GiftBean gift);
    }

    public interface IGift {
        void gift(boolean backpack, GiftBean giftBean);
    }

    public TextView getTv_release() {
        return tv_release;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public GiftBean getsBackpack() {
        return sBackpack;
    }

    public GiftBean getsGift() {
        return sGift;
    }

    private void setSelectTab(int position) {
        currentPage = position;
        // Position 0 highlights backpack with its indicator shown, dark text and 16sp size, and
        // dims gift to grey 14sp; any other position does the reverse.
        if (position == 0) {
            vBackpack.setVisibility(View.VISIBLE);
            vGift.setVisibility(View.GONE);
            tvBackpack.setTextColor(getResources().getColor(R.color.black333));
            tvGift.setTextColor(getResources().getColor(R.color.black999));
            tvBackpack.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvGift.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        } else {
            vBackpack.setVisibility(View.GONE);
            vGift.setVisibility(View.VISIBLE);
            tvGift.setTextColor(getResources().getColor(R.color.black333));
            tvBackpack.setTextColor(getResources().getColor(R.color.black999));
            tvGift.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            tvBackpack.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        }
    }

    //校验余额后送出选中的礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragment(GiftEvent event) {
        // In show-back mode the send button handles sending, so GiftEvents are dropped here.
        if (showBack) {
            return;
        }

        // Without a loaded balance no check is possible, so nothing is sent.
        if (walletInfobean == null) {
            ToastUtils.showShort("获取余额失败");
            return;
        }
        try {
            // BACKPACK checks against the backpack pick, any other type against the gift pick. For
            // example, a balance of "30" against a consume of "50" stops with a top-up toast. If
            // parsing throws, the check is skipped and sending continues.
            if (Double.valueOf(walletInfobean.getData().getDiamond()) < (event.type == GiftFragment.BACKPACK ? Double.valueOf(sBackpack.consume) : Double.valueOf(sGift.consume))) {
                ToastUtils.showShort("余额不足,请充值");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no iGift set, the gift is not handed on and the dialog stays open.
        if (iGift != null) {
            if (event.type == GiftFragment.BACKPACK) {
                iGift.gift(true, sBackpack);
            } else {
                iGift.gift(false, sGift);
            }
            dismiss();
        }
    }


}
