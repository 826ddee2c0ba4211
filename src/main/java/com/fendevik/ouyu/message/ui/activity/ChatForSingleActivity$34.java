/*
 * Routes a tap on a chat message to a screen chosen from the message and the host activity's
 * flags. onClick builds an AspectJ join point for each tap and hands it to TraceAspect wrapped in
 * an around closure. The routing is decided in the static onClick_aroundBody0, which reads only
 * the captured activity and message. The static initializer runs ajc$preClinit first, so the join
 * point's static part exists before any click arrives.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$34 implements View.OnClickListener {
   /**
    * Static description of onClick, set once by ajc$preClinit. On each tap, makeJP pairs it with
    * this listener and the clicked view.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Host activity whose fields (flaghindbottom, isflagouyu, isvip, ispublishtome, chatUserId)
    * pick the target and whose context starts it.
    */
   final ChatForSingleActivity activity;
   final MessageContentData messageContentData;

   ChatForSingleActivity$34(ChatForSingleActivity activity, MessageContentData messageContentData) {
      this.activity = activity;
      this.messageContentData = messageContentData;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         // Holds what the click body needs: this listener, the clicked view and the join point, in
         // that order.
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$34$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      ajc$preClinit();
   }

   /**
    * Own messages open MyNewsActivity. For other messages nothing happens when flaghindbottom is
    * 1. With isflagouyu 1, the profile opens only if isvip is "1" or ispublishtome is 1; otherwise
    * VipShowDialogActivity opens with type 8. Example: isflagouyu 1, isvip "0" and ispublishtome 0
    * gives the VIP screen.
    */
   static final void onClick_aroundBody0(ChatForSingleActivity$34 listener, View view, JoinPoint joinPoint) {
      if (listener.messageContentData.isMysend()) {
         Intent intent = new Intent(listener.activity.mContext, MyNewsActivity.class);
         listener.activity.startActivity(intent);
      } else if (listener.activity.flaghindbottom != 1) {
         Intent intent;
         if (listener.activity.isflagouyu == 1) {
            if (listener.activity.isvip.equals("1")) {
               intent = new Intent(listener.activity.mContext, PersonHomePageActivity.class);
               intent.putExtra("uid", listener.activity.chatUserId);
               intent.putExtra("position", -1);
               listener.activity.startActivity(intent);
            } else if (listener.activity.ispublishtome == 1) {
               intent = new Intent(listener.activity.mContext, PersonHomePageActivity.class);
               intent.putExtra("uid", listener.activity.chatUserId);
               intent.putExtra("position", -1);
               listener.activity.startActivity(intent);
            } else {
               intent = new Intent(listener.activity.mContext, VipShowDialogActivity.class);
               intent.putExtra("type", 8);
               listener.activity.startActivity(intent);
            }
         } else {
            // When isflagouyu is not 1, the profile opens with no VIP or publish check.
            intent = new Intent(listener.activity.mContext, PersonHomePageActivity.class);
            intent.putExtra("uid", listener.activity.chatUserId);
            intent.putExtra("position", -1);
            listener.activity.startActivity(intent);
         }
      }

   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$34.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$34", "android.view.View", "v", "", "void"), 3332);
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is
    * unchecked and erased, and the RuntimeException return type lets callers write throw
    * sneakyThrow(...) as a statement that ends the method.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
