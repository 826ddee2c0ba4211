/*
 * Shows a list of image URL strings in a RecyclerView, one card per entry, each loaded into its
 * cover view with Glide. onCreateViewHolder inflates the card, the ViewHolder looks up its three
 * views, and onBindViewHolder hides the placeholder, loads the image and wires two taps. A tap on
 * the card root goes to the optional iPhotoClick callback, while a tap on the image opens
 * PhotoDialog with the whole list and the tapped index. setData swaps in a new list and redraws
 * every row.
 */
package com.fendevik.ouyu.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.PhotoDialog;

import java.util.ArrayList;

public class TopicPhotoAdapter extends RecyclerView.Adapter<TopicPhotoAdapter.ViewHolder>{

    /**
     * Assigned directly by callers; while it is null, taps on the card root do nothing.
     */
    public IPhotoClick iPhotoClick;

    /**
     * Must be a FragmentActivity because jumpImage shows the dialog through its support fragment
     * manager.
     */
    private FragmentActivity mContext;

    private ArrayList<String> data;

    public TopicPhotoAdapter(FragmentActivity context, ArrayList<String> dataShow){
        mContext=context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (dataShow == null) {
            dataShow = new ArrayList<>();
        }
        this.data = dataShow;

    }

    public interface IPhotoClick{
        void photoClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_me_photo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ivPlace.setVisibility(View.GONE);
        holder.ivCover.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(data.get(position)).into(holder.ivCover);
        holder.clRoot.setOnClickListener(v -> {
            if(iPhotoClick != null){
                iPhotoClick.photoClick(position);
            }
        });
        holder.ivCover.setOnClickListener(v -> {
            jumpImage(data,position);
        });
    }

    private void jumpImage(ArrayList<String> path,int pos) {
        Bundle bundle =  new Bundle();
        bundle.putInt("currentPostion", pos);
        bundle.putStringArrayList("imageData", path);

        PhotoDialog fragment = new PhotoDialog();
        fragment.setArguments(bundle);
        fragment.show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(ArrayList<String> dataShow){
        // A null list is ignored, and the current rows stay as they are.
        if (dataShow == null) {
            return;
        }
        data = dataShow;
        notifyDataSetChanged();
    }

    /**
     * Static, so it keeps no hidden reference to the adapter; the three views are looked up once
     * here and reused on every bind.
     */
    static class ViewHolder extends  RecyclerView.ViewHolder{

        ConstraintLayout clRoot;
        ImageView ivCover;
        ImageView ivPlace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            clRoot = itemView.findViewById(R.id.cl_root);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlace = itemView.findViewById(R.id.iv_place);

        }
    }

}
