/*
 * Shows the unlock rules section. The activity wraps the response's rule in an UnlockMode, and
 * this binder inflates the unlock_mode layout and gives it that item, leaving all rendering to the
 * layout.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UnlockMode;
import com.prinonix.kungfufinance.databinding.UnlockModeBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class UnlockModeViewBinder extends DataBoundViewBinder<UnlockMode, UnlockModeBinding> {
    @Override
    public UnlockModeBinding createDataBinding(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.unlock_mode, parent, false);
    }

    @Override
    public void bind(UnlockModeBinding binding, UnlockMode item) {
        binding.setItem(item);
    }
}
