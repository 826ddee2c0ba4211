/*
 * Shows a bottom popup with a circular menu in one of two modes, fixed at construction. In chat
 * mode it offers eight built-in categories with icons, and a centre tap opens a BubbleDialog for
 * the picked category. In topic mode it loads topic labels from the server, shows up to eight
 * names, and a centre tap starts a topic release screen. Activity topics first require a stored
 * level above 1. The menu data lives in static fields that are filled once and shared by every
 * instance, and the click handler indexes them by menu position.
 */
package com.fendevik.ouyu.qiaoyu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.ui.TopicActReleaseActivity;
import com.fendevik.ouyu.activity.ui.TopicReleaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CircleMenuLayout;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.Serializable;
import java.util.ArrayList;

public class BubbleSelectTypeDialog extends BottomPopupView {

    private ConstraintLayout clRoot;
    private CircleMenuLayout circleView;
    public final static String TOPIC_BEAN = "topic_bean";
    public final static String SHOW_BUBBLE = "showBubble";
    private boolean topic;
    Context ct;
    /**
     * Sized for exactly eight icons; getShortSend copies its drawable array into this by index, so
     * that array must not grow past eight entries.
     */
    static int[] mItemImages = new int[8];
    static String[] mItemTexts;

    /**
     * Built on the first chat-mode show and kept for the life of the process; its order matches
     * mItemImages, so menu position pos maps to list.get(pos).
     */
    static ArrayList<ShortSendBean> list;
    /**
     * Holds every label from the last successful response, even beyond eight; only the first eight
     * reach the menu, so any clicked pos is a valid index here.
     */
    static ArrayList<ShortTopicBean> topicList;
    /**
     * Stays null until a topic response arrives and serves as the "already loaded" marker; after a
     * failed request the next topic-mode show asks the server again.
     */
    static String[] topicTexts;
    /**
     * Public and static, so other code can reach the BubbleDialog opened most recently.
     */
    public static BubbleDialog bubbleDialog;

    public BubbleSelectTypeDialog(@NonNull Context context) {
        super(context);
        // A nonzero application flag selects topic mode; zero selects chat mode.
        topic = MyApplication.getInstance().getFlagSendTopic() != 0;
        this.ct = context;
    }

    public BubbleSelectTypeDialog(@NonNull Context context, boolean isTopic) {
        super(context);
        this.ct = context;
        this.topic = isTopic;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        circleView = findViewById(R.id.id_menulayout);
        clRoot = findViewById(R.id.cl_root);
        if (topic) {
            getShortTopic();
        } else {
            getShortSend();
        }
        circleView.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {

            @Override
            public void itemClick(View view, int pos) {


            }

            @Override
            public void itemCenterClick(View view, int pos) {
                if (!topic) {
                    bubbleDialog = new BubbleDialog(ct, list.get(pos));
                    new XPopup.Builder(ct)
                            .enableDrag(false)
                            .moveUpToKeyboard(false) //是否移动到软键盘上面
                            .asCustom(bubbleDialog)
                            .show();
                } else {
                    // TextUtils.equals treats a null isActivity as unequal, so such a topic takes
                    // the plain release path.
                    if (TextUtils.equals(topicList.get(pos).isActivity, "1")) {
                        //判断等级
                        if (ct.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getInt("level", 1) > 1) {
                            // Taken only when the stored level exceeds 1; a missing "level" key
                            // reads as 1 and gets the low-level toast instead.
                            ct.startActivity(new Intent(ct, TopicActReleaseActivity.class).putExtra(TOPIC_BEAN, topicList.get(pos)));
                        } else {
                            ToastUtils.showShort("等级不足");
                        }
                    } else {
                        ct.startActivity(new Intent(ct, TopicReleaseActivity.class).putExtra(TOPIC_BEAN, topicList.get(pos)));
                    }
                }
                // Runs for every centre tap, including the low-level case, so the popup always
                // closes after a choice.
                dismiss();
            }
        });

        // A tap on the root layout around the menu closes the popup.
        clRoot.setOnClickListener(v -> dismiss());

    }

    private void getShortSend() {
        // The icon copy and the category list are both built only on the first chat-mode show.
        if (list == null) {
            int[] mImgs = new int[]{R.drawable.c_youxi, R.drawable.c_dianying,
                    R.drawable.c_pincha, R.drawable.c_hejiu, R.drawable.c_liaotian, R.drawable.c_lvyou, R.drawable.c_zhuoyou,
                    R.drawable.c_guangjie};
            for (int i = 0; i < mImgs.length; i++) {
                mItemImages[i] = mImgs[i];
            }

            list = new ArrayList();
            list.add(new ShortSendBean("游戏", "打游戏带你飞"));
            list.add(new ShortSendBean("电影", "一起看电影呀"));
            list.add(new ShortSendBean("品茶", "你喜欢什么茶"));
            list.add(new ShortSendBean("喝酒", "今夜不醉不归"));
            list.add(new ShortSendBean("聊天", "说秘密给你听"));
            list.add(new ShortSendBean("旅行", "风景有你才美"));
            list.add(new ShortSendBean("桌游", "三缺一就等你"));
            list.add(new ShortSendBean("逛街", "想要陪你逛街"));
        }
        // Runs on every chat-mode show, so a later instance gets the icons again from the static
        // array.
        circleView.setMenuItemIconsAndTexts(mItemImages);

    }

    private void getShortTopic() {
        if (topicTexts == null) {
            OkUtils.PostOk("/party/topicLabelList", null, new OkCallback(ct) {
                @Override
                public void SucessResponse(String res) {
                    super.SucessResponse(res);
                    WrapperBean<ArrayList<ShortTopicBean>> wrapper = new Gson().fromJson(res, new TypeToken<WrapperBean<ArrayList<ShortTopicBean>>>() {
                    }.getType());
                    topicList = wrapper.data;
                    int length = topicList.size();
                    // Caps the menu at eight entries; for example, 11 labels give 8 menu texts
                    // while topicList still holds all 11.
                    if (length > 8) {
                        length = 8;
                    }
                    topicTexts = new String[length];
                    for (int i = 0; i < length; i++) {
                        topicTexts[i] = topicList.get(i).name;
                    }

                    circleView.setMenuItemIconsAndTexts(topicTexts);
                }

                @Override
                public void ReTry() {
                    super.ReTry();
                }
            });
        }else {
            // Logs the cached names as JSON before reusing them without a request.
            System.out.println("item texts "+new Gson().toJson(topicTexts));
            circleView.setMenuItemIconsAndTexts(topicTexts);
        }
    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_bubble_select;
    }

    /**
     * Serializable so it can travel between components; the "short" JSON key maps to shortStr.
     */
    public static class ShortSendBean implements Serializable {
        @SerializedName("short")
        public String shortStr;
        public String full;

        public ShortSendBean(String shortStr, String full) {
            this.shortStr = shortStr;
            this.full = full;
        }
    }

    /**
     * Serializable because it is put in an Intent extra under TOPIC_BEAN; Gson fills the fields
     * from the topic label response.
     */
    public static class ShortTopicBean implements Serializable {
        public String isActivity;
        public int ischoose;
        public int labelId;
        public String name;
    }
}
