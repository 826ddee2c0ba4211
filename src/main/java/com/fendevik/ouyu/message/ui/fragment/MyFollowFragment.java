/*
 * Shows the accounts the current user follows in a pull-to-refresh list loaded from
 * "/user/myFollowed". Each row can open that user's home page, or unfollow them after a
 * confirmation dialog. When the host FriendsAndFollowActivity carries a pending share, tapping a
 * row instead sends that share to the tapped user as a protobuf chat message. Before sending, the
 * message is stored locally and a conversation row is updated or created. A "refreshCount" event
 * is then posted, the single chat screen opens and the host finishes. The parsed response goes
 * into datas, which backs the adapter, and bindConvert wires each row's views and clicks from one
 * list entry.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.ChatShareGrounp;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.message.ui.activity.FriendsAndFollowActivity;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by FriendsAndFollowActivity: several methods cast getActivity() to it and call
 * its share getters, uid and send method.
 */
public class MyFollowFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Created in initView, so it is null until then; getFriendsList checks for that before
     * notifying.
     */
    private BaseQuickAdapter adapter;
    private int currentPage = 0;
    /**
     * Overwritten from each successful response's lastId; the request itself always sends the
     * literal "0".
     */
    private String lastId = "0";
    /**
     * The same list object is handed to the adapter, so clear and addAll here change what the
     * adapter shows once it is notified.
     */
    List<FriendsAnFollowBean.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Created in initView and passed to every MyOkCallback built in this fragment.
     */
    Handler handler;
    FriendsAndFollowActivity friendsAndFollowActivity;

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
        handler = new Handler();
        // Throws ClassCastException at this point if the fragment is attached to any other
        // activity.
        friendsAndFollowActivity = (FriendsAndFollowActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter(R.layout.friends_and_follow_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The row position is captured by the row's click listener and later sent to the
                // home page as the "position" extra.
                bindConvert(helper, item, helper.getPosition());
            }
        };
        // Only pull-to-refresh is enabled; there is no paging, so one request fills the whole
        // list.
        refresh.setEnableLoadmore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The flag is only carried into ReTry and does not change the request.
        getFriendsList(-1);
    }


    public void getFriendsList(final int flag) {
        // Clearing and notifying before the request removes stale rows while the call is in
        // flight; the success callback then refills the same list.
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HashMap map = new HashMap();
        map.put("lastId", "0");
        OkUtils.PostOk("/user/myFollowed", map, new MyOkCallback((FriendsAndFollowActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String value) {
                super.SucessResponse(value);
                try {
                    // Any exception while finishing the refresh animation (300 ms delay) is
                    // swallowed, so parsing still runs.
                    refresh.finishRefresh(300);
                } catch (Exception e) {

                }
                try {
                    // Malformed JSON or a null data or list lands in the catch below, which only
                    // prints it and leaves the list as cleared.
                    FriendsAnFollowBean knot = new Gson().fromJson(value, FriendsAnFollowBean.class);
                    lastId = knot.getData().getLastId() + "";
                    datas.addAll(knot.getData().getList());
                    // An empty list swaps in the empty-state layout. For example, a response with
                    // zero items hides the RecyclerView and shows rl_empty; no notify is needed
                    // because the list was already cleared and notified.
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
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retrying re-runs the whole fetch with the same flag, which clears the list again
                // first.
                getFriendsList(flag);
            }
        });
    }

    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared without a notify; the host's getCount and RefrshData are
                // then called to reload.
                datas.clear();
                ((FriendsAndFollowActivity) getActivity()).getCount();
                ((FriendsAndFollowActivity) getActivity()).RefrshData();
            }
        });
    }

    /**
     * Holds the most recent share dialog so a new tap can dismiss the earlier one before opening
     * another.
     */
    ShareDialog shareDialog;

    /**
     * Runs for every bound row, and views are recycled, so it hides image views 2–4 and reattaches
     * every listener each time.
     */
    private void bindConvert(final BaseViewHolder helper, final Object item, final int position) {
        final RelativeLayout rl_content = helper.getView(R.id.rl_content);
        final CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        final ImageView iv_sex = helper.getView(R.id.iv_sex);
        final TextView tv_nickname = helper.getView(R.id.tv_nickname);
        final TextView tx_qm = helper.getView(R.id.tx_qm);
        final TextView btn_agetag = helper.getView(R.id.btn_agetag);
        final ImageView iv_img1 = helper.getView(R.id.iv_img1);
        final ImageView iv_img2 = helper.getView(R.id.iv_img2);
        final ImageView iv_img3 = helper.getView(R.id.iv_img3);
        final ImageView iv_img4 = helper.getView(R.id.iv_img4);
        final TextView tv_friends = helper.getView(R.id.tv_friends);
        iv_img2.setVisibility(View.GONE);
        iv_img3.setVisibility(View.GONE);
        iv_img4.setVisibility(View.GONE);
        final FriendsAnFollowBean.DataBean.ListBean bean = (FriendsAnFollowBean.DataBean.ListBean) item;
        Glide.with(getActivity()).load(bean.getAvatar()).into(iv_avatar);
        // Relationship 1 gets the filled badge with white text; any other value gets the outlined
        // badge with purple text.
        if (bean.getRelationship() == 1) {
            tv_friends.setBackgroundResource(R.drawable.backblue15);
            tv_friends.setTextColor(Color.parseColor("#FFFFFF"));
            tv_friends.setText("好友");
        } else {
            tv_friends.setBackgroundResource(R.drawable.backzikong15);
            tv_friends.setTextColor(Color.parseColor("#A5A1FF"));
            tv_friends.setText("已喜欢");
        }

        // In either badge state a tap asks for confirmation. OK dismisses the dialog and unfollows
        // this row's user; cancel only dismisses.
        tv_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setContent("确定不再喜欢TA了吗?");
                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        dialog.dismiss();
                        doUnGuanzhu(bean);
                    }
                });
                dialog.show();
                dialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Routing order: a pending share message wins, then a pending group share, and with
        // neither the row opens the user's home page.
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendsAndFollowActivity.getShareMsgBean() == null) {
                    if (friendsAndFollowActivity.getGronpShareBean() == null) {
                        Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                        intent.putExtra("fship", bean.getRelationship() + "");
                        intent.putExtra("uid", bean.getUser_id());
                        intent.putExtra("position", position);
                        // Request code 244 is not checked on return; onActivityResult reacts only
                        // to result code 214.
                        startActivityForResult(intent, 244);
                    } else {
                        //说明是群分享给别人
                        final ChatShareGrounp shareGrounp = new ChatShareGrounp();
                        // Builds the ext payload from the host's group share bean: group id,
                        // relation id, content as title, and type as a string.
                        final ChatShareGrounp.GrounpShare grounpShare = new ChatShareGrounp.GrounpShare();
                        GronpShareBean bean1 = friendsAndFollowActivity.getGronpShareBean();
                        final Gson gson = new Gson();
                        Out.out("组装过来的==" + gson.toJson(bean1));
                        grounpShare.setGroupId(bean1.getGrounpId());
                        grounpShare.setRelationId(bean1.getRelationId());
                        grounpShare.setTitle(bean1.getContent());
                        grounpShare.setType(bean1.getGtype() + "");
                        shareGrounp.setShare_group(grounpShare);
                        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
                        // This millisecond value is used both as the protobuf msgId and as the
                        // local message's localmsgId, so the stored row and the sent message carry
                        // the same id.
                        long msgid = System.currentTimeMillis();
                        builder.setFrom(friendsAndFollowActivity.getUid());
                        builder.setTo(bean.getUser_id());
                        builder.setType(Probufmessage.MessageType.CHAT);
                        // The timestamp is milliseconds times 1000 as a string; for example, 1234
                        // ms becomes "1234000".
                        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
                        builder.setMsgId(msgid);
                        Probufmessage.MessageBody.Builder body1 = Probufmessage.MessageBody.newBuilder();
                        body1.setType(Probufmessage.BodyType.TEXT);
                        // The message body text is the group bean's getTittle, the same text
                        // written to the conversation content below.
                        body1.setText(bean1.getTittle());
                        builder.setBody(body1);
                        String ext = gson.toJson(shareGrounp);
                        builder.setExt(ext);
                        Out.out("发送分享的内容ext==" + ext);
                        //保存到本地
                        final MessageContentData messageContentData = new MessageContentData();
                        messageContentData.setMessageType("0");
                        messageContentData.setTextContent("");
                        messageContentData.setMysend(true);
                        messageContentData.setSenderName(UserInfo.nickname);
                        messageContentData.setSenderHeadIcon(UserInfo.avatar);
                        messageContentData.setSenderId(friendsAndFollowActivity.getUid());
                        messageContentData.setTime(System.currentTimeMillis());
                        messageContentData.setFromid(bean.getUser_id());
                        messageContentData.setOwenid(friendsAndFollowActivity.getUid());
                        messageContentData.setExt(ext);
                        messageContentData.setLocalmsgId(msgid + "");
                        //判断是否联网了，如果已经联网了，直接就是成功
                        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
                            messageContentData.setSendStatus("fail");
                        } else {
                            messageContentData.setSendStatus("0");
                        }
                        // The message is written to the local database on the calling thread,
                        // before the conversation lookup and the network send.
                        MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);
                        final ConversationDao conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
                        // Looks up the conversation by the recipient and owner ids; only the first
                        // match is used when several exist.
                        List<ConversationData> datas = MyApplication.getInstance().getConversationDatabase().getConversationDao().getConverstaionByFromId(bean.getUser_id(), friendsAndFollowActivity.getUid());
                        Out.out("是否有会话？==" + datas.size());
                        final ConversationData data;
                        // An existing conversation only gets new content, type and time. A new one
                        // also takes the recipient's id, avatar and nickname from the row, starts
                        // with zero unread messages and gets hdType "-100".
                        if (datas.size() > 0) {

                            data = datas.get(0);
                            data.setContent(bean1.getTittle());
                            Out.out(" gronpShareBean.getTittle()==" + bean1.getTittle());
                            data.setType("sharemsggrounp");
                            data.setTime(System.currentTimeMillis());
                            conversationDao.update(data);
                            Out.out("保存数据了吗AAA");
                            // Both branches post "refreshCount" after the database change.
                            MyMessageEvent event = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(event);
                        } else {
                            data = new ConversationData();
                            data.setContent(bean1.getTittle());
                            data.setType("sharemsggrounp");
                            Out.out(" gronpShareBean.getTittle22()==" + bean1.getTittle());
                            data.setTime(System.currentTimeMillis());
                            data.setSenderId(bean.getUser_id());
                            data.setSenderHeadIcon(bean.getAvatar());
                            data.setSenderName(bean.getNickname());
                            data.setUnreadCount(0);
                            data.setOwenid(friendsAndFollowActivity.getUid());
                            data.setTime(System.currentTimeMillis());
                            data.setHdType("-100");
                            conversationDao.insert(data);
                            MyMessageEvent event = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(event);
                        }
                        // Sent only after the local message and conversation are saved, with 1001
                        // passed to the host's send method.
                        friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
                        // The chat screen is opened with the conversation's stored sender fields;
                        // for an existing conversation these come from the stored row, not from
                        // the list bean.
                        Intent intent = new Intent(getActivity(), ChatForSingleActivity.class);
                        intent.putExtra("nickName", data.getSenderName());
                        intent.putExtra("userId", data.getSenderId());
                        intent.putExtra("headicon", data.getSenderHeadIcon());
                        startActivity(intent);
                        // Posts "refreshchangenick" only when the host's flagchange is 1.
                        if (friendsAndFollowActivity.flagchange == 1) {
                            MyMessageEvent event = new MyMessageEvent("refreshchangenick");
                            EventBus.getDefault().post(event);
                        }
                        Intent intent1 = new Intent();
                        intent.putExtra("posion", friendsAndFollowActivity.getPosion());
                        // Returns result code 55 to the host's caller and then finishes the host
                        // activity.
                        friendsAndFollowActivity.setResult(55, intent);
                        getActivity().finish();
                    }

                } else {
                    // Dismisses any dialog left from an earlier tap before building a new one for
                    // this row.
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    // The dialog is given the share bean, the recipient's nickname, avatar and id,
                    // the host's sender name and the current uid.
                    shareDialog = new ShareDialog(getActivity(), friendsAndFollowActivity.getShareMsgBean(), bean.getNickname(), bean.getAvatar(), friendsAndFollowActivity.getSendername(), bean.getUser_id(), friendsAndFollowActivity.getUid());
                    shareDialog.show();
                    // Follows the group-share path, but ext is the share message bean's JSON, the
                    // body text is a fixed phrase, and the conversation type is "sharemsg" with
                    // empty content.
                    shareDialog.getTxOk().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
                            // As in the group path, this id is shared by the protobuf msgId and
                            // the stored localmsgId.
                            long msgid = System.currentTimeMillis();
                            builder.setFrom(friendsAndFollowActivity.getUid());
                            builder.setTo(bean.getUser_id());
                            builder.setType(Probufmessage.MessageType.CHAT);
                            builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
                            builder.setMsgId(msgid);
                            Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
                            body.setType(Probufmessage.BodyType.TEXT);
                            body.setText("分享了一条动态");
                            builder.setBody(body);
                            String ext = new Gson().toJson(friendsAndFollowActivity.getShareMsgBean());
                            builder.setExt(ext);
                            Out.out("发送分享的内容ext==" + ext);
                            //保存到本地
                            MessageContentData messageContentData = new MessageContentData();
                            messageContentData.setMessageType("0");
                            messageContentData.setTextContent("");
                            messageContentData.setMysend(true);
                            messageContentData.setSenderName(UserInfo.nickname);
                            messageContentData.setSenderHeadIcon(UserInfo.avatar);
                            messageContentData.setSenderId(friendsAndFollowActivity.getUid());
                            messageContentData.setTime(System.currentTimeMillis());
                            messageContentData.setFromid(bean.getUser_id());
                            messageContentData.setOwenid(friendsAndFollowActivity.getUid());
                            messageContentData.setExt(ext);
                            messageContentData.setLocalmsgId(msgid + "");
                            //判断是否联网了，如果已经联网了，直接就是成功
                            if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
                                messageContentData.setSendStatus("fail");
                            } else {
                                messageContentData.setSendStatus("0");
                            }
                            MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);

                            List<ConversationData> datas = MyApplication.getInstance().getConversationDatabase().getConversationDao().getConverstaionByFromId(bean.getUser_id(), friendsAndFollowActivity.getUid());
                            Out.out("是否有会话？==" + datas.size());
                            // An existing conversation only gets content, type and time updated; a
                            // new one is filled from the tapped row's user.
                            if (datas.size() > 0) {
                                ConversationData data = datas.get(0);
                                data.setContent("");
                                data.setType("sharemsg");
                                data.setTime(System.currentTimeMillis());
                                MyApplication.getInstance().getConversationDatabase().getConversationDao().update(data);
                                Out.out("保存数据了吗AAA");
                                MyMessageEvent event = new MyMessageEvent("refreshCount");
                                EventBus.getDefault().post(event);
                            } else {
                                ConversationData data = new ConversationData();
                                data.setContent("");
                                data.setType("sharemsg");
                                data.setTime(System.currentTimeMillis());
                                data.setSenderId(bean.getUser_id());
                                data.setSenderHeadIcon(bean.getAvatar());
                                data.setSenderName(bean.getNickname());
                                data.setUnreadCount(0);
                                data.setOwenid(friendsAndFollowActivity.getUid());
                                data.setHdType("-100");
                                MyApplication.getInstance().getConversationDatabase().getConversationDao().insert(data);
                                MyMessageEvent event = new MyMessageEvent("refreshCount");
                                EventBus.getDefault().post(event);
                            }

                            // Sent after the local writes, with 1001 passed to the host's send
                            // method.
                            friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
                            Intent intent = new Intent(getActivity(), ChatForSingleActivity.class);
                            // Unlike the group path, the chat screen here always takes the row
                            // bean's nickname, id and avatar.
                            intent.putExtra("nickName", bean.getNickname());
                            intent.putExtra("userId", bean.getUser_id());
                            intent.putExtra("headicon", bean.getAvatar());
                            startActivity(intent);
                            // The dialog is dismissed before the host finishes with result code
                            // 55.
                            shareDialog.dismiss();
                            Intent intent1 = new Intent();
                            intent.putExtra("posion", friendsAndFollowActivity.getPosion());
                            friendsAndFollowActivity.setResult(55, intent);
                            getActivity().finish();

                        }
                    });
                }

            }
        });

        // Sex value 1 shows the boy icon; every other value, including 0, shows the girl icon.
        if (bean.getSex() == 1) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(bean.getNickname());

        // A null or empty signature shows a placeholder line instead.
        if (TextUtils.isEmpty(bean.getSignature())) {
            tx_qm.setText("这个人很懒，什么都没留下...");
        } else {
            tx_qm.setText(bean.getSignature());
        }
        btn_agetag.setText(bean.getAgeTag());
        final ImageView[] imgViews = {iv_img1, iv_img2, iv_img3, iv_img4};
        // There are only four image views. For example, with six pictures indexes 0–3 are filled,
        // while 4 and 5 throw ArrayIndexOutOfBoundsException into the empty catch, so they are
        // silently skipped.
        for (int i = 0; i < bean.getPictures().size(); i++) {
            // A final copy of the index is kept so each click listener opens the viewer at its own
            // picture.
            final int picIndex = i;
            try {
                imgViews[i].setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getPictures().get(picIndex).getUrl()).into(imgViews[i]);
                imgViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        ArrayList<String> data = new ArrayList<>();
                        // The viewer gets every picture URL, not just the four shown; tapping the
                        // third image opens it at currentPostion 2.
                        for (int j = 0; j < bean.getPictures().size(); j++) {
                            data.add(bean.getPictures().get(j).getUrl());
                        }
                        bundle.putInt("currentPostion", picIndex);
                        bundle.putStringArrayList("imageData", data);
                        PhotoDialog photoDialog = new PhotoDialog();
                        photoDialog.setArguments(bundle);
                        photoDialog.show(getActivity().getSupportFragmentManager(), "");
                    }
                });
            } catch (Exception e) {

            }
        }


    }

    /**
     * 不关注
     *
     * @param uu
     */
    final void doUnGuanzhu(final FriendsAnFollowBean.DataBean.ListBean uu) {
        // Posts the user's id to "/user/unfollow". On success the list is not edited here; the
        // host's getCount and RefrshData are called instead, and a retry repeats the call for the
        // same user.
        HashMap map = new HashMap();
        map.put("user_id", uu.getUser_id());
        OkUtils.PostOk("/user/unfollow", map, new MyOkCallback((FriendsAndFollowActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                doUnGuanzhu(uu);
            }

            @Override
            public void SucessResponse(String value) {
                super.SucessResponse(value);
                ((FriendsAndFollowActivity) getActivity()).getCount();
                ((FriendsAndFollowActivity) getActivity()).RefrshData();
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 214 is handled, whatever the request code.
        if (resultCode == 214) {
            if (resultCode == 214) {
                // Both extras default to 0 when absent, so a missing "gz" leaves the list
                // unchanged.
                int gz = data.getIntExtra("gz", 0);
                int posion = data.getIntExtra("posion", 0);
                if (gz > 0) {
                    // Removes the row at the returned position and animates just that removal,
                    // then asks the host to refresh its count and data.
                    datas.remove(posion);
                    adapter.notifyItemRemoved(posion);
                    ((FriendsAndFollowActivity) getActivity()).getCount();
                    ((FriendsAndFollowActivity) getActivity()).RefrshData();
                }
            }
        }
    }
}
