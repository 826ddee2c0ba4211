/*
 * Assigns the three view fields of ChatMessageTypeLocationView by id from a source view, and sets
 * them back to null on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeLocationView_ViewBinding implements Unbinder {
    private ChatMessageTypeLocationView target;

    public ChatMessageTypeLocationView_ViewBinding(ChatMessageTypeLocationView target) {
        this(target, target);
    }

    /**
     * Each lookup requires its id to exist with the stated type: tx_address a TextView,
     * ll_location a LinearLayout and tttvv an ImageView.
     */
    public ChatMessageTypeLocationView_ViewBinding(ChatMessageTypeLocationView target, View source) {
        this.target = target;
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.tttvv = Utils.findRequiredViewAsType(source, R.id.tttvv, "field 'tttvv'", ImageView.class);
    }

    /**
     * target is set to null first, so a repeated unbind throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ChatMessageTypeLocationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txAddress = null;
        target.llLocation = null;
        target.tttvv = null;
    }
}
