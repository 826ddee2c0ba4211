/*
 * Shows one person on the map as an avatar marker and, while that person has a live bubble, a text
 * or voice bubble next to it. The constructor inflates the layout, binds the views and calls
 * setData, which opens the sound asset, fills the views from the MeetPerson bean and starts the
 * timers that hide the bubble at expiry. A single tap reports the click to /bubble/click and posts
 * EventBus messages. A double tap plays the animation and sound, reports /bubble/puncture and
 * removes the view once the animation ends. After refreshData stores a BCPinUpdated message, that
 * message's bubble id, owner and expiry take precedence over the bean's. The handler passed in is
 * stored as both hd and hd2, and stopHandler cancels the repeating expiry check on it.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleCLickBean;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.bean.SearchBubbleBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.BaseClickListener;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class MapZdyBubblePersonView extends RelativeLayout {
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
    /**
     * Person and bubble data given at construction; it is read again at click time, so it must
     * stay non-null.
     */
    ZIdingyiQiaoyuPersonBean.MeetPerson bubblePerson;
    private String bubbleid;
    private String bubbleowenr;
    private Vibrator vibrator;
    /**
     * hd gets the one-shot hide and refreshData's setData call; hd2 is the same handler and gets
     * the repeating expiry check held in runnabletime.
     */
    Handler hd;
    Handler hd2;
    Runnable runnabletime;
    AssetManager assetManager;
    AssetFileDescriptor fileDescriptor;
    private String topic;
    private String sxtype;
    /**
     * chufatime is a decimal string of seconds; xysj is added to it to get the instant shown in
     * txJuli.
     */
    private String chufatime;
    private long xysj;
    LatLng latLng;
    /**
     * Set to 1 only when setData shows the bubble, and it gates the repeating expiry check; a
     * successful click resets it to 0.
     */
    private int flagshowbubble = 0;
    View view;
    MediaPlayer player = null;
    /**
     * 1 shows the anonymous avatar and makes avatar taps do nothing.
     */
    int niming = 0;
    /**
     * Null until refreshData runs; while set, clicks and the expiry check take the bubble's fields
     * from this message instead of the bean.
     */
    Probufbubblemessage.BCPinUpdated bcPinUpdated;

    public LatLng getLatLngp() {
        return latLng;
    }

    private void initView(View rootView){
    }
    /**
     * Inflated with attachToRoot false, so the constructor must attach the result itself with
     * addView.
     */
    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_mapshowpersonzdy, this, false);
    }



    /**
     * Only the BCPinUpdated message is kept. setData is posted through hd, so the view updates run
     * on that handler's thread. Because the message is now non-null, setData skips the per-bubble
     * section and renews only the player, the owner frame and the expiry loop.
     */
    public void refreshData(UserInfoBean userInfoBean, Probufbubblemessage.BCPinUpdated bcPinUpdated) {
        this.bcPinUpdated = bcPinUpdated;
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {
                    setData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The steps have a fixed order: attach the inflated layout, then bind, then setData, then
     * listeners. Binding needs the children to be present, and setData and setLister use the bound
     * fields.
     */
    public MapZdyBubblePersonView(Context context, Object userInfoBean, Handler hd, ZIdingyiQiaoyuPersonBean.MeetPerson userInfoBean2,
                                  int niming, String topic,String sxtype ,
                                  LatLng latLng,
                                  String chufatime,
                                  long xysj) {
        super(context);
        this.context = context;
        this.hd = hd;
        this.topic = "";
        this.sxtype = "";
        hd2 = hd;
        this.bubblePerson = userInfoBean2;
        this.niming = niming;
        this.chufatime = chufatime;
        this.latLng = latLng;
        this.xysj = xysj;
        View rootView = defaultView();
        this.view = rootView;
        initView(rootView);
        addView(rootView);
        // Binding looks up the required ids under this view, so it only works after addView; with
        // a missing id it throws.
        ButterKnife.bind(this);
        // An empty topic becomes "-1", and setData treats that value as "no topic filter".
        if (TextUtils.isEmpty(this.topic)) {
            this.topic = "-1";
        }
        // Only IOException from opening the sound asset is caught here. A NumberFormatException
        // from parsing chufatime or the expiry passes out of the constructor.
        try {
            setData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setLister();
    }

    /**
     * Cancels only the repeating check; the one-shot hide that setData posted through hd stays
     * queued.
     */
    public void stopHandler() {
        hd2.removeCallbacks(runnabletime);
    }

    /**
     * Behaves like a single tap on the bubble. It needs the vibrator that setData fills in, which
     * the constructor guarantees.
     */
    public void qiangBubble(SearchBubbleBean.SearchBubble searchBubble) {
        laAw.playAnimation();
        vibrator.vibrate(200);
        ClickBubble();
        CustomBuriedPoint.eventActivity("LBS_Click_Bubble", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
    }

    private void setLister() {
        // BaseClickListener separates single from double taps; a single tap claims the bubble and
        // a double tap bursts it.
        rlBubble.setOnClickListener(new BaseClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 处理单击事件
                Out.out("单击事件AAA");

                laAw.playAnimation();
                vibrator.vibrate(200);
                ClickBubble();
                CustomBuriedPoint.eventActivity("LBS_Click_Bubble", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
            }

            @Override
            public void onDoubleClick(View view) {
                // 处理双击事件
                Out.out("双击事件BBB");
                // Each double tap adds another listener; each one calls doDismissMe when the
                // animation ends, and doDismissMe does nothing once the parent is gone.
                laAw.playAnimation();
                laAw.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        doDismissMe();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                vibrator.vibrate(200);
                playMusic();
                doCuopo();
            }
        });
        cvhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous bubbles give no way to reach the person's page.
                if (niming == 1) {
                    return;
                }
                SharedPreferences sp = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                String uid = sp.getString("uid", "");
                // Tapping your own avatar does nothing, because the uid stored in the "ouyu"
                // preferences matches the bubble's user.
                if (uid.equals(bubblePerson.getUserId())) {

                } else {
                    Intent toDetailIntent = new Intent(context, PersonHomePageActivity.class);
                    toDetailIntent.putExtra("uid", bubblePerson.getUserId());
                    toDetailIntent.putExtra("position", -1);
                    toDetailIntent.putExtra("isouyu", 0);
                    context.startActivity(toDetailIntent);
                    CustomBuriedPoint.eventActivity("LBS_Click_Avatar", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                }
            }
        });
    }

    private void doDismissMe() {
        // Does nothing once the view has been removed and getParent() returns null.
        ViewGroup vg = (ViewGroup) this.getParent();
        if (vg != null) {
            vg.removeView(this);
        }
    }

    /**
     * Sends the puncture request. The bubble id, and the owner in the posted event, come from
     * bcPinUpdated when it is set and from the bean otherwise. For example, id 42 and owner "u7"
     * post "addclickbubble42@u7". userId is always the bean's user. ReTry rebuilds the map and
     * posts the event again.
     */
    private void doCuopo() {
        LinkedHashMap map = new LinkedHashMap<>();
        if (bcPinUpdated != null) {
            map.put("bubbleId", bcPinUpdated.getBubble().getBubbleId());
            MyMessageEvent myMessageEvent = new MyMessageEvent("addclickbubble" + bcPinUpdated.getBubble().getBubbleId() + "@" + bcPinUpdated.getBubble().getOwner());
            EventBus.getDefault().post(myMessageEvent);
        } else {
            map.put("bubbleId", bubblePerson.getBubble().getBubble_id());
            MyMessageEvent myMessageEvent = new MyMessageEvent("addclickbubble" + bubblePerson.getBubble().getBubble_id() + "@" + bubblePerson.getUserId());
            EventBus.getDefault().post(myMessageEvent);
        }

        map.put("userId", bubblePerson.getUserId());
        Out.out("传参：" + map);
        OkUtils.performByJsonArray(context, "/bubble/puncture", map, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doCuopo();
            }
        });
    }

    /**
     * reset lets the same player take the data source again on every double tap. It relies on
     * player and fileDescriptor prepared by setData, and an IOException is only printed.
     */
    private void playMusic() {
        try {
            player.reset();
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                            .getStartOffset(),
                    fileDescriptor.getLength());
            //播放
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Claims the bubble. It posts the same "addclickbubble<id>@<owner>" event as doCuopo, records
     * a gift click when the bubble carries a gift, and on success sends the chat details on as
     * "clickbubble" followed by JSON.
     */
    private void ClickBubble() {
        LinkedHashMap map = new LinkedHashMap<>();
        if (bcPinUpdated != null) {
            map.put("bubbleId", bcPinUpdated.getBubble().getBubbleId());
            MyMessageEvent myMessageEvent = new MyMessageEvent("addclickbubble" + bcPinUpdated.getBubble().getBubbleId() + "@" + bcPinUpdated.getBubble().getOwner());
            EventBus.getDefault().post(myMessageEvent);
            // For the protobuf message only a nonzero gift id counts.
            if (!TextUtils.isEmpty(bcPinUpdated.getBubble().getGiftId() + ""))
                if (bcPinUpdated.getBubble().getGiftId() != 0) {
                    doMaidianCLickGiftBubble();
                }
        } else {
            map.put("bubbleId", bubblePerson.getBubble().getBubble_id());
            MyMessageEvent myMessageEvent = new MyMessageEvent("addclickbubble" + bubblePerson.getBubble().getBubble_id() + "@" + bubblePerson.getUserId());
            EventBus.getDefault().post(myMessageEvent);
            // For the bean, the string gift id counts unless it is empty, "0" or "false".
            if (!TextUtils.isEmpty(bubblePerson.getBubble().getGift_id()))
                if (!bubblePerson.getBubble().getGift_id().equals("0") && !bubblePerson.getBubble().getGift_id().equals("false")) {
                    doMaidianCLickGiftBubble();
                }
        }
        map.put("userId", bubblePerson.getUserId());
        Out.out("传参：" + map);
        OkUtils.performByJsonArray(context, "/bubble/click", map, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // The response must hold data with sessionId and expired; those values start the
                // chat entry, and the rest comes from the bean plus either bcPinUpdated or the
                // bean's bubble.
                Gson gson = new Gson();
                BubbleCLickBean bubbleCLickBean = gson.fromJson(response, BubbleCLickBean.class);
                BubbleChatListPersonInfo bubbleChatListPersonInfo = new BubbleChatListPersonInfo();
                bubbleChatListPersonInfo.setChatuserHeadIcon(bubblePerson.getAvatar());
                bubbleChatListPersonInfo.setChatuserName(bubblePerson.getNickname());
                bubbleChatListPersonInfo.setChatuserId(bubblePerson.getUserId());
                bubbleChatListPersonInfo.setPpd(bubblePerson.getSuitability());
                if (bcPinUpdated != null) {
                    bubbleChatListPersonInfo.setIsniming(bcPinUpdated.getBubble().getAnonymous() + "");
                } else {
                    bubbleChatListPersonInfo.setIsniming(bubblePerson.getBubble().getAnonymous() + "");
                }


                bubbleChatListPersonInfo.setSessionId(bubbleCLickBean.getData().getSessionId());
                bubbleChatListPersonInfo.setExpired(bubbleCLickBean.getData().getExpired());
                if (bcPinUpdated != null) {
                    bubbleChatListPersonInfo.setBubbleId(bcPinUpdated.getBubble().getBubbleId() + "");
                    bubbleChatListPersonInfo.setBubblecontent(bcPinUpdated.getBubble().getContent());
                    bubbleChatListPersonInfo.setType(bcPinUpdated.getBubble().getType() + "");
                    bubbleChatListPersonInfo.setLength(bcPinUpdated.getBubble().getLength() + "");
                    bubbleChatListPersonInfo.setBubbleowenr(bcPinUpdated.getBubble().getOwner());
                } else {
                    bubbleChatListPersonInfo.setBubbleId(bubblePerson.getBubble().getBubble_id() + "");
                    bubbleChatListPersonInfo.setBubblecontent(bubblePerson.getBubble().getContent());
                    bubbleChatListPersonInfo.setType(bubblePerson.getBubble().getType() + "");
                    bubbleChatListPersonInfo.setLength(bubblePerson.getBubble().getLength() + "");
                    bubbleChatListPersonInfo.setBubbleowenr(bubblePerson.getUserId());
                }

                String json = gson.toJson(bubbleChatListPersonInfo);
                // The hide goes through rlBubble's queue so it runs on the view's thread.
                // flagshowbubble is cleared there.
                rlBubble.post(new Runnable() {
                    @Override
                    public void run() {
                        rlBubble.setVisibility(View.INVISIBLE);
                        ivTagGift.setVisibility(View.GONE);
                        flagshowbubble = 0;
                    }
                });
                Out.out("设置隐藏AAA气泡AAAA");
                MyMessageEvent myMessageEvent = new MyMessageEvent("clickbubble" + json);
                EventBus.getDefault().post(myMessageEvent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry rebuilds the request and posts the click event and the gift tracking
                // again.
                ClickBubble();
            }
        });
    }

    private void doMaidianCLickGiftBubble() {
        CustomBuriedPoint.eventActivity("Bubble_Gift_Clicked", "UNKNOWN");
    }


    /**
     * 两个整数相除，结果格式化为字符串
     *
     * @param num1 被除数
     * @param num2 除数
     * @return 结果
     */
    public static String division(int num1, int num2) {
        //保留小数点后isFour位
        int isFour = 1;
        // Builds the pattern "0." followed by isFour zeros; with isFour 1 it is "0.0", one decimal
        // place.
        String type = "0.";
        for (int i = 0; i < isFour; i++) {
            type += "0";
        }
        DecimalFormat df = new DecimalFormat(type);
        // Float division: division(7, 2) gives "3.5" and division(1, 3) gives "0.3". A zero
        // divisor yields infinity or NaN, which is formatted rather than thrown.
        String res = df.format((float) num1 / (float) num2);
        return res;
    }


    public ZIdingyiQiaoyuPersonBean.MeetPerson getUserInfoBean() {
        return bubblePerson;
    }

    /**
     * Runs on every call and creates a new MediaPlayer and asset descriptor each time, releasing
     * the previous ones. Throws IOException if "bubble.mp3" is missing from assets. When
     * bcPinUpdated is set, the per-bubble section is skipped and the fields keep their earlier
     * values.
     */
    private void setData() throws IOException {
        // These steps run for every update, so the player and descriptor are never null by the
        // time a click uses them.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        assetManager = getResources().getAssets();
        if (fileDescriptor != null) {
            fileDescriptor.close();
        }
        fileDescriptor = assetManager.openFd(
                "bubble.mp3");
        if (bcPinUpdated != null) {

        } else {
            // For example, chufatime "1000" with xysj 60 gives 1060 seconds. That value is
            // formatted in local time, and only the "HH:mm" part after the space is shown.
            long time = Long.parseLong(chufatime);
            time = xysj + time;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String sd = sdf.format(new Date(time * 1000L));
            String timeOfDay = sd.split(" ")[1];
            txJuli.setText(timeOfDay);
            String giftId = "";
            // A missing bubble leaves giftId empty, and the gift tag is then hidden.
            try {
                giftId = bubblePerson.getBubble().getGift_id();
            } catch (Exception e) {

            }
            if (!TextUtils.isEmpty(giftId) && !"0".equals(giftId) && !"false".equals(giftId)) {
                ivTagGift.playAnimation();
                ivTagGift.setVisibility(View.VISIBLE);
            } else {
                ivTagGift.setVisibility(View.GONE);
            }

            if (niming == 0) {
                Glide.with(context).load(bubblePerson.getAvatar()).into(cvhead);
            } else {
                Glide.with(context).load(R.mipmap.nimingtouxiang).into(cvhead);
            }
            // If the bubble lookup throws, bubbleid keeps its earlier value, null on the first
            // call, and the bubble is hidden below.
            try {
                bubbleid = bubblePerson.getBubble().getBubble_id() + "";
            } catch (Exception e) {

            }
            bubbleowenr = bubblePerson.getUserId();
            try {
                if (!TextUtils.isEmpty(bubbleid) && !"0".equals(bubbleid)) {

                    try {
                        //判断气泡主题是否相同
                        if (!topic.equals("-1")) {
                            if (!bubblePerson.getBubble().getTopic().equals(topic)) {
                                rlBubble.setVisibility(INVISIBLE);
                                return;
                            }
                        }
                    } catch (Exception e) {

                    }
                    // 1:不展示气泡
                    if (sxtype.equals("1")) {
                        rlBubble.setVisibility(INVISIBLE);
                        return;
                    }
                    flagshowbubble = 1;
                    rlBubble.setVisibility(VISIBLE);
                    // expired is the bubble's end in epoch seconds; appending "000" makes
                    // milliseconds.
                    long expireTime = Long.parseLong(bubblePerson.getBubble().getExpired() + "000");
                    long curime = System.currentTimeMillis();
                    // The server time offset from MyApplication is subtracted to turn device time
                    // into server time. The delay until expiry is therefore expiry minus corrected
                    // now; a past expiry gives a negative delay and the hide runs at once.
                    long shijiancha = MyApplication.getInstance().getServicetime();
                    curime = curime - shijiancha;
                    long cha = expireTime - curime;
                    hd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlBubble.setVisibility(INVISIBLE);
                        }
                    }, cha);

                    SharedPreferences sp = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                    String uid = sp.getString("uid", "");
                    // Type "1" is text; any other value shows the voice row with its length in
                    // seconds. Your own bubbles use their own background images.
                    if (bubblePerson.getBubble().getType().equals("1")) { //消息类型 1:文本，否则为语音
                        if (uid.equals(bubbleowenr)) {
                            rlBubble.setBackgroundResource(R.mipmap.qipaotextmy);
                        } else {
                            rlBubble.setBackgroundResource(R.mipmap.pp);
                        }

                        txContent.setVisibility(View.VISIBLE);
                        rlVoice.setVisibility(View.GONE);
                        txContent.setText(bubblePerson.getBubble().getContent());
                    } else {
                        txContent.setVisibility(View.GONE);
                        rlVoice.setVisibility(View.VISIBLE);
                        if (uid.equals(bubbleowenr)) {
                            rlBubble.setBackgroundResource(R.mipmap.qipaovoicemy);
                        } else {
                            rlBubble.setBackgroundResource(R.mipmap.pp2);
                        }

                        txShichang.setText(bubblePerson.getBubble().getLength() + "s");
                    }
                } else {
                    rlBubble.setVisibility(INVISIBLE);//隐藏气泡
                    flagshowbubble = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
                rlBubble.setVisibility(INVISIBLE);
                flagshowbubble = 0;
            }
        }
        SharedPreferences sp = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        String uid = sp.getString("uid", "");
        // On your own anonymous marker the avatar is hidden behind the anonymous frame; other
        // people's markers always get the plain frame.
        if (bubbleowenr.equals(uid)) {
            if (niming == 1) {
                rlTxk.setBackgroundResource(R.mipmap.qipaonimingtouxianmy);
                cvhead.setVisibility(View.GONE);
            } else {
                rlTxk.setBackgroundResource(R.mipmap.icon_qiaoyu_person);
                cvhead.setVisibility(View.VISIBLE);
            }
        } else {
            rlTxk.setBackgroundResource(R.mipmap.icon_qiaoyu_person);
        }

        // Removing the old runnable first keeps one loop running across repeated setData calls.
        // The loop uses the device clock in seconds without the server offset, and it compares
        // that against bcPinUpdated's expiry when set, otherwise the bean's. It first runs after
        // 100 ms, then every second until the bubble expires.
        if (flagshowbubble == 1) {

            // 每秒检查一次气泡是否过期
            hd2.removeCallbacks(runnabletime);
            runnabletime = new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis() / 1000L;
                    long timeserver = 0;
                    if (bcPinUpdated != null) {
                        timeserver = bcPinUpdated.getBubble().getExpired();
                    } else {
                        timeserver = Long.parseLong(bubblePerson.getBubble().getExpired());
                    }
                    if (time > timeserver) {
                        rlBubble.setVisibility(INVISIBLE);//隐藏气泡
                        try {
                            hd2.removeCallbacks(runnabletime);
                        } catch (Exception e) {

                        }
                        return;
                    }
                    hd2.postDelayed(this, 1000);
                }
            };
            hd2.postDelayed(runnabletime, 100);
        }
    }

    /**
     * Set only by the bean path of setData; it can be null when the bubble lookup failed.
     */
    public String getBubbleid() {
        return bubbleid;
    }

    public String getBubbleowenr() {
        return bubbleowenr;
    }
}
