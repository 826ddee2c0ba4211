/*
 * A RelativeLayout that shows a swipeable stack of people cards. It inflates its layout and fills
 * a RecyclerView driven by CardLayoutManager and an ItemTouchHelper with
 * CardItemTouchHelperCallback. MyAdapter binds one card per QiaoyuPerson in datas, with photo
 * arrows, badges, distance and a suitability bar. Each finished swipe raises currentshow and posts
 * a look to /line/look, and a left swipe also opens ChatForSingleActivity. Once currentshow
 * reaches looknum, dragging only posts a removeleftorright EventBus event and shows an
 * out-of-count dialog. isPaid and isvip gate paid features; refrshData, setVip or a setisvip event
 * change them.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.fendevik.ouyu.bean.QiaoYuPersonBean;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeftOrRightHoverView extends RelativeLayout {
    View view;


    @BindView(R.id.iv1)    ImageView iv1;
    @BindView(R.id.iv_shuxin)     ImageView ivShuxin;
    @BindView(R.id.iv_xx)     ImageView ivXx;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.iv_dazhoahu)    ImageView ivDazhoahu;
    @BindView(R.id.rl_cc)   RelativeLayout rlCc;
    @BindView(R.id.rrrr)    RelativeLayout rrrr;
    @BindView(R.id.lltestzhisihqi)   LinearLayout lltestzhisihqi;
    /**
     * This list is shared by the adapter, the swipe callback and GotoNext. refrshData refills it
     * in place, so every holder keeps seeing the same object.
     */
    List<QiaoYuPersonBean.QiaoyuPerson> datas;
    MyAdapter myAdapter;
    private BaseQuickAdapter baseQuickAdapter;
    private String isvip = "";
    /**
     * Counts finished swipes over this view's life and is checked against looknum in onSwiping.
     * refrshData does not reset it.
     */
    private int currentshow = 0;
    /**
     * One photo index shared by every card's arrows; each bind sets it back to 0.
     */
    int indexpic = 0;
    Context context;
    /**
     * Looks allowed. Zero blocks chat and next-photo clicks, and onSwiping compares currentshow
     * with it.
     */
    int looknum;
    /**
     * "1" marks a paid user. It is compared with equals at click and swipe time, so null would
     * throw there.
     */
    String isPaid;
    public LeftOrRightHoverView(Context context, List<QiaoYuPersonBean.QiaoyuPerson> data, int looknum, String ispaid) {
        super(context);

        try {
            datas.clear();
        } catch (Exception e) {

        }


        this.context = context;
        // This keeps the caller's list object itself, so later removals and refills here show in
        // the caller's list too.
        this.datas = data;

        this.looknum = looknum;
        this.isPaid = ispaid;
        // context and datas must be set before this, because initView builds the adapter and swipe
        // callback from them.
        initView(view = defaultView());
        addView(view);
        setListener();
        setData();
    }

    /**
     * This unlocks the paid paths at once, since clicks and swipes read these fields when they
     * happen. currentshow is kept, so 10 swipes so far leaves 15 before the new limit of 25.
     */
    public void setVip() {
        this.isPaid = "1";
        this.isvip = "1";
        looknum =25;
    }

    /**
     * Animates the last bound card container out with R.anim.leftout. When the animation ends, it
     * drops the first person and refreshes the adapter. With an empty datas list it does nothing.
     */
    public void GotoNext() {
        if (datas.size() > 0) {
            // The last entry is the most recently bound container, because each bind moves its
            // container to the end of lldh2.
            int lastnum = lldh2.size() - 1;
            lldh2.get(lastnum).setVisibility(View.VISIBLE);
            final Animation rightout = AnimationUtils.loadAnimation(context, R.anim.leftout);
            rightout.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Out.out("开始动画");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Out.out("结束动画");
                    // The person is removed only after the animation ends, so the card stays bound
                    // while it slides out.
                    datas.remove(0);
                    try {
                        // Once no one is left, the two action images hide.
                        if (datas.size() == 0) {
                            ivShuxin.setVisibility(View.GONE);
                            ivDazhoahu.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Clearing first makes the new animation replace any that is still running on this
            // container.
            lldh2.get(lastnum).clearAnimation();
            lldh2.get(lastnum).setAnimation(null);
            lldh2.get(lastnum).setAnimation(rightout);
            // setAnimation does not start anything by itself; invalidate asks for the redraw that
            // runs it.
            lldh2.get(lastnum).invalidate();
            Out.out("执行动画");
        }
    }

    /**
     * Sets looknum and isPaid before touching the list, so those fields change even if the refill
     * throws. The list is refilled in place, and any exception, such as a null list, is swallowed
     * and leaves the old cards.
     */
    public void refrshData(List<QiaoYuPersonBean.QiaoyuPerson> data, int looknum, String isPaid) {
        this.looknum = looknum;
        this.isPaid = isPaid;
        try {
            datas.clear();
            datas.addAll(data);
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    /**
     * Reads isvip again from the "ouyu" preferences after initView. Any value but "1" counts as
     * non-VIP in ShowcishuOver.
     */
    private void setData() {
        SharedPreferences pf = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        isvip = pf.getString("isvip", "");
    }

    private View defaultView() {
        // Inflating with attachToRoot false returns the inflated view, which the constructor then
        // adds with addView.
        return LayoutInflater.from(context).inflate(R.layout.layout_leftorrighthoverview, this, false);
    }

    @BindView(R.id.ivno)    ImageView ivno;
    @BindView(R.id.tx_seelist)    TextView txSeelist;

    /**
     * Finds views by id, sets the two top-level click listeners and builds the adapter.
     * recyclerView must be found before initAdapter uses it.
     */
    private void initView(View view) {

        SharedPreferences pf = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        isvip = pf.getString("isvip", "");


        ivno = (ImageView) view.findViewById(R.id.ivno);

        txSeelist = (TextView) view.findViewById(R.id.tx_seelist);
        ivShuxin = (ImageView) view.findViewById(R.id.iv_shuxin);
        ivXx = (ImageView) view.findViewById(R.id.iv_xx);
        ivDazhoahu = (ImageView) view.findViewById(R.id.iv_dazhoahu);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        rrrr = (RelativeLayout) view.findViewById(R.id.rrrr);

        // Both listeners keep this view and read its fields at click time, not now.
        ivDazhoahu.setOnClickListener(new LeftOrRightHoverView$2(this));


        rrrr.setOnClickListener(new LeftOrRightHoverView$3(this));

        initAdapter();
        // The adapter is new at this point, so this refresh draws the cards already in datas.
        myAdapter.notifyDataSetChanged();
    }

    QiaoyuhavenocountDialog qiaoyuhavenocountDialog;

    /**
     * Shows the out-of-count dialog, type 1 when isvip is "1" and type 2 otherwise. A new dialog
     * is made only when none exists or the last one is hidden, so repeated clicks do not stack
     * dialogs.
     */
    final void ShowcishuOver() {
        if (isvip.equals("1")) {
            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                qiaoyuhavenocountDialog.show();
            } else if (!qiaoyuhavenocountDialog.isShowing()) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                qiaoyuhavenocountDialog.show();
            }
        } else {
            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                qiaoyuhavenocountDialog.show();
            } else if (!qiaoyuhavenocountDialog.isShowing()) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                qiaoyuhavenocountDialog.show();
            }
        }
    }

    /**
     * Sets up the adapter, the swipe callback and the card layout manager. The callback is given
     * the same datas list that the adapter counts.
     */
    private void initAdapter() {
        myAdapter = new MyAdapter();
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setAdapter(myAdapter);
        CardItemTouchHelperCallback mCallback = new CardItemTouchHelperCallback<>(recyclerView.getAdapter(), datas);
        mCallback.setOnSwipedListener(new OnSwipeListener<QiaoYuPersonBean.QiaoyuPerson>() {

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                // The limit is checked while dragging. Example: with looknum 5, after five swipes
                // currentshow is 5, and each further drag posts removeleftorright and shows the
                // dialog instead of the overlays. The dialog type here follows isPaid, whereas
                // ShowcishuOver follows isvip.
                if (currentshow >= looknum) {
                    MyMessageEvent myMessageEvent = new MyMessageEvent("removeleftorright");
                    EventBus.getDefault().post(myMessageEvent);

                    if (isPaid.equals("1")) {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        }
                    } else {

                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        }

                    }


                    return;
                }
                // Photo arrows are hidden during a drag so only the direction overlay shows.
                MyAdapter.MyViewHolder myViewHolder = (MyAdapter.MyViewHolder) viewHolder;
                myViewHolder.ivleft.setAlpha(0);
                myViewHolder.ivright.setAlpha(0);
                // Overlay alpha follows the swipe ratio, and Math.abs turns a ratio of -0.6 into
                // alpha 0.6.
                if (direction == ItemTouchHelper.LEFT) {
                    myViewHolder.ivNext.setVisibility(View.VISIBLE);
                    myViewHolder.ivNext.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    myViewHolder.ivDazhaohu.setVisibility(View.VISIBLE);
                    myViewHolder.ivDazhaohu.setAlpha(Math.abs(ratio));
                } else {
                    // For neither direction, the card returns to rest: arrows shown, both overlays
                    // hidden.
                    myViewHolder.ivleft.setAlpha(1);
                    myViewHolder.ivright.setAlpha(1);
                    myViewHolder.ivDazhaohu.setAlpha(0);
                    myViewHolder.ivNext.setAlpha(0);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson, int direction) {
                // This runs for every finished swipe, in either direction, and each one posts a
                // single look request.
                currentshow++;
                doAddLookNum();


                // Restores the card's alpha, overlays and arrows before the holder is reused for
                // another person.
                viewHolder.itemView.setAlpha(1f);
                MyAdapter.MyViewHolder myViewHolder = (MyAdapter.MyViewHolder) viewHolder;
                myViewHolder.ivDazhaohu.setAlpha(0);
                myViewHolder.ivNext.setAlpha(0);
                myViewHolder.ivleft.setAlpha(1);
                myViewHolder.ivright.setAlpha(1);
                // Only a left swipe opens the chat; other directions just move to the next card.
                if (direction == ItemTouchHelper.LEFT) {
                    Intent intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("nickName", qiaoyuPerson.getNickname());
                    intent.putExtra("userId", qiaoyuPerson.getUserId());
                    intent.putExtra("isouyu", 1);
                    intent.putExtra("headicon", qiaoyuPerson.getAvatar());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onSwipedClear() {

                // Waits one second before hiding the list and both action images once every card
                // is gone.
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
        // The layout manager receives the touch helper, and the helper is attached last, after the
        // layout manager is in place.
        ItemTouchHelper touchHelper = new ItemTouchHelper(mCallback);
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, touchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        touchHelper.attachToRecyclerView(recyclerView);


    }

    /**
     * Posts lineId "0" to /line/look. The success callback only calls OkCallback's own handling,
     * so neither looknum nor currentshow changes from the reply.
     */
    private void doAddLookNum() {
        HashMap params = new HashMap<>();
        params.put("lineId", "0");

        OkUtils.PostOk("/line/look", params, new OkCallback(context) {
            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
            }
        });

    }

    public ImageView getIvXx() {
        return ivXx;
    }

    public TextView getTxSeelist() {
        return txSeelist;
    }

    /**
     * Each bind moves its card container to the end; GotoNext animates the last one.
     */
    private List<LinearLayout> lldh2 = new ArrayList<>();

    /**
     * Binds one card per entry in datas. getItemCount reads datas live, so notifyDataSetChanged
     * after changing the list is enough.
     */
    class MyAdapter extends RecyclerView.Adapter {
        // Outer view, reached by the card click listeners
        final LeftOrRightHoverView hoverView = LeftOrRightHoverView.this;

        private MyAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rightorlefthonvercard, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            // Every bind resets the shared photo index, including binds of other cards.
            indexpic = 0;


            final QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson = datas.get(position);
            final MyViewHolder myViewHolder = (MyViewHolder) holder1;

            // Every bind moves its container to the end, dropping any earlier entry.
            lldh2.remove(myViewHolder.llDonghua);
            lldh2.add(myViewHolder.llDonghua);
            // Arrows start hidden; below, only a person with more than one cover gets the right
            // arrow.
            myViewHolder.ivright.setVisibility(View.GONE);
            myViewHolder.ivleft.setVisibility(View.GONE);
            Glide.with(context).load(qiaoyuPerson.getAvatar()).into(myViewHolder.ivAvatar);

            myViewHolder.txAgetag.setText(qiaoyuPerson.getAgeTag());
            myViewHolder.txName.setText(qiaoyuPerson.getNickname());


            try {
                // A null getIsPaid throws, and the catch hides the badge just as a value other
                // than "1" does.
                if (qiaoyuPerson.getIsPaid().equals("1")) {
                    myViewHolder.ivvip.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.ivvip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                myViewHolder.ivvip.setVisibility(View.GONE);
            }


            // Sex "1" gets the boy icon and any other value the girl icon. A null value throws,
            // and this bind does not catch it.
            if (qiaoyuPerson.getSex().equals("1")) {
                myViewHolder.ivsex.setBackgroundResource(R.mipmap.sex_boymsg);
            } else {
                myViewHolder.ivsex.setBackgroundResource(R.mipmap.sex_girlmsg);

            }

            try {
                // Only "1" shows the verification label; a null value is caught and hides it.
                if (qiaoyuPerson.getVerified().equals("1")) {
                    myViewHolder.txShimingrenzheng.setVisibility(View.VISIBLE);

                } else {
                    myViewHolder.txShimingrenzheng.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                myViewHolder.txShimingrenzheng.setVisibility(View.GONE);
            }
            // A new listener on each bind makes the avatar open the person bound now.
            myViewHolder.ivAvatar.setOnClickListener(new LeftOrRightHoverView$MyAdapter$1(this, qiaoyuPerson));

            try {
                // Holders are reused, so the old indicator must be removed before a fresh one is
                // added.
                myViewHolder.llZhishiqi.removeAllViews();
                if (qiaoyuPerson.getCover().size() > 0) {
                    Glide.with(context).load(qiaoyuPerson.getCover().get(0)).into(myViewHolder.iv_pic);
                    final ZhishiqiView view = new ZhishiqiView(context, qiaoyuPerson.getCover().size());
                    view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    myViewHolder.llZhishiqi.addView(view);
                    // Arrows appear only when there is another cover to move to. Example: one
                    // cover shows no arrows. Three covers show the right arrow and set both
                    // listeners, and the left arrow stays hidden until the right one is used.
                    if (qiaoyuPerson.getCover().size() > 1) {
                        myViewHolder.ivright.setVisibility(View.VISIBLE);
                        myViewHolder.ivright.setOnClickListener(new LeftOrRightHoverView$MyAdapter$2(this, qiaoyuPerson, myViewHolder, view));
                        myViewHolder.ivleft.setOnClickListener(new LeftOrRightHoverView$MyAdapter$3(this, qiaoyuPerson, myViewHolder, view));
                    }else{
                        hintDUotu(myViewHolder);
                    }
                } else {
                    hintDUotu(myViewHolder);
                    Glide.with(context).load(R.mipmap.loading).into(myViewHolder.iv_pic);
                }
            } catch (Exception e) {
                // A failure while loading covers falls back to the loading image, with no arrows.
                hintDUotu(myViewHolder);
                Glide.with(context).load(R.mipmap.loading).into(myViewHolder.iv_pic);
            }


            // Under 1000, the distance prints as metres. Otherwise it is divided by 1000f and
            // formatted to one decimal: 1530 shows 1.5km and 999 shows 999m.
            if (qiaoyuPerson.getDistance() < 1000) {
                myViewHolder.txJuli.setText(qiaoyuPerson.getDistance() + "m");
            } else {
                float xx = qiaoyuPerson.getDistance() / 1000f;
                DecimalFormat decimalFormat1 = new DecimalFormat("0.0");
                String formatstr1 = decimalFormat1.format(xx);
                myViewHolder.txJuli.setText(formatstr1 + "km");
            }

            myViewHolder.txPipeidu.setText(qiaoyuPerson.getSuitability());
            // post runs after layout, so getWidth returns the measured width. A suitability of
            // "80%" becomes 0.8. Values below 25% are raised to 0.25, so "10%" on a 400 px bar
            // fills 100 px.
            myViewHolder.rlWbw.post(new Runnable() {
                @Override
                public void run() {
                    int allWidth = myViewHolder.rlWbw.getWidth();
                    double wb = Integer.parseInt(qiaoyuPerson.getSuitability().replace("%", "")) / 100.0;
                    if (wb < 0.25) {
                        wb = 0.25;
                    }
                    int has = (int) ((wb) * allWidth);
                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) myViewHolder.rlPpdjd.getLayoutParams();
                    lp1.width = has;
                    myViewHolder.rlPpdjd.setLayoutParams(lp1);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so it changes as soon as GotoNext or
            // refrshData change datas.
            return datas.size();
        }


        /**
         * Finds the card's views once per holder. The swipe overlays start GONE, and onSwiping
         * makes them visible.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llDonghua;
            RoundImageView10 iv_pic;
            LinearLayout llZhishiqi;
            ImageView ivNext, ivDazhaohu;
            ImageView ivleft, ivright;
            CircleImageView ivAvatar;
            TextView txName, txJuli, txShimingrenzheng, txAgetag, txPipeidu;
            ImageView ivsex,ivvip;
            RelativeLayout rlPpdjd, rlWbw;


            MyViewHolder(View itemView) {
                super(itemView);
                llDonghua = (LinearLayout) itemView.findViewById(R.id.ll_donghua);
                iv_pic = (RoundImageView10) itemView.findViewById(R.id.iv_pic);

                llZhishiqi = (LinearLayout) itemView.findViewById(R.id.ll_zhishiqi);
                ivNext = (ImageView) itemView.findViewById(R.id.iv_next);
                ivDazhaohu = (ImageView) itemView.findViewById(R.id.iv_dazhaohu);
                ivNext.setVisibility(View.GONE);
                ivDazhaohu.setVisibility(View.GONE);

                ivleft = (ImageView) itemView.findViewById(R.id.ivleft);

                ivright = (ImageView) itemView.findViewById(R.id.ivright);

                txName = (TextView) itemView.findViewById(R.id.tx_name);
                txJuli = (TextView) itemView.findViewById(R.id.tx_juli);
                txShimingrenzheng = (TextView) itemView.findViewById(R.id.tx_shimingrenzheng);
                txAgetag = (TextView) itemView.findViewById(R.id.tx_agetag);
                txPipeidu = (TextView) itemView.findViewById(R.id.tx_pipeidu);


                ivsex = (ImageView) itemView.findViewById(R.id.ivsex);
                ivvip = (ImageView) itemView.findViewById(R.id.ivvip);
                rlPpdjd = (RelativeLayout) itemView.findViewById(R.id.rl_ppdjd);
                rlWbw = (RelativeLayout) itemView.findViewById(R.id.rl_wbw);
                ivAvatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            }
        }
    }

    /**
     * Hides both photo arrows, used for a single cover, no covers, or a failed cover load.
     */
    private void hintDUotu(final MyAdapter.MyViewHolder myViewHolder) {
        myViewHolder.ivright.setVisibility(View.GONE);
        myViewHolder.ivleft.setVisibility(View.GONE);
    }

    public ImageView getIvShuxin() {
        return ivShuxin;
    }

    /**
     * Main-thread EventBus subscriber. Only a setisvip event changes state: it sets isvip and
     * isPaid, but leaves looknum unchanged, unlike setVip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent theEvent) {

        Out.out("EventBus===name--leftorright = " + theEvent.name);
        if (theEvent.name.equals("setisvip")) {
            this.isvip = "1";
            this.isPaid = "1";
            Out.out("设置了AAA---leftOrRightHoverView");
        }

    }

    private void initData() {

    }


    private void setListener() {

    }

}
