/*
 * Lets the user pick audio items from a paged list, queue the checked ones for download, and watch
 * each row's progress. Pages load from init, and again when the list scrolls to the bottom or the
 * footer's retry is tapped; getMore and the isLoadingMore flag keep one request in flight. The
 * adapter reports checkbox changes into checkSet, which handleDownload checks against login,
 * network and cellular settings before startDownload enqueues each checked position and resets the
 * selection. One download listener, registered in onCreate and removed in onDestroy, maps a task
 * to a row by matching its URL against each item's banner.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.bean.DailyBaseWrapper;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchDownloadActivity extends BaseActivity implements View.OnClickListener,
        LoadMoreView.OnLoadFailClickListener, LoadMoreScrollListener.OnBottomListener, BatchDownloadAdapter.OnCheckListener {

    private BaseRecyclerView recyclerView;
    private BatchDownloadAdapter adapter;
    private HeaderFooterRecyclerViewWrapper<DailyBaseWrapper> wrapper;
    private LoadMoreView loadMoreView;
    private AppCompatTextView size;

    /**
     * Backing list shared with the adapter through setData, so appending here and notifying the
     * wrapper is how rows are added.
     */
    private List<DailyBaseWrapper> dailyBaseList;
    /**
     * Adapter positions of checked rows, in the order they were checked, without duplicates.
     */
    private ArrayList<Integer> checkSet; // 选中集合

    /**
     * isLoad turns true after the first successful page and decides whether a failure replaces the
     * empty view; isLoadingMore blocks a second request while one is pending.
     */
    private boolean isLoad;
    private boolean isLoadingMore;
    private boolean hasMore = true;
    /**
     * Page number sent as pn, starting at 0 and incremented after every successful page;
     * currentSize counts the items appended so far and gives the insert offset.
     */
    private int currentPageNumber;
    private int currentSize;

    /**
     * Row of the download most recently started, or -1 when its URL matches no row; shared by all
     * task callbacks and looked up lazily through isDownloadPositionInit.
     */
    private int currentDownloadPosition;
    private boolean isDownloadPositionInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_download);
        initTitle();
        init();
        // The listener is registered here as well as in startDownload, so downloads already
        // running when the screen opens still report progress.
        registerDownloadListener();
    }

    private void init() {
        dailyBaseList = new ArrayList<>();
        checkSet = new ArrayList<>();

        size = findViewById(R.id.size);

        refreshTotalText();

        findViewById(R.id.download).setOnClickListener(this);

        recyclerView = findViewById(R.id.list);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEmptyView(findViewById(R.id.layout_init));

        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnBottomListener(this);
        recyclerView.addOnScrollListener(scrollListener);


        adapter = new BatchDownloadAdapter(this);
        adapter.setOnCheckListener(this);
        adapter.setData(dailyBaseList);

        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        loadMoreView = new LoadMoreView(this);
        loadMoreView.setOnLoadFailClickListener(this);
        // The load-more footer sits after the adapter's rows inside the wrapper, which is why
        // inserts are notified on the wrapper.
        wrapper.addFooterView(loadMoreView);
        recyclerView.setAdapter(wrapper);

        getList();
    }

    private void initTitle() {
        setSupportAppBar();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void getList() {
        isLoadingMore = true;
        String intDefExtra = getIntent().getStringExtra("INTENT_BATCH_DOWNLOAD_URL_CODE");
        Map<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(currentPageNumber));
        // The launching intent must supply this extra, otherwise equals throws a
        // NullPointerException; the value "1" picks URL code 3 and anything else picks 106.
        int urlCode = intDefExtra.equals("1") ? 3 : 106;
        sendRequest(urlCode, params, this::parse, this::fail);
    }

    private void parse(ResponseData data) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        isLoad = true;
        isLoadingMore = false;
        hasMore = data.getResponse().optBoolean("has_next");
        ArrayList<DailyBaseWrapper> audioList = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), DailyBaseWrapper.class);
        // With 20 rows already shown and a page of 10, currentSize becomes 30, and the notified
        // range starts at 20 and covers 10 rows.
        currentSize += audioList.size();
        dailyBaseList.addAll(audioList);
        wrapper.notifyItemRangeInserted(currentSize - audioList.size(), audioList.size());
        currentPageNumber++;
        // When the server reports no next page, the footer switches to its no-more state and the
        // whole list is rebound to show it.
        if (!hasMore) {
            loadMoreView.setHasMore(false);
            wrapper.notifyDataSetChanged();
        }
    }

    private void fail(com.welnetro.core.network.Error error) {
        isLoadingMore = false;
        // Once any page has loaded, a failure only clears isLoadingMore; the error layout with its
        // retry button replaces the empty view only while the list is still empty.
        if (!isLoad) {
            View failView = findViewById(R.id.layout_error);
            failView.findViewById(R.id.load).setOnClickListener(this);
            ((TextView) failView.findViewById(R.id.text)).setText(error.getMessage());
            failView.setVisibility(View.VISIBLE);
            recyclerView.setEmptyView(failView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load:
                getList();
                break;
            case R.id.download:
                handleDownload();
                break;
        }
    }

    private void handleDownload() {
        // Checks run in this order and stop at the first failure: login, a non-empty selection,
        // any network, then Wi-Fi or the user's permission for cellular downloads; without that
        // permission a dialog still lets the user continue.
        if (!checkIsLogin()) {
            return;
        }
        if (checkSet.isEmpty()) {
            ToastUtils.showToast(R.string.chose_download_audio);
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> startDownload())
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
        } else {
            startDownload();
        }
    }

    private void  startDownload() {
        // Each checked position indexes dailyBaseList directly. The item's banner becomes the
        // download URL, which the listener later matches to find the row, and the item id serves
        // as both id and detail id.
        for (int position: checkSet) {
            DailyBaseWrapper dailyBase = dailyBaseList.get(position);
            DownloadAudio downloadAudio = new DownloadAudio.Builder()
                    .setId(dailyBase.getItem())
                    .setDetailId(dailyBase.getItem())
                    .setTitle(dailyBase.getTitle())
                    .setSubTitle(dailyBase.getAudioSubTitle())
                    .setType(0)
                    .setAuthor(dailyBase.getAuthorName())
                    .setUrl(dailyBase.getBanner())
                    .setSize(dailyBase.getSize())
                    .setLength(dailyBase.getLength())
                    .setThumb(dailyBase.getThumb())
                    .setGenreType(dailyBase.getAudioType())
                    .build();
            DownloadHelper.INSTANCE.enqueue(downloadAudio);
        }
        DownloadHelper.INSTANCE.register(listener);
        DownloadHelper.INSTANCE.start();
        // After queueing, the selection is cleared and the adapter reloads the saved downloads, so
        // queued rows show their download state instead of a checkbox.
        checkSet.clear();
        refreshTotalText();
        adapter.refreshDownloadState();
        wrapper.notifyDataSetChanged();
    }

    /**
     * Instance initializer block; it runs before the constructor body, so listener already exists
     * when onCreate registers it.
     */
    SimpleDownloadListener listener;{
        listener = new SimpleDownloadListener() {
            @Override
            public void started(BaseDownloadTask task) {
                refreshCurrentIndex(task.getUrl());
            }
            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (isDownloadPositionValid(task.getUrl())) {
                    // Multiplying as a long avoids int overflow on large files: 50,000,000 of
                    // 200,000,000 bytes gives 25, and a zero total gives 0 instead of dividing by
                    // zero.
                    int percent = totalBytes == 0 ? 0 : (int) ((long) soFarBytes * 100 / totalBytes);
                    dailyBaseList.get(currentDownloadPosition).setDownloadProgress(percent);
                    adapter.notifyItemChanged(currentDownloadPosition);
                }
            }
            @Override
            public void completed(BaseDownloadTask task) {
                if (isDownloadPositionValid(task.getUrl())) {
                    adapter.notifyItemChanged(currentDownloadPosition);
                }
            }
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
            @Override
            public boolean intercept(BaseDownloadTask task) {
                return true;
            }
        };
    }

    private void registerDownloadListener(){
        DownloadHelper.INSTANCE.register(listener);
    }

    private void refreshCurrentIndex(String url) {
        // Each started task resets the shared position; a URL with no matching banner leaves it at
        // -1, which isDownloadPositionValid then rejects.
        isDownloadPositionInit = true;
        currentDownloadPosition = -1;
        if (null != dailyBaseList) {
            for (int i = 0; i < dailyBaseList.size(); i++) {
                if (TextUtils.equals(url, dailyBaseList.get(i).getBanner())) {
                    currentDownloadPosition = i;
                    break;
                }
            }
        }
    }

    private boolean isDownloadPositionValid(String url) {
        // If progress arrives before any started callback, for example from a download already
        // running when the screen opened, the position is looked up once from this task's URL.
        if (!isDownloadPositionInit) {
            refreshCurrentIndex(url);
        }
        return currentDownloadPosition >= 0 && currentDownloadPosition < dailyBaseList.size();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops download callbacks from reaching this activity's list and adapter
        // after it is destroyed.
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
    }

    @Override
    public void onLoadFailClick() {
        getMore();
    }

    @Override
    public void onScrollToBottom() {
        getMore();
    }

    private void getMore() {
        // Ignored while a request is pending; once the last page is reached, the footer is told
        // there is no more instead of sending another request.
        if (!isLoadingMore) {
            if (hasMore) {
                getList();
            } else {
                loadMoreView.setHasMore(false);
                wrapper.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onCheckedChanged(int position, boolean isChecked) {
        if (isChecked) {
            if (!checkSet.contains(position)) {
                checkSet.add(position);
            }
        } else {
            if (checkSet.contains(position)) {
                // indexOf finds the boxed value; passing position straight to remove would pick
                // the remove(int index) overload and delete the wrong entry.
                checkSet.remove(checkSet.indexOf(position));
            }
        }
        refreshTotalText();
    }

    private void refreshTotalText() {
        // Shows the number of checked rows through a formatted string resource.
        size.setText(getString(R.string.download_selected_total, checkSet.size()));
    }
}
