/*
 * Assigns LikeActivity's five bound view fields from the layout and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind nulls every field and may be called only once.
 */
package com.fendevik.ouyu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 互相喜欢页面
 */
public class LikeActivity_ViewBinding implements Unbinder {
    private LikeActivity target;

    public LikeActivity_ViewBinding(LikeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LikeActivity_ViewBinding(LikeActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.rlMatch = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
        target.llLikeRoot = Utils.findRequiredViewAsType(source, R.id.ll_like_root, "field 'llLikeRoot'", LinearLayout.class);
        target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
        target.laBg = Utils.findRequiredViewAsType(source, R.id.la_bg, "field 'laBg'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        LikeActivity target = this.target;
        // A second unbind fails here because the target reference was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlMatch = null;
        target.llLikeRoot = null;
        target.ivAvatar1 = null;
        target.ivAvatar2 = null;
        target.laBg = null;
    }
}
