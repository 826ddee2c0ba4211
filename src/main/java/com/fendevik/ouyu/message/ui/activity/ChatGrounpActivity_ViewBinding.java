/*
 * Butter Knife binding for ChatGrounpActivity. The constructor resolves seventeen views by
 * resource id, among them the message list, the input box, the attachment buttons and the emoji
 * panel, and stores each in an activity field. unbind nulls every field. Each lookup is required,
 * so a missing id or a wrong view type throws IllegalStateException at bind time, naming the
 * field. unbind works once; a second call throws.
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

public class ChatGrounpActivity_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and cleared by unbind; null means the bindings are gone.
    */
   private ChatGrounpActivity target;

   public ChatGrounpActivity_ViewBinding(ChatGrounpActivity activity) {
      // Uses the decor view as the search root, so setContentView must have run first, or the
      // first required lookup throws.
      this(activity, activity.getWindow().getDecorView());
   }

   public ChatGrounpActivity_ViewBinding(ChatGrounpActivity target, View view) {
      this.target = target;
      // Each lookup casts to the class given; the string appears only in the error raised when the
      // id is absent or the type differs.
      target.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
      target.ivVoice = Utils.findRequiredViewAsType(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
      target.ivMorecz = Utils.findRequiredViewAsType(view, R.id.iv_morecz, "field 'ivMorecz'", ImageView.class);
      target.ivEmoj = Utils.findRequiredViewAsType(view, R.id.iv_emoj, "field 'ivEmoj'", ImageView.class);
      target.edTextinput = Utils.findRequiredViewAsType(view, R.id.ed_textinput, "field 'edTextinput'", EditText.class);
      target.rlPic = Utils.findRequiredViewAsType(view, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
      target.rlPaise = Utils.findRequiredViewAsType(view, R.id.rl_paise, "field 'rlPaise'", RelativeLayout.class);
      target.rlVedio = Utils.findRequiredViewAsType(view, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
      target.rlLocation = Utils.findRequiredViewAsType(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
      target.rlMore = Utils.findRequiredViewAsType(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
      // rcEmoji is a second RecyclerView with its own id, separate from rcv, so the two lists
      // never share a lookup.
      target.rcEmoji = Utils.findRequiredViewAsType(view, R.id.rc_emoji, "field 'rcEmoji'", RecyclerView.class);
      target.rlDeletemoji = Utils.findRequiredViewAsType(view, R.id.rl_deletemoji, "field 'rlDeletemoji'", RelativeLayout.class);
      target.txSendemoji = Utils.findRequiredViewAsType(view, R.id.tx_sendemoji, "field 'txSendemoji'", TextView.class);
      target.rlEmojiSendordelete = Utils.findRequiredViewAsType(view, R.id.rl_emoji_sendordelete, "field 'rlEmojiSendordelete'", RelativeLayout.class);
      target.rlEmoji = Utils.findRequiredViewAsType(view, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
      // rl_bottom must be a LinearLayout or a subclass; the id's prefix plays no part in the
      // check.
      target.rlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
      target.rlTouchTorecord = Utils.findRequiredViewAsType(view, R.id.rl_touch_torecord, "field 'rlTouchTorecord'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      ChatGrounpActivity target = this.target;
      if(target == null) {
         // Calling unbind again after a successful unbind fails here rather than nulling fields
         // twice.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first marks the binding as spent before the activity's view fields are
         // dropped.
         this.target = null;
         // After these assignments, the activity's code sees null in every bound view field.
         target.rcv = null;
         target.ivVoice = null;
         target.ivMorecz = null;
         target.ivEmoj = null;
         target.edTextinput = null;
         target.rlPic = null;
         target.rlPaise = null;
         target.rlVedio = null;
         target.rlLocation = null;
         target.rlMore = null;
         target.rcEmoji = null;
         target.rlDeletemoji = null;
         target.txSendemoji = null;
         target.rlEmojiSendordelete = null;
         target.rlEmoji = null;
         target.rlBottom = null;
         target.rlTouchTorecord = null;
      }
   }
}
