/*
 * Lists users for inviting into a group, from one of three sources chosen by the "from" argument.
 * getInstance puts from and groupId in the arguments. initData reads them and calls the matching
 * loader, which sends a request for page currentPage. Each success callback shows the list when it
 * is non-empty and installs a new InviteGroupMemberAdapter built with the list, the activity and
 * groupId.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.adapter.InviteGroupMemberAdapter;
import com.fendevik.ouyu.request.FollowMeRequest;
import com.fendevik.ouyu.request.GetFriendsListRequest;
import com.fendevik.ouyu.request.GetMyFollowListRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;

import java.util.List;

public class InviteGroupMemberFragment extends BaseFragment {

    private static final String KEY = "extra";
    private static final String GROUP_ID = "groupId";
    /**
     * Expected to be "followMe", "friends" or "myFollow"; any other value, or null, starts no
     * request.
     */
    private String from;
    /**
     * Replaced by a new instance on every successful response, not updated in place.
     */
    private InviteGroupMemberAdapter adapter;
    /**
     * Hidden only when a non-empty list arrives; this class never shows it again.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent as text, e.g. "" + 0 gives "0". Nothing in this class changes it, so every request asks
     * for page "0".
     */
    private int currentPage = 0;
    private String groupId;

    @Override
    public int getLayout() {
        return R.layout.invite_group_member_fragment_layout;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        // The layout manager is set here, and the adapter is attached later in a request callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        Bundle db = getArguments();
        if (db != null) {
            from = db.getString(KEY);
            groupId = db.getString(GROUP_ID);
            // The constant goes first, so a null from matches nothing instead of throwing.
            if ("followMe".equals(from)){//关注我的
                getFollowMeData();
            }else if ("friends".equals(from)){
                getFriendsData();
            }else if ("myFollow".equals(from)){
                //我关注的
                getMyFollowData();
            }
        }
    }

    private void getFriendsData() {
        new GetFriendsListRequest().getFriendsList("" + currentPage, new GetFriendsListRequest.OnResultListener() {
            @Override
            public void onSuccess(FriendsAnFollowBean bean) {
                // A null recyclerView means the views are no longer bound, for example after
                // unbind, so the late response is dropped instead of touching views that are gone.
                if (recyclerView == null) {
                    return;
                }
                List<FriendsAnFollowBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null) {
                    KLog.e(list.size());
                }
                // A null or empty list leaves recyclerView and rl_empty as the layout left them.
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                }
                // The adapter is still set when the list is null or empty, replacing whatever
                // adapter was shown before.
                adapter = new InviteGroupMemberAdapter(R.layout.invite_group_member_item_layout,list,getActivity(),groupId);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    private void getMyFollowData() {
        // Same handling as getFriendsData, for the users this account follows.
        new GetMyFollowListRequest().getMyFollowList("" + currentPage, new GetMyFollowListRequest.OnResultListener() {
            @Override
            public void onSuccess(FriendsAnFollowBean bean) {
                if (recyclerView == null) {
                    return;
                }
                List<FriendsAnFollowBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null) {
                    KLog.e(list.size());
                }
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                }
                adapter = new InviteGroupMemberAdapter(R.layout.invite_group_member_item_layout,list,getActivity(),groupId);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    private void getFollowMeData() {
        // Same handling as getFriendsData, for the users who follow this account.
        new FollowMeRequest().followMe("" + currentPage, new FollowMeRequest.OnResultListener() {
            @Override
            public void onSuccess(FriendsAnFollowBean bean) {
                if (recyclerView == null) {
                    return;
                }
                List<FriendsAnFollowBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null) {
                    KLog.e(list.size());
                }
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                }
                adapter = new InviteGroupMemberAdapter(R.layout.invite_group_member_item_layout,list,getActivity(),groupId);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Both values travel in the arguments Bundle and are read back in initData; groupId is passed
     * on to each adapter.
     */
    public static InviteGroupMemberFragment getInstance(String from,String groupId) {
        Bundle db = new Bundle();
        db.putString(KEY, from);
        db.putString(GROUP_ID, groupId);
        InviteGroupMemberFragment fragment = new InviteGroupMemberFragment();
        fragment.setArguments(db);
        return fragment;
    }
}
