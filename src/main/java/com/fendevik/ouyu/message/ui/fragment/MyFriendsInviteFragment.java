/*
 * Lists the friends returned by /user/friends and gives each row a button that invites that friend
 * into the group whose id the fragment holds. initView builds the adapter over the shared datas
 * list. initData reads the group id and loads the list once through getFriendsList. Each bound row
 * sends its own invite and records a success in uids. Both network callbacks cast the host to
 * InviteFriendsToGrounpActivity, so the fragment must live inside that activity, and
 * pull-to-refresh is handed to that activity rather than reloaded here.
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

public class MyFriendsInviteFragment extends BaseFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private int currentPage = 0;
    /**
     * Overwritten from each response, but every request still sends "0", so only the first page is
     * ever asked for.
     */
    private String lastId = "0";

    Handler handler;
    String gid = "";
    /**
     * gid is sent as "groupId" in every invite request made from this fragment. It is kept in the
     * arguments too, where a fragment the system recreates with the empty constructor finds it.
     */
    public MyFriendsInviteFragment(){
    }

    public MyFriendsInviteFragment(String gid){
        this.gid = gid;
        Bundle arguments = new Bundle();
        arguments.putString("gid", gid);
        setArguments(arguments);
    }

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
        handler = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the same datas list the fragment fills, so changes to datas appear
        // only after notifyDataSetChanged; the holder position is passed on for the profile
        // intent.
        adapter = new BaseQuickAdapter<FriendsAnFollowBean.DataBean.ListBean, BaseViewHolder>(R.layout.inivite_friends_and_follow_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, FriendsAnFollowBean.DataBean.ListBean bean) {

                bindConvert(baseViewHolder, bean,  baseViewHolder.getPosition());
            }
        };
        // Load-more is off, matching getFriendsList, which always asks for a single page from "0".
        refresh.setEnableLoadmore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // getArguments() is used without a null check, so the fragment needs arguments set, as the
        // one-argument constructor does.
        gid = getArguments().getString("gid");

        // -1 is only carried into ReTry; getFriendsList never reads the flag otherwise.
        getFriendsList(-1);
    }



    public void getFriendsList(int flag){
        // Clearing first makes a reload or retry replace the rows instead of appending a second
        // copy.
        datas.clear();
        adapter.notifyDataSetChanged();
        HashMap map1 = new HashMap();
        map1.put("lastId", "0");
        OkUtils.PostOk("/user/friends", map1, new MyOkCallback((InviteFriendsToGrounpActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                // refresh is null once the binding has been released, so a response arriving after
                // the view is gone is dropped.
                if (refresh == null) {
                    return;
                }
                try {
                    // Closes the refresh indicator after 300 ms; any exception from it is
                    // swallowed so parsing still runs.
                    refresh.finishRefresh(300);
                }catch (Exception e){

                }
                try {



                    FriendsAnFollowBean friendsAnFollowBean =  new Gson().fromJson(result, FriendsAnFollowBean.class);
                    lastId = friendsAnFollowBean.getData().getLastId()+"";
                    datas.addAll(friendsAnFollowBean.getData().getList());

                    // An empty list hides the RecyclerView and shows the empty layout; a non-empty
                    // one does the reverse and redraws the rows.
                    if(datas.size() > 0){
                        recyclerView.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){

                    e.printStackTrace();
                    // A parse failure, such as a response without a data object, shows the empty
                    // layout but leaves the RecyclerView's visibility as it was.
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same flag, which clears the list again before the new request.
                getFriendsList(flag);
            }
        });
    }

    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared without notifying the adapter, and no request is sent from
                // here; the indicator is finished only in getFriendsList's success path.
                datas.clear();
                ((InviteFriendsToGrounpActivity)getActivity()).getCount();
                ((InviteFriendsToGrounpActivity)getActivity()).RefrshData();
            }
        });
    }


    /**
     * Shared by every row. Each successful invite adds its user id, and the request sends only the
     * tapped row's user.
     */
    List<String> uids = new ArrayList();

    List<FriendsAnFollowBean.DataBean.ListBean> datas = new ArrayList<>();
    private void bindConvert(BaseViewHolder helper, Object item1,  int position) {
        RelativeLayout rl_content = (RelativeLayout) helper.getView(R.id.rl_content);
        CircleImageView iv_avatar = (CircleImageView) helper.getView(R.id.iv_avatar);
        ImageView iv_sex = (ImageView) helper.getView(R.id.iv_sex);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_nickname);
        Button btn_shiming = (Button) helper.getView(R.id.btn_shiming);
        TextView tx_id = (TextView) helper.getView(R.id.tx_id);
        TextView tv_invite = (TextView) helper.getView(R.id.tv_invite);
        // The cast means the adapter must hold only ListBean items.
        FriendsAnFollowBean.DataBean.ListBean item = (FriendsAnFollowBean.DataBean.ListBean) item1;


        Glide.with(getActivity()).load(item.getAvatar()).into(iv_avatar);
        tx_id.setText("ID: "+item.getAccount());
        // A user invited from this page shows a greyed, disabled button, so the row cannot send a
        // second invite.
        boolean invited = uids.contains(item.getUser_id());
        tv_invite.setText(invited ? "已邀请" : "邀请");
        tv_invite.setBackgroundResource(invited ? R.drawable.backinvite16gray : R.drawable.backbtnred107);
        tv_invite.setEnabled(!invited);
        // Each bind replaces the previous listener, so a recycled view always invites the user of
        // the item it now shows.
        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInvite();
            }

            // Sends the group invite for this user; also used when the request is retried.
            final void doInvite() {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("groupId", gid);
                // userIds goes out as a one-element list, one user per request.
                linkedHashMap.put("userIds", Collections.singletonList(item.getUser_id()));


                OkUtils.performByJsonArray(getActivity(), "/group/invite", linkedHashMap,2, new MyOkCallback((InviteFriendsToGrounpActivity) getActivity(), getActivity(), handler) {
                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doInvite();
                    }
                    @Override
                    public void SucessResponse(String result) {
                        super.SucessResponse(result);
                        // The button changes only after a successful response, so a failed invite
                        // can be tapped again; the rows are then bound again, in case this row
                        // shows another user by now.
                        uids.add(item.getUser_id());
                        tv_invite.setText("已邀请");
                        tv_invite.setBackgroundResource(R.drawable.backinvite16gray);
                        tv_invite.setEnabled(false);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                // The relationship is sent in its string form through concatenation, so a value of
                // 2 becomes "2"; position is the holder position at bind time.
                intent.putExtra("fship","" + item.getRelationship());
                intent.putExtra("uid",item.getUser_id());
                intent.putExtra("position",position);
                // Opens the profile page with request code 244.
                startActivityForResult(intent,244);
            }
        });
        // Only the value 1 selects sex_boymsg; 0 or any other value gets sex_girlmsg.
        if(item.getSex() == 1){
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        }else{
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(item.getNickname());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the superclass handling runs, so a result coming back from the profile page leaves
        // this list unchanged.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
