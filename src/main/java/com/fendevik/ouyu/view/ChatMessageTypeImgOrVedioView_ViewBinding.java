/*
 * Fills the four view fields of ChatMessageTypeImgOrVedioView by id from a source view, and sets
 * them back to null on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeImgOrVedioView_ViewBinding implements Unbinder {
    private ChatMessageTypeImgOrVedioView target;

    public ChatMessageTypeImgOrVedioView_ViewBinding(ChatMessageTypeImgOrVedioView target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType fails when an id is absent or its view is of another type. For
     * example, iv_img must be an ImageView and rl_img a RelativeLayout.
     */
    public ChatMessageTypeImgOrVedioView_ViewBinding(ChatMessageTypeImgOrVedioView target, View source) {
        this.target = target;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivPlayvedio = Utils.findRequiredViewAsType(source, R.id.iv_playvedio, "field 'ivPlayvedio'", ImageView.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    }

    /**
     * A second call finds target null and throws, so each binding can be unbound only once.
     */
    @Override
    public void unbind() {
        ChatMessageTypeImgOrVedioView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivImg = null;
        target.ivPlayvedio = null;
        target.rlImg = null;
        target.ivImg2 = null;
    }
}
