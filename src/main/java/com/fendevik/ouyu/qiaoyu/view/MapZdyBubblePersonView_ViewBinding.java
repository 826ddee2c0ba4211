/*
 * Fills the nine view fields of MapZdyBubblePersonView by looking up children of a source view by
 * id and casting them, and clears them again on unbind.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapZdyBubblePersonView_ViewBinding implements Unbinder{
    private MapZdyBubblePersonView target;

    public MapZdyBubblePersonView_ViewBinding(MapZdyBubblePersonView target) {
        // Searches for the children inside the target view itself.
        this(target,target);
    }

    public MapZdyBubblePersonView_ViewBinding(MapZdyBubblePersonView target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing or the child has another type, and the quoted
        // field name appears in the message.
        target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
        target.txShichang = Utils.findRequiredViewAsType(source, R.id.tx_shichang, "field 'txShichang'", TextView.class);
        target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        target.rlBubble = Utils.findRequiredViewAsType(source, R.id.rl_bubble, "field 'rlBubble'", RelativeLayout.class);
        target.cvhead = Utils.findRequiredViewAsType(source, R.id.cvhead, "field 'cvhead'", CircleImageView.class);
        target.txJuli = Utils.findRequiredViewAsType(source, R.id.tx_juli, "field 'txJuli'", TextView.class);
        target.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
        target.rlTxk = Utils.findRequiredViewAsType(source, R.id.rl_txk, "field 'rlTxk'", RelativeLayout.class);
        target.ivTagGift = Utils.findRequiredViewAsType(source, R.id.iv_tag_gift, "field 'ivTagGift'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        MapZdyBubblePersonView target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txContent = null;
        target.txShichang = null;
        target.rlVoice = null;
        target.rlBubble = null;
        target.cvhead = null;
        target.txJuli = null;
        target.laAw = null;
        target.rlTxk = null;
        target.ivTagGift = null;
    }
}
