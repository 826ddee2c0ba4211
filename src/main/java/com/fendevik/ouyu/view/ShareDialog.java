/*
 * Builds a dialog that previews a shared post before it is sent: the sender name, a circular
 * avatar loaded through Glide, the post text, and a media hint chosen by the post type. The
 * constructor stores its arguments, then calls init to inflate the layout, look up each view and
 * wire the cancel button, then calls setData to fill those views. setData relies on the context
 * and the views that init assigns, so the two calls must keep that order. The confirm button gets
 * no listener here; callers reach it through getTxOk and attach their own action.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.ShareMsgBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareDialog extends Dialog {
    @BindView(R.id.cchead)
    CircleImageView cchead;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.iv_cc)
    ImageView ivCc;
    @BindView(R.id.tx_sendername)
    TextView txSendername;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.tx_ok)
    TextView txOk;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    private ShareMsgBean shareMsgBean;
    private String name, touxiang, senderName, toid, owenid;
    private Context context;
    public ShareDialog(Context context,ShareMsgBean shareMsgBean,String name,String touxiang,String senderName,String toid,String owenid) {
        super(context ,R.style.Dialog_fx);
        this.shareMsgBean=shareMsgBean;
        this.name=name;
        this.touxiang=touxiang;
        this.senderName=senderName;
        this.toid=toid;
        this.owenid=owenid;
        init(context);
        setData();
    }

    private void setData() {
        txName.setText(name);
        Glide.with(context).load(touxiang).into(cchead);
        txSendername.setText(senderName);
        txContent.setText(shareMsgBean.getEssay().getContent());
        // The type string picks the media hint: "0" hides the whole image area, "1" shows ivCc
        // with the essay image, "2" does the same and adds the play icon, and "3" shows only the
        // voice icon. Any other value leaves each view as the layout defines it. Because equals is
        // called on the returned type, getType must not return null.
        if(shareMsgBean.getEssay().getType().equals("0")){
            rlImg.setVisibility(View.GONE);
        }else if(shareMsgBean.getEssay().getType().equals("1")){
            ivCc.setVisibility(View.VISIBLE);
            Glide.with(context).load(shareMsgBean.getEssay().getImg()).into(ivCc);
        }else if(shareMsgBean.getEssay().getType().equals("2")){
            ivCc.setVisibility(View.VISIBLE);
            Glide.with(context).load(shareMsgBean.getEssay().getImg()).into(ivCc);
            ivPlay.setVisibility(View.VISIBLE);
        }else if(shareMsgBean.getEssay().getType().equals("3")){
            ivVoice.setVisibility(View.VISIBLE);
        }

    }

    private void init(Context context) {
        this.context=context;
        // The layout is inflated without a parent, so the root element's layout attributes are not
        // applied here; setContentView below then attaches the view to the dialog window.
        View view= LayoutInflater.from(context).inflate(R.layout.sharedialog_layout,null);
        cchead=view.findViewById(R.id.cchead);
        txName=view.findViewById(R.id.tx_name);
        ivCc=view.findViewById(R.id.iv_cc);
        txSendername=view.findViewById(R.id.tx_sendername);
        txContent=view.findViewById(R.id.tx_content);
        txCancle=view.findViewById(R.id.tx_cancle);
        txOk=view.findViewById(R.id.tx_ok);
        txContent=view.findViewById(R.id.tx_content);
        ivPlay=view.findViewById(R.id.iv_play);
        ivVoice=view.findViewById(R.id.iv_voice);
        rlImg=view.findViewById(R.id.rl_img);
        setContentView(view);
        // Tapping outside the dialog or tapping cancel only dismisses it; neither path runs any
        // confirm action.
        setCanceledOnTouchOutside(true);
        txCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * This is the only handle to the confirm button. The caller must set its click listener, and
     * dismiss the dialog if that is wanted, since nothing in this class does either.
     */
    public TextView getTxOk() {
        return txOk;
    }
}
