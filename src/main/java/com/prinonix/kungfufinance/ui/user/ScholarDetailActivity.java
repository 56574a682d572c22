/*
 * Shows one teacher's profile followed by a paged list of their answered questions, with audio
 * playback and paid listen/view flows. onCreate builds the adapter and binders, then initData
 * fetches the teacher and either requests the first page of answers or adds a placeholder row.
 * requestPrePeriodQaData sends page 0 to consultSuccess, which rebuilds everything below the
 * teacher rows. Later pages go to moreConsultSuccess, which inserts before the LoadMore footer. A
 * "qa_switch" preference decides whether rows are QuestionAnswer or QuestionAnswerNew, and every
 * answer with audio is stored in audioPlayMap and mediaIdMap under its id so play() and
 * refreshPlayingPosition can find it. EventBus events reload the list or refresh the answer being
 * paid for.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.prinonix.kungfufinance.bean.AskAnswerDetailNew;
import com.prinonix.kungfufinance.bean.NoQa;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.bean.ScholarBrief;
import com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa;
import com.prinonix.kungfufinance.bean.StarConsult;
import com.prinonix.kungfufinance.bean.StarConsultNew;
import com.prinonix.kungfufinance.databinding.ActivityScholarDetailBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.NoQaBinder;
import com.prinonix.kungfufinance.ui.user.binder.ScholarBriefBinder;
import com.prinonix.kungfufinance.ui.user.binder.ScholarIntroBinder;
import com.prinonix.kungfufinance.ui.user.fragment.AnswerModeDialogFragment;
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.QuestionAnswerNew;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The caller supplies the teacher id as the "mid" extra; initView runs Router.inject to fill mid
 * before onCreate calls initData, which sends it.
 */
@Route(path = "/teacher/qa/recommend")
public class ScholarDetailActivity extends AudioBaseActivity {

    /**
     * Generated binding for activity_scholar_detail; its list, toolbar, scholars and question
     * views are wired in initView.
     */
    private ActivityScholarDetailBinding binding;

    /**
     * Renders items; the teacher, brief, header, placeholder and footer binders are registered in
     * initView, and the answer binders are registered on every first-page response.
     */
    private MultiTypeAdapter adapter;

    /**
     * Row order: teacher, optional brief, then either the NoQa placeholder or the sort header,
     * answers, and the LoadMore footer as the last row.
     */
    private MultiTypeItems items;

    /**
     * Sort tab chosen in the header; 0 sends order=0, 1 sends order=1, and any other value sends
     * no order parameter.
     */
    private int index;

    /**
     * Guards load-more: set to 1 when a next-page request is sent, reset to 0 only in
     * moreConsultSuccess and moreConsultFailure, so scrolling cannot send a second request while
     * one is pending.
     */
    private int count;

    /**
     * Footer row and paging state; its current page number is sent as "pn" and decides which
     * success handler a response reaches.
     */
    private LoadMore loadMore;

    /**
     * Teacher member id, sent as "mid" to the teacher detail API.
     */
    @Autowired
    String mid;

    /**
     * Null until the initData response arrives; before then requestPrePeriodQaData omits "mid" and
     * the question button does nothing.
     */
    private QaTeacher qaTeacher;

    private NoQa noQa;

    /**
     * Sort header currently in items; consultSuccess uses its index to find where the answer
     * section starts.
     */
    private ScholarPreviousPeriodQa sPPQa;

    /**
     * Answer last passed to updatePayStatus(qa); a pay_success event, a recharge event and
     * onResume all refresh this answer.
     */
    private QuestionAnswer questionAnswer;

    /**
     * Balance compared with an answer's peep price; updated from the list response, from the
     * detail response and from the recharge event value.
     */
    private double walletMoney;

    /**
     * Index in items of the answer last tapped or paid for; updatePayStatus() replaces the row at
     * this index.
     */
    private int position;

    /**
     * Set by the recharge event and consumed in onResume to reopen the payment dialog with the new
     * balance.
     */
    private boolean rechargeSuccess;

    /**
     * Index of sPPQa in items; the header always follows the teacher row, so the value is positive
     * while a header is present, and consultSuccess trims the list while it stays positive.
     */
    private int qaIndex;

    /**
     * Running counter appended to each answer's mediaIdMap label so every registration gets a distinct
     * label; it only grows.
     */
    private int size;

    /**
     * Id to the media label passed to subscribe and handleAudioPlayPause; the teacher intro uses a
     * fixed label under memberId, and each answer uses a prefix plus size under its own id.
     */
    private SparseArray<String> mediaIdMap;

    /**
     * Id to AudioPlay, filled under the same keys as mediaIdMap.
     */
    private SparseArray<AudioPlay> audioPlayMap;

    /**
     * Row refreshed on playback state changes; stays -1 until refreshPlayingPosition matches a
     * row, and keeps its old value when nothing matches.
     */
    private int currentPlayPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scholar_detail);
        // initView must run first, because it injects mid and creates items, adapter and both
        // maps, all of which the initData callback uses.
        initView();
        initData();
    }

    private void initView() {
        mediaIdMap = new SparseArray<>();
        audioPlayMap = new SparseArray<>();
        // Paired with the unregister in onDestroy; without it onEvent never receives pay, login or
        // recharge events.
        EventBus.getDefault().register(this);
        Router.inject(this);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.list.setHasFixedSize(true);
        // The teacher row's play tap passes the teacher's id, which initData used as the key for
        // the intro audio.
        adapter.register(QaTeacher.class, new ScholarIntroBinder(this, (model, id) -> onTeacherIntroClick(model, id)));
        adapter.register(ScholarBrief.class, new ScholarBriefBinder());
        ScholarPreviousPeriodQaBinder binder = new ScholarPreviousPeriodQaBinder(integer -> ScholarDetailActivity.this.onClickPreviousPeriodQa(integer));
        // The header binder receives the current sort index once, when it is built, and index is 0
        // at that point.
        binder.setPosition(index);
        adapter.register(ScholarPreviousPeriodQa.class, binder);
        // The footer binder and the scroll listener below both call loadMoreData; the count guard
        // keeps the two triggers from overlapping.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> loadMoreData()));
        adapter.register(NoQa.class, new NoQaBinder());
        binding.list.setAdapter(adapter);
        LoadMoreScrollListener listener = new LoadMoreScrollListener();
        listener.setOnBottomListener(() -> loadMoreData());
        binding.list.addOnScrollListener(listener);
        binding.scholars.setOnClickListener(view -> Router.allScholarList());
        binding.question.setOnClickListener(view -> {
            // Asking requires a login; the dialog only offers to go to the login screen and then
            // stops.
            if (!UserInfo.getInstance().isLoggedIn()) {
                new AlertDialog.Builder(this)
                        .setMessage("登录后才能提问，是否去登录？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> Router.login()).show();
                return;
            }
            if (qaTeacher != null) {
                // Opens the ask screen for this teacher's member id; the 1 is passed unchanged.
                AskQuestionActivity.start(this, qaTeacher.getMemberId(), 1);
            }
        });
    }

    /**
     * Same as play(): the teacher intro is stored under memberId. An id missing from audioPlayMap puts
     * null into the list.
     */
    private void onTeacherIntroClick(String model, int id) {
        ArrayList<AudioPlay> data = new ArrayList<>();
        data.add(audioPlayMap.get(id));
        subscribe(mediaIdMap.get(id), data, false);
        handleAudioPlayPause(mediaIdMap.get(id), id);
    }

    private void onClickPreviousPeriodQa(Integer integer) {
        index = integer;
        // Resetting to page 0 sends the request through consultSuccess, which removes the old
        // answers and rebuilds the section in the new order.
        loadMore.setCurrentPageNumber(0);
        requestPrePeriodQaData(index);
    }

    private void loadMoreData() {
        // Once a page reports no next page, both triggers stop here until consultSuccess sets
        // hasMore again.
        if (!loadMore.isHasMore()) {
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            loadMore.fail();
            // The footer is always the last row, so getItemCount() - 1 redraws it in its failed
            // state.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else {
            // A footer left failed by an earlier offline attempt switches to loading before the
            // retry.
            if (!loadMore.isLoading() && loadMore.isFail()) {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
            // Sends the next page only when no load-more request is pending; count returns to 0
            // when that request finishes either way.
            if (count == 0) {
                count = 1;
                requestPrePeriodQaData(index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        String name = event.getName();
        if (!TextUtils.isEmpty(name)) {
            switch (name) {
                // Reloads the answer that was just paid for, if a payment flow was started on this
                // screen.
                case "pay_success":
                    if (questionAnswer != null) {
                        updatePayStatus();
                    }
                    break;
                case "LoginActivity":
                case "SettingsActivity":
                    // Login and settings changes reload the list from page 0 in the current sort
                    // order.
                    loadMore.setCurrentPageNumber(0);
                    requestPrePeriodQaData(index);
                    break;
                case "ScholarDetailActivity":
                    // Stores the new balance and defers reopening the payment dialog to onResume.
                    if (questionAnswer != null) {
                        rechargeSuccess = true;
                        walletMoney = event.getValue();
                    }
                    break;
            }
        }
    }

    /**
     * Fetches the detail of questionAnswer and parses it into both models, using the one chosen by
     * "qa_switch". The first detail item replaces the row at position, and its audio is registered
     * again under a new label. walletMoney is always taken from the old model.
     */
    private void updatePayStatus() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_DETAIL);
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(questionAnswer.getId()));
        NetworkHelper.get(url, params, data -> {
            AskAnswerDetail detail = JsonUtil.fromJson(data.getResponse(), AskAnswerDetail.class);
            AskAnswerDetailNew detailNew = JsonUtil.fromJson(data.getResponse(), AskAnswerDetailNew.class);
            walletMoney = detail.getWalletMoney();
            List<QuestionAnswer> questionAnswerList = detail.getDetail();
            List<QuestionAnswerNew> questionAnswerNewList = detailNew.getDetail();
            if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
                if (questionAnswerList != null && !questionAnswerList.isEmpty()) {
                    QuestionAnswer qa = questionAnswerList.get(0);
                    // Removing and then adding at the same index keeps the row count unchanged, so
                    // a single notifyItemChanged is enough.
                    items.remove(position);
                    items.add(position, qa);
                    adapter.notifyItemChanged(position);
                    Tweet tweet = qa.getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder().setId(qa.getId()).setAudio(tweet.getAudio().getUrl()).build();
                        audioPlayMap.put(qa.getId(), audioPlay);
                        mediaIdMap.put(qa.getId(), "明星主页" + size++);
                    }
                }
            } else {
                if (questionAnswerNewList != null && !questionAnswerNewList.isEmpty()) {
                    QuestionAnswerNew qa = questionAnswerNewList.get(0);
                    items.remove(position);
                    items.add(position, qa);
                    adapter.notifyItemChanged(position);
                    Tweet tweet = qa.getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder().setId(qa.getId()).setAudio(tweet.getAudio().getUrl()).build();
                        audioPlayMap.put(qa.getId(), audioPlay);
                        mediaIdMap.put(qa.getId(), "明星主页" + size++);
                    }
                }
            }
        }, error -> ToastUtils.showToast(error.getMessage()));
    }

    private void initData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_TEACHER_DETAIL);
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        NetworkHelper.get(url, params, responseData -> {
            // The teacher comes from the "teacher_info" object of the response and is always added
            // as the first row.
            qaTeacher = JsonUtil.fromJson(responseData.getResponse().optJSONObject("teacher_info"), QaTeacher.class);
            items.add(qaTeacher);
            if (!TextUtils.isEmpty(qaTeacher.getIntro())) {
                items.add(new ScholarBrief(qaTeacher.getIntro()));
            }
            // The intro audio is keyed by memberId, the same id the teacher row passes to
            // onTeacherIntroClick and refreshPlayingPosition compares.
            mediaIdMap.put(qaTeacher.getMemberId(), "老师介绍");
            audioPlayMap.put(qaTeacher.getMemberId(), new AudioPlay.Builder().setId(qaTeacher.getMemberId()).setAudio(qaTeacher.getIntroduceVoiceUrl()).build());
            // A teacher with answers gets the first page requested, which fills the rest of the
            // list later in consultSuccess; otherwise a placeholder row ends the list and no
            // footer is added.
            if (qaTeacher.getAnswerCount() != 0) {
                requestPrePeriodQaData(index);
            } else {
                noQa = new NoQa("新老师入驻", "快来提问吧");
                items.add(noQa);
            }
            // Shows the teacher rows at once, without waiting for the answer request.
            adapter.notifyDataSetChanged();
        }, error -> ToastUtils.showToast(error.getMessage()));
    }

    /**
     * The index parameter hides the field of the same name. Example: index 1 on page 0 sends mid,
     * order=1 and pn=0 and goes to consultSuccess, while the same call on page 2 goes to
     * moreConsultSuccess.
     */
    private void requestPrePeriodQaData(int index) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_SEARCH);
        Map<String, String> params = new HashMap<>();
        if (qaTeacher != null) {
            params.put("mid", String.valueOf(qaTeacher.getMemberId()));
        }
        if (index == 0) {
            params.put("order", "0");
        } else if (index == 1) {
            params.put("order", "1");
        }
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        if (loadMore.getCurrentPageNumber() == 0) {
            NetworkHelper.get(url, params, data -> consultSuccess(data), error -> consultFailure(error));
        } else {
            NetworkHelper.get(url, params, data -> moreConsultSuccess(data), error -> moreConsultFailure(error));
        }
    }

    private void consultSuccess(ResponseData data) {
        StarConsult starConsult = JsonUtil.fromJson(data.getResponse(), StarConsult.class);
        // The answer binders are registered again on each first-page response, so the picture/text
        // binders get this response's wallet money.
        registerConsultViewBinder(starConsult);
        walletMoney = starConsult.getWalletMoney();
        loadMore.setHasMore(starConsult.isHasNext());
        // The page counter moves on only when another page exists, so the next loadMoreData asks
        // for page 1 after page 0.
        if (starConsult.isHasNext()) {
            loadMore.addCurrentPageNumber();
        }
        // Removes the footer, then from the end until the header itself is gone. Example:
        // [teacher, brief, header, six answers, footer] with qaIndex 2 leaves [teacher, brief].
        items.remove(loadMore);
        while (qaIndex > 0) {
            int index = items.size();
            items.remove(index - 1);
            // indexOf returns -1 once the header has been removed, which ends the loop; if no
            // header was ever added, qaIndex is 0 and only the footer is removed.
            qaIndex = items.indexOf(sPPQa);
        }
        // The header is added only when the response has answers, and this check always uses the
        // old-model parse, even when the switch selects the new one.
        if (starConsult.getItems() != null && !starConsult.getItems().isEmpty()) {
            sPPQa = new ScholarPreviousPeriodQa("最新", "最热");
            items.add(sPPQa);
            qaIndex = items.indexOf(sPPQa);
        }
        // Reads the same "qa_switch" preference as updatePayStatus() and moreConsultSuccess, so
        // all three handle the same row class.
        boolean key = SPUtils.getInstance("qa_switch").getBoolean("switch");
        if (!key) {
            if (starConsult.getItems() != null && !starConsult.getItems().isEmpty()) {
                items.addAll(starConsult.getItems());
                List<QuestionAnswer> qaList = starConsult.getItems();
                for (int i = 0; i < qaList.size(); i++) {
                    Tweet tweet = qaList.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        // Id and detail id are both the answer id, the key under which play(model,
                        // id) then finds both the label and this AudioPlay.
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(qaList.get(i).getId())
                                .setDetailId(qaList.get(i).getId())
                                .setAudio(qaList.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(qaList.get(i).getId(), audioPlay);
                        mediaIdMap.put(qaList.get(i).getId(), "明星主页" + size++);
                    }
                }
            }
        } else {
            StarConsultNew starConsultNew = JsonUtil.fromJson(data.getResponse(), StarConsultNew.class);
            if (starConsultNew.getItems() != null && !starConsultNew.getItems().isEmpty()) {
                items.addAll(starConsultNew.getItems());
                List<QuestionAnswerNew> qaList = starConsultNew.getItems();
                for (int i = 0; i < qaList.size(); i++) {
                    Tweet tweet = qaList.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(qaList.get(i).getId())
                                .setDetailId(qaList.get(i).getId())
                                .setAudio(qaList.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(qaList.get(i).getId(), audioPlay);
                        mediaIdMap.put(qaList.get(i).getId(), "明星主页" + size++);
                    }
                }
            }
        }
        // The footer is added back last, because loadMoreData and moreConsultSuccess treat the
        // final row as the footer.
        items.add(loadMore);
        adapter.notifyDataSetChanged();
    }

    /**
     * Registers two binders for each answer class. The linker picks index 0, the audio binder, for
     * a null tweet, for AUDIO and for any other type, and index 1, the picture/text binder, for
     * IMAGE and TEXT. Pay taps go to updatePayStatus(qa), row taps to onItemClick, and audio taps
     * to play().
     */
    private void registerConsultViewBinder(StarConsult starConsult) {
        ConsultAudioViewBinder audioViewBinder = new ConsultAudioViewBinder(0, this,
                questionAnswer -> ScholarDetailActivity.this.updatePayStatus(questionAnswer),
                questionAnswer -> ScholarDetailActivity.this.onItemClick(questionAnswer),
                (model, id) -> play(model, id));
        ConsultPictureTextViewBinder pictureTextViewBinder = new ConsultPictureTextViewBinder(0, this,
                starConsult.getWalletMoney(),
                questionAnswer -> ScholarDetailActivity.this.onItemClick(questionAnswer),
                answer -> ScholarDetailActivity.this.updatePayStatus(answer));
        // The binder name equals the event name that onEvent handles for a recharge.
        audioViewBinder.setName(ScholarDetailActivity.class.getSimpleName());
        pictureTextViewBinder.setName(ScholarDetailActivity.class.getSimpleName());
        adapter.register(QuestionAnswer.class)
                .to(audioViewBinder, pictureTextViewBinder)
                .withLinker(qa -> {
                    if (qa.getTweet() == null) {
                        return 0;
                    }
                    switch (qa.getTweet().getType()) {
                        case AUDIO:
                            return 0;
                        case IMAGE:
                        case TEXT:
                            return 1;
                        default:
                            return 0;
                    }
                });


        ConsultAudioNewViewBinder consultAudioNewViewBinder = new ConsultAudioNewViewBinder(0, this,
                questionAnswerNew -> ScholarDetailActivity.this.updatePayStatus(questionAnswerNew),
                questionAnswerNew -> ScholarDetailActivity.this.onItemClick(questionAnswerNew),
                (model, id) -> play(model, id));
        consultAudioNewViewBinder.setName(ScholarDetailActivity.class.getSimpleName());
        ConsultPictureTextNewViewBinder consultPictureTextNewViewBinder = new ConsultPictureTextNewViewBinder(0, this,
                starConsult.getWalletMoney(),
                questionAnswerNew -> ScholarDetailActivity.this.onItemClick(questionAnswerNew),
                answer -> ScholarDetailActivity.this.updatePayStatus(answer));
        consultPictureTextNewViewBinder.setName(ScholarDetailActivity.class.getSimpleName());
        adapter.register(QuestionAnswerNew.class)
                .to(consultAudioNewViewBinder, consultPictureTextNewViewBinder)
                .withLinker(qa -> {
                    if (qa.getTweet() == null) {
                        return 0;
                    }
                    switch (qa.getTweet().getType()) {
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

    private void moreConsultSuccess(ResponseData data) {
        // Clearing count first lets the next scroll send a request again, whatever the response
        // holds.
        count = 0;
        StarConsult starConsult = JsonUtil.fromJson(data.getResponse(), StarConsult.class);
        StarConsultNew starConsultNew = JsonUtil.fromJson(data.getResponse(), StarConsultNew.class);
        loadMore.setHasMore(starConsult.isHasNext());
        if (starConsult.isHasNext()) {
            loadMore.addCurrentPageNumber();
        }
        List<QuestionAnswer> qaList = starConsult.getItems();
        List<QuestionAnswerNew> qaNewList = starConsultNew.getItems();
        if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
            if (qaList != null && !qaList.isEmpty()) {
                // The adapter count equals items.size(), so this inserts just before the footer.
                // Example: 10 rows with the footer at 9 and 5 new answers puts them at 9 to 13 and
                // moves the footer to 14.
                items.addAll(adapter.getItemCount() - 1, qaList);
                for (int i = 0; i < qaList.size(); i++) {
                    Tweet tweet = qaList.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(qaList.get(i).getId())
                                .setDetailId(qaList.get(i).getId())
                                .setAudio(qaList.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(qaList.get(i).getId(), audioPlay);
                        mediaIdMap.put(qaList.get(i).getId(), "明星主页" + size++);
                    }
                }
                // In that example, 15 - 1 - 5 = 9, so the inserted range is 5 rows starting at 9,
                // matching where addAll placed them.
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - qaList.size(), qaList.size());
            }
        } else {
            if (qaNewList != null && !qaNewList.isEmpty()) {
                items.addAll(adapter.getItemCount() - 1, qaNewList);
                for (int i = 0; i < qaNewList.size(); i++) {
                    Tweet tweet = qaNewList.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(qaNewList.get(i).getId())
                                .setDetailId(qaNewList.get(i).getId())
                                .setAudio(qaNewList.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(qaNewList.get(i).getId(), audioPlay);
                        mediaIdMap.put(qaNewList.get(i).getId(), "明星主页" + size++);
                    }
                }
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - qaNewList.size(), qaNewList.size());
            }
        }
        // Puts the footer back in its normal state; hasMore was already set from this response
        // above.
        loadMore.success();
    }

    private void consultFailure(com.welnetro.core.network.Error error) {
        // Only a toast; first-page requests do not touch count, so nothing needs resetting.
        ToastUtils.showToast(error.getMessage());
    }

    private void moreConsultFailure(com.welnetro.core.network.Error error) {
        // Releases the load-more guard so a later scroll can retry the same page, since the page
        // number only moves on success.
        count = 0;
        ToastUtils.showToast(error.getMessage());
    }


    /**
     * Subscribes the single AudioPlay under its mediaIdMap label, then toggles play or pause for that
     * id.
     */
    private void play(String model, int id) {
        ArrayList<AudioPlay> data = new ArrayList<>();
        data.add(audioPlayMap.get(id));
        subscribe(mediaIdMap.get(id), data, false);
        handleAudioPlayPause(mediaIdMap.get(id), id);
    }

    /**
     * Records the answer and its row so a later pay or recharge event can refresh it, then acts on
     * showStatus. Statuses 2 and 3 open the payment dialog, 4 opens the detail screen, 5 opens the
     * answer-mode dialog, and any other value does nothing.
     */
    private void updatePayStatus(QuestionAnswer qa) {
        questionAnswer = qa;
        position = items.indexOf(qa);
        double peepPrice = qa.getPeepPrice();
        int id = qa.getId();
        PayForKnowledgeFragment highDialog = null;
        switch (qa.getShowStatus()) {
            case 2://偷偷听
                // Balance check. Example: peepPrice 5 with walletMoney 3 shows the text with 2
                // filled in, and MessageFormat prints 2.0 as "2". With walletMoney 5 or more, the
                // confirm text shows the price instead.
                if (peepPrice > walletMoney) {
                    highDialog = PayForKnowledgeFragment.newInstance("24", id, "偷听支付", MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值");
                } else {
                    highDialog = PayForKnowledgeFragment.newInstance("24", id, "偷听支付", "点击下方按钮即会扣款，请再次确认", MessageFormat.format("功夫币支付{0}", peepPrice));
                }
                if (highDialog != null) {
                    highDialog.show(getSupportFragmentManager(), ScholarDetailActivity.class.getSimpleName());
                }
                return;
            case 3://偷偷看
                // Same dialog as status 2, with a different title.
                if (peepPrice > walletMoney) {
                    highDialog = PayForKnowledgeFragment.newInstance("24", id, "偷看支付", MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值");
                } else {
                    highDialog = PayForKnowledgeFragment.newInstance("24", id, "偷看支付", "点击下方按钮即会扣款，请再次确认", MessageFormat.format("功夫币支付{0}", peepPrice));
                }
                if (highDialog != null) {
                    highDialog.show(getSupportFragmentManager(), ScholarDetailActivity.class.getSimpleName());
                }
                return;
            case 4:
                AskAnswerDetailActivity.start(this, qa.getId());
                break;
            case 5:
                AnswerModeDialogFragment.newInstance(qa.getId(), qa.getQuestion()).show(getSupportFragmentManager(), ScholarDetailActivity.class.getSimpleName());
                return;
        }
    }

    private void onItemClick(QuestionAnswer qa) {
        // Records the row so that, if the answer is later paid for, updatePayStatus() replaces the
        // correct row.
        position = items.indexOf(qa);
        AskAnswerDetailActivity.start(this, qa.getId());
    }

    @Override
    protected void onMediaSessionConnected() {
        // When the session connects, it pulls the controller's current metadata and state so the
        // playing row is marked even if audio was already running.
        if (items != null && !items.isEmpty()) {
            if (getMediaBrowser().isConnected()) {
                PlaybackStateCompat mPlaybackState = MediaControllerCompat.getMediaController(this).getPlaybackState();
                updateMetadata(MediaControllerCompat.getMediaController(this).getMetadata());
                updatePlaybackState(mPlaybackState);
            }
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        super.updateMetadata(metadata);
        if (metadata != null) {
            // Maps the playing media id to a row, then redraws every row so the previously playing
            // one is cleared too.
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Skipped until a row has matched; after that only the playing row is redrawn on each
        // state change.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    private void refreshPlayingPosition(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        // The media id is parsed as an int and compared with teacher member ids and answer ids,
        // the same ids used as AudioPlay ids here; a non-numeric id makes parseInt throw
        // NumberFormatException.
        int id = Integer.parseInt(mediaId);
        // Every row is scanned and the last match wins, because the teacher intro and answers
        // share one id space.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof QaTeacher) {
                QaTeacher qaTeacher = (QaTeacher) items.get(i);
                if (qaTeacher.getMemberId() == id) {
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            } else if (items.get(i) instanceof QuestionAnswer) {
                QuestionAnswer questionAnswer = (QuestionAnswer) items.get(i);
                if (questionAnswer.getId() == id) {
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the recharge event set the flag and reopens the payment dialog for the same
        // answer with the updated walletMoney.
        if (rechargeSuccess) {
            if (questionAnswer != null) {
                updatePayStatus(questionAnswer);
                rechargeSuccess = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery, then clears the audio and history tables, stops any playback and
        // hides the controls, so nothing from this screen keeps playing after it closes.
        EventBus.getDefault().unregister(this);
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(this);
        if (mediaControllerCompat != null) {
            mediaControllerCompat.getTransportControls().stop();
        }
        hidePlaybackControls();
    }
}
