/*
 * Assigns the four view fields of ChatMessageTypeGrounpShareView from ids in the view tree, and
 * sets them back to null on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeGrounpShareView_ViewBinding implements Unbinder {
    private ChatMessageTypeGrounpShareView target;

    /**
     * The single-argument form searches the target itself, which matches ButterKnife.bind(this).
     * For that reason the layout must already be added as a child.
     */
    public ChatMessageTypeGrounpShareView_ViewBinding(ChatMessageTypeGrounpShareView target) {
        this(target, target);
    }

    /**
     * Each lookup fails if its id is missing or the view is not of the requested type; for
     * example, rl_sharecont must be a LinearLayout.
     */
    public ChatMessageTypeGrounpShareView_ViewBinding(ChatMessageTypeGrounpShareView target, View source) {
        this.target = target;
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
        target.txTypeJoin = Utils.findRequiredViewAsType(source, R.id.tx_type_join, "field 'txTypeJoin'", TextView.class);
        target.rlSharecont = Utils.findRequiredViewAsType(source, R.id.rl_sharecont, "field 'rlSharecont'", LinearLayout.class);
    }

    /**
     * target is cleared before the fields, so a second unbind throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ChatMessageTypeGrounpShareView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txTitle = null;
        target.txContent = null;
        target.txTypeJoin = null;
        target.rlSharecont = null;
    }
}
