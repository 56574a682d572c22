/*
 * Binds a StarScholars item into a list by creating a new StarScholarsAdapter on every bind and
 * filling it with the item's scholars. The class is marked deprecated.
 */
package com.welnetro.community.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.StarScholarsBinding;
import com.welnetro.community.model.StarScholars;
import com.welnetro.community.ui.index.adapter.StarScholarsAdapter;
import com.welnetro.component.binder.DataBoundViewBinder;

@Deprecated
public class StarScholarsBinder extends DataBoundViewBinder<StarScholars, StarScholarsBinding> {
    @Override
    public StarScholarsBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.community_star_scholars, parent, false);
    }

    @Override
    public void bind(StarScholarsBinding binding, StarScholars starScholars) {
        // A fresh adapter per bind means no list state carries over between items that reuse this
        // view.
        StarScholarsAdapter adapter = new StarScholarsAdapter();
        adapter.replace(starScholars.getStarScholars());
        binding.list.setAdapter(adapter);
    }
}
