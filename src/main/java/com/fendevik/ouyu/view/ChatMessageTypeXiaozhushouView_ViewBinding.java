/*
 * Fills ChatMessageTypeXiaozhushouView's four annotated fields by id from a source view and nulls
 * them on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws with the
 * quoted field name if the id is missing or the view has a different type, so the layout must
 * contain all four. unbind clears the target reference first, so a second call throws
 * IllegalStateException instead of repeating the work.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeXiaozhushouView_ViewBinding implements Unbinder {
    private ChatMessageTypeXiaozhushouView target;

    public ChatMessageTypeXiaozhushouView_ViewBinding(ChatMessageTypeXiaozhushouView target) {
        // Using the target as the source means the layout must already be attached to it.
        this(target, target);
    }

    public ChatMessageTypeXiaozhushouView_ViewBinding(ChatMessageTypeXiaozhushouView target, View source) {
        this.target = target;
        target.txTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.ivCc = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_cc, "field 'ivCc'", ImageView.class);
        target.llLocation = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.txTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChatMessageTypeXiaozhushouView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txTitle = null;
        target.ivCc = null;
        target.llLocation = null;
        target.txTime = null;
    }
}
