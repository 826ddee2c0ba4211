/*
 * Lists the user's own photo slots in a RecyclerView: a slot with a URL shows the picture through
 * Glide, and an empty slot shows a placeholder. A tap anywhere on the card is reported by position
 * to the optional IPhotoClick listener. A tap on a loaded picture opens PhotoDialog paging through
 * every slot that has a URL.
 */
package com.fendevik.ouyu.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.UserPics;
import com.fendevik.ouyu.view.PhotoDialog;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /**
     * Never null: the constructor replaces null with an empty list and setData ignores null.
     */
    private ArrayList<UserPics> data;
    private FragmentActivity mContext;
    ArrayList<String> picsList = new ArrayList<>();

    public PhotoAdapter(FragmentActivity mContext, ArrayList<UserPics> data) {
        this.mContext = mContext;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_me_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.ViewHolder holder, int position) {
        // An empty or null URL marks an unfilled slot. The cover is hidden there, so its viewer
        // listener cannot fire for that row.
        if (TextUtils.isEmpty(data.get(position).getUrl())) {
            holder.ivPlace.setVisibility(View.VISIBLE);
            holder.ivCover.setVisibility(View.GONE);
        } else {
            holder.ivPlace.setVisibility(View.GONE);
            holder.ivCover.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.get(position).getUrl()).into(holder.ivCover);
        }

        // Reports only the adapter position, so the listener has to look up the item itself;
        // nothing happens when no listener is set.
        holder.clRoot.setOnClickListener(v -> {
            if (iPhotoClick != null) {
                iPhotoClick.photoClick(position);
            }
        });

        holder.ivCover.setOnClickListener(v -> {
            // Empty slots are skipped, so indices shift. For example, with URLs a, empty, b,
            // tapping b gives the list [a, b] and start index 1.
            picsList.clear();
            for (UserPics item : data) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    picsList.add(item.getUrl());
                }
            }
            jumpImage(picsList, picsList.indexOf(data.get(position).getUrl()));
        });
    }

    /**
     * Packs the start index and URL list into the dialog's arguments under "currentPostion" and
     * "imageData" and shows it with an empty tag.
     */
    private void jumpImage(ArrayList<String> pics, int position) {
        Bundle b = new Bundle();
        b.putInt("currentPostion", position);
        b.putStringArrayList("imageData", pics);
        PhotoDialog reportDialog = new PhotoDialog();
        reportDialog.setArguments(b);
        reportDialog.show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the new list by reference and rebinds all rows; a null argument leaves the old list in
     * place.
     */
    public void setData(ArrayList<UserPics> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Set by the owner after construction and may stay null.
     */
    public IPhotoClick iPhotoClick;

    public interface IPhotoClick {
        void photoClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover, ivPlace;
        ConstraintLayout clRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.cl_root);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlace = itemView.findViewById(R.id.iv_place);
        }
    }
}
