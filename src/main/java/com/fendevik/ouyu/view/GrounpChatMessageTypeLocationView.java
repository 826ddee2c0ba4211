/*
 * Builds one chat row that shows a shared location. It inflates a layout, finds the address text,
 * the clickable card and the map image, fills them from the message data and attaches handlers. A
 * tap opens the map screen through the separate click listener class, and a long press shows a
 * more-actions popup above the card. The map image falls back to a built-in icon whenever the
 * message's JSON extra gives no usable image URL.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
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
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

//位置展示类型
public class GrounpChatMessageTypeLocationView extends RelativeLayout {
    private LayoutInflater inflater;
    /**
     * The message this row displays; the tap listener reads its coordinates and address directly
     * from this field.
     */
    GrounpMessageContentData messageContentData;
    int postion;

    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tttvv)
    ImageView tttvv;
    private View view;
    BaseQuickAdapter adapter;
    Context context;


    public GrounpChatMessageTypeLocationView(Context context, GrounpMessageContentData messageContentData, int postion, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.messageContentData = messageContentData;
        this.postion = postion;
        // The order matters: the view must be inflated and its children looked up before setData,
        // which dereferences them.
        view = defaultView();
        initView(view);
        addView(view);
        setData();

    }

    private void setData() {
        txAddress.setText(messageContentData.getAddress());

        llLocation.setOnClickListener(new GrounpChatMessageTypeLocationView$1(this));

        llLocation.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup gets the row position and the message, so its actions apply to this
                // item.
                GrounpMessageChatMoreDialog dialog = new GrounpMessageChatMoreDialog(context, postion, messageContentData);
                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop) //设置弹窗动画
                        .popupPosition(PopupPosition.Top) //手动指定弹窗的位置
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .atView(view)
                        .asCustom(dialog)
                        .show();

                // Returning true consumes the long press, so the card's tap listener does not fire
                // as well.
                return true;
            }
        });

        try {
            String ext = messageContentData.getExt();
            // Gson returns null for a null ext and throws on malformed JSON. Both cases end in the
            // catch block, so the default icon is shown.
            MapImageBean mapImageBean = new Gson().fromJson(ext, MapImageBean.class);
            // An image URL that is null or empty also falls back to the default icon.
            if (TextUtils.isEmpty(mapImageBean.getLoc_img())) {
                Glide.with(context).load(R.mipmap.iconditu).transform(new GlideRoundTransform2(context,10)).into(tttvv);
            } else {
                Glide.with(context).load(mapImageBean.getLoc_img()).transform(new GlideRoundTransform2(context,10)).into(tttvv);
            }
        } catch (Exception e) {
            Glide.with(context).load(R.mipmap.iconditu).transform(new GlideRoundTransform2(context,10)).into(tttvv);
        }

    }


    private View defaultView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_messgecont_loacationtype, null);
        return view;
    }


    private void initView(View view) {
        txAddress = (TextView) view.findViewById(R.id.tx_address);
        llLocation = (LinearLayout) view.findViewById(R.id.ll_location);
        tttvv = (ImageView) view.findViewById(R.id.tttvv);
    }
}
