/*
 * An ItemTouchHelper callback for the card stack laid out by CardLayoutManager. Swipes start only
 * from that manager's touch listener, because isItemViewSwipeEnabled returns false. While a swipe
 * is drawn, the top card tilts and the cards below are rescaled toward the next level. Once a card
 * is swiped off, its item is removed from dataList, which must be the list the adapter shows, and
 * the listener is told.
 */
package com.fendevik.ouyu.view.autohover;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets the top card of the stack be swiped left or right. A card swiped off is taken out of the
 * list and handed to the listener; while it is dragged it tilts and the cards below come up.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    public static final int SWIPING_NONE = 1;
    /**
     * Tilt in degrees of a card dragged one threshold away.
     */
    private static final float ROTATION = 15f;

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions are given, so cards cannot be reordered.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The departing card must stop starting swipes. The new top card gets its listener when
        // the refresh lays the stack out again.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        T removed = dataList.remove(position);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSwiped(viewHolder, removed, direction == ItemTouchHelper.LEFT ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
            if (adapter.getItemCount() == 0) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        // ratio is the drag as a share of the swipe threshold, clamped to -1..1. For example, with
        // a 1000 px wide list and a 0.5 threshold, dX 250 gives 0.5 and a 7.5 degree tilt.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold == 0 ? 0 : Math.max(-1, Math.min(1, dX / threshold));
        viewHolder.itemView.setRotation(ratio * ROTATION);
        // The cards below move up one step as the top one goes.
        int count = recyclerView.getChildCount();
        for (int level = 1; level < count; level++) {
            // The top card is the last child because CardLayoutManager adds it last, so level 1 is
            // the card just below it.
            View below = recyclerView.getChildAt(count - 1 - level);
            // At ratio 0, level 1 keeps its stacked 0.95 scale and 4% offset. At ratio 1 it
            // reaches 1.0 and 0, where the top card sits.
            float scale = 1 - level * CardLayoutManager.SCALE_GAP + Math.abs(ratio) * CardLayoutManager.SCALE_GAP;
            below.setScaleX(scale);
            below.setScaleY(scale);
            below.setTranslationY((level - Math.abs(ratio)) * below.getMeasuredHeight() * CardLayoutManager.TRANS_Y_GAP);
        }
        if (listener != null) {
            // A ratio of exactly 0 reports SWIPING_NONE.
            int direction = ratio < 0 ? ItemTouchHelper.LEFT : ratio > 0 ? ItemTouchHelper.RIGHT : SWIPING_NONE;
            listener.onSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Only this class sets the rotation, so it is cleared here before the view is reused.
        viewHolder.itemView.setRotation(0f);
    }
}
