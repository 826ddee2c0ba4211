/*
 * Binds each imgpaths entry to a square grid tile: the "picadd" entry becomes an add tile that
 * opens the picker, and any other path shows its bitmap with a delete button and opens a preview
 * on tap.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.DeviceUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.RoundImageView10;

import java.util.List;

class PicAdapter extends BaseQuickAdapter {
    /**
     * Gives the listeners access to imgpaths, size and the activity's adapter.
     */
    final FeedBackActivity activity;
    PicAdapter(FeedBackActivity feedBackActivity, @LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        activity = feedBackActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        RoundImageView10 im_add = helper.getView(R.id.im_add);
        ImageView img_del = helper.getView(R.id.img_del);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) im_add.getLayoutParams();
        int matginSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_56);
        // E.g. a 1080 px wide screen with dp_56 at 168 px gives (1080 - 168) / 4 = 228 px tiles.
        layoutParams.width = (DeviceUtils.getDeviceWidth(activity) - matginSize) / 4;
        layoutParams.height = layoutParams.width;
        im_add.setLayoutParams(layoutParams);
        String path = item.toString();
        Out.out("path==" + path);
        // Re-checks the submit button on every bind, since picks and deletes only call
        // notifyDataSetChanged.
        activity.setBtnStatus();
        // Set for both kinds of tile; on the add tile the delete button is hidden.
        img_del.setOnClickListener(new DeleteClickListener(this, helper));
        if (path.equals("picadd")) {
            img_del.setVisibility(View.GONE);
            rl_root.setBackgroundResource(R.drawable.ic_add_img_set);
            // Clears any bitmap left over from a recycled holder.
            im_add.setImageDrawable(null);
            im_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.pickPhoto();
                }
            });
        } else {
            rl_root.setBackgroundResource(R.drawable.stroke_main_color_radius_4);
            img_del.setVisibility(View.VISIBLE);
            im_add.setImageBitmap(Out.getLoacalBitmap(path));
            im_add.setOnClickListener(new PreviewClickListener(this, path));
        }
    }
}
