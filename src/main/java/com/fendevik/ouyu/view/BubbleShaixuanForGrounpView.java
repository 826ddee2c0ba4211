/*
 * Builds a filter overlay with two modes, one choosing topic labels plus a distance and the other
 * a distance plus a number of days, and reports the result over EventBus before removing itself
 * from its parent. The constructor inflates and binds the layout, fills the topic grid and wires
 * the listeners. Topic labels arrive asynchronously, and only then is the incoming
 * TopicShaixuanBean replayed to pick the mode and restore earlier choices. That bean is shared
 * state: seek bars write into it, confirm buttons set its type and topics and post it as JSON, and
 * reset and background taps post plain event names. Each seek bar moves a separate thumb view
 * whose travel range is measured in runnables posted until after layout.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.qiaoyu.BubbleSelectTypeDialog;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BubbleShaixuanForGrounpView extends RelativeLayout {
    @BindView(R.id.tx_chongzhiperson)
    TextView txChongzhiperson;
    @BindView(R.id.tx_sureperson)
    TextView txSureperson;
    @BindView(R.id.rl_zsq)
    RelativeLayout rlZsq;
    @BindView(R.id.rl_backzsq)
    RelativeLayout rlBackzsq;
    @BindView(R.id.rcv_zhuti)
    RecyclerView rcvZhuti;
    @BindView(R.id.ll_kg_person)
    LinearLayout llKgPerson;
    @BindView(R.id.tx_chongzhiqipao)
    TextView txChongzhiqipao;
    @BindView(R.id.tx_sureqipao)
    TextView txSureqipao;
    @BindView(R.id.ll_kg_sxqipao)
    LinearLayout llKgSxqipao;
    @BindView(R.id.payment_seekbar)
    SeekBar paymentSeekbar;
    @BindView(R.id.tx_sxjl)
    TextView txSxjl;
    @BindView(R.id.sc_qp)
    NestedScrollView scQp;
    @BindView(R.id.rl_zsq2)
    RelativeLayout rlZsq2;
    @BindView(R.id.rl_backzsq2)
    RelativeLayout rlBackzsq2;
    @BindView(R.id.payment_seekbar2)
    SeekBar paymentSeekbar2;
    @BindView(R.id.tx_sxjl2)
    TextView txSxjl2;
    @BindView(R.id.tx_jjjj1)
    TextView txJjjj1;
    @BindView(R.id.txjjjj2)
    TextView txjjjj2;
    @BindView(R.id.tx_current)
    TextView txCurrent;
    @BindView(R.id.tx_currentperson)
    TextView txCurrentperson;
    /**
     * Thumb X positions recorded when the tracks are measured; among them only x is read again, in
     * a log of the first seek bar.
     */
    float x;
    float x2;
    float x3;
    /**
     * Travel range in pixels for each thumb, equal to its track width minus the thumb width. It
     * stays 0 until the posted measurements run, so a seek bar moved before then puts its thumb at
     * X 0.
     */
    int maxx = 0;
    int maxx2 = 0;
    int maxx3 = 0;
    private int huodongcount = 0;
    private int huaticount = 0;
    @BindView(R.id.rl_zsq3)
    RelativeLayout rlZsq3;
    @BindView(R.id.rl_backzsq3)
    RelativeLayout rlBackzsq3;
    @BindView(R.id.payment_seekbar3)
    SeekBar paymentSeekbar3;
    @BindView(R.id.tx_sxjl3)
    TextView txSxjl3;
    TopicShaixuanBean topicShaixuanBean;
    @BindView(R.id.rl_sxqp)
    RelativeLayout rlSxqp;
    @BindView(R.id.rl_sxperson)
    RelativeLayout rlSxperson;
    @BindView(R.id.rl_queding)
    LinearLayout rlQueding;
    @BindView(R.id.rlzzz)
    RelativeLayout rlzzz;
    BaseQuickAdapter adapter;
    /**
     * Topic labels fetched from the server, keeping only entries whose isActivity is not "1".
     */
    List<BubbleSelectTypeDialog.ShortTopicBean> datas = new ArrayList<>();
    /**
     * Indices into datas of the selected topics, in the order they were tapped or restored.
     */
    List<Integer> stss = new ArrayList<>();
    /**
     * Label ids as strings, rebuilt from stss each time the topic filter is confirmed.
     */
    List<String> topics = new ArrayList<>();
    private Context context;
    /**
     * When 1, the count texts, the first two seek bars and the second track are hidden.
     */
    private int flagquanzi = 0;
    private View view;

    public BubbleShaixuanForGrounpView(Context context, int huodongcount, int huaticount, TopicShaixuanBean topicShaixuanBean, int flagquanzi) {
        super(context);
        this.context = context;
        this.huodongcount = huodongcount;
        this.huaticount = huaticount;
        this.topicShaixuanBean = topicShaixuanBean;
        this.flagquanzi = flagquanzi;
        // Logs the incoming filter as JSON.
        Out.out("筛选框==" + new Gson().toJson(topicShaixuanBean));
        // Inflating with a null root means the layout root's own layout_ attributes are not
        // applied.
        view = defaultView();
        initView(view);
        addView(view);
        // Binding comes after addView so the ids resolve among this view's children, and before
        // setData and setListener, which use the bound fields.
        ButterKnife.bind(this);
        setData();
        setListener();
    }

    private void setData() {

        // Each cell shows a label name with white text and one of two backgrounds, chosen by
        // ischoose == 1.
        adapter = new BaseQuickAdapter<BubbleSelectTypeDialog.ShortTopicBean, BaseViewHolder>(R.layout.item_bubbletopic, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BubbleSelectTypeDialog.ShortTopicBean tutorsBean) {
                TextView txc = baseViewHolder.getView(R.id.tx_cc);
                txc.setText(tutorsBean.name);
                if (tutorsBean.ischoose == 1) {
                    txc.setTextColor(Color.parseColor("#FFFFFF"));
                    txc.setBackgroundResource(R.drawable.backbtnsex22choose);
                } else {
                    txc.setTextColor(Color.parseColor("#FFFFFF"));
                    txc.setBackgroundResource(R.drawable.backxzgrounptopic);
                }
                txc.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //找到当前位置并且反选取消
                        int flag = -1;
                        // Looks for the tapped position among the selected indices; flag stays -1
                        // when it is not selected yet.
                        for (int i = 0; i < stss.size(); i++) {
                            if (baseViewHolder.getPosition() == stss.get(i)) {
                                flag = i;
                                break;
                            }
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            // Finds the tapped bean in datas by comparing name references, then
                            // either selects it and appends its index or deselects it. remove(int)
                            // drops the element at position flag: for stss [4, 1], tapping
                            // position 1 gives flag 1 and leaves [4].
                            if (datas.get(i).name == tutorsBean.name) {
                                if (flag < 0) {
                                    datas.get(i).ischoose = 1;
                                    stss.add(i);

                                } else {
                                    datas.get(i).ischoose = 0;
                                    stss.remove(flag);

                                }
                                break;
                            }
                        }
                        // Rebinds every cell so each background matches its new ischoose.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Three labels per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rcvZhuti.setLayoutManager(layoutManager);
        rcvZhuti.setAdapter(adapter);
        // The request is asynchronous, so the count texts below are set before any labels arrive.
        getTopic();
        txCurrent.setText("当前您身边有" + huaticount + "个话题");
        txCurrentperson.setText("当前您身边有" + huodongcount + "个活动");
        //flagquanzi为1时隐藏数量提示和距离筛选
        if (flagquanzi == 1) {
            txCurrent.setVisibility(GONE);
            txCurrentperson.setVisibility(GONE);
            txjjjj2.setVisibility(GONE);
            txJjjj1.setVisibility(GONE);
            rlBackzsq2.setVisibility(GONE);
            rlBackzsq.setVisibility(GONE);
            paymentSeekbar.setVisibility(GONE);
            paymentSeekbar2.setVisibility(GONE);

        }
    }

    private void getTopic() {
        // Requests the label list with no parameters.
        OkUtils.PostOk("/party/topicLabelList", null, new OkCallback(context) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                WrapperBean<ArrayList<BubbleSelectTypeDialog.ShortTopicBean>> wrapperBean =
                        new Gson().fromJson(json, new TypeToken<WrapperBean<ArrayList<BubbleSelectTypeDialog.ShortTopicBean>>>() {
                        }.getType());
                for (int i = 0; i < wrapperBean.data.size(); i++) {
                    if (!wrapperBean.data.get(i).isActivity.equals("1")) {
                        datas.add(wrapperBean.data.get(i));
                    }
                }
                // The grid is refreshed, and getOld then replays the saved filter; restoring needs
                // datas filled, so it cannot run earlier.
                adapter.notifyDataSetChanged();
                getOld();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Each retry sends a new request through the same callback logic.
                getTopic();
            }
        });

    }

    private void getOld() {
        // Type 1 means a topic filter; any other type shows the person panel.
        if (topicShaixuanBean.getType() == 1) {
            //表示筛选的是话题
            doSHowQp();
            // Saved kilometres become progress on a 0–100 style scale; julitopic 3 gives progress
            // 30, which the seek bar listener turns back into "3km" and a thumb position.
            paymentSeekbar.setProgress(topicShaixuanBean.getJulitopic() * 10);
            // Any exception, for example from a null topic list, ends the restoring silently with
            // whatever has been marked so far.
            try {
                if (topicShaixuanBean.getTopics().size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < topicShaixuanBean.getTopics().size(); j++) {
                            // labelId is turned into a string so it can match the stored string
                            // ids, and each match is marked chosen and appended to stss.
                            if (("" + datas.get(i).labelId).equals(topicShaixuanBean.getTopics().get(j))) {
                                datas.get(i).ischoose = 1;
                                stss.add(i);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }

        } else {
            //表示筛选的是人 默认显示的也是人
            doShowPerson();
        }
    }

    private void setListener() {
        // Both reset buttons post the same event, with a name chosen by isIsmap, and then close
        // the overlay.
        txChongzhiqipao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicShaixuanBean.isIsmap()) {
                    MyMessageEvent event = new MyMessageEvent("chongzhishaixuangrounp");
                    EventBus.getDefault().post(event);

                } else {
                    MyMessageEvent event = new MyMessageEvent("chongzhishaixuanquanzi");
                    EventBus.getDefault().post(event);
                }
                disMissMe();
            }
        });
        txChongzhiperson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicShaixuanBean.isIsmap()) {
                    MyMessageEvent event = new MyMessageEvent("chongzhishaixuangrounp");
                    EventBus.getDefault().post(event);

                } else {
                    MyMessageEvent event = new MyMessageEvent("chongzhishaixuanquanzi");
                    EventBus.getDefault().post(event);
                }
                disMissMe();
            }
        });
        // Confirms a topic filter: the label ids are collected in selection order, type is set to
        // 1 and the bean is posted as "doshaixuan@" followed by its JSON.
        txSureqipao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    topics.clear();
                } catch (Exception e) {
                }
                // Each stss value indexes datas, so the ids follow the order in which topics were
                // picked.
                for (int i = 0; i < stss.size(); i++) {
                    Out.out("我选择了==" + datas.get(stss.get(i)).labelId + "===" + datas.get(stss.get(i)).name);
                    topics.add(datas.get(stss.get(i)).labelId + "");
                }
                topicShaixuanBean.setType(1);
                topicShaixuanBean.setTopics(topics);
                Gson gson = new Gson();
                MyMessageEvent event = new MyMessageEvent("doshaixuan@" + gson.toJson(topicShaixuanBean));
                EventBus.getDefault().post(event);
                disMissMe();
            }
        });
        // Confirms a person filter: type 2, no topics and julitopic back to 10, while juliactivity
        // and startdays keep what the second and third seek bars wrote.
        txSureperson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    topics.clear();
                } catch (Exception e) {
                }
                topicShaixuanBean.setType(2);
                topicShaixuanBean.setTopics(null);
                topicShaixuanBean.setJulitopic(10);
                Gson gson = new Gson();
                MyMessageEvent event = new MyMessageEvent("doshaixuan@" + gson.toJson(topicShaixuanBean));
                EventBus.getDefault().post(event);
                disMissMe();
            }
        });
        // Tapping this view posts a dismiss event and removes the overlay without posting a
        // filter.
        rlzzz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMessageEvent event = new MyMessageEvent("dismissshaixuangrounp");
                EventBus.getDefault().post(event);
                disMissMe();
            }
        });
        //初始化seebar的x和最大距离
        if (flagquanzi == 0) {
            rlBackzsq2.setVisibility(VISIBLE);
            rlBackzsq2.post(new Runnable() {
                @Override
                public void run() {
                    maxx2 = rlBackzsq2.getWidth();
                    Out.out("设置maxx2AAAAAAAA=" + maxx2);
                    x2 = rlZsq2.getX();
                }
            });
            rlZsq2.post(new Runnable() {
                @Override
                public void run() {
                    maxx2 -= rlZsq2.getWidth();
                    Out.out("设置maxx2BBBBB=" + maxx2);
                }
            });
        }

        // The days track is measured whatever flagquanzi is.
        rlBackzsq3.setVisibility(VISIBLE);
        rlBackzsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 = rlBackzsq3.getWidth();
                x3 = rlZsq3.getX();
            }
        });
        rlZsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 -= rlZsq3.getWidth();
                Out.out("设置maxx2BBBBB=" + maxx3);
            }
        });
        // Each mode toggle switches to the other mode when tapped.
        llKgSxqipao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doShowPerson();
            }
        });
        llKgPerson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doSHowQp();
            }
        });
        // The empty listener makes the person panel clickable, so taps inside it are consumed
        // there and do not reach views beneath it.
        rlSxperson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        //初始化seebar的x和最大距离
        rlBackzsq.post(new Runnable() {
            @Override
            public void run() {
                maxx = rlBackzsq.getWidth();
                x = rlZsq.getX();
            }
        });
        // Built before it is attached, the panel runs both width reads before both subtractions,
        // so this pair's subtraction reads the track width again.
        rlBackzsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = rlBackzsq2.getWidth();
                x2 = rlZsq2.getX();
                Out.out("设置maxx2EEEE=" + maxx2);
            }
        });

        rlZsq2.post(new Runnable() {
            @Override
            public void run() {
                maxx2 = rlBackzsq2.getWidth() - rlZsq2.getWidth();
                Out.out("设置maxx2FFFF=" + maxx2);

            }
        });
        rlBackzsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 = rlBackzsq3.getWidth();
                x3 = rlZsq3.getX();
                Out.out("设置maxx3EEEE=" + maxx2);
            }
        });

        rlZsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 = rlBackzsq3.getWidth() - rlZsq3.getWidth();
                Out.out("设置max3FFFF=" + maxx3);

            }
        });

        // Completes maxx as track width minus thumb width, after the read posted above.
        rlZsq.post(new Runnable() {
            @Override
            public void run() {
                maxx -= rlZsq.getWidth();

            }
        });
        paymentSeekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动的位置
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is mapped to whole units with a floor of 1: progress 35 gives 3 km and
                // a ratio of 0.35, and progress 5 still gives 1 km.
                int sj = progress / 10;
                if (sj == 0) sj = 1;
                // Locale.US keeps '.' as the decimal separator, so Float.parseFloat can read the
                // two-decimal text under any device locale.
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                float bili = Float.parseFloat(df.format(((float) progress) / 100));
                Out.out("BILI222===" + bili);
                Out.out("maxx2maxx2maxx2===" + maxx2);
                txSxjl2.setText(sj + "km");
                topicShaixuanBean.setJuliactivity(sj);
                // With maxx2 400, progress 50 places the thumb at X 200.
                rlZsq2.setX(bili * maxx2);
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        paymentSeekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动的位置
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the distance bars, but the value is a number of days; progress
                // 70 gives 7 and is stored as startdays.
                int sj = progress / 10;
                if (sj == 0) sj = 1;
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                float bili = Float.parseFloat(df.format(((float) progress) / 100));
                Out.out("BILI3333===" + bili);
                Out.out("maxx2maxx2maxx3333===" + maxx3);
                txSxjl3.setText(sj + "天内");
                topicShaixuanBean.setStartdays(sj);
                rlZsq3.setX(bili * maxx3);
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        paymentSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动的位置
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping again for the topic distance; the value goes into julitopic and the
                // thumb moves by maxx times the ratio.
                int sj = progress / 10;
                if (sj == 0) sj = 1;
                Out.out("sj===" + sj);
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                float bili = Float.parseFloat(df.format(((float) progress) / 100));
                Out.out("BILI===" + bili);
                txSxjl.setText(sj + "km");
                topicShaixuanBean.setJulitopic(sj);
                rlZsq.setX(maxx * bili);
                // Only logs an offset from the starting X; nothing reads it.
                Out.out("设置的X===" + (x - bili * maxx));
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void retTopic() {

    }

    /**
     * Removes the overlay from its parent. A second call finds no parent, and the resulting
     * exception is caught and printed.
     */
    final void disMissMe() {
        try {
            ((ViewGroup) (getParent())).removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the topic panel and its toggle, hides the person panel, and measures the first track's
     * range again in two ordered posts.
     */
    final void doSHowQp() {
        llKgSxqipao.setVisibility(VISIBLE);
        llKgPerson.setVisibility(GONE);
        rlSxperson.setVisibility(GONE);
        rlSxqp.setVisibility(VISIBLE);
        rlBackzsq.post(new Runnable() {
            @Override
            public void run() {
                maxx = rlBackzsq.getWidth();
                x = rlZsq.getX();
            }
        });
        rlZsq.post(new Runnable() {
            @Override
            public void run() {
                maxx -= rlZsq.getWidth();

            }
        });
        retTopic();

    }

    /**
     * Shows the person panel and measures the second track (only when flagquanzi is 0) and the
     * third track again. The saved activity distance and days are applied in the posts that
     * subtract the thumb widths, so each thumb is placed with a finished range.
     */
    final void doShowPerson() {
        //切换
        llKgSxqipao.setVisibility(GONE);
        llKgPerson.setVisibility(VISIBLE);
        rlSxperson.setVisibility(VISIBLE);
        rlSxqp.setVisibility(GONE);
        rlBackzsq3.setVisibility(VISIBLE);
        if (flagquanzi == 0) {
            rlBackzsq2.setVisibility(VISIBLE);
            rlBackzsq2.post(new Runnable() {
                @Override
                public void run() {
                    maxx2 = rlBackzsq2.getWidth();
                    x2 = rlZsq2.getX();
                    Out.out("设置dddddddddddmaxx2CCCC=" + maxx2);
                }
            });
            rlZsq2.post(new Runnable() {
                @Override
                public void run() {
                    maxx2 -= rlZsq2.getWidth();
                    Out.out("设置ddddddddddmaxx2DDDD=" + maxx2);
                    // Progress is the saved kilometres times 10, which fires the listener that
                    // sets the text and the thumb X.
                    paymentSeekbar2.setProgress(topicShaixuanBean.getJuliactivity() * 10);
                }
            });
        }
        rlBackzsq3.setVisibility(VISIBLE);
        rlZsq3.setVisibility(VISIBLE);
        rlBackzsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 = rlBackzsq3.getWidth();
                x3 = rlZsq3.getX();
                Out.out("设置maxx3CCCC=" + maxx3);
            }
        });

        rlZsq3.post(new Runnable() {
            @Override
            public void run() {
                maxx3 -= rlZsq3.getWidth();
                // Saved days times 10 gives the progress; 3 days gives 30, shown as 3 in the days
                // label.
                paymentSeekbar3.setProgress(topicShaixuanBean.getStartdays() * 10);
                Out.out("设置maxx3DDDD=" + maxx3);

            }
        });

    }

    private View defaultView() {
        // Inflates the overlay layout without a parent; the constructor adds it.
        return LayoutInflater.from(context).inflate(R.layout.layout_bubbleshaixuanforgronp, null);
    }

    private void initView(View view) {

    }

    /**
     * ButterKnife attaches this handler during bind, but setListener later calls
     * setOnClickListener on the same two views, and a view holds only one click listener.
     */
    @OnClick({R.id.tx_chongzhiperson, R.id.tx_chongzhiqipao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_chongzhiperson:

                break;
            case R.id.tx_chongzhiqipao:


                break;
        }
    }
}
