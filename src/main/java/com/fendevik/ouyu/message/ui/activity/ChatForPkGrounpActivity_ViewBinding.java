/*
 * Binds the chat activity's view fields to views found by id under a root view, and clears them
 * later. Each lookup goes through ButterKnife's Utils, which raises an exception when an id is
 * missing or the view has a different type, naming the field in its message. unbind undoes the
 * binding once and nulls every field that the constructor set.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.MyProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatForPkGrounpActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity; it is set to null on unbind, which is how a second unbind is detected.
     */
    private ChatForPkGrounpActivity target;
    
    /**
     * Uses the window's decor view as the root, so lookups cover the whole window; the content
     * view must already be set, or the required lookups fail.
     */
    public ChatForPkGrounpActivity_ViewBinding(final ChatForPkGrounpActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    /**
     * Binds against any root view that is given; the quoted field names only feed the error
     * messages.
     */
    public ChatForPkGrounpActivity_ViewBinding(final ChatForPkGrounpActivity target, final View view) {
        this.target = target;
        // Binding stops at the first failed lookup and leaves the later fields unset.
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.iiii = Utils.findRequiredViewAsType(view, R.id.iiii, "field 'iiii'", ImageView.class);
        target.rlNonet = Utils.findRequiredViewAsType(view, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMorecz = Utils.findRequiredViewAsType(view, R.id.iv_morecz, "field 'ivMorecz'", ImageView.class);
        target.txSend = Utils.findRequiredViewAsType(view, R.id.tx_send, "field 'txSend'", TextView.class);
        target.rlRighttt = Utils.findRequiredViewAsType(view, R.id.rl_righttt, "field 'rlRighttt'", RelativeLayout.class);
        // Must be an EditText in the layout; a plain TextView with this id fails the type check.
        target.edTextinput = Utils.findRequiredViewAsType(view, R.id.ed_textinput, "field 'edTextinput'", EditText.class);
        target.ivRecordIcon = Utils.findRequiredViewAsType(view, R.id.iv_record_icon, "field 'ivRecordIcon'", ImageView.class);
        target.rlTouchTorecord = Utils.findRequiredViewAsType(view, R.id.rl_touch_torecord, "field 'rlTouchTorecord'", RelativeLayout.class);
        target.rre = Utils.findRequiredViewAsType(view, R.id.rre, "field 'rre'", RelativeLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        target.rlPic = Utils.findRequiredViewAsType(view, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
        target.rlPaise = Utils.findRequiredViewAsType(view, R.id.rl_paise, "field 'rlPaise'", RelativeLayout.class);
        target.iv3 = Utils.findRequiredViewAsType(view, R.id.iv3, "field 'iv3'", ImageView.class);
        target.rlVedio = Utils.findRequiredViewAsType(view, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
        target.iv4 = Utils.findRequiredViewAsType(view, R.id.iv4, "field 'iv4'", ImageView.class);
        target.rlLocation = Utils.findRequiredViewAsType(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.rlMore = Utils.findRequiredViewAsType(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        // Bound as a LinearLayout, so the layout element must have that type for the cast to
        // succeed.
        target.rlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        // The RecyclerView comes from androidx, so the layout must declare that class.
        target.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.rlCcc = Utils.findRequiredViewAsType(view, R.id.rl_ccc, "field 'rlCcc'", RelativeLayout.class);
        // Both progress bars must be MyProgressBar instances in the layout.
        target.paymentSeekbar = Utils.findRequiredViewAsType(view, R.id.payment_seekbar, "field 'paymentSeekbar'", MyProgressBar.class);
        target.llTopicTimeshow = Utils.findRequiredViewAsType(view, R.id.ll_topic_timeshow, "field 'llTopicTimeshow'", LinearLayout.class);
        target.ivJuzheng = Utils.findRequiredViewAsType(view, R.id.iv_juzheng, "field 'ivJuzheng'", ImageView.class);
        target.paymentSeekbarPk = Utils.findRequiredViewAsType(view, R.id.payment_seekbar_pk, "field 'paymentSeekbarPk'", MyProgressBar.class);
        // Also bound as a LinearLayout, like rlBottom.
        target.rlSeekpk = Utils.findRequiredViewAsType(view, R.id.rl_seekpk, "field 'rlSeekpk'", LinearLayout.class);
        // The two avatars must be CircleImageView instances from the hdodenhof library.
        target.ivQunzhu = Utils.findRequiredViewAsType(view, R.id.iv_qunzhu, "field 'ivQunzhu'", CircleImageView.class);
        target.txLeft = Utils.findRequiredViewAsType(view, R.id.tx_left, "field 'txLeft'", TextView.class);
        target.ivBeipkz = Utils.findRequiredViewAsType(view, R.id.iv_beipkz, "field 'ivBeipkz'", CircleImageView.class);
        target.txRight = Utils.findRequiredViewAsType(view, R.id.tx_right, "field 'txRight'", TextView.class);
        target.rlPkleft = Utils.findRequiredViewAsType(view, R.id.rl_pkleft, "field 'rlPkleft'", RelativeLayout.class);
        target.rlPkright = Utils.findRequiredViewAsType(view, R.id.rl_pkright, "field 'rlPkright'", RelativeLayout.class);
        target.txPs1 = Utils.findRequiredViewAsType(view, R.id.tx_ps1, "field 'txPs1'", TextView.class);
        target.txPs2 = Utils.findRequiredViewAsType(view, R.id.tx_ps2, "field 'txPs2'", TextView.class);
        // Looked up without a type check, so any View subclass is accepted.
        target.vcc = Utils.findRequiredView(view, R.id.vcc, "field 'vcc'");
        target.ivzuo = Utils.findRequiredViewAsType(view, R.id.ivzuo, "field 'ivzuo'", ImageView.class);
        target.ivrifht = Utils.findRequiredViewAsType(view, R.id.ivrifht, "field 'ivrifht'", ImageView.class);
        target.txDjscc = Utils.findRequiredViewAsType(view, R.id.tx_djscc, "field 'txDjscc'", TextView.class);
        // txCannotchat and rlInput are the two views the group-info callback switches between when
        // chatting is blocked or open.
        target.txCannotchat = Utils.findRequiredViewAsType(view, R.id.tx_cannotchat, "field 'txCannotchat'", TextView.class);
        target.rlInput = Utils.findRequiredViewAsType(view, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    }
    
    @Override
    public void unbind() {
        final ChatForPkGrounpActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // From here on the activity's view fields are null, so code that reads them after unbind,
        // such as the group-info callback, would get null.
        target.tvCancel = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.iiii = null;
        target.rlNonet = null;
        target.titleBar = null;
        target.ivVoice = null;
        target.ivMorecz = null;
        target.txSend = null;
        target.rlRighttt = null;
        target.edTextinput = null;
        target.ivRecordIcon = null;
        target.rlTouchTorecord = null;
        target.rre = null;
        target.iv1 = null;
        target.rlPic = null;
        target.iv2 = null;
        target.rlPaise = null;
        target.iv3 = null;
        target.rlVedio = null;
        target.iv4 = null;
        target.rlLocation = null;
        target.rlMore = null;
        target.rlBottom = null;
        target.rcv = null;
        target.rlCcc = null;
        target.paymentSeekbar = null;
        target.llTopicTimeshow = null;
        target.ivJuzheng = null;
        target.paymentSeekbarPk = null;
        target.rlSeekpk = null;
        target.ivQunzhu = null;
        target.txLeft = null;
        target.ivBeipkz = null;
        target.txRight = null;
        target.rlPkleft = null;
        target.rlPkright = null;
        target.txPs1 = null;
        target.txPs2 = null;
        target.vcc = null;
        target.ivzuo = null;
        target.ivrifht = null;
        target.txDjscc = null;
        target.txCannotchat = null;
        target.rlInput = null;
    }
}
