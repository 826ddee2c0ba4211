/*
 * Manages muting for one group. On start it fetches the IDs of the group's muted members, then the
 * member list, and shows each member with a button that mutes or unmutes that person. A header
 * button mutes or unmutes the whole group. jinyanlist holds the muted IDs: the row binder reads it
 * and each successful per-member request updates it. The group-wide state lives in chatstatus,
 * which starts from the "gstatus" extra, is changed by the header button and is passed back to the
 * caller when the screen closes by either back path.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpsMembersBean;
import com.fendevik.ouyu.bean.JinyanListBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NoSpeakActivity extends BaseActivity  implements View.OnClickListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the "gid" extra and sent as groupId in every request this screen makes.
     */
    String gid="";
    /**
     * Paging cursor for /group/members. It starts at "0", and each members response replaces it
     * with that page's lastId.
     */
    String lastId="0";
    BaseQuickAdapter adapter;
    private TextView tv_more;
    /**
     * Backing list of the adapter; each members page is appended to it, not swapped in.
     */
    List<GrounpsMembersBean.DataBean.ListBean> datas=new ArrayList<>();
    /**
     * User IDs currently muted. It is filled from /member/forbidden_list and kept in step with
     * each successful per-member mute or unmute.
     */
    List<String> jinyanlist=new ArrayList<>();
    /**
     * Collects the user ID of every member in each non-empty page that was loaded.
     */
    List<String> jinyanlist2=new ArrayList<>();
    /**
     * "1" means the whole group is muted: the header button then offers "解禁", otherwise "全体禁言".
     */
    String chatstatus="";

    @Override
    public int getLayout() {
        return R.layout.activity_no_speak;
    }

    @Override
    public void initView() {
        setTvTitle("禁言管理");
        tv_more=getTv_more();
        recyclerView.setLayoutManager(new LinearLayoutManager(NoSpeakActivity.this));
    }

    @Override
    public void initData() {
        gid=getIntent().getStringExtra("gid");
        chatstatus=getIntent().getStringExtra("gstatus");
        // Starts the chain of forbidden_list and then members, so the muted IDs are known before
        // any row is bound.
        getJinyanList();
        adapter=new BaseQuickAdapter<GrounpsMembersBean.DataBean.ListBean, BaseViewHolder>(R.layout.no_speak_item_layout,datas){
            @Override
            protected void convert(BaseViewHolder helper, GrounpsMembersBean.DataBean.ListBean item) {
                CircleImageView iv_avatar=helper.getView(R.id.iv_avatar);
                TextView tv_name=helper.getView(R.id.tv_name);
                TextView tv_id=helper.getView(R.id.tv_id);
                TextView tv_speak=helper.getView(R.id.tv_speak);
                ImageView iv_sex=helper.getView(R.id.iv_sex);
                Glide.with(mContext).load(item.getAvatar()).into(iv_avatar);
                tv_name.setText(item.getNickname());
                tv_id.setText("ID:"+item.getAccount());
                // Only "1" gets the boy icon; any other sex value gets the girl icon.
                if(item.getSex().equals("1")){
                    iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
                }else{
                    iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
                }
                // A row shows "解禁" (unmute) only when its user ID is in jinyanlist. An empty list,
                // a missing ID or any exception falls back to the "禁言" (mute) style.
                try{
                    if(jinyanlist.size()>0){
                        if(jinyanlist.contains(item.getUser_id())){
                            tv_speak.setText("解禁");
                            tv_speak.setTextColor(getResources().getColor(R.color.myyellow));
                            tv_speak.setBackgroundResource(R.drawable.backyellowkong16);
                        }else{
                            tv_speak.setText("禁言");
                            tv_speak.setTextColor(Color.parseColor("#FFFFFF"));
                            tv_speak.setBackgroundResource(R.drawable.backyellow16);
                        }
                    }else{
                        tv_speak.setText("禁言");
                        tv_speak.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_speak.setBackgroundResource(R.drawable.backyellow16);
                    }
                }catch (Exception e){
                    tv_speak.setText("禁言");
                    tv_speak.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_speak.setBackgroundResource(R.drawable.backyellow16);
                }
                tv_speak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is chosen from the button's current label, not from
                        // jinyanlist. After a successful toggle, the label alone decides what the
                        // next tap does.
                        if(tv_speak.getText().toString().equals("禁言")){
                            doJinyan(1);
                        }else{
                            doJinyan(0);
                        }
                    }

                    /**
                     *
                     * @param type 1为禁言 0为解禁
                     */
                    void doJinyan(final int type){
                        // LinkedHashMap keeps groupId ahead of userIds in the JSON body. For user
                        // "42" muting sends groupId plus userIds ["42"] to /member/forbidden, and
                        // unmuting sends the same body to /member/access.
                        Map<Object,Object> maps=new LinkedHashMap<>();
                        maps.put("groupId",gid);
                        List<String> users=new ArrayList<>();
                        users.add(item.getUser_id());
                        maps.put("userIds", users);
                        String url="";
                        if(type==1){
                            url="/member/forbidden";
                        }else{
                            url="/member/access";
                        }
                        // On success this button's label and style change, and jinyanlist is
                        // updated to match.
                        OkUtils.performByJsonArray(mContext, url, maps, 2, new MyOkCallback(NoSpeakActivity.this,mContext,hd){
                            @Override
                            public void SucessResponse(String json) {
                                super.SucessResponse(json);
                                if(type==1){
                                    // The contains check keeps IDs unique, so the single
                                    // remove(Object) in the unmute branch clears the user fully.
                                    if(!jinyanlist.contains(item.getUser_id())){
                                        jinyanlist.add(item.getUser_id());
                                    }
                                    tv_speak.setText("解禁");
                                    tv_speak.setTextColor(getResources().getColor(R.color.myyellow));
                                    tv_speak.setBackgroundResource(R.drawable.backyellowkong16);
                                }else{
                                    jinyanlist.remove(item.getUser_id());
                                    tv_speak.setText("禁言");
                                    tv_speak.setTextColor(Color.parseColor("#FFFFFF"));
                                    tv_speak.setBackgroundResource(R.drawable.backyellow16);
                                }
                            }

                            // Retry repeats the same request with the same type for the same
                            // member.
                            @Override
                            public void ReTry() {
                                super.ReTry();
                                doJinyan(type);
                            }
                        });

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }
    private void getJinyanList(){
        Map<String,String> maps=new HashMap<>();
        maps.put("groupId",gid);
        // Sends only groupId; the response lists the user IDs that are already muted.
        OkUtils.PostOk("/member/forbidden_list", maps, new MyOkCallback(this,mContext,hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getJinyanList();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // A parse failure is swallowed. jinyanlist keeps what it had, those rows show the
                // mute button, and loading still moves on to the member list.
                try {
                    JinyanListBean jinyanListBean=gson.fromJson(json,JinyanListBean.class);
                    jinyanlist.addAll(jinyanListBean.getData().getList());
                }catch (Exception e){

                }
                // Members are requested only after the muted list has arrived, so the first bind
                // can mark muted rows.
                getMembers();
            }
        });
    }
    private void getMembers(){
        Map<String,String> maps=new HashMap<>();
        maps.put("groupId",gid);
        maps.put("lastId",lastId);

        OkUtils.PostOk("/group/members", maps, new MyOkCallback(this,mContext,hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMembers();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // Refresh and load-more are both disabled in setListener; the finish calls are
                // guarded so either call failing cannot stop the page from being handled.
                try{
                    refresh.finishRefresh(true);
                }catch (Exception e){}
                try{
                    refresh.finishLoadmore(true);
                }catch (Exception e){}
                GrounpsMembersBean grounpsMembersBean=gson.fromJson(json,GrounpsMembersBean.class);
                try{
                    // The header button becomes visible only when this page has members, or when
                    // reading the page throws. Its label mirrors chatstatus: "1" offers "解禁".
                    if(grounpsMembersBean.getData().getList().size()>0){
                        if(chatstatus.equals("1")){
                            tv_more.setText("解禁");
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setTextColor(Color.parseColor("#FFB664"));
                        }else{
                            tv_more.setText("全体禁言");
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setTextColor(Color.parseColor("#FFB664"));
                        }
                        for(int i=0;i<grounpsMembersBean.getData().getList().size();i++){
                            jinyanlist2.add(grounpsMembersBean.getData().getList().get(i).getUser_id());
                        }
                    }
                }catch (Exception e){
                    tv_more.setText("全体禁言");
                    tv_more.setVisibility(View.VISIBLE);
                    tv_more.setTextColor(Color.parseColor("#FFB664"));
                }
                // The next request would continue from this page's lastId; Integer or long values
                // become strings by concatenating with "".
                lastId=grounpsMembersBean.getData().getLastId()+"";
                datas.addAll(grounpsMembersBean.getData().getList());
                // A full rebind makes every row check jinyanlist again.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListener() {
        tv_more.setOnClickListener(this);
        // With both gestures off, members load once per screen opening, plus any retries.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                doFinish();
                break;
            case R.id.tv_more:
                // The label decides the action: "全体禁言" mutes the whole group (flag 1), and any
                // other label unmutes it (flag 0).
                if(getTv_more().getText().toString().equals("全体禁言")){
                    doJInyanGrounp(1);
                }else{
                    doJInyanGrounp(0);
                }
                break;
            default:break;
        }
    }
    private void doFinish(){
        Intent intent=new Intent();
        intent.putExtra("chatstatus",chatstatus );
        // Result code 80 carries the current chatstatus, so the caller sees the group-wide state
        // as changed here.
        setResult(80,intent);
        finish();
    }
    private void doJInyanGrounp(int flag){
        Map<String,String> maps=new HashMap<>();
        maps.put("groupId",gid);
        String url="";
        if(flag==1){
            url="/group/forbidden";
        }else{
            url="/group/access";
        }
        // On success the label and chatstatus flip together, so the next tap does the opposite
        // action. The text colour is left as set in getMembers.
        OkUtils.PostOk(url, maps, new MyOkCallback(this,mContext,hd) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                if(flag==1){
                    tv_more.setText("解禁");
                    tv_more.setVisibility(View.VISIBLE);
                    chatstatus="1";
                }else{
                    chatstatus="0";
                    tv_more.setText("全体禁言");
                    tv_more.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retry resends with the same flag, so the request goes to the same mute or unmute
                // endpoint.
                doJInyanGrounp(flag);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // The hardware back key goes through doFinish like ll_back, so the result is always
            // set, and true consumes the key.
            case KeyEvent.KEYCODE_BACK:
                doFinish();
                return  true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
