/*
 * Grid adapter binding each string in the activity's media list to a tile. The picadd placeholder
 * shows the add image and gets AddPhotoClickListener. A path ending in .mp4 or .MP4 shows its
 * first frame, with a play icon wired to PlayVideoClickListener. Any other path loads as an image
 * wired to PreviewClickListener. Every tile also gets DeleteClickListener on its badge, and the
 * listeners reach back through the activity field to change imgpaths and refresh this adapter.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.RoundImageView10;

import java.util.List;

class PostNewsActivity$2 extends BaseQuickAdapter {
    /**
     * Owning activity; every listener created here reads and changes its list, views and fields
     * through this reference.
     */
    final PostNewsActivity activity;

    PostNewsActivity$2(PostNewsActivity activity, int iteam_post_news_img, List<String> data) {
        super(iteam_post_news_img, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final RoundImageView10 ivAdd = helper.getView(R.id.im_add);
        final ImageView ivDelete = helper.getView(R.id.im_delete);
        RoundImageView10 ivVideo = helper.getView(R.id.iv_vvv);
        String path = item.toString();
        // 当前条目的位置，用于删除指定的图片
        final int position = helper.getPosition();

        // 设置删除按钮的点击监听
        ivDelete.setOnClickListener(new DeleteClickListener(PostNewsActivity$2.this, ivDelete, position));
        Out.out("path==" + path);
        if (path.equals("picadd")) {
            // Views are reused, so each branch sets the badge and play-icon visibility explicitly.
            ivDelete.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            Glide.with((Context) activity.mContext).load(R.mipmap.add_pic).transform(new GlideRoundTransform2(activity.mContext, 5)).into(ivAdd);
            ivAdd.setOnClickListener(new AddPhotoClickListener(PostNewsActivity$2.this));
        } else {
            // Any real media tile re-enables publishing; only the delete listeners turn it off
            // again.
            activity.btnFb.setBackgroundResource(R.drawable.backbtnred14);
            activity.btnFb.setEnabled(true);
            // 如果是视频 获取视频的第一个图像
            if (path.endsWith(".mp4") || path.endsWith(".MP4")) {
                ivDelete.setVisibility(View.VISIBLE);
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                //根据文件路径获取缩略图
                retriever.setDataSource(path);
                //获得第一帧图片
                Bitmap bitmap = retriever.getFrameAtTime();
                Out.out("wwww==" + bitmap.getWidth());
                Out.out("hhhhh==" + bitmap.getHeight());
                try {
                    // Duration metadata is in milliseconds, so "15320" becomes 15 and is stored as
                    // "15". A missing or non-numeric value leaves vedioTime empty.
                    activity.vedioTime = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.vedioTime = "";
                }
                try {
                    // Released only after both the frame and the duration have been read.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Glide.with((Context) activity.mContext).load(bitmap).transform(new GlideRoundTransform2(activity.mContext, 5)).into(ivAdd);
                ivVideo.setVisibility(View.VISIBLE);
                ivVideo.setOnClickListener(new PlayVideoClickListener(PostNewsActivity$2.this, path));
                ivAdd.setOnClickListener(new NoopClickListener(PostNewsActivity$2.this));
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                Out.getLoacalBitmap(path);
                Glide.with((Context) activity.mContext).load(path).transform(new GlideRoundTransform2(activity.mContext, 5)).into(ivAdd);
                // Passes the adapter position, which PreviewClickListener uses as the index into
                // its placeholder-free list.
                ivAdd.setOnClickListener(new PreviewClickListener(PostNewsActivity$2.this, position));
            }
        }

    }

}
