/*
 * Decides, for a given content view, whether a refresh or a load-more pull may begin.
 */
package com.velrodor.base.ui.pulltorefresh.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
