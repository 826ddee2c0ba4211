/*
 * Lists the user's recent conversations as share targets for a post or a group. initData reads the
 * share payload and position from the intent and loads the conversations for the saved uid.
 * Conversations other than "hudongmsg" go into myconversationDatas and are shown through
 * shouldShow, which the search box refilters by sender name. Row taps go to
 * ConversationClickListener and the more button to MoreClickListener. Both share paths send
 * through sendProtobufMsg, which encrypts the message before handing it to MessageProcessor.
 * onCreate and onClick are routed through TraceAspect using the static join points and the closure
 * classes.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.view.ShareDialog;
import com.google.protobuf.ByteString;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分享到最近聊天
 */

public class ShareLastChatActivity extends BaseActivity implements View.OnClickListener {

    /*埋点切面使用的连接点*/
    private static JoinPoint.StaticPart clickJoinPoint ;
    /**
     * Static join-point parts for onClick and onCreate, built once in the static initializer and
     * combined with runtime values on each call.
     */
    private static JoinPoint.StaticPart createJoinPoint ;
    /*XML布局中获取EditText 的搜索的View*/
    @BindView(R.id.ed_c)
    EditText edC;
    /*XML布局中RelativeLayout的View*/
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /*XML布局中RecyclerView的View*/
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * The adapter shows shouldShow, not myconversationDatas, so filtering means rewriting
     * shouldShow and notifying the adapter.
     */
    BaseQuickAdapter adapter ;
    ConversationDao conversationDao ;
    /**
     * The dialog currently shown for a direct share; ConversationClickListener replaces it and
     * ShareCallback dismisses it.
     */
    ShareDialog shareDialog ;
    ShareMsgBean shareMsgBean ;
    /**
     * gronpShareBean decides the path: null means the post in shareMsgBean is shared through the
     * dialog, and non-null means an immediate group share.
     */
    GronpShareBean gronpShareBean ;
    /**
     * -1 when the launching intent has no "flagsharetochange" extra; the value 1 makes a group
     * share post "refreshchangenick".
     */
    int flagchange ;
    /*用于存储整个数据库的会话列表数据集合*/
    List<ConversationData>myconversationDatas = new ArrayList<>() ;
    /*搜索展示的数据集合*/
    List<ConversationData>  shouldShow = new ArrayList<>()  ;
    /**
     * Empty until initData reads "uid" from the "ouyu" preferences, which also default to an empty
     * string.
     */
    String uid = "" ;
    String sendername = "" ;
    /**
     * Row position supplied by the caller and handed back in result intents.
     */
    int posion = 0 ;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareLastChatActivity.java", ShareLastChatActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity",
                "android.view.View", "v", "", "void"), 553);
        createJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 557);
    }

     @Override
     public int getLayout()
     {
         return R.layout.activity_sharelastchat ;
     }

    @Override
    public void initView()
     {
         setTvTitle("最近聊天") ;
     }

    @Override
    public void initData()
    {
       // uid must be read before getConversation, which queries by it.
       SharedPreferences preferences = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
       uid =   preferences.getString("uid","");
        flagchange = getIntent().getIntExtra("flagsharetochange",-1) ;
        posion = getIntent().getIntExtra("posion",0) ;
        sendername = getIntent().getStringExtra("sendername") ;
        shareMsgBean = (ShareMsgBean)getIntent().getSerializableExtra("data") ;
        gronpShareBean = (GronpShareBean) getIntent().getSerializableExtra("gdata") ;
        //初始化数据库操作对象
        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao() ;
        //给RecyclerView 设置线性布局管理器
        rcv.setLayoutManager(new LinearLayoutManager(mContext)) ;
        //创建RecyclerView的adapter对象，并传入展示数据的集合，msg_friend_item_layout为每一项的XML布局
        adapter = new BaseQuickAdapter(R.layout.msg_friend_item_layout,shouldShow) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o)
            {
                // getPosition is the holder's position at bind time and is stored in the row's
                // click listener.
                bindConvert(baseViewHolder,o,baseViewHolder.getPosition());
            }
        } ;
        //给recyclerview设置适配器
        rcv.setAdapter(adapter);
        getConversation();
    }
    ///**************************每一项的数据绑定来此处**************************************
   private void  bindConvert(BaseViewHolder baseViewHolder, Object o, int position)
    {

        //自定义的数据库实体类
        ConversationData data = (ConversationData)o ;
       //进行控件的声明以及初始化
        CircleImageView iv = baseViewHolder.getView(R.id.iv_avatar) ;
        RelativeLayout rl_count = baseViewHolder.getView(R.id.rl_count) ;
        TextView tv_msgvalue = baseViewHolder.getView(R.id.tv_msg) ;
        TextView tv_hdname = baseViewHolder.getView(R.id.tv_hdname)  ;
        ImageView iv_xin = baseViewHolder.getView(R.id.iv_xin) ;
        //整行点击会话Item 跳转相关的RelativeLayout
        RelativeLayout rl_item = baseViewHolder.getView(R.id.rl_item) ;
        //会话Item的侧滑布局
        SwipeMenuLayout mSwipeMenuLayout = baseViewHolder.getView(R.id.sww) ;
        //禁止左滑
        mSwipeMenuLayout.setLeftSwipe(false);
        // Both extra views are hidden first because holders are recycled, and a followmsg row may
        // have made tv_hdname visible.
        tv_hdname.setVisibility(View.GONE);
        iv_xin.setVisibility(View.GONE);
        // Rows of type "hudongmsg" get no click listener, name, avatar or preview text; getType
        // must be non-null here.
        if(!data.getType().equals("hudongmsg")) {
            // Each bind creates a fresh listener that captures this row's data and position.
            rl_item.setOnClickListener(new ConversationClickListener(this,data,position));
            //设置用户名
            baseViewHolder.setText(R.id.tv_name, data.getSenderName());
            //设置头像
            Glide.with(mContext).load(data.getSenderHeadIcon()).into(iv);
            tv_hdname.setVisibility(View.GONE) ;
            iv_xin.setVisibility(View.GONE) ;
            String msgvalue = "";
            /*开始针对会话消息类型进行分析*/
            switch (data.getType()) {
                case "0"://文本消息
                    msgvalue = data.getContent();
                    break;
                case "1"://撤回消息
                    //自己撤回消息
                    if (TextUtils.isEmpty(data.getIsmysend())) {
                        msgvalue = data.getSenderName() + "撤回了一条消息";
                    } else {
                        if (data.getIsmysend().equals("1")) {

                            msgvalue = UserInfo.nickname + "撤回了一条消息";
                        } else {
                            msgvalue = data.getSenderName() + "撤回了一条消息";
                        }
                    }
                    break;
                case "2"://位置消息
                    msgvalue = "【位置】";
                    break;
                case "3"://图片消息
                    msgvalue = "【图片】";
                    break;
                case "4"://语音消息
                    msgvalue = "【语音】";
                    break;
                case "5"://视频消息
                    msgvalue = "【视频】";
                    break;
                case "6"://文件消息
                    msgvalue = "【文件】";
                    break;
                case "7"://未知消息
                    msgvalue = "【未知】";
                    break;
                case "sharemsg"://分享消息
                    msgvalue = "分享了一条动态";
                    break;
                case "followmsg":  //关注消息
                    // Only follow messages show tv_hdname, which holds the interacting user's
                    // name.
                    tv_hdname.setVisibility(View.VISIBLE) ;
                    tv_hdname.setText(data.getHduserName());
                    msgvalue = "喜欢了你~";
                    break;
                // Types not listed above, such as "sharemsggrounp", get an empty preview.
                default: {
                    msgvalue = "";
                }
                break;
            }
            tv_msgvalue.setText(msgvalue);
        }
        /*下面开始进行仅有消息会话未读数进行设置*/

        int count = data.getUnreadCount();
        String unreadCount;
        // The badge text is capped at "99+": 150 shows "99+" and 7 shows "7"; a count of zero or
        // less hides the badge.
        if(count > 99) {
            unreadCount = "99+" ;
        }else{
            unreadCount = "" + count ;
        }
            if(count > 0){
                rl_count.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tx_tvcount,unreadCount);
            }else {
                rl_count.setVisibility(View.GONE);
            }
             // The time is set on every row, including rows of type "hudongmsg".
             baseViewHolder.setText(R.id.tv_time, TimeUtil.timeAgoMsg(data.getTime()));

    }

    /**
     * An empty query result shows the no-data view. Otherwise "hudongmsg" rows are dropped and the
     * rest fill myconversationDatas and then shouldShow; if every row is "hudongmsg", the no-data
     * view is shown as well.
     */
    private void getConversation(){
        List<ConversationData> list = conversationDao.getConversation(uid) ;
        if(list.size() == 0) {
            rlNodata.setVisibility(View.VISIBLE);
        }else {
            //排除互动消息的会话
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getType().equals("hudongmsg")) {
                    myconversationDatas.add(list.get(i));
                }
            }
            if (myconversationDatas.size() == 0) {
                rlNodata.setVisibility(View.VISIBLE);
            } else {
                // getConversation appends without clearing, so it depends on running once per
                // activity instance, from initData.
                shouldShow.addAll(myconversationDatas);
                rlNodata.setVisibility(View.GONE);
                //刷新列表
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setListener()
    {
        edC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is a case-sensitive substring test of the trimmed text against each
                // sender name: "ice" matches "Alice" but "ALI" does not. Clearing the text
                // restores every conversation loaded at start.
                if(edC.getText().toString().trim().length() > 0){
                    //有搜索条件时按发送者名字在全部会话中过滤
                    shouldShow.clear();
                    for(int i = 0 ; i < myconversationDatas.size() ; i ++){
                        if(myconversationDatas.get(i).getSenderName().contains(edC.getText().toString().trim())){
                            shouldShow.add(myconversationDatas.get(i)) ;
                        }
                    }
                    if(shouldShow.size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                        rcv.setVisibility(View.VISIBLE);
                        // The adapter is notified only when rows remain; otherwise the
                        // RecyclerView is hidden and the no-data view is shown.
                        adapter.notifyDataSetChanged();
                    }else {//没有查询到数据则显示为空布局
                        rlNodata.setVisibility(View.VISIBLE);
                        rcv.setVisibility(View.GONE);
                    }
                }else{
                    /*没有搜索条件则显示全部的数据源*/
                    //清空展示到界面的集合数据
                    shouldShow.clear();
                    //放入全部会话数据
                    shouldShow.addAll(myconversationDatas) ;
                    //添加完毕通知刷新列表
                    if(shouldShow.size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                        rcv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }else {//没有查询到数据则显示为空布局
                        rlNodata.setVisibility(View.VISIBLE);
                        rcv.setVisibility(View.GONE);
                    }
                }
            }
        });
        //顶部更多按钮，跳转到好友与关注列表选择分享对象
        getIv_more().setVisibility(View.VISIBLE);
        // The more button is shown and wired here, and it opens the friend and follow picker.
        getIv_more().setOnClickListener(new MoreClickListener(this));
    }

    //点击事件交给埋点切面处理
    @Override
    public void onClick(View view) {
        // Routes clicks through TraceAspect's onClick advice with an ActivityClickClosure; the
        // array order matches what its run method casts.
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new ActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ShareLastChatActivity activity, View view, JoinPoint point) {

    }

    //页面创建交给埋点切面处理
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate is not called here; it is made in onCreateBody, which
        // ActivityCreateClosure.run reaches through TraceAspect's pageOpen advice.
        try {
            JoinPoint point = Factory.makeJP(createJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.pageOpen(new ActivityCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void onCreateBody(Bundle savedInstanceState, JoinPoint point)
    {
        // ButterKnife.bind fills the @BindView fields from the activity's current views, so it
        // must come after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this) ;
    }

    /**
     * Encrypts and sends one chat message. A 32-character random string supplies the AES-CBC key
     * bytes, and its first 16 characters supply the IV; the serialized message is encrypted with
     * them and stored as content. The same string is RSA-encrypted with the public key from
     * UserInfo.Rsakey and stored as key, then MessageProcessor sends the envelope with msgType.
     * Exceptions from the three try blocks are printed, not rethrown.
     */
    final void sendProtobufMsg(Probufmessage.FPMessage.Builder message, int msgType) {
        Probufmessage.MessageBase.Builder baseMessage = Probufmessage.MessageBase.newBuilder();
        String randomStr = RsaUtils.randomStr(32);
        byte[] body = message.build().toByteArray();

        // 发送protobuf消息，需要AES加密，用RSA来加密AES密钥
        // AES加密消息体
        try {
            // Key and IV both come from randomStr, so the RSA-decrypted string is enough for the
            // receiver to rebuild both.
            byte[] aesIV = randomStr.substring(0, 16).getBytes();
            byte[] aesContent = AES.AES_cbc_encrypt(body, randomStr.getBytes(), aesIV);
            ByteString byteString = ByteString.copyFrom(aesContent);
            baseMessage.setContent(byteString);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // RSA加密秘钥
        String Rsakey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        // Strips the PEM header and footer text so that only the base64 body is passed to
        // getPublicKey.
        Rsakey = Rsakey.replace("-----END PUBLIC KEY-----", "");
        // 利用RSA公钥加密AES随机秘钥
        byte[] rsaKey = null;
        try {
            rsaKey = MyphpRsa.encryptData(randomStr, MyphpRsa.getPublicKey(Rsakey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        baseMessage.setKey(ByteString.copyFrom(rsaKey));

        Out.out("发送的keyDDD=" + ByteString.copyFrom(rsaKey));


        try {
            MessageProcessor.getInstance().sendMsg(baseMessage.build(), msgType);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns result code 55 closes this screen, because the request code is
        // not checked; the result passed up carries this activity's own posion.
        if(resultCode == 55){
           data.getIntExtra("posion",-1) ;
           Intent intent = new Intent() ;
           intent.putExtra("posion",posion) ;
           setResult(55,intent);
           finish();
        }
    }

    /**
     * Rethrows the throwable unchanged by way of erasure; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
