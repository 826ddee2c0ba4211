/*
 * Shows a pull-to-refresh list of friends fetched from "/user/friends" inside
 * FriendsAndFollowActivity. Each row can be unfollowed, opened as a profile, or used as the target
 * of a share the host activity is holding. initView builds the adapter over the shared datas list,
 * initData runs the first fetch, and bindConvert wires each row's click handlers as it binds. A
 * row tap opens the profile when the host holds no share bean. With a group share bean it stores
 * and sends a protobuf chat message, opens the chat and finishes the host; with a share message
 * bean it does the same once a ShareDialog is confirmed.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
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

public class MyFriendsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Created in initView and passed to every MyOkCallback this fragment creates, so it must exist
     * before any request is made.
     */
    Handler handler;

    /**
     * Raw BaseQuickAdapter whose convert step hands each row to bindConvert; it holds a reference
     * to datas, not a copy.
     */
    private BaseQuickAdapter adapter;
    private int currentPage = 0;
    /**
     * Holds the last id from the most recent friends response, kept as a string.
     */
    private String lastId = "0";
    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter keeps seeing the
     * same list object.
     */
    List<FriendsAnFollowBean.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
        handler = new Handler();
        // Caches the host cast once; the cast fails with ClassCastException if the fragment is
        // attached to any other activity type, and bindConvert relies on this field being set.
        friendsAndFollowActivity = (FriendsAndFollowActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The holder's position at bind time is passed to bindConvert, which captures it in the
        // row's click listener as the "position" extra for the profile screen.
        adapter = new BaseQuickAdapter(R.layout.friends_and_follow_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {

                bindConvert(baseViewHolder, o, baseViewHolder.getPosition());
            }
        };
        // Load-more is switched off, so pull-to-refresh is the only gesture this layout reacts to.
        refresh.setEnableLoadmore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The flag value -1 is only carried through to ReTry, which reuses it when the request is
        // repeated.
        getFriendsList(-1);
    }

    /**
     * Keeps the last ShareDialog built by a row tap so the next tap can dismiss it before showing
     * a new one.
     */
    ShareDialog shareDialog;

    /**
     * Empties the list and notifies the adapter before posting, so old rows disappear while the
     * request is in flight; the request always sends lastId "0" and gets back the full list the
     * server returns for that id.
     */
    public void getFriendsList(final int flag) {

        datas.clear();
        adapter.notifyDataSetChanged();
        HashMap map = new HashMap<>();
        map.put("lastId", "0");
        // The callback is given the host activity, the context and the handler; its ReTry override
        // repeats this same call with the same flag.
        OkUtils.PostOk("/user/friends", map, new MyOkCallback((FriendsAndFollowActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // Stops here if the bound refresh view is null, so nothing below touches views
                // that are gone.
                if (refresh == null) {
                    return;
                }
                try {
                    // Ends the refresh spinner after a 300 ms delay; any exception it throws is
                    // swallowed so parsing still runs.
                    refresh.finishRefresh(300);
                } catch (Exception e) {

                }
                try {
                    // Any parse failure or missing data field falls into the catch below, which
                    // shows the empty layout but leaves the list's own visibility as it was.
                    FriendsAnFollowBean bean = new Gson().fromJson(json, FriendsAnFollowBean.class);
                    lastId = bean.getData().getLastId() + "";
                    datas.addAll(bean.getData().getList());
                    // Example: a response with 0 items leaves datas empty, so the list is hidden
                    // and rl_empty is shown; no notify is needed there because the adapter was
                    // already told the list was cleared.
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
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Re-issues the whole request, which clears datas again before posting.
                getFriendsList(flag);
            }
        });
    }

    /**
     * Set in initView; bindConvert reads the share beans, uid, flag and position from it, and row
     * clicks call its send method and finish it.
     */
    FriendsAndFollowActivity friendsAndFollowActivity;

    @Override
    public void setListener() {
        // A pull clears datas without notifying the adapter, then asks the host to recount and
        // reload; this listener does not call getFriendsList itself.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datas.clear();
                ((FriendsAndFollowActivity) (getActivity())).getCount();
                ((FriendsAndFollowActivity) (getActivity())).RefrshData();

            }
        });
    }

    /**
     * Posts the row's user_id to "/user/unfollow"; on success the host is asked to recount and
     * reload rather than the row being removed locally.
     */
    private void unfollow(FriendsAnFollowBean.DataBean.ListBean bean) {
        HashMap map = new HashMap<>();
        map.put("user_id", bean.getUser_id());

        OkUtils.PostOk("/user/unfollow", map, new MyOkCallback((FriendsAndFollowActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same bean captured by the original call.
                unfollow(bean);
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);

                ((FriendsAndFollowActivity) (getActivity())).getCount();
                ((FriendsAndFollowActivity) (getActivity())).RefrshData();

            }
        });
    }

    /**
     * Binds one friend row: hides the extra photo slots, fills the avatar, text and photos, and
     * attaches the unfollow, row and photo click handlers; i is the holder position at bind time.
     */
    private void bindConvert(BaseViewHolder baseViewHolder, Object o, int i) {
        RelativeLayout rl_content = baseViewHolder.getView(R.id.rl_content);
        CircleImageView iv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageView sex = baseViewHolder.getView(R.id.iv_sex);
        TextView tv_nickname = baseViewHolder.getView(R.id.tv_nickname);
        TextView tv_qm = baseViewHolder.getView(R.id.tx_qm);
        TextView btn_agetag = baseViewHolder.getView(R.id.btn_agetag);
        ImageView iv_img1 = baseViewHolder.getView(R.id.iv_img1);
        ImageView iv_img2 = baseViewHolder.getView(R.id.iv_img2);
        ImageView iv_img3 = baseViewHolder.getView(R.id.iv_img3);
        ImageView iv_img4 = baseViewHolder.getView(R.id.iv_img4);

        TextView tv_friends = baseViewHolder.getView(R.id.tv_friends);
        // Slots 2 to 4 are hidden first because holders are recycled and may still show a previous
        // row's photos; the picture loop below turns back on only the ones it fills.
        iv_img2.setVisibility(View.GONE);
        iv_img3.setVisibility(View.GONE);
        iv_img4.setVisibility(View.GONE);
        // Items in datas are always ListBean, so this cast matches what getFriendsList adds.
        final FriendsAnFollowBean.DataBean.ListBean bean = (FriendsAnFollowBean.DataBean.ListBean) o;
        Glide.with(getActivity()).load(bean.getAvatar()).into(iv_avatar);
        // The friends button asks for confirmation in a CommonDialog; only OK calls unfollow, and
        // cancel just closes the dialog.
        tv_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog commonDialog = new CommonDialog(getActivity());
                commonDialog.setContent("确定不再喜欢TA了吗?");
                commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        commonDialog.dismiss();
                        unfollow(bean);

                    }
                });
                commonDialog.show();
                // The cancel listener is attached after show(), replacing whatever listener the
                // dialog set up for that view.
                commonDialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();

                    }
                });
            }
        });
        // Three-way choice on the host's state: no share message bean and no group share bean
        // opens the profile, a group share bean sends a group share, and a share message bean
        // opens the ShareDialog.
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (friendsAndFollowActivity.getShareMsgBean() == null) {
                    if (friendsAndFollowActivity.getGronpShareBean() == null) {
                        Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                        intent.putExtra("fship", bean.getRelationship() + "");
                        intent.putExtra("uid", bean.getUser_id());
                        intent.putExtra("position", i);
                        // Request code 244 is not checked on return; onActivityResult reacts only
                        // to result code 214.
                        startActivityForResult(intent, 244);
                    } else {
                        ///分享群的消息
                        ChatShareGrounp chatShareGrounp = new ChatShareGrounp();
                        ChatShareGrounp.GrounpShare grounpShare = new ChatShareGrounp.GrounpShare();
                        // Copies the group id, relation id, content as title and gtype as a string
                        // into the ChatShareGrounp payload that becomes the message ext.
                        GronpShareBean bean1 = friendsAndFollowActivity.getGronpShareBean();
                        Gson gson1 = new Gson();
                        Out.out("组装过来的==" + gson1.toJson(bean1));
                        grounpShare.setGroupId(bean1.getGrounpId());
                        grounpShare.setRelationId(bean1.getRelationId());
                        grounpShare.setTitle(bean1.getContent());
                        grounpShare.setType(bean1.getGtype() + "");
                        chatShareGrounp.setShare_group(grounpShare);

                        final Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
                        // The same millisecond value is used as the protobuf msgId and, as a
                        // string, as the stored record's localmsgId, tying the sent message to its
                        // local row.
                        long localMsgid = System.currentTimeMillis();//本地消息ID
                        builder.setFrom(friendsAndFollowActivity.getUid());
                        builder.setTo(bean.getUser_id());
                        builder.setType(Probufmessage.MessageType.CHAT);
                        // Milliseconds times 1000 gives microseconds as a string; for example
                        // 1700000000000 ms becomes "1700000000000000".
                        builder.setTimestamp((System.currentTimeMillis() * 1000) + "");
                        builder.setMsgId(localMsgid);
                        Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
                        body.setType(Probufmessage.BodyType.TEXT);
                        // The visible body text is the share's title, while the structured share
                        // data travels in ext.
                        body.setText(bean1.getTittle());
                        builder.setBody(body);
                        String strshare = gson1.toJson(chatShareGrounp);
                        builder.setExt(strshare);
                        Out.out("发送分享的内容ext==" + strshare);
                        MessageContentData messageContentData = new MessageContentData();
                        // The local record is marked as sent by the user, with the peer's id in
                        // fromid and the user's own uid as owner, so it belongs to the one-to-one
                        // chat with this friend.
                        messageContentData.setMessageType("0");
                        messageContentData.setTextContent("");
                        messageContentData.setMysend(true);
                        messageContentData.setSenderName(UserInfo.nickname);
                        messageContentData.setSenderHeadIcon(UserInfo.avatar);
                        messageContentData.setSenderId(friendsAndFollowActivity.getUid());
                        messageContentData.setTime(System.currentTimeMillis());
                        messageContentData.setFromid(bean.getUser_id());
                        messageContentData.setOwenid(friendsAndFollowActivity.getUid());
                        messageContentData.setExt(strshare);
                        messageContentData.setLocalmsgId(localMsgid + "");
                        // The record is stored as "fail" when the TCP client is closed or the IM
                        // bootstrap is inactive, and "0" otherwise; the status is decided before
                        // the send is attempted.
                        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
                            messageContentData.setSendStatus("fail");
                        } else {
                            messageContentData.setSendStatus("0");
                        }
                        // The message row is inserted before the protobuf send, so it exists
                        // locally even if sending does not succeed.
                        MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);//保存数据表

                        ConversationData conversationData = null;
                        ConversationDao con = MyApplication.getInstance().getConversationDatabase().getConversationDao();
                        // Conversations are looked up by peer id and own uid; when one exists,
                        // only the first match is updated with the new content, type and time.
                        List<ConversationData> list = con.getConverstaionByFromId(bean.getUser_id(), friendsAndFollowActivity.getUid());
                        Out.out("是否有会话？==" + list.size() + "====uuuid==" + bean.getUser_id() + "===myuid==" + friendsAndFollowActivity.getUid());
                        if (list.size() > 0) {
                            conversationData = list.get(0);
                            conversationData.setContent(bean1.getTittle());
                            conversationData.setType("sharemsggrounp");
                            conversationData.setTime(System.currentTimeMillis());
                            con.update(conversationData);
                            // "refreshCount" is posted on both branches so any subscriber can
                            // reload counts after the conversation row changes.
                            MyMessageEvent event = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(event);
                        } else {
                            // A new conversation starts with zero unread, the friend's avatar and
                            // nickname, and hdType "-100".
                            conversationData = new ConversationData();
                            conversationData.setContent(bean1.getTittle());
                            conversationData.setType("sharemsggrounp");
                            conversationData.setTime(System.currentTimeMillis());
                            conversationData.setSenderId(bean.getUser_id());
                            conversationData.setSenderHeadIcon(bean.getAvatar());
                            conversationData.setSenderName(bean.getNickname());
                            conversationData.setUnreadCount(0);
                            conversationData.setOwenid(friendsAndFollowActivity.getUid());
                            conversationData.setTime(System.currentTimeMillis());
                            conversationData.setHdType("-100");
                            con.insert(conversationData);
                            MyMessageEvent event = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(event);
                        }
                        // Sent with code 1001 only after both tables are written.
                        friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
                        //跳转到聊天
                        Intent chatIntent = new Intent(getActivity(), ChatForSingleActivity.class);
                        // The chat extras come from the conversation row, so an existing
                        // conversation supplies its stored name and avatar rather than the row's
                        // current ones.
                        chatIntent.putExtra("nickName", conversationData.getSenderName());
                        chatIntent.putExtra("userId", conversationData.getSenderId());
                        chatIntent.putExtra("headicon", conversationData.getSenderHeadIcon());
                        startActivity(chatIntent);
                        // When the host's flagchange is 1, a "refreshchangenick" event is also
                        // posted.
                        if (friendsAndFollowActivity.flagchange == 1) {
                            MyMessageEvent event = new MyMessageEvent("refreshchangenick");
                            EventBus.getDefault().post(event);
                        }
                        Intent data = new Intent();
                        // The result 55 carries chatIntent with "posion" added. The host activity is
                        // then finished, so the friends list closes after any share.
                        chatIntent.putExtra("posion", friendsAndFollowActivity.getPosion());
                        friendsAndFollowActivity.setResult(55, chatIntent);
                        // Finishing the host closes the friends list after the chat has been
                        // started.
                        getActivity().finish();
                    }
                } else {
                    // Any dialog from an earlier tap is dismissed before a new one replaces the
                    // field.
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    // The dialog is given the share bean, the friend's nickname, avatar and id,
                    // and the host's sender name and uid.
                    shareDialog = new ShareDialog(getActivity(), friendsAndFollowActivity.getShareMsgBean(), bean.getNickname(), bean.getAvatar(), friendsAndFollowActivity.getSendername(), bean.getUser_id(), friendsAndFollowActivity.getUid());
                    shareDialog.show();
                    // Only the dialog's OK view triggers the send; until then nothing is stored or
                    // sent.
                    shareDialog.getTxOk().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 分享内容发送给对方
                            final Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
                            long localMsgid = System.currentTimeMillis();//本地消息ID
                            builder.setFrom(friendsAndFollowActivity.getUid());
                            builder.setTo(bean.getUser_id());
                            builder.setType(Probufmessage.MessageType.CHAT);
                            builder.setTimestamp((System.currentTimeMillis() * 1000) + "");
                            builder.setMsgId(localMsgid);
                            Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
                            body.setType(Probufmessage.BodyType.TEXT);
                            // The body carries a fixed text, while the serialized share message
                            // bean goes into ext.
                            body.setText("分享了一条动态");
                            builder.setBody(body);
                            Gson gson = new Gson();
                            String shareJson = gson.toJson(friendsAndFollowActivity.getShareMsgBean());
                            builder.setExt(shareJson);
                            Out.out("发送分享的内容ext==" + shareJson);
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
                            messageContentData.setExt(shareJson);
                            messageContentData.setLocalmsgId(localMsgid + "");
                            // The same connection check as the group share decides between "fail"
                            // and "0" before sending.
                            if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
                                messageContentData.setSendStatus("fail");
                            } else {
                                messageContentData.setSendStatus("0");
                            }
                            MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);//保存数据表

                            ConversationData conversationData = null;
                            ConversationDao con = MyApplication.getInstance().getConversationDatabase().getConversationDao();
                            List<ConversationData> list = con.getConverstaionByFromId(bean.getUser_id(), friendsAndFollowActivity.getUid());
                            Out.out("是否有会话？==" + list.size());
                            // An existing conversation gets empty content and type "sharemsg";
                            // this update goes through a freshly fetched DAO rather than con.
                            if (list.size() > 0) {
                                conversationData = list.get(0);
                                conversationData.setContent("");
                                conversationData.setType("sharemsg");
                                conversationData.setTime(System.currentTimeMillis());
                                MyApplication.getInstance().getConversationDatabase().getConversationDao().update(conversationData);
                                Out.out("保存数据了吗AAA");
                                MyMessageEvent event = new MyMessageEvent("refreshCount");
                                EventBus.getDefault().post(event);
                            } else {
                                // Unlike the group share branch, a new conversation here gets no
                                // explicit second time set and uses empty content.
                                conversationData = new ConversationData();
                                conversationData.setContent("");
                                conversationData.setType("sharemsg");
                                conversationData.setTime(System.currentTimeMillis());
                                conversationData.setSenderId(bean.getUser_id());
                                conversationData.setSenderHeadIcon(bean.getAvatar());
                                conversationData.setSenderName(bean.getNickname());
                                conversationData.setUnreadCount(0);
                                conversationData.setOwenid(friendsAndFollowActivity.getUid());
                                conversationData.setHdType("-100");
                                MyApplication.getInstance().getConversationDatabase().getConversationDao().insert(conversationData);
                                MyMessageEvent event = new MyMessageEvent("refreshCount");
                                EventBus.getDefault().post(event);
                            }
                            // Sent with code 1001 after the message and conversation rows are
                            // written.
                            friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
                            //跳转到聊天
                            Intent chatIntent = new Intent(getActivity(), ChatForSingleActivity.class);
                            // This branch fills the chat extras straight from the row's bean, not
                            // from the conversation row.
                            chatIntent.putExtra("nickName", bean.getNickname());
                            chatIntent.putExtra("userId", bean.getUser_id());
                            chatIntent.putExtra("headicon", bean.getAvatar());
                            startActivity(chatIntent);
                            // The dialog is dismissed before the host is finished.
                            shareDialog.dismiss();
                            Intent data = new Intent();
                            chatIntent.putExtra("posion", friendsAndFollowActivity.getPosion());
                            // Result 55 carries chatIntent with the host's position added as
                            // "posion", as in the group share branch.
                            friendsAndFollowActivity.setResult(55, chatIntent);
                            getActivity().finish();

                        }
                    });
                }
            }
        });
        // A sex value of 1 picks the boy icon; any other value, including 0, picks the girl icon.
        if (bean.getSex() == 1) {
            sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(bean.getNickname());
        // Null or empty signatures show a placeholder text instead of a blank line.
        if (TextUtils.isEmpty(bean.getSignature())) {
            tv_qm.setText("这个人很懒，什么都没留下...");
        } else {
            tv_qm.setText(bean.getSignature());
        }
        btn_agetag.setText(bean.getAgeTag());
        // Four fixed photo slots; the loop below fills them in order from the bean's pictures.
        ImageView[] imageViews = {iv_img1, iv_img2, iv_img3, iv_img4};
        // Pictures past the fourth throw ArrayIndexOutOfBoundsException, which the empty catch
        // swallows; for example 6 pictures fill slots 0 to 3 and indexes 4 and 5 are skipped.
        for (int k = 0; k < bean.getPictures().size(); k++) {
            final int index = k;
            try {
                imageViews[index].setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getPictures().get(index).getUrl()).into(imageViews[index]);
                // Tapping a slot opens the viewer over every picture URL of the bean, not just the
                // four shown, starting at that slot's index.
                imageViews[index].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        ArrayList<String> largerPictures = new ArrayList<>();
                        for (int k = 0; k < bean.getPictures().size(); k++) {
                            largerPictures.add(bean.getPictures().get(k).getUrl());
                        }
                        bundle.putInt("currentPostion", index);
                        bundle.putStringArrayList("imageData", largerPictures);
                        PhotoDialog photoDialog = new PhotoDialog();
                        photoDialog.setArguments(bundle);
                        // The PhotoDialog is shown on the host's support fragment manager with an
                        // empty tag.
                        photoDialog.show(getActivity().getSupportFragmentManager(), "");
                    }
                });
            } catch (Exception e) {

            }
        }
    }


    /**
     * Handles only result code 214, from any request; a "gz" extra above 0 makes the host recount
     * and reload, and any other value changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 214) {
            if (resultCode == 214) {
                // Both extras default to 0 when absent, so a missing "gz" skips the reload.
                int gz = data.getIntExtra("gz", 0);
                int position = data.getIntExtra("posion", 0);
                if (gz > 0) {
                    ((FriendsAndFollowActivity) (getActivity())).getCount();
                    ((FriendsAndFollowActivity) (getActivity())).RefrshData();
                }
            }
        }
    }


}
