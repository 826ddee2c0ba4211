/*
 * A bottom popup where the user picks one of three sex options and then confirms with OK. The
 * constructor stores the starting choice. initPopupContent looks up the four TextViews, highlights
 * the matching option through setData, and wires each option in setListener to rewrite sex and
 * restyle all three. If a MapShowView was handed in before the content is initialised, OK closes
 * the popup and passes the current sex to that map. Otherwise a caller can read getSex or attach
 * its own handler through getTxOk.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.qiaoyu.view.MapShowView;
import com.lxj.xpopup.core.BottomPopupView;

public class MapShaixuanDialogForZidingyi extends BottomPopupView implements View.OnClickListener {

    /**
     * Current selection code: "1", "0" and "99" are set by the option taps, or it holds whatever
     * the constructor received. It must not be null, because setData calls equals on it.
     */
    String sex = "";
    Context ct;
    @BindView(R.id.tx_boy)
    TextView txBoy;
    @BindView(R.id.tx_buxian)
    TextView txBuxian;
    @BindView(R.id.tx_girl)
    TextView txGirl;
    @BindView(R.id.tx_ok)
    TextView txOk;

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Only stores the values here, since the views are not inflated yet; the styling for the
     * starting sex waits until initPopupContent.
     */
    public MapShaixuanDialogForZidingyi(Context context, String sex) {
        super(context);
        ct = context;
        this.sex = sex;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.mapshaixuandialogforzidingyi;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The views are looked up from the inflated layout before setData and setListener run,
        // because both of those dereference all four fields.
        txBoy=findViewById(R.id.tx_boy);
        txBuxian=findViewById(R.id.tx_buxian);
        txGirl=findViewById(R.id.tx_girl);
        txOk=findViewById(R.id.tx_ok);
        setData();
        setListener();
        // The OK handler is installed only when setMapShowView was called before this method ran.
        // Setting the map later leaves txOk without a listener from this class.
        if (mapShowView != null) {
            // The map's own filter: its custom-route people are loaded again for the chosen sex.
            txOk.setOnClickListener(v -> {
                // The popup is dismissed first, then the chosen sex is handed to the map before
                // getZdy is called on it.
                dismiss();
                mapShowView.setSexzidingyi(sex);
                mapShowView.getZdy();
            });
        }
    }


    /**
     * Exactly one option gets the chosen background and white text, and the other two get the
     * unchosen background and grey text. "1" highlights txBoy, "0" highlights txGirl, and any
     * other value falls to txBuxian. For example, a dialog built with "" or "99" opens with
     * txBuxian highlighted.
     */
    private void setData() {
        if (sex.equals("1")){
            txBoy.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBoy.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        }else if (sex.equals("0")){
            txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
            txGirl.setTextColor(Color.parseColor("#FFFFFF"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        }else {
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Reflects the latest tap even if OK was never pressed, since each option listener writes sex
     * directly.
     */
    public String getSex(){
        return sex;
    }

    private void setListener() {
        txBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap repeats the same styling that setData applies for its code, so the
                // highlighted option and the sex field stay in step.
                sex="1";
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
                // "99" matches neither "1" nor "0", so reopening with this value makes setData
                // highlight txBuxian again.
                sex="99";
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
                sex="0";
                txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
                txGirl.setTextColor(Color.parseColor("#FFFFFF"));
                txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBoy.setTextColor(Color.parseColor("#666666"));
                txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
                txBuxian.setTextColor(Color.parseColor("#666666"));
            }
        });
    }



    /**
     * Read only in initPopupContent, so it has an effect only when it is set before the popup
     * content is created.
     */
    MapShowView mapShowView;

    /**
     * Makes OK apply the filter to this map.
     */
    public void setMapShowView(MapShowView mapShowView) {
        this.mapShowView = mapShowView;
    }

    /**
     * Lets a caller attach its own OK handler, for example when no MapShowView is supplied.
     */
    public TextView getTxOk() {
        return txOk;
    }

    @Override
    public void onClick(View v) {

    }
}
