package com.velrodor.base.ui.recyclerview.touchhelper;

import android.support.v7.widget.RecyclerView;

/**
 * 由 Adapter 实现，接收拖动排序与滑动删除
 */
public interface UPItemTouchHelperAdapter {
    /** 条目从 fromPosition 拖到 toPosition，接受时返回 true */
    boolean onItemMove(int fromPosition, int toPosition);

    /** 条目被滑出 */
    void onItemDismiss(int position);

    /** current 能否放到 target 的位置 */
    boolean canDropOver(RecyclerView.ViewHolder current, RecyclerView.ViewHolder target);
}
