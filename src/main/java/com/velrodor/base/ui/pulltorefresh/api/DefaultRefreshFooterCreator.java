/*
 * Builds a non-null RefreshFooter for a given Context and RefreshLayout to serve as the default
 * footer.
 */
package com.velrodor.base.ui.pulltorefresh.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
