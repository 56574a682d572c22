/*
 * Adapter for the shelf edit grid that tracks checked books by book id in a SparseBooleanArray,
 * which the owning fragment reads through getArray. Tapping a row flips that id's flag and the
 * checkbox, and bind restores the check state from the array, so it survives view recycling. The
 * diff callbacks treat books with the same id as the same item, and redraw them only when the
 * thumbnail or name changed.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookShelfEditItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;

class BookListEditAdapter extends DataBoundListAdapter<Book, BookShelfEditItemBinding> {


    private SparseBooleanArray array = new SparseBooleanArray();

    BookListEditAdapter(Context context) {
    }

    SparseBooleanArray getArray() {
        return array;
    }

    @Override
    protected BookShelfEditItemBinding createBinding(ViewGroup parent) {
        BookShelfEditItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.book_shelf_edit_item, parent, false);
        binding.getRoot().setOnClickListener(view -> {
            int id = binding.getBook().getId();
            // An id never tapped reads as false, so the first tap stores true; a second tap stores
            // false rather than removing the key.
            boolean incoming = !array.get(id);
            array.put(id, incoming);
            binding.checkbox.setChecked(incoming);
        });
        return binding;
    }

    @Override
    protected void bind(BookShelfEditItemBinding binding, Book book) {
        binding.setCheck(array.get(book.getId()));
        binding.setBook(book);
    }

    @Override
    protected boolean areItemsTheSame(Book oldItem, Book newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Book oldItem, Book newItem) {
        return TextUtils.equals(oldItem.getThumb(), newItem.getThumb()) &&
                TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}
