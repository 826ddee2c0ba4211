/*
 * ButterKnife binder for KefuActivity: assigns t1 and rlCopy from the root view and wires a
 * debouncing click on the copy row to onViewClicked(); unbind clears the fields and listener and
 * throws on a second call.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class KefuActivity_ViewBinding implements Unbinder {
    private KefuActivity target;

    private View rlCopyView;

    public KefuActivity_ViewBinding(KefuActivity kefuActivity) {
        // Roots the lookup at the window's decor view, so the content view must already be set.
        this(kefuActivity,kefuActivity.getWindow().getDecorView());
    }

    public KefuActivity_ViewBinding(KefuActivity kefuActivity, View view) {
        this.target=kefuActivity;
        kefuActivity.t1 = Utils.findRequiredViewAsType(view, R.id.t1,"field 't1'",TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.rl_copy,"field 'rlCopy' and method 'onViewClicked'");
          kefuActivity.rlCopy = Utils.castView(view2, R.id.rl_copy,"field 'rlCopy'", RelativeLayout.class);
          this.rlCopyView=view2;
          // DebouncingOnClickListener drops taps that arrive too soon after the last one, so rapid
          // taps copy once.
          view2.setOnClickListener(new DebouncingOnClickListener(){
               public void doClick(View view){
                  kefuActivity.onViewClicked();
               }
        });
    }

    public void unbind() {
        KefuActivity kefuActivity=this.target;
        // A null target means unbind already ran, so a repeat call fails instead of clearing
        // twice.
        if(kefuActivity==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target=null;
            kefuActivity.t1=null;
            kefuActivity.rlCopy=null;
            this.rlCopyView.setOnClickListener(null);
            this.rlCopyView=null;
        }
    }
}
