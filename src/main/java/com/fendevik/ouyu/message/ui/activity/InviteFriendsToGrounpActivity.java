package com.fendevik.ouyu.message.ui.activity;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.message.ui.fragment.FollowMeInviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFollowinviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFriendsInviteFragment;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Invites one's friends, those who follow one and those one follows into the group "gid"; each
 * page's rows send the invitation themselves.
 */
public class InviteFriendsToGrounpActivity extends BaseActivity {

    private static final String[] PATHS = {"/user/friends", "/user/followMe", "/user/myFollowed"};
    private static final String[] NAMES = {"好友", "关注我的", "我关注的"};

    ViewPager viewPager;
    RadioButton[] tabs;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_invite_group_member;
    }

    @Override
    public void initView() {
        setTvTitle("邀请好友");
        viewPager = findViewById(R.id.viewPager);
        tabs = new RadioButton[]{findViewById(R.id.rb_friends), findViewById(R.id.rb_follow_me), findViewById(R.id.rb_my_follow)};
    }

    @Override
    public void initData() {
        String gid = getIntent().getStringExtra("gid");
        fragments.add(new MyFriendsInviteFragment(gid));
        fragments.add(new FollowMeInviteFragment(gid));
        fragments.add(new MyFollowinviteFragment(gid));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        selectTab(0);
        getCount();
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
            tabs[i].setChecked(i == position);
        }
    }

    /**
     * Counts the people of each page again and shows the numbers on the tabs.
     */
    public void getCount() {
        for (int i = 0; i < PATHS.length; i++) {
            final int page = i;
            HashMap<String, String> map = new HashMap<>();
            map.put("lastId", "0");
            OkUtils.PostOk(PATHS[i], map, new MyOkCallback(this, this, hd) {
                @Override
                public void SucessResponse(String json) {
                    super.SucessResponse(json);
                    FriendsAnFollowBean bean = gson.fromJson(json, FriendsAnFollowBean.class);
                    tabs[page].setText(NAMES[page] + " " + bean.getData().getList().size());
                }
            });
        }
    }

    /**
     * Loads every page's list again.
     */
    public void RefrshData() {
        ((MyFriendsInviteFragment) fragments.get(0)).getFriendsList(-1);
        ((FollowMeInviteFragment) fragments.get(1)).getFriendsList(-1);
        ((MyFollowinviteFragment) fragments.get(2)).getFriendsList(-1);
    }
}
