/*
 * Binds a BookList to a row that shows its first three books, with taps handled on each book and
 * on the row itself. Each listener reads the list from the binding at click time, so it follows
 * whatever list was bound last. A book tap opens that book by id and article id when it is
 * finished and otherwise shows a wait message; a tap elsewhere on the row opens the whole list by
 * its id.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.databinding.BookTeacherListItemBinding;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
public class BookTeacherListViewBinder extends ItemViewBinder<BookList, BookTeacherListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BookTeacherListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_teacher_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BookList bookList) {
        holder.binding.setBookList(bookList);
        // Applied at once so the three book views show the new list right away.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final BookTeacherListItemBinding binding;


        ViewHolder(BookTeacherListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.book0.setOnClickListener(v -> jumpBook(binding.getBookList().getItems().get(0)));
            binding.book1.setOnClickListener(v -> jumpBook(binding.getBookList().getItems().get(1)));
            binding.book2.setOnClickListener(v -> jumpBook(binding.getBookList().getItems().get(2)));
            // The root's listener only gets taps outside the three book views, since those views
            // handle their own clicks.
            binding.getRoot().setOnClickListener(v -> {
                Router.bookList(binding.getBookList().getId());
            });
        }

        private void jumpBook(Book book) {
            if (book.isFinished()) {
                Router.book(book.getId(), book.getArticleId());
            } else {
                ToastUtils.showToast(R.string.wait_book_update);
            }
        }
    }
}
