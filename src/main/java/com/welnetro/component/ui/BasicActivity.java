/*
 * Sets up a screen with a swipe-to-refresh container wrapping a RecyclerView, fed by a
 * MultiTypeAdapter over a shared MultiTypeItems list. onCreate inflates the layout and then builds
 * the list in initView. Subclasses supply the row binders through registerBinder and the refresh
 * behaviour through onRefresh.
 */
package com.welnetro.component.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.R;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.databinding.BasicActivityBinding;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;

import java.util.HashMap;

public abstract class BasicActivity extends CoreActivity {

    private BasicActivityBinding binding;
    /**
     * Public so subclasses can reach it; it wraps the items list below, so code that changes items
     * must notify this adapter before the RecyclerView shows the change.
     */
    public MultiTypeAdapter adapter;
    public MultiTypeItems items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.basic_activity);
        initView();
    }

    private void initView() {
        setSupportAppBar();
        setUpEnabled();

        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.primary));
        // A swipe gesture is forwarded straight to the subclass's onRefresh.
        binding.refresh.setOnRefreshListener(this::onRefresh);
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is created and attached, so registerBinder can register row types
        // on it while the item list is still empty.
        registerBinder();
    }

    public abstract void registerBinder();

    public abstract void onRefresh();

    /**
     * Turns the pull gesture on or off; the refresh listener stays registered either way.
     */
    public void setRefreshEnable(boolean enable) {
        binding.refresh.setEnabled(enable);
    }

    private void initData(HashMap<String, String> params, String url, String method, ResponseListener responseListener, FailureListener failureListener) {
        if (!TextUtils.isEmpty(method)) {
            if (method.equals("get")) {
                NetworkHelper.get(url, params, responseListener, failureListener);
            } else if (method.equals("post")) {
                NetworkHelper.post(url, params, responseListener, failureListener);
            }
        }
    }
}
