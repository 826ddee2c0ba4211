/*
 * Lays out at most MAX_SHOW cards, each centred in the RecyclerView and stacked with a scale and
 * downward offset that grow with position. Every layout pass scraps all views and rebuilds the
 * stack. This is how a removal in CardItemTouchHelperCallback brings the next card up.
 */
package com.fendevik.ouyu.view.autohover;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a stack: the first item on top, up to MAX_SHOW - 1 more below it, each
 * a step smaller and lower. Touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    static final int MAX_SHOW = 3;
    /**
     * CardItemTouchHelperCallback also reads these gaps, and its drag animation assumes the same
     * steps.
     */
    static final float SCALE_GAP = 0.05f;
    static final float TRANS_Y_GAP = 0.04f;

    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // An empty list shows nothing, and a list of two items shows two cards.
        int shown = Math.min(count, MAX_SHOW);
        // Added bottom card first, so the top card (position 0) is drawn last.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
            // Positions 0, 1 and 2 get scale 1, 0.95 and 0.90 and are pushed down by 0, 4% and 8%
            // of their height.
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * view.getMeasuredHeight() * TRANS_Y_GAP);
            if (position == 0) {
                // Returning false leaves the touch to the view. The down event hands the card to
                // the touch helper, which is needed because the callback disables starting a swipe
                // from the item view itself.
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                    }
                    return false;
                });
            } else {
                // A recycled view may still hold the top card's listener.
                view.setOnTouchListener(null);
            }
        }
    }
}
