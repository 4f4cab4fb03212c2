/*
 * Stops a ViewPager from being dragged past either end of the adapter's item list, even when the
 * pager's position runs beyond the list size. It does this by reducing the current position modulo
 * the list size. ACTION_DOWN stores the touch X on the view's tag, and each ACTION_MOVE measures
 * the drag against that stored X.
 */
package com.nornevio.jkzstb.home.activity;

import android.view.MotionEvent;
import android.view.View;

import com.nornevio.jkzstb.databinding.ActivityStartPracticingTwoBinding;
import com.nornevio.jkzstb.home.adapter.InfiniteAdapter;

import java.util.List;

public final class InfiniteTouchListener implements View.OnTouchListener {
    public final InfiniteAdapter adapter;
    public final ActivityStartPracticingTwoBinding binding;

    public InfiniteTouchListener(InfiniteAdapter infiniteAdapter, ActivityStartPracticingTwoBinding activityStartPracticingTwoBinding) {
        this.adapter = infiniteAdapter;
        this.binding = activityStartPracticingTwoBinding;
    }

    // Consumes drags that would move before the first or past the last item of the list.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean consumed = false;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                Object tag = view.getTag();
                // If no DOWN was recorded on this view, the tag is not a Float and the move is
                // never consumed.
                Float startX = tag instanceof Float ? (Float) tag : null;
                if (startX != null) {
                    float deltaX = motionEvent.getX() - startX;
                    int currentItem = this.binding.viewPager.getCurrentItem();
                    // Example: with 10 items, position 20 gives 20 % 10 == 0, so it counts as
                    // first; position 29 gives 9, so it counts as last. An empty list makes this
                    // modulo throw ArithmeticException.
                    boolean isFirst = currentItem % this.adapter.items.size() == 0;
                    int currentItemAgain = this.binding.viewPager.getCurrentItem();
                    List items = this.adapter.items;
                    boolean isLast = currentItemAgain % items.size() == items.size() - 1;
                    // A positive deltaX means the finger moved right, toward the previous page.
                    // Returning true consumes the event, so the pager never sees that drag.
                    if (isFirst && deltaX > 0.0F || isLast && deltaX < 0.0F) {
                        consumed = true;
                    }
                }
            }
        } else {
            view.setTag(Float.valueOf(motionEvent.getX()));
        }
        // DOWN and all other actions return false so the pager still receives them.
        return consumed;
    }
}
