/*
 * Builds a swipeable card stack of recommended people over the list passed to the constructor,
 * which the view keeps and reads by index rather than copying. The constructor inflates the layout
 * and wires a RecyclerView with a CardLayoutManager and an ItemTouchHelper whose callback shares
 * the same list, and each bind fills one card from one list entry. Swipes, heart taps and skip
 * taps flow back into datas: a left swipe or a heart tap sends a follow request, and GotoNext
 * animates the top card away and then removes datas[0]. The bind step and GotoNext share
 * itemAnimLayouts, and Shuaxinxh depends on clickedPosition, which only the avatar and dynamic
 * listeners set.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.LikeStateBean;
import com.fendevik.ouyu.bean.TuijianBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.LikeDialog;
import com.fendevik.ouyu.view.QiaoyuhavenocountDialog;
import com.fendevik.ouyu.view.YuanijaoImageview;
import com.fendevik.ouyu.view.autohover.CardItemTouchHelperCallback;
import com.fendevik.ouyu.view.autohover.CardLayoutManager;
import com.fendevik.ouyu.view.autohover.OnSwipeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overlay view that owns its adapter, touch helper and layout manager; callers supply the data
 * list at construction and may call GotoNext or Shuaxinxh later from outside.
 */
public class LeftOrRightTuijianHoverView extends RelativeLayout {
    @BindView(R.id.rrrr)
    RelativeLayout rrrr;
    private BaseQuickAdapter baseQuickAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    View view;

    Context context;
    /**
     * Same list object the caller passed in and the swipe callback also holds, so removals here
     * are seen by both the adapter and the callback.
     */
    private List<TuijianBean.Tuijian> datas;
    MyAdapter myAdapter;
    TextView tx_ttt;

    ImageView closeButton;

    QiaoyuhavenocountDialog qiaoyuhavenocountDialog;
    /**
     * Adapter position of the last card whose avatar or dynamic count was tapped; -1 until one of
     * those listeners runs.
     */
    int clickedPosition = -1;

    /**
     * Marks the card at clickedPosition as liked (relationship 1) and rebinds it, so
     * onBindViewHolder switches the heart to its selected drawable; while clickedPosition is -1 or
     * past the list end the loop changes no data.
     */
    public void Shuaxinxh() {
        Out.out("执行刷新喜欢CCC=" + clickedPosition);

        for (int i = 0; i < datas.size(); i++) {
            if (i == clickedPosition) {
                datas.get(i).relationship = 1;
                break;
            }

        }

        myAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Reset to 0 on every bind; nothing else in this class reads or changes it.
     */
    int indexpic = 0;

    /**
     * Animates the top card out, then drops datas[0] once the animation ends; with an empty list
     * it does nothing, and it expects at least one card to have been bound so itemAnimLayouts is
     * not empty.
     */
    public void GotoNext() {

        if (datas.size() > 0) {

            // The last entry is the layout of the card bound most recently, which the bind order
            // keeps as the one to animate.
            int i = itemAnimLayouts.size() - 1;

            Out.out("lldh2.size==" + itemAnimLayouts.size());
            Out.out("当前找到的是==" + i);

            Context appContext = context;
            final int animationStyleResId = R.anim.leftout;
            // The animation resource is loaded again on each call, so every skip gets its own
            // Animation object and listener.
            Animation anime = AnimationUtils.loadAnimation(appContext, animationStyleResId);

            anime.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Out.out("开始动画");

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Out.out("结束动画");
                    // Removal happens only after the animation ends, so the card stays in place
                    // while it slides out; the list must still be non-empty at that point or
                    // remove(0) throws.
                    datas.remove(0);
                    try {
                        // When the last card is gone, the hint text and the stack are both hidden;
                        // any exception from these views is swallowed so notifyDataSetChanged
                        // still runs.
                        if (datas.size() == 0) {

                            tx_ttt.setVisibility(GONE);
                            recyclerView.setVisibility(GONE);
                        }
                    } catch (Exception ee) {

                    }

                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            // Switching visibility off and on requests a fresh layout and draw of the card.
            itemAnimLayouts.get(i).setVisibility(View.GONE);

            itemAnimLayouts.get(i).setVisibility(View.VISIBLE);


            // setAnimation does not start the animation by itself; a freshly loaded animation
            // begins on the view's next draw, which the visibility change above brings about.
            // Clearing first drops any animation left over from a previous skip.
            itemAnimLayouts.get(i).clearAnimation();
            itemAnimLayouts.get(i).setAnimation(null);
            itemAnimLayouts.get(i).setAnimation(anime);
            Out.out("执行动画");


        }
    }

    /**
     * isPaid is only stored; the order matters because initView builds the adapter, which reads
     * context and datas, before the view is added and the no-op setListener and setData run.
     */
    public LeftOrRightTuijianHoverView(Context context, List<TuijianBean.Tuijian> datas, String isPaid) {
        super(context);

        // the field is not assigned yet, so a failure here is ignored
        try {
            this.datas.clear();
        } catch (Exception e) {

        }
        this.context = context;

        // The list is kept by reference, so the caller's list shrinks as cards are skipped.
        this.datas = datas;
        this.isPaid = isPaid;
        view = defaultView();
        initView(view);
        addView(view);
        setListener();
        setData();
    }

    private void initData() {
    }

    private void setListener() {
    }

    private void setData() {

    }

    /**
     * Inflated with this view as parent for layout params but attachToRoot false; the constructor
     * adds it with addView.
     */
    private View defaultView() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_leftorrighttuijian, this, false);
        return view;
    }

    /**
     * Looks up the root, hint text and close button, attaches their listeners, then builds the
     * card stack; the SharedPreferences lookup result is discarded.
     */
    private void initView(View view) {
        context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        recyclerView = view.findViewById(R.id.recyclerView);
        rrrr = view.findViewById(R.id.rrrr);

        tx_ttt = view.findViewById(R.id.tx_ttt);

        closeButton = (ImageView) view.findViewById(R.id.iv_daxx);

        closeButton.setOnClickListener(new LeftOrRightTuijianHoverView.CloseClickListener());
        // A click listener makes rrrr clickable, so taps on the root are consumed by it even
        // though the listener does nothing.
        rrrr.setOnClickListener(new LeftOrRightTuijianHoverView.RootClickListener());
        initAdapter();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters: the adapter must be set before the callback reads it back, and the
     * ItemTouchHelper must exist before the CardLayoutManager that takes it, with
     * attachToRecyclerView called last.
     */
    private void initAdapter() {
        myAdapter = new MyAdapter();
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setVisibility(VISIBLE);
        recyclerView.setAdapter(myAdapter);
        // Receives the adapter and the shared datas list, so swipe handling works on the same
        // items the adapter shows.
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback<TuijianBean.Tuijian>(recyclerView.getAdapter(), datas);
        cardCallback.setOnSwipedListener(new OnSwipeListener<TuijianBean.Tuijian>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

                MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;

                // RIGHT shows only the imgxihuan2 overlay, and LEFT shows only imgxx2. Any
                // other value hides both and restores the three action buttons.
                if (direction == ItemTouchHelper.RIGHT) {


                    myHolder.imgxihuan2.setVisibility(View.VISIBLE);
                    myHolder.imgxx2.setVisibility(View.GONE);
                    myHolder.ivChat.setVisibility(View.GONE);
                    myHolder.ivClose.setVisibility(View.GONE);
                    myHolder.ivtiaoguo.setVisibility(View.GONE);
                } else if (direction == ItemTouchHelper.LEFT) {

                    myHolder.imgxihuan2.setVisibility(View.GONE);
                    myHolder.imgxx2.setVisibility(View.VISIBLE);
                    myHolder.ivChat.setVisibility(View.GONE);
                    myHolder.ivClose.setVisibility(View.GONE);
                    myHolder.ivtiaoguo.setVisibility(View.GONE);
                } else {

                    Out.out("dirction==" + direction);
                    myHolder.imgxihuan2.setVisibility(View.GONE);
                    myHolder.imgxx2.setVisibility(View.GONE);

                    myHolder.ivChat.setVisibility(View.VISIBLE);
                    myHolder.ivClose.setVisibility(View.VISIBLE);
                    myHolder.ivtiaoguo.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, TuijianBean.Tuijian o, int direction) {

                MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;

                // The long 1L widens to the float 1.0f, putting the swiped card back at full
                // opacity.
                viewHolder.itemView.setAlpha(1L);
                // Only a LEFT swipe sends a follow request, reported as the "Right" event.
                // Direction 1 is only reported, as "Left". Other directions do nothing.
                if (direction == ItemTouchHelper.LEFT) {

                    follow(o);
                    CustomBuriedPoint.eventActivity("LBS_Recommendation_Right", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                }
                if (direction == 1) {
                    CustomBuriedPoint.eventActivity("LBS_Recommendation_Left", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                }
            }

            @Override
            public void onSwipedClear() {

                Out.out("执行无数据");

                // Posting defers the hiding until after the current callback returns on the UI
                // thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {

                        recyclerView.setVisibility(GONE);
                        tx_ttt.setVisibility(GONE);

                    }
                });


            }
        });
        ItemTouchHelper cardItemTouchHelper = new ItemTouchHelper(cardCallback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, cardItemTouchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);

        recyclerView.setNestedScrollingEnabled(true);
        cardItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Adapter over datas; every bind rebuilds the click listeners so each captures the person and
     * position of that bind.
     */
    class MyAdapter extends RecyclerView.Adapter {

        private MyAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_rightorlefthovercardtuijian, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The binding steps below always restore the default overlays and buttons, because a
            // recycled holder may still show swipe overlays from an earlier card.
            indexpic = 0;


            final TuijianBean.Tuijian qiaoyuPerson = datas.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.imgxihuan2.setVisibility(View.GONE);
            myViewHolder.imgxx2.setVisibility(View.GONE);
            myViewHolder.ivChat.setVisibility(View.VISIBLE);
            myViewHolder.ivClose.setVisibility(View.VISIBLE);
            myViewHolder.ivtiaoguo.setVisibility(View.VISIBLE);

            // Every bind moves its layout to the end, dropping any earlier entry. GotoNext relies on
            // the last entry being the card bound most recently.
            itemAnimLayouts.remove(myViewHolder.llDonghua);
            itemAnimLayouts.add(myViewHolder.llDonghua);
            // getSex must not be null or equals throws; "0" picks the female pronoun labels, and
            // any other value the male ones.
            if (qiaoyuPerson.getSex().equals("0")) {


                myViewHolder.txtxh.setText("她喜欢");
                myViewHolder.txtxy.setText("她想要");
                myViewHolder.txtcq.setText("她常去");
            } else {


                myViewHolder.txtxh.setText("他喜欢");
                myViewHolder.txtxy.setText("他想要");
                myViewHolder.txtcq.setText("他常去");
            }

            // Both this close icon and the top close button post the same "closetuijian" event.
            myViewHolder.ivClose.setOnClickListener(new CardCloseClickListener());

            // position is captured at bind time, so a later removal from datas can make it point
            // at a different entry.
            myViewHolder.ivHead.setOnClickListener(new AvatarClickListener(qiaoyuPerson, position));
            myViewHolder.txDtcount.setOnClickListener(new DynamicClickListener(qiaoyuPerson, position));
            // Relationship 1 or 2 shows the selected heart; any other value shows the plain one.
            if (qiaoyuPerson.relationship == 1 || qiaoyuPerson.relationship == 2) {

                myViewHolder.ivChat.setBackgroundResource(R.drawable.recommend_heart_select);
            } else {


                myViewHolder.ivChat.setBackgroundResource(R.drawable.recommend_heart);
            }
            myViewHolder.ivChat.setOnClickListener(new ChatClickListener(myViewHolder, qiaoyuPerson));
            myViewHolder.ivtiaoguo.setOnClickListener(new NextClickListener());

            myViewHolder.txName.setText(qiaoyuPerson.getNickname());

            // The distance is treated as metres; below 100 it shows a fixed label instead of a
            // number.
            if (qiaoyuPerson.getDistance() < 100) {


                myViewHolder.txJuli.setText("距离<100m");
            } else {


                // Example: 2560 becomes 2.56 and is shown as "2.6km"; 100 shows as "0.1km".
                float changedisance = (float) qiaoyuPerson.getDistance() / (float) 1000;

                DecimalFormat df = new DecimalFormat("0.0");
                String distanceText = df.format(changedisance);
                myViewHolder.txJuli.setText("距离" + distanceText + "km");
            }


            myViewHolder.txPipeidu.setText(qiaoyuPerson.getSuitability());
            // Posted so rlWbw has been measured and getWidth returns its real width rather than 0.
            myViewHolder.rlWbw.post(new Runnable() {
                @Override
                public void run() {

                    // getSuitability must be an integer once "%" signs are removed, otherwise
                    // parseInt throws inside this runnable.
                    int pipeishuju = Integer.parseInt(qiaoyuPerson.getSuitability().replace("%", ""));
                    double ckxs = (double) pipeishuju / (double) 100;
                    // The bar never drops below a quarter of the width: "60%" on a 500px track
                    // gives 300px, while "10%" is raised to 0.25 and gives 125px.
                    if (ckxs < 0.25) {


                        ckxs = 0.25;
                    }
                    int with = myViewHolder.rlWbw.getWidth();
                    int wwert = (int) (ckxs * with);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myViewHolder.rlPpdjd.getLayoutParams();

                    params.width = wwert;

                    myViewHolder.rlPpdjd.setLayoutParams(params);


                }
            });


            // The same avatar URL is loaded into both the round head image and the ivmohu image.
            Glide.with(context)
                    .load(qiaoyuPerson.getAvatar())
                    .into(myViewHolder.ivHead);
            Glide.with(context).load(qiaoyuPerson.getAvatar()).into(myViewHolder.ivmohu);


            myViewHolder.txDtcount.setText("动态(" + qiaoyuPerson.getDynamicCount() + ")");

            // Zero entries or a null array, whose length access throws and is caught, both show
            // only the txGo0 placeholder; one entry fills txGo1; two or more fill txGo1 and txGo2
            // and ignore the rest.
            try {

                int lengh = qiaoyuPerson.getFrequently().length;
                if (lengh == 1) {


                    myViewHolder.txGo0.setVisibility(GONE);
                    myViewHolder.txGo1.setVisibility(VISIBLE);
                    myViewHolder.txGo2.setVisibility(GONE);
                    myViewHolder.txGo1.setText(qiaoyuPerson.getFrequently()[0]);
                } else if (lengh > 1) {


                    myViewHolder.txGo0.setVisibility(GONE);
                    myViewHolder.txGo1.setVisibility(VISIBLE);
                    myViewHolder.txGo2.setVisibility(VISIBLE);
                    myViewHolder.txGo1.setText(qiaoyuPerson.getFrequently()[0]);
                    myViewHolder.txGo2.setText(qiaoyuPerson.getFrequently()[1]);
                } else {


                    myViewHolder.txGo0.setVisibility(VISIBLE);
                    myViewHolder.txGo1.setVisibility(GONE);
                    myViewHolder.txGo2.setVisibility(GONE);

                }
            } catch (Exception ee) {

                myViewHolder.txGo0.setVisibility(VISIBLE);
                myViewHolder.txGo1.setVisibility(GONE);
                myViewHolder.txGo2.setVisibility(GONE);
            }


            // Same three-way rule as the frequently-visited tags, applied to getWish and the
            // txWant views.
            try {

                int LEngh = qiaoyuPerson.getWish().length;
                if (LEngh == 1) {


                    myViewHolder.txWant0.setVisibility(GONE);
                    myViewHolder.txWant1.setVisibility(VISIBLE);
                    myViewHolder.txWant2.setVisibility(GONE);
                    myViewHolder.txWant1.setText(qiaoyuPerson.getWish()[0]);
                } else if (LEngh > 1) {


                    myViewHolder.txWant0.setVisibility(GONE);
                    myViewHolder.txWant1.setVisibility(VISIBLE);
                    myViewHolder.txWant2.setVisibility(VISIBLE);
                    myViewHolder.txWant1.setText(qiaoyuPerson.getWish()[0]);
                    myViewHolder.txWant2.setText(qiaoyuPerson.getWish()[1]);
                } else {


                    myViewHolder.txWant0.setVisibility(VISIBLE);
                    myViewHolder.txWant1.setVisibility(GONE);
                    myViewHolder.txWant2.setVisibility(GONE);

                }
            } catch (Exception ee) {

                myViewHolder.txWant0.setVisibility(VISIBLE);
                myViewHolder.txWant1.setVisibility(GONE);
                myViewHolder.txWant2.setVisibility(GONE);
            }


            // Same three-way rule again for getLike and the txLike views.
            try {

                int LikeEngh = qiaoyuPerson.getLike().length;
                if (LikeEngh == 1) {


                    myViewHolder.txLike0.setVisibility(GONE);
                    myViewHolder.txLike1.setVisibility(VISIBLE);
                    myViewHolder.txLike2.setVisibility(GONE);
                    myViewHolder.txLike1.setText(qiaoyuPerson.getLike()[0]);
                } else if (LikeEngh > 1) {


                    myViewHolder.txLike0.setVisibility(GONE);
                    myViewHolder.txLike1.setVisibility(VISIBLE);
                    myViewHolder.txLike2.setVisibility(VISIBLE);
                    myViewHolder.txLike1.setText(qiaoyuPerson.getLike()[0]);
                    myViewHolder.txLike2.setText(qiaoyuPerson.getLike()[1]);
                } else {


                    myViewHolder.txLike0.setVisibility(VISIBLE);
                    myViewHolder.txLike1.setVisibility(GONE);
                    myViewHolder.txLike2.setVisibility(GONE);

                }
            } catch (Exception ee) {

                myViewHolder.txLike0.setVisibility(VISIBLE);
                myViewHolder.txLike1.setVisibility(GONE);
                myViewHolder.txLike2.setVisibility(GONE);
            }


        }

        /**
         * Reads the shared list each time, so removals made in GotoNext are reflected after the
         * notify call.
         */
        @Override
        public int getItemCount() {
            return datas.size();
        }


        /**
         * Caches every child view of one card once per inflation; llDonghua is the layout GotoNext
         * animates and la_aw the heart animation.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llDonghua;
            RelativeLayout rlWbw;
            RelativeLayout rlPpdjd;
            TextView txPipeidu;
            TextView txGo0;
            TextView txGo1;
            TextView txGo2;
            TextView txWant1;
            TextView txWant2;
            TextView txWant0;
            TextView txLike1;
            TextView txLike2;
            TextView txLike0;
            TextView txName;
            TextView txJuli;
            TextView txDtcount;
            ImageView ivClose;
            ImageView ivChat;
            ImageView ivtiaoguo;
            YuanijaoImageview ivmohu;
            CircleImageView ivHead;
            ImageView imgxx2, imgxihuan2;
            LottieAnimationView la_aw;

            TextView txtxh, txtxy, txtcq;

            MyViewHolder(View view) {
                super(view);
                llDonghua = (LinearLayout) view.findViewById(R.id.ll_donghua);
                rlWbw = (RelativeLayout) view.findViewById(R.id.rl_wbw);
                rlPpdjd = (RelativeLayout) view.findViewById(R.id.rl_ppdjd);
                txPipeidu = (TextView) view.findViewById(R.id.tx_pipeidu);
                txGo0 = (TextView) view.findViewById(R.id.tx_go0);
                txGo1 = (TextView) view.findViewById(R.id.tx_go1);
                txGo2 = (TextView) view.findViewById(R.id.tx_go2);
                txWant1 = (TextView) view.findViewById(R.id.tx_want1);
                txWant2 = (TextView) view.findViewById(R.id.tx_want2);
                txWant0 = (TextView) view.findViewById(R.id.tx_want0);
                txLike1 = (TextView) view.findViewById(R.id.tx_like1);
                txLike2 = (TextView) view.findViewById(R.id.tx_like2);
                txLike0 = (TextView) view.findViewById(R.id.tx_like0);
                txName = (TextView) view.findViewById(R.id.tx_name);
                txJuli = (TextView) view.findViewById(R.id.tx_juli);
                txDtcount = (TextView) view.findViewById(R.id.tx_dtcount);
                ivClose = (ImageView) view.findViewById(R.id.iv_close);
                ivChat = (ImageView) view.findViewById(R.id.iv_chat);
                ivtiaoguo = (ImageView) view.findViewById(R.id.iv_tiaoguo);
                ivmohu = (YuanijaoImageview) view.findViewById(R.id.ivmohu);
                ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
                imgxx2 = (ImageView) view.findViewById(R.id.iv_xx2);
                imgxihuan2 = (ImageView) view.findViewById(R.id.iv_xihuan2);
                la_aw = (LottieAnimationView) view.findViewById(R.id.la_aw);
                txtcq = view.findViewById(R.id.tx_tcq);
                txtxy = view.findViewById(R.id.tx_txy);
                txtxh = view.findViewById(R.id.tx_txh);

            }
        }

        /**
         * Posts the close event for any EventBus subscriber to act on; this view does not remove
         * or hide itself here.
         */
        class CardCloseClickListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                MyMessageEvent myMessageEvent = new MyMessageEvent("closetuijian");
                EventBus.getDefault().post(myMessageEvent);
            }
        }

        /**
         * Opens the profile page for this card's user id, then records the bind-time position so
         * Shuaxinxh can later mark that card liked.
         */
        class AvatarClickListener implements View.OnClickListener {
            TuijianBean.Tuijian qiaoyuPerson;
            int position;

            AvatarClickListener(TuijianBean.Tuijian qiaoyuPerson, int position) {
                this.qiaoyuPerson = qiaoyuPerson;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomePageActivity.class);
                intent.putExtra("uid", qiaoyuPerson.getUserId());
                intent.putExtra("position", -1);
                intent.putExtra("isouyu", 0);
                intent.putExtra("istjk", 1);
                context.startActivity(intent);
                CustomBuriedPoint.eventActivity("LBS_Recommendation_Avatar", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                clickedPosition = position;
            }
        }

        /**
         * Holds the holder and person from the bind that created it, so the follow result updates
         * that holder's heart image.
         */
        class ChatClickListener implements View.OnClickListener {
            MyViewHolder myViewHolder;
            TuijianBean.Tuijian qiaoyuPerson;

            /**
             * Hides the heart animation view; scheduled from onClick.
             */
            class HideLottieRunnable implements Runnable {
                @Override
                public void run() {
                    myViewHolder.la_aw.setVisibility(View.GONE);
                }
            }

            ChatClickListener(MyViewHolder myViewHolder, TuijianBean.Tuijian qiaoyuPerson) {
                this.myViewHolder = myViewHolder;
                this.qiaoyuPerson = qiaoyuPerson;
            }

            @Override
            public void onClick(View v) {
                CustomBuriedPoint.eventActivity("LBS_Recommendation_Chat", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                // The animation view is hidden 300 ms after it starts, however long the animation
                // itself runs.
                myViewHolder.la_aw.setVisibility(VISIBLE);
                myViewHolder.la_aw.playAnimation();
                myViewHolder.la_aw.postDelayed(new HideLottieRunnable(), 300);
                // The heart tap always sends a follow request, even when the card already shows
                // the selected heart.
                follow(qiaoyuPerson, myViewHolder.ivChat);
            }
        }

        /**
         * Skip button: logs the event and runs the same exit animation as GotoNext.
         */
        class NextClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                CustomBuriedPoint.eventActivity("LBS_Recommendation_Next", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");

                GotoNext();
            }
        }

        /**
         * Opens the same profile page as the avatar, with the same extras, and also records the
         * bind-time position.
         */
        class DynamicClickListener implements View.OnClickListener {
            TuijianBean.Tuijian qiaoyuPerson;
            int position;

            DynamicClickListener(TuijianBean.Tuijian qiaoyuPerson, int position) {
                this.qiaoyuPerson = qiaoyuPerson;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                CustomBuriedPoint.eventActivity("LBS_Recommendation_Dynamic", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                Intent intent = new Intent(context, PersonHomePageActivity.class);
                intent.putExtra("uid", qiaoyuPerson.getUserId());
                intent.putExtra("position", -1);
                intent.putExtra("isouyu", 0);
                intent.putExtra("istjk", 1);
                clickedPosition = position;
                context.startActivity(intent);
            }
        }

    }

    /**
     * Does nothing on click; it exists so the root view consumes taps.
     */
    class RootClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Top-level close button; posts the same "closetuijian" event as the per-card close icon.
     */
    class CloseClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            Out.out("AAAAA点击了啊");
            MyMessageEvent myMessageEvent = new MyMessageEvent("closetuijian");
            EventBus.getDefault().post(myMessageEvent);
        }
    }

    /**
     * Each card layout appears at most once, because binding removes it before adding it again;
     * the order is bind order, with the newest last.
     */
    private List<LinearLayout> itemAnimLayouts = new ArrayList<>();


    /**
     * Set in the constructor and not read anywhere in this class.
     */
    private String isPaid;

    /**
     * Follow sent from the heart button. On a mutual result it shows the match dialog and stays on
     * this card. Otherwise it advances with GotoNext if this card is still on top. The heart turns
     * selected in both cases.
     * ReTry sends the same request again with the same arguments.
     */
    final void follow(TuijianBean.Tuijian person, ImageView iv_chat) {
        // Raw map whose single key is the user id of the person being followed.
        HashMap map = new HashMap<>();
        map.put("user_id", person.getUserId());
        OkUtils.PostOk("/user/follow", map, new OkCallback(context) {
            @Override
            public void ReTry() {
                super.ReTry();
                follow(person, iv_chat);
            }

            @Override
            public void SucessResponse(String Response) {
                super.SucessResponse(Response);
                // The response must parse into a wrapper with a non-null data field, or reading
                // isMutual throws.
                WrapperBean<LikeStateBean> mResBean = new Gson().fromJson(Response, new TypeToken<WrapperBean<LikeStateBean>>() {
                }.getType());
                LikeStateBean mBean = mResBean.data;

                // isMutual 1 means the follow was returned; the match dialog opens with the
                // person's id, avatar and nickname.
                if (mBean.isMutual == 1) {
                    LikeDialog likeDialog = new LikeDialog(context);
                    likeDialog.setInfo(person.getUserId(), person.getAvatar(), person.getNickname());
                    likeDialog.show();
                } else if (!datas.isEmpty() && datas.get(0) == person) {

                    GotoNext();
                }


                // Set directly on the captured image view, so it applies whether or not the list
                // entry's relationship field was updated.
                iv_chat.setBackgroundResource(R.drawable.recommend_heart_select);
                Out.toastShort(context, "喜欢成功！");
            }
        });
    }


    /**
     * Follow request sent on a left swipe; only the base callback handles the response, so no
     * dialog, heart change or card advance happens here.
     */
    private void follow(final TuijianBean.Tuijian person) {

        HashMap map = new HashMap<>();
        map.put("user_id", person.getUserId());

        Out.out("右滑喜欢=" + person.getNickname() + " =ID==" + person.getUserId());
        OkUtils.PostOk("/user/follow", map, new OkCallback(context) {
            @Override
            public void ReTry() {
                super.ReTry();
                // Retrying calls this method again, which builds a new map and a new callback for
                // the same person.
                follow(person);
            }

            @Override
            public void SucessResponse(String Response) {
                super.SucessResponse(Response);
            }
        });
    }

}
