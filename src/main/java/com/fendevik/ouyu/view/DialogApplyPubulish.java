/*
 * Asks the user to confirm a request to unlock a friend relationship with the user identified by
 * dfid. init inflates the layout by hand, shows the name and two fixed texts, and wires the
 * buttons. Cancel goes to CancelClickListener, and ok goes to ApplyClickListener, which reads dfid
 * back from this dialog each time it posts the request.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;

public class DialogApplyPubulish extends Dialog {
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tx_czname)
    TextView txCzname;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tx_zhu)
    TextView txZhu;
    private String name;
    /**
     * Package-visible because ApplyClickListener reads it as the userId parameter of every apply
     * request.
     */
    String dfid;
    private Context context;
    private int flagisouyu;

    public DialogApplyPubulish(Context context, String name, String dfid, int flagisouyu) {
        super(context, R.style.loading_dialog);
        this.name = name;
        this.dfid = dfid;
        this.flagisouyu = flagisouyu;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The @BindView fields are filled by direct lookups on this inflated view, before
        // setContentView, rather than through the binding class.
        View view = LayoutInflater.from(context).inflate(com.fendevik.ouyu.R.layout.applypublish_dialog_layout, null);
        txName = view.findViewById(R.id.tx_name);
        tvCancel = view.findViewById(R.id.tv_cancel);
        txCzname = view.findViewById(R.id.tx_czname);
        tvOk = view.findViewById(R.id.tv_ok);
        txZhu = view.findViewById(R.id.tx_zhu);
        txName.setText(name);
        if (flagisouyu == 1) {
            txCzname.setText("申请解锁好友关系");
            txZhu.setText("注:解锁好友关系后即可无限畅聊");
        } else {
            txCzname.setText("申请解锁好友关系");
            txZhu.setText("注:解锁好友关系后即可无限畅聊");
        }

        tvCancel.setOnClickListener(new CancelClickListener(this));
        tvOk.setOnClickListener(new ApplyClickListener(this, context));


        setContentView(view);
        // Unlike DialogAgreement, a touch outside closes this dialog.
        setCanceledOnTouchOutside(true);
    }
}
