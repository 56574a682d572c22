/*
 * Shows search results as a single list of mixed row kinds. Every row is a `SearchItem`, and
 * `MultiTypeAdapter` picks one of seven view binders from the item's type. `onCreateView` inflates
 * the data-bound layout, then runs `initView` to build and attach the adapter, then `initData` to
 * fill `items`. That order matters because `initData` uses both `items` and `adapter`. A click on
 * a title row opens `SearchMoreActivity`.
 */
package com.prinonix.kungfufinance.ui.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.databinding.FragmentSearchResultNewBinding;
import com.prinonix.kungfufinance.ui.search.binder.DividerViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.ItemTitleViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.LiveViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.MoneyViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.SafeViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.UserOneViewBinder;
import com.prinonix.kungfufinance.ui.search.binder.UserTwoViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.network.ResponseData;

import java.util.HashMap;
import java.util.Map;

public class SearchResultFragmentNew extends BaseFragment {

    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private FragmentSearchResultNewBinding binding;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        // The binding's views come from `fragment_search_result_new`. `attachToRoot` is false
        // because the fragment's returned view is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_new, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {
        Context context = getContext();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // One class registered to many binders: every `SearchItem` goes through the linker below,
        // which picks the binder per item. Only the title binder receives a click callback.
        adapter.register(SearchItem.class)
                .to(new ItemTitleViewBinder(item -> onItemClick(item)),
                        new DividerViewBinder(),
                        new SafeViewBinder(),
                        new LiveViewBinder(),
                        new MoneyViewBinder(),
                        new UserOneViewBinder(),
                        new UserTwoViewBinder(context))
                .withClassLinker(item -> {
                    // Type to binder mapping: 0 title, 1 divider, 2 safe, 3 live, 4 money, 5 user
                    // one, 6 user two. Any other value falls back to the title binder, e.g. type 9
                    // renders as a title.
                    switch (item.getItemType()) {
                        case 0:
                            return ItemTitleViewBinder.class;
                        case 1:
                            return DividerViewBinder.class;
                        case 2:
                            return SafeViewBinder.class;
                        case 3:
                            return LiveViewBinder.class;
                        case 4:
                            return MoneyViewBinder.class;
                        case 5:
                            return UserOneViewBinder.class;
                        case 6:
                            return UserTwoViewBinder.class;
                        default:
                            return ItemTitleViewBinder.class;
                    }
                });

        // Tells the `RecyclerView` that adapter changes won't change its own size, so it can skip
        // re-measuring itself on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Clearing first means calling `initData` again rebuilds the list instead of appending a
        // second copy.
        items.clear();
        // The 16 rows form five sections. Each starts with a title (type 0), has one or two
        // content rows and ends with a divider (type 1). For example, the third section is 0, 4,
        // 2, 1: title, money, safe, divider.
        items.add(new SearchItem(1, "", 0, true));
        items.add(new SearchItem(1, "", 6, true));
        items.add(new SearchItem(1, "", 1, true));

        items.add(new SearchItem(1, "", 0, true));
        items.add(new SearchItem(1, "", 5, true));
        items.add(new SearchItem(1, "", 1, true));

        items.add(new SearchItem(1, "", 0, true));
        items.add(new SearchItem(1, "", 4, true));
        items.add(new SearchItem(1, "", 2, true));
        items.add(new SearchItem(1, "", 1, true));

        items.add(new SearchItem(1, "", 0, true));
        items.add(new SearchItem(1, "", 3, true));
        items.add(new SearchItem(1, "", 1, true));

        items.add(new SearchItem(1, "", 0, true));
        items.add(new SearchItem(1, "", 2, true));
        items.add(new SearchItem(1, "", 1, true));

        // `items` was changed directly, so the adapter needs a full refresh to show it.
        adapter.notifyDataSetChanged();

        Map<String, String> params = new HashMap<>();
    }

    private void success(ResponseData data) {

    }
    private void failure(com.welnetro.core.network.Error error) {

    }

    private void onItemClick(SearchItem item) {
        // The clicked item isn't used. Every title row opens `SearchMoreActivity` with the same
        // argument 2.
        SearchMoreActivity.start(2, getContext());
    }

    /**
     * Takes no arguments, and no state is passed through a bundle.
     */
    public static SearchResultFragmentNew newInstance() {
        return new SearchResultFragmentNew();
    }
}
