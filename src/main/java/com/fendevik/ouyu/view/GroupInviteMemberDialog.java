/*
 * Shows a bottom sheet where the user picks people to invite to a group. Three radio tabs each
 * load a list of BlackListBean items into a RecyclerView through a fresh InviteMemberAdapter. Each
 * row toggles its own selection through MemberClickListener, which then reads the selection back
 * from showCheckInvite to enable or disable the invite button. Pressing invite hands the selected
 * beans to the OnOkListener and closes the sheet. The adapter field is shared state:
 * showCheckInvite always reads whichever list setData installed last.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BlackListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteMemberDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Kept so MemberClickListener can load checkbox images with Glide through
     * adapter.dialog.context.
     */
    Context context;
    @BindView(R.id.tv_follow_me)
    RadioButton tv_follow_me;
    @BindView(R.id.tv_friends)
    RadioButton tv_friends;
    @BindView(R.id.tv_my_follow)
    RadioButton tv_my_follow;
    @BindView(R.id.tv_invite)
    RadioButton tv_invite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced on every tab switch, so selection state lives only in the beans of the current
     * instance.
     */
    private BaseQuickAdapter adapter;

    public GroupInviteMemberDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_follow_me = (RadioButton) findViewById(R.id.tv_follow_me);
        tv_friends = (RadioButton) findViewById(R.id.tv_friends);
        tv_my_follow = (RadioButton) findViewById(R.id.tv_my_follow);
        tv_invite = (RadioButton) findViewById(R.id.tv_invite);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The layout manager is set before any adapter so rows can be laid out; the friends list
        // is the one shown when the sheet opens.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setData(getInviteData("friends"));

        setListener();
    }

    private void setData(List<BlackListBean> data) {
        // A new adapter over newly built beans means selections made on a previous tab are dropped
        // when the tab changes.
        adapter = new InviteMemberAdapter(GroupInviteMemberDialog.this, R.layout.invite_member_item_layout, data);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Returns the selected beans of the current list in list order, or an empty list when none is
     * selected; it is package-private so MemberClickListener can recount after each toggle.
     */
    final List<BlackListBean> showCheckInvite() {
        List<BlackListBean> ibs = new ArrayList();
        List<BlackListBean> beans = adapter.getData();
        for (int i = 0; i < beans.size(); i++) {
            BlackListBean blackListBean = beans.get(i);
            if (blackListBean.isSelect()) {
                ibs.add(blackListBean);
            }
        }

        return ibs;
    }

    private void setListener() {
        tv_follow_me.setOnClickListener(this);
        tv_friends.setOnClickListener(this);
        tv_my_follow.setOnClickListener(this);
        tv_invite.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The three tab cases share one pattern: notify the listener if one is set, check only the
        // clicked tab, then reload the list for that tab's key.
        switch (v.getId()) {
            case R.id.tv_follow_me:
                if (listener != null) {
                    listener.onFollowMe();
                }
                tv_follow_me.setChecked(true);
                tv_friends.setChecked(false);
                tv_my_follow.setChecked(false);
                setData(getInviteData("followMe"));
                break;
            case R.id.tv_friends:
                if (listener != null) {
                    listener.onFriends();
                }
                tv_follow_me.setChecked(false);
                tv_friends.setChecked(true);
                tv_my_follow.setChecked(false);
                setData(getInviteData("friends"));

                break;
            case R.id.tv_my_follow:
                if (listener != null) {
                    listener.onMyFollow();
                }
                tv_follow_me.setChecked(false);
                tv_friends.setChecked(false);
                tv_my_follow.setChecked(true);
                setData(getInviteData("myFollow"));
                break;
            // Invite passes the current selection, which may be empty, to the listener before
            // closing the sheet.
            case R.id.tv_invite:
                List<BlackListBean> ibs= showCheckInvite();
                if (listener != null) {
                    listener.onInvite(ibs);
                }
                dismiss();
                break;
        }

    }

    private OnOkListener listener;

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {
        void onInvite(List<BlackListBean> list);

        void onFollowMe();

        void onMyFollow();

        void onFriends();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, e.g. a 2000 px window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * Builds ten beans named by the tab key plus an index, e.g. "followMe0" through "followMe9".
     */
    private List<BlackListBean> getInviteData(String type) {
        List<BlackListBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            BlackListBean blackListBean = new BlackListBean();
            blackListBean.setName(type + i);
            list.add(blackListBean);
        }
        return list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.group_invite_member_dialog_layout;
    }
}
