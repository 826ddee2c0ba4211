package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.SearchBubbleBean;
import com.fendevik.ouyu.qiaoyu.view.MapShowView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One bubble found by the map's search: the owner's avatar and the bubble's text (or a voice
 * bubble's length), and a button to grab it on the map. The avatar opens the owner's page.
 */
public class SearchBubbleResultView extends RelativeLayout {

    @BindView(R.id.cvhead)
    CircleImageView cvhead;
    @BindView(R.id.txjuli)
    TextView txjuli;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_djs)
    TextView txDjs;
    @BindView(R.id.ccp)
    CircularProgressView ccp;
    @BindView(R.id.rl_qiangqipao)
    RelativeLayout rlQiangqipao;
    @BindView(R.id.iv_gifticon)
    LottieAnimationView ivGifticon;

    Context context;
    SearchBubbleBean.SearchBubble searchBubble;
    MapShowView mapShowView;

    public SearchBubbleResultView(Context context, SearchBubbleBean.SearchBubble searchBubble, MapShowView mapShowView) {
        super(context);
        this.context = context;
        this.searchBubble = searchBubble;
        this.mapShowView = mapShowView;
        LayoutInflater.from(context).inflate(R.layout.layout_searchbubbleresult, this, true);
        ButterKnife.bind(this);
        SearchBubbleBean.BubbleBean bubble = searchBubble.getBubble();
        // type 1 is a text bubble (its length is "0"), 2 a voice one
        if (!"2".equals(bubble.getType())) {
            txContent.setText(bubble.getContent());
        } else {
            txContent.setText("语音 " + bubble.getLength() + "\"");
        }
        Glide.with(context).load(searchBubble.getAvatar()).placeholder(R.mipmap.loading).into(cvhead);
        cvhead.setOnClickListener(new AvatarClickListener(this));
        rlQiangqipao.setOnClickListener(new QiangqipaoClickListener(this));
        txContent.setOnClickListener(new QiangqipaoAgainClickListener(this));
    }

    /**
     * Stops what this row still runs before it is taken off the list.
     */
    public void stopMe() {
        ccp.stopProgress();
        ivGifticon.cancelAnimation();
    }
}
