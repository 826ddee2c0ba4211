/*
 * Binds PersonalDetailInfoActivity to its layout. For each of fifteen rows it stores a TextView
 * and a RelativeLayout in the activity's fields and routes clicks on the RelativeLayout to
 * onViewClicked. It then stores one more TextView, tvMore, which gets no listener. Construction
 * binds everything in a single pass in a fixed row order. unbind undoes it by nulling the
 * thirty-one activity fields and then detaching the fifteen listeners through references kept in
 * this object. Construct once and unbind once; a second unbind throws.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PersonalDetailInfoActivity_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and nulled first in unbind; null means the bindings are already gone.
    */
   private PersonalDetailInfoActivity target;
   /**
    * One field per clickable row, fifteen in all, each holding the same view as the matching rl
    * field on the activity; unbind needs them because it nulls the activity's fields before it
    * detaches the listeners.
    */
   private View rlHeightClickView;
   private View rlXueliClickView;
   private View rlJobClickView;
   private View rlHunyinClickView;
   private View rlHouseClickView;
   private View rlShouruClickView;
   private View rlSzdClickView;
   private View rlAgeClickView;
   private View rlJyheightClickView;
   private View rlZdxlClickView;
   private View rlJyshouruClickView;
   private View rlSmokeClickView;
   private View rlDrinkClickView;
   private View rlJysmokeClickView;
   private View rlJydrinkClickView;

   /**
    * Uses the window's decor view as the lookup root, so the content view must already be set;
    * otherwise the first required lookup throws.
    */
   public PersonalDetailInfoActivity_ViewBinding(PersonalDetailInfoActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   /**
    * Rows are bound in a fixed order; if an id is missing or has the wrong type the library throws
    * IllegalStateException naming the field, rows bound earlier keep their fields and listeners,
    * and since no binding object is returned nothing can unbind them.
    */
   public PersonalDetailInfoActivity_ViewBinding(PersonalDetailInfoActivity target, View source) {
      this.target = target;
      // Every row follows the same steps: its TextView, then its RelativeLayout found as a plain
      // View, cast for the activity field, remembered here and given a listener.
      target.txHeight = Utils.findRequiredViewAsType(source, R.id.tx_height, "field 'txHeight'", TextView.class);
      // The description names both the field and onViewClicked, so a failed lookup also points at
      // the handler that depends on this view.
      View rlHeightView = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
      target.rlHeight = Utils.castView(rlHeightView, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
      this.rlHeightClickView = rlHeightView;
      // The debouncing listener ignores a click that arrives before the library re-enables clicks
      // after the previous one, so fast repeated taps on a row reach onViewClicked once; all
      // fifteen rows share that method and differ only in the view passed to it.
      rlHeightView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            // target is the captured constructor parameter, so a click after unbind still reaches
            // the activity unless this listener has been removed.
            target.onViewClicked(clicked);
         }
      });
      target.txXueli = Utils.findRequiredViewAsType(source, R.id.tx_xueli, "field 'txXueli'", TextView.class);
      View rlXueliView = Utils.findRequiredView(source, R.id.rl_xueli, "field 'rlXueli' and method 'onViewClicked'");
      target.rlXueli = Utils.castView(rlXueliView, R.id.rl_xueli, "field 'rlXueli'", RelativeLayout.class);
      this.rlXueliClickView = rlXueliView;
      rlXueliView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txJob = Utils.findRequiredViewAsType(source, R.id.tx_job, "field 'txJob'", TextView.class);
      View rlJobView = Utils.findRequiredView(source, R.id.rl_job, "field 'rlJob' and method 'onViewClicked'");
      target.rlJob = Utils.castView(rlJobView, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
      this.rlJobClickView = rlJobView;
      rlJobView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txHunyin = Utils.findRequiredViewAsType(source, R.id.tx_hunyin, "field 'txHunyin'", TextView.class);
      View rlHunyinView = Utils.findRequiredView(source, R.id.rl_hunyin, "field 'rlHunyin' and method 'onViewClicked'");
      target.rlHunyin = Utils.castView(rlHunyinView, R.id.rl_hunyin, "field 'rlHunyin'", RelativeLayout.class);
      this.rlHunyinClickView = rlHunyinView;
      rlHunyinView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txHouse = Utils.findRequiredViewAsType(source, R.id.tx_house, "field 'txHouse'", TextView.class);
      View rlHouseView = Utils.findRequiredView(source, R.id.rl_house, "field 'rlHouse' and method 'onViewClicked'");
      target.rlHouse = Utils.castView(rlHouseView, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
      this.rlHouseClickView = rlHouseView;
      rlHouseView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txShouru = Utils.findRequiredViewAsType(source, R.id.tx_shouru, "field 'txShouru'", TextView.class);
      View rlShouruView = Utils.findRequiredView(source, R.id.rl_shouru, "field 'rlShouru' and method 'onViewClicked'");
      target.rlShouru = Utils.castView(rlShouruView, R.id.rl_shouru, "field 'rlShouru'", RelativeLayout.class);
      this.rlShouruClickView = rlShouruView;
      rlShouruView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txSzd = Utils.findRequiredViewAsType(source, R.id.tx_szd, "field 'txSzd'", TextView.class);
      View rlSzdView = Utils.findRequiredView(source, R.id.rl_szd, "field 'rlSzd' and method 'onViewClicked'");
      target.rlSzd = Utils.castView(rlSzdView, R.id.rl_szd, "field 'rlSzd'", RelativeLayout.class);
      this.rlSzdClickView = rlSzdView;
      rlSzdView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txAge = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txAge'", TextView.class);
      View rlAgeView = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
      target.rlAge = Utils.castView(rlAgeView, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
      this.rlAgeClickView = rlAgeView;
      rlAgeView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txJyheight = Utils.findRequiredViewAsType(source, R.id.tx_jyheight, "field 'txJyheight'", TextView.class);
      View rlJyheightView = Utils.findRequiredView(source, R.id.rl_jyheight, "field 'rlJyheight' and method 'onViewClicked'");
      target.rlJyheight = Utils.castView(rlJyheightView, R.id.rl_jyheight, "field 'rlJyheight'", RelativeLayout.class);
      this.rlJyheightClickView = rlJyheightView;
      rlJyheightView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txZdxl = Utils.findRequiredViewAsType(source, R.id.tx_zdxl, "field 'txZdxl'", TextView.class);
      View rlZdxlView = Utils.findRequiredView(source, R.id.rl_zdxl, "field 'rlZdxl' and method 'onViewClicked'");
      target.rlZdxl = Utils.castView(rlZdxlView, R.id.rl_zdxl, "field 'rlZdxl'", RelativeLayout.class);
      this.rlZdxlClickView = rlZdxlView;
      rlZdxlView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txJyshouru = Utils.findRequiredViewAsType(source, R.id.tx_jyshouru, "field 'txJyshouru'", TextView.class);
      View rlJyshouruView = Utils.findRequiredView(source, R.id.rl_jyshouru, "field 'rlJyshouru' and method 'onViewClicked'");
      target.rlJyshouru = Utils.castView(rlJyshouruView, R.id.rl_jyshouru, "field 'rlJyshouru'", RelativeLayout.class);
      this.rlJyshouruClickView = rlJyshouruView;
      rlJyshouruView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txSmoke = Utils.findRequiredViewAsType(source, R.id.tx_smoke, "field 'txSmoke'", TextView.class);
      View rlSmokeView = Utils.findRequiredView(source, R.id.rl_smoke, "field 'rlSmoke' and method 'onViewClicked'");
      target.rlSmoke = Utils.castView(rlSmokeView, R.id.rl_smoke, "field 'rlSmoke'", RelativeLayout.class);
      this.rlSmokeClickView = rlSmokeView;
      rlSmokeView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txDrink = Utils.findRequiredViewAsType(source, R.id.tx_drink, "field 'txDrink'", TextView.class);
      View rlDrinkView = Utils.findRequiredView(source, R.id.rl_drink, "field 'rlDrink' and method 'onViewClicked'");
      target.rlDrink = Utils.castView(rlDrinkView, R.id.rl_drink, "field 'rlDrink'", RelativeLayout.class);
      this.rlDrinkClickView = rlDrinkView;
      rlDrinkView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txJysmoke = Utils.findRequiredViewAsType(source, R.id.tx_jysmoke, "field 'txJysmoke'", TextView.class);
      View rlJysmokeView = Utils.findRequiredView(source, R.id.rl_jysmoke, "field 'rlJysmoke' and method 'onViewClicked'");
      target.rlJysmoke = Utils.castView(rlJysmokeView, R.id.rl_jysmoke, "field 'rlJysmoke'", RelativeLayout.class);
      this.rlJysmokeClickView = rlJysmokeView;
      rlJysmokeView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.txJydrink = Utils.findRequiredViewAsType(source, R.id.tx_jydrink, "field 'txJydrink'", TextView.class);
      View rlJydrinkView = Utils.findRequiredView(source, R.id.rl_jydrink, "field 'rlJydrink' and method 'onViewClicked'");
      target.rlJydrink = Utils.castView(rlJydrinkView, R.id.rl_jydrink, "field 'rlJydrink'", RelativeLayout.class);
      this.rlJydrinkClickView = rlJydrinkView;
      rlJydrinkView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // tvMore is the only view here with a field but no listener, so unbind nulls it but has no
      // click view to clear.
      target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
   }

   @Override
   public void unbind() {
      // Reads target into a local and nulls the field before anything else, so a repeated call
      // finds null and throws.
      PersonalDetailInfoActivity target = this.target;
      if(target != null) {
         this.target = null;
         // Fields are nulled in the order they were bound; activity code that reads these views
         // after this point gets null.
         target.txHeight = null;
         target.rlHeight = null;
         target.txXueli = null;
         target.rlXueli = null;
         target.txJob = null;
         target.rlJob = null;
         target.txHunyin = null;
         target.rlHunyin = null;
         target.txHouse = null;
         target.rlHouse = null;
         target.txShouru = null;
         target.rlShouru = null;
         target.txSzd = null;
         target.rlSzd = null;
         target.txAge = null;
         target.rlAge = null;
         target.txJyheight = null;
         target.rlJyheight = null;
         target.txZdxl = null;
         target.rlZdxl = null;
         target.txJyshouru = null;
         target.rlJyshouru = null;
         target.txSmoke = null;
         target.rlSmoke = null;
         target.txDrink = null;
         target.rlDrink = null;
         target.txJysmoke = null;
         target.rlJysmoke = null;
         target.txJydrink = null;
         target.rlJydrink = null;
         target.tvMore = null;
         // Listeners are removed through this object's own references because the activity's rl
         // fields were nulled just above; the constructor set each of them, so none is null on the
         // first call.
         this.rlHeightClickView.setOnClickListener(null);
         this.rlHeightClickView = null;
         this.rlXueliClickView.setOnClickListener(null);
         this.rlXueliClickView = null;
         this.rlJobClickView.setOnClickListener(null);
         this.rlJobClickView = null;
         this.rlHunyinClickView.setOnClickListener(null);
         this.rlHunyinClickView = null;
         this.rlHouseClickView.setOnClickListener(null);
         this.rlHouseClickView = null;
         this.rlShouruClickView.setOnClickListener(null);
         this.rlShouruClickView = null;
         this.rlSzdClickView.setOnClickListener(null);
         this.rlSzdClickView = null;
         this.rlAgeClickView.setOnClickListener(null);
         this.rlAgeClickView = null;
         this.rlJyheightClickView.setOnClickListener(null);
         this.rlJyheightClickView = null;
         this.rlZdxlClickView.setOnClickListener(null);
         this.rlZdxlClickView = null;
         this.rlJyshouruClickView.setOnClickListener(null);
         this.rlJyshouruClickView = null;
         this.rlSmokeClickView.setOnClickListener(null);
         this.rlSmokeClickView = null;
         this.rlDrinkClickView.setOnClickListener(null);
         this.rlDrinkClickView = null;
         this.rlJysmokeClickView.setOnClickListener(null);
         this.rlJysmokeClickView = null;
         this.rlJydrinkClickView.setOnClickListener(null);
         this.rlJydrinkClickView = null;
      } else {
         // Reached only when unbind runs again after a completed first call.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
