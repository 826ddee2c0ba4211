package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.model.LatLng;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BubbleCLickBean;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.bean.BubblePersonListBean;
import com.fendevik.ouyu.bean.SearchBubbleBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.BaseClickListener;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * One person on the main map: avatar frame plus, while the person's bubble lives, the bubble
 * (text or voice). The person comes either from a live pin update (bcPinUpdated) or from the
 * polled person list (bubblePerson); exactly one of the two is non-null.
 */
public class MapBubblePersonView extends RelativeLayout {
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_shichang)
    TextView txShichang;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.rl_bubble)
    RelativeLayout rlBubble;
    @BindView(R.id.cvhead)
    CircleImageView cvhead;
    @BindView(R.id.tx_juli)
    TextView txJuli;
    @BindView(R.id.la_aw)
    LottieAnimationView laAw;
    @BindView(R.id.rl_txk)
    RelativeLayout rlTxk;
    @BindView(R.id.iv_tag_gift)
    LottieAnimationView ivTagGift;

    Context context;
    UserInfoBean userInfoBean;
    Probufbubblemessage.BCPinUpdated bcPinUpdated;
    BubblePersonListBean.BubblePerson bubblePerson;
    Handler hd;
    int niming = 0;
    private String sxtype;
    private String bubbleid = "";
    private String bubbleowenr = "";
    private LatLng latLng;

    public MapBubblePersonView(Context context, UserInfoBean userInfoBean, Probufbubblemessage.BCPinUpdated bcPinUpdated, Handler hd,
                               BubblePersonListBean.BubblePerson bubblePerson, int niming, String topic, String sxtype) {
        super(context);
        this.context = context;
        this.userInfoBean = userInfoBean;
        this.bcPinUpdated = bcPinUpdated;
        this.hd = hd;
        this.bubblePerson = bubblePerson;
        this.niming = niming;
        this.sxtype = sxtype == null ? "" : sxtype;
        // A coordinate that is not a number throws here; the caller then drops this person.
        if (bcPinUpdated != null) {
            latLng = new LatLng(Double.parseDouble(bcPinUpdated.getLat()), Double.parseDouble(bcPinUpdated.getLng()));
            bubbleid = bcPinUpdated.getBubble().getBubbleId() + "";
            bubbleowenr = bcPinUpdated.getBubble().getOwner();
        } else {
            latLng = new LatLng(Double.parseDouble(bubblePerson.getLat()), Double.parseDouble(bubblePerson.getLng()));
            if (bubblePerson.getBubble() != null) bubbleid = bubblePerson.getBubble().getBubble_id() + "";
            bubbleowenr = bubblePerson.getUserId();
        }
        // The bound ids live in the inflated child, which has to be in this view's tree first.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_mapshowpersonzdy, this, false));
        ButterKnife.bind(this);
        setData();
        cvhead.setOnClickListener(new MapBubbleClickListener(this));
        // a tap grabs the bubble, a double tap bursts it (as the route map's bubbles)
        rlBubble.setOnClickListener(new BaseClickListener() {
            @Override
            public void onSingleClick(View view) {
                qiangBubble(null);
            }

            @Override
            public void onDoubleClick(View view) {
                doCuopo();
            }
        });
    }

    /**
     * The touch that grabs or bursts this person's bubble: its animation and a buzz, and
     * "addclickbubble<id>@<owner>" posted; answers the request's body, or null with no bubble.
     */
    private LinkedHashMap<String, String> touchBubble() {
        if (TextUtils.isEmpty(bubbleid) || "0".equals(bubbleid)) return null;
        laAw.playAnimation();
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        EventBus.getDefault().post(new MyMessageEvent("addclickbubble" + bubbleid + "@" + bubbleowenr));
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("bubbleId", bubbleid);
        map.put("userId", bubbleowenr);
        return map;
    }

    /**
     * Bursts this person's bubble: posts "addclickbubble<id>@<owner>", calls /bubble/puncture and
     * on success hides the bubble.
     */
    private void doCuopo() {
        LinkedHashMap<String, String> map = touchBubble();
        if (map == null) return;
        OkUtils.performByJsonArray(context, "/bubble/puncture", map, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                rlBubble.post(() -> rlBubble.setVisibility(View.INVISIBLE));
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doCuopo();
            }
        });
    }

    private void setData() {
        if (niming == 0) {
            Glide.with(context).load(userInfoBean.getData().getAvatar()).into(cvhead);
        } else {
            Glide.with(context).load(R.mipmap.nimingtouxiang).into(cvhead);
        }
        ivTagGift.setVisibility(View.GONE);
        rlBubble.setVisibility(INVISIBLE);
        // Only a live pin carries the bubble's content (a pin bubble has no topic to filter on); a
        // missing or "0" id means no bubble, and sxtype "1" hides it.
        if (bcPinUpdated == null || TextUtils.isEmpty(bubbleid) || "0".equals(bubbleid)) return;
        Probufbubblemessage.BCBubble bubble = bcPinUpdated.getBubble();
        if (sxtype.equals("1")) return;
        if (bubble.getGiftId() != 0) {
            ivTagGift.setVisibility(View.VISIBLE);
            ivTagGift.playAnimation();
        }
        SharedPreferences sp = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        boolean mine = sp.getString("uid", "").equals(bubbleowenr);
        if (bubble.getType() == 1) {
            rlBubble.setBackgroundResource(mine ? R.mipmap.qipaotextmy : R.mipmap.pp);
            txContent.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.GONE);
            txContent.setText(bubble.getContent());
        } else {
            rlBubble.setBackgroundResource(mine ? R.mipmap.qipaovoicemy : R.mipmap.pp2);
            txContent.setVisibility(View.GONE);
            rlVoice.setVisibility(View.VISIBLE);
            txShichang.setText(bubble.getLength() + "s");
        }
        rlBubble.setVisibility(VISIBLE);
        // expired is in server seconds; the bubble hides once it passes.
        long left = bubble.getExpired() * 1000L - System.currentTimeMillis();
        hd.postDelayed(() -> rlBubble.setVisibility(INVISIBLE), Math.max(left, 0));
    }

    /**
     * Grabs this person's bubble: posts "addclickbubble<id>@<owner>", calls /bubble/click and on
     * success hides the bubble and posts "clickbubble" with the chat info as JSON.
     */
    public void qiangBubble(SearchBubbleBean.SearchBubble searchBubble) {
        LinkedHashMap<String, String> map = touchBubble();
        if (map == null) return;
        OkUtils.performByJsonArray(context, "/bubble/click", map, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Gson gson = new Gson();
                BubbleCLickBean bubbleCLickBean = gson.fromJson(response, BubbleCLickBean.class);
                BubbleChatListPersonInfo info = new BubbleChatListPersonInfo();
                info.setChatuserHeadIcon(userInfoBean.getData().getAvatar());
                info.setChatuserName(userInfoBean.getData().getNickname());
                info.setChatuserId(userInfoBean.getData().getUser_id());
                info.setPpd(userInfoBean.getData().getSuitability());
                info.setIsniming(niming + "");
                info.setSessionId(bubbleCLickBean.getData().getSessionId());
                info.setExpired(bubbleCLickBean.getData().getExpired());
                info.setBubbleId(bubbleid);
                info.setBubbleowenr(bubbleowenr);
                if (bcPinUpdated != null) {
                    info.setBubblecontent(bcPinUpdated.getBubble().getContent());
                    info.setType(bcPinUpdated.getBubble().getType() + "");
                    info.setLength(bcPinUpdated.getBubble().getLength() + "");
                } else {
                    // a bubble known from the map's list only: its text is not known here
                    info.setBubblecontent("");
                    info.setType("1");
                    info.setLength("0");
                }
                rlBubble.post(() -> rlBubble.setVisibility(View.INVISIBLE));
                EventBus.getDefault().post(new MyMessageEvent("clickbubble" + gson.toJson(info)));
            }

            @Override
            public void ReTry() {
                super.ReTry();
                qiangBubble(searchBubble);
            }
        });
        CustomBuriedPoint.eventActivity("LBS_Click_Bubble", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
    }

    public LatLng getLatLngp() {
        return latLng;
    }

    public String getBubbleid() {
        return bubbleid;
    }

    public String getBubbleowenr() {
        return bubbleowenr;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
