/*
 * Hosts the news tab: a three-page ViewPager (nearby, recommend, follow) under a row of tab
 * titles, with search, post and back-to-top icons. initView builds the pages and picks the start
 * page from showtype, and setListener wires the clicks and the page changes. Each page change
 * restyles the titles. Clicks pass through the analytics TraceAspect before onClick_aroundBody0
 * switches pages, opens the recommend-mode dialog or starts posting. Two static fields publish the
 * search and back-to-top icons for other screens. shareDialog and CTypeCallBack route a post's
 * share or more action to listeners on recommendNewsFragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.PostNewsActivity;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.RecommendDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Describes onClick for the join point built on each click. ajc$preClinit sets it once, when
     * the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.tv_nearby)
    TextView tv_nearby;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.iv_recommend_arrow)
    ImageView iv_recommend_arrow;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_post)
    RelativeLayout iv_post;
    private List<Fragment> fragmentList;
    private NearbyNewsFragment nearbyNewsFragment;
    /**
     * Package-visible so the dialog listeners NewsFragment$3$1 and NewsFragment$3$2 can switch its
     * list type.
     */
    RecommendNewsFragment recommendNewsFragment;
    private FollowNewsFragment followNewsFragment;
    private MainViewPageAdapter adapter;
    /**
     * Set by the constructor. A value of 1002 opens on the follow page, and any other value opens
     * on recommend.
     */
    private int showtype;
    /**
     * Created in initView; showRecommend posts the dialog setup on it, so it needs initView to
     * have run first.
     */
    Handler handler;
    //1 推荐  0 最新
    String istuijian = "1";
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_gobacktop)
    ImageView ivGobacktop;
    /**
     * Static copies of the search and back-to-top icons, so ShowSearch and showImggotop can be
     * called without an instance. They hold the views of whichever NewsFragment ran initView last,
     * until that view is destroyed.
     */
    public static ImageView ivsss;
    public static ImageView ivttt;
    Unbinder unbinder;
    /**
     * Highlight colour for the chosen dialog option. It comes from the txcolor key of the "ouyu"
     * preferences, with #AEAAFF as the default, and stays 0 if the stored string is empty.
     */
    int txcolor;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Runs once at class load to build the static part from onClick's signature.
        ajc$tjp_0 = (factory = new Factory("NewsFragment.java", NewsFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NewsFragment",
                "android.view.View", "v", "", "void"), 287);
    }

    /**
     * Only stores showtype; the pages and listeners come later, in initView and setListener.
     */
    public NewsFragment(int showtype) {
        this.showtype = showtype;
    }

    @Override
    public int getLayout() {
        return R.layout.news_fragment_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Pads the toolbar so it sits below the status bar of the immersive layout.
        ImmersionBar.setTitleBar(this, toolbar);
        processFragment();

        handler = new Handler();

        // Publishes this instance's icons for the static ShowSearch and showImggotop.
        // onDestroyView clears them only while they are still these.
        ivsss = ivSearch;
        ivttt = ivGobacktop;

        String color1 = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("txcolor", "#AEAAFF");
        if (!TextUtils.isEmpty(color1)) txcolor = Color.parseColor(color1);

        // For 1002, show2 styles the titles for page 2 directly rather than relying on the
        // page-change listener. Any other value starts on the recommend page.
        if (showtype == 1002) {
            show2();
            viewPager.setCurrentItem(2);
        } else
            viewPager.setCurrentItem(1);


    }

    /**
     * A type of 0 hides the search icon and any other value shows it. The lists outside the news
     * tab (a user's page, the me tab) call it too, also before any NewsFragment has its icon.
     */
    public static void ShowSearch(int type) {
        // Does nothing while no NewsFragment view holds the icon.
        if (ivsss == null) {
            return;
        }
        try {
            // Changes only between VISIBLE and GONE. An INVISIBLE icon is left as it is, whatever
            // the type.
            if (type == 0) {
                if (ivsss.getVisibility() == View.VISIBLE)
                    ivsss.setVisibility(View.GONE);
            } else {
                if (ivsss.getVisibility() == View.GONE)
                    ivsss.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setListener() {
        // The three titles and the post button share this fragment's onClick. The search icon gets
        // its own listener, which opens the search screen.
        tv_nearby.setOnClickListener(this);
        tv_recommend.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        iv_post.setOnClickListener(this);
        ivSearch.setOnClickListener(new NewsFragment$1(this));

        // Only onPageSelected does work; it restyles the titles for the page just selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Out.out("onPageSelected===" + position);
                // The selected title becomes bold, size 24 and #333333, with the blue underline;
                // the others become 18 and #777777. The recommend arrow shows only on page 1.
                // Example: selecting page 0 makes nearby 24 and dark and hides the arrow.
                if (position == 0) {
                    tv_nearby.getPaint().setFakeBoldText(true);
                    tv_recommend.getPaint().setFakeBoldText(false);
                    tv_follow.getPaint().setFakeBoldText(false);
                    iv_recommend_arrow.setVisibility(View.GONE);
                    tv_nearby.setTextSize(24);
                    tv_recommend.setTextSize(18);
                    tv_follow.setTextSize(18);
                    tv_nearby.setTextColor(Color.parseColor("#333333"));
                    tv_recommend.setTextColor(Color.parseColor("#777777"));
                    tv_follow.setTextColor(Color.parseColor("#777777"));
                    Drawable pic1 = getActivity().getResources().getDrawable(R.drawable.tab_blue_line_bg);
                    // setCompoundDrawables draws each drawable at the bounds it already has, so
                    // every drawable first gets bounds from its minimum size.
                    pic1.setBounds(0, 0, pic1.getMinimumWidth(), pic1.getMinimumHeight());
                    tv_nearby.setCompoundDrawables(null, null, null, pic1);
                    Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_recommend.setCompoundDrawables(null, null, null, null);
                    Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tv_follow.setCompoundDrawables(null, null, null, drawable2);
                } else if (position == 1) {
                    tv_nearby.getPaint().setFakeBoldText(false);
                    tv_recommend.getPaint().setFakeBoldText(true);
                    tv_follow.getPaint().setFakeBoldText(false);
                    iv_recommend_arrow.setVisibility(View.VISIBLE);
                    tv_nearby.setTextSize(18);
                    tv_recommend.setTextSize(24);
                    tv_follow.setTextSize(18);
                    tv_nearby.setTextColor(Color.parseColor("#777777"));
                    tv_recommend.setTextColor(Color.parseColor("#333333"));
                    tv_follow.setTextColor(Color.parseColor("#777777"));
                    Drawable pic1 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
                    pic1.setBounds(0, 0, pic1.getMinimumWidth(), pic1.getMinimumHeight());
                    tv_nearby.setCompoundDrawables(null, null, null, pic1);
                    Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.tab_blue_line_bg);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_recommend.setCompoundDrawables(null, null, null, drawable1);
                    Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tv_follow.setCompoundDrawables(null, null, null, drawable2);
                } else if (position == 2) {
                    // Page 2 shares show2 with the follow start in initView.
                    show2();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Styles the titles for the follow page. Follow becomes bold, 24 and dark with the blue
     * underline, the other two become 18 and grey, and the recommend arrow is hidden.
     */
    private void show2() {
        Out.out("显示关注AAAA");
        tv_nearby.getPaint().setFakeBoldText(false);
        tv_recommend.getPaint().setFakeBoldText(false);
        tv_follow.getPaint().setFakeBoldText(true);
        iv_recommend_arrow.setVisibility(View.GONE);
        tv_nearby.setTextSize(18);
        tv_recommend.setTextSize(18);
        tv_follow.setTextSize(24);
        Out.out("显示关注BBB");
        tv_nearby.setTextColor(Color.parseColor("#777777"));
        tv_recommend.setTextColor(Color.parseColor("#777777"));
        tv_follow.setTextColor(Color.parseColor("#333333"));
        Drawable pic1 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
        pic1.setBounds(0, 0, pic1.getMinimumWidth(), pic1.getMinimumHeight());
        tv_nearby.setCompoundDrawables(null, null, null, pic1);
        Out.out("显示关注CCCC");
        Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.tab_white_line_bg);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv_recommend.setCompoundDrawables(null, null, null, null);
        Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.tab_blue_line_bg);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tv_follow.setCompoundDrawables(null, null, null, drawable2);
        Out.out("显示关注DDDD");
    }

    /**
     * Reached only when the analytics advice runs the closure built in onClick. Dispatches on the
     * clicked view's id, and any id outside the four cases does nothing.
     */
    static final void onClick_aroundBody0(NewsFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_nearby:
                fragment.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_recommend:
                // A tap on recommend while it is already the current page opens the mode dialog.
                // From another page, the first tap only switches to it. The check comes before
                // setCurrentItem(1) so that it sees the page as it was before the tap.
                if (fragment.viewPager.getCurrentItem() == 1) {
                    fragment.showRecommend(v);
                }
                fragment.viewPager.setCurrentItem(1);
                break;
            case R.id.tv_follow:
                fragment.viewPager.setCurrentItem(2);
                break;
            case R.id.iv_post:
                // Starts PostNewsActivity through the base fragment's goToNextActivity.
                fragment.goToNextActivity(PostNewsActivity.class);
                break;
        }
    }

    // Click handling runs through the analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            // Packs this fragment, the view and the join point in the order
            // NewsFragment$AjcClosure1.run reads them. The click body runs only through that
            // closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            traceAspect.onClick(new NewsFragment$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice or the body propagate without wrapping.
            throw rethrow(thrown);
        }
    }

    private void showRecommend(View view) {

        // Shows a RecommendDialog as a popup anchored at the tapped title, with no shadow
        // background and a scroll-and-fade animation from the top.
        RecommendDialog dialog = new RecommendDialog(getActivity());
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(view)
                .asCustom(dialog)
                .show();
        // NewsFragment$3 fills in the options 100 ms after show() is called, on the handler
        // created in initView.
        handler.postDelayed(new NewsFragment$3(this, dialog), 100);


    }

    private void processFragment() {
        // The list order fixes the page indexes used throughout: 0 nearby, 1 recommend, 2 follow.
        // onPageSelected, onClick_aroundBody0 and onViewClicked all depend on it.
        fragmentList = new ArrayList<>();
        nearbyNewsFragment = new NearbyNewsFragment();
        recommendNewsFragment = new RecommendNewsFragment();
        followNewsFragment = new FollowNewsFragment();
        // The recommend and follow pages get a back reference to this fragment; nearby does not.
        recommendNewsFragment.newsFragment = this;
        followNewsFragment.newsFragment = this;
        fragmentList.add(nearbyNewsFragment);
        fragmentList.add(recommendNewsFragment);
        fragmentList.add(followNewsFragment);
        // The adapter is given the activity's fragment manager.
        adapter = new MainViewPageAdapter(getActivity(), fragmentList, getActivity().getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive whichever one is current.
        viewPager.setOffscreenPageLimit(3);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class inflates the view. Binding here fills the @BindView fields and hooks up
        // the @OnClick handler, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static icons only if they still point at this view's icons, so those of a
        // newer NewsFragment stay published.
        if (ivsss == ivSearch) ivsss = null;
        if (ivttt == ivGobacktop) ivttt = null;
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_gobacktop})
    public void onViewClicked() {

        // Scrolls the current page's list to its top. Exceptions from a page's gobakTop are caught
        // and ignored, so the tap then does nothing.
        if (viewPager.getCurrentItem() == 0) {
            try {
                nearbyNewsFragment.gobakTop();
            } catch (Exception e) {
            }
        } else if (viewPager.getCurrentItem() == 1) {
            try {
                recommendNewsFragment.gobakTop();
            } catch (Exception e) {
            }
        } else if (viewPager.getCurrentItem() == 2) {
            try {


                followNewsFragment.gobakTop();
            } catch (Exception e) {
            }
        }


    }

    /**
     * The search of the follow page's header: the same as the search icon.
     */
    void goToSearch() {
        // callOnClick runs the search icon's listener directly, so it takes the same analytics
        // path and opens the same screen as a tap.
        ivSearch.callOnClick();
    }

    /**
     * The share and more buttons of a recommended post: mode 2 opens the share sheet, 1 (one's own
     * post, to delete) and 0 (another's post, to report) the more sheet, which tells them apart.
     */
    void shareDialog(int mode, DtContentSingle dt, int posion) {
        // Any mode other than 2 takes the more path. Both paths build the listener and call its
        // onClick with a null view.
        if (mode == 2) {
            new RecommendNewsFragment$9(recommendNewsFragment, dt, posion).onClick(null);
        } else {
            new NewsMoreListener(recommendNewsFragment, dt, posion).onClick(null);
        }
    }

    /**
     * The more button of the post at position in list, in shareDialog's modes.
     */
    public void CTypeCallBack(int mode, int position, List<DtContentSingle> list) {
        // position must index list, or list.get throws IndexOutOfBoundsException. Example: mode 2
        // with position 3 shares the fourth post.
        shareDialog(mode, list.get(position), position);
    }

    /**
     * An sx of 1 shows the back-to-top icon and any other value hides it. It does nothing while
     * no NewsFragment view holds the icon.
     */
    public static void showImggotop(int sx) {
        if (ivttt == null) {
            return;
        }
        // Unlike ShowSearch, it sets the visibility on every call and catches nothing.
        if (sx == 1)
            ivttt.setVisibility(View.VISIBLE);
        else
            ivttt.setVisibility(View.GONE);

    }

    /**
     * Throws any Throwable without wrapping it. The unchecked cast lets checked exceptions escape
     * without a throws clause. The return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
