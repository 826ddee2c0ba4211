/*
 * Displays a list of image paths or URLs for a release form, where an entry equal to TYPE_ADD
 * stands for the add slot instead of an image. Taps and delete clicks are passed by position to
 * IClickImage. The caller must set IClickImage before any click, because it is called without a
 * null check. Width can be derived from the screen through setBlankWidth.
 */
package com.fendevik.ouyu.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.DeviceUtils;

import java.util.ArrayList;

public class ImageReleaseAdapter extends RecyclerView.Adapter<ImageReleaseAdapter.ViewHolder> {

    private ArrayList<String> list;
    private Context mContext;
    /**
     * Entries equal to this string render the addPlace drawable with no delete button.
     * TextUtils.equals compares by content.
     */
    public static final String TYPE_ADD = "add";
    /**
     * Public so callers can swap the add-slot drawable before binding.
     */
    public int addPlace = R.drawable.topic_img_place;

    public int width;

    public IClickImage iClickImage;

    public interface IClickImage {
        void delImage(int position);
        void addImage();
        void image(int position);
    }

    public ImageReleaseAdapter(Context context, ArrayList<String> mList) {
        mContext = context;
        list = mList == null ? new ArrayList<>() : mList;
    }

    @Override
    public ImageReleaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageReleaseAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_release, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (TextUtils.equals(list.get(position), TYPE_ADD)) {
            holder.iv.setImageResource(addPlace);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(list.get(position)).into(holder.iv);
            holder.ivDel.setVisibility(View.VISIBLE);
        }
        // Clicking the add slot calls addImage; any other entry calls image with its bind-time
        // position.
        holder.itemView.setOnClickListener(view -> {
            if (TextUtils.equals(list.get(position), TYPE_ADD)) {
                iClickImage.addImage();
            } else {
                iClickImage.image(position);
            }
        });
        holder.ivDel.setOnClickListener(view -> {
            iClickImage.delImage(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        RelativeLayout rlRoot;
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_show);
            ivDel = itemView.findViewById(R.id.iv_del);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }
    }

    /**
     * A null list clears the current list in place, which also empties the caller's list object if
     * it was passed in earlier, then refreshes.
     */
    public void setData(ArrayList<String> mList) {
        if (mList == null) {
            list.clear();
            notifyDataSetChanged();
            return;
        }
        list = mList;
        notifyDataSetChanged();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Splits the device width minus the decoration width evenly across the span count, truncating;
     * 1080 px with 60 px of decoration and 3 spans gives 340. The context must be an Activity.
     */
    public void setBlankWidth(float decorationWidth, int spanCount) {
        setWidth((int) ((DeviceUtils.getDeviceWidth((Activity) mContext)
                - decorationWidth) / spanCount));
    }

}
