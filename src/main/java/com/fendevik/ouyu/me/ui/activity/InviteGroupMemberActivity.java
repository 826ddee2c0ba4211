/*
 * Builds a three-page invite screen of InviteGroupMemberFragment pages and keeps three radio
 * buttons in step with the visible page. Each page is given a list key and the group id read from
 * the intent's "bundle" extra. A radio tap and a swipe both go through selectPosition, which moves
 * the pager and checks the one button for that page. iv_more is assigned only in initView, so
 * setListener needs initView to have run first or it dereferences null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.me.ui.fragment.InviteGroupMemberFragment;
import com.socks.library.KLog;

import java.util.ArrayList;

public class InviteGroupMemberActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Stays null when no "bundle" extra arrives, and is then passed to every page as a null group
     * id.
     */
    private String groupId;
    private ArrayList<Fragment> fragments;
    private ImageView iv_more;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rb_follow_me)
    RadioButton rb_follow_me;
    @BindView(R.id.rb_my_follow)
    RadioButton rb_my_follow;
    @BindView(R.id.rb_friends)
    RadioButton rb_friends;


    @Override
    public void initView() {
        setTvTitle("邀请成员");
        // The right-hand title bar button is reused here as a search icon; the reference is kept
        // for setListener.
        iv_more = getIv_more();//titlebar右边的按钮

        iv_more.setImageResource(R.drawable.icon_msg_search_top);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_group_member;
    }

    @Override
    public void initData() {
        //接收传递过来的数据
        Bundle fromBundle = getIntent().getBundleExtra("bundle");
        KLog.e(fromBundle);
        //接收的是group的name和id
        if (fromBundle != null) {
            String groupName = fromBundle.getString("groupName");
            // The group name is only logged; the id is the one value kept for the pages.
            groupId = fromBundle.getString("groupId");
            KLog.e(groupName + "---" + groupId);
        }
        fragments=new ArrayList<>();
        // Page order is the contract with onClick and selectPosition: index 0 is "followMe", 1 is
        // "friends", 2 is "myFollow", matching rb_follow_me, rb_friends and rb_my_follow.
        fragments.add(InviteGroupMemberFragment.getInstance("followMe",groupId));
        fragments.add(InviteGroupMemberFragment.getInstance("friends",groupId));
        fragments.add(InviteGroupMemberFragment.getInstance("myFollow",groupId));

        MyPagerAdapter viewPagerAdapter=new MyPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // Opens on index 1, the "friends" page, rather than the first tab.
        viewPager.setCurrentItem(1);

    }

    @Override
    public void setListener() {
        iv_more.setOnClickListener(this);
        rb_my_follow.setOnClickListener(this);
        rb_friends.setOnClickListener(this);
        rb_follow_me.setOnClickListener(this);
        // 设置滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse the tap path, so button state follows the page whichever way the
                // page changed.
                selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the three radio ids are handled; iv_more is registered as a listener but matches no
        // case.
        switch (view.getId()) {

            case R.id.rb_follow_me:
                selectPosition(0);
                break;
            case R.id.rb_friends:
                selectPosition(1);
                break;
            case R.id.rb_my_follow:
                selectPosition(2);
                break;
        }
    }

    /**
     * @Description:跳转到指定页面
     */
    private void selectPosition(int position) {
        viewPager.setCurrentItem(position);
        // Only 0, 1 and 2 change the buttons; any other position moves the pager and leaves the
        // checked state as it was.
        if (position == 0) {
            rb_follow_me.setChecked(true);
            rb_my_follow.setChecked(false);
            rb_friends.setChecked(false);

        } else if (position == 1) {
            rb_my_follow.setChecked(false);
            rb_friends.setChecked(true);
            rb_follow_me.setChecked(false);

        } else if (position == 2) {
            rb_follow_me.setChecked(false);
            rb_friends.setChecked(false);
            rb_my_follow.setChecked(true);

        }


    }

}
