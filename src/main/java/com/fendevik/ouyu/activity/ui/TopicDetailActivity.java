/*
 * Shows one topic's detail screen. initData reads the topic id and list context from the launching
 * intent and posts the id to the detail endpoint; a non-null response fills the bean field and
 * drives showData. Joining the group, sharing and the member-card requests all read that bean, so
 * they depend on the detail response having arrived. When the intent asks for a nickname card and
 * the topic has not ended, getNiming loads the card and reveals the id-card row, whose dialog can
 * lead to a wallet check and then doChangeSfk. A successful like is reported back to the
 * originating list through an EventBus TopicEvent.
 */
package com.fendevik.ouyu.activity.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.PhotoIndicatiorAdapter;
import com.fendevik.ouyu.adapter.TopicPhotoAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.ChangeNickBean;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.MyAmousInfoBean;
import com.fendevik.ouyu.bean.TopicDetailBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.TopicEvent;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseActivity {
    public static final String SHOW_NICKNAME_CARD = "show_nickname_card";//是否在话题详情显示用户名片
    public static final String TOPIC_ID = "topic_id";//话题ID
    /**
     * Null until a detail response with non-null data arrives; doJoinGrounpLoop, the share
     * handlers and myEventBusMessage read it without a null check, so they require it to be set.
     */
    TopicDetailBean bean;

    ShareShowDialog shareShowDialog;

    private ChangeNameAndHeadIconDialog changeNameAndHeadIconDialog;
    /**
     * Set from the member-card response and replaced by each doChangeSfk response; the id-card
     * click reads it at click time, so it uses the latest value.
     */
    String anonymousId;
    /**
     * Read in initView from the "ouyu" preferences, or the empty string if absent; it is placed
     * into the share URL.
     */
    String uid;

    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_person_count)
    TextView tvMember;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.cb_like)
    CheckBox cbLike;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdCard;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private PhotoIndicatiorAdapter indicatorAdapter;
    private TopicPhotoAdapter photoAdapter;

    private String id;//话题id

    /**
     * Stays -1 unless the intent supplies "topic_position"; doGanxingqu posts a TopicEvent only
     * when the value is not -1.
     */
    private int position = -1;//话题在列表中的位置
    private String sourceTag;//话题来源
    private boolean showNicknameCard;//是否在话题详情显示用户名片

    @Override
    public int getLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initView() {
        SharedPreferences sf = getSharedPreferences("ouyu", MODE_PRIVATE);
        uid = sf.getString("uid", "");
        indicatorAdapter = new PhotoIndicatiorAdapter(this, null);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        photoAdapter = new TopicPhotoAdapter(this, null);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        // Snapping moves the photo list one whole page at a time, so when scrolling stops a single
        // image is fully visible and can be mapped to one indicator dot.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvPhoto);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // After a snap, the settled page is the only fully visible item, so its index
                    // becomes the selected dot; swiping from the first to the second image gives
                    // 1. If no item is fully visible, RecyclerView returns NO_POSITION (-1), and
                    // that value is passed on as is.
                    int c = layoutManager.findLastCompletelyVisibleItemPosition();
                    indicatorAdapter.select = c;
                    indicatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() throws ParseException {
        id = getIntent().getStringExtra(TOPIC_ID);
        // These two keys are literals rather than constants, so senders must spell
        // "topic_position" and "topic_source" exactly.
        position = getIntent().getIntExtra("topic_position", -1);
        sourceTag = getIntent().getStringExtra("topic_source");
        showNicknameCard = getIntent().getBooleanExtra(SHOW_NICKNAME_CARD, false);
        // getTopic only starts an asynchronous request, so the next line runs first and hides the
        // id card until getNiming makes it visible.
        getTopic();
        llIdCard.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        ivBack.setOnClickListener(view -> finish());
        // A checked box means the topic is already liked, either from isLike in showData or from
        // an earlier successful like, so further taps do nothing and a like cannot be undone here.
        llLike.setOnClickListener(view -> {
            if (cbLike.isChecked())
                return;
            else
                doGanxingqu();
        });
        ivShare.setOnClickListener(view -> share());
        tvJoin.setOnClickListener(view -> {
            doJoinGrounpLoop();
        });
    }

    /**
     * A null or empty list leaves both adapters showing their previous content; giving both
     * adapters the same list keeps the dot count equal to the page count.
     */
    private void showCover(ArrayList<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        photoAdapter.setData(list);
        indicatorAdapter.setData(list);
    }

    private void showData() {
        try {
            // Any exception from the cached avatar lookup or the image load is printed and
            // ignored, so the rest of showData still fills the text fields.
            Glide.with(this).load(MyApplication.getInstance().getAmousInfoById(bean.creatorAnonymousId).getAvatar()).error(R.mipmap.loading).into(ivAvatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With labelName "food" and title "lunch", this shows "#food#  lunch", with two spaces
        // before the title.
        tvTitle.setText(String.format("#%s#  %s", bean.labelName, bean.title));
        tvContent.setText(bean.content);
        tvMember.setText(bean.memberCount + "");
        tvLikeCount.setText(bean.likeCount + "");
        cbLike.setChecked(bean.isLike == 1);
        // An ended topic takes priority over the joined flag. For an open topic, joined == 0 only
        // enables the button and keeps its layout text and background; any other value disables it
        // and shows it as joined.
        if (bean.isExpired == 1) {//1 已结束
            tvJoin.setText("已结束");
            tvJoin.setEnabled(false);
            tvJoin.setBackgroundResource(R.drawable.topic_act_end);
        } else {
            if (bean.joined == 0) {
                tvJoin.setEnabled(true);
            } else {
                tvJoin.setEnabled(false);
                tvJoin.setText("已加入");
                tvJoin.setBackgroundResource(R.drawable.topic_act_end);
            }
        }
        showCover(bean.imagePaths);
    }

    /**
     * Posts the bean's groupId. On success it opens the topic group chat and closes this screen;
     * ReTry sends the same request again.
     */
    private void doJoinGrounpLoop() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", bean.groupId);
        OkUtils.PostOk("/partygroupchatmember/joinGroup", map, new OkCallback(this) {
            @Override
            public void ReTry() {
                super.ReTry();
                doJoinGrounpLoop();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                CustomBuriedPoint.event("Oyu_MeetMap_Join_Topic");
                Intent intent = new Intent();
                intent.setClass(mContext, ChatForTopicGrounpActivity.class);
                intent.putExtra("owner", bean.creator);
                intent.putExtra("grounpId", bean.groupId);
                intent.putExtra("grounptag", bean.labelName);
                // The topic content, not its title, is sent under the "grounptittle" extra.
                intent.putExtra("grounptittle", bean.content);
                intent.putExtra("grounptype", 1);
                intent.putExtra("iscreate", 1);
                mContext.startActivity(intent);
                // Finishing after starting the chat means Back from the chat skips this detail
                // screen.
                finish();
            }
        });
    }

    private void share() {
        if (bean == null) {
            return;
        }

        shareShowDialog = new ShareShowDialog(mContext, 1);
        new XPopup.Builder(mContext).asCustom(shareShowDialog).show();
        // The dialog's handlers are installed 500 ms after show(), so a tap before then reaches
        // the dialog without them.
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                //分享到站内聊天
                shareShowDialog.getRlShareApp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareShowDialog.dismiss();
                        Intent intent = new Intent(mContext, ShareLastChatActivity.class);
                        GronpShareBean bean1 = new GronpShareBean();
                        bean1.setTittle("快去看看大家都怎么说~");
                        // The shared content is the formatted heading from showData, such as
                        // "#food#  lunch".
                        bean1.setContent(tvTitle.getText().toString().trim());
                        bean1.setGrounpId(bean.groupId);
                        bean1.setRelationId(bean.topicId);
                        bean1.setGtype(1);
                        intent.putExtra("gdata", bean1);
                        startActivityForResult(intent, 55);
                    }
                });

                shareShowDialog.iShareShowSelect = type -> {
                    shareShowDialog.dismiss();
                    // This replaces the status callback on the shared ShareDynamicUtils instance.
                    // Any reported status calls doChangeSfk("2", groupId) without examining ret.
                    ShareDynamicUtils.getInstance().iShareStatus = ret -> doChangeSfk("2", bean.groupId);
                    GronpShareBean bean1 = new GronpShareBean();
                    bean1.setTittle(tvTitle.getText().toString().trim());
                    bean1.setContent(tvContent.getText().toString().trim());
                    // With groupChat base B, uid "42" and topicId "7", the URL is
                    // B?userId=42&shareId=7&shareType=1; an empty uid produces "userId=&".
                    bean1.setUrl(MyApplication.getInstance().getHtmlBean().data.groupChat + "?userId=" + uid + "&shareId=" + bean.topicId + "&shareType=1");
                    Out.out("分享URL话题==" + MyApplication.getInstance().getHtmlBean().data.groupChat + "?userId=" + uid + "&shareId=" + bean.topicId + "&shareType=1");
                    ShareDynamicUtils.getInstance().sharegrounp(bean1, type, mContext);
                };
            }
        }, 500);
    }

    /*获取话题*/
    private void getTopic() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkUtils.PostOk("/partytopic/detail", map, new OkCallback(this) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                System.out.println("dev.test  ++ " + json);
                // An empty data array is caught by a raw string match before parsing, because Gson
                // cannot map an array onto the TopicDetailBean object. The match only works for
                // this exact spelling with no whitespace.
                if (json.contains("\"data\":[]")) {
                    ToastUtils.showShort("获取数据失败");
                    return;
                }
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument, so data is parsed
                // as a TopicDetailBean rather than a map.
                WrapperBean<TopicDetailBean> wrapperBean = gson.fromJson(json, new TypeToken<WrapperBean<TopicDetailBean>>() {
                }.getType());
                if (wrapperBean.data != null) {
                    bean = wrapperBean.data;
                    showData();

                    // The card is requested only when the intent asked for it and the topic has
                    // not ended; otherwise the id-card row stays hidden.
                    if (showNicknameCard) {
                        if (bean.isExpired != 1) {
                            getNiming(bean.groupId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the id from the intent rather than from bean, so a like can be sent before the detail
     * has loaded. The count is then updated only if bean is present.
     */
    private void doGanxingqu() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkUtils.PostOk("/partytopic/interestedIn", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                CustomBuriedPoint.event("Oyu_circle_Like_AllType");
                Out.toastShort(mContext, "操作成功！");
                cbLike.setChecked(true);
                if (bean != null) {
                    // The shown count is derived and not stored: if likeCount is 12 the label
                    // becomes "13", but bean.likeCount stays 12.
                    tvLikeCount.setText("" + (bean.likeCount + 1));
                }
                if (position != -1) {
                    // Tells the source list which item changed, passing its position, the literal
                    // 1 and the source tag.
                    EventBus.getDefault().post(new TopicEvent(position, 1, sourceTag));
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doGanxingqu();
            }
        });
    }

    /*获取话题匿名信息*/
    private void getNiming(String grounpId) {
        // Requests the member card for the given group. ReTry resends the request for the same
        // group id, and so does onFailure, as its own comment describes.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("groupId", grounpId);
        OkUtils.PostOk("/partygroupchatmember/getGroupMemberCard", map, new OkCallback(this) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Each network failure sends the same card request again for the same group id,
                // from the main thread (the new callback's Handler needs its Looper) and only while
                // the screen lasts.
                runOnUiThread(() -> {
                    if (!isDestroyed()) {
                        getNiming(grounpId);
                    }
                });
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getNiming(grounpId);
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    MyAmousInfoBean myAmousInfoBean = gson.fromJson(json, MyAmousInfoBean.class);
                    anonymousId = myAmousInfoBean.getData().getAnonymousId();
                    // An empty id and the literal string "false" are both treated as having no
                    // card, so the row stays hidden.
                    if (!TextUtils.isEmpty(anonymousId) && !TextUtils.equals(anonymousId, "false")) {
                        llIdCard.setVisibility(View.VISIBLE);
                        llIdCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Looked up when clicked, so the dialog shows the nickname and
                                // avatar for whatever anonymousId holds after any doChangeSfk
                                // update.
                                AmousListInfoBean.AmousInfo amousInfo = MyApplication.getInstance().getAmousInfoById(anonymousId);
                                changeNameAndHeadIconDialog = new ChangeNameAndHeadIconDialog(mContext, amousInfo.getNickname(), amousInfo.getAvatar());
                                changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                                changeNameAndHeadIconDialog.show();
                                changeNameAndHeadIconDialog.getRlDochange().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A change request first goes through the wallet balance
                                        // check in getMyWalletInfo.
                                        getMyWalletInfo(grounpId);
                                    }
                                });
                                // canModify comes from the card response captured when the card
                                // was loaded. Unless it equals "1", both the change and share
                                // buttons are hidden; otherwise share closes the dialog and
                                // reopens the share sheet.
                                if (!TextUtils.equals(myAmousInfoBean.getData().getCanModify(), "1")) {
                                    changeNameAndHeadIconDialog.getRlDochange().setVisibility(View.GONE);
                                    changeNameAndHeadIconDialog.getTxShare().setVisibility(View.GONE);
                                } else {
                                    changeNameAndHeadIconDialog.getTxShare().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            changeNameAndHeadIconDialog.dismiss();
                                            share();
                                        }
                                    });
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*获取我的钱包*/
    private void getMyWalletInfo(String gid) {
        // The wallet request sends no parameters.
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    WalletInfobean wb = new Gson().fromJson(json, WalletInfobean.class);
                    // The balance must be at least 10: a diamond value of "9" only shows a toast,
                    // while "10" calls doChangeSfk("1", gid). A non-numeric or missing value
                    // throws, and the empty catch drops it with no message.
                    if (Integer.parseInt(wb.getData().getDiamond()) < 10) {
                        Out.toastShort(mContext, "钻石余额不足！");
                    } else {
                        doChangeSfk("1", gid);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void ReTry() {
                // Unlike the other ReTry overrides in this screen, this one calls getMyWalletInfo
                // again without calling super first.
                getMyWalletInfo(gid);
            }
        });
    }

    /*匿名-身份卡*/
    final void doChangeSfk(String operate, String grounpId) {
        // operate is "1" on the wallet path after the balance check, and "2" from the share-status
        // callback and the refresh event.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("operate", operate);
        map.put("groupId", grounpId);

        OkUtils.PostOk("/partygroupchatmember/modifyMemberCard", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                ChangeNickBean cn = JSON.parseObject(json, ChangeNickBean.class);
                // anonymousId is updated before the dialog check, so a later id-card click shows
                // the new identity even if the dialog was never opened.
                anonymousId = cn.getData().getAnonymousId();
                // the card dialog only exists once the id card has been opened
                if (changeNameAndHeadIconDialog == null) {
                    return;
                }
                AmousListInfoBean.AmousInfo amousInfo = MyApplication.getInstance().getAmousInfoById(anonymousId);
                changeNameAndHeadIconDialog.getTxName().setText(amousInfo.getNickname());
                Glide.with(mContext).load(amousInfo.getAvatar()).into(changeNameAndHeadIconDialog.getCvHead());
                // After a successful change, both buttons are hidden and the dialog is shown again
                // with the new nickname and avatar.
                changeNameAndHeadIconDialog.getRlDochange().setVisibility(View.GONE);
                changeNameAndHeadIconDialog.getTxShare().setVisibility(View.GONE);
                changeNameAndHeadIconDialog.show();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doChangeSfk(operate, grounpId);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//ThreadMode 声明消息在哪个线程执行处理，MAIN表明在UI线程，就是主线程
    public void myEventBusMessage(MyMessageEvent messageEvent) {
        // Only the "refreshchangenick" event is handled; every other name is ignored.
        if (messageEvent.name.equals("refreshchangenick")) {
            Out.out("AAAAAAAAAAAA000000");
            try {
                // The try only surrounds posting the Runnable. The doChangeSfk call inside run
                // executes later through hd, outside this catch.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        doChangeSfk("2", bean.groupId);
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
