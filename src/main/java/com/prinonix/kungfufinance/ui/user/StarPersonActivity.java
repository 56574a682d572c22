/*
 * Sets up a screen with a back-arrow toolbar that closes the activity and a list whose adapter
 * draws UserStarCenter entries with StarPersonViewBinder. onCreate inflates the data-binding
 * layout first, because both initView and registerBinder reach the toolbar and list through that
 * binding.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.UserStarCenter;
import com.prinonix.kungfufinance.databinding.ActivityStarPersonBinding;
import com.prinonix.kungfufinance.ui.user.binder.StarPersonViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;

public class StarPersonActivity extends BaseActivity {

    private ActivityStarPersonBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter. Rows must be added here and the adapter notified before they
     * appear.
     */
    private MultiTypeItems items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_person);
        initView();
        registerBinder();
        requestData();
    }

    private void initView() {
        binding.toolBar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back));
        binding.toolBar.setNavigationOnClickListener(view -> this.finish());
    }

    private void registerBinder() {
        items = new MultiTypeItems();
        // The adapter is built on the same items instance, so later additions to items are what it
        // renders.
        adapter = new MultiTypeAdapter(items);
        adapter.register(UserStarCenter.class, new StarPersonViewBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    private void requestData() {

    }


}
