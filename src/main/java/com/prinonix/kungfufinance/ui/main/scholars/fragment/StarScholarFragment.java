/*
 * Shows a list of Author records in a RecyclerView. A caller builds the fragment with newInstance,
 * which stores the list in the arguments bundle under the key "author". When the view is created,
 * initView reads that list back through getAuthors and feeds it to a MultiTypeAdapter that draws
 * each Author with HomeStarScholarsInforBinder.
 */
package com.prinonix.kungfufinance.ui.main.scholars.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.FragmentStarScholarBinding;
import com.prinonix.kungfufinance.ui.main.scholars.fragment.binder.HomeStarScholarsInforBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.Author;

import java.util.ArrayList;
import java.util.List;

public class StarScholarFragment extends CoreFragment {

    private FragmentStarScholarBinding binding;

    /**
     * The list must be an ArrayList at runtime, or the cast throws ClassCastException. Keeping it
     * in the fragment arguments means it is still there when the system recreates the fragment.
     */
    public static StarScholarFragment newInstance(List<Author> authors) {
        StarScholarFragment fragment = new StarScholarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("author", (ArrayList<? extends Parcelable>) authors);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null when the fragment has no arguments. The key must match the one newInstance
     * writes.
     */
    private ArrayList<Author> getAuthors() {
        Bundle bundle = getArguments();
        ArrayList<Author> authors = null;
        if(null != bundle) {
            authors = bundle.getParcelableArrayList("author");
        }
        return authors;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_star_scholar, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * The binder is registered and the authors are loaded before the adapter is attached, so the
     * first layout already has every author.
     */
    private void initView() {
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        adapter.register(Author.class, new HomeStarScholarsInforBinder());
        items.addAll(getAuthors());
        binding.recyclerView.setAdapter(adapter);
    }
}
