/*
 * Shows a chat message with a shared location. The constructor inflates the layout, looks up the
 * address text, the clickable container and the map thumbnail with findViewById, and then fills
 * them from the message. A tap opens the map screen with the stored coordinates and address. A
 * long press shows a message options popup anchored above the view. The thumbnail comes from the
 * loc_img URL in ext, or from a bundled icon.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.MapImageBean;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class ChatMessageTypeLocationView extends RelativeLayout {
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tttvv)
    ImageView tttvv;
    Context context;
    int postion;
    BaseQuickAdapter adapter;
    MessageContentData messageContentData;
    private LayoutInflater inflater;
    private View view;

    /**
     * initView must run before setData, because the view fields are assigned there by findViewById
     * rather than by a ButterKnife bind call.
     */
    public ChatMessageTypeLocationView(Context context, MessageContentData messageContentData, int postion, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.messageContentData=messageContentData;
        this.postion=postion;
        view = defaultView();
        initView(view);
        addView(view);
        setData();
    }

    private void setData() {

        txAddress.setText(messageContentData.getAddress());
        llLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, MapShowActivity.class);
                // The jd extra gets getLangti and wd gets getLauti, with the address added under
                // dz.
                intent.putExtra("jd",messageContentData.getLangti());
                intent.putExtra("wd",messageContentData.getLauti());
                intent.putExtra("dz",messageContentData.getAddress());
                context.startActivity(intent);

            }
        });
        // Returning true consumes the long press, so the click listener does not also open the
        // map.
        llLocation.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MessageChatMoreDialog messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                new XPopup.Builder(context).hasShadowBg(false).popupAnimation(PopupAnimation.ScrollAlphaFromTop).popupPosition(PopupPosition.Top).isCenterHorizontal(true).hasShadowBg(false).atView(v).asCustom(messageChatMoreDialog).show();
                return true;
            }
        });
        // Any exception while parsing ext, such as malformed JSON, falls back to the bundled map
        // icon. An empty or missing loc_img also uses that icon; otherwise the URL is loaded. Both
        // paths round the corners with GlideRoundTransform2 at 10.
        try {
            String ext = messageContentData.getExt();
            Gson gson = new Gson();
            if (TextUtils.isEmpty(gson.fromJson(ext,MapImageBean.class).getLoc_img())){
                Glide.with(context).load(R.mipmap.iconditu).transform(new GlideRoundTransform2(context, 10)).into(tttvv);
            }else {
                Glide.with(context).load(gson.fromJson(ext,MapImageBean.class).getLoc_img()).transform(new GlideRoundTransform2(context, 10)).into(tttvv);
            }
        } catch (Exception e) {
            Glide.with(context).load(R.mipmap.iconditu).transform(new GlideRoundTransform2(context, 10)).into(tttvv);
        }

    }
    private View defaultView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_messgecont_loacationtype, null);
        return view;
    }
    private void initView(View view) {
        txAddress = (TextView) view.findViewById(R.id.tx_address);
        llLocation = (LinearLayout) view.findViewById(R.id.ll_location);
        tttvv = (ImageView) view.findViewById(R.id.tttvv);
    }
}
