/*
 * Builds advertisement rows for a DataBoundViewBinder list and passes a tapped advertisement's URL
 * to UrlHandler.handle. createDataBinding sets up the view and its listener once per row view.
 * bind only replaces the bound item.
 */
package com.prinonix.kungfufinance.ui.advertisement;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Advertisement;
import com.prinonix.kungfufinance.databinding.AdvertisementBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.scheme.UrlHandler;

public class AdvertisementBinder extends DataBoundViewBinder<Advertisement, AdvertisementBinding> {

    @Override
    public AdvertisementBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching to parent; the returned binding's root becomes the row view.
        AdvertisementBinding binding = DataBindingUtil.inflate(inflater, R.layout.advertisement, parent, false);
        // The item is read at click time, not at creation, so a rebound view opens its current
        // advertisement's address.
        binding.getRoot().setOnClickListener(v -> UrlHandler.handle(binding.getItem().getUrl()));
        return binding;
    }

    @Override
    public void bind(AdvertisementBinding binding, Advertisement data) {
        // Replacing the item is enough for the existing click listener to use the new URL.
        binding.setItem(data);
    }
}
