/*
 * Binds ChatMessageVIPView's three child fields to views found by id, and clears them again
 * through unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageVIPView_ViewBinding implements Unbinder {
    private ChatMessageVIPView target;

    /**
     * Uses the target itself as the root whose children are searched.
     */
    public ChatMessageVIPView_ViewBinding(ChatMessageVIPView target) {
        this(target, target);
    }

    public ChatMessageVIPView_ViewBinding(ChatMessageVIPView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.tttvv = Utils.findRequiredViewAsType(source, R.id.tttvv, "field 'tttvv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatMessageVIPView target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txAddress = null;
        target.llLocation = null;
        target.tttvv = null;
    }
}
