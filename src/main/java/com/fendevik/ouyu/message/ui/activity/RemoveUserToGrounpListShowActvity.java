/*
 * Shows the members of one group, whose id comes in as the "gid" extra, and lets the user kick any
 * member out of it. Pages of members are fetched from "/group/members" with a lastId cursor and
 * appended both to datas, which the adapter renders, and to yicundata, from which ChangeData
 * rebuilds a filtered view by sex. Each row confirms a removal through a dialog and then posts
 * "/group/kickout". Tapping a row opens that member's home page. Leaving by the back key or the
 * back button returns the number of successful removals with result code 0x4c.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpLeaderInfoBean;
import com.fendevik.ouyu.bean.GrounpsMembersBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog2;
import com.fendevik.ouyu.view.SexSelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemoveUserToGrounpListShowActvity extends BaseActivity {
    /**
     * Number of successful kickouts in this screen, incremented only in the kickout success
     * callback and sent back as the "count" extra when leaving.
     */
    int count = 0;


    @BindView(R.id.rcv)

    RecyclerView rcv;

    @BindView(R.id.rfsh)
    SmartRefreshLayout rfsh;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    BaseQuickAdapter adapter;
    GrounpLeaderInfoBean userInfoBean;
    SexSelectDialog sexChooseDialog;
    SharedPreferences sp;
    String gid = "";
    /**
     * Paging cursor sent with every member request. "0" asks for the first page, each response
     * replaces it, and pull-to-refresh resets it.
     */
    String lastId = "0";
    /**
     * The same list instance is handed to the adapter, so every change is made in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    List<GrounpsMembersBean.DataBean.ListBean> datas = new ArrayList<>();
    //已加载成员的缓存，供按性别筛选使用

    List<GrounpsMembersBean.DataBean.ListBean> yicundata = new ArrayList<>();
    String leaderid = "";
    String uid = "";

    @Override
    public int getLayout() {
        return R.layout.activity_gronpuserlistshow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        sp = getSharedPreferences("ouyu", MODE_PRIVATE);
        uid = sp.getString("uid", "");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        getIv_more().setVisibility(View.GONE);


        String GNAME = getIntent().getStringExtra("gname");
        setTvTitle("移除成员");

        // The adapter is typed on Object and renders datas directly, so bindConvert must cast each
        // item to the member bean.
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.inivite_friends_and_follow_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };
        rcv.setAdapter(adapter);
    }

    /**
     * The position passed in is the holder position at bind time; the row click listener keeps it
     * and forwards it as the "position" extra.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {

        final GrounpsMembersBean.DataBean.ListBean bean = (GrounpsMembersBean.DataBean.ListBean) item;

        final RelativeLayout rl_content = helper.getView(R.id.rl_content);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_sex = helper.getView(R.id.iv_sex);

        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        Button btn_shiming = helper.getView(R.id.btn_shiming);
        TextView tx_id = helper.getView(R.id.tx_id);
        final TextView tv_invite = helper.getView(R.id.tv_invite);

        Glide.with(mContext).load(bean.getAvatar()).into(iv_avatar);
        tx_id.setText("ID: " + bean.getAccount());

        tv_invite.setText("移除");
        tv_invite.setBackgroundResource(R.drawable.backremove16blue);
        // Removal runs only from the dialog's OK callback, so cancelling the dialog sends nothing
        // to the server.
        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonDialog2 dialog = new CommonDialog2(mContext);
                dialog.setTittle2("确定要移除成员");
                dialog.setContent2(bean.getNickname());
                dialog.show();
                dialog.setOnOkListener(new CommonDialog2.OnOkListener() {
                    @Override
                    public void onOk() {
                        dialog.dismiss();
                        doRemove();
                    }
                });
            }

            /**
             * 移除点击的人员
             */
            void doRemove() {
                HashMap map = new HashMap();
                map.put("groupId", gid);
                map.put("userId", bean.getUser_id());
                // The callback keeps the final bean of this row, so a ReTry reissues the kickout
                // for the same user even if the list was rebound meanwhile.
                OkUtils.PostOk("/group/kickout", map, new MyOkCallback(RemoveUserToGrounpListShowActvity.this, mContext, hd) {
                    @Override
                    public void SucessResponse(String msg) {
                        super.SucessResponse(msg);
                        Out.toastShort(mContext, "移出成功！");
                        count++;
                        Out.out("count===" + count);
                        // The row's own bean is removed, wherever it now sits in datas.
                        // notifyDataSetChanged below rebinds every row with fresh indices.
                        datas.remove(bean);//每一次移除成功更新adapter
                        // The no-data view is shown only when the last remaining row has been
                        // removed.
                        if (datas.size() == 0) rlNodata.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doRemove();
                    }
                });

            }
        });
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonHomePageActivity.class);
                intent.putExtra("fship", bean.getRelationship() + "");
                intent.putExtra("uid", bean.getUser_id());
                intent.putExtra("position", position);
                // The profile is opened with request code 0xf4, carrying the member's
                // relationship, user id and row position.
                startActivityForResult(intent, 0xf4);
            }
        });


        // Only the value "1" picks the boy icon; any other sex value, such as "2" or an empty
        // string, gets the girl icon.
        if (bean.getSex().equals("1")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(bean.getNickname());
    }

    @Override
    public void initData() {
        // The first request uses lastId "0", so it loads page one for the group id taken from the
        // intent.
        gid = getIntent().getStringExtra("gid");
        leaderid = getIntent().getStringExtra("leaderid");
        userInfoBean = (GrounpLeaderInfoBean) getIntent().getSerializableExtra("udata");
        getMembers(0);
    }


    /**
     * @param type 0:下拉刷新，1上拉加载更多
     */
    private void getMembers(final int type) {
        HashMap map = new HashMap();
        map.put("groupId", gid);
        map.put("lastId", lastId);

        OkUtils.PostOk("/group/members", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMembers(type);
            }

            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                // Both finish calls run whatever the type, each in its own try so a failure in one
                // still lets the list update below proceed.
                try {
                    rlNodata.setVisibility(View.GONE);
                    rfsh.finishRefresh(true);
                } catch (Exception e) {
                }
                try {
                    rfsh.finishLoadmore(true);
                } catch (Exception e) {
                }
                GrounpsMembersBean entity = gson.fromJson(msg, GrounpsMembersBean.class);
                // The cursor advances from the response, e.g. a page ending with lastId 57 makes
                // the next load-more send "57".
                lastId = entity.getData().getLastId() + "";
                // New members are appended to datas and also to the cache, keeping the two lists
                // in step for ChangeData.
                datas.addAll(entity.getData().getList());
                adapter.notifyDataSetChanged();
                yicundata.addAll(entity.getData().getList());
                if (type == 0 && datas.size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Set to 2, meaning all members in ChangeData's numbering, whenever the list is reloaded or
     * extended.
     */
    private int choosesex = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("count", count);
            setResult(0x4c, intent);
            Out.out("传过去的count");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("count", count);
                setResult(0x4c, intent);
                finish();
            }
        });

        rfsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the cursor and empties both the shown list and the cache, so page
                // one is not appended after rows already loaded.
                lastId = "0";
                datas.clear();
                adapter.notifyDataSetChanged();
                choosesex = 2;
                yicundata.clear();
                getMembers(0);

            }
        });
        rfsh.setEnableLoadmore(true);
        rfsh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current lastId, so the next page is appended after the rows
                // already shown.
                choosesex = 2;


                getMembers(1);

            }
        });
    }


    /**
     * 男女生点
     *
     * @param type 0：女生；1：男生；2：全部
     */

    private void ChangeData(int type) {


        List<GrounpsMembersBean.DataBean.ListBean> boylist = new ArrayList<>();
        try {
            boylist.clear();
        } catch (Exception e) {
        }
        List<GrounpsMembersBean.DataBean.ListBean> girllist = new ArrayList<>();
        try {
            girllist.clear();
        } catch (Exception e) {
        }
        for (int i = 0; i < yicundata.size(); i++) {
            if (yicundata.get(i).getSex().equals("1")) {
                boylist.add(yicundata.get(i));
            } else {
                girllist.add(yicundata.get(i));
            }
        }
        if (type == 0) {
            datas.clear();
            datas.addAll(girllist);
            adapter.notifyDataSetChanged();
            if (girllist.size() == 0){
                rlNodata.setVisibility(View.VISIBLE);
            }else {
                rlNodata.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            datas.clear();
            datas.addAll(boylist);
            adapter.notifyDataSetChanged();
            if (boylist.size() == 0){
                rlNodata.setVisibility(View.VISIBLE);
            }else {
                rlNodata.setVisibility(View.GONE);
            }
        } else {
            datas.clear();
            datas.addAll(yicundata);
            adapter.notifyDataSetChanged();
            rlNodata.setVisibility(View.GONE);
        }
    }

}
