/*
 * Book detail screen that loads a book by its routed id and fills one list whose first row is the
 * book header. Type 0 books list audio items that can be played, downloaded singly or all at once,
 * and handed to the audio base class as a playlist. Type 1 books list catalog entries that open
 * articles, then an introduction. A shared download listener matches each task's URL to a row and
 * updates its progress. A successful return from the pay screen reloads the book so purchase state
 * is refreshed.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.BatchDownload;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.BookActivityBinding;
import com.prinonix.kungfufinance.ui.channel.small.Module;
import com.prinonix.kungfufinance.ui.channel.small.ModuleViewBinder;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.prinonix.kungfufinance.ui.web.WebContent;
import com.prinonix.kungfufinance.ui.web.WebContentViewBinder;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/books/books")
public class BookActivity extends AudioBaseActivity {

    /**
     * Request code for the pay screen; onActivityResult reloads the book only for this code.
     */
    private static final int REQUEST_CODE_PAY = 100;
    /**
     * Filled from the intent extra by Router.inject in onCreate; getBook sends it as the single
     * request parameter.
     */
    @Autowired
    int id;
    private BookActivityBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Built from the book in parse for type 0 only, so the download callbacks and startDownload
     * check it for null.
     */
    private BatchDownload batchDownload;
    private Book book;
    /**
     * Backing list of the adapter. Index 0 holds the book header, so item i of batchDownload sits
     * at adapter position i + 1.
     */
    private Items items = new Items();
    /**
     * Index into batchDownload's items of the row the current task belongs to, or -1 when no item
     * matches.
     */
    private int currentDownloadIndex = -1;
    /**
     * Stays false until the first started callback. Until then isDownloadPositionValid skips the
     * lookup, the index stays -1 and progress callbacks change nothing.
     */
    private boolean isDownloadPositionInit;

    /**
     * Registered with DownloadHelper in onCreate and again after each parse, and removed in
     * onDestroy. Row updates happen only when a task's URL matches one of this book's items.
     */
    SimpleDownloadListener listener = new SimpleDownloadListener() {

        @Override
        public void started(BaseDownloadTask task) {
            refreshCurrentIndex(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (isDownloadPositionValid(task.getUrl())) {
                int newProgress;
                // Integer division: with fewer than 100 total bytes the divisor would be zero, so
                // progress is reported as 0. Example: 5,000 of 20,000 bytes gives 20,000 / 100 =
                // 200 and 5,000 / 200 = 25.
                if (totalBytes / 100 == 0) {
                    newProgress = 0;
                } else {
                    newProgress = soFarBytes / (totalBytes / 100);
                }
                batchDownload.getItems().get(currentDownloadIndex).setDownloadProgress(newProgress);
                // The + 1 skips the header row at adapter position 0.
                adapter.notifyItemChanged(currentDownloadIndex + 1);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            if (isDownloadPositionValid(task.getUrl())) {
                BatchDownloadItem item = batchDownload.getItems().get(currentDownloadIndex);
                // State 1 marks the item as downloaded, which hides the download entry in the menu
                // built by onChildClick.
                item.setDownloadProgress(100);
                item.setDownloadState(1);
                adapter.notifyItemChanged(currentDownloadIndex + 1);
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // Shows a toast and marks matching items as not started so they can be queued again.
            ToastUtils.showToast(e.getMessage());
            if (batchDownload != null && batchDownload.getItems() != null) {
                // Matches by URL instead of using currentDownloadIndex, so it also works before
                // any started callback has set the index.
                for (int i = 0; i < batchDownload.getItems().size(); i++) {
                    if (TextUtils.equals(batchDownload.getItems().get(i).getAudio(), task.getUrl())) {
                        batchDownload.getItems().get(i).setDownloadProgress(-1);
                        adapter.notifyItemChanged(i + 1);
                    }
                }
            }
        }

        @Override
        public boolean intercept(BaseDownloadTask task) {
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // This local id shadows the book id field and holds the selected menu item's id.
        int id = menuItem.getItemId();
        if (id == R.id.share) {
            if (book != null) {
                new ShareInfo.Builder(this)
                        .setTitle(book.getName())
                        .setContent(book.getRate())
                        .setImage(book.getThumb())
                        .setUrl(book.getShareUrl())
                        .setId(book.getId())
                        .setShareWechatInfo(book.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.BOOK)
                        .share();
            }
            // The share item is consumed even while the book has not loaded, in which case nothing
            // happens.
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_activity);
        // Injection must come before getBook, which reads id. initView must also run first,
        // because parse registers binders on the adapter that initView creates.
        Router.inject(this);
        initView();
        getBook();
        registerDownloadListener();
    }

    private void navigateToArticle(int id) {
        Router.article(id);
    }

    private void initView() {
        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MultiTypeAdapter(items);
        adapter.register(Module.class, new ModuleViewBinder());
        binding.list.setAdapter(adapter);
        // Change animations are turned off so the frequent notifyItemChanged calls from download
        // progress redraw rows in place instead of cross-fading.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.list.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.addBookShelf.setOnClickListener(view -> handleBookShelf());
        binding.buy.setOnClickListener(view -> buy());
    }

    private void onItemClick(BatchDownloadItem batchDownloadItem) {
        // Items with an audio URL are played through the base class, using the book's audio
        // subtitle and the item id.
        if (!TextUtils.isEmpty(batchDownloadItem.getAudio())) {
            handleAudioPlayPause(book.getAudioSubTitle(), batchDownloadItem.getId());
        } else {
            ToastUtils.showToast(R.string.buy_for_listen);
        }
    }

    private void onChildClick(View targetView, BatchDownloadItem item, int position) {
        PopupMenu popupMenu = new PopupMenu(this, targetView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_see_all, popupMenu.getMenu());
        // The download entry is hidden when the item is marked downloaded in memory or the DAO
        // already records its id as downloaded.
        boolean showDownload = (item.getDownloadState() != 1)
                && !DownloadAudioDAO.INSTANCE.isAudioDownload(item.getId());
        popupMenu.getMenu().findItem(R.id.download).setVisible(showDownload);
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();
            if (id == R.id.download) {
                handleItemDownload(item);
                return true;
            } else if (id == R.id.share) {
                if (book != null) {
                    new ShareInfo.Builder(this)
                            .setTitle(book.getName())
                            .setContent(book.getRate())
                            .setId(book.getId())
                            .setImage(book.getThumb())
                            .setShareWechatInfo(book.getShareWechatInfo())
                            .setShareType(ShareInfo.ShareType.BOOK)
                            .share();
                }
                return true;
            } else {
                return false;
            }
        });
        popupMenu.show();
    }

    private void handleBookShelf() {
        // Nothing happens when checkIsLogin fails or before the book has loaded. Otherwise
        // book.isFollowed picks whether to unfollow or follow.
        if (!checkIsLogin()) return;
        if (book != null) {
            Map<String, String> parameter = new HashMap<>();
            parameter.put("id", String.valueOf(book.getId()));
            if (book.isFollowed()) {
                sendPostRequest(UrlFactory.CODE_API_BOOKS_UNFOLLOW, parameter, data -> {
                    book.setFollowed(false);
                    binding.setBook(book);
                    // Rebinding the same book object and running the pending bindings at once
                    // refreshes the shelf button right away.
                    binding.executePendingBindings();
                    ToastUtils.showToast(R.string.remove_from_book_shelf_success);
                }, this);
            } else {
                sendPostRequest(UrlFactory.CODE_API_BOOKS_FOLLOW, parameter, data -> {
                    book.setFollowed(true);
                    binding.setBook(book);
                    binding.executePendingBindings();
                    ToastUtils.showToast(R.string.add_to_book_shelf_success);
                    // Only adding to the shelf posts an EventBus event; removing posts none.
                    EventBus.getDefault().post(new Event("BookActivity", 0));
                }, this);
            }
        }
    }

    private void getBook() {
        // Shows the loading state before the request; parse or fail then replaces it.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        ArrayList<String> parameter = new ArrayList<>();
        parameter.add(String.valueOf(id));
        sendRequest(UrlFactory.CODE_API_BOOKS_ID, parameter, this::parse, this::fail);
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // The retry action calls getBook again, which restores the loading state and repeats the
        // request.
        binding.setRetryCallBack(this::getBook);
        binding.executePendingBindings();
    }

    private void parse(ResponseData responseData) {
        book = JsonUtil.fromJson(responseData.getResponse(), Book.class);
        // Type 0 gets the voice_book title and every other type gets teacher_book, although only
        // types 0 and 1 add rows below.
        setTitle(book.getType() == 0 ? R.string.voice_book : R.string.teacher_book);
        binding.setBook(book);
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        // Clearing first lets a reload, such as the one after payment, replace the rows instead of
        // appending to them.
        items.clear();
        if (book.getType() == 0) {
            batchDownload = new BatchDownload(book);
            // Binders are registered here because they take values from the loaded book, such as
            // isSubed.
            adapter.register(Book.class, new BookHeadViewBinder(
                    this::onAllDownload, this::onBatchDownload
            ));
            BookItemViewBinder viewBinder = new BookItemViewBinder(
                    this,
                    book.isSubed(),
                    this::onChildClick,
                    this::onItemClick
            );
            adapter.register(BatchDownloadItem.class, viewBinder);
            items.add(book);
            // Items follow the header in batchDownload order, which keeps the i + 1 position
            // mapping the download callbacks rely on.
            items.addAll(batchDownload.getItems());
            // 书的音频
            subscribeMusic();
        } else if (book.getType() == 1) {
            adapter.register(Book.class, new BookTeacherHeadViewBinder());
            // Catalog rows open articles through seeArticle, which checks purchase state first.
            adapter.register(Book.Item.class, new BookTeacherViewBinder(this, this::seeArticle));
            adapter.register(WebContent.class, new WebContentViewBinder());
            items.add(book);
            items.add(new Module(getString(R.string.catalog)));
            items.addAll(book.getItems());
            items.add(new Module(getString(R.string.introduction)));
            items.add(new WebContent(book.getBrief()));
        }
        // A full refresh is used because the whole list was replaced.
        adapter.notifyDataSetChanged();
        registerDownloadListener();
    }

    private void seeArticle(Book.Item item) {
        // Articles open only for subscribed or free books; any other book shows a purchase prompt.
        if (book.isSubed() || book.isFree()) {
            navigateToArticle(item.getId());
        } else {
            ToastUtils.showToast(R.string.buy_for_look_over);
        }
    }

    private void buy() {
        if (!checkIsLogin()) return;
        // Price strings go through Double.parseDouble, so they must be numeric, and the book must
        // already be loaded.
        Intent intent = WelnetroPayActivity.newIntent(this, new Payment.Builder()
                .setItems(String.valueOf(book.getId()))
                .setOrderType(11)
                .setPaymentBase(book)
                .setPrice(Double.parseDouble(book.getPrice()))
                .setChannelPrice(Double.parseDouble(book.getChannelPrice()))
                .build());
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the pay screen returns result code 100. The reload runs parse again
        // with fresh subscription state and rows.
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            getBook();
        }
    }

    private void handleItemDownload(BatchDownloadItem item) {
        // Items without an audio URL are ignored; selecting the item is what lets startDownload
        // pick it up.
        if (item != null && !TextUtils.isEmpty(item.getAudio())) {
            item.setSelected(true);
            startDownload();
        }
    }

    private void onBatchDownload() {
        // The download screen receives a new BatchDownload built from the book, not the instance
        // whose progress this screen tracks.
        startActivity(BookDownloadActivity.newIntent(this, new BatchDownload(book)));
    }

    private void onAllDownload() {
        // Selects every item, but startDownload skips those whose progress is already 0 or more,
        // so they are not queued twice.
        for (BatchDownloadItem item : batchDownload.getItems()) {
            item.setSelected(true);
        }
        startDownload();
    }

    private void refreshCurrentIndex(String audio) {
        // Marks the index as known, so later progress and completed callbacks recompute it from
        // their own URL.
        isDownloadPositionInit = true;
        currentDownloadIndex = -1;
        if (batchDownload != null) {
            for (int i = 0; i < batchDownload.getItems().size(); i++) {
                // The loop has no break, so with duplicate URLs the last matching item wins; no
                // match leaves -1.
                if (TextUtils.equals(batchDownload.getItems().get(i).getAudio(), audio)) {
                    currentDownloadIndex = i;
                }
            }
        }
    }

    private void registerDownloadListener() {
        DownloadHelper.INSTANCE.register(listener);
    }

    private boolean isDownloadPositionValid(String audio) {
        // Recomputing from each callback's URL lets interleaved tasks update their own rows
        // instead of the last started one.
        if (isDownloadPositionInit) refreshCurrentIndex(audio);
        return batchDownload != null && batchDownload.getItems() != null
                && (currentDownloadIndex >= 0 && currentDownloadIndex < batchDownload.getItems().size());
    }

    private void startDownload() {
        // Returns early for books without a batch, such as type 1, where batchDownload is null.
        if (batchDownload == null || batchDownload.getItems() == null
                || batchDownload.getItems().isEmpty()) return;
        for (BatchDownloadItem item : batchDownload.getItems()) {
            // Only selected items that have not started (progress below 0) are queued. Setting
            // progress to 0 and clearing the selection keeps a later call from queuing them again.
            if (!item.isSelected() || item.getDownloadProgress() >= 0) continue;
            item.setDownloadProgress(0);
            item.setSelected(false);
            DownloadAudio audio = new DownloadAudio.Builder()
                    .setId(item.getId())
                    .setDetailId(item.getDetailId())
                    .setTitle(item.getTitle())
                    .setSubTitle(item.getSubTitle())
                    .setAuthor(item.getAuthor())
                    .setUrl(item.getAudio())
                    .setThumb(item.getImage())
                    .setSize(item.getAudioSize())
                    .setLength(item.getAudioLength())
                    .setGenreType(item.getAudioType())
                    .setGenreId(item.getParentId())
                    .setGenreName(item.getParentName())
                    .setGenreThumb(item.getParentThumb())
                    .build();
            DownloadHelper.INSTANCE.enqueue(audio);
        }
        // The helper is started once, after all items are queued, and notifyDataSetChanged redraws
        // every row with its new progress.
        DownloadHelper.INSTANCE.start();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops download callbacks from reaching this destroyed screen's adapter.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    // 书的音频
    private void subscribeMusic() {
        // Only items with an audio URL become playlist entries, so the playlist can be shorter
        // than the item list. Each entry gets type 1 and the book id as its detail id.
        List<AudioPlay> audioPlays = new ArrayList<>(batchDownload.getItems().size());
        for (BatchDownloadItem item : batchDownload.getItems()) {
            if (!TextUtils.isEmpty(item.getAudio())) {
                AudioPlay audioPlay = new AudioPlay.Builder()
                        .setId(item.getId())
                        .setDetailId(book.getId())
                        .setType(1)
                        .setTitle(item.getTitle())
                        .setAudio(item.getAudio())
                        .setAuthor(item.getAuthor())
                        .setAudioSize(item.getAudioSize())
                        .setLength(item.getAudioLength())
                        .setSubTitle(item.getSubTitle())
                        .setThumb(item.getImage())
                        .setGenre(batchDownload.getGenre())
                        .setGenreType(item.getAudioType())
                        .setGenreId(item.getParentId())
                        .setGenreName(item.getParentName())
                        .setGenreThumb(item.getParentThumb())
                        .build();
                audioPlays.add(audioPlay);
            }
        }
        // Hands the playlist to the base class under the batch download's genre.
        subscribe(batchDownload.getGenre(), audioPlays, false);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
    }

}
