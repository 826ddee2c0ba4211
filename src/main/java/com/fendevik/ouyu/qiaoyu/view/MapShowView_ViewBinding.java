/*
 * Binds thirty-two views of a MapShowView to its fields by resource id and clears them all on
 * unbind. Some of these fields are used directly by the click listeners, such as rlLuxianqiehuan
 * and ivAdd, which MapShowView$8 changes without null checks. Binding must therefore finish before
 * such a click arrives. After unbind, the same access would throw NullPointerException. The
 * one-argument constructor uses the MapShowView itself as the root to search, and unbind can
 * succeed only once.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.fendevik.ouyu.R;

public class MapShowView_ViewBinding implements Unbinder {
    private MapShowView target;   

    public MapShowView_ViewBinding(MapShowView target) {
        // MapShowView is itself the root view searched, so every id below must resolve inside its
        // own hierarchy.
        this(target, target);
    }

    public MapShowView_ViewBinding(MapShowView target, View source) {
        this.target = target;

        // Each lookup throws at the first id that is missing or has the wrong type. The fields
        // before it stay assigned and the rest stay unbound.
        target.rlLuxianqiehuan = Utils.findRequiredViewAsType(source, R.id.rl_luxianqiehuan, "field 'rlLuxianqiehuan'", RelativeLayout.class);
        target.txMap = Utils.findRequiredViewAsType(source, R.id.tx_map, "field 'txMap'", TextView.class);
        target.rlMaporlist = Utils.findRequiredViewAsType(source, R.id.rl_maporlist, "field 'rlMaporlist'", RelativeLayout.class);
        target.rlShowmap = Utils.findRequiredViewAsType(source, R.id.rl_showmap, "field 'rlShowmap'", RelativeLayout.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.ivDingwei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
        target.ivShuaxin = Utils.findRequiredViewAsType(source, R.id.iv_shuaxin, "field 'ivShuaxin'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
        target.ivqh = Utils.findRequiredViewAsType(source, R.id.ivqh, "field 'ivqh'", ImageView.class);
        target.rlMsgbuble = Utils.findRequiredViewAsType(source, R.id.rl_msgbuble, "field 'rlMsgbuble'", RelativeLayout.class);
        target.rlBubbleshowlayout = Utils.findRequiredViewAsType(source, R.id.rl_bubbleshowlayout, "field 'rlBubbleshowlayout'", RelativeLayout.class);
        target.rlZuoyouhua = Utils.findRequiredViewAsType(source, R.id.rl_zuoyouhua, "field 'rlZuoyouhua'", RelativeLayout.class);
        target.txZsq = Utils.findRequiredViewAsType(source, R.id.tx_zsq, "field 'txZsq'", TextView.class);
        target.txv1 = Utils.findRequiredViewAsType(source, R.id.txv1, "field 'txv1'", EditText.class);
        target.ivShaixuanvip = Utils.findRequiredViewAsType(source, R.id.iv_shaixuanvip, "field 'ivShaixuanvip'", ImageView.class);
        target.ivPipei = Utils.findRequiredViewAsType(source, R.id.iv_pipei, "field 'ivPipei'", ImageView.class);
        target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", RelativeLayout.class);
        target.llNsvC = Utils.findRequiredViewAsType(source, R.id.ll_nsv_c, "field 'llNsvC'", LinearLayout.class);
        // Looked up without a type check because the field is a plain View, so any view class
        // under this id is accepted.
        target.vZsq = Utils.findRequiredView(source, R.id.v_zsq, "field 'vZsq'");
        target.rlJindu = Utils.findRequiredViewAsType(source, R.id.rl_jindu, "field 'rlJindu'", RelativeLayout.class);
        target.rlSerchjg = Utils.findRequiredViewAsType(source, R.id.rl_serchjg, "field 'rlSerchjg'", RelativeLayout.class);
        target.imv1 = Utils.findRequiredViewAsType(source, R.id.imv1, "field 'imv1'", ImageView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.ivDingwei2 = Utils.findRequiredViewAsType(source, R.id.iv_dingwei2, "field 'ivDingwei2'", ImageView.class);
        target.txTimedaoda = Utils.findRequiredViewAsType(source, R.id.tx_timedaoda, "field 'txTimedaoda'", TextView.class);
        target.txJijiangyudao = Utils.findRequiredViewAsType(source, R.id.tx_jijiangyudao, "field 'txJijiangyudao'", TextView.class);
        target.txHuanyitiao = Utils.findRequiredViewAsType(source, R.id.tx_huanyitiao, "field 'txHuanyitiao'", TextView.class);
        // Bound as a LinearLayout despite the rl prefix; if the layout element became a
        // RelativeLayout, this lookup would throw.
        target.rlZdyluxianjieguo = Utils.findRequiredViewAsType(source, R.id.rl_zdyluxianjieguo, "field 'rlZdyluxianjieguo'", LinearLayout.class);
        // Both animation fields require LottieAnimationView elements in the layout, not plain
        // ImageViews.
        target.ivJuhuidh = Utils.findRequiredViewAsType(source, R.id.iv_juhuidh, "field 'ivJuhuidh'", LottieAnimationView.class);
        target.ivJuhuidh2 = Utils.findRequiredViewAsType(source, R.id.iv_juhuidh2, "field 'ivJuhuidh2'", LottieAnimationView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MapShowView target = this.target;
        // A repeated unbind throws IllegalStateException instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference before clearing the fields, which is what lets the
        // check above catch a second call.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, releasing the
        // MapView and the animation views. When a binding is added or removed, both lists must
        // change together.
        target.rlLuxianqiehuan = null;
        target.txMap = null;
        target.rlMaporlist = null;
        target.rlShowmap = null;
        target.map = null;
        target.ivDingwei = null;
        target.ivShuaxin = null;
        target.ivAdd = null;
        target.rlShow = null;
        target.ivqh = null;
        target.rlMsgbuble = null;
        target.rlBubbleshowlayout = null;
        target.rlZuoyouhua = null;
        target.txZsq = null;
        target.txv1 = null;
        target.ivShaixuanvip = null;
        target.ivPipei = null;
        target.cardview = null;
        target.llNsvC = null;
        target.vZsq = null;
        target.rlJindu = null;
        target.rlSerchjg = null;
        target.imv1 = null;
        target.llNodata = null;
        target.nsv = null;
        target.ivDingwei2 = null;
        target.txTimedaoda = null;
        target.txJijiangyudao = null;
        target.txHuanyitiao = null;
        target.rlZdyluxianjieguo = null;
        target.ivJuhuidh = null;
        target.ivJuhuidh2 = null;
    }
}
