package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment;
import com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment;

import java.util.ArrayList;

/**
 * The user's own posts: those the user published and those the user took part in, one page each.
 */
public class MyNewsActivity extends BaseActivity {

    ViewPager viewPager;
    TextView[] tabs;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_my_news;
    }

    @Override
    public void initView() {
        setTvTitle("我的动态");
        viewPager = findViewById(R.id.viewPager);
        tabs = new TextView[]{findViewById(R.id.tv_post), findViewById(R.id.tv_partake)};
    }

    @Override
    public void initData() {
        String uid = getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", "");
        fragments.add(new MyPostNewsFragment());
        fragments.add(new MyPartakeNewsFragment(uid));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        selectTab(0);
    }

    @Override
    public void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
