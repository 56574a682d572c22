/*
 * Shows a home feed built from index data, taken from a local cache when it is fresh enough or
 * fetched through sendRequest. load rebuilds the shared items list behind a MultiTypeAdapter:
 * banner first, then module sections ordered by each module's index, then the article section with
 * a LoadMore footer. Scrolling to the bottom pages in more articles through getMoreArticles and
 * loadMore, inserting them just above the footer. Daily and good sections are also passed to
 * subscribe as AudioPlay lists, and playback callbacks map the playing media id back to a list
 * position. onCreateView builds the views and adapter before onActivityCreated loads data, since
 * loading writes into both.
 */
package com.prinonix.kungfufinance.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.bean.Carousel;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.bean.Daily;
import com.prinonix.kungfufinance.bean.DailyBase;
import com.prinonix.kungfufinance.bean.Good;
import com.prinonix.kungfufinance.bean.Index;
import com.prinonix.kungfufinance.bean.SmallChannel;
import com.prinonix.kungfufinance.common.OnNavigationSelectListener;
import com.prinonix.kungfufinance.database.CacheDAO;
import com.prinonix.kungfufinance.ui.book.BookListViewBinder;
import com.prinonix.kungfufinance.ui.book.BookTeacherListViewBinder;
import com.prinonix.kungfufinance.ui.channel.ChannelViewBinder;
import com.prinonix.kungfufinance.ui.channel.small.SmallChannelListActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.huodong.HuodongListActivity;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.prinonix.kungfufinance.ui.main.all.SeeAllActivity;
import com.prinonix.kungfufinance.ui.search.SearchActivity;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.LiveListActivity;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

/**
 * Acts as its own listener for pull-to-refresh, the error view's retry button, the footer's retry
 * tap, row play taps and reselection of its navigation tab.
 */
public class MainPageFragment extends AudioBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, LoadMoreViewBinder.OnLoadFailClickListener, OnPlayClickListener,
        OnNavigationSelectListener {

    // Age of the cached index data, in seconds, after which it is fetched again
    private static final int DEFAULT_UPDATE_TIME = 4 * 1000;

    /**
     * Set only once onCreateView has run, which is why select checks it for null.
     */
    BaseRecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Backing list of the adapter; each change to it is followed by a notify call so adapter
     * positions stay in step with the list contents.
     */
    private Items items;
    /**
     * Footer model for article paging; load replaces it with a fresh instance, so it is null until
     * the first load has run.
     */
    private LoadMore loadMore;
    private View rootView;
    /**
     * Adapter position of the row whose audio is playing, or -1 when none is known;
     * updatePlaybackState redraws only this row.
     */
    private int currentPlayPosition = -1;

    public static MainPageFragment newInstance() {
        return new MainPageFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the search item; returning false for anything else lets other handlers see
        // it.
        if (item.getItemId() == R.id.main_search) {
            if (getActivity() != null) {
                MobclickAgent.onEvent(getActivity(), "search_click");
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MobclickAgent.onEvent(getActivity(), "main");
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // initView must come first, since initAdapter sets the adapter on the list view that
        // initView looks up.
        initView();
        initAdapter();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initView() {
        Toolbar toolbar = rootView.findViewById(R.id.tool_bar);
        // setHasOptionsMenu makes the framework call onCreateOptionsMenu and send item taps to
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        toolbar.inflateMenu(R.menu.menu_main);
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        refreshLayout = rootView.findViewById(R.id.refresh);
        if (getContext() != null) {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.color_cb925f));
        }
        refreshLayout.setOnRefreshListener(this);
        recyclerView = rootView.findViewById(R.id.list);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initAdapter() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(CarouselList.class, new CarouselsViewBinder(getContext()));
        adapter.register(ChannelList.class, new ChannelListViewBinder());
        adapter.register(Channel.class, new ChannelViewBinder(getActivity()));
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        // Book lists with type 0 use BookListViewBinder; any other type uses
        // BookTeacherListViewBinder.
        adapter.register(BookList.class).to(new BookListViewBinder(getActivity()), new BookTeacherListViewBinder()).
                withLinker(bookList -> bookList.getType() == 0 ? 0 : 1);
        // Articles whose view mode is exactly "L" get the large layout at linker index 0; every
        // other mode gets the normal one.
        adapter.register(Article.class).to(new LargeArticleViewBinder(getContext()),
                new NormalArticleViewBinder(getContext())).withLinker(article -> !article.getViewMode().equals("L") ? 1 : 0);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        // Activity and live rows report taps back to this fragment through method references.
        adapter.register(Huodong.class, new IndexHuodongBinder(getContext(), this::handleHuodongItemClick));
        adapter.register(Live.class, new IndexLiveBinder(this::handleLiveItemClick));
        // Daily and Good have no binder here; loadDaily and loadGood register one each time those
        // sections are built, because the binder takes the section name.
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        JSONObject result = CacheDAO.getIndexData();
        // The cache is used only when it exists and isCleanForIndex2 holds; otherwise the network
        // is the only source.
        if (result != null && SettingsManager.isCleanForIndex2()) {
            Index index = JsonUtils.fromJson(result.optJSONObject("INDEX_JSON"), Index.class);
            load(index);
            // Cached data is shown first, then refreshed if stale: cached at second 1,000,000 and
            // read at 1,004,500 gives an age of 4500 > 4000, so a fetch starts.
            if (System.currentTimeMillis() / 1000 - result.optInt("UPDATE_TIME") > DEFAULT_UPDATE_TIME && NetworkHelper.isNetworkAvailable()) {
                getIndexData();
            }
        } else {
            getIndexData();
        }
    }

    @Override
    public void onRefresh() {
        getIndexData();
    }

    private void getIndexData() {
        if (NetworkHelper.isNetworkAvailable()) {
            // Request 1 carries no parameters; parse handles success and fail handles errors, and
            // both stop the spinner.
            refreshLayout.setRefreshing(true);
            sendRequest(1, new HashMap<String, String>(), this::parse, this::fail);
        } else {
            // Without a network nothing is requested and the items already shown stay in place.
            refreshLayout.setRefreshing(false);
            ToastUtils.showToast(R.string.no_network_message);
        }
    }

    private void getMoreArticles() {
        // Prevents overlapping page requests and paging past the end; loadMore or failLoadMore
        // clears the loading flag afterwards.
        if (!loadMore.isLoading() && loadMore.isHasMore()) {
            loadMore.setLoading(true);
            HashMap<String, String> params = new HashMap<>();
            // The first paging request after a load sends pn=1, since load resets the page number;
            // each successful page adds one.
            params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
            sendRequest(2, params, this::loadMore, error -> failLoadMore());
        }
    }

    private void parse(ResponseData responseData) {
        load(JsonUtils.fromJson(responseData.getResponse(), Index.class));
    }

    private void failLoadMore() {
        // State 1 marks a failed page and onLoadFailClick sets it back to 0; the footer sits last
        // in the list, hence getItemCount() - 1.
        loadMore.setLoading(false);
        loadMore.setState(1);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    private void fail(com.welnetro.core.network.Error error) {
        refreshLayout.setRefreshing(false);
        // The error layout's load button routes to onClick, which retries the whole index request,
        // and the text shows the error's message.
        View emptyView = rootView.findViewById(R.id.layout_error);
        emptyView.findViewById(R.id.load).setOnClickListener(this);
        ((TextView) emptyView.findViewById(R.id.text)).setText(error.getMessage());
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setEmptyView(emptyView);
    }

    private void load(Index index) {
        // A fresh footer each load resets the page number, hasMore and state left over from
        // earlier paging.
        loadMore = new LoadMore();
        loadMore.setCurrentPageNumber(1);
        // Clearing means a refresh replaces every row; the single notifyDataSetChanged below
        // covers all the changes.
        items.clear();
        // The banner always goes first, ahead of the index-ordered modules.
        loadBanner(index.getCarousels());
        // Modules are keyed by their display index
        SparseArray<ModuleTitle> array = new SparseArray<>(6);
        appendIndexArray(array, index.getLives());
        appendIndexArray(array, index.getDaily());
        appendIndexArray(array, index.getBigChannels());
        appendIndexArray(array, index.getSmallChannels());
        appendIndexArray(array, index.getBooks());
        appendIndexArray(array, index.getTeacherBooks());
        appendIndexArray(array, index.getGoods());
        appendIndexArray(array, index.getActivities());
        // array.valueAt(i) walks the modules by position in ascending index order, so indexes
        // need not start at 0 or be contiguous. A repeated index keeps the module appended last.
        for (int i = 0; i < array.size(); i++) {
            ModuleTitle moduleTitles = array.valueAt(i);
            if (moduleTitles == null || moduleTitles.getItems() == null || moduleTitles.getItems().isEmpty()) {
                continue;
            }
            // The type of a module's first item picks the loader. Most loaders are given the
            // module from index again, but books and teacher books share the BookList type, so
            // loadBooks takes the module itself and both get rendered.
            Object obj = moduleTitles.getItems().get(0);
            if (obj instanceof Daily) {
                loadDaily(index.getDaily());
            } else if (obj instanceof SmallChannel) {
                loadSmallChannel(index.getSmallChannels());
            } else if (obj instanceof Channel) {
                loadChannel(index.getBigChannels());
            } else if (obj instanceof BookList) {
                loadBooks(moduleTitles);
            } else if (obj instanceof Good) {
                loadGood(index.getGoods());
            } else if (obj instanceof Huodong) {
                loadActivities(index.getActivities());
            } else if (obj instanceof Live) {
                loadLives(index.getLives());
            }
        }
        // Articles and their footer always follow every module.
        loadArticle(index.getArticles());
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
        recyclerView.smoothScrollToPosition(0);
        // The login check runs last, so any dialog appears over an already built list.
        checkLogin(index.isNeedLogin());
    }

    /**
     * Only non-empty modules get a slot, so empty sections never reach the loop in load.
     */
    private void appendIndexArray(SparseArray<ModuleTitle> array, ModuleTitle moduleTitles) {
        if (moduleTitles != null && moduleTitles.getItems() != null && !moduleTitles.getItems().isEmpty()) {
            array.put(moduleTitles.getIndex(), moduleTitles);
        }
    }

    private void checkLogin(boolean needLogin) {
        if (needLogin && getActivity() != null) {
            // The dialog cannot be cancelled, so it closes only through OK. On dismissal the user
            // is cleared, the cached index is deleted so it is not shown again at the next start,
            // ACTION_LOGOUT is broadcast and the login screen opens.
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.login_expired)
                    .setPositiveButton(R.string.ok, null)
                    .setCancelable(false)
                    .setOnDismissListener(dialog -> {
                        UserInfo.getInstance().clear();
                        CacheDAO.deleteIndexData();
                        getActivity().sendBroadcast(new Intent("ACTION_LOGOUT"));
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }).show();
        }
    }

    private void loadBanner(List<Carousel> carousels) {
        if (carousels != null && !carousels.isEmpty()) {
            // All carousels are wrapped in one CarouselList item, so the whole banner is a single
            // row.
            items.add(new CarouselList(carousels));
        }
    }

    private void loadDaily(@Nullable ModuleTitle<Daily> listModuleTitle) {
        if (listModuleTitle != null && listModuleTitle.getItems() != null && !listModuleTitle.getItems().isEmpty()) {
            // A binder is registered at each load because it takes the section name; this fragment
            // is passed as its play listener.
            DailyViewBinder dailyViewBinder = new DailyViewBinder(listModuleTitle.getName(), getActivity(), this);
            adapter.register(Daily.class, dailyViewBinder);
            listModuleTitle.setCallback(() -> {
                if (getActivity() != null) {
                    Intent intent = SeeAllActivity.newIntent(getActivity(), listModuleTitle.getName(), SeeAllActivity.TYPE.DAILY);
                    getActivity().startActivity(intent);
                }
            });
            // hasNext is forced true whatever the server sent, and the callback opens
            // SeeAllActivity with the DAILY type.
            listModuleTitle.setHasNext(true);
            items.add(listModuleTitle);
            items.addAll(listModuleTitle.getItems());
            // Each Daily becomes an AudioPlay whose id is its item number; refreshPlayingPosition
            // later matches the playing media id against that same item number.
            List<AudioPlay> audioPlays = new ArrayList<>(listModuleTitle.getItems().size());
            for (Daily daily : listModuleTitle.getItems()) {
                AudioPlay audioPlay = new AudioPlay.Builder()
                        .setId(daily.getItem())
                        .setDetailId(daily.getItem())
                        .setType(0)
                        .setTitle(daily.getTitle())
                        .setAudio(daily.getBanner())
                        .setAuthor(daily.getAuthorName())
                        .setLength(daily.getLength())
                        .setSubTitle(daily.getAudioSubTitle())
                        .setGenre(listModuleTitle.getName())
                        .setThumb(daily.getAudioPicture())
                        .setAudioSize(daily.getSize())
                        .build();
                audioPlays.add(audioPlay);
            }
            // The list is subscribed under the section name, the same name used as each entry's
            // genre.
            subscribe(listModuleTitle.getName(), audioPlays, true);
        }
    }

    private void loadChannel(@Nullable ModuleTitle<Channel> channelModuleTitle) {
        if (channelModuleTitle != null && channelModuleTitle.getItems() != null && !channelModuleTitle.getItems().isEmpty()) {
            // Opens page 1 of the host; the cast requires this fragment to sit inside
            // HomeActivity.
            channelModuleTitle.setCallback(() -> {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).setCurrentItem(1);
                }
            });
            // As with daily, the channel title's hasNext is forced true.
            channelModuleTitle.setHasNext(true);
            items.add(channelModuleTitle);
            items.add(new ChannelList(channelModuleTitle.getItems()));
        }
    }

    private void loadSmallChannel(@Nullable ModuleTitle<SmallChannel> channelModuleTitle) {
        if (channelModuleTitle != null && channelModuleTitle.getItems() != null && !channelModuleTitle.getItems().isEmpty()) {
            // Small channels keep the server's hasNext: with it the title opens
            // SmallChannelListActivity, without it the callback is cleared.
            if (channelModuleTitle.isHasNext()) {
                channelModuleTitle.setCallback(() -> startActivity(new Intent(getActivity(), SmallChannelListActivity.class)));
            } else {
                channelModuleTitle.setCallback(null);
            }
            items.add(channelModuleTitle);
            items.addAll(channelModuleTitle.getItems());
        }
    }

    private void loadGood(@Nullable ModuleTitle<Good> goodModuleTitle) {
        if (goodModuleTitle != null && goodModuleTitle.getItems() != null && !goodModuleTitle.getItems().isEmpty()) {
            // Goods reuse DailyViewBinder and follow the same steps as loadDaily, with
            // SeeAllActivity's GOOD type.
            DailyViewBinder dailyViewBinder = new DailyViewBinder(goodModuleTitle.getName(), getActivity(), this);
            adapter.register(Good.class, dailyViewBinder);
            goodModuleTitle.setCallback(() -> {
                if (getActivity() != null) {
                    Intent intent = SeeAllActivity.newIntent(getActivity(), goodModuleTitle.getName(), SeeAllActivity.TYPE.GOOD);
                    getActivity().startActivity(intent);
                }
            });

            goodModuleTitle.setHasNext(true);
            items.add(goodModuleTitle);
            items.addAll(goodModuleTitle.getItems());
            List<AudioPlay> audioPlays = new ArrayList<>(goodModuleTitle.getItems().size());
            for (Good good : goodModuleTitle.getItems()) {
                AudioPlay audioPlay = new AudioPlay.Builder()
                        .setId(good.getItem())
                        .setDetailId(good.getItem())
                        .setType(0)
                        .setTitle(good.getTitle())
                        .setAudio(good.getBanner())
                        .setAuthor(good.getAuthorName())
                        .setLength(good.getLength())
                        .setGenre(goodModuleTitle.getName())
                        .setSubTitle(good.getAudioSubTitle())
                        .setThumb(good.getAudioPicture())
                        .setAudioSize(good.getSize())
                        .build();
                audioPlays.add(audioPlay);
            }
            subscribe(goodModuleTitle.getName(), audioPlays, true);
        }
    }

    private void loadBooks(@Nullable ModuleTitle<BookList> bookListModuleTitle) {
        if (bookListModuleTitle != null && bookListModuleTitle.getItems() != null && !bookListModuleTitle.getItems().isEmpty()) {
            // Opens page 2 of the host, again requiring HomeActivity; hasNext keeps the server
            // value here.
            bookListModuleTitle.setCallback(() -> {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).setCurrentItem(2);
                }
            });
            items.add(bookListModuleTitle);
            items.addAll(bookListModuleTitle.getItems());
        }
    }

    private void loadActivities(@Nullable ModuleTitle<Huodong> huodongModuleTitle) {
        if (huodongModuleTitle != null && huodongModuleTitle.getItems() != null && !huodongModuleTitle.getItems().isEmpty()) {
            // The title opens HuodongListActivity with the section name.
            huodongModuleTitle.setCallback(() -> startActivity(HuodongListActivity.newIntent(getActivity(), huodongModuleTitle.getName(),
                    false)));
            items.add(huodongModuleTitle);
            items.addAll(huodongModuleTitle.getItems());
        }
    }

    private void loadLives(@Nullable ModuleTitle<Live> liveModuleTitle) {
        if (liveModuleTitle != null && liveModuleTitle.getItems() != null && !liveModuleTitle.getItems().isEmpty()) {
            // The title opens LiveListActivity with the section name.
            liveModuleTitle.setCallback(() -> startActivity(LiveListActivity.newIntent(getActivity(), liveModuleTitle.getName())));
            items.add(liveModuleTitle);
            items.addAll(liveModuleTitle.getItems());

        }
    }

    private void loadArticle(@Nullable ModuleTitle<Article> articleListModuleTitle) {
        if (articleListModuleTitle != null && articleListModuleTitle.getItems() != null && !articleListModuleTitle.getItems().isEmpty()) {
            // The server's hasNext moves to the footer to drive paging, and the title's own flag
            // is cleared.
            loadMore.setHasMore(articleListModuleTitle.isHasNext());
            articleListModuleTitle.setHasNext(false);
            items.add(articleListModuleTitle);
            items.addAll(articleListModuleTitle.getItems());
            items.add(loadMore);
            // Old scroll listeners are removed first so repeated loads do not stack several bottom
            // listeners.
            recyclerView.clearOnScrollListeners();
            LoadMoreScrollListener listener = new LoadMoreScrollListener();
            // At the bottom, either another page is requested or the footer switches to state 2 to
            // mark the end.
            listener.setOnBottomListener(() -> {
                if (loadMore.isHasMore()) {
                    getMoreArticles();
                } else {
                    loadMore.setState(2);
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            });
            recyclerView.addOnScrollListener(listener);
        }
    }

    private void loadMore(ResponseData responseData) {
        JSONObject result = responseData.getResponse();
        // A missing has_next reads as false, which ends paging.
        loadMore.setHasMore(result.optBoolean("has_next"));
        loadMore.addCurrentPageNumber();
        ArrayList<Article> articles = JsonUtils.fromJson(result.optJSONArray("articles"), Article.class);
        // New articles go just above the footer: with 12 items the footer is at 11, five articles
        // fill 11 to 15 and the footer moves to 16.
        int insertPosition = adapter.getItemCount() - 1;
        items.addAll(insertPosition, articles);
        adapter.notifyItemRangeInserted(insertPosition, articles.size());
        if (!loadMore.isHasMore()) {
            loadMore.setState(2);
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
            // With no more pages the bottom listener is dropped; the next load adds a new one.
            recyclerView.clearOnScrollListeners();
        }
        // Loading is cleared only after the list and footer are updated, so no second request can
        // start partway through.
        loadMore.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load) {
            getIndexData();
        }
    }

    @Override
    public void onLoadFailClick() {
        // The footer returns to state 0 before the page is requested again.
        loadMore.setState(0);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        getMoreArticles();
    }

    @Override
    public void onPlayClick(String mediaId, int position) {
        // Without a media listener from the base class the tap does nothing.
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.onMediaItemSelected(mediaId, position);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat mediaMetadataCompat) {
        super.updateMetadata(mediaMetadataCompat);
        if (mediaMetadataCompat != null) {
            // The whole list is redrawn because both the previously playing row and the new one
            // may change.
            refreshPlayingPosition(mediaMetadataCompat.getDescription().getMediaId());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // -1 means the playing item is not a row in this list, so there is nothing to redraw.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId) || items == null) {
            return;
        }
        // Media ids are the numeric item numbers set on each AudioPlay in loadDaily and loadGood.
        int id = Integer.parseInt(mediaId);
        for (Object item : items) {
            if (item instanceof DailyBase) {
                DailyBase base = (DailyBase) item;
                if (base.getItem() == id) {
                    // indexOf returns the first equal item's position, which is the adapter
                    // position of that row.
                    currentPlayPosition = items.indexOf(item);
                    break;
                }
            } else if (item instanceof Article) {
                // Reaching an Article before any match sets -1, and the loop keeps going; with no
                // match and no articles the old position stays.
                currentPlayPosition = -1;
            }
        }
    }

    @Override
    public void select() {
        if (recyclerView == null) {
            return;
        }
        // Reselecting the tab scrolls back to the top when the list is scrolled down, and
        // refreshes when it is already at the top.
        if (recyclerView.canScrollVertically(-1)) {
            recyclerView.scrollToPosition(0);
        } else {
            getIndexData();
        }
    }

    private void handleHuodongItemClick(Huodong huodong) {
        if (getActivity() != null) {
            // The URL is handled with the activity item passed along, and only while the fragment
            // is attached.
            UrlHandler.handle(huodong.getUrl(), huodong);
        }
    }

    private void handleLiveItemClick(Live live) {
        // Opening a live needs a logged-in user; otherwise only a toast is shown.
        if (UserInfo.getInstance().isLoggedIn()) {
            if (getActivity() != null) {
                Router.getInstance().live(live.getId());
            }
        } else {
            ToastUtils.showToast(R.string.login_for_operate);
        }
    }

}
