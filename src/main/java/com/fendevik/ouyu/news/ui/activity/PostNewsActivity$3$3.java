/*
 * Click listener for the photo dialog's take row, routed through TraceAspect.onClick like the pick
 * row. Its body checks which of the activity's permissions are still denied. When none are, it
 * sets the static Camera2Config recording and capture settings and opens CameraRecordActivity.
 * Otherwise it shows a short toast telling the user to restart and grant the permissions. The
 * dialog is closed only when the activity's uid is non-empty.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostNewsActivity$3$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final PostNewsActivity$3 runnable;

   static {
      ajc$preClinit();
   }

   PostNewsActivity$3$3(PostNewsActivity$3 outer) {
      this.runnable = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("PostNewsActivity.java", PostNewsActivity$3$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$3$3", "android.view.View", "v", "", "void"), 666);
   }

   static final void onClick_aroundBody0(PostNewsActivity$3$3 listener, View view, JoinPoint joinPoint) {
      // The list is rebuilt on every click, so a permission granted since the last tap drops out.
      listener.runnable.activity.mPermissionList.clear();

      int i;
      for(i = 0; i < listener.runnable.activity.permissions.length; ++i) {
         // Any result other than 0 (PackageManager.PERMISSION_GRANTED) means the permission is
         // denied, so it is collected.
         if (ContextCompat.checkSelfPermission(listener.runnable.activity.mContext, listener.runnable.activity.permissions[i]) != 0) {
            listener.runnable.activity.mPermissionList.add(listener.runnable.activity.permissions[i]);
         }
      }

      // An empty list, which includes the case of an empty permissions array, means nothing is
      // denied.
      if (listener.runnable.activity.mPermissionList.isEmpty()) {
         // Camera2Config fields are static, so they must be set before start and stay set for
         // later camera uses in the same process.
         Camera2Config.RECORD_MAX_TIME = 15;
         Camera2Config.RECORD_MIN_TIME = 2;
         Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
         Camera2Config.PREVIEW_MAX_HEIGHT = 1000;
         Camera2Config.PATH_SAVE_VIDEO = "/storage/emulated/0/DCIM/Camera/";
         Camera2Config.PATH_SAVE_PIC = "/sdcard/Pictures/";
         Camera2Config.ENABLE_CAPTURE = true;
         Camera2Config.ENABLE_RECORD = true;
         CameraRecordActivity.start(listener.runnable.activity);
      } else {
         Out.toastShort(listener.runnable.activity.mContext, "请重启APP并同意相应权限，否则不能使用该功能！");
      }

      // TextUtils.isEmpty is true for null or an empty string, so with no uid the dialog stays
      // open whether or not the camera was started.
      if (!TextUtils.isEmpty(listener.runnable.activity.uid)) {
         listener.runnable.dialog.dismiss();
      }

   }

   public void onClick(View view) {
      try {
         // Per-click join point with this listener as both this and target, and the clicked view
         // as its argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         // The element order must match the casts in PostNewsActivity$3$3$AjcClosure1.run:
         // listener, view, join point.
         Object[] args = new Object[]{this, view, joinPoint};
         aspect.onClick(new PostNewsActivity$3$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable from the advice without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
