/*
 * Shows a chat message that shares a group and lets the reader enter that group. The constructor
 * inflates the layout, binds the fields and fills them from the message's ext JSON. The join
 * button starts doGetJion, which asks the server whether the user already belongs to the group. If
 * so, it opens the matching chat screen at once; if not, it hands off to doJoin, which joins first
 * and then opens the screen. Both requests retry by calling themselves again with the same parsed
 * bean.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.ChatShareGrounp;
import com.fendevik.ouyu.bean.JoinBean;
import com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import java.util.HashMap;

public class ChatMessageTypeGrounpShareView extends RelativeLayout {
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_type_join)
    TextView txTypeJoin;
    @BindView(R.id.rl_sharecont)
    LinearLayout rlSharecont;
    private   int postion;
    private Context context;
    BaseQuickAdapter adapter;
    MessageContentData messageContentData;
    private LayoutInflater inflater;
    private View view;



    /**
     * Order matters here. The inflated layout must be added as a child before
     * ButterKnife.bind(this) searches this view for the bound ids. Binding must also happen before
     * setData, which writes to the three text fields.
     */
    public ChatMessageTypeGrounpShareView(Context context, MessageContentData messageContentData, int postion, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.postion=postion;
        view = defaultView();
        this.adapter=adapter;
        this.messageContentData=messageContentData;
        initView(view);
        addView(view);
        ButterKnife.bind(this);
        setData();
    }

    /**
     * Parses ext into a ChatShareGrounp with Gson and picks the header and button text from
     * share_group.type. Type "1" gives a discussion prompt, "2" an activity prompt, and any other
     * value a PK vote prompt. The click listener captures this parsed bean, so later requests use
     * this snapshot and do not read ext again.
     */
    private void setData() {
        Gson gson = new Gson();


        String ext = messageContentData.getExt();
        ChatShareGrounp bean = gson.fromJson(ext, ChatShareGrounp.class);
        txContent.setText(bean.getShare_group().getTitle());
        Out.out(bean.getShare_group().getType()+"==分享的ext=="+ext);
        // getType() is called before equals, so ext must carry a non-null share_group.type.
        if (bean.getShare_group().getType().equals("1")){
            txTitle.setText("快去看看大家都怎么说~");
            txTypeJoin.setText("加入讨论");
        }else if (bean.getShare_group().getType().equals("2")){
            txTitle.setText("这么好的活动一定要分享给你！");
            txTypeJoin.setText("加入活动");
        }else {
            txTitle.setText("PK火热进行中，快来帮我投票！");
            txTypeJoin.setText("帮TA投票");
        }
        txTypeJoin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetJion(bean);
            }
        });

    }

    /**
     * Posts groupId to the joined-status endpoint. A data.result of 1 means the user has already
     * joined, and the chat screen opens directly with iscreate 0. Any other result goes through
     * doJoin, which opens the screen with iscreate 1.
     */
    final void doGetJion(ChatShareGrounp chatShareGrounp) {
        Out.out("群类型信息=="+JSON.toJSONString(chatShareGrounp));
        HashMap<String, String> par = new HashMap<String, String>();
        par.put("groupId", chatShareGrounp.getShare_group().getGroupId());
        OkUtils.PostOk("/party/getUserGroupJoinedStatus",par,new OkCallback(context){
            @Override
            public void ReTry() {
                super.ReTry();
                doGetJion(chatShareGrounp);
            }
            @Override
            public void SucessResponse(String Response) {
                super.SucessResponse(Response);
                Out.out("加入群聊AA=="+Response);
                JoinBean joinBean= JSON.parseObject(Response,JoinBean.class);
                if (joinBean.getData().getResult()==1){
                    Intent intent=new Intent();
                    // Only type "3" opens the PK chat, with groupId sent as gid and relationId as
                    // pkid. Every other type opens the topic chat.
                    if (chatShareGrounp.getShare_group().getType().equals("3")){
                        intent.setClass(context, ChatForPkGrounpActivity.class);
                        intent.putExtra("owner", "123");
                        intent.putExtra("gid", chatShareGrounp.getShare_group().getGroupId());
                        intent.putExtra("pkid", chatShareGrounp.getShare_group().getRelationId());
                        intent.putExtra("iscreate",0);
                        context.startActivity(intent);
                    }else {
                        // The title needs at least two '#' separators. For "#music# Weekend jam",
                        // split gives ["", "music", " Weekend jam"], so tag is "music" and the
                        // trimmed title is "Weekend jam". With fewer separators, split[2] throws
                        // ArrayIndexOutOfBoundsException.
                        String[] split = chatShareGrounp.getShare_group().getTitle().split("#");
                        String tag=split[1];
                        String tt=split[2].trim();
                        intent.setClass(context, ChatForTopicGrounpActivity.class);
                        intent.putExtra("owner", "123");
                        intent.putExtra("grounpId", chatShareGrounp.getShare_group().getGroupId());
                        intent.putExtra("grounptag", tag);
                        intent.putExtra("grounptittle", tt);
                        // Type must be a numeric string here; for example, "2" becomes the int
                        // extra 2.
                        intent.putExtra("grounptype", Integer.parseInt(chatShareGrounp.getShare_group().getType()));
                        intent.putExtra("iscreate",0);
                        context.startActivity(intent);
                    }


                }else {
                    doJoin(chatShareGrounp);
                }
            }
        });
    }
    /**
     * Posts groupId to the join endpoint. Any successful response opens the same screen doGetJion
     * would, but with iscreate 1; the response body itself is not read.
     */
    private void doJoin(ChatShareGrounp chatShareGrounp){
        HashMap<String, String> par = new HashMap<String, String>();
        par.put("groupId", chatShareGrounp.getShare_group().getGroupId());
        OkUtils.PostOk("/partygroupchatmember/joinGroup", par, new OkCallback(context) {
            @Override
            public void ReTry() {
                super.ReTry();
                doJoin(chatShareGrounp);
            }

            @Override
            public void SucessResponse(String Response) {
                super.SucessResponse(Response);
                Intent intent=new Intent();

                if (chatShareGrounp.getShare_group().getType().equals("3")){
                    intent.setClass(context, ChatForPkGrounpActivity.class);
                    intent.putExtra("owner", "123");
                    intent.putExtra("gid", chatShareGrounp.getShare_group().getGroupId());
                    intent.putExtra("pkid", chatShareGrounp.getShare_group().getRelationId());
                    intent.putExtra("iscreate",1);
                    context.startActivity(intent);

                }else {

                    // Uses the same '#'-delimited title parsing as doGetJion, so the same
                    // two-separator rule applies.
                    String[] split = chatShareGrounp.getShare_group().getTitle().split("#");
                    String tag=split[1];
                    String tt=split[2].trim();
                    intent.setClass(context, ChatForTopicGrounpActivity.class);
                    intent.putExtra("owner", "123");
                    intent.putExtra("grounpId", chatShareGrounp.getShare_group().getGroupId());
                    intent.putExtra("grounptag", tag);
                    intent.putExtra("grounptittle", tt);
                    intent.putExtra("grounptype", Integer.parseInt(chatShareGrounp.getShare_group().getType()));
                    intent.putExtra("iscreate",1);
                    context.startActivity(intent);
                }



            }
        });
    }
    /**
     * Inflates with a null parent, so layout_ attributes on the XML root are not applied before
     * the constructor calls addView.
     */
    private View defaultView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_messgecont_sharegrounptype, null);
        return view;
    }
    private void initView(View view) {



    }
}
