/*
 * Binds a horizontally scrolling strip of picture items through data binding. createDataBinding
 * gives each binding its own MorePicturesAdapter and a horizontal LinearLayoutManager. bind later
 * hands the item's list to that adapter and refreshes it.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.money.R;
import com.welnetro.money.adapter.MorePicturesAdapter;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.bean.MorePictures;
import com.welnetro.money.databinding.MoneyMorePicturesBinding;

import java.util.List;

public class MorePicturesViewBinder extends DataBoundViewBinder<MorePictures, MoneyMorePicturesBinding> {

    private Context context;

    public MorePicturesViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public MoneyMorePicturesBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MoneyMorePicturesBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_more_pictures, parent, false);
        MorePicturesAdapter adapter = new MorePicturesAdapter(context);
        // A LinearLayoutManager defaults to vertical, so the horizontal orientation must be set
        // before it is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding;
    }

    @Override
    public void bind(MoneyMorePicturesBinding binding, MorePictures item) {
        List<MoneyHome.ItemsBeanXX.ItemsBeanX> items2 = item.getItems2();
        // The cast relies on the adapter installed in createDataBinding. The whole list is
        // replaced, hence the full refresh that follows.
        MorePicturesAdapter adapter = (MorePicturesAdapter) binding.recyclerView.getAdapter();
        adapter.setData(items2);
        adapter.notifyDataSetChanged();
    }
}
