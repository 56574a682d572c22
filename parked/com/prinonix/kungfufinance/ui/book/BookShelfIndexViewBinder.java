/*
 * Binds a BookShelfMy entry to a layout with four book slots, and reports the shelf's remaining
 * update total when a book is opened. onBindViewHolder copies the shelf's first four items into
 * the binding, and each holder remembers the shelf it was last bound to. Image clicks read the
 * book back from the binding and pass it to onBookClick, which zeroes that book's count and sends
 * the new sum to the listener given at construction.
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
import com.prinonix.kungfufinance.bean.BookShelfMy;
import com.prinonix.kungfufinance.databinding.BookShelfIndexBinding;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BookShelfIndexViewBinder extends ItemViewBinder<BookShelfMy, BookShelfIndexViewBinder.ViewHolder> {

    /**
     * Number of slots in the layout; the update sum in onBookClick looks at no more than this many
     * shelf items.
     */
    private static final int ITEM_COUNT = 4;
    private Context context;

    BookShelfIndexViewBinder(Context context, OnCountUpdatedListener listener) {
        this.context = context;
        this.onCountUpdatedListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BookShelfIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_shelf_index, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BookShelfMy bookShelf) {
        // Stored so onBookClick can add up counts over the same shelf that filled the slots.
        holder.shelf = bookShelf;
        List<Book> items = bookShelf.getItems();
        if (items.size() > 0) {
            holder.binding.setBook1(items.get(0));
        }
        // Slots two to four are set to null when the shelf is short, so a recycled holder drops
        // the previous shelf's books; a two-item shelf fills book1 and book2 and nulls book3 and
        // book4.
        if (items.size() > 1) {
            holder.binding.setBook2(items.get(1));
        } else {
            holder.binding.setBook2(null);
        }
        if (items.size() > 2) {
            holder.binding.setBook3(items.get(2));
        } else {
            holder.binding.setBook3(null);
        }
        if (items.size() > 3) {
            holder.binding.setBook4(items.get(3));
        } else {
            holder.binding.setBook4(null);
        }
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final BookShelfIndexBinding binding;
        BookShelfMy shelf;

        ViewHolder(BookShelfIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.image1.setOnClickListener(v -> onBookClick(binding.getBook1()));
            binding.image2.setOnClickListener(v -> onBookClick(binding.getBook2()));
            binding.image3.setOnClickListener(v -> onBookClick(binding.getBook3()));
            binding.image4.setOnClickListener(v -> onBookClick(binding.getBook4()));
        }

        private void onBookClick(Book book) {
            // Unfinished books only show a wait message; finished ones are routed by id and
            // article id.
            if (book.isFinished()) {
                Router.book(book.getId(), book.getArticleId());
                if (book.getUpdateCount() > 0 && onCountUpdatedListener != null) {
                    // Zeroed before summing so the clicked book's own count drops out; with counts
                    // 2, 0, 3 and the first book clicked, the listener gets 0 + 0 + 3 = 3.
                    book.setUpdateCount(0);
                    int n = Math.min(shelf.getItems().size(), ITEM_COUNT);
                    int sum = 0;
                    for (int i = 0; i < n; i++) {
                        sum += shelf.getItems().get(i).getUpdateCount();
                    }
                    onCountUpdatedListener.onUpdate(sum);
                }
            } else {
                ToastUtils.showToast(R.string.wait_book_update);
            }
        }
    }

    private OnCountUpdatedListener onCountUpdatedListener;

    interface OnCountUpdatedListener {
        void onUpdate(int count);
    }
}
