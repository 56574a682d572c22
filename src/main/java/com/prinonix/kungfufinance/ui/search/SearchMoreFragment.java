/*
 * Page fragment for the more-results pager. newInstance stores the page index in the arguments and
 * onCreate reads it back. onCreateView then inflates the layout and shows that index as text
 * before the position-based data step runs.
 */
package com.prinonix.kungfufinance.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.databinding.FragmentSearchMoreBinding;

public class SearchMoreFragment extends BaseFragment {

    private FragmentSearchMoreBinding binding;
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set by newInstance; without them, position keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_more, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    private void initData() {
        // Positions 0 through 3 each have their own case; any other index goes to default.
        switch (position) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
            default:

                break;
        }
    }

    private void initView() {
        // Shows the index as plain text, so page 2 displays "2".
        binding.name.setText(position + "");
    }

    public static Fragment newInstance(int position) {
        SearchMoreFragment fragment = new SearchMoreFragment();
        Bundle bundle = new Bundle();
        // Keeping the index in the arguments Bundle lets the framework give it back when it
        // recreates the fragment.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

}
