/*
 * Shows one chat message's location as a row. The constructor inflates a layout, looks up its
 * address text, clickable container and image, attaches the layout to itself and then fills it
 * from the MessageContentData. A tap is handled by LocationClickListener, which reads this view's
 * context and message data to open a map screen. A long press pops up MessageChatMoreDialog for
 * the message and its position.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class ChatMessageVIPView extends RelativeLayout {

    private View                    view;
    private LayoutInflater          inflater;
    @BindView(R.id.tx_address)
    TextView                        txAddress;
    @BindView(R.id.ll_location)
    LinearLayout                    llLocation;
    @BindView(R.id.tttvv)
    ImageView                       tttvv;

    BaseQuickAdapter                adapter;
    Context                         context;
    MessageContentData              messageContentData;
    /**
     * Position passed through to MessageChatMoreDialog on long press.
     */
    int                             postion;

    public ChatMessageVIPView(Context context, MessageContentData messageContentData, int postion, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.messageContentData = messageContentData;
        this.postion = postion;
        // These steps must stay in this order: setData dereferences the fields that initView
        // fills, so calling it earlier would throw NullPointerException.
        view = defaultView();
        initView(view);
        addView(view);
        setData();

    }

    private void setData() {
        txAddress.setText(messageContentData.getAddress());

        // The listener keeps a reference to this view and reads its context and message data when
        // tapped.
        llLocation.setOnClickListener(new LocationClickListener(this));

        llLocation.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MessageChatMoreDialog fullScreenPopupView = new MessageChatMoreDialog(context, postion,
                        messageContentData);
                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .atView(v)
                        .asCustom(fullScreenPopupView)
                        .show();

                // Returning true consumes the long press, so the tap listener does not also fire
                // when the finger lifts.
                return true;
            }
        });

        ((RequestBuilder) Glide.with(context).load(Integer.valueOf(R.mipmap.iconditu))
                .transform(new GlideRoundTransform2(context, 10))).into(tttvv);
    }

    private View defaultView() {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; addView then gives it default ones.
        view = LayoutInflater.from(context).inflate(R.layout.layout_messgecont_loacationtype, null);
        return view;
    }

    private void initView(View convertView) {
        txAddress = convertView.findViewById(R.id.tx_address);
        llLocation = convertView.findViewById(R.id.ll_location);
        tttvv = convertView.findViewById(R.id.tttvv);
    }

}
