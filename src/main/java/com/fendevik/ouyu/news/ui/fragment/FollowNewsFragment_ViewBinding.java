/*
 * Fills the view fields of a FollowNewsFragment from an inflated view and clears them again. The
 * constructor looks up each view by id and stores it on the target, then keeps the target so
 * unbind can later null the same seven fields. Only one unbind per binding is allowed.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowNewsFragment_ViewBinding implements Unbinder {
   private FollowNewsFragment target;

   /**
    * Each lookup fails with an exception naming the quoted field if the id is missing or the view
    * has another type, so the layout must contain all seven ids.
    */
   public FollowNewsFragment_ViewBinding(FollowNewsFragment target, View view) {
      this.target = target;
      target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.netsv = Utils.findRequiredViewAsType(view, R.id.netsv, "field 'netsv'", NestedScrollView.class);
      target.rlSearch = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
      target.btnReload = Utils.findRequiredViewAsType(view, R.id.btn_reload, "field 'btnReload'", Button.class);
      target.rlNodata = Utils.findRequiredViewAsType(view, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
      target.rlNodatareturn = Utils.findRequiredViewAsType(view, R.id.rl_nodatareturn, "field 'rlNodatareturn'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      FollowNewsFragment target = this.target;
      // A null target means unbind already ran; a second call throws instead of silently clearing
      // nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the target first makes any later unbind on this binding hit the
         // IllegalStateException branch.
         this.target = null;
         target.refresh = null;
         target.recyclerView = null;
         target.netsv = null;
         target.rlSearch = null;
         target.btnReload = null;
         target.rlNodata = null;
         target.rlNodatareturn = null;
      }
   }
}
