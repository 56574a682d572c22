package com.prinonix.kungfufinance.ui.home;

/**
 * A tab reports the count that its button in the home screen's bottom bar shows.
 */
public interface TabCountListener {
    void onCountChanged(int position, int count);
}
