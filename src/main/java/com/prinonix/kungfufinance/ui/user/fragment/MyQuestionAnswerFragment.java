/*
 * Lists one category of the user's questions and answers with paging, as created by
 * MyQuestionAnswerActivity. The type argument chooses what the server returns, and id chooses the
 * row binders and the empty-state text. The first page is requested when the view is created, and
 * its response rebuilds the adapter. Later pages are fetched from the scroll listener and inserted
 * before a trailing LoadMore row. Rows with audio are recorded in two maps so that play can pass a
 * media id and an AudioPlay to the base fragment, and the metadata and playback callbacks find and
 * redraw the playing row.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaDescriptionCompat;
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
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultNoAnswerViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.UpdateStatusUtil;
import com.welnetro.router.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQuestionAnswerFragment extends AudioBaseFragment implements LoadMoreViewBinder.OnLoadFailClickListener {
    private FragmentMyQuestionAnswerBinding binding;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    /**
     * Sent as the type query parameter with every page request.
     */
    private int type;
    /**
     * Subscription to the update-status stream, disposed in onDestroy.
     */
    private Disposable disposable;
    private static final String MY_ANSWER = "我的问答";
    private Map<Integer, AudioPlay> audioPlayMap;
    private Map<Integer, String> mediaIdMap;
    /**
     * Chooses the binders (3 gets the no-answer binder) and the empty-state message in success.
     * onCreate restores it from the arguments, where setId saved it.
     */
    private int id;
    /**
     * In-flight flag for next-page requests. loadMoreData sets it to 1 before requesting, and
     * getMoreSuccess or getMoreFailure put it back to 0, so scrolling during a load sends no
     * second request.
     */
    private int count;
    private LoadMore loadMore;
    /**
     * Running suffix for media ids. It only grows, so every recorded audio row, across reloads
     * too, gets a new id: MY_ANSWER plus "0", then plus "1", and so on.
     */
    private int size;

    /**
     * Index in items of the row whose media is playing; it stays -1 until refreshPlayingPosition
     * finds a match.
     */
    private int currentPlayPosition = -1;
    /**
     * index and item hold the row awaiting deletion between deleteItem and deleteSuccess, because
     * the network callback receives only the response. A second delete before the reply replaces
     * them.
     */
    private int index;
    private QuestionAnswer item;


    public static MyQuestionAnswerFragment newInstance(int type) {
        MyQuestionAnswerFragment answerFragment = new MyQuestionAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        answerFragment.setArguments(bundle);
        return answerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            // A stored id replaces the field; without one, the current value is kept as the
            // default.
            id = arguments.getInt("id", id);
        }
        onConnected();
        disposable = UpdateStatusUtil.getInstance().getStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Resetting the page number to 0 sends the next requestData down the
                    // first-page path, where success clears and rebuilds the list.
                    loadMore.setCurrentPageNumber(0);
                    requestData();
                });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_question_answer, container, false);
        // Created with each view, so every new view starts with fresh paging state and empty audio
        // maps before the first request reads the page number.
        loadMore = new LoadMore();
        // Both maps are keyed by question id: mediaIdMap holds the media id string, audioPlayMap holds the
        // AudioPlay for that question.
        mediaIdMap = new HashMap<>();
        audioPlayMap = new HashMap<>();
        requestData();
        return binding.getRoot();
    }

    private void registerViewBinder(IAskQuestions askQuestions) {
        double walletMoney = askQuestions.getWalletMoney();
        Context context = getContext();
        // Every first-page success replaces the item list and adapter, and adds another scroll
        // listener.
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        if (id == 3) {
            // Category id 3 uses the no-answer binder, whose callbacks are deleteItem and answer;
            // other ids use the two binders below.
            adapter.register(QuestionAnswer.class, new ConsultNoAnswerViewBinder(context, this::deleteItem, this::answer));
        } else {
            ConsultAudioViewBinder viewBinder = new ConsultAudioViewBinder(0, this.getContext(), this::updatePayStatus, this::onItemClick, this::play);
            ConsultPictureTextViewBinder pictureTextViewBinder = new ConsultPictureTextViewBinder(0, this.getContext(), walletMoney, this::onItemClick, this::updatePayStatus);
            viewBinder.setName(MyQuestionAnswerFragment.class.getSimpleName());
            pictureTextViewBinder.setName(MyQuestionAnswerFragment.class.getSimpleName());
            adapter.register(QuestionAnswer.class)
                    .to(viewBinder, pictureTextViewBinder)
                    .withLinker(askAnswer -> {
                        Tweet tweet = askAnswer.getTweet();
                        if (tweet == null) return 0;
                        switch (tweet.getType()) {
                            case AUDIO:
                                return 0;
                            case IMAGE:
                            case TEXT:
                                return 1;
                            default:
                                return 0;
                        }
                    });
        }
        // The LoadMore row appended by success gets its own binder, and a tap on its failure state
        // calls onLoadFailClick.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        binding.recyclerView.setAdapter(adapter);
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        // Reaching the bottom calls loadMoreData; getMoreSuccess removes this listener once no
        // pages remain.
        scrollListener.setOnBottomListener(this::loadMoreData);
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void answer(QuestionAnswer answer) {
        AnswerModeDialogFragment.newInstance(answer.getId(), answer.getQuestion()).show(getActivity().getSupportFragmentManager(), "MyQuestionAnswerFragment");
    }

    private void deleteItem(QuestionAnswer answer) {
        item = answer;
        index = items.indexOf(item);
        int id = answer.getId();
        new AlertDialog.Builder(getContext()).setMessage(getString(R.string.is_delete))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_HIDE);
                    Map<String, String> parameters = new HashMap<>();
                    // The request sends the question id, and the row is removed locally only in
                    // deleteSuccess.
                    parameters.put("id", String.valueOf(id));
                    NetworkHelper.get(url, parameters, this::deleteSuccess, this::deleteFailure);
                }).setNegativeButton(getString(R.string.cancel), null).show();
    }

    private void deleteFailure(com.welnetro.core.network.Error error) {
        Log.e("deleteFailure: ", error.getMessage());
    }

    private void deleteSuccess(ResponseData responseData) {
        JSONObject response = responseData.getResponse();
        // A status of 0 counts as success; any other status leaves the list unchanged.
        if ((Integer) response.opt("status") == 0) {
            items.remove(item);
            adapter.notifyItemRemoved(index);
        }

    }

    private void play(String url, int position) {
        // The second argument is used as the map key, and both maps are keyed by question id. So
        // only a value matching a recorded audio row plays; any other value does nothing.
        if (mediaIdMap.containsKey(position)) {
            List<AudioPlay> list = new ArrayList<>();
            list.add(audioPlayMap.get(position));
            // A one-item play list is subscribed under the row's media id, then the activity's
            // listener is told which media id was chosen.
            subscribe(mediaIdMap.get(position), list, false);
            mMediaFragmentListener.onMediaItemSelected(mediaIdMap.get(position), position);
        }
    }


    private void updatePayStatus(QuestionAnswer answer) {
        // Show status 4 starts AskAnswerDetailActivity for the answer's id, and 5 opens the
        // answer-mode dialog; other statuses are ignored.
        switch (answer.getShowStatus()) {
            case 4:
                AskAnswerDetailActivity.start(getContext(), answer.getId());
                break;
            case 5:
                AnswerModeDialogFragment.newInstance(answer.getId(), answer.getQuestion()).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "MyQuestionAnswerFragment");
                break;
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            MediaDescriptionCompat description = metadata.getDescription();
            // The playing row is located before the full redraw, so currentPlayPosition is already
            // updated when rows rebind.
            refreshPlayingPosition(description.getMediaId());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Nothing is redrawn until a playing row has been found.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);

    }

    private void refreshPlayingPosition(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The media id is parsed as a question id; if several rows match, the last one's index is
        // kept.
        int id = Integer.parseInt(url);
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof QuestionAnswer && ((QuestionAnswer) items.get(i)).getId() == id) {
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }


    @Override
    public void onLoadFailClick() {
        // Retrying after a failed load takes the same path as reaching the bottom.
        loadMoreData();
    }

    private void loadMoreData() {
        // Nothing happens once the server has reported no further pages.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                // The LoadMore row moves to its loading state unless it is already loading without
                // a failure.
                if (!loadMore.isLoading() || loadMore.isFail()) {
                    loadMore.loading();
                }
                if (count == 0) {
                    count = 1;
                    requestData();
                }
            } else {
                // Without a network, the LoadMore row, which is the last item, is switched to its
                // failure state and redrawn.
                loadMore.fail();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    private void onItemClick(QuestionAnswer answer) {
        int parentId = answer.getParentId();
        // A positive parent id opens the parent question's detail; otherwise the row's own id is
        // used.
        if (parentId > 0) {
            AskAnswerDetailActivity.start(this.getContext(), parentId);
        } else {
            AskAnswerDetailActivity.start(this.getContext(), answer.getId());
        }
    }


    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_GET_MY_QUESTION_BY_TYPE);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        parameters.put("type", String.valueOf(type));
        // Page 0 goes to success, which rebuilds the list; any later page goes to getMoreSuccess,
        // which appends.
        if (loadMore.getCurrentPageNumber() == 0) {
            NetworkHelper.get(url, parameters, this::success, this::failure);
        } else {
            NetworkHelper.get(url, parameters, this::getMoreSuccess, this::getMoreFailure);
        }
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        if (items != null) {
            items.clear();
        }
        IAskQuestions askQuestions = JsonUtil.fromJson(data.getResponse(), IAskQuestions.class);
        // The binders need walletMoney from the response, so the adapter is built only after
        // parsing.
        registerViewBinder(askQuestions);
        loadMore.setHasMore(askQuestions.isHasNext());
        loadMore.addCurrentPageNumber();
        List<QuestionAnswer> askAnswerList = askQuestions.getItems();
        // An empty first page shows the empty state chosen by id. Id 1 offers a button that calls
        // jump, ids 0, 2 and 3 show a message, and other ids set only the zero count. No LoadMore
        // row is added in this case.
        if (askAnswerList == null || askAnswerList.isEmpty()) {
            binding.setCount(0);
            switch (id) {
                case 0:
                    binding.setIsLogin(false);
                    binding.setLooker(getString(R.string.no_looked));
                    break;
                case 1:
                    binding.setIsLogin(true);
                    binding.setClickText(getString(R.string.go_to_ask));
                    binding.setJump(this::jump);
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
            binding.setCount(askAnswerList.size());
            items.addAll(askAnswerList);
            for (int i = 0; i < askAnswerList.size(); i++) {
                Tweet tweet = askAnswerList.get(i).getTweet();
                if (tweet == null) continue;
                // Only rows whose tweet carries audio are recorded. Each gets an AudioPlay with
                // its question id as both id and detail id, plus a new media id.
                if (tweet.getAudio() != null) {
                    AudioPlay play = new AudioPlay.Builder()
                            .setId(askAnswerList.get(i).getId())
                            .setDetailId(askAnswerList.get(i).getId())
                            .setAudio(askAnswerList.get(i).getTweet().getAudio().getUrl())
                            .build();
                    audioPlayMap.put(askAnswerList.get(i).getId(), play);
                    mediaIdMap.put(askAnswerList.get(i).getId(), MY_ANSWER + size++);
                }

            }

            // The LoadMore row is kept last, which getMoreSuccess and the failure paths rely on
            // when they use the last position.
            items.add(loadMore);
            adapter.notifyDataSetChanged();
        }

    }

    private void jump() {
        Router.qaTeacherList();
    }

    private void getMoreFailure(com.welnetro.core.network.Error error) {
        count = 0;
        loadMore.fail();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        ToastUtils.showToast(error.getMessage());
    }

    private void getMoreSuccess(ResponseData responseData) {
        // The in-flight flag is cleared before parsing, so the next bottom scroll can request
        // again.
        loadMore.success();
        count = 0;
        IAskQuestions askQuestions = JsonUtil.fromJson(responseData.getResponse(), IAskQuestions.class);
        loadMore.setHasMore(askQuestions.isHasNext());
        loadMore.addCurrentPageNumber();
        if (askQuestions.getItems() != null && !askQuestions.getItems().isEmpty()) {
            // new items go in front of the trailing load-more item
            int insertPosition = adapter.getItemCount() - 1;
            // For example, with three rows plus LoadMore, getItemCount is 4, so two new rows go to
            // positions 3 and 4 and LoadMore moves to 5.
            items.addAll(insertPosition, askQuestions.getItems());
            adapter.notifyItemRangeInserted(insertPosition, askQuestions.getItems().size());
            List<QuestionAnswer> list = askQuestions.getItems();
            for (int i = 0; i < list.size(); i++) {
                Tweet tweet = list.get(i).getTweet();
                if (tweet == null) continue;
                // The same audio bookkeeping as in success, so that rows from later pages can also
                // be played.
                if (tweet.getAudio() != null) {
                    AudioPlay play = new AudioPlay.Builder()
                            .setId(list.get(i).getId())
                            .setDetailId(list.get(i).getId())
                            .setAudio(list.get(i).getTweet().getAudio().getUrl())
                            .build();
                    audioPlayMap.put(list.get(i).getId(), play);
                    mediaIdMap.put(list.get(i).getId(), MY_ANSWER + size++);
                }

            }
        }
        if (!loadMore.isHasMore()) {
            // With no pages left, the bottom listener is removed, so scrolling no longer calls
            // loadMoreData.
            binding.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Ends the update-status subscription so it no longer triggers requests once the
            // fragment is destroyed.
            disposable.dispose();
        }
    }

    public void setId(int id) {
        this.id = id;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Saving the id in the arguments lets onCreate restore it; if no arguments are set,
            // only the field changes.
            arguments.putInt("id", id);
        }
    }
}
