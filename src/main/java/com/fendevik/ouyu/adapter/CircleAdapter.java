/*
 * Binds circle cards from a list of CircleBean.ListDTO items into a RecyclerView and routes taps
 * to detail screens, like requests or group-chat joining. Each card's cover width comes from the
 * device width computed once in the constructor, and its height comes from the item's stored size
 * or a default ratio. Taps on expired items open a topic or activity detail screen. Taps on live
 * items first ask the server whether the user has joined the group, join if needed, then open the
 * group chat. Like requests report success through EventBus with the bound position and sourceTag,
 * so callers should set sourceTag before binding.
 */
package com.fendevik.ouyu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.ui.TopicActDetailActivity;
import com.fendevik.ouyu.activity.ui.TopicDetailActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.CircleBean;
import com.fendevik.ouyu.bean.JoinBean;
import com.fendevik.ouyu.event.TopicEvent;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.utils.DeviceUtils;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.ViewHolder> {

    /**
     * Backing list, never null after construction; setData and getData share the same reference
     * with callers rather than a copy.
     */
    private ArrayList<CircleBean.ListDTO> list;
    private Context mContext;
    private int imageWidth;
    public static final String TOPIC_SOURCE = "topic_source";//话题来源
    public static final String TOPIC_POSITION = "topic_position";//话题position

    /**
     * Sent with every detail intent and every TopicEvent so receivers can tell which screen the
     * card came from; stays null unless a caller assigns it.
     */
    public String sourceTag;//显示topic来源

    /**
     * The context must be an Activity because the width calculation casts it; any other context
     * fails with ClassCastException. The int cast applies to the width difference before the
     * integer division, so a 1080 px screen with dp_66 at 198 px gives (1080 - 198) / 2 - 1 = 440
     * px, half the remaining width minus one pixel.
     */
    public CircleAdapter(ArrayList<CircleBean.ListDTO> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        mContext = context;
        imageWidth = (int) (DeviceUtils.getDeviceWidth((Activity) context) -
                mContext.getResources().getDimension(R.dimen.dp_66)) / 2 - 1;
    }

    @Override
    public CircleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircleAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.card_circle, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Type 1 items look up the avatar by the creator's anonymousId through MyApplication and
        // fall back to a load with no avatar when none is found, which replaces any avatar left on
        // a recycled view; other types load creator.avatar directly.
        if (list.get(position).type == 1) {
            AmousListInfoBean.AmousInfo amousInfo =
                    MyApplication.getInstance().getAmousInfoById(list.get(position).creator.anonymousId);
            if (amousInfo != null) {
                Glide.with(mContext).load(amousInfo.getAvatar()).into(holder.ivAvatar);
            } else {
                Glide.with(mContext).load("").into(holder.ivAvatar);
            }
        } else {
            Glide.with(mContext).load(list.get(position).creator.avatar).into(holder.ivAvatar);
        }

        // The title shows labelName between # signs, then the title, e.g. "#Music# Weekend jam".
        holder.tvTitle.setText(String.format("#%s# %s", list.get(position).labelName,
                list.get(position).title));
        // The counts are prefixed with an empty string so setText receives a String, not an int
        // that TextView would treat as a resource id.
        holder.tvMember.setText("" + list.get(position).memberCount);
        holder.tvLike.setText("" + list.get(position).likeCount);
        if (list.get(position).isLike == 1) {//已感兴趣
            holder.ivLike.setImageResource(R.drawable.ic_circle_like_choose);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_circle_like);
        }
        // The cover width is always imageWidth. The height is set from the item's stored
        // height-to-width ratio, or from the default ratio when either dimension is zero, so a 440
        // px width gives (int)(440 * 1.2662338) = 557 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlCover.getLayoutParams();
        layoutParams.width = imageWidth;
        if (list.get(position).height != 0 && list.get(position).width != 0) {
            layoutParams.height = (int) (imageWidth * (list.get(position).height / list.get(position).width));
        } else {
            //无尺寸时使用默认宽高比
            layoutParams.height = (int) (imageWidth * 1.2662338f);
        }
        // Badge priority: 10 or more members shows ic_circle_hot regardless of expiry, so 12
        // members on an expired item still shows it. Otherwise a live item (isExpired 0) shows
        // ic_circle_ing, and any other value hides the badge.
        if (list.get(position).memberCount >= 10) {//热门
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.ivTag.setImageResource(R.drawable.ic_circle_hot);
        } else {
            if (list.get(position).isExpired == 0) {
                holder.ivTag.setVisibility(View.VISIBLE);
                holder.ivTag.setImageResource(R.drawable.ic_circle_ing);
            } else {
                holder.ivTag.setVisibility(View.GONE);
            }
        }
        // The layout params are applied before the Glide request, and the request is overridden to
        // the same width and height so the decoded image matches the cover box.
        holder.rlCover.setLayoutParams(layoutParams);
        // Only the first cover image is shown. With no images the old cover is cleared explicitly
        // so a recycled holder does not keep the previous card's picture, and the placeholder is
        // shown instead.
        if (list.get(position).coverImage != null && !list.get(position).coverImage.isEmpty()) {
            holder.ivPlaceholder.setVisibility(View.GONE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(
                    (int) mContext.getResources().getDimension(R.dimen.dp_10)))
                    .override(layoutParams.width, layoutParams.height);
            Glide.with(mContext).load(list.get(position).coverImage.get(0)).apply(options).into(holder.ivCover);
        } else {
            holder.ivCover.setImageDrawable(null);
            holder.ivPlaceholder.setVisibility(View.VISIBLE);
        }
        // The listeners capture position at bind time but read list at click time. Expired items
        // (1) open TopicDetailActivity for type 1 or TopicActDetailActivity otherwise, passing
        // relationId, sourceTag and position. Live items (0) go through the join check, and other
        // isExpired values do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (list.get(position).isExpired == 1) {//已过期
                if (list.get(position).type == 1) {//话题
                    mContext.startActivity(new Intent(mContext, TopicDetailActivity.class)
                            .putExtra("topic_id", list.get(position).relationId)
                            .putExtra("show_nickname_card", true)
                            .putExtra(TOPIC_SOURCE, sourceTag)
                            .putExtra(TOPIC_POSITION, position)
                    );
                } else {
                    mContext.startActivity(new Intent(mContext, TopicActDetailActivity.class)
                            .putExtra("topic_id", list.get(position).relationId)
                            .putExtra(TOPIC_SOURCE, sourceTag)
                            .putExtra(TOPIC_POSITION, position));
                }
            } else if (list.get(position).isExpired == 0) {
                checkJoinGroupStatus(list.get(position), position);
            }
        });
        // The like request is sent only when isLike is not 1. This adapter never sets isLike or
        // the like count itself, so the icon stays unchanged until the data changes and the item
        // is rebound.
        holder.ivLike.setOnClickListener(view -> {//成员判断是否已经感兴趣过
            if (list.get(position).isLike != 1) {
                doGanxingqu(list.get(position).relationId, list.get(position).type, position, list.get(position).groupId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's child views once per inflated card_circle layout, so each bind reuses
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvMember;
        TextView tvLike;
        ImageView ivCover;
        CircleImageView ivAvatar;
        ImageView ivLike;
        RelativeLayout rlCover;
        ImageView ivTag;
        ImageView ivPlaceholder;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMember = itemView.findViewById(R.id.tv_member);
            tvLike = itemView.findViewById(R.id.tv_like);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivLike = itemView.findViewById(R.id.iv_like);
            rlCover = itemView.findViewById(R.id.rl_cover);
            ivTag = itemView.findViewById(R.id.iv_tag);
            ivPlaceholder = itemView.findViewById(R.id.iv_placeholder);

        }
    }

    /**
     * A null list is ignored and the current list kept. Otherwise the passed list is adopted by
     * reference, so later changes the caller makes to it appear on the next rebind.
     */
    public void setData(ArrayList<CircleBean.ListDTO> list) {
        if (list == null) {
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and notifies only the new range, starting at the old size; 20
     * existing items plus 10 new ones notify an insert of 10 items at 20.
     */
    public void addData(ArrayList<CircleBean.ListDTO> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<CircleBean.ListDTO> getData() {
        return list;
    }

    /**
     * Type 1 posts to the partytopic endpoint with only id, and every other type posts to the
     * partyactivity endpoint and also sends groupId. On success it records the analytics event,
     * shows a toast and, unless position is -1, posts a TopicEvent carrying the position, the
     * value 1 and sourceTag. Failure only shows a toast.
     */
    private void doGanxingqu(String id, int type, int position, String groupId) {
        HashMap map = new HashMap();
        map.put("id", id);
        String url = "";
        if (type == 1) {
            url = "/partytopic/interestedIn";
        } else {
            url = "/partyactivity/interestedIn";
            map.put("groupId", groupId);
        }

        OkUtils.PostOk(url, map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String JsonData) {
                super.SucessResponse(JsonData);
                CustomBuriedPoint.event("Oyu_circle_Like_AllType");

                Out.toastShort(mContext, "操作成功！");
                if (position != -1) {
                    EventBus.getDefault().post(new TopicEvent(position, 1, sourceTag));
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                Out.toastShort(mContext, "操作失败！");
            }
        });
    }

    /**
     * Asks the server for the user's join status in the item's group, and ReTry sends the same
     * request again with the same item and position. The response is parsed with fastjson into
     * JoinBean. The chat intent carries the creator's userId, groupId, labelName, title and type.
     */
    private void checkJoinGroupStatus(CircleBean.ListDTO bean, int position) {
        //判断是否已经添加了群聊
        HashMap map = new HashMap();
        map.put("groupId", bean.groupId);
        OkUtils.PostOk("/party/getUserGroupJoinedStatus", map,
                new OkCallback(mContext) {
                    @Override
                    public void ReTry() {
                        super.ReTry();
                        checkJoinGroupStatus(bean, position);
                    }

                    @Override
                    public void SucessResponse(String JsonData) {
                        super.SucessResponse(JsonData);

                        Out.out("加入群聊AA==" + JsonData);
                        JoinBean b = JSON.parseObject(JsonData, JoinBean.class);
                        int result = b.getData().getResult();
                        // A result of 0 means not joined yet, so the user joins first. Any other
                        // value opens the group chat directly, using the data of the tapped item.
                        if (result == 0) {
                            doJoinGrounpLoop(bean, position);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ChatForTopicGrounpActivity.class);
                            intent.putExtra("owner", bean.creator.userId);
                            intent.putExtra("grounpId", bean.groupId);
                            intent.putExtra("grounptag", bean.labelName);
                            intent.putExtra("grounptittle", bean.title);
                            intent.putExtra("grounptype", bean.type);

                            mContext.startActivity(intent);
                        }

                    }
                });
    }

    /**
     * Joins the item's group, and ReTry re-sends with the same arguments. On success it records an
     * analytics event and opens the same chat screen as checkJoinGroupStatus, adding iscreate set
     * to 1. The item's joined flag is set only after startActivity is called.
     */
    private void doJoinGrounpLoop(CircleBean.ListDTO bean, int position) {

        HashMap map = new HashMap();
        map.put("groupId", bean.groupId);
        OkUtils.PostOk("/partygroupchatmember/joinGroup",
                map, new OkCallback(mContext) {
                    @Override
                    public void ReTry() {
                        super.ReTry();
                        doJoinGrounpLoop(bean, position);
                    }

                    @Override
                    public void SucessResponse(String JsonData) {
                        super.SucessResponse(JsonData);
                        CustomBuriedPoint.event("Oyu_MeetMap_Join_Active");
                        Intent intent = new Intent();
                        intent.setClass(mContext, ChatForTopicGrounpActivity.class);
                        intent.putExtra("owner", bean.creator.userId);
                        intent.putExtra("grounpId", bean.groupId);
                        intent.putExtra("grounptag", bean.labelName);
                        intent.putExtra("grounptittle", bean.title);
                        intent.putExtra("grounptype", bean.type);
                        intent.putExtra("iscreate", 1);
                        mContext.startActivity(intent);
                        bean.joined = 1;
                    }
                });
    }
}
