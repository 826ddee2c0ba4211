/*
 * Shows a dialog in one of two layouts chosen by type. The constructor inflates the layout and
 * finds its views in init, then wires them in setData. Type 2 shows the content text with a cancel
 * button and a go-buy button; any other type shows only an acknowledge button. The three listener
 * classes keep a reference to this dialog and use its dismiss method and its context.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;

public class QiaoyuhavenocountDialog extends Dialog {
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.tx_gobuy)
    TextView txGobuy;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tx_content_one)
    TextView txContentOne;
    @BindView(R.id.tx_know)
    TextView txKnow;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    private String content;
    private int type;

    public QiaoyuhavenocountDialog(Context context, String content, int type) {
        super(context, R.style.loading_dialog);
        this.content = content;
        this.type = type;
        // init must run before setData, which uses the views it finds; in the other order setData
        // would call methods on null views.
        init(context);
        setData();
    }

    /**
     * Package-private so GoBuyClickListener can start an activity from it; it is set in init.
     */
    Context context;

    private void setData() {
        // content is displayed only in this branch; for any other type it is not shown.
        if (type == 2) {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
            txContent.setText(content);
            txCancle.setOnClickListener(new QiaoyuhavenocountCancelClickListener(this));
            txGobuy.setOnClickListener(new GoBuyClickListener(this));
        } else {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
            txKnow.setOnClickListener(new KnowClickListener(this));
        }
    }

    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.qiaoyuhavenocount_dialog_layout, null);
        txContent = (TextView) v.findViewById(R.id.tx_content);
        txCancle = (TextView) v.findViewById(R.id.tx_cancle);
        txGobuy = (TextView) v.findViewById(R.id.tx_gobuy);
        txKnow = (TextView) v.findViewById(R.id.tx_know);
        llOne = (LinearLayout) v.findViewById(R.id.ll_one);
        llTwo = (LinearLayout) v.findViewById(R.id.ll_two);
        setContentView(v);
        // A tap outside the dialog dismisses it without running any of the button listeners.
        setCanceledOnTouchOutside(true);
    }

}
