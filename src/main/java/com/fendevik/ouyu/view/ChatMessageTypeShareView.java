/*
 * Renders one chat message that shares an essay. The message's ext JSON is parsed with Gson into a
 * ShareMsgBean, and the essay's type decides which media views appear. The constructor inflates
 * the layout, looks up the children, hides every optional one, attaches the layout and only then
 * fills it, so setData always starts from a hidden state. A tap on the card opens the essay
 * through ShareItemClickListener, which reads this view's context. A long press opens
 * MessageChatMoreDialog above the card, passing it the position and message.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class ChatMessageTypeShareView extends RelativeLayout {

    @BindView(R.id.iv_shareimg)
    ImageView ivShareimg;
    @BindView(R.id.iv_vdeioplay)
    ImageView ivVdeioplay;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.rl_pplay)
    RelativeLayout rlPplay;
    @BindView(R.id.tx_sharetxt)
    TextView txSharetxt;
    @BindView(R.id.rl_sharecont)
    RelativeLayout rlSharecont;
    private View view;
    private LayoutInflater inflater;
    private int postion;
    Context context;
    BaseQuickAdapter adapter;
    MessageContentData messageContentData;

    public ChatMessageTypeShareView(Context context, MessageContentData messageContentData, int postion, BaseQuickAdapter baseQuickAdapter) {
        super(context);
        this.context = context;
        this.postion = postion;
        view = defaultView();
        adapter = baseQuickAdapter;
        this.messageContentData = messageContentData;
        // The fields are filled by initView's lookups, so it must run before setData writes to
        // them.
        initView(view);
        addView(view);
        setData();

    }

    private void setData() {
        // getEssay() is dereferenced throughout, so ext must parse to a bean with a non-null
        // essay; Gson returns null for a null or empty string, which would fail on the next line.
        ShareMsgBean shareMsgBean =new Gson().fromJson(messageContentData.getExt(),ShareMsgBean.class);
        // Null or empty content leaves the layout's own text in place.
        if(!TextUtils.isEmpty(shareMsgBean.getEssay().getContent())){
            txSharetxt.setText(shareMsgBean.getEssay().getContent());
        }

        // Type is compared as a string. "0" shows nothing extra, "1" shows an image, "2" shows an
        // image with the play icon, and "3" shows the voice block with its duration; any other
        // value also leaves everything hidden. getType() must not be null.
        if(shareMsgBean.getEssay().getType().equals("0")){

        }else if(shareMsgBean.getEssay().getType().equals("1")){
            ivShareimg.setVisibility(VISIBLE);
            Glide.with(context).load(shareMsgBean.getEssay().getImg()).into(ivShareimg);
        }else if(shareMsgBean.getEssay().getType().equals("2")){
            ivShareimg.setVisibility(VISIBLE);
            ivVdeioplay.setVisibility(VISIBLE);
            Glide.with(context).load(shareMsgBean.getEssay().getImg()).into(ivShareimg);
        }else if(shareMsgBean.getEssay().getType().equals("3")){
            rlPplay.setVisibility(VISIBLE);
            tvVoiceTime.setVisibility(VISIBLE);
            // The duration gets an "s" suffix, so 15 renders as "15s".
            tvVoiceTime.setText(shareMsgBean.getEssay().getDuration() + "s");
        }
        rlSharecont .setOnClickListener(new ShareItemClickListener(this,shareMsgBean));

        rlSharecont.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                MessageChatMoreDialog messageChatMoreDialog=new MessageChatMoreDialog(context ,postion,messageContentData);
                // The popup is anchored to the pressed card (the view parameter, which shadows the
                // field) and shown above it, centered horizontally.
                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .popupPosition(PopupPosition.Top) //弹窗位置
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .atView(view)  // 依附于所点击的View
                        .asCustom(messageChatMoreDialog)
                        .show();
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });



    }

    /**
     * Inflating with a null parent means the XML root's layout params are not applied; the
     * constructor attaches the result with addView afterwards.
     */
    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_sharetype, null);
    }

    private void initView(View view) {
        ivShareimg = view.findViewById(R.id.iv_shareimg);
        ivVdeioplay = view.findViewById(R.id.iv_vdeioplay);
        tvVoiceTime = view.findViewById(R.id.tv_voice_time);
        rlPplay = view.findViewById(R.id.rl_pplay);
        txSharetxt = view.findViewById(R.id.tx_sharetxt);
        rlSharecont = view.findViewById(R.id.rl_sharecont);
        // Every optional media view starts hidden; setData reveals only the ones its type needs.
        ivShareimg.setVisibility(GONE);
        rlPplay.setVisibility(GONE);
       tvVoiceTime.setVisibility(GONE);
       ivVdeioplay.setVisibility(GONE);
    }

}
