/*
 * Shows a paged list of the user's questions and answers and plays their audio. requestData
 * fetches the page held in loadMore. Page 0 goes to success, which rebuilds the adapter and its
 * binders and fills the list with a LoadMore footer at the end. Later pages go to getMoreSuccess,
 * which inserts rows before that footer. Both record each audio tweet in audioPlays and titles,
 * keyed by question id, for play. Reaching the bottom or tapping retry calls loadMoreData, which
 * the count flag limits to one request at a time. Media callbacks map the playing media id to a
 * row to refresh, and EventBus events reload from page 0.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.IAskQuestions;
import com.prinonix.kungfufinance.databinding.FragmentMyQuestionAnswerBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.RefuseAnswerActivity;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultNoAnswerViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQaFragment extends AudioBaseFragment implements LoadMoreViewBinder.OnLoadFailClickListener {
    /**
     * Set through setId and separate from the "type" argument. It picks the row binders (3 uses
     * the unanswered binder) and the empty-state message.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The argument is stored as "type" and sent to the server; it does not set id.
     */
    public static MyQaFragment newInstance(int id) {
        MyQaFragment fragment = new MyQaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", id);
        fragment.setArguments(bundle);
        return fragment;

    }

    private int type;
    private MultiTypeAdapter adapter;

    private LoadMore loadMore;
    private FragmentMyQuestionAnswerBinding binding;
    private int index;//删除item的下标
    private QuestionAnswer item;//删除的item
    /**
     * audioPlays and titles share keys (question ids), and play returns early for any key missing
     * from titles.
     */
    private Map<Integer, AudioPlay> audioPlays;
    private Map<Integer, String> titles;
    /**
     * -1 until a metadata media id matches a row; while negative, updatePlaybackState refreshes
     * nothing.
     */
    private int currentPlayPosition = -1;
    /**
     * Set to 1 while a next-page request is in flight and reset to 0 by both next-page callbacks.
     */
    private int count;// 防止重复请求
    /**
     * Suffix appended to each audio title. It keeps growing across pages, so titles within this
     * fragment differ: the first audio gets 0, the next 1, and so on.
     */
    private int size;
    private MultiTypeItems items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        onConnected();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_question_answer, container, false);
        // setCount(0) happens only when the first page comes back empty, so the non-empty value is
        // set before any data arrives.
        binding.setCount(1);
        loadMore = new LoadMore();
        titles = new HashMap<>();
        audioPlays = new HashMap<>();
        // Runs on every view creation, using loadMore's fresh page number 0, so the first-page
        // path is taken.
        requestData();
        return binding.getRoot();
    }


    /**
     * Called on each first-page success. It replaces items and adapter with new instances, so rows
     * from earlier loads are dropped.
     */
    private void registerViewBinder(IAskQuestions object) {
        double walletMoney = object.getWalletMoney();
        Context context = getContext();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        if (id == 3) {//如果是未回复
            adapter.register(QuestionAnswer.class,
                    new ConsultNoAnswerViewBinder(context, this::refuseAnswerItem, this::answer));
        } else {
            ConsultAudioViewBinder consultAudioViewBinder = new ConsultAudioViewBinder(0, context, this::updatePayStatus, this::onItemClick, this::play);
            ConsultPictureTextViewBinder consultPictureTextViewBinder = new ConsultPictureTextViewBinder(0, context, walletMoney, this::onItemClick, this::updatePayStatus);
            consultAudioViewBinder.setName(MyQaFragment.class.getSimpleName());
            consultPictureTextViewBinder.setName(MyQaFragment.class.getSimpleName());
            // 返回值为 to() 中 binder 的下标
            adapter.register(QuestionAnswer.class)
                    .to(
                            consultAudioViewBinder,
                            consultPictureTextViewBinder
                    ).withLinker(item -> {
                // Indexes refer to the order in to(): a null tweet, an audio tweet or any unlisted
                // type uses the audio binder (0), and text or image uses the picture-text binder
                // (1).
                Tweet tweet = item.getTweet();
                if (tweet == null) {
                    return 0;
                }
                switch (tweet.getType()) {
                    case TEXT:
                    case IMAGE:
                        return 1;
                    case AUDIO:
                        return 0;
                    default:
                        return 0;
                }
            });
        }
        // The footer row calls back into this fragment's onLoadFailClick for retries.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        binding.recyclerView.setAdapter(adapter);
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnBottomListener(() -> {
            //加载更多数据
            loadMoreData();
        });
        binding.recyclerView.addOnScrollListener(scrollListener);

    }

    private void refuseAnswerItem(QuestionAnswer item) {
        RefuseAnswerActivity.start(getContext(), item);
    }

    private void answer(QuestionAnswer item) {
        AnswerModeDialogFragment dialogFragment = AnswerModeDialogFragment.newInstance(item.getId(), item.getQuestion());
        dialogFragment.show(getActivity().getSupportFragmentManager(), "MyQuestionAnswerFragment");
    }

    private void deleteItem(QuestionAnswer item) {
        this.item = item;
        // The position is captured now so notifyItemRemoved uses the row index seen when the
        // dialog opened.
        this.index = items.indexOf(item);
        int id = item.getId();
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.is_delete))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    // The hide request is sent only after the user confirms.
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_HIDE);
                    Map<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(id));
                    NetworkHelper.get(url,
                            map,
                            responseData ->
                                    deleteSuccess(responseData)
                            , error ->
                                    deleteFailure(error)
                    );
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    private void deleteFailure(Error error) {
        Log.e("deleteFailure: ", error.getMessage());
    }

    private void deleteSuccess(ResponseData responseData) {
        // Only status 0 removes the row; any other value leaves the list unchanged.
        int status = (int) responseData.getResponse().opt("status");
        if (status == 0) {
            items.remove(item);
            adapter.notifyItemRemoved(index);
        }
    }

    private void play(String title, int position) {
        // The second argument is used as a key into titles and audioPlays, which are keyed by
        // question id, so callers must pass the question id.
        if (!titles.containsKey(position)) {
            return;
        }
        // 去播放，并把数据传送过来
        List<AudioPlay> playList = new ArrayList<>();
        AudioPlay audioPlay = audioPlays.get(position);
        playList.add(audioPlay);
        // The player receives a one-item playlist containing only the tapped answer's audio.
        subscribe(titles.get(position), playList, false);
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.onMediaItemSelected(titles.get(position), position);
        }
    }

    private void updatePayStatus(QuestionAnswer item) {
        // showStatus 4 opens a detail screen (the refusal detail when status is 5), 5 opens the
        // answer-mode dialog, and any other value does nothing.
        switch (item.getShowStatus()) {
            case 4:
                if (item.getStatus() == 5) {
                    Router.qaRefuseDetail(String.valueOf(item.getId()));
                } else {
                    AskAnswerDetailActivity.start(getContext(), item.getId());
                }
                break;
            case 5:
                AnswerModeDialogFragment dialogFragment = AnswerModeDialogFragment.newInstance(item.getId(), item.getQuestion());
                // Assumes getContext() is a FragmentActivity.
                dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "MyQuestionAnswerFragment");
                break;

        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        // Both the previously playing row and the new one may change, so the whole list is redrawn
        // after updating currentPlayPosition.
        if (metadata != null) {
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            if (adapter != null) {

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        // Media ids are question ids in string form, so they are compared against getId() as ints.
        int newMediaId = Integer.parseInt(mediaId);
        if (items == null || items.isEmpty()) {
            return;
        }

        // Scans the whole list, so the last row whose id matches wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof QuestionAnswer) {
                if (((QuestionAnswer) items.get(i)).getId() == newMediaId) {

                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }

    @Override
    public void onLoadFailClick() {
        loadMoreData();

    }

    private void loadMoreData() {
        // Nothing is requested once the server has reported no next page.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                // Moves the footer into loading unless it is already loading without a failure.
                if (!loadMore.isLoading() || loadMore.isFail()) {
                    loadMore.loading();
                }
                // A second trigger while a request is pending sets the footer state but sends no
                // new request.
                if (count == 0) {
                    count = 1;
                    requestData();
                }
            } else {
                loadMore.fail();
                // The footer is always the last row, so only that row is refreshed.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    private void onItemClick(QuestionAnswer item) {
        int parentId = item.getParentId();
        // A follow-up with a parent opens the parent's detail; otherwise a status of 5 opens the
        // refusal detail.
        if (parentId > 0) {
            AskAnswerDetailActivity.start(getContext(), parentId);
        } else {
            if (item.getStatus() == 5) {
                Router.qaRefuseDetail(String.valueOf(item.getId()));
            } else {
                AskAnswerDetailActivity.start(getContext(), item.getId());
            }
        }
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_GET_MY_QUESTION_BY_TYPE);
        Map<String, String> map = new HashMap<>();
        map.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        map.put("type", String.valueOf(type));
        // The page number chooses the handlers: 0 replaces the list through success, and anything
        // higher appends through getMoreSuccess.
        if (loadMore.getCurrentPageNumber() == 0) {
            NetworkHelper.get(url, map
                    , responseData ->
                            success(responseData)
                    , error ->
                            failure(error)
            );
        } else {
            NetworkHelper.get(url, map
                    , responseData ->
                            getMoreSuccess(responseData)
                    , error ->
                            getMoreFailure(error)
            );

        }

    }

    private void failure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData responseData) {
        if (items != null) {
            items.clear();
        }
        IAskQuestions object = JsonUtil.fromJson(responseData.getResponse(), IAskQuestions.class);
        registerViewBinder(object);
        loadMore.setHasMore(object.isHasNext());
        // Advances the page after the first load, so the next request asks for page 1.
        loadMore.addCurrentPageNumber();
        List<QuestionAnswer> questionAnswers = object.getItems();
        {
            if (questionAnswers == null || questionAnswers.isEmpty()) {
                binding.setCount(0);
                // The empty-state content depends on id: 0, 2 and 3 show a message, 1 shows a
                // button that opens the scholar list, and other ids only get count 0.
                switch (id) {
                    case 0:
                        binding.setIsLogin(false);
                        binding.setLooker(getString(R.string.no_looked));
                        break;
                    case 1:
                        binding.setIsLogin(true);
                        binding.setClickText(getString(R.string.go_to_ask));
                        binding.setJump(() -> {
                            jump();
                        });
                        break;
                    case 2:
                        binding.setIsLogin(false);
                        binding.setLooker(getString(R.string.no_answered));
                        break;
                    case 3:
                        binding.setIsLogin(false);
                        binding.setLooker(getString(R.string.no_answer));
                        break;
                }


            } else {
                binding.setCount(questionAnswers.size());
                this.items.addAll(questionAnswers);
                for (int i = 0; i < questionAnswers.size(); i++) {
                    Tweet tweet = questionAnswers.get(i).getTweet();
                    if (tweet != null) {
                        if (tweet.getAudio() != null) {
                            AudioPlay audioPlay = new AudioPlay.Builder()
                                    .setId(questionAnswers.get(i).getId())
                                    .setDetailId(questionAnswers.get(i).getId())
                                    .setAudio(questionAnswers.get(i).getTweet().getAudio().getUrl())
                                    .build();
                            audioPlays.put(questionAnswers.get(i).getId(), audioPlay);
                            titles.put(questionAnswers.get(i).getId(), "我的问答" + size++);
                        }
                    }

                }
                // The footer must stay last, because getMoreSuccess inserts at itemCount - 1 and
                // loadMoreData refreshes that row.
                this.items.add(loadMore);

                adapter.notifyDataSetChanged();
            }
        }

    }

    private void jump() {
        Router.allScholarList();
    }

    private void getMoreFailure(Error error) {
        // Clearing the flag lets a retry or a later scroll send the request again.
        count = 0;
        loadMore.fail();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        ToastUtils.showToast(error.getMessage());
    }

    private void getMoreSuccess(ResponseData responseData) {
        loadMore.success();
        count = 0;
        IAskQuestions object = JsonUtil.fromJson(responseData.getResponse(), IAskQuestions.class);
        loadMore.setHasMore(object.isHasNext());
        loadMore.addCurrentPageNumber();

        if (object.getItems() == null || object.getItems().isEmpty()) {

        } else {
            // 插入到加载更多条目之前
            int insertStart = adapter.getItemCount() - 1;
            items.addAll(insertStart, object.getItems());
            adapter.notifyItemRangeInserted(insertStart, object.getItems().size());
            // This local list shadows the items field for the rest of the block.
            List<QuestionAnswer> items = object.getItems();
            for (int i = 0; i < items.size(); i++) {
                Tweet tweet = items.get(i).getTweet();
                if (tweet != null) {
                    if (tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(items.get(i).getId())
                                .setDetailId(items.get(i).getId())
                                .setAudio(items.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlays.put(items.get(i).getId(), audioPlay);
                        titles.put(items.get(i).getId(), "我的问答" + size++);
                    }

                }

            }
        }
        // On the last page all scroll listeners are removed, so reaching the bottom no longer
        // triggers loads.
        if (!loadMore.isHasMore()) {
            binding.recyclerView.clearOnScrollListeners();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        String name = event.getName();
        if (!TextUtils.isEmpty(name)) {
            switch (name) {
                case "Anonymous"://修改匿名刷新
                case "pay_success"://购买成功刷新
                    // Resetting to page 0 routes the reply to success, which rebuilds the whole
                    // list.
                    loadMore.setCurrentPageNumber(0);
                    requestData();
                    break;
            }
        }
    }
}
