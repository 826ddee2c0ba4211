/*
 * A bottom popup that lets the user pick a sex code and a distance in kilometres, starting from
 * the values given to the constructor. initPopupContent looks up the views, paints the starting
 * choice with setData, then wires the buttons and seek bar with setListener. Each listener
 * rewrites the shared sex and range fields. When a map view was set beforehand, OK dismisses the
 * popup and posts the choice on the default EventBus. Otherwise callers read getSex and getRange,
 * or attach their own handler through getTxOk.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.qiaoyu.view.MapShowView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class MapShaixuanDialog extends BottomPopupView implements View.OnClickListener {
    @BindView(R.id.tx_boy)
    TextView txBoy;
    @BindView(R.id.tx_buxian)
    TextView txBuxian;
    @BindView(R.id.tx_girl)
    TextView txGirl;
    @BindView(R.id.tx_current)
    TextView txCurrent;
    @BindView(R.id.payment_seekbar)
    SeekBar paymentSeekbar;
    /**
     * A value of "1" highlights tx_boy and "0" highlights tx_girl; any other value highlights
     * tx_buxian, and tapping tx_buxian stores "99".
     */
    String sex = "";
    /**
     * Distance in whole kilometres as a decimal string; setData parses it as an int, so an empty
     * or non-numeric value throws NumberFormatException.
     */
    private String range = "";
    @BindView(R.id.tx_ok)
    TextView txOk;
    Context ct;

    /**
     * s and r seed the fields but are only shown once initPopupContent calls setData.
     */
    public MapShaixuanDialog(Context context, String s, String r) {
        super(context);
        ct = context;
        sex = s;
        range = r;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mapshaixuandialog;
    }//完全自定义弹窗

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Lookups run here, once the layout exists, so that setData and setListener find the views
        // set.
        txBoy = findViewById(R.id.tx_boy);
        txBuxian = findViewById(R.id.tx_buxian);
        txGirl = findViewById(R.id.tx_girl);
        txCurrent = findViewById(R.id.tx_current);
        paymentSeekbar = findViewById(R.id.payment_seekbar);
        txOk = findViewById(R.id.tx_ok);
        setData();
        setListener();
        // mapShowView is checked only at this point, so setMapShowView must be called before the
        // content is built for OK to get this handler.
        if (mapShowView != null) {
            // The map's own filter: the map is searched again with the chosen sex and range.
            txOk.setOnClickListener(v -> {
                dismiss();
                HashMap<String, String> info = new HashMap<>();
                info.put("sex", sex);
                info.put("range", range);
                // Posts one string, the prefix refrshbubble followed by a JSON object holding sex
                // and range.
                EventBus.getDefault().post(new MyMessageEvent("refrshbubble" + new Gson().toJson(info)));
            });
        }

    }

    private void setData() {
        // The seek bar counts tenths of a kilometre: range "5" gives progress 50 and the label
        // 5KM内.
        paymentSeekbar.setProgress(Integer.parseInt(range)*10);
        txCurrent.setText(range+"KM内");

        // Exactly one of the three buttons gets the chosen background and white text; the other
        // two get the unchosen background and grey text.
        if (sex.equals("1")) {
            txBoy.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBoy.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        } else if (sex.equals("0")) {
            txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
            txGirl.setTextColor(Color.parseColor("#FFFFFF"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        } else {
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Both getters return the latest choice, since the listeners keep rewriting the fields.
     */
    public String getSex() {
        return sex;
    }

    public String getRange() {
        return range;
    }

    private void setListener() {
        txBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "1";
                txBoy.setBackgroundResource(R.drawable.backbtnsex22choose);
                txBoy.setTextColor(Color.parseColor("#FFFFFF"));
                txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txGirl.setTextColor(Color.parseColor("#666666"));
                txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBuxian.setTextColor(Color.parseColor("#666666"));
            }
        });
        txBuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "99";
                txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
                txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
                txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txGirl.setTextColor(Color.parseColor("#666666"));
                txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBoy.setTextColor(Color.parseColor("#666666"));
            }
        });
        txGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "0";
                txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
                txGirl.setTextColor(Color.parseColor("#FFFFFF"));
                txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBoy.setTextColor(Color.parseColor("#666666"));
                txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBuxian.setTextColor(Color.parseColor("#666666"));
            }
        });
        // This listener is registered after setData has run, so setData's setProgress call does
        // not reach it, and range keeps its passed-in value until the user drags.
        paymentSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division drops the fraction: progress 37 stores "3" and shows 3KM内.
                range = progress/10+"";
                txCurrent.setText((progress / 10) + "KM内");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    MapShowView mapShowView;

    /**
     * Makes OK apply the filter to this map.
     */
    public void setMapShowView(MapShowView mapShowView) {
        this.mapShowView = mapShowView;
    }

    /**
     * Lets a caller without a map attach its own OK handler; the view is null until
     * initPopupContent has run.
     */
    public TextView getTxOk() {
        return txOk;
    }

    @Override
    public void onClick(View v) {
    }
}
