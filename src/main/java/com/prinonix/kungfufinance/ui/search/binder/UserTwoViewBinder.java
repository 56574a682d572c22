/*
 * Shows a SearchItem row holding a five-column grid of text cells. createDataBinding builds the
 * adapter and a fixed list of three labels and attaches the grid, and bind then gives those labels
 * to the adapter and redraws it, ignoring the SearchItem. adapter and strings are replaced on
 * every createDataBinding call, and bind works on whatever they hold at that moment.
 */
package com.prinonix.kungfufinance.ui.search.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.databinding.UserTwoBinding;
import com.prinonix.kungfufinance.ui.search.adapter.UserTwoAdapter;
import com.welnetro.component.binder.DataBoundViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UserTwoViewBinder extends DataBoundViewBinder<SearchItem, UserTwoBinding> {

    /**
     * Used to build both the adapter and the grid's layout manager.
     */
    private Context context;

    private UserTwoAdapter adapter;
    private List<String> strings;

    public UserTwoViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public UserTwoBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        UserTwoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.user_two, viewGroup, false);
        adapter = new UserTwoAdapter(context);
        strings = new ArrayList<>();
        // The loop makes three labels, one each for i = 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            strings.add("第" + i + "项");
        }

        // With five columns, the three labels fill only part of one row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding;
    }


    @Override
    public void bind(UserTwoBinding userTwoBinding, SearchItem searchItem) {
        // Each bind gives the same list to the adapter again and then redraws every cell.
        adapter.setData(strings);
        adapter.notifyDataSetChanged();
    }
}
