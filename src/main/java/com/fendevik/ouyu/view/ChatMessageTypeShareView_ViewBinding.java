/*
 * Binds each annotated child of ChatMessageTypeShareView by id onto the view's fields and clears
 * them again on unbind. Utils.findRequiredViewAsType looks the id up under source and casts it.
 * When the view is absent or of another type, it fails with the quoted field name. unbind nulls
 * the target before the fields, so only the first call succeeds.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeShareView_ViewBinding implements Unbinder {
    private ChatMessageTypeShareView target;

    public ChatMessageTypeShareView_ViewBinding(ChatMessageTypeShareView target) {
        // The target serves as its own search root, so its children must already be attached when
        // this runs.
        this(target, target);
    }

    public ChatMessageTypeShareView_ViewBinding(ChatMessageTypeShareView target, View source) {
        this.target = target;
        target.ivShareimg = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_shareimg, "field 'ivShareimg'", ImageView.class);
        target.ivVdeioplay = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_vdeioplay, "field 'ivVdeioplay'", ImageView.class);
        target.tvVoiceTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.rlPplay = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_pplay, "field 'rlPplay'", RelativeLayout.class);
        target.txSharetxt = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_sharetxt, "field 'txSharetxt'", TextView.class);
        target.rlSharecont = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_sharecont, "field 'rlSharecont'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChatMessageTypeShareView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields is what makes a repeated unbind hit the check
        // above.
        this.target = null;
        target.ivShareimg = null;
        target.ivVdeioplay = null;
        target.tvVoiceTime = null;
        target.rlPplay = null;
        target.txSharetxt = null;
        target.rlSharecont = null;
    }
}
