/*
 * Loads the users who follow the current user from "/user/followMe", shows them in a list, and
 * lets each row invite its user to the group whose id is gid. initView must run before initData,
 * because getFriendsList clears the list and notifies the adapter it builds. Each row sends a
 * "/group/invite" request for its own user only, and a successful invite adds that user id to
 * uids, which drives the greyed "invited" state at bind time. Pull-to-refresh hands reloading to
 * the host activity, which must be an InviteFriendsToGrounpActivity, since every request callback
 * and the refresh listener cast to it.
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

public class FollowMeInviteFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Raw-typed adapter whose rows are drawn by bindConvert; it reads datas directly, so changes
     * to that list show only after notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter;
    private int currentPage = 0;
    /**
     * Set from each successful response; the follow request itself always sends "0".
     */
    private String lastId = "0";
    /**
     * Shared by every MyOkCallback this fragment creates; built in initView, so no request may
     * start before it.
     */
    Handler handler;
    String gid="";
    /**
     * gid is sent as "groupId" in every invite request made from this fragment. It is kept in the
     * arguments too, where a fragment the system recreates with the empty constructor finds it.
     */
    public FollowMeInviteFragment(){
    }

    /**
     * Stores gid both in the field and in the arguments Bundle that initData reads back.
     */
    public FollowMeInviteFragment(String gid){
        this.gid=gid;
        Bundle arguments = new Bundle();
        arguments.putString("gid", gid);
        setArguments(arguments);
    }

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
          // A Handler built with no Looper argument binds to the looper of the thread running
          // initView.
          handler=new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter(R.layout.inivite_friends_and_follow_item_layout, datas) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };

        // Load-more is off, so the list is filled by a single request and changed only by
        // pull-to-refresh.
        refresh.setEnableLoadmore(false);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Relies on the arguments from the one-argument constructor; with the empty constructor
        // and no arguments set, getArguments() returns null here.
        gid = getArguments().getString("gid");
        getFriendsList(-1);
    }
    /**
     * Backing list shared with the adapter; getFriendsList clears it and then appends one response
     * to it.
     */
    List<FriendsAnFollowBean.DataBean.ListBean> datas=new ArrayList<>();
    // user ids invited so far; each invite request sends only its row's user
    List<String> uids=new ArrayList<>();
    /**
     * Clears and redraws first, so old rows vanish while the request runs; page is only handed on
     * to ReTry.
     */
    public void getFriendsList(int page) {
        datas.clear();
        adapter.notifyDataSetChanged();
        HashMap params = new HashMap<>();
        params.put("lastId", "0");
        OkUtils.PostOk("/user/followMe", params, new MyOkCallback((InviteFriendsToGrounpActivity) getActivity(), getActivity(),handler) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                // The binding's unbind sets refresh to null, so a response that arrives after the
                // view is gone stops here before touching any view.
                if (refresh == null) {
                    return;
                }
                Out.out("关注我的body=="+body);
                try {
                    // Ends the refresh animation after a 300 ms delay; any exception from it is
                    // ignored so that parsing still runs.
                    refresh.finishRefresh(300);
                } catch (Exception e) {
                }

                try {
                    FriendsAnFollowBean friendsAnFollowBean = new Gson().fromJson(body, FriendsAnFollowBean.class);
                    lastId = friendsAnFollowBean.getData().getLastId() + "";

                    // datas was cleared when the request started, so after this it holds just this
                    // response's list, e.g. 3 users give 3 rows.
                    datas.addAll(friendsAnFollowBean.getData().getList());
                    // An empty list shows rl_empty in place of the list, the same as a body that
                    // fails to parse below.
                    if (datas.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    recyclerView.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Re-sends the same request with the same page value.
                getFriendsList(page);
            }
        });

    }


    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 // Empties the backing list without notifying the adapter; reloading is left to
                 // the host activity's getCount and RefrshData.
                 datas.clear();
                 ((InviteFriendsToGrounpActivity) getActivity()).getCount();
                 ((InviteFriendsToGrounpActivity) getActivity()).RefrshData();
            }
        });
    }

    /**
     * Binds one follower row; position comes from the view holder and is passed to the profile
     * screen.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_sex2 = helper.getView(R.id.iv_sex);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);

        Button btn_shiming = helper.getView(R.id.btn_shiming);
        TextView tx_id = helper.getView(R.id.tx_id);

        TextView tv_invite = helper.getView(R.id.tv_invite);

        FriendsAnFollowBean.DataBean.ListBean b = (FriendsAnFollowBean.DataBean.ListBean) item;
        Glide.with(getActivity()).load(b.getAvatar()).into(iv_avatar);
        tx_id.setText("ID: "+b.getAccount());

        // A user invited from this page shows a greyed, disabled button, so the row cannot send a
        // second invite.
        boolean invited = uids.contains(b.getUser_id());
        tv_invite.setText(invited ? "已邀请" : "邀请");
        tv_invite.setBackgroundResource(invited ? R.drawable.backinvite16gray : R.drawable.backbtnred107);
        tv_invite.setEnabled(!invited);

        tv_invite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 doInvite();
            }

            // Kept as a named method so ReTry can call it again and re-send the same invite for
            // user b.
            final void doInvite() {
                 // LinkedHashMap keeps the body keys in order: groupId first, then userIds as a
                 // one-element list.
                 LinkedHashMap<Object,Object> map=new LinkedHashMap<>();
                 map.put("groupId",gid);
                 map.put("userIds",Collections.singletonList(b.getUser_id()));
                 OkUtils.performByJsonArray(getActivity(), "/group/invite", map, 2, new MyOkCallback((InviteFriendsToGrounpActivity)getActivity(), getActivity(), handler) {
                     @Override
                     public void SucessResponse(String body) {
                         super.SucessResponse(body);
                         // After a successful invite, the button is greyed and disabled so this
                         // row cannot send a second invite, and the rows are bound again, in case
                         // this row shows another user by now.
                         uids.add(b.getUser_id());
                         tv_invite.setText("已邀请");
                         tv_invite.setBackgroundResource(R.drawable.backinvite16gray);
                         tv_invite.setEnabled(false);
                         adapter.notifyDataSetChanged();

                     }
                     @Override
                     public void ReTry() {
                         super.ReTry();
                         // Retries with the same gid and user id captured when the row was bound.
                         doInvite();
                     }
                 });
            }
        });

        // Tapping the row opens that user's profile with request code 244, passing the
        // relationship as a string, the user id and the row position.
        rl_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                intent.putExtra("fship",b.getRelationship()+"");
                intent.putExtra("uid", b.getUser_id());
                intent.putExtra("position", position);
                startActivityForResult(intent, 244);
            }
        });
        // Only sex value 1 picks the boy icon; every other value, including 0, picks the girl
        // icon.
        if (b.getSex() == 1) {
            iv_sex2.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex2.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(b.getNickname());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
