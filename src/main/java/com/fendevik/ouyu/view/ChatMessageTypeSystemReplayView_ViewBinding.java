/*
 * Assigns ChatMessageTypeSystemReplayView's two text views from a source view tree and clears them
 * on unbind. A missing or mistyped id fails at bind time with the quoted field name. A second
 * unbind throws IllegalStateException because the first one nulls the target.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeSystemReplayView_ViewBinding implements Unbinder {
    private ChatMessageTypeSystemReplayView target;

    public ChatMessageTypeSystemReplayView_ViewBinding(ChatMessageTypeSystemReplayView target) {
        // The target is also the search root, so both text views must be among its descendants.
        this(target, target);
    }

    public ChatMessageTypeSystemReplayView_ViewBinding(ChatMessageTypeSystemReplayView target, View source) {
        this.target = target;
        target.txConent = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_conent, "field 'txConent'", TextView.class);
        target.txChakan = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_chakan, "field 'txChakan'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChatMessageTypeSystemReplayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txConent = null;
        target.txChakan = null;
    }
}
