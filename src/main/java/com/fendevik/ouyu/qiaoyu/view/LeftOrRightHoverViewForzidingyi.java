/*
 * Shows a swipeable stack of person cards and the buttons around it. The constructor stores the
 * list, remaining count and paid flag, inflates the layout, and initView wires the buttons and
 * builds the RecyclerView with MyAdapter, a CardLayoutManager and an ItemTouchHelper driven by
 * CardItemTouchHelperCallback over the same datas list. Swipes and taps share the state kept here:
 * datas, looknum, currentshow, isPaid, isvip, indexpic and one out-of-count dialog. refrshData
 * replaces the list contents in place, and GotoNext animates the newest bound card out before
 * dropping the head of datas.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.QiaoyuhavenocountDialog;
import com.fendevik.ouyu.view.RoundImageView10;
import com.fendevik.ouyu.view.autohover.CardItemTouchHelperCallback;
import com.fendevik.ouyu.view.autohover.CardLayoutManager;
import com.fendevik.ouyu.view.autohover.OnSwipeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeftOrRightHoverViewForzidingyi extends RelativeLayout {
    @BindView(R.id.ivno)
    ImageView ivno;
    @BindView(R.id.tx_seelist)
    TextView txSeelist;
    @BindView(R.id.iv_dazhoahu)
    ImageView ivDazhoahu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter baseQuickAdapter;
    @BindView(R.id.iv_shuxin)
    ImageView ivShuxin;
    @BindView(R.id.iv_xx)
    ImageView ivXx;
    @BindView(R.id.rrrr)
    RelativeLayout rrrr;
    @BindView(R.id.rl_cc)
    RelativeLayout rlCc;
    @BindView(R.id.iv1)
    ImageView iv1;

    /**
     * Used for inflating, Glide loads, SharedPreferences reads and starting activities; the click
     * listeners reach it through the hover view.
     */
    Context context;
    MyAdapter myAdapter;
    /**
     * VIP flag read from the "ouyu" SharedPreferences under "isvip", defaulting to "" when absent;
     * ShowcishuOver chooses its message from it.
     */
    private String isvip = "";
    /**
     * At most one dialog is kept; a new one replaces it only when none exists or the previous one
     * is no longer showing.
     */
    QiaoyuhavenocountDialog qiaoyuhavenocountDialog;
    private int flagdonghua = 0;
    /**
     * Number of cards swiped since construction; onSwiping compares it with looknum, and
     * refrshData does not reset it.
     */
    private int currentshow = 0;
    /**
     * Remaining count given by the caller; ChatClickListener and NextCoverClickListener treat
     * exactly 0 as used up, and setVip sets it to 25.
     */
    int looknum;
    /**
     * Card containers in bind order, newest last; GotoNext animates the last one.
     */
    private List<LinearLayout> lldh2 = new ArrayList<>();
    @BindView(R.id.lltestzhisihqi)
    LinearLayout lltestzhisihqi;
    /**
     * Cover position shared by every card's arrow listeners; onBindViewHolder resets it to 0.
     */
    int indexpic = 0;
    /**
     * "1" means paid for the swipe-limit dialog, the avatar tap and the next-cover arrow.
     */
    String isPaid;
    View view;

    public LeftOrRightHoverViewForzidingyi(Context context, List<ZIdingyiQiaoyuPersonBean.MeetPerson> datas, int looknum, String isPaid) {
        super(context);
        this.context = context;
        this.datas = datas;
        this.looknum = looknum;
        // datas, looknum and isPaid must be set before initView, since initAdapter hands datas to
        // the swipe callback and the adapter counts it.
        this.isPaid = isPaid;
        view = defaultView();
        initView(view);
        addView(view);
        setListener();
        setData();
    }

    private void setData() {
        // Reads the same preference initView already read, so isvip holds the stored value at the
        // end of construction.
        isvip = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("isvip", "");

    }

    /**
     * One list object shared with the swipe callback and the adapter; refrshData keeps that object
     * and changes only its contents.
     */
    List<ZIdingyiQiaoyuPersonBean.MeetPerson> datas;

    private View defaultView() {
        // attachToRoot is false, so the constructor adds the view itself with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_leftorrighthoverview, this, false);
        return view;
    }

    private void initView(View view) {
        isvip = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("isvip", "");
        ivno = view.findViewById(R.id.ivno);
        txSeelist = view.findViewById(R.id.tx_seelist);
        ivShuxin = view.findViewById(R.id.iv_shuxin);
        ivXx = view.findViewById(R.id.iv_xx);
        ivDazhoahu = view.findViewById(R.id.iv_dazhoahu);
        recyclerView = view.findViewById(R.id.recyclerView);
        rrrr = view.findViewById(R.id.rrrr);

        // The greeting button and the rrrr layout get tracing listeners that hold this view.
        ivDazhoahu.setOnClickListener(new ChatClickListener(this));
        rrrr.setOnClickListener(new RootClickListener(this));
        initAdapter();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 巧遇次数用尽时弹出提示
     */
    final void ShowcishuOver() {
        // A stored "1" gets the type 1 message; any other stored value, including the "" default,
        // gets the type 2 upgrade message.
        if (isvip.equals("1")) {   //vip
            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                qiaoyuhavenocountDialog.show();
            } else {
                // If a dialog is already showing, the call does nothing, so repeated taps never
                // stack dialogs.
                if (!qiaoyuhavenocountDialog.isShowing()) {
                    qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                    qiaoyuhavenocountDialog.show();
                }

            }
        } else {
            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                qiaoyuhavenocountDialog.show();
            } else {
                if (!qiaoyuhavenocountDialog.isShowing()) {
                    qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                    qiaoyuhavenocountDialog.show();
                }

            }
        }

    }

    private void initAdapter() {
        myAdapter = new MyAdapter();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter must be set before the callback is built, because the callback receives it
        // through recyclerView.getAdapter().
        recyclerView.setAdapter(myAdapter);
        CardItemTouchHelperCallback cardItemTouchHelperCallback = new CardItemTouchHelperCallback<>(recyclerView.getAdapter(), datas);
        cardItemTouchHelperCallback.setOnSwipedListener(new OnSwipeListener<ZIdingyiQiaoyuPersonBean.MeetPerson>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                // Taken on each onSwiping call once the swipes reach looknum: the
                // "removeleftorright" event is posted through EventBus every time, and the dialog
                // follows isPaid, not isvip. Example: with looknum 3, three finished swipes make
                // currentshow 3, so dragging the fourth card lands here.
                if (currentshow >= looknum) {
                    MyMessageEvent myMessageEvent = new MyMessageEvent("removeleftorright");
                    EventBus.getDefault().post(myMessageEvent);
                    if (isPaid.equals("1")) {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        } else {
                            if (!qiaoyuhavenocountDialog.isShowing()) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                                qiaoyuhavenocountDialog.show();
                            }

                        }
                    } else {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        } else {
                            if (!qiaoyuhavenocountDialog.isShowing()) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                                qiaoyuhavenocountDialog.show();
                            }

                        }
                    }

                } else {
                    // Below the limit, dragging hides the cover arrows by alpha and fades one
                    // overlay in by the absolute ratio, e.g. a ratio of -0.4 gives alpha 0.4.
                    MyAdapter.MyViewHolder myViewHolder = (MyAdapter.MyViewHolder) viewHolder;
                    myViewHolder.ivleft.setAlpha(0f);
                    myViewHolder.ivright.setAlpha(0f);
                    // Left shows ivNext, right shows ivDazhaohu, and any other value restores the
                    // resting look.
                    if (direction == ItemTouchHelper.LEFT) {
                        myViewHolder.ivNext.setVisibility(View.VISIBLE);
                        myViewHolder.ivNext.setAlpha(Math.abs(ratio));
                    } else if (direction == ItemTouchHelper.RIGHT) {
                        myViewHolder.ivDazhaohu.setVisibility(View.VISIBLE);
                        myViewHolder.ivDazhaohu.setAlpha(Math.abs(ratio));
                    } else {
                        myViewHolder.ivleft.setAlpha(1f);
                        myViewHolder.ivright.setAlpha(1f);
                        myViewHolder.ivDazhaohu.setAlpha(0f);
                        myViewHolder.ivNext.setAlpha(0f);
                    }
                }

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, ZIdingyiQiaoyuPersonBean.MeetPerson o, int direction) {
                // Each finished swipe counts toward looknum locally and reports one look to the
                // server.
                currentshow++;
                doAddLookNum();
                MyAdapter.MyViewHolder myViewHolder = (MyAdapter.MyViewHolder) viewHolder;
                // Restores the resting look before the holder is reused for another card.
                myViewHolder.itemView.setAlpha(1f);
                myViewHolder.ivDazhaohu.setAlpha(0f);
                myViewHolder.ivNext.setAlpha(0f);
                myViewHolder.ivleft.setAlpha(1f);
                myViewHolder.ivright.setAlpha(1f);
                // A left swipe opens a one-to-one chat with the swiped person o; any other
                // direction only counts the swipe.
                if (direction == ItemTouchHelper.LEFT) {

                    Intent intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("nickName", o.getNickname());
                    intent.putExtra("userId", o.getUserId());
                    intent.putExtra("headicon", o.getAvatar());
                    intent.putExtra("isouyu", 1);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onSwipedClear() {
                // When the callback reports the stack cleared, the stack and the two side buttons
                // are hidden after 1000 ms.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setVisibility(View.GONE);
                        ivShuxin.setVisibility(View.GONE);
                        ivDazhoahu.setVisibility(View.GONE);
                    }
                }, 1000L);

            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardItemTouchHelperCallback);
        // The layout manager takes the touch helper, and attaching the helper last hooks swipes
        // onto the fully configured RecyclerView.
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, touchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    private void doAddLookNum() {
        // The request body holds only lineId "0"; the response gets OkCallback's default handling
        // only.
        HashMap map = new HashMap<>();
        map.put("lineId", "0");
        OkUtils.PostOk("/line/look", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
            }
        });
    }


    public void refrshData(List<ZIdingyiQiaoyuPersonBean.MeetPerson> meetPerson, int looknum, String isPaid) {
        // The count and the paid flag change first, so they apply even if replacing the list
        // throws.
        this.looknum = looknum;
        this.isPaid = isPaid;
        try {
            // Replaces the shared list's contents in place; any exception is swallowed, e.g. a
            // null meetPerson leaves the list empty because clear already ran.
            datas.clear();
            datas.addAll(meetPerson);
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    private void initData() {
    }


    public void setVip() {
        // Only the in-memory flags change; the "isvip" preference is not written here.
        isPaid = "1";
        isvip = "1";
        looknum = 25;
    }

    public ImageView getIvXx() {
        return ivXx;
    }

    public TextView getTxSeelist() {
        return txSeelist;
    }

    public ImageView getIvShuxin() {
        return ivShuxin;
    }

    public void GotoNext() {
        // Does nothing on an empty list; lldh2 must hold at least one container, which is true
        // once a card has been bound.
        if (datas.size() > 0) {
            int index = lldh2.size() - 1;
            lldh2.get(index).setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.leftout);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Out.out("开始动画");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Out.out("结束动画");
                    // The head of datas is dropped only when the animation ends, then the buttons
                    // hide if that was the last card and the adapter rebinds.
                    datas.remove(0);
                    try {
                        if (datas.size() == 0) {
                            ivShuxin.setVisibility(GONE);
                            ivDazhoahu.setVisibility(GONE);
                        }
                    } catch (Exception e) {
                    }

                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Clears any earlier animation before attaching the new one, and invalidate requests
            // the redraw in which the attached animation starts.
            lldh2.get(index).clearAnimation();
            lldh2.get(index).setAnimation(null);
            lldh2.get(index).setAnimation(animation);
            lldh2.get(index).invalidate();
            Out.out("执行动画");
        }
    }

    private void setListener() {

    }

    /**
     * 隐藏多图的标签
     *
     * @param myViewHolder
     */
    private void hintDUotu(MyAdapter.MyViewHolder myViewHolder) {
        // Used when a card has one cover or none, so no arrows are offered.
        myViewHolder.ivright.setVisibility(View.GONE);
        myViewHolder.ivleft.setVisibility(View.GONE);
    }

    class MyAdapter extends RecyclerView.Adapter {
        // 供点击监听器访问外部视图
        final LeftOrRightHoverViewForzidingyi hoverView = LeftOrRightHoverViewForzidingyi.this;

        private MyAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.layout_rightorlefthonvercard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Resets the shared cover position so the freshly bound card starts at cover 0,
            // matching the image loaded below.
            indexpic = 0;
            ZIdingyiQiaoyuPersonBean.MeetPerson qiaoyuPerson = datas.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Every bind moves its container to the end, dropping any earlier entry; GotoNext relies
            // on the last entry being the latest bind.
            lldh2.remove(myViewHolder.llDonghua);
            lldh2.add(myViewHolder.llDonghua);
            myViewHolder.ivright.setVisibility(View.GONE);
            // Both arrows start hidden; only the right one is shown below when there are two or
            // more covers, and the left one appears after a next tap.
            myViewHolder.ivleft.setVisibility(View.GONE);

            Glide.with(context)
                    .load(qiaoyuPerson.getAvatar())
                    .into(myViewHolder.ivAvatar);
            myViewHolder.txAgetag.setText(qiaoyuPerson.getAgeTag());
            myViewHolder.txName.setText(qiaoyuPerson.getNickname());
            try {
                // A null flag throws inside the try and also hides the badge.
                if (qiaoyuPerson.getIsPaid().equals("1")) {                    //是vip
                    myViewHolder.ivvip.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.ivvip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                myViewHolder.ivvip.setVisibility(View.GONE);
            }

            // Any sex value other than "1" gets the second icon.
            if (qiaoyuPerson.getSex().equals("1")) {   //男
                myViewHolder.ivsex.setBackgroundResource(R.mipmap.sex_boymsg);
            } else {
                myViewHolder.ivsex.setBackgroundResource(R.mipmap.sex_girlmsg);
            }
            try {
                if (qiaoyuPerson.getVerified().equals("1")) {  //已实名认证
                    myViewHolder.txShimingrenzheng.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.txShimingrenzheng.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                myViewHolder.txShimingrenzheng.setVisibility(View.GONE);
            }
            // A new listener on each bind, holding this adapter and the person now shown.
            myViewHolder.ivAvatar.setOnClickListener(new AvatarClickListener(this,qiaoyuPerson));
            try {
                // Clears the indicator left from the holder's previous person before adding a new
                // one.
                myViewHolder.llZhishiqi.removeAllViews();
                if (qiaoyuPerson.getCover().size() > 0) {  //有图
                    Glide.with(context)
                            .load(qiaoyuPerson.getCover().get(0))
                            .into(myViewHolder.iv_pic);

                    // The indicator is built with the cover count; the arrow listeners move it
                    // with showCurrentIndex.
                    ZhishiqiView zhishiqiView = new ZhishiqiView(context, qiaoyuPerson.getCover().size());
                    zhishiqiView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    myViewHolder.llZhishiqi.addView(zhishiqiView);
                    if (qiaoyuPerson.getCover().size() > 1) {
                        myViewHolder.ivright.setVisibility(View.VISIBLE);
                        myViewHolder.ivright.setOnClickListener(new NextCoverClickListener(this, qiaoyuPerson,myViewHolder,zhishiqiView));

                        myViewHolder.ivleft.setOnClickListener(new PrevCoverClickListener(this, qiaoyuPerson,myViewHolder,zhishiqiView));


                    } else {
                        hintDUotu(myViewHolder);
                    }
                } else {  //没图
                    hintDUotu(myViewHolder);
                    Glide.with(context)
                            .load(R.mipmap.loading)
                            .into(myViewHolder.iv_pic);

                }
            } catch (Exception e) {
            }
            myViewHolder.txPipeidu.setText(qiaoyuPerson.getSuitability());
            // Posted so the track has been laid out and getWidth returns its real width rather
            // than 0.
            myViewHolder.rlWbw.post(new Runnable() {
                @Override
                public void run() {
                    int bw = myViewHolder.rlWbw.getWidth();
                    // Example: suitability "60%" gives 0.6, so a 400 px track yields a 240 px bar;
                    // "10%" gives 0.1, raised to the 0.25 floor, so 100 px. Text that is not a
                    // number once "%" is removed throws NumberFormatException inside this posted
                    // Runnable.
                    double m = Integer.parseInt(qiaoyuPerson.getSuitability().replace("%", "")) / 100.0;
                    if (m < 0.25) {
                        m = 0.25;
                    }
                    int widthTrue = (int) (bw * m);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myViewHolder.rlPpdjd.getLayoutParams();
                    layoutParams.width = widthTrue;
                    myViewHolder.rlPpdjd.setLayoutParams(layoutParams);
                }
            });


            if (flagdonghua == 1) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.leftout);
                myViewHolder.llDonghua.startAnimation(animation);
                flagdonghua = 0;
                Out.out("执行动画");
            }
        }

        @Override
        public int getItemCount() {
            // Sized by the live datas list, so changes from refrshData and GotoNext show after
            // notifyDataSetChanged.
            return datas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llDonghua;
            CircleImageView ivAvatar;
            TextView txAgetag;
            ImageView ivsex;
            TextView txName;
            LinearLayout llZhishiqi;
            TextView txPipeidu;
            RelativeLayout rlWbw;
            RelativeLayout rlPpdjd;
            ImageView ivvip;
            RoundImageView10 iv_pic;
            ImageView ivleft;
            ImageView ivright;
            ImageView ivNext;
            ImageView ivDazhaohu;
            TextView txJuli;
            TextView txShimingrenzheng;

            MyViewHolder(@NonNull View item) {
                super(item);

                llDonghua = item.findViewById(R.id.ll_donghua);
                iv_pic = item.findViewById(R.id.iv_pic);

                llZhishiqi = item.findViewById(R.id.ll_zhishiqi);
                ivNext = item.findViewById(R.id.iv_next);
                ivDazhaohu = item.findViewById(R.id.iv_dazhaohu);
                // The swipe overlays start hidden; onSwiping makes them visible and sets their
                // alpha.
                ivNext.setVisibility(View.GONE);
                ivDazhaohu.setVisibility(View.GONE);
                ivleft = item.findViewById(R.id.ivleft);
                ivright = item.findViewById(R.id.ivright);
                txName = item.findViewById(R.id.tx_name);
                txJuli = item.findViewById(R.id.tx_juli);
                txShimingrenzheng = item.findViewById(R.id.tx_shimingrenzheng);
                txAgetag = item.findViewById(R.id.tx_agetag);
                txPipeidu = item.findViewById(R.id.tx_pipeidu);
                ivsex = item.findViewById(R.id.ivsex);
                ivvip = item.findViewById(R.id.ivvip);
                rlPpdjd = item.findViewById(R.id.rl_ppdjd);
                rlWbw = item.findViewById(R.id.rl_wbw);
                ivAvatar = item.findViewById(R.id.iv_avatar);
            }
        }
    }
}
