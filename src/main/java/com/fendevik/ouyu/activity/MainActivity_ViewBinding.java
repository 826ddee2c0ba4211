/*
 * Connects MainActivity's container and tab-bar fields to layout views and routes six clickable
 * views to the activity's single onViewClicked handler. The constructor looks up each required
 * view and stores it on the target. For clickable views it also keeps the view locally and
 * attaches a debouncing listener. unbind reverses this: it nulls the target's fields, detaches
 * every stored listener and drops the stored views, throwing if called twice.
 */
package com.fendevik.ouyu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.BadgeView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * These views are kept so unbind can remove the click listeners set here; the target fields
     * alone would not be enough, since iv_bubble has no field.
     */
    private View rlDongtaiView;
    private View rlMessageView;
    private View rlMineView;
    private View rbMainYuehuiView;
    private View rbMainQiaoyuView;
    private View ivBubbleView;

    /**
     * Searches the whole window, so it must be used after the activity's content view is set.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
        target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", LinearLayout.class);
        target.rb_main_affection = Utils.findRequiredViewAsType(source, R.id.rb_main_affection, "field 'rb_main_affection'", RadioButton.class);
        target.rb_main_message = Utils.findRequiredViewAsType(source, R.id.rb_main_message, "field 'rb_main_message'", RadioButton.class);
        target.rb_main_me = Utils.findRequiredViewAsType(source, R.id.rb_main_me, "field 'rb_main_me'", RadioButton.class);
        target.badvMsgcount = Utils.findRequiredViewAsType(source, R.id.badv_msgcount, "field 'badvMsgcount'", BadgeView.class);
        // findRequiredView plus castView, rather than one typed lookup, keeps the plain View for
        // listener bookkeeping; the description names both field and method so a missing-view
        // error reports both.
        View view = Utils.findRequiredView(source, R.id.rl_dongtai, "field 'rlDongtai' and method 'onViewClicked'");
        target.rlDongtai = Utils.castView(view, R.id.rl_dongtai, "field 'rlDongtai'", RelativeLayout.class);
        this.rlDongtaiView = view;
        // Butter Knife's DebouncingOnClickListener filters quick repeat clicks before doClick, and
        // every listener forwards the clicked view itself, so onViewClicked must tell the six
        // sources apart by that view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        this.rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onViewClicked'");
        target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
        this.rlMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_main_yuehui, "field 'rbMainYuehui' and method 'onViewClicked'");
        target.rbMainYuehui = Utils.castView(view, R.id.rb_main_yuehui, "field 'rbMainYuehui'", RadioButton.class);
        this.rbMainYuehuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_main_qiaoyu, "field 'rbMainQiaoyu' and method 'onViewClicked'");
        target.rbMainQiaoyu = Utils.castView(view, R.id.rb_main_qiaoyu, "field 'rbMainQiaoyu'", RadioButton.class);
        this.rbMainQiaoyuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llItem is bound as a field only and gets no listener.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
        // iv_bubble gets a listener but no field, so it is held only in ivBubbleView.
        view = Utils.findRequiredView(source, R.id.iv_bubble, "method 'onViewClicked'");
        this.ivBubbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails fast because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_main = null;
        target.mRgMain = null;
        target.rb_main_affection = null;
        target.rb_main_message = null;
        target.rb_main_me = null;
        target.badvMsgcount = null;
        target.rlDongtai = null;
        target.rlMessage = null;
        target.rlMine = null;
        target.rbMainYuehui = null;
        target.rbMainQiaoyu = null;
        target.llItem = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable after unbind.
        this.rlDongtaiView.setOnClickListener(null);
        this.rlDongtaiView = null;
        this.rlMessageView.setOnClickListener(null);
        this.rlMessageView = null;
        this.rlMineView.setOnClickListener(null);
        this.rlMineView = null;
        this.rbMainYuehuiView.setOnClickListener(null);
        this.rbMainYuehuiView = null;
        this.rbMainQiaoyuView.setOnClickListener(null);
        this.rbMainQiaoyuView = null;
        this.ivBubbleView.setOnClickListener(null);
        this.ivBubbleView = null;
    }
}
