/*
 * Shows the message tab as two lists, one-to-one conversations and group conversations, both read
 * from local Room DAOs and filtered by the uid kept in the "ouyu" SharedPreferences. initView
 * creates the DAOs and both adapters. initData then loads the uid (fetching it from /user/userinfo
 * when it is empty) and fills the single list, and onViewClicked switches tabs and reloads the
 * list being shown. Every reload clears the backing list first, then getMessageList or
 * getGrounpMessageList appends the filtered rows and notifies the adapter. The row binders attach
 * swipe actions that ignore unread counts, pin rows, delete local rows, or call the server to
 * dismiss or leave a group, and each of these ends with a reload.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.ChatSourceData;
import com.fendevik.ouyu.bean.GrounpYzmsgCountBean;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.HuDongEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.HongNiangGroupActivity;
import com.fendevik.ouyu.message.ui.activity.ChatActivity;
import com.fendevik.ouyu.message.ui.activity.FriendsAndFollowActivity;
import com.fendevik.ouyu.message.ui.activity.HudongActivity;
import com.fendevik.ouyu.message.ui.activity.ChatGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.TopicActivityRevision;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDao;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_friends)
    ImageView iv_friends;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewgrounp)
    RecyclerView recyclerViewgrounp;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * No-network banner; checkNet, onResume and the network events toggle it.
     */
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;

    /**
     * Parses each single row's ext into ChatSourceData and builds the MyCreateGroupBean handed to
     * ChatGrounpActivity.
     */
    Gson gson;
    /**
     * Adapter for the single list over datas; the code refreshes it by changing datas and then
     * calling notifyDataSetChanged.
     */
    BaseQuickAdapter adapter;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tx_msg_single)
    TextView txMsgSingle;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.tx_msg_grounp)
    TextView txMsgGrounp;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Red dot for pending group invites, driven by getInviteMeCount.
     */
    @BindView(R.id.v_red)
    View vRed;

    private int time = 2;

    Unbinder unbinder;
    ConversationDao conversationDao;
    MessageContentDao messageContentDao;
    GrounpMessageContentDao grounpMessageContentDao;
    /**
     * Rows of the single list. getMessageList only appends to it, so each caller clears it first
     * to avoid duplicates.
     */
    List<ConversationData> datas = new ArrayList<>();
    /**
     * Rows of the group list, filled by getGrounpMessageList under the same rule: clear it first,
     * then load.
     */
    List<GrounpConversationData> datasgrounp = new ArrayList<>();
    GrounpConversationDao grounpConversationDao;
    BaseQuickAdapter adaptergrounp;
    /**
     * Set in initData. Besides uid it holds the per-group "grounpguanzhong" + uid + groupId flags
     * that bindConvertGrounp reads to pick the delete button label.
     */
    SharedPreferences sp;
    /**
     * Every DAO query and the creator check in bindConvertGrounp compare against this value, so no
     * rows match until initData or dogetUID sets it.
     */
    String uid = "";
    @BindView(R.id.iv_sfxzmyql)
    ImageView ivSfxzmyql;
    @BindView(R.id.iv_group)
    ImageView iv_group;
    /**
     * Empty-state view that both lists share; whichever list loads last decides whether it shows.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tx_mycreate)
    TextView txMycreate;
    /**
     * Filter toggle shown only on the group tab. onViewClicked also reads its visibility to tell
     * which tab is active.
     */
    @BindView(R.id.rl_mysend)
    RelativeLayout rlMysend;
    /**
     * Toggled by rl_mysend, which also swaps the ivSfxzmyql icon; getGrounpMessageList reads it to
     * choose between the all-groups query and the by-creator query.
     */
    private int flagchoosemysend = 0;//0表示全部显示   1表示只显示我发起

    @Override
    public int getLayout() {
        return R.layout.message_fragment_layout;
    }

    /**
     * Created in initView, or lazily in getInviteMeCount, and passed to MyOkCallback.
     */
    Handler hd;

    @Override
    public void initView() {

        hd = new Handler();
        gson = new Gson();
        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        grounpConversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        messageContentDao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        grounpMessageContentDao = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        // Both adapters delegate binding to the methods below and pass the holder's adapter
        // position. The swipe handlers keep that position as poi.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewgrounp.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter(R.layout.msg_friend_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getAdapterPosition());
            }
        };
        recyclerView.setAdapter(adapter);
        adaptergrounp = new BaseQuickAdapter(R.layout.msg_grounp_item_layout, datasgrounp) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvertGrounp(helper, item, helper.getAdapterPosition());
            }
        };
        recyclerViewgrounp.setAdapter(adaptergrounp);

        // Pull-to-refresh only; the lists never page, because each load reads every row from the
        // DAO.
        refresh.setEnableLoadmore(false);
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));

    }


    /**
     * Binds one single-chat row. It sets the swipe Ignore and Delete handlers, then picks the
     * click target and preview text from data.getType(), and finally fills the unread badge and
     * the time. Interaction rows ("hudongmsg") take their text from hdType; all other rows take it
     * from the message type.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int poi) {
        ConversationData data = (ConversationData) item;
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        RelativeLayout rlCount = helper.getView(R.id.rl_count);
        TextView txMsg = helper.getView(R.id.tv_msg);
        TextView txName = helper.getView(R.id.tv_hdname);
        ImageView ivXin = helper.getView(R.id.iv_xin);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);

        SwipeMenuLayout sww = helper.getView(R.id.sww);
        Button btnIgnore = helper.getView(R.id.btnIgnore);
        Button btnDelete = helper.getView(R.id.btnDelete);
        // Ignore only zeroes the unread count, so it is hidden when the count is already zero.
        if (data.getUnreadCount() == 0) {
            btnIgnore.setVisibility(View.GONE);
        } else {
            btnIgnore.setVisibility(View.VISIBLE);
        }
        btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sww.quickClose();//关闭侧滑删除项
                // The zero count is written back to the DAO, and only this row is redrawn, at the
                // position captured when the row was bound.
                data.setUnreadCount(0);
                conversationDao.update(data);
                adapter.notifyItemChanged(poi);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interaction messages are stored under the key "hudong" rather than under a
                // sender id. Either way the messages and then the conversation row are deleted,
                // and the whole list is rebuilt from the DAO.
                if (data.getType().equals("hudongmsg")) {
                    //互动通知
                    List<MessageContentData> msgs = messageContentDao.getMessagesForOne(uid, "hudong");
                    messageContentDao.delete(msgs);
                    conversationDao.delete(data);
                    datas.clear();
                    getMessageList();
                } else {
                    // If any DAO call throws, the rest is skipped and the list is not rebuilt.
                    try {
                        List<MessageContentData> messagesForOne = messageContentDao.getMessagesForOne(uid, data.getSenderId());
                        messageContentDao.delete(messagesForOne);
                        conversationDao.delete(data);
                        datas.clear();
                        getMessageList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Rows are recycled, so both extras are reset here, and each branch below turns on only
        // what it needs.
        txName.setVisibility(View.GONE);
        ivXin.setVisibility(View.GONE);
        if (data.getType().equals("hudongmsg")) {
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), HudongActivity.class));
                }
            });
            helper.setText(R.id.tv_name, "互动通知");
            ivAvatar.setImageResource(R.mipmap.msg_list_hdtz);
            String content = "";

            // hdType picks the verb shown after the actor's name. Only "22" and "25" (likes) show
            // the heart icon. "21" and "24" also post a HuDongEvent each time the row is bound,
            // and any other value leaves the preview empty.
            switch (data.getHdType()) {
                case "21":
                    EventBus.getDefault().post(new HuDongEvent());
                    content = "评论了你的动态";
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    ivXin.setVisibility(View.GONE);
                    break;
                case "22":
                    content = "赞了你的动态";
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    ivXin.setVisibility(View.VISIBLE);
                    break;
                case "23":
                    content = "分享了你的动态";
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    ivXin.setVisibility(View.GONE);
                    break;
                case "24":
                    EventBus.getDefault().post(new HuDongEvent());
                    content = "回复了你的评论";
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    ivXin.setVisibility(View.GONE);
                    break;
                case "25":
                    content = "赞了你的评论";
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    ivXin.setVisibility(View.VISIBLE);
                    break;
            }

            txMsg.setText(content);
        } else {
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatId", data.getSenderId());
                    getActivity().startActivity(intent);
                }
            });
            helper.setText(R.id.tv_name, data.getSenderName());
            Glide.with(getActivity()).load(data.getSenderHeadIcon()).into(ivAvatar);

            txName.setVisibility(View.GONE);
            ivXin.setVisibility(View.GONE);

            String content = "";

            // source stays "normal" when ext does not parse, parses to null, or has an empty
            // source. Only the value "ouyu" switches the three applyopen texts to the 公开 wording.
            String source = "normal";

            try {
                ChatSourceData bean=gson.fromJson(data.getExt(), ChatSourceData.class);
                source=bean.getSource();
                if (TextUtils.isEmpty(source))
                    source = "normal";
            } catch (Exception e) {

            }
            // Named types map to fixed texts. Numeric types are message kinds: "0" shows the
            // stored text, "1" is a recall, and "2" to "7" become bracketed placeholders. Any
            // other type leaves the preview empty.
            switch (data.getType()) {
                case "notgetgift":
                    content = "没有收到礼物？发起PK";
                    break;
                case "getpk":
                    content = "收到pk申请";
                    break;
                case "notcratepk":
                    content = "超过24小时未发起PK，礼物已返还对方";
                    break;
                case "sharemsg":
                    content = "分享了一条动态";
                    break;
                case "sharemsggrounp":
                    content = data.getContent();
                    break;
                case "applymytask":
                    content = "对方请求与你一起完成你的愿望";
                    break;
                case "followmsg":
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    content = "喜欢了你~";
                    break;
                case "unfollow":
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    content = "对方解除了你们的好友关系~";
                    break;
                case "xhfollowmsg":
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    content = "我们现在是好友啦，快来聊天吧~";
                    break;
                case "getgift":
                    content = "收到对方发来的礼物~";
                    break;
                case "getgift2":
                    content = "送出一份礼物~";
                    break;
                case "applyopen":
                    content = "申请与你解锁身份~";
                    try {
                        if (source.equals("ouyu")) {
                            content = "申请与你公开身份~";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    break;
                case "applyopenagree":
                    content = "对方同意了你的身份解锁申请~";
                    try {
                        Out.out("消息的ext===" + data.getExt());
                        if (source.equals("ouyu")) {
                            content = "对方同意了你的身份公开申请~";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    break;
                case "applyopenreject":
                    content = "对方拒绝了你的身份解锁申请~";
                    try {
                        if (source.equals("ouyu")) {
                            content = "对方拒绝了你的身份公开申请~";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    txName.setVisibility(View.VISIBLE);
                    txName.setText(data.getHduserName());
                    break;
                case "taskrecive":
                    content = "收到一个愿望";
                    break;
                case "starttask":
                    content = "对方同意并开始了愿望任务";
                    break;
                case "taskduifangjujue":
                    content = "对方拒绝了你的请求";
                    break;
                case "duifangfinish":
                    content = "对方请求已完成你的愿望";
                    break;
                case "taskinterrupt":
                    content = "任务失败";
                    break;
                case "tasksurefinish":
                    content = "愿望已完成";
                    break;
                case "tasksureunfinish":
                    content = "对方表示你还没有完成TA的愿望";
                    break;
                case "0":
                    content = data.getContent();
                    break;
                case "1":
                    // A recall shows the current user's own nickname only when ismysend is "1". An
                    // empty or any other value uses the sender's name.
                    if (TextUtils.isEmpty(data.getIsmysend())) {
                        content = data.getSenderName() + "撤回了一条消息";
                    } else {
                        if (data.getIsmysend().equals("1")) {
                            content = UserInfo.nickname + "撤回了一条消息";
                        } else {
                            content = data.getSenderName() + "撤回了一条消息";
                        }
                    }
                    break;
                case "2":
                    content = "[位置]";
                    break;
                case "3":
                    content = "[图片]";
                    break;
                case "4":
                    content = "[语音]";
                    break;
                case "5":
                    content = "[视频]";
                    break;
                case "6":
                    content = "[文件]";
                    break;
                case "7":
                    content = "[未知]";
                    break;

            }
            txMsg.setText(content);
        }
        int count = data.getUnreadCount();
        // The badge text is capped: 150 gives "99+", 7 gives "7", and 0 hides the badge.
        String countNew = count > 99 ? "99+" : (count + "");
        if (count > 0) {
            rlCount.setVisibility(View.VISIBLE);
            helper.setText(R.id.tx_tvcount, countNew);
        } else {
            rlCount.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, TimeUtil.timeAgoMsg(data.getTime()));

    }

    /**
     * Binds one group row. Title, type, creator and expiry all come from ext, which is parsed with
     * fastjson into SendGrounpMessageExtBean, not from the row's own fields. The label and action
     * of the swipe delete button depend on whether uid created the group, the group type, whether
     * it has expired, and the per-group flag in sp.
     */
    private void bindConvertGrounp(BaseViewHolder helper, Object item, int poi) {
        GrounpConversationData data = (GrounpConversationData) item;
        TextView txTitle = helper.getView(R.id.tx_title);
        TextView txContent = helper.getView(R.id.tx_content);
        ImageView ivType = helper.getView(R.id.iv_type);
        ImageView ivTop = helper.getView(R.id.iv_top);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        SwipeMenuLayout sww = helper.getView(R.id.sww);
        Button btnDelete = helper.getView(R.id.btnDelete);//解散或者退出
        Button btnTop = helper.getView(R.id.btn_top);
        ivTop.setVisibility(View.GONE);
        String ext = data.getExt();
        SendGrounpMessageExtBean bean = JSON.parseObject(ext, SendGrounpMessageExtBean.class);

        Out.out("分享群发送消息ext=" + ext);

        String content = "";

        String titlestr = bean.getGrounp().getTitle();
        String symbel = bean.getGrounp().getTag();
        // Types 0 and 1 share the topic icon, 2 is an activity, and every other type is shown as
        // PK, whose title is built from pkinfo instead of the group tag. One's own groups
        // (ChatGrounpActivity's rows) carry no tag and show their name alone.
        if (TextUtils.isEmpty(symbel)) {
            ivType.setBackgroundResource(0);
            txTitle.setText(titlestr);
        } else if (bean.getGrounp().getType() == 1 || bean.getGrounp().getType() == 0) {
            ivType.setBackgroundResource(R.mipmap.list_huati);
            txTitle.setText("#" + symbel + "# " + titlestr);
        } else if (bean.getGrounp().getType() == 2) {
            ivType.setBackgroundResource(R.mipmap.list_huodong);
            txTitle.setText("#" + symbel + "# " + titlestr);
        } else {
            ivType.setBackgroundResource(R.mipmap.list_pk);
            txTitle.setText("#PK# " + bean.getPkinfo().getPkcreater() + " VS " + bean.getPkinfo().getPkreciver());
        }
        // istop "1" means pinned. Any other value, or a null that throws, shows the unpinned
        // label. The pin handler below reads that label to decide which way to toggle.
        try {
            if (data.getIstop().equals("1")) {
                ivTop.setVisibility(View.VISIBLE);
                btnTop.setText("取消置顶");
            } else {
                btnTop.setText("置顶");
                ivTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            btnTop.setText("置顶");
            ivTop.setVisibility(View.GONE);
        }

        // Hidden by default; each branch below decides again, since rows are recycled.
        btnDelete.setVisibility(View.GONE);
        Out.out("数据：" + txTitle.getText().toString() + "====" + bean.getGrounp().getType());
        // Creator branch. For type 3 the button is offered only until expiry, then hidden. Type 1
        // always dismisses. Other types dismiss while live and only delete locally once expired.
        if (bean.getGrounp().getGrounpcreater().equals(uid)) {
            if (bean.getGrounp().getType() == 3) {
                if (isGuoqi(bean.getGrounp().getExpiretime())) {
                    btnDelete.setVisibility(View.GONE);
                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setText("删除");
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //删除
                            doUiRemove(data, poi);
                        }
                    });
                }
            } else if (bean.getGrounp().getType() == 1) {
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setText("解散群聊");
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets this group's flag to -1, the value sp.getInt returns for a
                        // missing key, before the dismiss request goes out.
                        sp.edit().putInt("grounpguanzhong" + uid + data.getGrounpId(), -1).commit();
                        //解散群
                        String grounpId = data.getGrounpId();
                        doJiesanGrounp(grounpId, data, poi);
                    }
                });
            } else {
                if (isGuoqi(bean.getGrounp().getExpiretime())) {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setText("删除");
                    Out.out("这里设置删除AAA");
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sp.edit().putInt("grounpguanzhong" + uid + data.getGrounpId(), -1).commit();
                            doUiRemove(data, poi);
                        }
                    });
                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setText("解散群聊");
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String grounpId = data.getGrounpId();
                            doJiesanGrounp(grounpId, data, poi);
                        }
                    });
                }
            }
        } else {
            // Non-creator branch: the button is always shown. It reads "删除" when the stored flag
            // is 1 or, for types 2 and 3, when the group has expired; otherwise it reads "退出群聊".
            // This branch builds the key from the ext's group id, while the creator branch writes
            // with data.getGrounpId().
            btnDelete.setVisibility(View.VISIBLE);
            if (bean.getGrounp().getType() == 3) {
                int flag = sp.getInt("grounpguanzhong" + uid + bean.getGrounp().getGrounpid(), -1);
                if (flag == 1) {
                    btnDelete.setText("删除");
                    Out.out("这里设置删除BBB");
                } else {
                    if (isGuoqi(bean.getGrounp().getExpiretime())) {
                        btnDelete.setText("删除");
                        Out.out("这里设置删除CCC");
                    } else {
                        btnDelete.setText("退出群聊");
                    }
                }
            } else if (bean.getGrounp().getType() == 2) {//活动
                int flag = sp.getInt("grounpguanzhong" + uid + bean.getGrounp().getGrounpid(), -1);
                if (flag == 1) {
                    btnDelete.setText("删除");
                    Out.out("这里设置删除DDDD");
                } else {
                    if (isGuoqi(bean.getGrounp().getExpiretime())) {
                        btnDelete.setText("删除");
                        Out.out("这里设置删除EEE");
                    } else {
                        btnDelete.setText("退出群聊");
                    }
                }
            } else {
                int flag = sp.getInt("grounpguanzhong" + uid + bean.getGrounp().getGrounpid(), -1);
                if (flag == 1) {
                    btnDelete.setText("删除");
                    Out.out("这里设置删除FFFF");
                } else {
                    btnDelete.setText("退出群聊");
                }
            }

            // The action is chosen from the button's current label. "删除" only removes the local
            // rows, and any other label first asks the server to leave the group. Label and action
            // must therefore stay in step.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String grounpId = data.getGrounpId();
                    if (btnDelete.getText().toString().equals("删除")) {
                        doUiRemove(data, poi);
                    } else {
                        doExitGrounp(grounpId, data, poi);
                    }
                }
            });
        }

        // Copies the creator from ext into the stored row when it is empty, so the saved
        // conversation carries its creator from then on.
        if (TextUtils.isEmpty(data.getGrounpcreater())) {
            data.setGrounpcreater(bean.getGrounp().getGrounpcreater());
            grounpConversationDao.update(data);
        }

        // The label decides the new istop value. After the write the list is rebuilt, so the row
        // moves to or from the pinned block at the top.
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnTop.getText().toString().equals("置顶")) {
                    data.setIstop("1");
                } else {
                    data.setIstop("0");
                }
                grounpConversationDao.update(data);
                datasgrounp.clear();
                getGrounpMessageList();
            }
        });

        // Tagged groups open TopicActivityRevision with the parsed bean. Untagged ones instead
        // open ChatGrounpActivity with a ListBean built from group_id, name and leader_id through
        // gson.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TopicActivityRevision.class);
                intent.putExtra("grounpbean", bean);
                if (TextUtils.isEmpty(symbel)) {
                    // the group's chat takes it as the groups list gives it
                    JsonObject group = new JsonObject();
                    group.addProperty("group_id", bean.getGrounp().getGrounpid());
                    group.addProperty("name", titlestr);
                    group.addProperty("leader_id", bean.getGrounp().getGrounpcreater());
                    intent = new Intent(getActivity(), ChatGrounpActivity.class)
                            .putExtra("data", gson.fromJson(group, MyCreateGroupBean.DataBean.ListBean.class));
                }
                getActivity().startActivity(intent);
            }
        });

        // Same mapping idea as the single list, but with fewer named types; an unknown type leaves
        // content empty before the sender prefix is added.
        switch (data.getType()) {
            case "applyopenreject":
                content = "对方拒绝了你的身份解锁申请~";
                break;
            case "applyopen":
                content = "申请与你解锁身份~";
                break;
            case "applyopenagree":
                content = "对方同意了你的身份解锁申请~";
                break;
            case "followmsg":
                content = "喜欢了你~";
                break;
            case "unfollow":
                content = "对方解除了你们的好友关系~";
                break;
            case "xhfollowmsg":
                content = "我们现在是好友啦，快来聊天吧~";
                break;
            case "getgift":
                content = "收到对方发来的礼物~";
                break;
            case "getgift2":
                content = "送出一份礼物~";
                break;
            case "taskrecive":
                content = "收到一个愿望";
                break;
            case "starttask":
                content = "对方同意并开始了愿望任务";
                break;
            case "taskduifangjujue":
                content = "对方拒绝了你的请求";
                break;
            case "duifangfinish":
                content = "对方请求已完成你的愿望";
                break;
            case "taskinterrupt":
                content = "任务失败";
                break;
            case "tasksurefinish":
                content = "愿望已完成";
                break;
            case "tasksureunfinish":
                content = "对方表示你还没有完成TA的愿望";
                break;
            case "applymytask":
                content = "对方请求与你一起完成你的愿望";
                break;
            case "sharemsg":
                content = "分享了一条动态";
                break;
            case "0":
                content = data.getContent();
                break;
            case "1":
                if (TextUtils.isEmpty(data.getIsmysend())) {
                    content = data.getSenderName() + "撤回了一条消息";
                } else {
                    if (data.getIsmysend().equals("1")) {
                        content = UserInfo.nickname + "撤回了一条消息";
                    } else {
                        content = data.getSenderName() + "撤回了一条消息";
                    }
                }
                break;
            case "2":
                content = "[位置]";
                break;
            case "3":
                content = "[图片]";
                break;
            case "4":
                content = "[语音]";
                break;
            case "5":
                content = "[视频]";
                break;
            case "6":
                content = "[文件]";
                break;
            case "7":
                content = "[未知]";
                break;

        }
        // With an anonymous id, the prefix is the matching nickname from the application's
        // anonymous list. The sender name is written first as a fallback, and if an entry throws,
        // the fallback is written again and the loop goes on.
        if (!TextUtils.isEmpty(bean.getSender().getAnonymousId())) {
            txContent.setText(data.getSenderName() + ":" + content);
            for (int i = 0; i < MyApplication.getInstance().getAmousListInfoBean().getData().getData().size(); i++) {
                try {
                    if (bean.getSender().getAnonymousId().equals(MyApplication.getInstance().getAmousListInfoBean().getData().getData().get(i).getId())) {
                        txContent.setText(MyApplication.getInstance().getAmousListInfoBean().getData().getData().get(i).getNickname() + ":" + content);
                        break;
                    }
                } catch (Exception e) {
                    txContent.setText(data.getSenderName() + ":" + content);
                }
            }
        } else {
            txContent.setText(data.getSenderName() + ":" + content);
        }
        // Join notices replace the preview. The part after "joingrounp@" is split on "@". Example:
        // "joingrounp@x@y" shows "x加入了群聊" when grounptype is "2", and "y加入了群聊" otherwise or when
        // grounptype is null. "joingrounp@x" shows "x加入了群聊" in every case.
        if (data.getType().startsWith("joingrounp@")) {//表示有人加入了群聊
            String jion = data.getType().replace("joingrounp@", "");
            String jionfriend = "";
            String jionqz = "";
            String[] joinsp = jion.split("@");
            jionfriend = joinsp[0];
            try {
                jionqz = joinsp[1];
            } catch (Exception e) {

            }
            try {
                if (data.getGrounptype().equals("2")) {//活动
                    txContent.setText(jionfriend + "加入了群聊");
                } else {
                    if (!TextUtils.isEmpty(jionqz)) {
                        txContent.setText(jionqz + "加入了群聊");
                    } else {
                        txContent.setText(jionfriend + "加入了群聊");
                    }
                }
            } catch (Exception e) {
                if (!TextUtils.isEmpty(jionqz)) {
                    txContent.setText(jionqz + "加入了群聊");
                } else {
                    txContent.setText(jionfriend + "加入了群聊");
                }
            }
        }
        // For "loveme@" types, the text after the prefix becomes the name, overriding any preview
        // set above.
        if (data.getType().startsWith("loveme@")) {//表示有人喜欢了你
            String jion = data.getType().replace("loveme@", "");
            txContent.setText(jion + " 喜欢了你");
        }
    }

    /**
     * 解散群聊 并删除本地会话和消息
     *
     * @param grounpId
     * @param data
     * @param poi
     */
    final void doJiesanGrounp(String grounpId, GrounpConversationData data, int poi) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("groupId", grounpId);
        // Both the success and the Ignore callback remove the local conversation, so choosing
        // Ignore still drops the row. ReTry sends the same request again by calling this method
        // anew.
        OkUtils.PostOk("/partygroupchatmember/dismiss", hashMap, new OkCallback(getActivity()) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                doUiRemove(data, poi);
            }

            @Override
            public void Ignore() {
                super.Ignore();
                doUiRemove(data, poi);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doJiesanGrounp(grounpId, data, poi);
            }
        });
    }

    /**
     * Deletes the group's stored messages, then its conversation row, then rebuilds the whole list
     * from the DAO rather than editing position poi. Any exception stops the remaining steps.
     */
    final void doUiRemove(GrounpConversationData data, int poi) {
        try {
            List<GrounpMessageContentData> messagesForOne = grounpMessageContentDao.getMessagesForOne(uid, data.getGrounpId());
            grounpMessageContentDao.delete(messagesForOne);
            grounpConversationDao.delete(data);
            datasgrounp.clear();
            getGrounpMessageList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出party群聊
     *
     * @param grounpId
     * @param data
     * @param poi
     */
    final void doExitGrounp(String grounpId, GrounpConversationData data, int poi) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("groupId", grounpId);
        // Same callback pattern as doJiesanGrounp, but against the exit endpoint, for groups the
        // user did not create.
        OkUtils.PostOk("/partygroupchatmember/exitGroup", hashMap, new OkCallback(getActivity()) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                doUiRemove(data, poi);
            }

            @Override
            public void Ignore() {
                super.Ignore();
                doUiRemove(data, poi);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doExitGrounp(grounpId, data, poi);
            }
        });
    }

    @Override
    public void initData() {
        Out.out("消息列表页面-----initData");
        // The network banner is set before any data loads, so it reflects connectivity even if the
        // loads fail.
        checkNet();

        if (conversationDao == null) {
            conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        }
        // sp and uid are first set here, and the group binder reads sp, so this must run before
        // any group row is bound.
        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        try {
            datas.clear();
        } catch (Exception e) {
        }
        // With no stored uid, the server is asked first, and the list is then loaded from that
        // callback rather than here.
        if (TextUtils.isEmpty(uid)) {
            dogetUID();
        } else {
            getMessageList();
        }
    }

    private void checkNet() {
        // Shared by initData and the network events; it sets only the banner's visibility.
        if (!Out.isNetworkConnected(getActivity())) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }
    }

    /**
     * 获取UID
     */
    private void dogetUID() {
        // Sends no parameters. On success it saves uid and isvip to the "ouyu" preferences and
        // then loads the single list. A parse failure is logged and leaves the list empty, and
        // ReTry repeats the whole request.
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(getActivity()) {
            @Override
            public void ReTry() {
                super.ReTry();
                dogetUID();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    Gson gson = new Gson();
                    UserInfoBean info = gson.fromJson(json, UserInfoBean.class);
                    uid = info.getData().getUser_id();
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit();
                    editor.putString("uid", uid);
                    editor.putString("isvip", info.getData().getIsPaid());
                    editor.commit();
                    getMessageList();
                } catch (Exception e) {
                    Out.out("报错了？？？？");
                    e.printStackTrace();
                }
            }
        });
    }

    private void getInviteMeCount() {
        // hd is recreated if the fragment has not run initView yet; MyOkCallback also needs the
        // host context cast to MainActivity.
        if (hd == null)
            hd = new Handler();
        OkUtils.PostOk("/group/inviteMeCount", null, new MyOkCallback((MainActivity) getContext(), getContext(), hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getInviteMeCount();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // After onDestroyView, ButterKnife's unbind sets bound views to null, so a late
                // response returns here without touching views.
                if (vRed == null) {
                    return;
                }
                try {
                    GrounpYzmsgCountBean bean = new Gson().fromJson(json, GrounpYzmsgCountBean.class);
                    // The red dot shows only for a positive count; a missing field or a parse
                    // error hides it.
                    if (bean.getData().getCount() > 0) {

                        vRed.setVisibility(View.VISIBLE);
                    } else {

                        vRed.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    vRed.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the invite count is fetched so the red dot stays
        // current.
        if (!hidden) {
            getInviteMeCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same check as checkNet, repeated on every resume.
        if (!Out.isNetworkConnected(getActivity())) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }
    }

    private void getMessageList() {
        List<ConversationData> conversation;
        // The DAO is fetched again on every load, so this works even when initView's copy is
        // unset.
        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        conversation = conversationDao.getConversation(uid);

        // The empty state is decided on the unfiltered count, before the show filter below drops
        // any rows.
        if (conversation.size() > 0) {
            rlNodata.setVisibility(View.GONE);
        } else {
            rlNodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // A row is kept when show is empty or "1"; any other value hides it. Rows are appended,
        // never replaced.
        for (int i = 0; i < conversation.size(); i++) {
            if (!TextUtils.isEmpty(conversation.get(i).getShow())) {
                if (conversation.get(i).getShow().equals("1")) {
                    datas.add(conversation.get(i));
                }
            } else {
                datas.add(conversation.get(i));
            }
        }

        adapter.notifyDataSetChanged();
        try {
            // Ends the pull animation after 200 ms. Any exception, such as when the layout is no
            // longer bound, is ignored.
            refresh.finishRefresh(200);
        } catch (Exception e) {

        }
    }

    final void getGrounpMessageList() {
        grounpConversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        List<GrounpConversationData> conversation = new ArrayList<>();
        // 0 loads every group for uid; 1 loads only the groups whose creator is uid.
        if (flagchoosemysend == 0) {
            conversation = grounpConversationDao.getConversation(uid);
        } else {
            conversation = grounpConversationDao.getConversationByCreater(uid, uid);
        }
        List<GrounpConversationData> conversationnew = new ArrayList<>();
        if (conversation.size() > 0) {
            recyclerViewgrounp.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
        } else {
            // Returns without notifying the adapter, so the cleared list is not redrawn; hiding
            // the recycler covers it.
            rlNodata.setVisibility(View.VISIBLE);
            recyclerViewgrounp.setVisibility(View.GONE);
            return;
        }
        // Pinned conversations lead the list: this loop takes every row whose istop is "1", and
        // the next loop takes only rows that are not "1". A null istop throws here and is skipped,
        // then lands in the catch below and is added as unpinned.
        for (int i = 0; i < conversation.size(); i++) {
            try {
                if (conversation.get(i).getIstop().equals("1")) {
                    conversationnew.add(conversation.get(i));
                }
            } catch (Exception e) {

            }
        }
        // Example: rows A (istop "0"), B ("1") and C (null) come out as B, A, C. B is taken in the
        // first loop. A is added here, and C throws here and is added in the catch.
        for (int i = 0; i < conversation.size(); i++) {
            try {
                if (!conversation.get(i).getIstop().equals("1")) {
                    conversationnew.add(conversation.get(i));
                }
            } catch (Exception e) {
                conversationnew.add(conversation.get(i));
            }

        }
        // Same show filter as the single list: an empty show or "1" keeps the row.
        for (int i = 0; i < conversationnew.size(); i++) {
            if (!TextUtils.isEmpty(conversationnew.get(i).getShow())) {
                if (conversationnew.get(i).getShow().equals("1")) {
                    datasgrounp.add(conversationnew.get(i));
                }
            } else {
                datasgrounp.add(conversationnew.get(i));
            }
        }

        adaptergrounp.notifyDataSetChanged();
        try {
            refresh.finishRefresh(200);
        } catch (Exception e) {

        }

    }


    /**
     * Public entry points so other callers can reload a list. Each clears its list before loading,
     * as the loaders require.
     */
    public void setRefreshData() {
        datas.clear();
        getMessageList();
    }

    public void setRefreshGrounpData() {
        datasgrounp.clear();
        getGrounpMessageList();
    }

    @Override
    public void setListener() {
        iv_group.setOnClickListener(this);
        iv_friends.setOnClickListener(this);
        // Pull-to-refresh reloads only the single-chat list.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                datas.clear();
                getMessageList();
            }
        });

    }

    private void clickPage(View view) {
        // Only the two header icons are routed here; goToNextActivity comes from BaseFragment.
        switch (view.getId()) {
            case R.id.iv_group:
                goToNextActivity(HongNiangGroupActivity.class);
                break;
            case R.id.iv_friends:
                goToNextActivity(FriendsAndFollowActivity.class);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after BaseFragment inflates the view. The unbinder is released in
        // onDestroyView, after which bound views are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs on the main thread. Both event names re-check connectivity instead of trusting the
     * event, so the banner always reflects the current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        if (event.name.equals("netmiss")) {
            checkNet();
        }
        if (event.name.equals("netconect")) {
            checkNet();
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rl_mysend})
    public void onViewClicked(View view) {
        // rlMysend's visibility doubles as the tab state: visible means the group tab is active.
        // Each tab button acts only when switching away from the other tab, so tapping the current
        // tab does nothing.
        switch (view.getId()) {
            case R.id.ll_right:
                if (rlMysend.getVisibility() == View.GONE) {
                    txMsgGrounp.setTextColor(Color.parseColor("#333333"));
                    txMsgGrounp.setTextSize(Dimension.SP, 20);
                    vLeft.setVisibility(View.GONE);
                    vRight.setVisibility(View.VISIBLE);
                    txMsgGrounp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txMsgSingle.setTextSize(Dimension.SP, 18);
                    txMsgSingle.setTextColor(Color.parseColor("#CCCCCC"));
                    txMsgSingle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    iv_friends.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // This branch ends with the single list hidden and the group list shown,
                    // reloaded through the current filter.
                    datasgrounp.clear();
                    recyclerViewgrounp.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    rlMysend.setVisibility(View.VISIBLE);
                    getGrounpMessageList();
                    Out.out("BBBBBBB1");
                }
                break;
            case R.id.ll_left:
                if (rlMysend.getVisibility() == View.VISIBLE) {
                    txMsgSingle.setTextColor(Color.parseColor("#333333"));
                    txMsgSingle.setTextSize(Dimension.SP, 20);
                    vLeft.setVisibility(View.VISIBLE);
                    vRight.setVisibility(View.GONE);
                    txMsgSingle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txMsgGrounp.setTextSize(Dimension.SP, 18);
                    txMsgGrounp.setTextColor(Color.parseColor("#CCCCCC"));
                    txMsgGrounp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    iv_friends.setVisibility(View.VISIBLE);
                    recyclerViewgrounp.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    rlMysend.setVisibility(View.GONE);
                    datas.clear();
                    getMessageList();
                }
                break;
            case R.id.rl_mysend:
                // Flips between all groups and only the user's own groups, swaps the icon, then
                // reloads the group list under the new filter.
                if (flagchoosemysend == 0) {
                    flagchoosemysend = 1;
                    ivSfxzmyql.setBackgroundResource(R.mipmap.xzggg);
                } else {
                    flagchoosemysend = 0;
                    ivSfxzmyql.setBackgroundResource(R.mipmap.wxzggg);
                }
                datasgrounp.clear();
                getGrounpMessageList();
                break;
        }
    }

    /**
     * Takes expiretime as the group's end in epoch seconds and getServicetime() as the phone's clock
     * less the server's, and reports expired when under 10 ms are left. Example: an end 5 s from now
     * leaves 5000, so false; an end now or earlier, true.
     */
    private boolean isGuoqi(long expiretime) {
        long time = expiretime * 1000;
        long currenttime = System.currentTimeMillis();
        // All three values are in milliseconds, so expiretime is scaled from seconds on the line
        // above.
        long times = MyApplication.getInstance().getServicetime();
        time = time - (currenttime - times);
        if (time < 10) {
            //已过期
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static description of onClick, built once by the static initializer below and reused for
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment", "android.view.View", "view", "", "void"), 1146);
    }

    /**
     * Holds the click handling itself, which is forwarding to clickPage.
     */
    static final void onClick_aroundBody0(MessageFragment fragment, View view, JoinPoint joinPoint) {
        fragment.clickPage(view);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View view) {
        // Each click builds a join point carrying this fragment and the view, packs it with them
        // into the closure state, and hands the closure to TraceAspect's onClick. Anything thrown
        // is passed on unchanged through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new MessageFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and checks nothing, so the original Throwable is
        // thrown as is. The declared RuntimeException return is never produced; it only lets
        // callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
