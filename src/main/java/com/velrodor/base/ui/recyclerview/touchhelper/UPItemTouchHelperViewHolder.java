/*
 * Callbacks a ViewHolder implements to react to being picked up and released.
 */
package com.velrodor.base.ui.recyclerview.touchhelper;

/**
 * 由 ViewHolder 实现，在被拖动时与放下后得到通知
 */
public interface UPItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
