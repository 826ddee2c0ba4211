/*
 * Binds nine views of a MapShowViewForGrounp to its fields by resource id and clears them again on
 * unbind. The one-argument constructor searches the target itself as the root view. unbind can
 * succeed only once per binding.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fendevik.ouyu.R;

public class MapShowViewForGrounp_ViewBinding implements Unbinder {
    private MapShowViewForGrounp target;

    public MapShowViewForGrounp_ViewBinding(MapShowViewForGrounp target) {
        this(target, target);
    }

    public MapShowViewForGrounp_ViewBinding(MapShowViewForGrounp target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing under source or its view has another
        // type, so the layout must contain all nine views with these types.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivDingwei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
        target.ivShuaxin = Utils.findRequiredViewAsType(source, R.id.iv_shuaxin, "field 'ivShuaxin'", ImageView.class);
        target.ivDingwei2 = Utils.findRequiredViewAsType(source, R.id.iv_dingwei2, "field 'ivDingwei2'", ImageView.class);
        target.ivShanxuan = Utils.findRequiredViewAsType(source, R.id.iv_shanxuan, "field 'ivShanxuan'", ImageView.class);
        target.brr = Utils.findRequiredViewAsType(source, R.id.brr, "field 'brr'", BarrageView.class);
        target.rlZuoyouhua = Utils.findRequiredViewAsType(source, R.id.rl_zuoyouhua, "field 'rlZuoyouhua'", RelativeLayout.class);
        target.ivDanmukaiguan = Utils.findRequiredViewAsType(source, R.id.iv_danmukaiguan, "field 'ivDanmukaiguan'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MapShowViewForGrounp target = this.target;
        // A second unbind fails here rather than nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field stops the target from holding its views, including the MapView, after
        // unbinding.
        target.map = null;
        target.ivAdd = null;
        target.ivDingwei = null;
        target.ivShuaxin = null;
        target.ivDingwei2 = null;
        target.ivShanxuan = null;
        target.brr = null;
        target.rlZuoyouhua = null;
        target.ivDanmukaiguan = null;
    }
}
