package com.fendevik.ouyu.view.autohover;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told how a card of the swipe stack moves: while dragged (ratio -1..1, direction
 * ItemTouchHelper.LEFT or RIGHT, else
 * CardItemTouchHelperCallback.SWIPING_NONE), when swiped off, and when the
 * stack is empty.
 */
public interface OnSwipeListener<T> {

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
