package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fendevik.ouyu.R;

/**
 * Dialog that shows five option rows and hands each one out through a getter, so the caller
 * attaches the click actions. The constructor inflates the layout and finds the rows itself. A tap
 * outside the dialog cancels it.
 */
public class JubaoDialog extends Dialog {
    @BindView(R.id.rl_seqbl)
    RelativeLayout rlSqbl;
    @BindView(R.id.rl_sersgj)
    RelativeLayout rlrsgj;
    @BindView(R.id.rl_ggsr)
    RelativeLayout rlGgsr;
    @BindView(R.id.rl_qqwf)
    RelativeLayout rlQqwf;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    private Context context;
    public JubaoDialog(Context context) {
        super(context, R.style.loading_dialog);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.jubao_dialog_layout, null);
        // Field names differ from the ids here: rlSqbl holds rl_seqbl and rlrsgj holds rl_sersgj.
        rlSqbl=v.findViewById(R.id.rl_seqbl);
        rlrsgj=v.findViewById(R.id.rl_sersgj);
        rlGgsr=v.findViewById(R.id.rl_ggsr);
        rlQqwf=v.findViewById(R.id.rl_qqwf);
        rlOther=v.findViewById(R.id.rl_other);
        // The rows are found on the inflated view before it becomes the content, so the getters
        // return them as soon as the constructor returns.
        setContentView(v);
        setCanceledOnTouchOutside(true);
    }

    public RelativeLayout getRlGgsr() {
        return rlGgsr;
    }


    public RelativeLayout getRlOther() {
        return rlOther;
    }

    public RelativeLayout getRlQqwf() {
        return rlQqwf;
    }

    public RelativeLayout getRlrsgj() {
        return rlrsgj;
    }

    public RelativeLayout getRlSqbl() {
        return rlSqbl;
    }
}
