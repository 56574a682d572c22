/*
 * Single callback asking for a drag of the given ViewHolder to begin.
 */
package com.velrodor.base.ui.recyclerview.touchhelper;

import android.support.v7.widget.RecyclerView;

/**
 * 请求开始拖动某个条目
 */
public interface UPOnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
