/*
 * Base screen that shows a loading state, runs one request supplied by the subclass, and then
 * shows either success or an error with a retry button. onCreate calls init before request, so
 * subclasses can set up their views before the first load starts.
 */
package com.welnetro.component.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.welnetro.component.R;
import com.welnetro.component.databinding.LoadingLayoutBinding;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.network.ResponseListener;

public abstract class LoadingActivity extends CoreActivity {

    private LoadingLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.loading_layout);
        init();
        request();
    }

    protected void init() {

    }

    protected void request() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        // These two callbacks are the only place this class leaves the loading state; success is
        // bound before the data is passed to onResponse.
        getData(data -> {
            binding.setResource(Resource.success());
            binding.executePendingBindings();
            onResponse(data);
        }, error -> {
            binding.setResource(Resource.error(error.getMessage()));
            // Retry calls request again, which shows the loading state and calls getData afresh.
            binding.setRetryCallback(this::request);
            binding.executePendingBindings();
        });
    }

    protected abstract void onResponse(@NonNull ResponseData data);

    protected abstract void getData(@NonNull ResponseListener responseListener, @NonNull FailureListener failureListener);
}
