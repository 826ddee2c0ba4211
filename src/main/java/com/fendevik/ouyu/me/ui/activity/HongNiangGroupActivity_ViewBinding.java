/*
 * Connects the activity's annotated view fields to views found in a layout, and clears them again
 * on unbind. Each lookup is made by id and checked against the field's type. Unbinding is allowed
 * only once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongNiangGroupActivity_ViewBinding implements Unbinder {
   private HongNiangGroupActivity target;

   public HongNiangGroupActivity_ViewBinding(HongNiangGroupActivity target) {
      // Without an explicit root, views are looked up in the activity window's decor view.
      this(target, target.getWindow().getDecorView());
   }

   public HongNiangGroupActivity_ViewBinding(HongNiangGroupActivity target, View source) {
      this.target = target;
      // Each required lookup throws an exception naming the field if the id is missing or the view
      // has another type, so binding stops at the first such failure.
      target.rlAddNewqunliao = Utils.findRequiredViewAsType(source, R.id.rl_add_newqunliao, "field 'rlAddNewqunliao'", RelativeLayout.class);
      target.rlRfrsh = Utils.findRequiredViewAsType(source, R.id.rl_rfrsh, "field 'rlRfrsh'", SmartRefreshLayout.class);
      target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
      target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
      target.rv_create = Utils.findRequiredViewAsType(source, R.id.rv_create, "field 'rv_create'", RecyclerView.class);
      target.rv_join = Utils.findRequiredViewAsType(source, R.id.rv_join, "field 'rv_join'", RecyclerView.class);
      target.rl_empty_my_create = Utils.findRequiredViewAsType(source, R.id.rl_empty_my_create, "field 'rl_empty_my_create'", RelativeLayout.class);
      target.rl_empty_my_join = Utils.findRequiredViewAsType(source, R.id.rl_empty_my_join, "field 'rl_empty_my_join'", RelativeLayout.class);
      target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
      target.ll_join = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'll_join'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HongNiangGroupActivity target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the fields, so any later unbind call is detected by the check
         // above.
         this.target = null;
         target.rlAddNewqunliao = null;
         target.rlRfrsh = null;
         target.tv_create = null;
         target.tv_join = null;
         target.rv_create = null;
         target.rv_join = null;
         target.rl_empty_my_create = null;
         target.rl_empty_my_join = null;
         target.ll_create = null;
         target.ll_join = null;
      }
   }
}
