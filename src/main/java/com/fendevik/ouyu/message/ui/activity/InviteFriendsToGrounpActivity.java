package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.message.ui.fragment.FollowMeInviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFollowinviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFriendsInviteFragment;

/**
 * Invites one's friends, those who follow one and those one follows into the group "gid"; each
 * page's rows send the invitation themselves. The tabs, pager and counts are the share picker's.
 */
public class InviteFriendsToGrounpActivity extends FriendsAndFollowActivity {

    @Override
    public void initView() {
        super.initView();
        setTvTitle("邀请好友");
    }

    @Override
    void addPages() {
        String gid = getIntent().getStringExtra("gid");
        fragments.add(new MyFriendsInviteFragment(gid));
        fragments.add(new FollowMeInviteFragment(gid));
        fragments.add(new MyFollowinviteFragment(gid));
    }

    /**
     * Loads every page's list again.
     */
    @Override
    public void RefrshData() {
        ((MyFriendsInviteFragment) fragments.get(0)).getFriendsList(-1);
        ((FollowMeInviteFragment) fragments.get(1)).getFriendsList(-1);
        ((MyFollowinviteFragment) fragments.get(2)).getFriendsList(-1);
    }
}
