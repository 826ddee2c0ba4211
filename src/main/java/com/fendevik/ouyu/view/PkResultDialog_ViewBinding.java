/*
 * Assigns each view field of PkResultDialog by id and later clears them. The one-argument
 * constructor, used when binding a dialog, searches the window's decor view. Each lookup throws if
 * its id is missing or its view has another type, and the quoted field name appears in the
 * message.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PkResultDialog_ViewBinding implements Unbinder {
    private PkResultDialog target;

    public PkResultDialog_ViewBinding(PkResultDialog target) {
        // The decor view holds these ids only after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public PkResultDialog_ViewBinding(PkResultDialog target, View source) {
        this.target = target;

        target.ivPkjg = Utils.findRequiredViewAsType(source, R.id.iv_pkjg, "field 'ivPkjg'", ImageView.class);
        target.txPkresult = Utils.findRequiredViewAsType(source, R.id.tx_pkresult, "field 'txPkresult'", TextView.class);
        target.txHdppcount = Utils.findRequiredViewAsType(source, R.id.tx_hdppcount, "field 'txHdppcount'", TextView.class);
        target.ivpp = Utils.findRequiredViewAsType(source, R.id.ivpp, "field 'ivpp'", ImageView.class);
        target.llTpfjlqk = Utils.findRequiredViewAsType(source, R.id.ll_tpfjlqk, "field 'llTpfjlqk'", LinearLayout.class);
        target.txMrzs = Utils.findRequiredViewAsType(source, R.id.tx_mrzs, "field 'txMrzs'", TextView.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        target.txResultshuoming = Utils.findRequiredViewAsType(source, R.id.tx_resultshuoming, "field 'txResultshuoming'", TextView.class);
        target.ivXx = Utils.findRequiredViewAsType(source, R.id.iv_xx, "field 'ivXx'", ImageView.class);

    }

    @Override
    public void unbind() {
        PkResultDialog target = this.target;
        // unbind works once: the target is cleared first, so a second call throws instead of
        // touching a cleared dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.ivPkjg = null;
        target.txPkresult = null;
        target.txHdppcount = null;
        target.ivpp = null;
        target.llTpfjlqk = null;
        target.txMrzs = null;
        target.rlClose = null;
        target.txResultshuoming = null;
        target.ivXx = null;

    }
}
