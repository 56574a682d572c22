/*
 * Shows the user's bookshelf tab. When logged in, it loads the shelf from the network, binds it
 * and puts a read-only shelf list in the activity's container. When logged out, it binds a
 * logged-out state whose retry action opens login. The edit flag and the binding's edit value move
 * together: true means the read-only list is in the container, so the button's next click swaps in
 * the edit list on the back stack, and false means the reverse. The fragment stays registered on
 * the default EventBus from onCreate to onDestroy, and named events reload the data.
 */
package com.prinonix.kungfufinance.ui.purchased;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.Bookshelf;
import com.prinonix.kungfufinance.databinding.FragmentBookshelfBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.book.BookShelfEditFragment;
import com.prinonix.kungfufinance.ui.book.BookShelfFragment;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookshelfFragment extends HomeFragment {
    private FragmentBookshelfBinding binding;
    /**
     * Stays null until the first successful load; the edit button's handler reads its items to
     * build either list.
     */
    private Bookshelf bookshelf;
    private boolean edit;

    public static BookshelfFragment newInstance() {
        return new BookshelfFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's lifetime rather than its view's, and pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookshelf, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        edit = true;
        binding.setEdit(true);
        // Each click swaps the container's content and flips the flag. From true, the edit list
        // opens and the flag becomes false; the next click rebuilds the shelf list from the same
        // items and sets it back to true.
        binding.edit.setOnClickListener(v -> {
            if (edit) {
                // A new ArrayList copy is handed over, so the new fragment gets its own list
                // object.
                navigateToEdit(new ArrayList<>(bookshelf.getItems()));
            } else {
                navigateToFragment(new ArrayList<>(bookshelf.getItems()));
            }
            edit = !edit;
            binding.setEdit(edit);
        });
        binding.setClickText(getString(R.string.find_good_book));
        // Default retry opens login; getData and getBooksFailure replace it as the state changes.
        binding.setRetryCallBack(this::login);
        binding.setJump(this::jump);
    }

    private void login() {
        Router.login();
    }

    private void jump() {
        Router.listenBookAll();
    }

    @Override
    protected void getData() {
        // The logged-out branch clears the bound shelf and points retry back at login, since a
        // failed load may have switched it to getData.
        if (UserInfo.getInstance().isLoggedIn()) {
            binding.setIsLogin(true);
            binding.setResource(Resource.loading());
            // Sends an empty query map; the success and failure callbacks carry the rest of the
            // flow.
            NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_BOOKS_MY_BOOK_SHELF), Collections.emptyMap(),
                    this::getBooksSuccess, this::getBooksFailure);
        } else {
            binding.setItem(null);
            binding.setRetryCallBack(this::login);
            binding.setIsLogin(false);
        }
    }

    private void getBooksFailure(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // After a network error, retry reloads the shelf instead of opening login.
        binding.setRetryCallBack(this::getData);
        ToastUtils.showToast(error.getMessage());
    }

    private void getBooksSuccess(ResponseData data) {
        binding.setResource(Resource.success());
        // The JSON response body is parsed directly into a Bookshelf.
        bookshelf = JsonUtil.fromJson(data.getResponse(), Bookshelf.class);
        binding.setItem(bookshelf);
        // An empty shelf still replaces the container. The read-only shelf is shown, so the next
        // click opens the edit list.
        navigateToFragment(new ArrayList<>(bookshelf.getItems()));
        // Resets the mode to match the read-only list just placed, whatever the flag was before
        // the reload.
        edit = true;
        binding.setEdit(true);
        if(bookshelf.getItems().isEmpty()){
            binding.setEdit(true);
        }
    }

    private void navigateToFragment(ArrayList<Book> books) {
        BookShelfFragment shelfFragment = BookShelfFragment.newInstance(books);
        // The shelf list can open the edit list itself through this callback, without going
        // through the edit button.
        shelfFragment.setCallback(this::navigateToEdit);
        if (getActivity() != null) {
            // The edit list leaves with its back-stack entry, so Back doesn't bring the old shelf
            // back over this one (a stopped screen can't pop).
            if (!getActivity().getSupportFragmentManager().isStateSaved()) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
            // it possibly being dropped on restore.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, shelfFragment).commitAllowingStateLoss();
        }
    }

    private void navigateToEdit(ArrayList<Book> books) {
        BookShelfEditFragment editFragment = BookShelfEditFragment.newInstance(books);
        if (getActivity() != null) {
            // Added to the back stack so Back returns to the shelf list, and so navigateToFragment
            // can pop it.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, editFragment).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Events from the book screen or the edit list reset to read-only mode before reloading;
        // login and settings events only reload.
        if (event.getName().equals("BookActivity") || event.getName().equals("BookShelfEditFragment")) {
            edit = true;
            binding.setEdit(true);
            getData();
        }
        if (event.getName().equals("LoginActivity") || event.getName().equals("SettingsActivity")) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
