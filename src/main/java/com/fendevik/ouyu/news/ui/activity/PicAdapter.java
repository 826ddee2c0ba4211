/*
 * Binds each imgpaths entry to a square grid cell: the "picadd" entry becomes an add tile that
 * opens the picker, and a real path shows its local bitmap with a delete button and opens a
 * preview on click. The adapter works directly on the activity's imgpaths, size and adapter
 * fields, and each bind calls setBtnStatus so the submit button follows the list.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.DeviceUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.RoundImageView10;

import java.util.List;

class PicAdapter extends BaseQuickAdapter {
    final JubaoActivity activity;

    PicAdapter(JubaoActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        RelativeLayout rl_root = (RelativeLayout) helper.getView(R.id.rl_root);
        RoundImageView10 im_add = helper.getView(R.id.im_add);
        ImageView img_del = helper.getView(R.id.img_del);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) im_add.getLayoutParams();
        // Cell width is the screen width less the dp_56 margin, split four ways, and the height
        // matches it; for example a 1080 px screen with a 168 px margin gives (1080 - 168) / 4 =
        // 228 px.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dp_56);
        layoutParams.width = (DeviceUtils.getDeviceWidth(activity) - padding) / 4;
        layoutParams.height = layoutParams.width;
        im_add.setLayoutParams(layoutParams);
        String bannerBean = item.toString();
        Out.out("path==" + bannerBean);
        activity.setBtnStatus();

        img_del.setOnClickListener(
                v -> {
                    try {
                        // Deleting removes the entry at the cell's current position. If the last
                        // entry is then not the marker, the list was full, so the marker is
                        // re-added; for example 9 images become 8 plus marker. size grows by one,
                        // and any exception is printed and ignored.
                        int layoutPosition = helper.getLayoutPosition();
                        System.out.println("---------------- " + layoutPosition);
                        activity.imgpaths.remove(helper.getLayoutPosition());
                        if (!activity.imgpaths.get(activity.imgpaths.size() - 1).equals("picadd")) {
                            activity.imgpaths.add("picadd");
                        }
                        activity.adapter.notifyDataSetChanged();
                        activity.size += 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

        // The marker cell hides the delete button and clears the image, so a reused cell doesn't
        // keep the previous bitmap.
        if (bannerBean.equals("picadd")) {
            img_del.setVisibility(View.GONE);
            rl_root.setBackgroundResource(R.drawable.ic_add_img_set);
            im_add.setImageDrawable(null);
            im_add.setOnClickListener(view -> activity.pickPhoto());
        } else {
            rl_root.setBackgroundResource(R.drawable.stroke_main_color_radius_4);
            img_del.setVisibility(View.VISIBLE);
            im_add.setImageBitmap(Out.getLoacalBitmap(bannerBean));       //String path是本地图片路径
            im_add.setOnClickListener(new PicClickListener(this, bannerBean));
        }
    }
}
