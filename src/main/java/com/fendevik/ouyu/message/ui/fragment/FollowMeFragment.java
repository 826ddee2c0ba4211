/*
 * Shows the people who follow the current user in a pull-to-refresh list, with actions on each
 * row. initView wires an adapter to the shared datas list, and initData calls getFriendsList,
 * which empties that list, posts to "/user/followMe" and fills it from the Gson-parsed reply.
 * bindConvert fills each row and attaches small static listener classes that keep the fragment and
 * the row's bean. A row tap opens the person's profile, sends a group share, or opens a
 * ShareDialog, depending on which share bean the host FriendsAndFollowActivity holds. The friend
 * label starts an unfollow confirmation, masked rows offer an unlock, and every path needs the
 * host activity to be a FriendsAndFollowActivity because each one casts to it.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage.BodyType;
import com.belletor.im.protobuf.Probufmessage.FPMessage;
import com.belletor.im.protobuf.Probufmessage.MessageBody;
import com.belletor.im.protobuf.Probufmessage.MessageType;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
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
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.fendevik.ouyu.view.ShareDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * 谁关注了我
 */
public class FollowMeFragment extends BaseFragment {
    private int currentPage = 0;
    /**
     * Set from the lastId of each successful reply, as a string; getFriendsList still posts the
     * literal "0" on every call.
     */
    private String lastId = "0";
    /**
     * Host activity, cast once in initView; the listeners read the share beans, uid, posion and
     * flagchange from it.
     */
    FriendsAndFollowActivity friendsAndFollowActivity;
    /**
     * Set once in initView and backed directly by datas, so changes to datas show only after a
     * notify call.
     */
    private BaseQuickAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * The ShareDialog opened most recently by a row tap; a field so that the next tap can dismiss
     * it and ShareOkClickListener can close it after sending.
     */
    ShareDialog shareDialog;


    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    List<FriendsAnFollowBean .DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Created in initView on that thread's looper and passed to every MyOkCallback built here.
     */
    Handler hd;

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
        hd = new Handler();
        friendsAndFollowActivity = (FriendsAndFollowActivity) getActivity();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Rows use friends_and_follow_item_layout, and convert hands each item and its holder
        // position to bindConvert.
        adapter = new BaseQuickAdapter<FriendsAnFollowBean.DataBean.ListBean,BaseViewHolder>(R.layout.friends_and_follow_item_layout,datas) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, FriendsAnFollowBean.DataBean.ListBean item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };

        // Load-more is off because the whole list comes from one request; only pull-to-refresh is
        // enabled.
        refresh.setEnableLoadmore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getFriendsList(-1);
    }

    /**
     * flag has no effect on the request; it is only passed again when ReTry reloads. The list is
     * cleared and the adapter notified before the network call, so old rows vanish while the
     * request is running.
     */
    public void getFriendsList(final int flag) {
        datas.clear();
        adapter.notifyDataSetChanged();
        HashMap hashMap = new HashMap();
        hashMap.put("lastId", "0");
        OkUtils.PostOk("/user/followMe", hashMap, new MyOkCallback((FriendsAndFollowActivity) getActivity(), getActivity(), hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                // A null refresh means the bound views are gone, so the reply is dropped before
                // any view is touched.
                if (refresh == null) {
                    return;
                }
                Out.out("关注我的body==" + body);
                try {
                    // Ends the pull animation after 300 ms; it has its own try so that a failure
                    // here cannot skip the parsing below.
                    refresh.finishRefresh(300);
                } catch (Exception e) {

                }

                try {
                    // Any parse failure, or a null data or list, throws into the catch below,
                    // which shows the empty layout in place of the list.
                    FriendsAnFollowBean bean = new Gson().fromJson(body, FriendsAnFollowBean.class);
                    lastId = bean.getData().getLastId() + "";
                    // Appends to the list that was cleared when the request started, so after one
                    // load datas holds exactly this reply's rows.
                    datas.addAll(bean.getData().getList());
                    // The empty branch skips notify because the cleared list was already notified
                    // at the start of the request.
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
                // A retry repeats the whole load, including the clear, with the same flag.
                getFriendsList(flag);
            }
        });

    }

    @Override
    public void setListener() {
        // Pull-to-refresh empties datas and hands the reload to the host's getCount and
        // RefrshData; this listener does not call getFriendsList itself.
        refresh.setOnRefreshListener(refreshLayout -> {
            datas.clear();
            ((FriendsAndFollowActivity)getActivity()).getCount();
            ((FriendsAndFollowActivity)getActivity()).RefrshData();
        });


    }

    /**
     * Holders are recycled, so each bind resets visibility and listeners from the item and does
     * not rely on the earlier state. position is the holder position, and ShareClickListener
     * passes it on as the "position" extra.
     */
    private void bindConvert(BaseViewHolder helper, Object item, final int position) {
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        TextView tx_qm = helper.getView(R.id.tx_qm);
        TextView btn_agetag = helper.getView(R.id.btn_agetag);
        ImageView iv_img1 = helper.getView(R.id.iv_img1);

        ImageView iv_img2 = helper.getView(R.id.iv_img2);
        ImageView iv_img3 = helper.getView(R.id.iv_img3);
        ImageView iv_img4 = helper.getView(R.id.iv_img4);
        TextView tv_friends = helper.getView(R.id.tv_friends);
        RelativeLayout rl_unlock  = helper.getView(R.id.rl_unlock);
        TextView tv_unlock = helper.getView(R.id.tv_unlock);
        LinearLayout ll_lock = helper.getView(R.id.ll_lock);
        // Extra picture slots are hidden first and turned back on only for pictures this item has,
        // so a previous item's images do not stay visible.
        iv_img2.setVisibility(View.GONE);
        iv_img3.setVisibility(View.GONE);
        iv_img4.setVisibility(View.GONE);

        // Adapter items are always ListBean, so this cast matches what the adapter holds.
        com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean item2 = (com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean) item;
        // A masked row swaps its content block for the unlock prompt, and the prompt text adds the
        // user value of DiamondUtils' dto when that dto exists.
        if(TextUtils.equals(item2.isVague,"1")){//0展示 1打码
            rl_content.setVisibility(View.GONE);
            rl_unlock.setVisibility(View.VISIBLE);
            if (DiamondUtils.getDto() != null) {
                tv_unlock.setText(String.format("解锁 ( %s", DiamondUtils.getDto().user));
            } else {
                tv_unlock.setText("解锁 (");
            }
            // Only the lock area of a masked row starts an unlock; a visible row gets no lock
            // listener.
            ll_lock.setOnClickListener(new UnlockClickListener(this, item2));

        }else {
            rl_content.setVisibility(View.VISIBLE);
            rl_unlock.setVisibility(View.GONE);

            
        }
        // The avatar loads for masked and visible rows alike.
        Glide.with(getActivity()).load(item2.getAvatar()).into(iv_avatar);
        // relationship 1 shows the friend label with a blue background and white text; any other
        // value hides it, so the unfollow listener set below can only be reached on friend rows.
        if (item2.getRelationship() == 1) {
            tv_friends.setVisibility(View.VISIBLE);
            tv_friends.setBackgroundResource(R.drawable.backblue15);
            tv_friends.setTextColor(Color.parseColor("#FFFFFF"));
            tv_friends.setText("好友");
        } else {
            tv_friends.setVisibility(View.GONE);
        }

        tv_friends.setOnClickListener(new UnfollowClickListener(this, item2));
        // A row tap keeps this bind's bean and position; what it does is decided at tap time from
        // the host's share state.
        rl_content.setOnClickListener(new ShareClickListener(this, item2, position));
        // Only sex 1 gets the boy icon; 0 or any other value gets the girl icon.
        if (item2.getSex() == 1) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tv_nickname.setText(item2.getNickname());
        // TextUtils.isEmpty is true for both null and "", so both get the placeholder signature.
        if (TextUtils.isEmpty(item2.getSignature())) {
            tx_qm.setText("这个人很懒，什么都没留下...");
        } else {
            tx_qm.setText(item2.getSignature());
        }
        btn_agetag.setText(item2.getAgeTag());

        // There are four slots but the loop runs over every picture. With 6 pictures, k = 4 and 5
        // index past the array, and the empty catch swallows those errors, so only the first four
        // appear.
        ImageView[] arrys = new ImageView[]{iv_img1, iv_img2, iv_img3, iv_img4};
        for (int k = 0; k < item2.getPictures().size(); k++) {
            try {
                arrys[k].setVisibility(View.VISIBLE);
                // Picture list elements are cast to FriendsAnFollowBean.Pic to read the URL.
                Glide.with(getActivity()).load(((FriendsAnFollowBean.Pic) item2.getPictures().get(k)).getUrl()).into(arrys[k]);
                // Each image gets its own index k, so the viewer opens on the tapped picture.
                arrys[k].setOnClickListener(new PhotoClickListener(this, item2, k));
            } catch (Exception e) {

            }
        }
    }

    /**
     * 点击了这个人
     */
    static class ShareClickListener implements View.OnClickListener {
        /**
         * A static nested class with no implicit outer reference, so the fragment is passed in and
         * the bean and position are fixed at bind time.
         */
        final FollowMeFragment fragment;
        final com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean;
        final int position;

        ShareClickListener(FollowMeFragment shareDialogItemClickListener1, com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean, int position) {
            this.fragment = shareDialogItemClickListener1;
            this.bean = bean;
            this.position = position;
        }



        @Override
        public void onClick(View view) {
            // Three cases: with no share message and no group share, open the profile; with a
            // group share, send it to this person; with a share message, ask for confirmation in a
            // ShareDialog.
            if (fragment.friendsAndFollowActivity.getShareMsgBean() == null) {
                if (fragment.friendsAndFollowActivity.getGronpShareBean() == null) {
                    Intent intent = new Intent(fragment.getActivity(), PersonHomePageActivity.class);
                    intent.putExtra("fship", bean.getRelationship() + "");
                    intent.putExtra("uid", bean.getUser_id());
                    intent.putExtra("position", position);
                    // Started with request code 244, but onActivityResult checks only the result
                    // code.
                    fragment.startActivityForResult(intent, 244);
                } else {
                    // The group share fields are copied into ChatShareGrounp, whose JSON goes into
                    // the message ext and the local record.
                    ChatShareGrounp chat = new ChatShareGrounp();
                    ChatShareGrounp.GrounpShare rouotBootBean = new ChatShareGrounp.GrounpShare();
                    GronpShareBean gronpShareBean = fragment.friendsAndFollowActivity.getGronpShareBean();
                    Gson gson = new Gson();
                    Out.out("组装过来的==" + gson.toJson(gronpShareBean));
                    rouotBootBean.setGroupId(gronpShareBean.getGrounpId());
                    rouotBootBean.setRelationId(gronpShareBean.getRelationId());
                    rouotBootBean.setTitle(gronpShareBean.getContent());
                    rouotBootBean.setType(gronpShareBean.getGtype() + "");
                    chat.setShare_group(rouotBootBean);
                    FPMessage.Builder builder = FPMessage.newBuilder();
                    // One millisecond timestamp is used as the protobuf msgId and as localmsgId,
                    // which ties the stored record to the sent message. The timestamp field is
                    // milliseconds times 1000 as a string, so 1500 ms becomes "1500000".
                    long mid = System.currentTimeMillis();
                    builder.setFrom(fragment.friendsAndFollowActivity.getUid())
                            .setTo(bean.getUser_id())
                            .setType(MessageType.CHAT)
                            .setTimestamp(System.currentTimeMillis() * 1000 + "")
                            .setMsgId(mid);
                    MessageBody.Builder body = MessageBody.newBuilder();
                    // The body is plain text holding the share title; clients read the share
                    // details from ext.
                    body.setType(BodyType.TEXT);
                    body.setText(gronpShareBean.getTittle());
                    builder.setBody(body);
                    String contentStr = gson.toJson(chat);
                    builder.setExt(contentStr);
                    Out.out("发送分享的内容ext==" + contentStr);
                    // The local copy is stored before sending. Its status is "fail" when the Netty
                    // client is closed or the bootstrap is inactive, and "0" otherwise.
                    MessageContentData messageContentData1 = new MessageContentData();
                    messageContentData1.setMessageType("0");
                    messageContentData1.setTextContent("");
                    messageContentData1.setMysend(true);
                    messageContentData1.setSenderName(UserInfo.nickname);
                    messageContentData1.setSenderHeadIcon(UserInfo.avatar);
                    messageContentData1.setSenderId(fragment.friendsAndFollowActivity.getUid());
                    messageContentData1.setTime(System.currentTimeMillis());
                    messageContentData1.setFromid(bean.getUser_id());
                    messageContentData1.setOwenid(fragment.friendsAndFollowActivity.getUid());
                    messageContentData1.setExt(contentStr);
                    messageContentData1.setLocalmsgId(mid + "");
                    if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive())
                        messageContentData1.setSendStatus("fail");
                    else
                        messageContentData1.setSendStatus("0");
                    MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData1);

                    ConversationDao conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
                    // Conversations are looked up by peer id and owner uid. The first match gets
                    // the new title, a "sharemsggrounp" type and the current time; when none
                    // exists, a new row is built from the follower's name and avatar with unread
                    // count 0 and hdType "-100". Both paths post "refreshCount".
                    List<ConversationData> datas = MyApplication.getInstance().getConversationDatabase().getConversationDao().getConverstaionByFromId(bean.getUser_id(), fragment.friendsAndFollowActivity.getUid());
                    Out.out("是否有会话？==" + datas.size());
                    ConversationData data = null;
                    if (datas.size() > 0) {
                        data = datas.get(0);
                        data.setContent(gronpShareBean.getTittle());
                        Out.out(" gronpShareBean.getTittle()==" + gronpShareBean.getTittle());
                        data.setType("sharemsggrounp");
                        data.setTime(System.currentTimeMillis());
                        conversationDao.update(data);
                        Out.out("保存数据了吗AAA");
                        MyMessageEvent msg = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(msg);
                    } else {
                        data = new ConversationData();
                        data.setContent(gronpShareBean.getTittle());
                        data.setType("sharemsggrounp");
                        Out.out(" gronpShareBean.getTittle22()==" + gronpShareBean.getTittle());
                        data.setTime(System.currentTimeMillis());
                        data.setSenderId(bean.getUser_id());
                        data.setSenderHeadIcon(bean.getAvatar());
                        data.setSenderName(bean.getNickname());
                        data.setUnreadCount(0);
                        data.setOwenid(fragment.friendsAndFollowActivity.getUid());
                        data.setTime(System.currentTimeMillis());
                        data.setHdType("-100");
                        conversationDao.insert(data);
                        MyMessageEvent msg = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(msg);
                    }
                    // The message is sent only after the local records are written, through the
                    // host's sendProtobufMsg with code 1001.
                    fragment.friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
                    // The chat opens with the sender fields from data: the stored row when one was
                    // found, otherwise the row just built from this bean.
                    Intent intent = new Intent(fragment.getActivity(), ChatForSingleActivity.class);
                    intent.putExtra("nickName", data.getSenderName());
                    intent.putExtra("userId", data.getSenderId());
                    intent.putExtra("headicon", data.getSenderHeadIcon());
                    fragment.startActivity(intent);
                    
                    // The "refreshchangenick" event is posted only when the host's flagchange is
                    // 1.
                    if (fragment.friendsAndFollowActivity.flagchange==1) {
                        MyMessageEvent refreshchangenick = new MyMessageEvent("refreshchangenick");
                        EventBus.getDefault().post(refreshchangenick);
                    }

                    Intent intent1 = new Intent();
                    // The posion extra goes on the chat Intent, which also becomes the host's
                    // result under code 55 before the host finishes.
                    intent.putExtra("posion", fragment.friendsAndFollowActivity.getPosion());
                    fragment.friendsAndFollowActivity.setResult(55, intent);

                    fragment.getActivity().finish();
                }

            } else {
                // An earlier dialog is closed before a new one is created for this row, so the
                // field always points at the dialog on screen.
                if (fragment.shareDialog != null) {
                    fragment.shareDialog.dismiss();
                }
                if (fragment.shareDialog != null) {
                    fragment.shareDialog.dismiss();
                }
                // The dialog gets the host's share message, this follower's nickname, avatar and
                // id, the host's sender name and the current uid.
                fragment.shareDialog = new ShareDialog(fragment.getActivity(), fragment.friendsAndFollowActivity.getShareMsgBean(), bean.getNickname(), bean.getAvatar(), fragment.friendsAndFollowActivity.getSendername(), bean.getUser_id(),fragment. friendsAndFollowActivity.getUid());
                fragment.shareDialog.show();
                // The OK listener keeps this listener so it can reach the same fragment and bean
                // when tapped.
                fragment.shareDialog.getTxOk().setOnClickListener(new ShareOkClickListener(this));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 214 is handled, from any request. gz defaults to 0 when the extra is
        // missing, so the host refreshes only when the returned gz is positive.
        if (resultCode == 214) {
            if (resultCode == 214) {
                int gz = data.getIntExtra("gz", 0);
                int posion = data.getIntExtra("posion", 0);
                if (gz > 0) {
                    ((FriendsAndFollowActivity)getActivity()).getCount();
                    ((FriendsAndFollowActivity)getActivity()).RefrshData();
                }
            }
        }
    }

    static class ShareOkClickListener implements View.OnClickListener {
        /**
         * Gets its fragment and target bean through the row listener that opened the dialog.
         */
        final ShareClickListener parent;

        ShareOkClickListener(ShareClickListener ShareClickListener) {

            this.parent = ShareClickListener;
        }



        @Override
        public void onClick(View view) {
            // Follows the same steps as the group share in ShareClickListener, but the body is
            // fixed text and ext is the JSON of the host's share message bean.
            FPMessage.Builder builder = FPMessage.newBuilder();
            long mid = System.currentTimeMillis();
            builder.setFrom(parent.fragment.friendsAndFollowActivity.getUid())
                    .setTo(parent.bean.getUser_id())
                    .setType(MessageType.CHAT)
                    .setTimestamp(System.currentTimeMillis() * 1000 + "")
                    .setMsgId(mid);
            MessageBody.Builder body = MessageBody.newBuilder();
            body.setType(BodyType.TEXT);
            body.setText("分享了一条动态");
            builder.setBody(body);
            Gson gson = new Gson();
            // This same JSON is stored in the local record, so the local copy matches what is
            // sent.
            String contentStr = gson.toJson(parent.fragment.friendsAndFollowActivity.getShareMsgBean());
            builder.setExt(contentStr);
            Out.out("发送分享的内容ext==" + contentStr);
            MessageContentData messageContentData1 = new MessageContentData();
            messageContentData1.setMessageType("0");
            messageContentData1.setTextContent("");
            messageContentData1.setMysend(true);
            messageContentData1.setSenderName(UserInfo.nickname);
            messageContentData1.setSenderHeadIcon(UserInfo.avatar);
            messageContentData1.setSenderId(parent.fragment.friendsAndFollowActivity.getUid());
            messageContentData1.setTime(System.currentTimeMillis());
            messageContentData1.setFromid(parent.bean.getUser_id());
            messageContentData1.setOwenid(parent.fragment.friendsAndFollowActivity.getUid());
            messageContentData1.setExt(contentStr);
            messageContentData1.setLocalmsgId(mid + "");
            // The send status is fixed from the connection state at save time, just as on the
            // group share path.
            if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive())
                messageContentData1.setSendStatus("fail");
            else
                messageContentData1.setSendStatus("0");
            MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData1);

            List<ConversationData> datas = MyApplication.getInstance().getConversationDatabase().getConversationDao().getConverstaionByFromId(parent.bean.getUser_id(), parent.fragment.friendsAndFollowActivity.getUid());
            Out.out("是否有会话？==" + datas.size());
            ConversationData data = null;
            // Existing conversations get empty content and type "sharemsg"; new ones are built
            // from this follower's bean. Both post "refreshCount" so listeners update their
            // counts.
            if (datas.size() > 0) {
                data = datas.get(0);
                data.setContent("");
                data.setType("sharemsg");
                data.setTime(System.currentTimeMillis());
                MyApplication.getInstance().getConversationDatabase().getConversationDao().update(data);
                Out.out("保存数据了吗AAA");
                MyMessageEvent msg = new MyMessageEvent("refreshCount");
                EventBus.getDefault().post(msg);
            } else {
                data = new ConversationData();
                data.setContent("");
                data.setType("sharemsg");
                data.setTime(System.currentTimeMillis());
                data.setSenderId(parent.bean.getUser_id());
                data.setSenderHeadIcon(parent.bean.getAvatar());
                data.setSenderName(parent.bean.getNickname());
                data.setUnreadCount(0);
                data.setOwenid(parent.fragment.friendsAndFollowActivity.getUid());
                data.setHdType("-100");
                MyApplication.getInstance().getConversationDatabase().getConversationDao().insert(data);
                MyMessageEvent msg = new MyMessageEvent("refreshCount");
                EventBus.getDefault().post(msg);
            }
            parent.fragment.friendsAndFollowActivity.sendProtobufMsg(builder, 1001);
            // Unlike the group path, the chat extras come straight from the follower bean rather
            // than the conversation row.
            Intent intent = new Intent(parent.fragment.getActivity(), ChatForSingleActivity.class);
            intent.putExtra("nickName", parent.bean.getNickname());
            intent.putExtra("userId", parent.bean.getUser_id());
            intent.putExtra("headicon", parent.bean.getAvatar());
            parent.fragment.startActivity(intent);
            // The dialog is closed after the chat starts and before the host is finished.
            parent.fragment.shareDialog.dismiss();

            Intent intent1 = new Intent();
            // As on the group path, the result for code 55 is the chat Intent carrying the host's
            // posion.
            intent.putExtra("posion", parent.fragment.friendsAndFollowActivity.getPosion());
            parent.fragment.friendsAndFollowActivity.setResult(55, intent);

            parent.fragment.getActivity().finish();

        }
    }

  
    static class UnfollowClickListener implements View.OnClickListener {
        /**
         * Keeps the fragment and the row's bean so the dialog's listeners can act on that person.
         */
        final FollowMeFragment fragment;
        final com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean;

        UnfollowClickListener(FollowMeFragment unfollowClickListener1, com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean) {
            this.fragment = unfollowClickListener1;
            this.bean = bean;
        }


        @Override
        public void onClick(View v) {
            // Nothing is sent until the user confirms: OK goes to UnfollowOkListener and cancel to
            // CancelClickListener.
            CommonDialog commonDialog = new CommonDialog(fragment.getActivity());
            commonDialog.setContent("确定不再喜欢TA了吗?");
            commonDialog.setOnOkListener(new UnfollowOkListener(this, commonDialog));
            commonDialog.show();
            // The cancel listener is set after show(), on the dialog's own cancel view.
            commonDialog.getTv_cancel().setOnClickListener(new CancelClickListener(this, commonDialog));
        }
    }

    static class UnfollowOkListener implements CommonDialog.OnOkListener {
        /**
         * Reaches the bean and fragment through the click listener that opened the dialog.
         */
        final UnfollowClickListener unfollow;
        final CommonDialog commonDialog;

        UnfollowOkListener(UnfollowClickListener unfollowClickListener1, CommonDialog commonDialog) {
            this.unfollow = unfollowClickListener1;
            this.commonDialog = commonDialog;
        }

        @Override
        public void onOk() {
            // The dialog closes before the request, so a slow or failing request does not leave it
            // on screen.
            commonDialog.dismiss();
            doUnGuanzhu();
        }


        /**
         * Posts the row's user_id to "/user/unfollow". It is a separate method so UnfollowCallback
         * can call it again on retry.
         */
        final void doUnGuanzhu() {
            HashMap hs = new HashMap();
            hs.put("user_id", unfollow.bean.getUser_id());
            OkUtils.PostOk("/user/unfollow", hs, new UnfollowCallback(this, (FriendsAndFollowActivity) unfollow.fragment.getActivity(), unfollow.fragment.getActivity(), unfollow.fragment.hd));
        }
    }

    static class UnfollowCallback extends MyOkCallback {
        /**
         * Reaches the fragment through the OK listener, and through that its click listener, in
         * order to reload afterward.
         */
        final UnfollowOkListener okListener;

        UnfollowCallback(UnfollowOkListener unfollowOkListener1, BaseActivity baseActivity, Context context, Handler handler) {
            super(baseActivity, context, handler);
            this.okListener = unfollowOkListener1;
        }

        @Override
        public void ReTry() {
            super.ReTry();
            // A retry resends the same unfollow through the OK listener.
            okListener.doUnGuanzhu();
        }

        @Override
        public void SucessResponse(String body) {
            super.SucessResponse(body);
            // On success the list reloads with flag 0, and the host recounts and refreshes its
            // data.
            okListener.unfollow.fragment.getFriendsList(0);
            ((FriendsAndFollowActivity)okListener. unfollow.fragment.getActivity()).getCount();
            ((FriendsAndFollowActivity)okListener. unfollow.fragment.getActivity()).RefrshData();

        }
    }

    static class CancelClickListener implements View.OnClickListener {

        /**
         * Only the dialog is used; a tap just closes it and changes nothing else.
         */
        final UnfollowClickListener unfollow;
        final CommonDialog dialog;

        CancelClickListener(UnfollowClickListener unfollowClickListener1, CommonDialog commonDialog) {
            this.unfollow = unfollowClickListener1;
            this.dialog = commonDialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class PhotoClickListener implements View.OnClickListener {
        /**
         * Keeps the row's bean and the index of the tapped picture.
         */
        final FollowMeFragment fragment;
        final com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean;
        final int k;

        PhotoClickListener(FollowMeFragment photoClickListener1, com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean, int k) {
            this.fragment = photoClickListener1;
            this.bean = bean;
            this.k = k;
        }


        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            ArrayList<String> datas = new ArrayList<>();
            // All picture URLs are collected, including any beyond the four shown slots, so the
            // viewer can page through the full set. Tapping the third image passes k = 2 with the
            // whole list.
            for (int i = 0; i < bean.getPictures().size(); i++) {
                datas.add(((FriendsAnFollowBean.Pic) bean.getPictures().get(i)).getUrl());
            }
            bundle.putInt("currentPostion", k);
            bundle.putStringArrayList("imageData", datas);
            PhotoDialog photoDialog = new PhotoDialog();
            photoDialog.setArguments(bundle);
            // The viewer is shown through the host activity's support fragment manager with an
            // empty tag.
            photoDialog.show(fragment.getActivity().getSupportFragmentManager(), "");
        }
    }
    static class UnlockClickListener implements View.OnClickListener {
        /**
         * Only the row's user id is used; the request itself is made by the fragment's unlock.
         */
        final FollowMeFragment fragment;
        final com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean;

        UnlockClickListener(FollowMeFragment unlockClickListener, com.fendevik.ouyu.bean.FriendsAnFollowBean.DataBean.ListBean bean) {
            this.fragment = unlockClickListener;
            this.bean = bean;
        }


        @Override
        public void onClick(View v) {
            fragment.unlock(bean.getUser_id());
        }
    }
    /**
     * 被解锁
     */
    final void unlock(final String userId) {
        // Posts userId to "/unlock/fans". On success it has DiamondUtils refresh the diamond data,
        // then reloads the list with flag -1, so the row is drawn again from the server's current
        // isVague.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("userId", userId);
        OkUtils.PostOk("/unlock/fans", map, new MyOkCallback((BaseActivity) getActivity(), getActivity(), hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                final HashMap hs1 = new HashMap();
                if (DiamondUtils.getDto() != null) {
                    hs1.put("count", DiamondUtils.getDto().user);
                }
                DiamondUtils.diamondChange((BaseActivity) FollowMeFragment.this.getActivity(), FollowMeFragment.this.hd);
                getFriendsList(-1);



            }

            @Override
            public void ReTry() {
                // A retry here only runs the base behaviour and does not post the unlock again.
                super.ReTry();
            }
        });
    }

}
