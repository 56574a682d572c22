/*
 * Builds a pull-to-refresh list of books from one server response: a book shelf, a teacher book
 * list and a general book list, in that order. onCreateView must run first, because it creates the
 * binding and the adapter that getData, parse and fail all use. parse clears and refills the
 * shared items list and then notifies the adapter. It also adds up the update counts of the first
 * few shelf books and passes the total to the inherited two-argument updateNavigation. A return
 * from the shelf screen with RESULT_OK loads everything again.
 */
package com.prinonix.kungfufinance.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.bean.BookShelfMy;
import com.prinonix.kungfufinance.bean.BooksIndex;
import com.prinonix.kungfufinance.databinding.BooksIndexFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Deprecated
public class BooksIndexFragment extends HomeFragment {

    /**
     * parse adds up update counts from at most this many shelf books, through Math.min with the
     * real shelf size.
     */
    private static final int BOOK_SHELF_ITEM_COUNT = 4;

    /**
     * Passed to startActivityForResult in loadBookShelf and matched in onActivityResult, so only a
     * successful return from the shelf screen reloads.
     */
    private static final int REQUEST_CODE_BOOK_SHELF = 100;

    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Set in onCreateView; getData, parse and fail dereference it, so they must not run before the
     * view is created.
     */
    BooksIndexFragmentBinding binding;


    public static BooksIndexFragment newInstance() {
        return new BooksIndexFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.books_index_fragment, container, false);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));
        binding.refresh.setOnRefreshListener(this::getData);
        adapter = new MultiTypeAdapter();
        // Each BookList row picks one of two binders: the linker returns 0 (BookListViewBinder)
        // when getType() is 0 and 1 (BookTeacherListViewBinder) for any other type.
        adapter.register(BookList.class)
                .to(new BookListViewBinder(),
                        new BookTeacherListViewBinder())
                .withLinker(list -> list.getType() == 0 ? 0 : 1);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        // The shelf row binder gets updateNavigation(int) as its callback, so changes made inside
        // the shelf row refresh that row and the navigation count.
        adapter.register(BookShelfMy.class, new BookShelfIndexViewBinder(getActivity(), this::updateNavigation));
        items = new Items();
        adapter.setItems(items);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void getData() {
        binding.refresh.setRefreshing(true);
        // Sends an empty parameter map; parse handles the response and fail handles errors, and
        // each of them turns the refresh spinner off.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(83), new HashMap<>(), this::parse, this::fail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_BOOK_SHELF && resultCode == Activity.RESULT_OK) {
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateNavigation(int count) {
        // Position 1 is the BookShelfMy row when a shelf is present, since loadBookShelf adds the
        // shelf title at 0 and the row at 1.
        adapter.notifyItemChanged(1);
        updateNavigation(2, count);
    }


    private void parse(ResponseData response) {
        // Clearing first makes a refresh replace the old rows rather than append to them.
        items.clear();
        binding.refresh.setRefreshing(false);
        BooksIndex booksIndex = JsonUtil.fromJson(response.getResponse(), BooksIndex.class);
        // This call order sets the on-screen order: shelf, then teacher list, then general list;
        // sections with no items add nothing.
        loadBookShelf(booksIndex.getBookShelf());
        loadBookTeacherList(booksIndex.getTeacherBookList());
        loadBookList(booksIndex.getBookList());
        adapter.notifyDataSetChanged();

        // With no shelf books the navigation count is not updated at all, not even to zero.
        if (booksIndex.getBookShelf() == null || booksIndex.getBookShelf().getItems() == null || booksIndex.getBookShelf().getItems().isEmpty()) {
            return;
        }
        int count = 0;
        // Example: six shelf books with update counts 1, 0, 2, 3, 5, 4 give max = 4 and count = 1
        // + 0 + 2 + 3 = 6.
        int max = Math.min(booksIndex.getBookShelf().getItems().size(), BOOK_SHELF_ITEM_COUNT);
        Book book;
        for (int i = 0; i < max; i++) {
            book = booksIndex.getBookShelf().getItems().get(i);
            count = count + book.getUpdateCount();
        }
        updateNavigation(2, count);
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.refresh.setRefreshing(false);
        binding.setResource(Resource.error(error.getMessage()));
        binding.executePendingBindings();
    }

    private void loadBookTeacherList(final ModuleTitle<BookList> moduleTitle) {
        if (moduleTitle == null || moduleTitle.getItems() == null || moduleTitle.getItems().isEmpty()) {
            return;
        }
        moduleTitle.setCallback(() -> {
            // The title tap opens the full teacher list only when the module reports more items.
            if (moduleTitle.isHasNext()) {
                startActivity(BookTeacherListActivity.newIntent(getActivity(), moduleTitle.getName()));
            }
        });

        items.add(moduleTitle);
        items.addAll(moduleTitle.getItems());
    }

    private void loadBookShelf(ModuleTitle<Book> moduleList) {
        if (moduleList == null || moduleList.getItems() == null || moduleList.getItems().isEmpty()) {
            return;
        }
        moduleList.setCallback(() -> startActivityForResult(BookShelfActivity.Companion.newIntent(getActivity()), REQUEST_CODE_BOOK_SHELF));
        // More text is shown only for a positive update count; zero or negative leaves it unset.
        if (moduleList.getUpdateCount() > 0) {
            moduleList.setMoreText(getString(R.string.update_count, moduleList.getUpdateCount()));
        }
        items.add(moduleList);
        // All shelf books go into a single BookShelfMy row, not one row per book.
        items.add(new BookShelfMy(moduleList.getItems()));
    }

    private void loadBookList(ModuleTitle<BookList> moduleList) {
        if (moduleList == null || moduleList.getItems() == null || moduleList.getItems().isEmpty()) {
            return;
        }
        items.add(moduleList);
        items.addAll(moduleList.getItems());
    }


}
