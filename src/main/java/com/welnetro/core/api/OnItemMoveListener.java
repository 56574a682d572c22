/*
 * Receives an item's move as an int from value and an int to value.
 */
package com.welnetro.core.api;

public interface OnItemMoveListener {
    void onItemMove(int from, int to);
}
