/*
 * ButterKnife binder for JifenHistoryActvity: the constructor looks up each required view by id,
 * casts it and assigns the activity's package-private fields, and attaches debouncing click
 * listeners that call the two onViewClicked overloads. unbind nulls every field and removes those
 * listeners, and can run only once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JifenHistoryActvity_ViewBinding implements Unbinder {
    private JifenHistoryActvity target;

    private View txCzjlView;
    private View txJfjlView;
    private View llYjfkjifenlishiView;

    public JifenHistoryActvity_ViewBinding(JifenHistoryActvity jifenHistoryActvity) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this binder is created.
        this(jifenHistoryActvity,jifenHistoryActvity.getWindow().getDecorView());
    }

    public JifenHistoryActvity_ViewBinding(JifenHistoryActvity jifenHistoryActvity, View view) {
        this.target=jifenHistoryActvity;
        jifenHistoryActvity.txJifencount = Utils.findRequiredViewAsType(view, R.id.tx_jifencount,"field 'txJifencount'",TextView.class);
        jifenHistoryActvity.txDongjiejifencount = Utils.findRequiredViewAsType(view, R.id.tx_dongjiejifencount,"field 'txDongjiejifencount'",TextView.class);
        // Both tab labels are kept in fields here so unbind can remove their listeners later; both
        // call onViewClicked(View), which tells them apart by id.
        View view2 = Utils.findRequiredView(view, R.id.tx_czjl,"field 'txCzjl' and method 'onViewClicked'");
          jifenHistoryActvity.txCzjl = Utils.castView(view2, R.id.tx_czjl,"field 'txCzjl'", TextView.class);
          this.txCzjlView=view2;
          view2.setOnClickListener(new DebouncingOnClickListener(){
               public void doClick(View view){
                   jifenHistoryActvity.onViewClicked(view);
               }
        });
        View view3 = Utils.findRequiredView(view, R.id.tx_jfjl,"field 'txJfjl' and method 'onViewClicked'");
          jifenHistoryActvity.txJfjl = Utils.castView(view3, R.id.tx_jfjl,"field 'txJfjl'", TextView.class);
          this.txJfjlView=view3;
          view3.setOnClickListener(new DebouncingOnClickListener(){
               public void doClick(View view){
                   jifenHistoryActvity.onViewClicked(view);
               }
        });
        jifenHistoryActvity.rlNodata = Utils.findRequiredViewAsType(view, R.id.rl_nodata,"field 'rlNodata'",RelativeLayout.class);
        jifenHistoryActvity.rcv = Utils.findRequiredViewAsType(view, R.id.rcv,"field 'rcv'",RecyclerView.class);
        jifenHistoryActvity.srv = Utils.findRequiredViewAsType(view, R.id.srv,"field 'srv'",SmartRefreshLayout.class);
        // The feedback row goes to the no-argument onViewClicked, which ignores which view was
        // tapped.
        View view4 = Utils.findRequiredView(view, R.id.ll_yjfkjifenlishi,"field 'llYjfkjifenlishi' and method 'onViewClicked'");
          jifenHistoryActvity.llYjfkjifenlishi = Utils.castView(view4, R.id.ll_yjfkjifenlishi,"field 'llYjfkjifenlishi'", RelativeLayout.class);
          this.llYjfkjifenlishiView=view4;
          view4.setOnClickListener(new DebouncingOnClickListener(){
               public void doClick(View view){
                  jifenHistoryActvity.onViewClicked();
               }
        });
    }

    public void unbind() {
        JifenHistoryActvity jifenHistoryActvity=this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if(jifenHistoryActvity==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target=null;
            jifenHistoryActvity.txJifencount=null;
            jifenHistoryActvity.txDongjiejifencount=null;
            jifenHistoryActvity.txCzjl=null;
            jifenHistoryActvity.txJfjl=null;
            jifenHistoryActvity.rlNodata=null;
            jifenHistoryActvity.rcv=null;
            jifenHistoryActvity.srv=null;
            jifenHistoryActvity.llYjfkjifenlishi=null;
            // Listeners are removed so the views no longer hold references to the activity through
            // the anonymous DebouncingOnClickListener objects.
            this.txCzjlView.setOnClickListener(null);
            this.txCzjlView=null;
            this.txJfjlView.setOnClickListener(null);
            this.txJfjlView=null;
            this.llYjfkjifenlishiView.setOnClickListener(null);
            this.llYjfkjifenlishiView=null;
        }
    }
}
