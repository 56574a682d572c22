/*
 * Lists Author entries as community_item_star_scholars rows and opens an author's user center on
 * tap. The two diff callbacks tell the base list adapter which rows are the same author and which
 * need rebinding.
 */
package com.welnetro.community.ui.index.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.ItemStarScholarsBinding;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Author;
import com.welnetro.router.Router;

public class StarScholarsAdapter extends DataBoundListAdapter<Author, ItemStarScholarsBinding> {
    @Override
    protected ItemStarScholarsBinding createBinding(ViewGroup parent) {
        ItemStarScholarsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_item_star_scholars, parent, false);
        // The author is read from the binding when tapped, so a reused row opens the author it
        // currently shows; -1 is passed as Router's first argument.
        binding.getRoot().setOnClickListener(v -> Router.userCenter(-1, binding.getAuthor().getId()));
        return binding;
    }

    @Override
    protected void bind(ItemStarScholarsBinding binding, Author item) {
        binding.setAuthor(item);
    }

    @Override
    protected boolean areItemsTheSame(Author oldItem, Author newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Author oldItem, Author newItem) {
        // Only photo and name are compared, so changes to other Author fields cause no rebind; the
        // old item's photo and name must be non-null.
        return oldItem.getPhoto().equals(newItem.getPhoto())
                && oldItem.getName().equals(newItem.getName());
    }

}
