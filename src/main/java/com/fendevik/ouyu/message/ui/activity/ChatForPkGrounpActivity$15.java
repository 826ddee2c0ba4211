/*
 * A click listener that opens ZhengjuListActvity for the current PK. It passes the PK id, the chat
 * id, and a flag telling whether the current user is a participant. The click goes through
 * TraceAspect's around advice, and the closure calls onClick_aroundBody0 if the advice proceeds.
 * The body reads pkDetailInfo, uid, pkid and chatUserId from the activity at click time.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$15 implements View.OnClickListener {
   /**
    * The static descriptor is created once by ajc$preClinit and reused for every click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForPkGrounpActivity activity;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$15(ChatForPkGrounpActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$15.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$15", "android.view.View", "v", "", "void"), 1076);
   }

   static final void onClick_aroundBody0(ChatForPkGrounpActivity$15 listener, View view, JoinPoint joinPoint) {
      // 1 when the current user is one of the two PK participants
      int flag = 0;
      // For example, if uid is "A" and the creator is "A", flag becomes 1. If uid matches neither
      // the creator nor the receiver, flag stays 0. Matching either side is enough.
      if (listener.activity.uid.equals(listener.activity.pkDetailInfo.getCreatorId()) || listener.activity.uid.equals(listener.activity.pkDetailInfo.getReceiverId())) {
         flag = 1;
      }

      // The intent is started from the activity's mContext, with extras under the keys pkid, gid
      // and flagjz.
      Intent intent = new Intent(listener.activity.mContext, ZhengjuListActvity.class);
      intent.putExtra("pkid", listener.activity.pkid);
      intent.putExtra("gid", listener.activity.chatUserId);
      intent.putExtra("flagjz", flag);
      // startActivity is called on the activity itself, not on the context used to build the
      // intent.
      listener.activity.startActivity(intent);
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // The join point binds this listener and the clicked view.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The state order of listener, view and join point must match the closure's casts.
         aspect.onClick((new ChatForPkGrounpActivity$15$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables leave unchecked through rethrow, which never returns.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
