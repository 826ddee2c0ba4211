/*
 * Butter Knife binding for ChatForTopicGrounpActivity. The constructor looks up each view by
 * resource id under the given root and assigns it to the matching activity field; unbind later
 * sets those fields back to null. Every lookup is required, so a missing id or a view of the wrong
 * type throws IllegalStateException at bind time, and the message names the field through the
 * description string. unbind can run once; a second call throws.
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
import com.fendevik.ouyu.qiaoyu.view.ScrollViewCustom;
import com.fendevik.ouyu.view.MyProgressBar;

public class ChatForTopicGrounpActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; null marks the bindings as already cleared.
    */
   private ChatForTopicGrounpActivity target;

   public ChatForTopicGrounpActivity_ViewBinding(ChatForTopicGrounpActivity activity) {
      // Searches under the window's decor view, so the activity's content view must already be
      // set; otherwise the first required lookup throws.
      this(activity, activity.getWindow().getDecorView());
   }

   public ChatForTopicGrounpActivity_ViewBinding(ChatForTopicGrounpActivity target, View view) {
      this.target = target;
      // Each call finds the view by id, casts it to the given class and throws if either step
      // fails; the string is used only in that error message.
      target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
      target.llBack = Utils.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivShare = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
      target.ivGotodetail = Utils.findRequiredViewAsType(view, R.id.iv_gotodetail, "field 'ivGotodetail'", ImageView.class);
      // The description reads 'iiii' while the field is ivExtra, so a failure for this id reports
      // 'iiii'. The same holds for rre, iv1, iv2, iv3 and iv4 below.
      target.ivExtra = Utils.findRequiredViewAsType(view, R.id.iiii, "field 'iiii'", ImageView.class);
      target.rlNonet = Utils.findRequiredViewAsType(view, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
      target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
      target.ivVoice = Utils.findRequiredViewAsType(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
      target.ivMorecz = Utils.findRequiredViewAsType(view, R.id.iv_morecz, "field 'ivMorecz'", ImageView.class);
      target.txSend = Utils.findRequiredViewAsType(view, R.id.tx_send, "field 'txSend'", TextView.class);
      target.rlRighttt = Utils.findRequiredViewAsType(view, R.id.rl_righttt, "field 'rlRighttt'", RelativeLayout.class);
      target.edTextinput = Utils.findRequiredViewAsType(view, R.id.ed_textinput, "field 'edTextinput'", EditText.class);
      target.ivRecordIcon = Utils.findRequiredViewAsType(view, R.id.iv_record_icon, "field 'ivRecordIcon'", ImageView.class);
      target.rlTouchTorecord = Utils.findRequiredViewAsType(view, R.id.rl_touch_torecord, "field 'rlTouchTorecord'", RelativeLayout.class);
      target.rlRelative = Utils.findRequiredViewAsType(view, R.id.rre, "field 'rre'", RelativeLayout.class);
      target.ivSlot1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
      target.rlPic = Utils.findRequiredViewAsType(view, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
      target.ivSlot2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
      target.rlPaise = Utils.findRequiredViewAsType(view, R.id.rl_paise, "field 'rlPaise'", RelativeLayout.class);
      target.ivSlot3 = Utils.findRequiredViewAsType(view, R.id.iv3, "field 'iv3'", ImageView.class);
      target.rlVedio = Utils.findRequiredViewAsType(view, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
      target.ivSlot4 = Utils.findRequiredViewAsType(view, R.id.iv4, "field 'iv4'", ImageView.class);
      target.rlLocation = Utils.findRequiredViewAsType(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
      target.rlMore = Utils.findRequiredViewAsType(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
      // The class argument, not the id's prefix, sets the checked type: the view under rl_bottom
      // must be a LinearLayout or a subclass of it.
      target.rlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
      target.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
      target.rlCcc = Utils.findRequiredViewAsType(view, R.id.rl_ccc, "field 'rlCcc'", RelativeLayout.class);
      // The layout must declare MyProgressBar here, and ScrollViewCustom for hsv, or a subclass of
      // each; a plain framework view fails the cast check.
      target.paymentSeekbar = Utils.findRequiredViewAsType(view, R.id.payment_seekbar, "field 'paymentSeekbar'", MyProgressBar.class);
      target.llTopicTimeshow = Utils.findRequiredViewAsType(view, R.id.ll_topic_timeshow, "field 'llTopicTimeshow'", LinearLayout.class);
      target.txCannotchat = Utils.findRequiredViewAsType(view, R.id.tx_cannotchat, "field 'txCannotchat'", TextView.class);
      // ChatForTopicGrounpActivity$9 reads rlInput's visibility on a member tap to set the
      // dialog's inputVisible and isCreator flags.
      target.rlInput = Utils.findRequiredViewAsType(view, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
      target.txDjscc = Utils.findRequiredViewAsType(view, R.id.tx_djscc, "field 'txDjscc'", TextView.class);
      target.txCyrstopic = Utils.findRequiredViewAsType(view, R.id.tx_cyrstopic, "field 'txCyrstopic'", TextView.class);
      target.txGxq = Utils.findRequiredViewAsType(view, R.id.tx_gxq, "field 'txGxq'", TextView.class);
      target.rlGanxingqu = Utils.findRequiredViewAsType(view, R.id.rl_ganxingqu, "field 'rlGanxingqu'", RelativeLayout.class);
      target.llHeadcontent = Utils.findRequiredViewAsType(view, R.id.ll_headcontent, "field 'llHeadcontent'", LinearLayout.class);
      target.llHeadview = Utils.findRequiredViewAsType(view, R.id.ll_headview, "field 'llHeadview'", LinearLayout.class);
      target.ivZuohua = Utils.findRequiredViewAsType(view, R.id.iv_zuohua, "field 'ivZuohua'", ImageView.class);
      target.rlYouhua = Utils.findRequiredViewAsType(view, R.id.rl_youhua, "field 'rlYouhua'", RelativeLayout.class);
      target.txGxqcount = Utils.findRequiredViewAsType(view, R.id.tx_gxqcount, "field 'txGxqcount'", TextView.class);
      target.hsv = Utils.findRequiredViewAsType(view, R.id.hsv, "field 'hsv'", ScrollViewCustom.class);
   }

   @Override
   public void unbind() {
      ChatForTopicGrounpActivity target = this.target;
      // A second unbind finds target null and throws, instead of quietly doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // this.target is cleared before the fields, so the binding counts as spent from this
         // point.
         this.target = null;
         // Nulling drops the activity's references to the views; any later use of these fields in
         // the activity sees null.
         target.tvCancel = null;
         target.llBack = null;
         target.tvTitle = null;
         target.ivShare = null;
         target.ivGotodetail = null;
         target.ivExtra = null;
         target.rlNonet = null;
         target.titleBar = null;
         target.ivVoice = null;
         target.ivMorecz = null;
         target.txSend = null;
         target.rlRighttt = null;
         target.edTextinput = null;
         target.ivRecordIcon = null;
         target.rlTouchTorecord = null;
         target.rlRelative = null;
         target.ivSlot1 = null;
         target.rlPic = null;
         target.ivSlot2 = null;
         target.rlPaise = null;
         target.ivSlot3 = null;
         target.rlVedio = null;
         target.ivSlot4 = null;
         target.rlLocation = null;
         target.rlMore = null;
         target.rlBottom = null;
         target.rcv = null;
         target.rlCcc = null;
         target.paymentSeekbar = null;
         target.llTopicTimeshow = null;
         target.txCannotchat = null;
         // After this, a member tap handled by ChatForTopicGrounpActivity$9 would hit
         // NullPointerException on rlInput.
         target.rlInput = null;
         target.txDjscc = null;
         target.txCyrstopic = null;
         target.txGxq = null;
         target.rlGanxingqu = null;
         target.llHeadcontent = null;
         target.llHeadview = null;
         target.ivZuohua = null;
         target.rlYouhua = null;
         target.txGxqcount = null;
         target.hsv = null;
      }
   }
}
