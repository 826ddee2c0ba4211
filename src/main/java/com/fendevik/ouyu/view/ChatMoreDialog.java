/*
 * A bottom-sheet popup offers actions about another chat user. It holds that user's id, name and
 * avatar plus relationship and visibility flags, and when its content is set up it hides or
 * relabels entries from those flags. Getters hand the entries back so outside code can attach its
 * own handlers. The popup base class inflates the layout named by getImplLayoutId and then calls
 * initPopupContent. That call fills the view fields and wires the chat entry. The second
 * constructor converts the chat screen's values into the first one's arguments.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class ChatMoreDialog extends BottomPopupView implements View.OnClickListener {

    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_fllow)
    RelativeLayout rlFllow;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;
    @BindView(R.id.rl_jubao)
    RelativeLayout rlJubao;
    @BindView(R.id.rl_addblack)
    RelativeLayout rlAddblack;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.tx_gzzt)
    TextView txGzzt;
    @BindView(R.id.rl_seemore)
    RelativeLayout rlSeemore;

    Context context;
    /**
     * These three values are copied into the Intent extras when the chat entry is tapped.
     */
    String chatuid,chatuname,chatUhead;
    //0 未关注状态  大于0又关注状态
    private int flag ;
    private int flag2 ;
    private String isopen;
    private String isvip;
    private int isouyu;
    /**
     * Stores every argument as given without checks; isopen and isvip are later compared with
     * equals, so both must be non-null before initWheel runs.
     */
    public ChatMoreDialog(Context context,int flag,int flag2, String chatuid, String chatuname, String chatUhead, String isopen, String isvip,int isouyu) {
        super(context);
        this.flag = flag;
        this.flag2 = flag2;
        this.context = context;
        this.chatUhead =chatUhead;
        this.chatuid = chatuid;
        this.chatuname = chatuname;
        this.isopen = isopen;
        this.isvip = isvip;
        this.isouyu = isouyu;
    }

    // The chat screen's form: relationship "1"/"2" counts as liked, the open-info flag comes as 0/1,
    // and the viewer's vip state is the stored one.
    public ChatMoreDialog(Context context, String chatuid, int ispublishtome, String chatUhead, String chatuname, String smrzflag, int isouyu, MessageContentDao messageContentDao, String firendship) {
        // For example, firendship "2" gives flag 1 and "0" gives flag 0. ispublishtome 1 gives
        // isopen "true" and any other value gives "false". flag2 is always 1. The vip value is
        // read from the "ouyu" preferences, with "" when missing.
        this(context, "1".equals(firendship) || "2".equals(firendship) ? 1 : 0, 1, chatuid, chatuname, chatUhead, ispublishtome == 1 ? "true" : "false",
                context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("isvip", ""), isouyu);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // initWheel has to run before setListenner because rlChat is assigned in initWheel; the
        // other order would dereference an unset field.
        initWheel();
        setListenner();
    }

    private void setListenner() {
        rlChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before starting the single-chat screen for the same user.
                dismiss();
                Intent intent = new Intent(context, ChatForSingleActivity.class);
                intent.putExtra("nickName", chatuname);
                intent.putExtra("userId", chatuid);
                intent.putExtra("headicon", chatUhead);
                context.startActivity(intent);
            }
        });
    }

    private void initWheel() {
        // Looks up each entry in the inflated content and overwrites whatever the fields held
        // before.
        rlDelete = findViewById(R.id.rl_delete);
        rlFllow = findViewById(R.id.rl_fllow);
        rlChat = findViewById(R.id.rl_chat);
        rlJubao = findViewById(R.id.rl_jubao);
        rlAddblack = findViewById(R.id.rl_addblack);
        rlCancle = findViewById(R.id.rl_cancle);
        txGzzt = findViewById(R.id.tx_gzzt);
        rlSeemore = findViewById(R.id.rl_seemore);
        // Delete, chat and cancel are hidden at every setup, so a caller that wants one of them
        // must make it visible through its getter.
        rlDelete.setVisibility(View.GONE);
        rlChat.setVisibility(View.GONE);
        rlCancle.setVisibility(View.GONE);
        // Any positive flag picks the grey label; zero or a negative value picks the
        // accent-coloured one.
        if(flag > 0){
            txGzzt.setText("取消喜欢");
            txGzzt.setTextColor(Color.parseColor("#707070"));
        }else {
            txGzzt.setText("+喜欢");
            txGzzt.setTextColor(Color.parseColor("#A5A1FF"));
        }

        // The follow entry is hidden only when all three conditions hold. For example, a stored
        // vip "0", isouyu 1 and ispublishtome 0 from the second constructor hide it. Changing any
        // one of the three leaves it visible.
        if(isvip.equals("0")&&isouyu == 1&&isopen.equals("false")){
            rlFllow.setVisibility(View.GONE);
        }
    }

    /**
     * The getters return the views found in initWheel, so outside code can attach listeners or
     * change the label text.
     */
    public TextView getTxGzzt() {
        return txGzzt;
    }
    public RelativeLayout getRlCancle() {
        return rlCancle;
    }
    public RelativeLayout getRlDelete() {
        return rlDelete;
    }
    public RelativeLayout getRlAddblack() {
        return rlAddblack;
    }
    public RelativeLayout getRlChat() {
        return rlChat;
    }
    public RelativeLayout getRlFllow() {
        return rlFllow;
    }

    public RelativeLayout getRlJubao() {
        return rlJubao;
    }
    public RelativeLayout getRlSeemore() {
        return rlSeemore;
    }

    // Clicks are handled by the listeners set on the individual entries.
    @Override
    public void onClick(View v) {

    }

    /**
     * Names the layout the base class inflates as this popup's content.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.nesmore_dialogview;
    }
}
