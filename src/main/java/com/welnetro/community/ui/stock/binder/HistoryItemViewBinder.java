/*
 * Binds one history record row: the record goes to the layout, and two nested five-column grids
 * show its results and the user's results, each cell drawn by ResultItemViewBinder. Every bind
 * builds fresh layout managers, item lists and adapters for both grids, so nothing carries over
 * from the record a recycled row showed before.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityHistoryRecordItemBinding;
import com.welnetro.community.model.Results;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

import java.util.List;

public class HistoryItemViewBinder extends DataBoundViewBinder<Results, CommunityHistoryRecordItemBinding> {
    @Override
    public CommunityHistoryRecordItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityHistoryRecordItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_history_record_item, parent, false);
        // Fonts are applied once here because they do not depend on the bound record.
        initParam(binding);
        return binding;
    }

    @Override
    public void bind(CommunityHistoryRecordItemBinding binding, Results results) {
        binding.setItem(results);

        // The grid wraps after five cells, so ten results fill two rows.
        AutoMeasureGridLayoutManager resultsManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 5);
        MultiTypeItems multiTypeItems = new MultiTypeItems();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(multiTypeItems);
        multiTypeAdapter.register(Integer.class, new ResultItemViewBinder());
        binding.resultList.setHasFixedSize(true);
        binding.resultList.setLayoutManager(resultsManager);
        binding.resultList.setAdapter(multiTypeAdapter);
        List<Integer> resultList = results.getResults();
        // A null or empty list leaves the fresh item list empty, so the grid shows no cells
        // instead of the previous record's.
        if (resultList != null && !resultList.isEmpty()) {
            multiTypeItems.clear();
            multiTypeItems.addAll(resultList);
        }
        // Called even when nothing was added, so an empty list still refreshes the grid.
        multiTypeAdapter.notifyDataSetChanged();

        AutoMeasureGridLayoutManager gridLayoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 5);
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(Integer.class, new ResultItemViewBinder());
        binding.myResultList.setHasFixedSize(true);
        binding.myResultList.setLayoutManager(gridLayoutManager);
        binding.myResultList.setAdapter(adapter);
        // User results follow the same rule: null or empty gives an empty grid.
        List<Integer> userResults = results.getUserResults();
        if (userResults != null && !userResults.isEmpty()) {
            items.clear();
            items.addAll(userResults);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs once per inflated row from createDataBinding; both labels share one typeface instance.
     */
    private void initParam(CommunityHistoryRecordItemBinding binding) {
        Typeface typeface = FontUtil.getMisoBoldTypeface(binding.getRoot().getContext());
        binding.communityPeriod.setTypeface(typeface);
        binding.communityIncome.setTypeface(typeface);
    }
}
