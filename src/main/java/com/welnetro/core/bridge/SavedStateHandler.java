package com.welnetro.core.bridge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Restore may get a null bundle when there is no saved state. Save always receives a non-null
 * bundle to write into.
 */
public interface SavedStateHandler {

    /**
     * Restore the saved instance state.
     * @param target the target to restore state
     * @param savedInstanceState the saved bundle
     */
    void restoreInstanceState(@NonNull Object target, @Nullable Bundle savedInstanceState);

    /**
     * Save the instance state.
     * @param target the target to save from
     * @param outState the bundle to record the state
     */
    void saveInstanceState(@NonNull Object target, @NonNull Bundle outState);
}
