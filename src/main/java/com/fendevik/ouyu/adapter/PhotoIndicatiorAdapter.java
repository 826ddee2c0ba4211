/*
 * Draws a row of page dots in a RecyclerView, one per element of the data list. The dot whose
 * position equals select gets the highlighted drawable, and every other dot gets the plain one.
 * Only the list's size matters; its elements are never read.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;

import java.util.ArrayList;

public class PhotoIndicatiorAdapter extends RecyclerView.Adapter<PhotoIndicatiorAdapter.ViewHolder> {

    private ArrayList data;
    private Context mContext;

    public PhotoIndicatiorAdapter(Context mContext, ArrayList data) {
        this.mContext = mContext;
        this.data = data == null ? new ArrayList() : data;
    }

    /**
     * Index of the highlighted dot. Assigning it does not redraw anything; rows pick up the new
     * value only when rebound, for example after setData or a notify call.
     */
    public int select = 0;

    @Override
    public PhotoIndicatiorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.indicator_layou, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoIndicatiorAdapter.ViewHolder holder, int position) {
        if (select == position) {
            holder.vPoint.setBackgroundResource(R.drawable.image_indicatior_select);
        } else {
            holder.vPoint.setBackgroundResource(R.drawable.image_indicatior);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null is ignored, keeping the previous list.
     */
    public void setData(ArrayList data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View vPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            vPoint = itemView.findViewById(R.id.v_point);
        }
    }
}
