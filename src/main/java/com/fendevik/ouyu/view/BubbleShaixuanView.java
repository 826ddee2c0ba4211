/*
 * Shows a filter panel with two modes: one narrows bubbles by sex, distance and topic, the other
 * narrows people by sex and distance, and both start from the constructor arguments. The
 * constructor inflates and binds the layout, fills the two nearby counts and starts loading the
 * topic grid. Only when that request succeeds does getOld apply the starting mode and the preset
 * selections. The selections live in string fields that the sex buttons, topic cells and seek bar
 * listeners overwrite. The confirm buttons publish them as one @-joined MyMessageEvent on the
 * default EventBus, followed by a dismissshaixuanqipao event. Each distance seek bar also slides a
 * marker view across a track that is measured after layout.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BubbleTopicBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Several package-private members are read and written directly by TopicAdapter,
 * TopicClickListener and the tab listeners and runnables in this package: datas, adapter, topic,
 * maxx, maxx2, x, x2 and the bound views. Renaming them or making them private breaks those
 * classes.
 */
public class BubbleShaixuanView extends RelativeLayout {
    @BindView(R.id.rl_backzsq)
    RelativeLayout rlBackzsq;
    @BindView(R.id.rl_zsq)
    RelativeLayout rlZsq;
    @BindView(R.id.payment_seekbar)
    SeekBar paymentSeekbar;
    @BindView(R.id.tx_chongzhiqipao)
    TextView txChongzhiqipao;
    @BindView(R.id.tx_buxian)
    TextView txBuxian;
    @BindView(R.id.tx_boy)
    TextView txBoy;
    @BindView(R.id.tx_girl)
    TextView txGirl;
    @BindView(R.id.tx_sureqipao)
    TextView txSureqipao;
    @BindView(R.id.tx_sxjl)
    TextView txSxjl;
    @BindView(R.id.rcv_zhuti)
    RecyclerView rcvZhuti;
    @BindView(R.id.sc_qp)
    NestedScrollView scQp;
    @BindView(R.id.rlzzz)
    RelativeLayout rlzzz;
    @BindView(R.id.tx_current)
    TextView txCurrent;
    @BindView(R.id.tx_currentperson)
    TextView txCurrentperson;
    @BindView(R.id.tx_sureperson)
    TextView txSureperson;
    @BindView(R.id.tx_chongzhiperson)
    TextView txChongzhiperson;
    @BindView(R.id.rl_sxperson)
    RelativeLayout rlSxperson;
    @BindView(R.id.rl_backzsq2)
    RelativeLayout rlBackzsq2;
    @BindView(R.id.rl_zsq2)
    RelativeLayout rlZsq2;
    @BindView(R.id.payment_seekbar2)
    SeekBar paymentSeekbar2;
    @BindView(R.id.tx_sxjl2)
    TextView txSxjl2;
    @BindView(R.id.tx_buxian_p)
    TextView txBuxianP;
    @BindView(R.id.tx_boy_p)
    TextView txBoyP;
    @BindView(R.id.tx_girl_p)
    TextView txGirlP;
    @BindView(R.id.rl_sxqp)
    RelativeLayout rlSxqp;
    @BindView(R.id.ll_kg_person)
    LinearLayout llKgPerson;
    @BindView(R.id.ll_kg_sxqipao)
    LinearLayout llKgSxqipao;
    @BindView(R.id.rl_queding)
    LinearLayout rlQueding;
    /**
     * Backing list shared with TopicAdapter and TopicClickListener. getTopic puts the local 不限
     * entry at index 0 before appending the server topics, and both resets rely on that position.
     */
    List<BubbleTopicBean.BubbleTopic> datas = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Pixel range the bubble-distance marker rlZsq can travel: track width minus marker width. It
     * holds that value only after both posted measuring runnables have run.
     */
    int maxx;
    /**
     * Same range for the person-distance marker rlZsq2, measured by setListener, getOld and
     * SqipaoTabClickListener.
     */
    int maxx2;
    float x;
    float x2;
    private Context context;
    private View view;
    /**
     * 0 starts in the bubble mode; any other value starts in the person mode when getOld runs.
     */
    private int flagsxtype = 0;
    /**
     * Sex codes: "99" means no limit, "1" goes with the boy button and "0" with the girl button.
     * sex belongs to the bubble mode and sex2 to the person mode.
     */
    private String sex = "99";
    private String sex2 = "99";
    /**
     * Chosen topic short string, or "-1" for no limit; TopicClickListener writes it directly.
     */
    String topic = "-1";
    /**
     * Distances in whole kilometres, kept as strings. Seek bar progress is ten times this value,
     * so the default "10" pairs with progress 100.
     */
    private String julibubble = "10";
    private String julibubble2 = "10";
    /**
     * Nearby user and bubble counts, written into the header texts once by setData.
     */
    private int zwperson = 0;
    private int zwqipao = 0;

    /**
     * isPerson becomes flagsxtype, and the int sex and distance arguments are kept as decimal
     * strings, so varjuli 5 becomes julibubble "5".
     */
    public BubbleShaixuanView(Context context, int zwperson, int zwqipao, int isPerson, int varsex, int varjuli, String vartopic, int varsex2, int varjuli2) {
        super(context);
        this.context = context;
        this.zwperson = zwperson;
        this.zwqipao = zwqipao;
        this.flagsxtype = isPerson;
        this.sex = varsex + "";
        this.sex2 = varsex2 + "";
        this.topic = vartopic;
        this.julibubble = varjuli + "";
        this.julibubble2 = varjuli2 + "";
        view = defaultView();
        initView(view);
        addView(view);
        // Must come after addView so ButterKnife finds the ids inside the inflated layout. It must
        // also come before setData and setListener, which dereference the bound views.
        ButterKnife.bind(this);
        setData();
        setListener();
        Out.out("筛选框主题："+topic);
    }

    private void doChangeSingle() {
        llKgSxqipao.setOnClickListener(new SqipaoClickListener(this));
        llKgPerson.setOnClickListener(new PersonClickListener(this));
        rlSxperson.setVisibility(VISIBLE);
        rlSxqp.setVisibility(GONE);
        llKgPerson.setVisibility(VISIBLE);
        llKgSxqipao.setVisibility(GONE);
        rlBackzsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = rlBackzsq2.getWidth();//背景
                x2 = rlZsq2.getX();
            }
        });
        rlZsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = maxx2 - rlZsq2.getWidth();
                int julo = Integer.parseInt(julibubble2);
                if (julo == 0) {
                    julo = 1;
                }
                int moji = julo * 10;
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                float bili = Float.parseFloat(df.format((float) moji / 100));
                txSxjl2.setText(julo + "km");
                julibubble2 = julo + "";
                rlZsq2.setX(bili * maxx2);
                paymentSeekbar2.setProgress(Integer.parseInt(julibubble2) * 10);
            }
        });
    }

    /**
     * Attaches a three-column grid over datas, starts the topic request and writes the two nearby
     * counts into their header texts.
     */
    private void setData() {
        adapter = new TopicAdapter(this, R.layout.item_bubbletopic, datas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rcvZhuti.setLayoutManager(gridLayoutManager);
        rcvZhuti.setAdapter(adapter);
        getTopic();
        txCurrent.setText("当前您身边有" + zwqipao + "个气泡");
        txCurrentperson.setText("当前您身边有" + zwperson + "个用户");
    }

    /**
     * Highlights one bubble-mode sex button: "99" selects 不限, "1" selects the boy button, and any
     * other code, such as "0", selects the girl button. The other two buttons get the outline
     * background and the unselected text colour.
     */
    private void changeSex(String vars) {
        TextView[] smallWigetArr = new TextView[]{txBuxian, txBoy, txGirl,};
        int index;
        if (vars.equals("99")) {
            index = 0;
        } else {
            if (vars.equals("1")) {
                index = 1;
            } else {
                index = 2;
            }
        }
        for (int i = 0; i < smallWigetArr.length; i++) {
            if (i == index) {
                smallWigetArr[i].setBackgroundResource(R.drawable.backbtnsex22choose);
                smallWigetArr[i].setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                smallWigetArr[i].setBackgroundResource(R.drawable.back107kongblue);
                smallWigetArr[i].setTextColor(Color.parseColor("#FFA5A1FF"));
            }
        }
    }

    /**
     * Same mapping and styling as changeSex, applied to the person-mode buttons.
     */
    private void changeSex2(String vars) {
        TextView[] smallWigetArr = new TextView[]{txBuxianP, txBoyP, txGirlP,};
        int index;
        if (vars.equals("99")) {
            index = 0;
        } else {
            if (vars.equals("1")) {
                index = 1;
            } else {
                index = 2;
            }
        }
        for (int i = 0; i < smallWigetArr.length; i++) {
            if (i == index) {
                smallWigetArr[i].setBackgroundResource(R.drawable.backbtnsex22choose);
                smallWigetArr[i].setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                smallWigetArr[i].setBackgroundResource(R.drawable.back107kongblue);
                smallWigetArr[i].setTextColor(Color.parseColor("#FFA5A1FF"));
            }
        }
    }

    /**
     * Adds the local 不限 entry, marked chosen only when topic is "-1", then posts to /bubble/quick.
     * The success callback appends the server topics and calls getOld, and ReTry starts the whole
     * load over.
     */
    private void getTopic() {
        BubbleTopicBean.BubbleTopic bubbleTopic = new BubbleTopicBean.BubbleTopic();
        bubbleTopic.setShortStr("不限");
        bubbleTopic.setFull("不限");
        if (this.topic.equals("-1")) {
            bubbleTopic.setIschoose(1);
        }
        datas.add(bubbleTopic);
        OkUtils.PostOk("/bubble/quick", null, new OkCallback(this.context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                BubbleTopicBean bubbleTopicBean = new Gson().fromJson(response, BubbleTopicBean.class);
                // Appended after 不限, so the server topics occupy index 1 onward.
                datas.addAll(bubbleTopicBean.getData());
                adapter.notifyDataSetChanged();
                getOld();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Clearing first stops the repeated getTopic from adding a second 不限 entry.
                datas.clear();
                getTopic();
            }
        });
    }

    /**
     * Applies the starting mode and the preset selections. It is called only from the topic
     * request's success callback, so none of this happens until the topics have loaded.
     */
    private void getOld() {
        if (flagsxtype == 0) {
            rlSxqp.setVisibility(VISIBLE);
            rlSxperson.setVisibility(GONE);
            llKgPerson.setVisibility(GONE);
            llKgSxqipao.setVisibility(VISIBLE);
            // When this changes the progress, paymentSeekbar's listener writes the km text,
            // julibubble and the marker position; julibubble "3" gives progress 30.
            paymentSeekbar.setProgress(Integer.parseInt(julibubble) * 10);
            changeSex(sex);
            // With "-1", the 不限 mark set in getTopic is left alone. Otherwise an entry is marked
            // only when its short string equals topic, which also clears 不限, and nothing is marked
            // if no topic matches.
            if (!topic.equals("-1")) {
                for (int i = 0; i < datas.size(); i++) {

                    if (datas.get(i).getShortStr().equals(topic)) {
                        datas.get(i).setIschoose(1);
                    } else {
                        datas.get(i).setIschoose(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Person mode shows its toggle and panel, hides the bubble ones, and then places the
            // person marker once its track is measured.
            rlSxperson.setVisibility(VISIBLE);
            rlSxqp.setVisibility(GONE);
            llKgPerson.setVisibility(VISIBLE);
            llKgSxqipao.setVisibility(GONE);
            rlBackzsq2.post(new Runnable() {
                @Override
                public void run() {
                    maxx2 = rlBackzsq2.getWidth();//背景
                    x2 = rlZsq2.getX();
                }
            });
            rlZsq2.post(new Runnable() {
                @Override
                public void run() {
                    // Subtracts the marker width from the track width stored by the rlBackzsq2
                    // runnable above, giving the marker's travel range.
                    maxx2 = maxx2 - rlZsq2.getWidth();
                    int julo = Integer.parseInt(julibubble2);
                    // A stored distance of 0 is shown and kept as 1 km, matching the seek bar
                    // listener's floor.
                    if (julo == 0) {
                        julo = 1;
                    }
                    int moji = julo * 10;
                    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                    // bili is the marker's share of the range: julo 3 gives moji 30 and bili 0.30,
                    // so with maxx2 260 the marker lands at X 78.
                    float bili = Float.parseFloat(df.format((float) moji / 100));
                    txSxjl2.setText(julo + "km");
                    julibubble2 = julo + "";
                    rlZsq2.setX(bili * maxx2);
                    // Progress is again km times ten; when it changes, the seek bar listener
                    // repeats the text and position update.
                    paymentSeekbar2.setProgress(Integer.parseInt(julibubble2) * 10);
                }
            });
            changeSex2(sex2);
        }
    }

    /**
     * Wires the dimming layer, the two mode toggles and rlSxperson to their click listeners, and
     * posts runnables that measure both marker tracks. It then attaches the two seek bar listeners
     * that turn progress into km and a marker position.
     */
    private void setListener() {
        rlzzz.setOnClickListener(new BubbleShaixuanDismissClickListener(this));

        rlBackzsq2.setVisibility(VISIBLE);
        // Posted so the widths are read after layout rather than as 0 during construction.
        rlBackzsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = rlBackzsq2.getWidth();//背景
                Out.out("设置maxx2AAAAAAAA=" + maxx2);
                x2 = rlZsq2.getX();
            }
        });
        rlZsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = maxx2 - rlZsq2.getWidth();
                Out.out("设置maxx2BBBBB=" + maxx2);
            }
        });
        llKgSxqipao.setOnClickListener(new SqipaoTabClickListener(this));
        llKgPerson.setOnClickListener(new PersonTabClickListener(this));
        rlSxperson.setOnClickListener(new SxpersonClickListener(this));
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        rlBackzsq.post(new Runnable() {
            @Override
            public void run() {
                maxx = rlBackzsq.getWidth();//背景
                x = rlZsq.getX();
            }
        });
        rlBackzsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = rlBackzsq2.getWidth();//背景
                x2 = rlZsq2.getX();
            }
        });
        rlZsq2.post(new Runnable() {
            @Override
            public void run() {
                // Takes track width minus marker width in one step, so this value does not depend
                // on what the earlier maxx2 runnables left behind.
                maxx2 = rlBackzsq2.getWidth() - rlZsq2.getWidth();
            }
        });
        rlZsq.post(new Runnable() {
            @Override
            public void run() {
                // Expects the rlBackzsq runnable above to have already stored the track width in
                // maxx.
                maxx = maxx - rlZsq.getWidth();
            }
        });
        paymentSeekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //progress --> 公里
                int sj = progress / 10;
                // Integer division gives whole km with a floor of 1: progress 0 to 19 shows 1km,
                // and 55 shows 5km.
                if (sj == 0) {
                    sj = 1;
                }
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                // Rounded to two decimals with US symbols, so the text always has a period and
                // Float.parseFloat reads it in any device locale; progress 55 gives 0.55.
                float bili = Float.parseFloat(df.format((float) progress / 100));
                Out.out("BILI222===" + bili);
                Out.out("maxx2maxx2maxx2===" + maxx2);
                txSxjl2.setText(sj + "km");
                julibubble2 = sj + "";
                // With maxx2 260, progress 55 puts the marker at X 143, and progress 100 puts it
                // at 260, the end of its range.
                rlZsq2.setX(bili * maxx2);
                //当滑动进度条的时候
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //当刚开始滑动的时候
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //当停止滑动的时候
            }
        });
        // Same conversion as the person seek bar above, but it updates txSxjl, julibubble and
        // rlZsq using maxx.
        paymentSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //progress --> 公里
                int sj = progress / 10;
                if (sj == 0) {
                    sj = 1;
                }
                Out.out("sj===" + sj);
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                float bili = Float.parseFloat(df.format((float) progress / 100));
                Out.out("BILI===" + bili);
                txSxjl.setText(sj + "km");
                julibubble = sj + "";
                rlZsq.setX(maxx * bili);
                Out.out("设置的X===" + (x - (maxx * bili)));
                //当滑动进度条的时候
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //当刚开始滑动的时候
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //当停止滑动的时候
            }
        });

    }

    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_bubbleshaixuan, null);
    }

    private void initView(View view) {

    }

    /**
     * The confirm buttons publish the current mode's selection and the reset buttons restore that
     * mode's defaults. Each of the six sex buttons stores its code and restyles its row.
     */
    @OnClick({R.id.tx_buxian, R.id.tx_buxian_p, R.id.tx_sureqipao, R.id.tx_boy, R.id.tx_girl, R.id.tx_boy_p, R.id.tx_sureperson, R.id.tx_chongzhiperson, R.id.tx_girl_p, R.id.tx_chongzhiqipao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_sureperson:
                // Example: sex2 "1" and julibubble2 "5" produce "shaixuanmap1@1@5"; the dismiss
                // event is posted after the filter event.
                MyMessageEvent event2 = new MyMessageEvent("shaixuanmap1@" + sex2 + "@" + julibubble2);
                EventBus.getDefault().post(event2);
                MyMessageEvent event12 = new MyMessageEvent("dismissshaixuanqipao");
                EventBus.getDefault().post(event12);
                break;
            case R.id.tx_chongzhiperson:
                sex2 = "99";
                julibubble2 = "10";
                txBoyP.setBackgroundResource(R.drawable.back107kongblue);
                txGirlP.setBackgroundResource(R.drawable.back107kongblue);
                txBuxianP.setBackgroundResource(R.drawable.backbtnsex22choose);
                txBoyP.setTextColor(Color.parseColor("#FFA5A1FF"));
                txGirlP.setTextColor(Color.parseColor("#FFA5A1FF"));
                txBuxianP.setTextColor(Color.parseColor("#FFFFFF"));
                // When the progress changes, the listener shows 10km, sets julibubble2 to "10" and
                // moves the marker to the end of its range.
                paymentSeekbar2.setProgress(100);
                break;
            case R.id.tx_sureqipao:
                // The bubble mode adds the topic, so sex "0", julibubble "10" and topic "-1"
                // produce "shaixuanmap0@0@10@-1".
                MyMessageEvent event = new MyMessageEvent("shaixuanmap0@" + sex + "@" + julibubble + "@" + topic);
                EventBus.getDefault().post(event);
                MyMessageEvent event1 = new MyMessageEvent("dismissshaixuanqipao");
                EventBus.getDefault().post(event1);
                break;
            case R.id.tx_chongzhiqipao:
                sex = "99";
                julibubble = "10";
                topic = "-1";
                txBoy.setBackgroundResource(R.drawable.back107kongblue);
                txGirl.setBackgroundResource(R.drawable.back107kongblue);
                txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
                txBoy.setTextColor(Color.parseColor("#FFA5A1FF"));
                txGirl.setTextColor(Color.parseColor("#FFA5A1FF"));
                txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
                paymentSeekbar.setProgress(100);
                // Marks only index 0, the 不限 entry, to match topic "-1".
                for (int i = 0; i < datas.size(); i++) {
                    if (i == 0) {
                        datas.get(i).setIschoose(1);
                    } else {
                        datas.get(i).setIschoose(0);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tx_buxian:
                sex = "99";
                changeSex("99");
                break;
            case R.id.tx_buxian_p:
                sex2 = "99";
                changeSex2("99");
                break;
            case R.id.tx_boy:
                sex = "1";
                changeSex("1");
                break;
            case R.id.tx_boy_p:
                sex2 = "1";
                changeSex2("1");
                break;
            case R.id.tx_girl:
                sex = "0";
                changeSex("0");
                break;
            case R.id.tx_girl_p:
                sex2 = "0";
                changeSex2("0");
                break;
        }
    }

    /**
     * Public reset of the bubble mode to no sex limit, 10 km and the 不限 topic, doing the same as
     * the tx_chongzhiqipao case. PersonTabClickListener calls it when switching back to that mode.
     */
    public void retTopic() {
        Out.out("XXXX11");
        sex = "99";
        julibubble = "10";
        topic = "-1";
        txBoy.setBackgroundResource(R.drawable.back107kongblue);
        txGirl.setBackgroundResource(R.drawable.back107kongblue);
        txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
        txBoy.setTextColor(Color.parseColor("#FFA5A1FF"));
        txGirl.setTextColor(Color.parseColor("#FFA5A1FF"));
        txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
        paymentSeekbar.setProgress(100);
        Out.out("AAAAAAAAA===" + datas.size());
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                datas.get(i).setIschoose(1);
            } else {
                datas.get(i).setIschoose(0);
            }
        }
        adapter.notifyDataSetChanged();
        Out.out("AAAAAAAAA===AAA---" + datas.size());
    }
}
