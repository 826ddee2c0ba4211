package com.fendevik.ouyu.news.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The list adapter of the post, comment, like and search lists: each list binds its rows in its
 * own convert.
 */
public abstract class MyNewsListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    @SuppressWarnings("unchecked")
    public MyNewsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * The row at position is now the one to play (the list keeps that position itself); the rows
     * are bound again so the one playing before stops and this one starts.
     */
    public void setPlay(int position) {
        notifyDataSetChanged();
    }
}
