/*
 * ItemTouchHelper callback for vertical reordering that hands every decision to a
 * UPItemTouchHelperAdapter. Long-press dragging and swiping are both disabled, so a drag begins
 * only when the helper's startDrag is called. onMove passes both adapter positions to onItemMove,
 * and canDropOver defers to the adapter. The holder is told when it is picked up and, after
 * ItemTouchHelper resets it, when it is released.
 */
package com.velrodor.base.ui.recyclerview.touchhelper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 上下拖动排序的 ItemTouchHelper 回调：拖动只由 UPOnStartDragListener 发起(不响应长按)，不支持滑动删除
 */
public class UPSimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final UPItemTouchHelperAdapter mAdapter;

    public UPSimpleItemTouchHelperCallback(UPItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN are drag directions; the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return mAdapter.canDropOver(current, target);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the item now sits at the target position.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle action state counts as picked up; the release notice is left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof UPItemTouchHelperViewHolder) {
            ((UPItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the default cleanup, so the released item is drawn fully opaque whatever
        // alpha it had while held.
        viewHolder.itemView.setAlpha(1f);
        if (viewHolder instanceof UPItemTouchHelperViewHolder) {
            ((UPItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
