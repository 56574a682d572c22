/*
 * SavedStateHandler whose save and restore leave both target and bundle unchanged; restore also
 * accepts a null bundle.
 */
package com.welnetro.core.bridge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class NoOpSavedStateHandler implements SavedStateHandler {
    @Override
    public void restoreInstanceState(@NonNull Object target, @Nullable Bundle bundle) {

    }

    @Override
    public void saveInstanceState(@NonNull Object target, @NonNull Bundle bundle) {

    }
}
