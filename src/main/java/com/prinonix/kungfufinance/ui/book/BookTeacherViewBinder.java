/*
 * Binds Book.Item entries to the item_book_teacher_list row and reports row taps to the
 * OnItemClickListener given at construction. The listener is attached once per holder and reads
 * the item from the binding when tapped, so a recycled row reports the item bound to it last. The
 * Context argument is not stored.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.ItemBookTeacherListBinding;
import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class BookTeacherViewBinder extends ItemViewBinder<Book.Item, BookTeacherViewBinder.ViewHolder> {

    private OnItemClickListener<Book.Item> onItemClickListener;

    BookTeacherViewBinder(Context context, OnItemClickListener<Book.Item> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBookTeacherListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_book_teacher_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Book.Item item) {
        holder.binding.setItem(item);
        // Applies the item at once so the row does not keep showing the previous item for a frame.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemBookTeacherListBinding binding;

        ViewHolder(ItemBookTeacherListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // With a null listener, taps do nothing.
                if (onItemClickListener != null) onItemClickListener.onItemClick(binding.getItem());
            });
        }
    }
}
