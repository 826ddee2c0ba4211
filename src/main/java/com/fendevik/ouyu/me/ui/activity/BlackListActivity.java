/*
 * Shows the current user's blocked users, loaded page by page from "/user/blockList" into a
 * RecyclerView, and lets the user tick rows and unblock them through "/user/removeBlockList". Tick
 * state lives in selectmap, keyed "select" plus the user id with the string values "0" or "1". The
 * adapter and SelectClickListener read and write that map directly, so every displayed user needs
 * an entry before its row is drawn. After a successful unblock, the matching local conversations
 * are marked shown, a "refreshCount" event is posted, and the list reloads from page 1.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.BackListSigle;
import com.fendevik.ouyu.data.BlackListInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlackListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.rb_delete)
    RadioButton rb_delete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;

    @BindView(R.id.tx_nodata)
    TextView txNodata;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private BaseQuickAdapter adapter;
    List<BackListSigle> data = new ArrayList<>();

    /**
     * One-based page number sent with every list request; refresh resets it to 1 and load-more
     * increments it before fetching.
     */
    int page = 1;
    ConversationDao conversationDao;
    private String uid;
    /**
     * Maps "select"+user_id to "0" (unticked) or "1" (ticked); getBlackList puts "0" for each user
     * it loads.
     */
    HashMap selectmap = new HashMap();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select:
                setSelect();
                break;
            case R.id.rb_delete:
                doDelete();
                break;
        }
    }

    /**
     * Collects the ticked ids in display order and sends them as a JSON array under "userIds";
     * when nothing is ticked, no request is made.
     */
    private void doDelete() {

        List deleteuid = new ArrayList();

        for (int i = 0; i < data.size(); i++) {

            if (selectmap.get("select" + data.get(i).getUser_id()).equals("1")) {
                deleteuid.add(data.get(i).getUser_id());
            }
        }

        if (deleteuid.size() > 0) {

            LinkedHashMap map = new LinkedHashMap();
            map.put("userIds", deleteuid);
            OkUtils.performByJsonArray(mContext, "/user/removeBlockList", map, 2, new MyOkCallback(this, BlackListActivity.this, hd) {
                @Override
                public void SucessResponse(String response) {
                    super.SucessResponse(response);

                    Out.toastShort(mContext, "操作成功！");
                    rb_delete.setBackgroundResource(R.drawable.backbtngray16);
                    rb_delete.setTextColor(Color.parseColor("#CCCCCC"));
                    Out.out(":AAA");

                    // Puts the screen back to a no-selection state and empties the rows, so the
                    // reload below rebuilds the list from page 1.
                    iv_select.setBackgroundResource(R.mipmap.notchoose);

                    page = 1;
                    data.clear();

                    try {
                        selectmap.clear();
                    } catch (Exception e) {

                    }

                    // For each unblocked id, looks up the conversation from that user to the
                    // current uid and sets its show flag to "1" on the first match only. An empty
                    // result throws at get(0) and is caught here, so the remaining ids are still
                    // processed.
                    for (int j = 0; j < deleteuid.size(); j++) {

                        try {

                            Out.out("被删除ID==" + deleteuid.get(j) + "    uid==" + uid);
                            List<ConversationData> biglist = conversationDao.getConverstaionByFromId((String) deleteuid.get(j), uid);

                            ConversationData conversation = biglist.get(0);
                            conversation.setShow("1");
                            conversationDao.update(conversation);
                        } catch (Exception e) {

                            Out.out("修改报错==");

                            e.printStackTrace();
                        }
                    }

                    // Posted on the default EventBus under the name "refreshCount" for any
                    // subscriber of that event.
                    MyMessageEvent event = new MyMessageEvent("refreshCount");
                    EventBus.getDefault().post(event);

                    getBlackList(0);
                }

                @Override
                public void ReTry() {
                    super.ReTry();

                    doDelete();
                }
            });
        }
    }

    /**
     * Called after each single-row toggle: the header icon shows chosen only when every row is
     * ticked. With an empty list, 0 equals 0, so it also shows chosen.
     */
    final void docheckqx() {

        Out.out("AAAA");
        int flagqb = 0;

        for (int j = 0; j < data.size(); j++) {

            if (selectmap.get("select" + data.get(j).getUser_id()).equals("1")) {
                flagqb++;
            }
        }

        Out.out("flagqb==" + flagqb);

        if (flagqb == data.size()) {
            iv_select.setBackgroundResource(R.mipmap.havechoose);
        } else {
            iv_select.setBackgroundResource(R.mipmap.notchoose);
        }
    }

    //这个‘全部’要设置
    private void setSelect() {

        // Toggle-all for the header icon. If every row is already ticked, all are unticked and the
        // delete button turns grey. Otherwise all are ticked and the button turns active. Example:
        // 3 rows with 2 ticked gives 2 != 3, so all 3 become "1".
        Out.out("AAAA");
        int flagqb = 0;

        for (int j = 0; j < data.size(); j++) {

            if (selectmap.get("select" + data.get(j).getUser_id()).equals("1")) {
                flagqb++;
            }
        }

        Out.out("flagqb==" + flagqb);

        if (flagqb == data.size()) {
            rb_delete.setBackgroundResource(R.drawable.backbtngray16);
            rb_delete.setTextColor(Color.parseColor("#CCCCCC"));
            iv_select.setBackgroundResource(R.mipmap.notchoose);

            for (int j = 0; j < data.size(); j++) {
                selectmap.put("select" + data.get(j).getUser_id(), "0");
            }

        } else {
            rb_delete.setBackgroundResource(R.drawable.backbtnredkong16black);
            rb_delete.setTextColor(Color.parseColor("#FF3F70"));
            iv_select.setBackgroundResource(R.mipmap.havechoose);

            for (int j = 0; j < data.size(); j++) {
                selectmap.put("select" + data.get(j).getUser_id(), "1");
            }
        }

        // Rows must be redrawn because the adapter reads each tick icon from selectmap while
        // binding.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {

        setTvTitle("黑名单");

        // Starts the first page with isadd 0, so the empty-state text is updated from the result.
        getBlackList(0);

        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();

        SharedPreferences sharedPreferences = this.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        Out.out("我的UID==" + uid);

        // When no uid is cached in the "ouyu" preferences, it is fetched from "/user/userinfo" and
        // stored together with "isvip". Until that reply arrives, uid stays empty for the
        // conversation lookups in doDelete.
        if (TextUtils.isEmpty(uid)) {

            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(this, mContext, hd) {
                @Override
                public void SucessResponse(String response) {
                    super.SucessResponse(response);

                    try {

                        UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);

                        uid = bean.getData().getUser_id();

                        Out.out("连接开始！！！！");

                        SharedPreferences sharedPreferences = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("uid", uid);

                        editor.putString("isvip", bean.getData().getIsPaid());

                        editor.commit();

                    } catch (Exception e) {
                        Out.out("报错了？？？？");
                        e.printStackTrace();
                    }
                }
            });
        }

        srv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh discards the loaded rows and all tick state, then reloads page
                // 1.
                page = 1;
                data.clear();
                adapter.notifyDataSetChanged();

                try {
                    selectmap.clear();
                } catch (Exception e) {

                }

                getBlackList(0);
            }
        });

        srv.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                Out.out("MMMMM");

                // Load-more advances the page and passes isadd 1, which appends rows and leaves
                // the empty-state text alone.
                page++;

                getBlackList(1);
            }
        });

        adapter = new BlackListAdapter(this, R.layout.black_list_item_layout, data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * isadd 0 means a first or reloaded page and controls the empty-state text. isadd 1 means an
     * appended page and only changes the toast wording on failure.
     */
    private void getBlackList(int isadd) {

        showLoading();

        HashMap map = new HashMap();
        map.put("page", page + "");

        OkUtils.PostOk("/user/blockList", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                dismissLoading();

                Gson gson = new Gson();

                try {

                    BlackListInfo info = gson.fromJson(response, BlackListInfo.class);

                    // Each new user gets a "0" entry before the rows are added, so binding and the
                    // selection loops always find a value for them.
                    for (int j = 0; j < info.getData().getList().size(); j++) {
                        selectmap.put("select" + ((BackListSigle) info.getData().getList().get(j)).getUser_id(), "0");
                    }

                    data.addAll(info.getData().getList());
                    adapter.notifyDataSetChanged();

                    if (isadd == 0) {

                        if (data.size() > 0) {
                            txNodata.setVisibility(View.GONE);
                        } else {
                            txNodata.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {

                    // Any exception while parsing or reading the reply, such as a missing list, is
                    // treated as having no more data. The user gets the empty view or an "all
                    // loaded" toast, and load-more is switched off.
                    if (isadd == 0) {
                        txNodata.setVisibility(View.VISIBLE);
                        Out.toastShort(mContext, "暂无数据！");
                    } else {
                        Out.toastShort(mContext, "已加载完所有数据！");
                    }

                    try {
                        srv.finishRefresh(200);
                        srv.finishLoadmore(200);
                        srv.setLoadmoreFinished(true);
                    } catch (Exception e2) {

                    }
                    return;
                }

                try {
                    // On success both indicators stop after 200 ms and load-more is re-enabled, so
                    // a later page can still be requested.
                    srv.finishRefresh(200);
                    srv.finishLoadmore(200);
                    srv.setLoadmoreFinished(false);
                } catch (Exception e) {

                }
            }
        });
    }


    @Override
    public void setListener() {

        iv_select.setOnClickListener(this);
        rb_delete.setOnClickListener(this);
    }

    /**
     * The delete button gets its active red style as soon as one ticked row is found; otherwise it
     * stays grey.
     */
    final void doCheckBtnDelete() {

        boolean canselect = false;

        for (int j = 0; j < data.size(); j++) {

            if (selectmap.get("select" + data.get(j).getUser_id()).equals("1")) {
                canselect = true;
                break;
            }
        }

        if (canselect == true) {
            rb_delete.setBackgroundResource(R.drawable.backbtnredkong16black);
            rb_delete.setTextColor(Color.parseColor("#FF3F70"));
            Out.out(":DDD");
        } else {
            rb_delete.setBackgroundResource(R.drawable.backbtngray16);
            rb_delete.setTextColor(Color.parseColor("#CCCCCC"));

            Out.out(":EEE");
        }
    }


}
