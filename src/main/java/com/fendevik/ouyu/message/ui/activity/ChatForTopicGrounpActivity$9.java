/*
 * Handles a tap on one member entry in the topic group chat, holding the activity, the topic
 * detail and the member's index. A click goes through TraceAspect by way of AjcClosure1 into
 * onClick_aroundBody0. When gcantalk is 0, nothing happens. Tapping one's own entry starts
 * MyNewsActivity. For any other member, a new GrounpCaozuoDialog is shown through XPopup, and a
 * Runnable is posted on hd 100 ms later to wire the dialog's click listeners. A relationship of
 * "1" or "2" selects dialog mode 1 and $9$1; any other relationship selects mode 0 and $9$2.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.GrounpTopicDetailBean;
import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.view.GrounpCaozuoDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForTopicGrounpActivity activity;
   final GrounpTopicDetailBean.GrounpTopicDetail data;
   /**
    * Index into data.getMembers(), fixed at construction; it must still point at the same member
    * when the click arrives.
    */
   final int position;

   static {
      ajc$preClinit();
   }

   ChatForTopicGrounpActivity$9(ChatForTopicGrounpActivity activity, GrounpTopicDetailBean.GrounpTopicDetail data, int position) {
      this.activity = activity;
      this.data = data;
      this.position = position;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9", "android.view.View", "v", "", "void"), 906);
   }

   // Own avatar opens the profile page; any other member opens the member action dialog.
   static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9 listener, View view, JoinPoint joinPoint) {
      // A gcantalk of 0 turns the whole tap into a no-op.
      if(listener.activity.gcantalk != 0) {
         // Compares the member's user id with the activity's uid; a null member user id throws
         // NullPointerException here.
         if(listener.data.getMembers().get(listener.position).getUserId().equals(listener.activity.uid)) {
            Intent intent = new Intent(listener.activity.mContext, MyNewsActivity.class);
            listener.activity.startActivity(intent);
         } else {
            String relationship = listener.data.getMembers().get(listener.position).getRelationship();
            // Example: if uid equals grounpcreater and rlInput is visible, isCreator is 1 and
            // inputVisible is 1; if rlInput is not VISIBLE, both become 0 even for the creator.
            int isCreator = listener.activity.uid.equals(listener.activity.grounpcreater) ? 1 : 0;
            int inputVisible;
            if(listener.activity.rlInput.getVisibility() == View.VISIBLE) {
               inputVisible = 1;
            } else {
               isCreator = 0;
               inputVisible = 0;
            }

            // A relationship of "1" or "2" takes the else branch, with mode 1 and $9$1; any other
            // value, for example "0", takes mode 0 and $9$2. A null relationship throws
            // NullPointerException.
            if(!relationship.equals("1") && !relationship.equals("2")) {
               listener.activity.hindKeybord();
               // The new dialog replaces the activity field, which the posted Runnable and its
               // listeners read later, so this assignment must come before the post.
               listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext, 0, inputVisible, isCreator);
               (new XPopup.Builder(listener.activity.mContext)).asCustom(listener.activity.grounpCaozuoDialog).show();
               // The Runnable runs on hd 100 ms after show() has been called, and it attaches
               // listeners to the dialog stored above.
               listener.activity.hd.postDelayed(new ChatForTopicGrounpActivity$9$2(listener), 100L);
            } else {
               listener.activity.hindKeybord();
               listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext, 1, inputVisible, isCreator);
               (new XPopup.Builder(listener.activity.mContext)).asCustom(listener.activity.grounpCaozuoDialog).show();
               listener.activity.hd.postDelayed(new ChatForTopicGrounpActivity$9$1(listener), 100L);
            }

         }
      }
   }

   // Runs the click through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$9$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Lets checked throwables from the aspect pass through onClick, which cannot declare
         // them.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
