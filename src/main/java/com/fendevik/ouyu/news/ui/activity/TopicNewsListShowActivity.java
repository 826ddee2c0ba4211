/*
 * Shows news for one topic in a two-page ViewPager, with TopicHotNewsFragment on page 0 and
 * TopicNewNewsFragment on page 1, both built from the topic id in the starting intent. onCreate
 * hands a closure to TraceAspect.pageOpen, and when that proceeds, onCreateBody calls the base
 * onCreate and binds the views with ButterKnife. initData reads the intent extras, sets the title,
 * fills the pager, and keeps the two tab headers' colors and underline views in step with the
 * selected page. The left and right tab layouts get listeners that jump to page 0 and page 1.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment;
import com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TopicNewsListShowActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tx_left)
    TextView txLeft;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tx_right)
    TextView txRight;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.vpttt)
    ViewPager vpttt;
    TopicHotNewsFragment topicHotNewsFragment;
    TopicNewNewsFragment topicNewNewsFragment;
    private List<Fragment> fragmentList;
    private MainViewPageAdapter adaptertotal;
    /**
     * Both default to empty, but initData overwrites them with the intent extras, which are null
     * when an extra is missing.
     */
    private String topc="";
    private String topcid="";

    /**
     * Static parts describing onClick and onCreate for the join points made on each call; the
     * static block below sets them once, before any instance exists.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewsListShowActivity.java", TopicNewsListShowActivity.class);

        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity",
                        "android.view.View", "v", "", "void"), 130);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                        "com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 135);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_topicnewslistshow;
    }

    @Override
    public void initView() {

    }

    /**
     * Index of the page last reported by onPageSelected; it starts at 0 to match the pager's first
     * page.
     */
    private int current=0;
    @Override
    public void initData() {
        topc= getIntent().getStringExtra("topc");
        topcid= getIntent().getStringExtra("topcid");
        // A missing "topc" extra shows as "#null", because string concatenation prints null that
        // way.
        setTvTitle("#"+topc);
        //初始化
        fragmentList = new ArrayList<>();
        // Both fragments get the same topcid. Their order in the list fixes the pager index, hot
        // at 0 and new at 1, and the tab listeners rely on that order.
        topicHotNewsFragment=new TopicHotNewsFragment(topcid);
        topicNewNewsFragment=new TopicNewNewsFragment(topcid);
        fragmentList.add(topicHotNewsFragment);
        fragmentList.add(topicNewNewsFragment);
        adaptertotal = new MainViewPageAdapter(this,fragmentList, getSupportFragmentManager());
        vpttt.setAdapter(adaptertotal);
        // A limit of 2 is above the single neighbour either page has, so neither fragment's view
        // is torn down while swiping.
        vpttt.setOffscreenPageLimit(2);
        // The listener is added after setAdapter, so the headers' first look comes from the
        // layout, not from this code.
        vpttt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                current=i;
                // Page 0 highlights the left header in maincolor and shows vLeft; any other index,
                // here only 1, highlights the right one. The other header turns grey #999999, and
                // its underline becomes INVISIBLE, which keeps its space so the row does not
                // shift.
                if (i==0){
                    txLeft.setTextColor(getResources().getColor(R.color.maincolor));
                    vLeft.setVisibility(View.VISIBLE);
                    txRight.setTextColor(Color.parseColor("#999999"));
                    vRight.setVisibility(View.INVISIBLE);
                }else{
                    txRight.setTextColor(getResources().getColor(R.color.maincolor));
                    vRight.setVisibility(View.VISIBLE);
                    txLeft.setTextColor(Color.parseColor("#999999"));
                    vLeft.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void setListener() {
        // The left tab jumps to the hot page and the right tab to the new page. Both listeners
        // hold the activity, and each click passes through TraceAspect first.
        rlLeft.setOnClickListener(new TopicNewsListShowActivity$2(this));
        rlRight.setOnClickListener(new TopicNewsListShowActivity$3(this));
    }

    @Override
    public void onClick(View v) {
        try {
            // This follows the tab listeners' pattern: the aspect gets a closure and, if it
            // proceeds, reaches the empty onClickBody. A click with this activity as the listener
            // therefore does nothing beyond what the aspect does.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object array[] = {this, v, joinPoint};
            traceAspect.onClick(new TopicNewsListShowActivity$AjcClosure1(array).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(TopicNewsListShowActivity activity, View v, JoinPoint joinPoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object array[] = {this, savedInstanceState, joinPoint};
            // super.onCreate runs only when pageOpen proceeds the closure into onCreateBody.
            traceAspect.pageOpen(new TopicNewsListShowActivity$AjcClosure3(array).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void onCreateBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the @BindView fields stay null until it returns.
        // ButterKnife finds TopicNewsListShowActivity_ViewBinding for this class and searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
