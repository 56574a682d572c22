/*
 * Shows a channel author row. Tapping it opens that author's user center, passing -1 first and the
 * id of whichever author is bound at click time.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.AuthorItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Author;
import com.welnetro.router.Router;

public class AuthorViewBinder extends DataBoundViewBinder<Author, AuthorItemBinding> {

    @Override
    public AuthorItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AuthorItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.author_item, parent, false);
        // The item is read on click, not captured at inflate time, so recycled rows open the
        // author bound last.
        binding.getRoot().setOnClickListener(v -> Router.userCenter(-1, binding.getItem().getId()));
        return binding;
    }

    @Override public void bind(AuthorItemBinding binding, Author item) {
        binding.setItem(item);
    }
}
