/*
 * Binds one Book to the book_teacher_head layout inside a MultiType list. The holder keeps its
 * data binding so onBindViewHolder can set the book and apply it in one step; no click listeners
 * are attached.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookTeacherHeadBinding;

import me.drakeet.multitype.ItemViewBinder;

public class BookTeacherHeadViewBinder extends ItemViewBinder<Book, BookTeacherHeadViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BookTeacherHeadBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_teacher_head, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Book book) {
        holder.binding.setBook(book);
        // Applies the binding right away so the new book shows before the row is measured, not on
        // a later frame.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final BookTeacherHeadBinding binding;
        ViewHolder(BookTeacherHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
