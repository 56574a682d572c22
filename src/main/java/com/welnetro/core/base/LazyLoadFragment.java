package com.welnetro.core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Loads its data only once it is both created and shown to the user (a pager page that is
 * swiped to), and only the first time.
 */
public abstract class LazyLoadFragment extends CoreFragment {

    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After the subclass's onViewCreated has finished, so its views are set up for getData.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
    }

    protected void lazyLoad() {
        if (!isPrepared || !getUserVisibleHint() || isLoaded) {
            return;
        }
        isLoaded = true;
        getData();
    }

    protected abstract void getData();
}
