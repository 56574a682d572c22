/*
 * Loads one book list by id and shows it as a multi-type list: the list's own header, its books,
 * and, only when comments exist, a comment header followed by the comments. onCreate binds the
 * layout, injects id from the intent, registers one binder per row type and requests the data;
 * parse rebuilds the rows in place. The share, buy, add-comment and share-for-money actions all
 * act on the loaded bookList, and a finished payment fetches the list again.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.databinding.BookListActivityBinding;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.shareMoney.ShareMoneyImageActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/books/book_list")
public class BookListActivity extends AudioBaseActivity {
    private static final int REQUEST_CODE_PAY = 100;
    /**
     * Filled by Router.inject from the intent's "id" extra; stays 0 when the extra is missing.
     */
    @Autowired int id;
    private MultiTypeAdapter adapter;
    private BookListActivityBinding binding;
    /**
     * The adapter holds this same list, so parse clears and refills it in place and then tells the
     * adapter.
     */
    private Items items = new Items();
    private BookList bookList;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // Sharing does nothing until the list has loaded, but the menu tap is still
                // consumed.
                if (bookList != null)
                    new ShareInfo.Builder(this)
                            .setTitle(bookList.getName())
                            .setContent(bookList.getBrief())
                            .setImage(bookList.getShareThumb())
                            .setUrl(bookList.getShareUrl())
                            .setId(bookList.getId())
                            .setShareWechatInfo(bookList.getShareWechatInfo())
                            .setShareType(ShareInfo.ShareType.BOOK_LIST)
                            .share();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_list_activity);
        // Must run before getBookList, whose request sends id.
        Router.inject(this);
        initView();
        getBookList();
    }

    private void initView() {
        setSupportAppBar();
        setUpEnabled();
        adapter = new MultiTypeAdapter(items);
        // Each row class gets its own binder; parse adds rows of exactly these four classes.
        adapter.register(BookList.class, new BookListHeadViewBinder(this, this::shareMakeMoney));
        adapter.register(Book.class, new BookViewBinder(this::onClickBook));
        adapter.register(BookList.Comment.class, new BookListCommentBinder());
        adapter.register(BookListCommentHeader.class, new BookListCommentHeaderBinder(this::addComment));
        binding.list.setAdapter(adapter);
        binding.buy.setOnClickListener(v -> buy());
    }

    private void addComment() {
        if (bookList != null) {
            startActivity(AddCommentActivity.newIntent(this, bookList.getId()));
        }
    }

    private void shareMakeMoney() {
        if (bookList != null) {
            if (UserInfo.getInstance().isLoggedIn()) {
                startActivity(ShareMoneyImageActivity.newIntent(BookListActivity.this, bookList.getId(), 7));
            } else {
                ToastUtils.showToast(R.string.login_for_operate);
            }
        }
    }

    private void onClickBook(final Book book) {
        // For a list of type 1, an unfinished book shows a "wait for update" message instead of
        // opening.
        if (bookList.getType() == 1 && !book.isFinished()) {
            ToastUtils.showToast(R.string.wait_book_update);
            return;
        }
        Router.book(book.getId(), book.getArticleId());
    }

    private void buy() {
        if (UserInfo.getInstance().isLoggedIn()) {
            // The login check comes first, so a logged-out user goes to login even before the list
            // loads.
            if (bookList == null) return;
            Payment payment = new Payment.Builder()
                    .setItems(String.valueOf(bookList.getId()))
                    .setOrderType(12)
                    .setPaymentBase(bookList)
                    .setPrice(Double.parseDouble(bookList.getPrice()))
                    .setChannelPrice(Double.parseDouble(bookList.getChannelPrice()))
                    .build();
            startActivityForResult(WelnetroPayActivity.newIntent(this, payment), REQUEST_CODE_PAY);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment screen reports a completed purchase with result code 100
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            getBookList();
        }
    }

    private void getBookList() {
        // The loading state is shown until parse or fail replaces it.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        Map<String, String> args = new HashMap<>();
        args.put("id", String.valueOf(id));
        sendRequest(UrlFactory.CODE_API_BOOKS_LIST, args, this::parse, e -> fail());
    }

    private void fail() {
        binding.setResource(Resource.success());
        // The layout gets getBookList as its retry action, so retrying repeats the whole request.
        binding.setRetryCallback(this::getBookList);
        binding.executePendingBindings();
    }

    private void parse(ResponseData data) {
        bookList = JsonUtil.fromJson(data.getResponse(), BookList.class);
        binding.setBookList(bookList);
        // The channel price wins whenever it parses above -1, so "0" shows as 0 while "-1" falls
        // back to the regular price.
        String price = Double.parseDouble(bookList.getChannelPrice()) > -1 ? bookList.getChannelPrice() : bookList.getPrice();
        binding.price.setText(getString(R.string.rmb, price));
        binding.executePendingBindings();
        items.clear();
        items.add(bookList);
        items.addAll(bookList.getItems());
        // The comment header and comments are added only for a non-null, non-empty comment list;
        // the header carries the follow flag.
        if (bookList.getComments() != null && !bookList.getComments().isEmpty()) {
            items.add(new BookListCommentHeader(bookList.isFollowed()));
            items.addAll(bookList.getComments());
        }
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
    }
}
