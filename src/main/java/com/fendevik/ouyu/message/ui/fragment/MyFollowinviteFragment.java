/*
 * Shows the users the current user follows, fetched from "/user/myFollowed". Each row has an
 * invite button that posts that one user to "/group/invite" for the group gid. The constructor
 * stores gid in the arguments. initView builds the adapter over datas, and initData reads gid back
 * and loads the list, so initView has to run first. Pull-to-refresh clears datas and asks the host
 * InviteFriendsToGrounpActivity to reload. The uids list decides, on each bind, whether a row's
 * button is shown as already invited.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.message.ui.activity.InviteFriendsToGrounpActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host must be InviteFriendsToGrounpActivity, because the request callbacks and the refresh
 * listener cast getActivity() to it; any other host throws ClassCastException.
 */
public class MyFollowinviteFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Created in initView. getFriendsList calls notifyDataSetChanged on it straight away, so it
     * must exist before any load.
     */
    private BaseQuickAdapter adapter;
    private  int currentPage = 0;
    /**
     * Set from the response's lastId by string concatenation, so a numeric 57 becomes "57".
     */
    private String lastId = "0";
    /**
     * Passed to the adapter in initView. getFriendsList clears it, fills it from the response and
     * then notifies the adapter.
     */
    List<FriendsAnFollowBean.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Ids are appended here on each successful invite and never removed. Each invite request sends
     * only its row's user.
     */
    List<String> uids = new ArrayList<>();
    /**
     * Sent as groupId in each invite request.
     */
    String gid;
    /**
     * gid is kept in the arguments too, where a fragment the system recreates with this empty
     * constructor finds it.
     */
    public MyFollowinviteFragment() {
    }

    public MyFollowinviteFragment(String gid) {
        this.gid = gid;
        Bundle arguments = new Bundle();
        arguments.putString("gid", gid);
        setArguments(arguments);
    }

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }
    /**
     * Created in initView and handed to each MyOkCallback this fragment makes.
     */
    Handler hd;
    @Override
    public void initView() {
        hd = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // convert passes the holder's position at bind time, and bindConvert puts that position
        // into the profile intent.
        adapter = new BaseQuickAdapter(R.layout.inivite_friends_and_follow_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, Object o) {
                bindConvert(viewHolder, o, viewHolder.getPosition());
            }
        };
        // The whole list comes from one request, so only pull-to-refresh is turned on.
        refresh.setEnableLoadmore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Reads gid back from the arguments, so an instance the system recreated gets the value
        // the gid constructor stored.
        gid = getArguments().getString("gid");
        getFriendsList(-1);
    }

    /**
     * Clears the rows before sending the request, so the old list is gone while the request runs.
     * flag is only passed unchanged to the retry.
     */
    public void getFriendsList(final int flag){
        datas.clear();
        adapter.notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastId","0");
        OkUtils.PostOk("/user/myFollowed", map, new MyOkCallback((InviteFriendsToGrounpActivity) getActivity(), getActivity(), hd) {

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry sends the same request again with the same flag.
                getFriendsList(flag);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    // Ends the refresh animation after 300 ms. Any exception here is swallowed so
                    // the list still gets updated.
                    refresh.finishRefresh(300);
                }catch (Exception e){

                }

                try{

                    // If parsing or reading the response throws, the trace is printed and the
                    // cleared list and the current visibility stay as they are.
                    FriendsAnFollowBean friendsAnFollowBean = new Gson().fromJson(s,FriendsAnFollowBean.class);
                    lastId = friendsAnFollowBean.getData().getLastId()+"";
                    datas.addAll(friendsAnFollowBean.getData().getList());
                    // For example, zero followed users hide the list and show rl_empty. No notify
                    // is needed then because the list was already cleared and notified before the
                    // request.
                    if (datas.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloading is left to the host activity's getCount and RefrshData. This listener
                // does not call getFriendsList itself.
                datas.clear();
                ((InviteFriendsToGrounpActivity) getActivity()).getCount();
                ((InviteFriendsToGrounpActivity) getActivity()).RefrshData();
            }
        });
    }

    /**
     * Runs on every bind, so the row's button state and both click listeners are set again for the
     * listBean and position of that bind.
     */
    private void bindConvert(BaseViewHolder viewHolder, Object o,final int position) {
        RelativeLayout rl_content = viewHolder.getView(R.id.rl_content);
        CircleImageView iv_avatar = viewHolder.getView(R.id.iv_avatar);
        ImageView iv_sex = viewHolder.getView(R.id.iv_sex);
        TextView tv_nickname = viewHolder.getView(R.id.tv_nickname);
        Button btn_shiming = viewHolder.getView(R.id.btn_shiming);
        TextView txId = viewHolder.getView(R.id.tx_id);
        TextView tvInvite = viewHolder.getView(R.id.tv_invite);

        FriendsAnFollowBean.DataBean.ListBean listBean = (FriendsAnFollowBean.DataBean.ListBean) o;

        Glide.with(getActivity()).load(listBean.getAvatar()).into(iv_avatar);

        txId.setText("ID: "+listBean.getAccount());
        // A user invited from this page shows a greyed, disabled button, so the row cannot send a
        // second invite.
        boolean invited = uids.contains(listBean.getUser_id());
        tvInvite.setText(invited ? "已邀请" : "邀请");
        tvInvite.setBackgroundResource(invited ? R.drawable.backinvite16gray : R.drawable.backbtnred107);
        tvInvite.setEnabled(!invited);

        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInvite();
            }

            // Written as a method of the listener so ReTry can call it again with the same row's
            // user.
            void doInvite() {
                // A LinkedHashMap keeps groupId before userIds, giving a body shaped like
                // {"groupId": gid, "userIds": [user_id]}.
                Map<String, Object> objectMap = new LinkedHashMap<String, Object>();
                objectMap.put("groupId", gid);
                objectMap.put("userIds", Collections.singletonList(listBean.getUser_id()));
                Out.out("map==" + objectMap.toString());

                OkUtils.performByJsonArray(getActivity(), "/group/invite", objectMap, 2, new MyOkCallback(((InviteFriendsToGrounpActivity) getActivity()), getActivity(), hd) {
                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doInvite();
                    }

                    @Override
                    public void SucessResponse(String s) {
                        // After success the button is greyed and disabled, so this row cannot send
                        // a second invite, and the rows are bound again, in case this row shows
                        // another user by now.
                        super.SucessResponse(s);
                        uids.add(listBean.getUser_id());
                        tvInvite.setText("已邀请");
                        tvInvite.setBackgroundResource(R.drawable.backinvite16gray);
                        tvInvite.setEnabled(false);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's profile with request code 244. onActivityResult only calls
                // super, so the result does not change this list.
                Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                intent.putExtra("fship",""+listBean.getRelationship());
                intent.putExtra("uid",listBean.getUser_id());
                intent.putExtra("position",position);
                startActivityForResult(intent, 244);
            }
        });

        // Only sex 1 gets the boy icon. Any other value, including 0, gets the girl icon.
        if (listBean.getSex()==1){
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        }else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(listBean.getNickname());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
