package com.galnevel.warehouse_package.Rewards;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a view holder hand itself to the owner of drag handling so a drag can begin.
 */
public interface StartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
