/*
 * Shows one activity's details, fetched by the id in the launching Intent. initData reads the id,
 * list position and source tag. getTopicAct posts the id and, on success, stores the parsed
 * TopicActDetailBean in bean and calls showData to fill the bound views. The photo list pages one
 * image at a time and moves the indicator dot when scrolling stops. The like, join, share and
 * avatar handlers all return early while bean is null, so they only act once the detail request
 * has succeeded. A successful like posts a TopicEvent so the screen that opened this one can
 * update its row.
 */
package com.fendevik.ouyu.activity.ui;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import cn.qqtheme.framework.util.DateUtils;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.PhotoIndicatiorAdapter;
import com.fendevik.ouyu.adapter.TopicPhotoAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.TopicActDetailBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.event.TopicEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

//活动详情页
public class TopicActDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the activity id; initData skips the detail request entirely when this
     * extra is missing or empty.
     */
    public static final String TOPIC_ID = "topic_id";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tx_id)
    TextView txId;
    @BindView(R.id.tv_person_count)
    TextView tvMember;//多少人加入
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.cb_like)
    CheckBox cbLike;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    private PhotoIndicatiorAdapter indicatorAdapter;
    private TopicPhotoAdapter photoAdapter;
    private String id;
    /**
     * Row position of this activity on the launching screen, -1 when the extra is absent;
     * doGanxingqu only posts a TopicEvent for a real position.
     */
    private int position = -1;
    /**
     * Passed back unchanged inside the TopicEvent together with the position.
     */
    private String sourceTag;
    /**
     * Parsed detail; null until the request succeeds, and each click handler returns early while
     * it is still null.
     */
    TopicActDetailBean bean;
    ShareShowDialog shareShowDialog;
    @BindView(R.id.img_verify)
    ImageView imgVerify;

    /**
     * User id from the "ouyu" preferences, empty when none is stored; it is appended to the
     * external share link's query string.
     */
    String uid = "";
    @Override
    public void initView() {
        uid = getSharedPreferences("ouyu",Context.MODE_PRIVATE).getString("uid","");
        indicatorAdapter = new PhotoIndicatiorAdapter(this, null);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        photoAdapter = new TopicPhotoAdapter(this, null);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        // PagerSnapHelper makes each fling settle on one whole photo, so the last completely
        // visible item is the current page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPhoto);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The indicator only changes once the scroll comes to rest; for example, after
                // swiping from the first photo to the second,
                // findLastCompletelyVisibleItemPosition returns 1 and select becomes 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    indicatorAdapter.select = lastVisibleItem;
                    indicatorAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public void initData() throws ParseException {
        id = getIntent().getStringExtra(TOPIC_ID);
        // Missing extras fall back to -1 for the position and null for the source tag.
        position = getIntent().getIntExtra("topic_position", -1);
        sourceTag = getIntent().getStringExtra("topic_source");
        if (!TextUtils.isEmpty(id))
            getTopicAct();
    }

    @Override
    public void setListener() {
        ivBack.setOnClickListener(v -> finish());
        llLike.setOnClickListener(v -> {
            // A checked box means the like is already recorded, so a tap does nothing; the box is
            // set from bean.isLike in showData and again after a successful like.
            if (cbLike.isChecked())
                return;
            doGanxingqu();
        });
        tvJoin.setOnClickListener(v -> {
            doJoinGrounpLoop();
        });
        ivShare.setOnClickListener(v -> {//分享逻辑就写到这里。
            share();
        });
        ivAvatar.setOnClickListener(v->{
            // Ignored until the detail has loaded, because the creator's user id comes from bean.
            if (bean == null)
                return;
            Intent intent = new Intent(mContext, PersonHomePageActivity.class);
            intent.putExtra("uid", bean.creator.userId);
            startActivityForResult(intent,244);
        });
    }

    private void showCover(ArrayList<String> data) {
        // A null or empty path list leaves both adapters as they were; otherwise both get the same
        // list, so the dot count matches the photo count.
        if (data == null || data.isEmpty())
            return;
        photoAdapter.setData(data);
        indicatorAdapter.setData(data);
    }

    /**
     * Posts the group id to join the activity's discussion group. On success it opens the group
     * chat with the creator's account, group id, label and subject, then closes this screen. ReTry
     * resends the same request.
     */
    private void doJoinGrounpLoop() {
        if (bean == null)
            return;

        HashMap<String,Object> map=new HashMap<>();
        map.put("groupId",bean.groupId);
        OkUtils.PostOk("/partygroupchatmember/joinGroup", map, new OkCallback(TopicActDetailActivity.this) {
            @Override
            public void ReTry() {
                super.ReTry();
                doJoinGrounpLoop();
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                CustomBuriedPoint.event("Oyu_MeetMap_Join_Active");
                Intent mIntent=new Intent();
                mIntent.setClass(mContext, ChatForTopicGrounpActivity.class);
                mIntent.putExtra("owner",bean.creator.account);
                mIntent.putExtra("grounpId",bean.groupId);
                mIntent.putExtra("grounptag",bean.labelName);
                mIntent.putExtra("grounptittle",bean.subject);
                mIntent.putExtra("grounptype",2);
                mIntent.putExtra("iscreate",1);
                mContext.startActivity(mIntent);
                // Finishing here means that leaving the chat goes back past this detail screen
                // rather than returning to it.
                finish();
            }
        });
    }

    /**
     * Fills every view from bean; the caller must set bean first, as getTopicAct does right before
     * calling this.
     */
    private void showData() {
        // UI展示
        showCover(bean.imagePaths);
        Glide.with(TopicActDetailActivity.this).load(bean.creator.avatar).error(R.mipmap.loading).into(ivAvatar);
        txId.setText(String.format("ID:%s", bean.creator.account));
        tvName.setText(bean.creator.nickname);
        // Any sex value other than "1", including null, shows the girl icon.
        if (TextUtils.equals(bean.creator.sex, "1")) {
            ivSex.setImageResource(R.drawable.user_sex_boy);
        } else {
            ivSex.setImageResource(R.drawable.user_sex_girl);

        }
        // Either the string "true" or "1" counts as verified; any other value, including null,
        // shows the unverified icon.
        if (TextUtils.equals(bean.creator.verified,"true") || TextUtils.equals(bean.creator.verified,"1")) {
            imgVerify.setImageResource(R.drawable.user_info_cer);
        } else {
            imgVerify.setImageResource(R.drawable.user_info_cer_no);
        }
        // The label is wrapped in # marks, followed by two spaces and the subject; for example,
        // label Hiking and subject Weekend give "#Hiking#  Weekend".
        tvTitle.setText(String.format("#%s#  %s", bean.labelName, bean.subject));
        tvContent.setText(bean.description);
        tvAddress.setText(bean.address);
        tvMember.setText(bean.memberCount + "");
        tvLikeCount.setText(bean.likeCount + "");
        cbLike.setChecked(bean.isLike == 1);
        // Expiry takes precedence over membership. An expired activity always gets the ended label
        // and a disabled button. Otherwise joined 0 enables joining, and any other value disables
        // the button with the joined label and the ended background.
        if (bean.isExpired == 1) {
            tvJoin.setText("已结束");
            tvJoin.setEnabled(false);
            tvJoin.setBackgroundResource(R.drawable.topic_act_end);
        } else {
            if (bean.joined == 0) {
                tvJoin.setEnabled(true);
                tvJoin.setText("加入讨论");
                tvJoin.setBackgroundResource(R.drawable.topic_join_group);
            } else {
                tvJoin.setEnabled(false);
                tvJoin.setText("已加入讨论");
                tvJoin.setBackgroundResource(R.drawable.topic_act_end);
            }
        }
        try {
            Calendar start = Calendar.getInstance();
            // startTime and endTime are treated as seconds and multiplied by 1000L for Calendar;
            // the long literal keeps the product in long arithmetic. For example, 1700000000
            // becomes 1700000000000 ms.
            start.setTimeInMillis(bean.startTime * 1000L);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(bean.endTime * 1000L);
            tvTime.setText(String.format("%s ~ %s", DateUtils.formatDate(start.getTime(), "yyyy.MM.dd"), DateUtils.formatDate(end.getTime(), "yyyy.MM.dd")));

        } catch (
                Exception e) {
            // A formatting failure is only printed, and the time text keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    /**
     * Shows the share dialog, then 200 ms later, through postDelayed on the dialog, attaches the
     * in-app share click handler and the external target callback.
     */
    private void share() {
        if (bean == null)
            return;
        shareShowDialog = new ShareShowDialog(mContext,1);
        new XPopup.Builder(mContext).asCustom(shareShowDialog).show();
        shareShowDialog.postDelayed(()->{
            // In-app share: opens ShareLastChatActivity with a GronpShareBean that carries the
            // displayed title text, the group id, the activity id and type 2, using request code
            // 55.
            shareShowDialog.getRlShareApp().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareShowDialog.dismiss();
                    if(bean==null)
                        return;
                    Intent intent=new Intent(mContext, ShareLastChatActivity.class);
                    GronpShareBean gsb=new GronpShareBean();
                    gsb.setTittle("这么好的活动一定要分享给你！");
                    gsb.setContent(tvTitle.getText().toString().trim());
                    gsb.setGrounpId(bean.groupId);
                    gsb.setRelationId(bean.activityId);
                    gsb.setGtype(2);
                    intent.putExtra("gdata", gsb);
                    startActivityForResult(intent,55);
                }
            });


            // External share: t is the chosen target and is handed to sharegrounp. The link is the
            // application's HtmlBean activity URL plus the query string; for example, uid 7 and
            // activity 42 give ...?userId=7&shareId=42&shareType=2.
            shareShowDialog.iShareShowSelect=(t)->{
                shareShowDialog.dismiss();
                // Installs a no-op status callback on the shared singleton, replacing any handler
                // stored there before this share.
                ShareDynamicUtils.getInstance().iShareStatus=(statusC)->{

                };
                GronpShareBean gsb=new GronpShareBean();
                gsb.setTittle(tvTitle.getText().toString().trim());
                gsb.setContent(tvContent.getText().toString().trim());
                gsb.setUrl(((HtmlBean)MyApplication.getInstance().getHtmlBean().data).activity+"?userId="+uid+"&shareId="+ bean.activityId+"&shareType=2");
                Out.out("分享URL活动=="+((HtmlBean)MyApplication.getInstance().getHtmlBean().data).activity+"?userId="+uid+"&shareId="+ bean.activityId+"&shareType=2");
                ShareDynamicUtils.getInstance().sharegrounp(gsb,t,mContext);

            };
        },200);

    }

    /**
     * 获取活动详情
     */
    private void getTopicAct() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkUtils.PostOk("/partyactivity/detail", params, new OkCallback(TopicActDetailActivity.this) {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                try {
                    // The response is a WrapperBean whose data holds the detail. If data is null
                    // or parsing throws, bean and the views stay unchanged and the exception is
                    // only printed.
                    WrapperBean<TopicActDetailBean> rep = new Gson().fromJson(json, new TypeToken<WrapperBean<TopicActDetailBean>>() {
                    }.getType());
                    if (rep.data != null) {
                        bean = rep.data;
                        showData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts the activity id and group id to the interestedIn endpoint. On success the shown count
     * is bean.likeCount + 1 from the loaded value, so 5 becomes 6, while bean.likeCount itself is
     * left unchanged. ReTry resends the same request.
     */
    private void doGanxingqu() {
        if (bean == null)
            return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("groupId", bean.groupId);
        OkUtils.PostOk("/partyactivity/interestedIn", map, new OkCallback(mContext) {

            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                CustomBuriedPoint.event("Oyu_circle_Like_AllType");
                Out.toastShort(mContext, "操作成功！");
                cbLike.setChecked(true);
                tvLikeCount.setText((bean.likeCount + 1) + "");
                if (position != -1) {
                    // The event carries the position, the value 1 and sourceTag back to the list
                    // that launched this screen.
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

    @Override
    public int getLayout() {
        return R.layout.activity_topic_act_detail;
    }
}
