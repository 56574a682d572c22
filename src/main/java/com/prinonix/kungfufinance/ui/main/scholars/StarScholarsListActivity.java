/*
 * Shows a paged list of scholars filtered by a tag id, with a toolbar menu that opens a popup for
 * picking another tag. onCreate fetches the tag list in the background and loads the first page.
 * Scrolling to the bottom, or tapping a failed footer, calls loadMoreData, which fetches the next
 * page and adds it just before the footer. Choosing a tag resets paging to page 0 and reloads
 * through requestData, whose success replaces the rows shown. The LoadMore footer stays the last
 * entry of items, so insert positions are the adapter count minus one, and count allows only one
 * load-more request in flight at a time.
 */
package com.prinonix.kungfufinance.ui.main.scholars;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarScholars;
import com.prinonix.kungfufinance.bean.StarScholarsTag;
import com.prinonix.kungfufinance.databinding.ActivityStarScholarsBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.main.adapter.StarTagAdapter;
import com.prinonix.kungfufinance.ui.main.scholars.binder.StarScholarsInforBinder;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StarScholarsListActivity extends CoreActivity implements LoadMoreViewBinder.OnLoadFailClickListener {
    /**
     * Tag list for the classify popup; it stays null until the request started in onCreate
     * returns, and the menu item does nothing while it is null.
     */
    private StarScholarsTag tag;
    private ActivityStarScholarsBinding binding;
    /**
     * Rows currently shown from responses, kept so success can remove exactly these from items
     * before adding a fresh first page.
     */
    private List<StarScholars.StarScholarsInfor> list;
    /**
     * Footer model that also carries the page number sent as pn and whether more pages exist.
     */
    private LoadMore loadMore;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    /**
     * Guard for paging: it is 1 while a load-more request is pending and goes back to 0 when that
     * request succeeds, fails or is dropped as stale.
     */
    private int count;
    /**
     * Tag id sent as tagid; it starts from the launch extra and is replaced when a tag is picked
     * in the popup.
     */
    private String id;
    /**
     * Last parsed page; the classify item is ignored until at least one page has arrived.
     */
    private StarScholars scholars;

    /**
     * Launches the screen with the tag id that getId reads back under the same "id" key.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, StarScholarsListActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    private String getId(){
        return getIntent().getStringExtra("id");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_classify, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the classify item is consumed here, and any other
        // item returns false.
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.classify) {
            if(tag == null || scholars == null){return true;}
            classify();
            return true;
        }
        return false;
    }

    private void classify(){
        CustomPopupWindow window = new CustomPopupWindow.Builder(this)
                .setView(R.layout.classify_dialog)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT).create();
        window.showAtLocation(binding.root, Gravity.TOP,0,0);
        View view = window.getContentView();
        ((TextView) view.findViewById(R.id.title)).setText("选择分类");
        // The popup fills the screen from the top of the root view, and a tap on its background
        // root closes it.
        view.findViewById(R.id.root).setOnClickListener(v -> window.dismiss());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(getLayoutManager());
        // Picking a tag closes the popup, switches id and restarts at page 0, so requestData
        // replaces the list instead of appending to it. The current id is also passed to the
        // adapter.
        StarTagAdapter adapter = new StarTagAdapter(this,tag -> {
            window.dismiss();
            this.id = tag.getId();
            this.loadMore.setCurrentPageNumber(0);
            requestData();
        }, id);
        recyclerView.setAdapter(adapter);
        adapter.replace(tag.getItems());
        adapter.notifyDataSetChanged();
    }

    private ChipsLayoutManager getLayoutManager(){
       // Lays the tag chips out in centred rows that wrap horizontally and can scroll.
       return  ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(position -> Gravity.CENTER)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id must be set before requestData, which sends it as tagid.
        id = getId();
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_TAGS_LIST);
        // The tag request runs alongside the first page request; its callback only stores the
        // result, so nothing is redrawn when it arrives.
        NetworkHelper.get(url, Collections.emptyMap(),
                data -> tag = JsonUtil.fromJson(data.getResponse(), StarScholarsTag.class),
                error -> ToastUtils.showToast(error.getMessage()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_scholars);
        initView();
        requestData();
    }

    private void initView(){
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = new ArrayList<>();
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // The footer binder gets this activity as its fail-click listener, which routes retries to
        // onLoadFailClick.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        adapter.register(StarScholars.StarScholarsInfor.class,new StarScholarsInforBinder());
        binding.recyclerView.setAdapter(adapter);
        // The footer is added first and every later insert goes before it, which keeps it last.
        items.add(loadMore);
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnBottomListener(this::loadMoreData);
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void requestData(){
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_AUTHOR_LIST);
        HashMap<String,String> params = new HashMap<>();
        // Sends the current page number, which is 0 right after a tag change.
        params.put("pn",String.valueOf(loadMore.getCurrentPageNumber()));
        params.put("tagid",id);
        NetworkHelper.get(url, params,
                data -> success(data),
                error -> fail(error));
    }

    private void success(ResponseData data){
        // Replaces rather than appends: the rows of earlier pages are removed, so 20 rows from two
        // pages give way to only the rows of the new page.
        items.removeAll(list);
        list.clear();
        scholars = JsonUtil.fromJson(data.getResponse(), StarScholars.class);
        loadMore.setHasMore(scholars.getHasNext());
        // The page number advances only when the server reports another page, so after page 0
        // loads the next scroll asks for page 1.
        if(scholars.getHasNext()){
            loadMore.addCurrentPageNumber();
        }
        list.addAll(scholars.getItems());
        // Inserted at the footer's position, which pushes the footer below the new rows.
        items.addAll(adapter.getItemCount() - 1,list);
        adapter.notifyDataSetChanged();
    }

    private void fail(com.welnetro.core.network.Error error){
        ToastUtils.showToast(error.getMessage());
    }

    @Override
    public void onLoadFailClick() {
        this.loadMoreData();
    }

    private void loadMoreData(){
        // Once the last page is reached nothing is fetched and the footer is left as it is.
        if (!loadMore.isHasMore()) {
            return;
        }
        if (NetworkHelper.isNetworkAvailable()) {
            // Skips the call while a request is pending, so a burst of bottom-scroll events sends
            // only one request.
            if (count == 0) {
                count ++;
                getMoreData();
            }
        } else {
            loadMore.loading();
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    private void getMoreData(){
        if(!loadMore.isHasMore()){
            return;
        }
        if(!loadMore.isLoading()){
            loadMore.loading();
        }
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_AUTHOR_LIST);
        HashMap<String,String> params = new HashMap<>();
        params.put("pn",String.valueOf(loadMore.getCurrentPageNumber()));
        params.put("tagid",id);
        // Captures the tag at send time; if another tag is picked before the response arrives,
        // that page belongs to the old tag and is discarded, and only the guard is released.
        String requestId = id;
        NetworkHelper.get(url,params, data -> {
            if (TextUtils.equals(requestId, id)) {
                moreSuccess(data);
            } else {
                count = 0;
            }
        },error -> moreFail(error));
    }

    private void moreFail(com.welnetro.core.network.Error error) {
        count = 0;
        loadMore.fail();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        ToastUtils.showToast(error.getMessage());
    }

    private void moreSuccess(ResponseData data) {
        count = 0;
        scholars = JsonUtil.fromJson(data.getResponse(), StarScholars.class);
        loadMore.setHasMore(scholars.getHasNext());
        loadMore.addCurrentPageNumber();
        list.addAll(scholars.getItems());
        // new items go in just before the load-more footer
        int insertPosition = adapter.getItemCount() - 1;
        items.addAll(insertPosition, scholars.getItems());
        adapter.notifyItemRangeInserted(insertPosition, scholars.getItems().size());
        // When this was the last page, the footer is redrawn so it can show that no more pages
        // follow.
        if (!loadMore.isHasMore()) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        // The footer leaves the loading state only after the new rows are in place.
        loadMore.success();
    }
}
