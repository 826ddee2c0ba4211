/*
 * Shows a group's members in a refreshable list with the group leader as the first row, and lets
 * the user filter the list by sex. initData builds the leader row from the intent's extras and
 * then calls getMembers, which fetches one page at a time using a lastId cursor. Each page is
 * appended both to the displayed list, datas, and to the cache, yicundata, which ChangeData splits
 * by sex to refill datas. Pull-to-refresh resets the cursor and both lists, while load-more first
 * restores the unfiltered cache and then fetches the next page.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.fendevik.ouyu.data.UserPics;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.SexSelectDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupUsersListShowActvity extends BaseActivity {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Created in initView over datas, so every change to datas must be followed by a notify call
     * on this adapter.
     */
    BaseQuickAdapter adapter;
    /**
     * Sex filter passed to ChangeData: 0 keeps members whose sex is not "1", 1 keeps sex "1", and
     * any other value keeps everyone. Refresh and load-more set it to 2.
     */
    int choosesex = 1;
    @BindView(R.id.rfsh)
    SmartRefreshLayout rfsh;
    SexSelectDialog sexChooseDialog;
    String gid = "";
    SharedPreferences sp;
    /**
     * Paging cursor sent with each request: "0" asks for the first page, and each response
     * replaces it with the page's lastId.
     */
    String lastId = "0";
    /**
     * Rows the adapter shows, which may be a filtered subset of yicundata.
     */
    List<GrounpsMembersBean.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Every row loaded since the last refresh, with the leader first; ChangeData filters from this
     * list, never from datas.
     */
    List<GrounpsMembersBean.DataBean.ListBean> yicundata = new ArrayList<>();
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Compared with each row's user_id to decide whether that row shows the leader badge.
     */
    String leaderid = "";
    /**
     * The signed-in user's id from the "ouyu" preferences, used to open the user's own profile
     * page instead of the public one.
     */
    String uid = "";
    GrounpLeaderInfoBean userInfoBean;
    GrounpsMembersBean.DataBean.ListBean qunzhudata;

    /**
     * Reads the stored uid, titles the screen with the "gname" extra and attaches a single-layout
     * adapter whose rows are filled by bindConvert.
     */
    @Override
    public void initView() {
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        setTvTitle(getIntent().getStringExtra("gname"));
        adapter = new BaseQuickAdapter(R.layout.item_grounpmembershow, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };
        rcv.setAdapter(adapter);
    }

    /**
     * Fills one member row. Every view is set on each bind, because the adapter reuses row views
     * across members. A tap on the row opens the member's page, and a tap on a picture opens a
     * photo viewer.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        CircleImageView cvh2 = (CircleImageView) helper.getView(R.id.cvh2);
        TextView tx_name = (TextView) helper.getView(R.id.tx_name);
        TextView tx_shiming = (TextView) helper.getView(R.id.tx_shiming);
        TextView tx_agetag = (TextView) helper.getView(R.id.tx_agetag);
        TextView tx_pipeidu = (TextView) helper.getView(R.id.tx_pipeidu);
        TextView tx_qianming = (TextView) helper.getView(R.id.tx_qianming);
        ImageView iv_sex = (ImageView) helper.getView(R.id.iv_sex);
        ImageView iv_1 = (ImageView) helper.getView(R.id.iv_1);
        ImageView iv_2 = (ImageView) helper.getView(R.id.iv_2);
        ImageView iv_3 = (ImageView) helper.getView(R.id.iv_3);
        ImageView iv_4 = (ImageView) helper.getView(R.id.iv_4);
        //群主标识
        ImageView iv_qzlogo = (ImageView) helper.getView(R.id.iv_qzlogo);
        RelativeLayout rl_c = (RelativeLayout) helper.getView(R.id.rl_c);
        RelativeLayout rl_ppdjd = (RelativeLayout) helper.getView(R.id.rl_ppdjd);
        RelativeLayout rl_wbw = (RelativeLayout) helper.getView(R.id.rl_wbw);
        final GrounpsMembersBean.DataBean.ListBean data = (GrounpsMembersBean.DataBean.ListBean) item;
        // Only the row whose user_id equals leaderid gets the badge; any other row has it hidden
        // again.
        if (leaderid.equals(data.getUser_id())) {
            iv_qzlogo.setVisibility(View.VISIBLE);
        } else {
            iv_qzlogo.setVisibility(View.GONE);
        }


        Glide.with(mContext).load(data.getAvatar()).into(cvh2);
        tx_name.setText(data.getNickname());
        tx_shiming.setVisibility(View.GONE);
        tx_pipeidu.setText(data.getSuitability());
        tx_agetag.setText(data.getAgeTag());
        if (TextUtils.isEmpty(data.getSignature())) {
            tx_qianming.setText("这个人很懒，什么都没留下...");
        } else {
            tx_qianming.setText(data.getSignature());
        }
        // Only sex "1" gets the boy icon; any other value, including empty, gets the girl icon.
        if (data.getSex().equals("1")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        // Slots 1 to 4 are hidden first because rows are recycled. The picture loop shows again
        // only the slots this member has pictures for.
        iv_1.setVisibility(View.INVISIBLE);
        iv_2.setVisibility(View.INVISIBLE);
        iv_3.setVisibility(View.INVISIBLE);
        iv_4.setVisibility(View.INVISIBLE);
        rl_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the user's own row opens the editable profile. Any other member opens
                // the public home page with request code 244, its relationship, its id and its row
                // position.
                if (uid.equals(data.getUser_id())) {
                    Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PersonHomePageActivity.class);
                    intent.putExtra("fship", data.getRelationship());
                    intent.putExtra("uid", data.getUser_id());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 244);
                }
            }
        });
        // Picture i goes into slot i, so only the first four pictures can be shown.
        final ImageView[] ivs = {iv_1, iv_2, iv_3, iv_4};
        try {
            for (int i = 0; i < data.getPictures().size(); i++) {
                ivs[i].setVisibility(View.VISIBLE);
                Glide.with(mContext).load(((UserPics) data.getPictures().get(i)).getUrl()).into(ivs[i]);
                final int finalI = i;
                ivs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap rebuilds the full URL list and opens PhotoDialog at the tapped
                        // index. For example, a tap on the third slot passes currentPostion 2.
                        Bundle bundle = new Bundle();
                        // 制作图片数据源
                        ArrayList<String> imageData = new ArrayList<>();
                        for (int i = 0; i < data.getPictures().size(); i++) {
                            imageData.add(((UserPics) data.getPictures().get(i)).getUrl());
                        }
                        // 传递图片数据
                        bundle.putInt("currentPostion", finalI);
                        bundle.putStringArrayList("imageData", imageData);

                        PhotoDialog photoDialog = new PhotoDialog();
                        photoDialog.setArguments(bundle);
                        photoDialog.show(getSupportFragmentManager(), "");
                    }
                });
            }
        } catch (Exception e) {
            // more pictures than image slots: stop filling
        }
        // Posted so that rl_wbw has been laid out and getWidth returns its real width, not zero.
        rl_wbw.post(new Runnable() {
            @Override
            public void run() {
                int pare_rl_width = rl_wbw.getWidth();
                // Suitability is expected as percent text. For "60%", the 400 px bar gets a fill
                // of 0.6 × 400 = 240 px.
                double ppdlv = Integer.parseInt(data.getSuitability().replace("%", "")) / 100.0;
                // A floor of 25% keeps a low score visible. For "10%", the ratio becomes 0.25, so
                // a 400 px bar gets a 100 px fill.
                if (ppdlv < 0.25) {
                    ppdlv = 0.25;
                }
                int rljdw = (int) (pare_rl_width * ppdlv);
                RelativeLayout.LayoutParams para;
                para = (RelativeLayout.LayoutParams) rl_ppdjd.getLayoutParams();
                para.width = rljdw;
                rl_ppdjd.setLayoutParams(para);
            }
        });
    }

    /**
     * Reads the group id, the leader id and the serialized leader info ("udata") from the intent.
     * initQunzhu must run before datas.add, since qunzhudata is null until then.
     */
    @Override
    public void initData() {
        gid = getIntent().getStringExtra("gid");
        leaderid = getIntent().getStringExtra("leaderid");
        userInfoBean = (GrounpLeaderInfoBean) getIntent().getSerializableExtra("udata");
        //先添加入群主
        initQunzhu();
        datas.add(qunzhudata);
        //再添加入组员
        getMembers();
    }

    /**
     * Copies the leader's profile fields into a member-list row so the same adapter layout can
     * show it. userInfoBean must already be set.
     */
    private void initQunzhu() {
        qunzhudata = new GrounpsMembersBean.DataBean.ListBean();
        qunzhudata.setAgeTag(userInfoBean.getData().getAgeTag());
        qunzhudata.setAvatar(userInfoBean.getData().getAvatar());
        qunzhudata.setNickname(userInfoBean.getData().getNickname());
        qunzhudata.setAccount(userInfoBean.getData().getAccount());
        qunzhudata.setPictures(userInfoBean.getData().getPictures());
        qunzhudata.setSignature(userInfoBean.getData().getSignature());
        qunzhudata.setUser_id(userInfoBean.getData().getUser_id());
        qunzhudata.setSex(userInfoBean.getData().getSex());
        qunzhudata.setSuitability(userInfoBean.getData().getSuitability());
        qunzhudata.setRelationship(userInfoBean.getData().getRelationship());

    }

    /**
     * Posts groupId and the current lastId to /group/members. On retry it calls itself again with
     * the same cursor, so the same page is requested again.
     */
    private void getMembers() {
        HashMap map = new HashMap();
        map.put("groupId", gid);
        map.put("lastId", lastId);
        OkUtils.PostOk("/group/members", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMembers();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Ends both refresh and load-more animations on any success, because this same
                // callback serves the first load, pull-to-refresh and load-more.
                try {
                    rlNodata.setVisibility(View.GONE);
                    rfsh.finishRefresh(true);
                } catch (Exception e) {
                }
                try {
                    rfsh.finishLoadmore(true);
                } catch (Exception e) {
                }
                GrounpsMembersBean bean = gson.fromJson(s, GrounpsMembersBean.class);
                // The new cursor comes from the response, so the next call fetches the page after
                // this one.
                lastId = bean.getData().getLastId() + "";
                datas.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // The leader is put into the cache only when the cache is empty, so it is added
                // once after each refresh rather than once per page.
                if (yicundata.isEmpty()) {
                    yicundata.add(qunzhudata);
                }
                yicundata.addAll(bean.getData().getList());
            }
        });
    }

    @Override
    public void setListener() {
        // The more icon opens the sex filter dialog, preset to the current choice. The OK button
        // is looked up and wired only after a 200 ms delay following show(). Confirming stores the
        // chosen sex and filters the cached rows.
        getIv_more().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexChooseDialog = new SexSelectDialog(mContext, choosesex);
                new XPopup.Builder(mContext)
                        .asCustom(sexChooseDialog)
                        .show();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sexChooseDialog.getTxOk().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sexChooseDialog.dismiss();
                                choosesex = sexChooseDialog.getFlagsex();
                                ChangeData(choosesex);

                            }
                        });
                    }
                }, 200);

            }
        });
        rfsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: cursor "0", filter reset to all, the leader re-added as the
                // only row, and the cache cleared so getMembers adds the leader to it again.
                lastId = "0";
                datas.clear();
                choosesex = 2;
                datas.add(qunzhudata);//加入群主
                adapter.notifyDataSetChanged();
                yicundata.clear();
                getMembers();
            }
        });
        rfsh.setEnableLoadmore(true);
        rfsh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more drops any active filter. ChangeData(2) puts the whole cache back into
                // datas before the next page is appended to it.
                choosesex = 2;
                ChangeData(choosesex);
                getMembers();
            }
        });
    }

    /**
     * Splits the cache into sex "1" and everyone else, then replaces datas with the chosen group.
     * The leader row is in the cache, so it is filtered like any member. The no-data view is shown
     * only when a sex filter matches no one.
     */
    final void ChangeData(int choosesex) {
        List<GrounpsMembersBean.DataBean.ListBean> listnan = new ArrayList<>();
        try {
            listnan.clear();
        } catch (Exception e) {
        }
        List<GrounpsMembersBean.DataBean.ListBean> listnv = new ArrayList<>();
        try {
            listnv.clear();
        } catch (Exception e) {
        }
        for (int i = 0; i < yicundata.size(); i++) {
            if (yicundata.get(i).getSex().equals("1")) {
                listnan.add(yicundata.get(i));
            } else {
                listnv.add(yicundata.get(i));
            }
        }
        if (choosesex == 0) {
            datas.clear();
            datas.addAll(listnv);
            adapter.notifyDataSetChanged();
            if (listnv.size() == 0) {
                rlNodata.setVisibility(View.VISIBLE);
            } else {
                rlNodata.setVisibility(View.GONE);
            }
        } else if (choosesex == 1) {
            datas.clear();
            datas.addAll(listnan);
            adapter.notifyDataSetChanged();
            if (listnan.size() == 0) {
                rlNodata.setVisibility(View.VISIBLE);
            } else {
                rlNodata.setVisibility(View.GONE);
            }
        } else {
            datas.clear();
            datas.addAll(yicundata);
            adapter.notifyDataSetChanged();
            rlNodata.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gronpuserlistshow;
    }
}
