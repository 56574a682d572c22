/*
 * Shows a channel the user has not followed as one RecyclerView list built from the ChannelDetail
 * in the fragment arguments. The list holds an optional member price row, a titled block of free
 * tryout audio articles, a block of recent articles, and a trailing load-more row when the server
 * reports more pages. The tryout articles are also turned into AudioPlay entries and handed to the
 * audio base fragment. Playback callbacks from that base class move the highlighted row by
 * matching the current media id to a tryout article id. Paging inserts later article pages just
 * above the load-more row, so that row must stay the last item.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.GenreType;
import com.prinonix.kungfufinance.bean.LatelyTitle;
import com.prinonix.kungfufinance.bean.TryoutArticle;
import com.prinonix.kungfufinance.databinding.FragmentNotFollowedListBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.big.binder.CourseTryoutBinder;
import com.prinonix.kungfufinance.ui.channel.big.binder.LatelyTitleBinder;
import com.prinonix.kungfufinance.ui.channel.big.binder.LatelyUpdateBinder;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class NotFollowedListFragment extends AudioBaseFragment {

    /**
     * Bundle key under which newInstance stores the ChannelDetail and getDetail reads it back.
     */
    private static final String LIST = "list";
    private MultiTypeAdapter adapter;
    /**
     * Backing list for adapter; items are appended in display order, and the LoadMore row, when
     * present, is always the last element.
     */
    private MultiTypeItems items;
    private FragmentNotFollowedListBinding binding;

    private List<TryoutArticle> tryoutArticles;

    public static NotFollowedListFragment newInstance(ChannelDetail detail) {
        NotFollowedListFragment fragment = new NotFollowedListFragment();
        Bundle args = new Bundle();
        args.putParcelable(LIST, detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_followed_list, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    /**
     * Paging state for getMore; it is created in initView, so it exists even when the channel has
     * a single page and no load-more row is shown.
     */
    private LoadMore loadMore;

    private void initView() {
        loadMore = new LoadMore();

        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // Every item class placed in items needs a binder here; LoadMore is registered later in
        // initData, and only when a load-more row is actually added.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(LatelyTitle.class, new LatelyTitleBinder());
        adapter.register(TryoutArticle.class, new CourseTryoutBinder(getActivity(), this::onClickPlay));
        adapter.register(Article.class, new LatelyUpdateBinder());
        adapter.register(MemberPrices.class, new MemberPriceItemBinder(this::openMember));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void openMember() {
        Router.memberOpen(getActivity(), 101);
    }

    private void initData() {
        ChannelDetail channelDetail = getDetail();
        ArrayList<ChannelDetail.MemberPrice> member = channelDetail.getMemberPrices();
        // The member price row is skipped for member channels and when there are no prices to
        // show.
        if (!channelDetail.isMemberChannel() && member != null && !member.isEmpty()) {
            items.add(new MemberPrices(member));
        }
        tryoutArticles = channelDetail.getTryoutArticles();
        if (tryoutArticles != null && !tryoutArticles.isEmpty()) {
            ModuleTitle tryout = new ModuleTitle.Builder().setTitle("免费试读")
                    .setTextSize(18)
                    .build();
            items.add(tryout);
            items.addAll(tryoutArticles);
            // The tryout audio reaches the audio base class only when there is at least one tryout
            // article, so subscribe never builds an empty playlist.
            subscribe();
        }
        List<Article> articles = channelDetail.getArticles();
        if (articles != null && !articles.isEmpty()) {
            items.add(new LatelyTitle(channelDetail.getUpdateInfo()));
            items.addAll(articles);
        }
        if (channelDetail.isHasNext()) {
            // The first page of articles came inside ChannelDetail, so the page counter is
            // advanced before the first getMore request.
            loadMore.addCurrentPageNumber();
            items.add(loadMore);
            // getMore can be triggered both by scrolling and by the load-more row; its loading
            // guard stops the two from sending overlapping requests.
            binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this::getMore));
            adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMore));
        }
    }

    private void subscribe(){
        List<AudioPlay> audioPlays = new ArrayList<>();
        // One AudioPlay per tryout article, in list order; articles whose tryout flag is false get
        // the cut audio instead of the full audio, and every entry carries the channel's id, name
        // and thumb as its genre.
        for (int i = 0; i < tryoutArticles.size(); i++) {
            TryoutArticle audio = tryoutArticles.get(i);
            audioPlays.add(new AudioPlay.Builder()
                    .setId(audio.getId())
                    .setThumb(audio.getThumb())
                    .setLength(audio.getLength())
                    .setAudioSize(audio.getSize())
                    .setAudio(!audio.getTryout() ? audio.getCutAudio() : audio.getAudio())
                    .setType(0)
                    .setDetailId(audio.getId())
                    .setTitle(audio.getName())
                    .setSubTitle(audio.getAudioSubTitle())
                    .setGenre(getDetail().getName())
                    .setGenreType(GenreType.CHANNEL.getType())
                    .setGenreId(getDetail().getId())
                    .setGenreName(getDetail().getName())
                    .setGenreThumb(getDetail().getThumb())
                    .build());
        }
        subscribe(getDetail().getName(), audioPlays, false);
    }

    private void getMore() {
        // Skips while a request is in flight or after the server has reported no further pages.
        if (loadMore.isLoading() || !loadMore.isHasMore()) {
            return;
        }
        loadMore.loading();
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_CHANNELS_ARTICLES);
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(getDetail().getId()));
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, data -> {
            List<Article> articles = JsonUtil.fromJson(
                    data.getResponse().optJSONArray("articles"), Article.class);
            // New articles go just before the trailing LoadMore row; e.g. with 12 items (LoadMore
            // at index 11) and 10 new articles, they land at 11 to 20, size becomes 22, and the
            // notified start is 22 - 1 - 10 = 11.
            items.addAll(items.size() - 1, articles);
            adapter.notifyItemRangeInserted(items.size() - 1 - articles.size(), articles.size());
            loadMore.success();
            loadMore.addCurrentPageNumber();
            boolean hasNext = data.getResponse().optBoolean("has_next");
            loadMore.setHasMore(hasNext);
            // On the last page, scrolling no longer triggers requests and the LoadMore row is
            // redrawn to reflect its updated state.
            if (!hasNext) {
                binding.recyclerView.clearOnScrollListeners();
                adapter.notifyItemChanged(items.size() - 1);
            }
        }, e -> {
            ToastUtils.showToast(e.getMessage());
            // The page counter is advanced only on success, so the next attempt requests the same
            // page.
            loadMore.fail();
            adapter.notifyItemChanged(items.size() - 1);
        });
    }

    /**
     * Adapter index of the tryout article matching the current media id, or -1 until one has
     * matched.
     */
    private int currentPlayPosition = -1;
    private String mediaId;

    private void onClickPlay(TryoutArticle article) {
        // The listener comes from the audio base class and may be null; the channel name and the
        // tapped article's id are passed as the selected media item.
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.onMediaItemSelected(getDetail().getName(), article.getId());
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Nothing to redraw until refreshPlayingPosition has found a playing tryout row.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            mediaId = metadata.getDescription().getMediaId();
            // adapter is null until initView runs, so metadata that arrives earlier only updates
            // mediaId and the position.
            refreshPlayingPosition(mediaId);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshPlayingPosition(String mediaId){
        if(TextUtils.isEmpty(mediaId)){
            return;
        }
        // Media ids are compared as integers against TryoutArticle ids.
        int mId = Integer.parseInt(mediaId);
        if(items == null || items.isEmpty()){
            return;
        }
        // Only TryoutArticle rows are checked; if none matches, currentPlayPosition keeps its
        // previous value.
        for (int i = 0; i < items.size(); i++){
            if(!(items.get(i) instanceof TryoutArticle)){
                continue;
            }
            if(((TryoutArticle)items.get(i)).getId() == mId){
                currentPlayPosition = items.indexOf(items.get(i));
            }
        }
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    protected ChannelDetail getDetail() {
        Bundle bundle = getArguments();
        return bundle == null ? null : (ChannelDetail) bundle.getParcelable(LIST);
    }
}
