/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.0 (not served): a RecyclerView adapter over a list
 * whose rows are inflated from one layout and bound through convert. Adapters of this tree
 * override either the 3.0 convert (viewholder.BaseViewHolder) or, in one screen, the 2.x one
 * (base.BaseViewHolder); both are called for each row, and the one not overridden does nothing.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;

    /** The adapter shows the given list itself (a list of a subtype too), not a copy. */
    @SuppressWarnings("unchecked")
    public BaseQuickAdapter(int layoutResId, @Nullable List<? extends T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : (List<T>) data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A row's id is its position, so that adapters set to stable ids tell their rows apart. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = data.get(position);
        convert(holder, item);
        convert((BaseViewHolder) holder, item);
    }

    /** Binds one row (3.0 holder). */
    protected void convert(VH helper, T item) {
    }

    /** Binds one row (2.x holder). */
    protected void convert(BaseViewHolder helper, T item) {
    }
}
