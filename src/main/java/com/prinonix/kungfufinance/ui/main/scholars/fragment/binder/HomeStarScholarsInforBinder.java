/*
 * Inflates and binds one Author row. A tap on the row opens that author's user center through
 * Router, passing -1 and the author's id.
 */
package com.prinonix.kungfufinance.ui.main.scholars.fragment.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.HomeStarScholarsInforBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Author;
import com.welnetro.router.Router;

public class HomeStarScholarsInforBinder extends DataBoundViewBinder<Author, HomeStarScholarsInforBinding> {

    @Override
    public HomeStarScholarsInforBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        HomeStarScholarsInforBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_star_scholars_infor, root, false);
        // The click reads the author from the binding at tap time. A recycled row therefore opens
        // whichever author the last bind set, not the one it held when it was created.
        binding.getRoot().setOnClickListener(view -> Router.userCenter(-1, binding.getItem().getId()));
        return binding;
    }

    @Override
    public void bind(HomeStarScholarsInforBinding binding, Author item) {
        binding.setItem(item);
    }
}
