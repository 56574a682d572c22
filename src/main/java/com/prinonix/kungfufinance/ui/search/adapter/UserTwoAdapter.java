/*
 * Shows a list of strings in a RecyclerView, one row per string. onCreateViewHolder inflates a
 * data-bound row and wraps its binding in a ViewHolder, and onBindViewHolder copies the string at
 * that position into the row's userName text.
 */
package com.prinonix.kungfufinance.ui.search.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.databinding.ItemUserTwoBinding;

public class UserTwoAdapter extends RecyclerViewAdapter<String, UserTwoAdapter.ViewHolder> {
    public UserTwoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to the RecyclerView, which adds each row view itself.
        ItemUserTwoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_user_two, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // data comes from the base adapter, so position must be below its size.
        String s = data.get(position);
        holder.binding.userName.setText(s);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's views are reached through this binding, with no findViewById.
         */
        private ItemUserTwoBinding binding;

        public ViewHolder(ItemUserTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
