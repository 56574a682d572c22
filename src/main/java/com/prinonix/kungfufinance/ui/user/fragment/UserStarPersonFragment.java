/*
 * Shows one tab of a teacher's home page, picked by the "type" argument: "1" is a feed of lives,
 * activities and tweets, "2" is articles, "3" is book lists and lecture channels, and "4" is a
 * paged question-and-answer list with audio playback and pay prompts. newInstance stores the
 * arguments, onCreate reads them and registers with EventBus, onCreateView builds the list and
 * registers the row binders for that tab, and onViewCreated calls getData, which sends the tab's
 * first request. The host must call setDynamicData, and setParameter for articles, before that
 * request, because the feed, article and column requests return early without a UserStarPerson.
 * All tabs share one items list whose LoadMore footer, where present, stays last so that paged
 * rows go in just before it, and a count flag that lets only one paging request run at a time. On
 * the question tab, mediaIdMap and audioPlayMap fill up as rows arrive so play can hand a single
 * AudioPlay to the inherited subscribe.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.prinonix.kungfufinance.bean.AskAnswerDetailNew;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.bean.Dynamic;
import com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa;
import com.prinonix.kungfufinance.bean.StarArticle;
import com.prinonix.kungfufinance.bean.StarColumn;
import com.prinonix.kungfufinance.bean.StarConsult;
import com.prinonix.kungfufinance.bean.StarConsultNew;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.FragmentUserStarPersonBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.book.BookListViewBinder;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.MyQAActivity;
import com.prinonix.kungfufinance.ui.user.ScholarPreviousPeriodQaBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.StarArticleViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.StarColumnChannelViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.TeacherAudioIntroduceBinder;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.QuestionAnswerNew;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.LiveListByTeacherActivity;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导师主页
 */

public class UserStarPersonFragment extends AudioBaseFragment {

    private FragmentUserStarPersonBinding binding;
    /**
     * type picks the tab ("1" to "4") and is read everywhere with equals or switch; name is sent
     * as the "name" parameter of both article requests and comes only from setParameter.
     */
    private String type, name;
    /**
     * Teacher id sent as "pid" in every feed, article and column request; setDynamicData copies it
     * from the user object and leaves it unchanged when that user is null.
     */
    private int pid;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private OnScrollListener onScrollListener;
    /**
     * Last vertical scroll direction seen on the question tab: true after a positive dy, false
     * after a negative one, so the host listener fires only when the direction flips.
     */
    private boolean up;
    /**
     * count is a 0/1 guard that is set before a paging request and reset in each success and
     * failure handler, so a second bottom hit is ignored while one request runs; page is the row
     * position divided by limit, e.g. position 23 with limit 10 gives page 2.
     */
    private int page, count;
    /**
     * One object serves as the list footer row, the current page number and the has-more and
     * loading/fail state for whichever tab is shown.
     */
    private LoadMore loadMore;
    /**
     * Kept so registerConsultViewBinder can remove the listener it added last time before adding a
     * new one.
     */
    private LoadMoreScrollListener consultScrollListener;
    /**
     * Latest feed response; its dynamic block's last time is the cursor that getMoreData sends for
     * the next page.
     */
    private Dynamic dynamic;
    /**
     * Maps an item id to the media id string passed to subscribe(); audioPlayMap maps the same id to its
     * AudioPlay. play() checks only mediaIdMap and then reads audioPlayMap, so both must always receive the same
     * key. Both maps are created only for type "4".
     */
    private Map<Integer, String> mediaIdMap;
    private Map<Integer, AudioPlay> audioPlayMap;
    /**
     * Stays -1 until updateMetadata finds a matching row, and updatePlaybackState does nothing
     * while it is negative.
     */
    private int currentPlayPosition = -1; // 当前播放位置
    private UserStarPerson userStarPerson;
    /**
     * Key that consultSuccess uses for the teacher's introduction audio in both maps and writes
     * onto the StarConsult row; a question with the same id would share these map entries.
     */
    private int id = 20181116;
    /**
     * Created in registerConsultViewBinder; updatePlaybackState hands it each new playback state.
     */
    private TeacherAudioIntroduceBinder teacherAudioIntroduceBinder;
    /**
     * Set by the "UserStarPersonFragment" event together with walletMoney; onResume then reopens
     * the pay prompt once and clears it.
     */
    private boolean rechargeSuccess = false;
    /**
     * Balance compared with a question's peep price; set from the first question page, the detail
     * refetch and the recharge event.
     */
    private double walletMoney;
    /**
     * Question whose pay or status action was tapped last; the pay_success and recharge handlers
     * act on it.
     */
    private QuestionAnswer questionAnswer;
    /**
     * position is that question's row index in items; size is a running counter that makes each
     * question's media id unique; limit is the page size from the first question page.
     */
    private int position;
    private int size;
    private int limit;
    /**
     * Sort chosen on the teacher page: 0 newest, 1 hottest; requestConsultData turns it into
     * "order" and the sort binder starts on it.
     */
    private int index;
    /**
     * 0 means the teacher's own question tab; 1 and 2 mean a list over all teachers ("mid" of -1)
     * with order 0 or 1.
     */
    private int tag = 0;

    /**
     * Leaves "tag" out of the arguments, so onCreate reads it as 0 and the tab behaves as a
     * teacher's own question list.
     */
    public static UserStarPersonFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        UserStarPersonFragment fragment = new UserStarPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores tag, which switches the question tab to an all-teacher list and changes its
     * analytics event names.
     */
    public static UserStarPersonFragment newInstance(String type, int tag) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("tag", tag);
        UserStarPersonFragment fragment = new UserStarPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            // Bundle.getInt returns 0 when "tag" was never put, which is the teacher-page mode.
            tag = bundle.getInt("tag");
        }
    }

    /**
     * Events are told apart by name; only "pay_success", "LoginActivity", "SettingsActivity",
     * "UserStarPersonFragment" and "switch" do anything, and each action applies only to the
     * question tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessRefresh(Event event) {
        // After payment, the paid question's row is refetched, but only once a first page has set
        // limit and a question has been tapped.
        if (event.getName().equals("pay_success") && type.equals("4")) {
            if (limit != 0 && questionAnswer != null) {
                updatePayStatus();
            }
        }

        // Returning from login or settings reloads the question list, since what the user may see
        // or pay for can change.
        if (event.getName().equals("LoginActivity") || event.getName().equals("SettingsActivity")) {
            if (type.equals("4")) requestConsultData();
        }

        // The new balance is only stored here; the pay prompt is reopened in onResume, once the
        // fragment is back in front.
        if (event.getName().equals("UserStarPersonFragment") && questionAnswer != null) {
            if (type.equals("4")) {
                rechargeSuccess = true;
                walletMoney = event.getValue();
            }
        }

        // Resetting the page to 0 makes requestConsultData take the first-page path, so
        // consultSuccess clears and rebuilds the list.
        if (event.getName().equals("switch") && "4".equals(type)) {
            loadMore.setCurrentPageNumber(0);
            requestConsultData();
        }
    }

    @Override
    protected void getData() {
        super.getData();
        // requestData dispatches on type, so this sends only the first request for the current
        // tab.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the tapped question's pay action with the recharged walletMoney; clearing the
        // flag keeps it to a single retry per recharge.
        if (rechargeSuccess && questionAnswer != null) {
            if (type.equals("4")) {
                updatePayStatus(questionAnswer);
                rechargeSuccess = false;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run here, before onViewCreated calls getData, because it creates items,
        // adapter and loadMore, which the response handlers write into.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_star_person, container, false);
        initView();
        addLayoutBottomClickListener();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    /**
     * Refetches one question by questionAnswer's id and swaps it into the row at position. The
     * response is parsed into both the old and the new model, and the "switch" flag in the
     * "qa_switch" preferences picks which one goes into items, matching the model consultSuccess
     * used. walletMoney is refreshed from the old-model parse in both cases.
     */
    private void updatePayStatus() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_DETAIL);
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(questionAnswer.getId()));
        NetworkHelper.get(url, params, data -> {
            AskAnswerDetail askAnswerDetail = JsonUtil.fromJson(data.getResponse(), AskAnswerDetail.class);
            AskAnswerDetailNew askAnswerDetailNew = JsonUtil.fromJson(data.getResponse(), AskAnswerDetailNew.class);
            walletMoney = askAnswerDetail.getWalletMoney();
            List<QuestionAnswer> detail = askAnswerDetail.getDetail();
            List<QuestionAnswerNew> detailNew = askAnswerDetailNew.getDetail();
            if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
                if (detail != null && !detail.isEmpty()) {
                    QuestionAnswer questionAnswer = detail.get(0);
                    // Remove then add at the same index keeps the list size and the footer's
                    // place, so notifyItemChanged on that one row is enough.
                    items.remove(position);
                    items.add(position, questionAnswer);
                    adapter.notifyItemChanged(position);
                    Tweet tweet = questionAnswer.getTweet();
                    // Only rows with an audio tweet are made playable; the AudioPlay replaces any
                    // earlier entry under the same question id.
                    if (tweet != null && tweet.getAudio() != null) {
                        audioPlayMap.put(questionAnswer.getId(), new AudioPlay.Builder()
                                .setId(questionAnswer.getId())
                                .setAudio(tweet.getAudio().getUrl())
                                .build());
                        // size++ issues a fresh media id even if this question already had one,
                        // overwriting its mediaIdMap entry.
                        mediaIdMap.put(questionAnswer.getId(), "明星主页" + size++);
                    }
                }
            } else {
                if (detailNew != null && !detailNew.isEmpty()) {
                    QuestionAnswerNew questionAnswerNew = detailNew.get(0);
                    items.remove(position);
                    // Same swap for the new model; the inserted object must match the class
                    // registered for the flag's state or the adapter has no binder for it.
                    items.add(position, questionAnswerNew);
                    adapter.notifyItemChanged(position);
                    Tweet tweet = questionAnswerNew.getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        audioPlayMap.put(questionAnswerNew.getId(), new AudioPlay.Builder()
                                .setId(questionAnswerNew.getId())
                                .setAudio(tweet.getAudio().getUrl())
                                .build());
                        mediaIdMap.put(questionAnswerNew.getId(), "明星主页" + size++);
                    }
                }
            }
        }, error -> ToastUtils.showToast(error.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    // 明星主页显示全部问答
    private void addLayoutBottomClickListener() {
        // The bottom bar opens the full question list; the context check skips the click when the
        // fragment is detached.
        binding.layoutBottom.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                context.startActivity(MyQAActivity.newIntent(context));
            }
        });
    }

    // 初始化View
    private void initView() {
        // Runs on every view creation and replaces loadMore, items and adapter, so the list starts
        // empty and is filled only by the next response.
        Context context = getContext();
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // Passes the tab to the layout binding so the layout can vary by tab.
        binding.setType(type);
        if (!TextUtils.isEmpty(type)) {
            // Only tabs "1" to "3" register binders here; the question tab registers them later in
            // consultSuccess, because one binder needs the balance from that response.
            switch (type) {
                case "1":// 动态
                    registerDynamicViewBinder(context);
                    break;
                case "2":// 文章
                    registerArticleViewBinder(context);
                    break;
                case "3":// 专栏
                    registerColumnViewBinder(context);
                    break;
                case "4":// 咨询
                    // Both maps exist only for type "4", so play and the question handlers depend
                    // on being on that tab.
                    mediaIdMap = new HashMap();
                    audioPlayMap = new HashMap<>();
                    // Reports direction changes to the host only on API 23 and above. Example:
                    // three downward scroll events in a row give one onScroll(false); the first
                    // upward event after them gives onScroll(true).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if (dy > 0) {
                                    if (!up) {
                                        if (onScrollListener != null) onScrollListener.onScroll(false);
                                    }
                                    up = true;
                                } else if (dy < 0) {
                                    if (up) {
                                        if (onScrollListener != null) onScrollListener.onScroll(true);
                                    }
                                    up = false;
                                }
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                layoutManager.findFirstCompletelyVisibleItemPosition();
                                layoutManager.findFirstVisibleItemPosition();
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
        // Lets the RecyclerView skip relayout when rows change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Kept as a field so onStop can reach the audio tweet binder.
     */
    private AudioTweetItemBinder mAudioTweetItemBinder;

    private void registerDynamicViewBinder(Context context) {
        // Audio tweets open details through onTweetClick like every other tweet row.
        mAudioTweetItemBinder = new AudioTweetItemBinder(getContext(), tweet -> UserStarPersonFragment.this.onTweetClick(tweet), () -> false);
        // The footer's retry and the bottom-of-list listener both lead to onLoadMoreData, and the
        // count guard stops double requests.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> UserStarPersonFragment.this.onLoadMoreData()));
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Live.class, new IndexLiveBinder(live -> onLiveItemClick(live)));
        adapter.register(Huodong.class, new IndexHuodongBinder(context, huodong -> onHuoDongItemClick(huodong)));
        // The linker returns an index into the binder order given to to(): 0 text, 1 single image,
        // 2 multi image, 3 post, 4 audio. An IMAGE tweet with 3 images maps to 2, one image maps
        // to 1, and a null or empty image list falls back to the text binder.
        adapter.register(Tweet.class).to(
                new TextTweetBinder(tweet -> onTweetClick(tweet)),
                new SingleImageTweetBinder(getActivity(), tweet -> onTweetClick(tweet)),
                new MultiImageTweetBinder(getActivity(), tweet -> onTweetClick(tweet)),
                new PostTweetBinder(tweet -> onTweetClick(tweet)),
                mAudioTweetItemBinder
        ).withLinker(tweet -> {
            switch (tweet.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    if (tweet.getImages() != null && !tweet.getImages().isEmpty()) {
                        if (tweet.getImages().size() == 1) {
                            return 1;
                        } else {
                            return 2;
                        }
                    } else {
                        return 0;
                    }
                case POST:
                    return 3;
                case AUDIO:
                    return 4;
                default:
                    return 0;
            }
        });
        // Local listener; hitting the bottom pages the feed just as the footer does.
        LoadMoreScrollListener onScrollListener = new LoadMoreScrollListener();
        onScrollListener.setOnBottomListener(() -> onLoadMoreData());
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    // 点击动态
    private void onTweetClick(Tweet tweet) {
        // Only TWEET and HOMEWORK module types navigate; any other module type ignores the click.
        Tweet.MODULE_TYPE moduleType = tweet.generateModuleType();
        if (moduleType == Tweet.MODULE_TYPE.TWEET) {
            Router.tweet(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        } else if (moduleType == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        }
    }

    /**
     * Request code that both detail routes pass to Router.
     */
    private final static int REQUEST_CODE_DETAIL = 101;

    // 点击活动
    private void onHuoDongItemClick(Huodong huodong) {
        // The activity's url is handed to UrlHandler together with the activity object itself.
        UrlHandler.handle(huodong.getUrl(), huodong);
    }

    // 点击直播
    private void onLiveItemClick(Live live) {
        // Live detail needs a logged-in user; anyone else is routed to login instead.
        if (UserInfo.getInstance().isLoggedIn()) {
            Router.live(live.getId());
        } else {
            Router.login();
        }
    }

    // 动态加载更多
    private void onLoadMoreData() {
        // Does nothing once the server said there are no more pages. Offline, it sets the footer
        // to its loading state and redraws the last row; online, it sends one request and count
        // blocks others until a handler resets it.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                if (count == 0) {
                    count = 1;
                    getMoreData();
                }
            } else {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    // 动态加载更多
    private void getMoreData() {
        // Both checks are needed because the cursor comes from the previous response's dynamic
        // block.
        if (dynamic != null) {
            if (dynamic.getDynamic() != null) {
                String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USER_TRENDS);
                Map<String, String> params = new HashMap<>();
                // The owner flag and teacher pid repeat the first request's parameters; last_time
                // takes the place of a page number.
                params.put("is_owner", String.valueOf(userStarPerson.isOwner()));
                params.put("last_time", String.valueOf(dynamic.getDynamic().getLastTime()));
                params.put("pid", String.valueOf(pid));
                NetworkHelper.get(url, params, data -> moreSuccess(data), error -> moreFailure(error));
            }
        }
    }

    /**
     * Clearing count lets the next bottom hit try again.
     */
    private void moreFailure(Error error) {
        count = 0;
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Replacing dynamic moves the cursor forward for the next page. Rows go just before the
     * footer: with 20 rows plus the footer (21) and 5 new tweets, they are inserted at 20, the
     * count becomes 26, and the range notified starts at 26 - 1 - 5 = 20 with length 5.
     */
    private void moreSuccess(ResponseData data) {
        count = 0;
        dynamic = JsonUtil.fromJson(data.getResponse(), Dynamic.class);
        ModuleTitle<Tweet> moduleTitle = dynamic.getDynamic();
        if (moduleTitle != null) {
            List<Tweet> moreDynamic = moduleTitle.getItems();
            if (moreDynamic != null && !moreDynamic.isEmpty()) {
                items.addAll(adapter.getItemCount() - 1, moreDynamic);
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - moreDynamic.size(), moreDynamic.size());
            }
        }
    }

    // 注册专栏
    private void registerColumnViewBinder(Context context) {
        // The column tab has no footer or scroll listener; it loads once.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Channel.class, new StarColumnChannelViewBinder());
        adapter.register(BookList.class, new BookListViewBinder());
    }

    // 注册文章
    private void registerArticleViewBinder(Context context) {
        // The footer and the bottom-of-list listener both call onLoadMoreArticles, which allows
        // one request at a time.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> UserStarPersonFragment.this.onLoadMoreArticles()));
        adapter.register(StarArticle.Article.ArticleItem.class, new StarArticleViewBinder());
        LoadMoreScrollListener onScrollListener = new LoadMoreScrollListener();
        onScrollListener.setOnBottomListener(() -> onLoadMoreArticles());
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    // 注册咨询
    private void registerConsultViewBinder(StarConsult starConsult) {
        // Runs on every first question page, so binders are registered again each time; the sort
        // binder starts on the current index and reports taps to onClickPreviousPeriodQa.
        ScholarPreviousPeriodQaBinder binder = new ScholarPreviousPeriodQaBinder(position -> onClickPreviousPeriodQa(position));
        binder.setPosition(index);
        adapter.register(ScholarPreviousPeriodQa.class, binder);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> loadMoreConsultData()));
        // The introduction row's audio callback goes through play, which looks the audio up by id.
        teacherAudioIntroduceBinder = new TeacherAudioIntroduceBinder(getContext(), (audio, id) -> play(audio, id));
        adapter.register(StarConsult.class, teacherAudioIntroduceBinder);
        ConsultAudioViewBinder consultAudioViewBinder = new ConsultAudioViewBinder(0, getContext(), question -> {
            updatePayStatus(question);
        }, item -> {
            onItemClick(item);
        }, (audio, id) -> {
            play(audio, id);
        });
        // The picture-text binders get the balance from this response at registration time, not
        // the later walletMoney field.
        ConsultPictureTextViewBinder consultPictureTextViewBinder = new ConsultPictureTextViewBinder(0, getContext(), starConsult.getWalletMoney(), item -> {
            onItemClick(item);
        }, question -> {
            updatePayStatus(question);
        });
        consultAudioViewBinder.setName(UserStarPersonFragment.class.getSimpleName());
        consultPictureTextViewBinder.setName(UserStarPersonFragment.class.getSimpleName());
        // Rows with no tweet or an AUDIO tweet use the audio binder (index 0); TEXT and IMAGE
        // tweets use the picture-text binder (1); any other type falls back to audio.
        adapter.register(QuestionAnswer.class).to(
                consultAudioViewBinder,
                consultPictureTextViewBinder
        ).withLinker(item -> {
            if (item.getTweet() == null) {
                return 0;//音频
            } else {
                switch (item.getTweet().getType()) {
                    case AUDIO:
                        return 0;//音频
                    case TEXT:
                    case IMAGE:
                        return 1;//图文
                    default:
                        return 0;//音频
                }
            }
        });
        // Same pair of binders for the new model, which consultSuccess uses when the "qa_switch"
        // flag is set.
        ConsultAudioNewViewBinder consultAudioNewViewBinder = new ConsultAudioNewViewBinder(0, getContext(), question -> {
            updatePayStatus(question);
        }, item -> {
            onItemClick(item);
        }, (audio, id) -> {
            play(audio, id);
        });
        consultAudioNewViewBinder.setName(UserStarPersonFragment.class.getSimpleName());
        ConsultPictureTextNewViewBinder consultPictureTextNewViewBinder = new ConsultPictureTextNewViewBinder(0, getContext(), starConsult.getWalletMoney(), item -> {
            onItemClick(item);
        }, question -> {
            updatePayStatus(question);
        });
        consultPictureTextNewViewBinder.setName(UserStarPersonFragment.class.getSimpleName());
        adapter.register(QuestionAnswerNew.class).to(
                consultAudioNewViewBinder,
                consultPictureTextNewViewBinder
        ).withLinker(item -> {
            if (item.getTweet() == null) {
                return 0;//音频
            } else {
                switch (item.getTweet().getType()) {
                    case AUDIO:
                        return 0;//音频
                    case TEXT:
                    case IMAGE:
                        return 1;//图文
                    default:
                        return 0;//音频
                }
            }
        });
        // Removing the previous listener keeps a single paging listener after repeated first-page
        // loads such as a sort switch.
        if (consultScrollListener != null) binding.recyclerView.removeOnScrollListener(consultScrollListener);
        consultScrollListener = new LoadMoreScrollListener();
        consultScrollListener.setOnBottomListener(() -> loadMoreConsultData());
        binding.recyclerView.addOnScrollListener(consultScrollListener);
    }

    private void onClickPreviousPeriodQa(Integer position) {
        // Storing index changes the "order" parameter; the page reset makes the result replace the
        // list instead of being appended.
        index = position;
        loadMore.setCurrentPageNumber(0);
        requestConsultData();
        // Position 0 logs the newest event and any other position the hottest, both through
        // MobclickAgent.
        String action = position == 0 ? "ym_teacher_home_page_newest" : "ym_teacher_home_page_hotest";
        MobclickAgent.onEvent(getContext(), action);
    }

    /**
     * The audio argument is not read; lookup goes by id only, and ids missing from mediaIdMap are
     * ignored. The playlist always holds exactly one entry.
     */
    private void play(String audio, int id) {
        if (mediaIdMap.containsKey(id)) {
            List<AudioPlay> audioPlays = new ArrayList<>();
            audioPlays.add(audioPlayMap.get(id));
            // Uses the media id built when the row was loaded ("老师介绍" for the introduction) and
            // passes the same id on to the inherited media listener.
            subscribe(mediaIdMap.get(id), audioPlays, true);
            mMediaFragmentListener.onMediaItemSelected(mediaIdMap.get(id), id);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        // The parent's handling runs first; the row match below needs non-null metadata.
        super.updateMetadata(metadata);
        if (metadata != null) {
            // The media id is parsed as a decimal item id to find the playing row; a full refresh
            // then redraws every row's play state.
            refreshPlayingPosition(metadata.getDescription().getMediaId());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // No playing row yet, so the state is ignored.
        if (currentPlayPosition < 0) {
            return;
        }
        // Only the playing row is redrawn, and only the introduction binder is given the state.
        teacherAudioIntroduceBinder.setPlaybackStateCompat(state);
        adapter.notifyItemChanged(currentPlayPosition);
    }

    /**
     * 播放后跟新播放的位置
     *
     * @param idStr
     */
    private void refreshPlayingPosition(String idStr) {
        // An empty or null id leaves currentPlayPosition as it was. Only QuestionAnswer and
        // StarConsult rows are checked; the scan stops at the first with a matching id.
        if (!TextUtils.isEmpty(idStr)) {
            int id = Integer.parseInt(idStr);
            for (int i = 0; i < items.size(); i++) {
                // 正在播放列表的资料
                if (items.get(i) instanceof QuestionAnswer) {
                    QuestionAnswer questionAnswer = (QuestionAnswer) items.get(i);
                    if (questionAnswer.getId() == id) {
                        currentPlayPosition = items.indexOf(items.get(i));
                        return;
                    }
                } else if (items.get(i) instanceof StarConsult) {
                    StarConsult starConsult = (StarConsult) items.get(i);
                    if (starConsult.getId() == id) {
                        currentPlayPosition = items.indexOf(items.get(i));
                        return;
                    }
                }

            }
        }
    }

    /**
     * Records the question and its row for later refreshes, then acts on showStatus: 2 and 3 open
     * a pay sheet (listen and peek), 4 opens the detail screen, 5 opens the answer-mode dialog,
     * and any other value does nothing. For 2 and 3 a price of 5 against a balance of 3 shows a
     * shortfall of 2 with a recharge button; a price of 5 against a balance of 8 asks to confirm
     * payment of 5.
     */
    private void updatePayStatus(QuestionAnswer question) {
        questionAnswer = question;
        position = items.indexOf(question);
        // limit comes from consultSuccess, so this needs a first page to have loaded.
        page = position / limit;
        double peepPrice = question.getPeepPrice();
        int id = question.getId();
        switch (question.getShowStatus()) {
            case 2: {
                PayForKnowledgeFragment fragment;
                if (peepPrice > walletMoney) {
                    fragment = PayForKnowledgeFragment.newInstance(
                            "24"
                            , id
                            , "偷听支付"
                            , MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney)
                            , "去充值");
                } else {
                    fragment = PayForKnowledgeFragment.newInstance(
                            "24"
                            , id
                            , "偷听支付"
                            , "点击下方按钮即会扣款，请再次确认"
                            , MessageFormat.format("功夫币支付{0}", peepPrice));
                }
                if (fragment != null)
                    fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "UserStarPersonFragment");
                break;
            }
            case 3://当前用户因没有回答导致没有权限查看回答 支付金额偷看本次回答
            {
                PayForKnowledgeFragment fragment;
                if (peepPrice > walletMoney) {
                    fragment = PayForKnowledgeFragment.newInstance(
                            "24"
                            , id
                            , "偷看支付"
                            , MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney)
                            , "去充值");
                } else {
                    fragment = PayForKnowledgeFragment.newInstance(
                            "24"
                            , id
                            , "偷看支付"
                            , "点击下方按钮即会扣款，请再次确认"
                            , MessageFormat.format("功夫币支付{0}", peepPrice));
                }

                if (fragment != null)
                    fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "UserStarPersonFragment");
                break;
            }
            case 4://成员状态
                AskAnswerDetailActivity.start(getContext(), question.getId());
                break;
            case 5://付费偷看模式
                AnswerModeDialogFragment
                        .newInstance(question.getId(), question.getQuestion())
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "UserStarPersonFragment");
                break;
            default:
                break;
        }
    }

    private void onItemClick(QuestionAnswer question) {
        // Stores position and page like the pay action, so a pay refresh after opening details
        // still points at this row.
        position = items.indexOf(question);
        page = position / limit;
        AskAnswerDetailActivity.start(getContext(), question.getId());
        // On the teacher page the event name follows the sort index; in the all-teacher list, tag
        // 1 logs the newest event and any other tag the hottest.
        if (tag == 0) {
            String action = index == 0 ? "ym_teacher_home_page_newest_qa_item" : "ym_teacher_home_page_hotest_qa_item";
            MobclickAgent.onEvent(getContext(), action);
        } else {
            String action = tag == 1 ? "ym_qa_list_newest_qa_item" : "ym_qa_list_hotest_qa_item";
            MobclickAgent.onEvent(getContext(), action);
        }
    }

    private void loadMoreConsultData() {
        // Flips a failed footer back to loading before retrying. The page is raised before the
        // request, so requestConsultData sees a non-zero page and appends. Example: after page 0,
        // a bottom hit asks for page 1; if that fails, moreConsultFailure steps back to 0, and the
        // next hit asks for 1 again. Offline, the footer only shows failure.
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                if (!loadMore.isLoading() && loadMore.isFail()) {
                    loadMore.loading();
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                if (count == 0) {
                    count = 1;
                    loadMore.addCurrentPageNumber();
                    requestConsultData();
                }
            } else {
                loadMore.fail();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Used by the column request when the page number is not 0; clearing count and marking the
     * footer failed lets a retry through.
     */
    private void getMoreConsultFailure(Error error) {
        count = 0;
        loadMore.fail();
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Raises the page, inserts rows before the footer, and once the server reports no next page,
     * removes every scroll listener on the list, including the direction listener from initView.
     */
    private void getMoreConsultSuccess(ResponseData data) {
        count = 0;
        loadMore.success();
        StarConsult consult = JsonUtil.fromJson(data.getResponse(), StarConsult.class);
        loadMore.setHasMore(consult.isHasNext());
        loadMore.addCurrentPageNumber();
        List<QuestionAnswer> questionAnswers = consult.getItems();
        if (questionAnswers != null && !questionAnswers.isEmpty()) {
            items.addAll(adapter.getItemCount() - 1, consult.getItems());
            adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, consult.getItems().size());
        }
        if (!loadMore.isHasMore())
            binding.recyclerView.clearOnScrollListeners();
    }

    /**
     * Runs once per getData call; only the question tab also reloads on events.
     */
    private void requestData() {
        switch (type) {
            case "1":// 动态
                requestDynamicData();
                break;
            case "2":// 文章
                requestArticleData();
                break;
            case "3":// 专栏
                requestColumnData();
                break;
            case "4":// 咨询
                requestConsultData();
                break;
            default:
                break;
        }
    }

    // 请求动态数据
    private void requestDynamicData() {
        // Without setDynamicData the feed is never requested and stays empty.
        if (userStarPerson == null) return;
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USER_DYNAMIC);
        Map<String, String> params = new HashMap<>();
        params.put("is_owner", String.valueOf(userStarPerson.isOwner()));
        params.put("mid", String.valueOf(userStarPerson.getMid()));
        params.put("pid", String.valueOf(pid));
        NetworkHelper.get(url, params, data -> success(data), error -> failure(error));
    }

    private void failure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Keeping the parsed response gives getMoreData its cursor.
     */
    private void success(ResponseData data) {
        dynamic = JsonUtil.fromJson(data.getResponse(), Dynamic.class);
        installDynamicData(dynamic);
    }

    // 填充数据
    private void installDynamicData(Dynamic dynamic) {
        // Rows are added as lives, then activities, then dynamics, then the footer, which must remain last.
        loadLives(dynamic);
        // Each section adds its title row before its items, and empty sections add nothing.
        loadActivityTargets(dynamic);
        loadDynamics(dynamic);
        // Added last so every paged insert can go at the count minus one.
        items.add(loadMore);
        adapter.notifyDataSetChanged();
    }

    // 加载动态
    private void loadDynamics(Dynamic dynamic) {
        // The has-more flag is set from the block even when it has no tweets, but the title row is
        // added only when there are some.
        ModuleTitle<Tweet> moduleTitle = dynamic.getDynamic();
        if (moduleTitle != null) {
            this.loadMore.setHasMore(moduleTitle.isHasNext());
            List<Tweet> tweets = moduleTitle.getItems();
            if (tweets != null && !tweets.isEmpty()) {
                items.add(moduleTitle);
                items.addAll(tweets);
            }
        }
    }

    // 加载活动
    private void loadActivityTargets(Dynamic dynamic) {
        ModuleTitle activityTarget = dynamic.getActivityTarget();
        if (activityTarget != null) {
            List<Huodong> huodongs = activityTarget.getItems();
            if (huodongs != null && !huodongs.isEmpty()) {
                // The title's "more" action opens the full activity list for this teacher's pid.
                activityTarget.setCallback(() -> Router.huodongList(activityTarget.getName(), false, String.valueOf(pid)));
                activityTarget.setMoreText("往期活动");
                items.add(activityTarget);
                items.addAll(huodongs);
            }
        }
    }

    // 加载直播
    private void loadLives(Dynamic dynamic) {
        ModuleTitle lives = dynamic.getLives();
        if (lives != null) {
            List<Live> liveList = lives.getItems();
            if (liveList != null && !liveList.isEmpty()) {
                // The title's "more" action opens the teacher's live list; getContext is read when
                // the callback runs.
                lives.setCallback(() -> {
                    Intent intent = LiveListByTeacherActivity.newIntent(getContext(), lives.getName(), pid);
                    getContext().startActivity(intent);
                });
                lives.setMoreText("往期直播");
                items.add(lives);
                items.addAll(liveList);
            }
        }
    }

    // 请求专栏数据
    private void requestColumnData() {
        if (userStarPerson == null) return;
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USER_USER_COLUMN);
        Map<String, String> params = new HashMap<>();
        params.put("mid", String.valueOf(userStarPerson.getMid()));
        params.put("pid", String.valueOf(pid));
        // Only the first column page goes to columnSuccess; other page numbers use the question
        // paging handlers.
        if (loadMore.getCurrentPageNumber() == 0) {
            NetworkHelper.get(url, params, data -> columnSuccess(data), error -> columnFailure(error));
        } else {
            NetworkHelper.get(url, params, data -> getMoreConsultSuccess(data), error -> getMoreConsultFailure(error));
        }
    }

    private void columnFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Adds a "书单" title and the book lists, then a "讲堂" title and the channels; a section with no
     * items is skipped, and no footer is added.
     */
    private void columnSuccess(ResponseData data) {
        StarColumn starColumn = JsonUtil.fromJson(data.getResponse(), StarColumn.class);
        List<BookList> bookLists = starColumn.getBookList();
        if (bookLists != null && !bookLists.isEmpty()) {
            ModuleTitle moduleTitle = new ModuleTitle();
            moduleTitle.setName("书单");
            items.add(moduleTitle);
            items.addAll(bookLists);
        }
        ModuleTitle<Channel> channels = starColumn.getChannels();
        if (channels != null) {
            List<Channel> channelItems = channels.getItems();
            if (channelItems != null && !channelItems.isEmpty()) {
                ModuleTitle moduleTitle = new ModuleTitle();
                moduleTitle.setName("讲堂");
                items.add(moduleTitle);
                items.addAll(starColumn.getChannels().getItems());
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 请求文章数据
    private void requestArticleData() {
        if (userStarPerson == null) return;
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USER_USER_ARTICLE);
        Map<String, String> params = new HashMap<>();
        params.put("mid", String.valueOf(userStarPerson.getMid()));
        params.put("name", name);
        params.put("pid", String.valueOf(pid));
        // The first article page is always requested as page 0.
        params.put("pn", "0");
        NetworkHelper.get(url, params, data -> articleSuccess(data), error -> articleFailure(error));
    }

    private void articleFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Raising the page after page 0 makes the first getMoreArticles call send pn=1; the footer
     * goes last so later pages insert before it.
     */
    private void articleSuccess(ResponseData data) {
        StarArticle starArticle = JsonUtil.fromJson(data.getResponse(), StarArticle.class);
        loadMore.setHasMore(starArticle.getArticle().isHasNext());
        loadMore.addCurrentPageNumber();
        items.addAll(starArticle.getArticle().getItem());
        items.add(loadMore);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same flow as onLoadMoreData: ignored without more pages, footer set to loading offline, one
     * request at a time online.
     */
    private void onLoadMoreArticles() {
        if (loadMore.isHasMore()) {
            if (NetworkHelper.isNetworkAvailable()) {
                if (count == 0) {
                    count = 1;
                    getMoreArticles();
                }
            } else {
                loadMore.loading();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    // 文章加载更多
    private void getMoreArticles() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USER_USER_ARTICLE);
        Map<String, String> params = new HashMap<>();
        params.put("mid", String.valueOf(userStarPerson.getMid()));
        params.put("name", name);
        params.put("pid", String.valueOf(pid));
        // The page counter raised by the previous article success, so each request asks for the
        // next page.
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, params, data -> articleMoreSuccess(data), error -> articleMoreFailure(error));
    }

    private void articleMoreFailure(Error error) {
        count = 0;
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Raises the page for the next request and inserts before the footer: with 11 rows (10 plus
     * the footer) and 10 new articles, they go in at 10 and the range notified starts at 21 - 1 -
     * 10 = 10.
     */
    private void articleMoreSuccess(ResponseData data) {
        count = 0;
        StarArticle starArticle = JsonUtil.fromJson(data.getResponse(), StarArticle.class);
        loadMore.setHasMore(starArticle.getArticle().isHasNext());
        loadMore.addCurrentPageNumber();
        StarArticle.Article article = starArticle.getArticle();
        if (article != null) {
            List<StarArticle.Article.ArticleItem> articleItems = article.getItem();
            if (articleItems != null && !articleItems.isEmpty()) {
                items.addAll(adapter.getItemCount() - 1, articleItems);
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - articleItems.size(), articleItems.size());
            }
        }
    }

    // 请求咨询数据
    private void requestConsultData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_SEARCH);
        Map<String, String> params = new HashMap<>();
        // The all-teacher list sends "mid" as -1 with tag 1 giving order 0 and tag 2 order 1; the
        // teacher page sends the teacher's mid when known and orders by index (0 or 1).
        if (tag != 0) {
            params.put("mid", "-1");
            if (tag == 1) {
                params.put("order", "0");
            } else if (tag == 2) {
                params.put("order", "1");
            }
        } else {
            if (userStarPerson != null)
                params.put("mid", String.valueOf(userStarPerson.getMid()));
            if (index == 0) {
                params.put("order", "0");
            } else if (index == 1) {
                params.put("order", "1");
            }
        }
        params.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        // Page 0 goes to consultSuccess, which clears and rebuilds the list; any other page
        // appends through moreConsultSuccess.
        if (loadMore.getCurrentPageNumber() == 0) {
            NetworkHelper.get(url, params, data -> consultSuccess(data), error -> consultFailure(error));
        } else {
            NetworkHelper.get(url, params, data -> moreConsultSuccess(data), error -> moreConsultFailure(error));
        }
    }

    private void moreConsultFailure(Error error) {
        count = 0;
        // Undoes the increment made in loadMoreConsultData, so the next attempt asks for the same
        // page.
        loadMore.setCurrentPageNumber(loadMore.getCurrentPageNumber() - 1);
        loadMore.fail();
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Parses the response into both models; has-more always comes from the old model, and the
     * "qa_switch" flag decides which model's rows are inserted. The footer's success state is set
     * only after rows and audio entries are in place.
     */
    private void moreConsultSuccess(ResponseData data) {
        count = 0;
        StarConsult starConsult = JsonUtil.fromJson(data.getResponse(), StarConsult.class);
        StarConsultNew starConsultNew = JsonUtil.fromJson(data.getResponse(), StarConsultNew.class);
        loadMore.setHasMore(starConsult.isHasNext());
        List<QuestionAnswer> questionAnswers = starConsult.getItems();
        List<QuestionAnswerNew> questionAnswerNews = starConsultNew.getItems();
        if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
            // With 12 items (11 rows plus the footer) and 10 new questions, they go in at 11, the
            // count becomes 22, and the range notified starts at 22 - 1 - 10 = 11. Each row with
            // audio gets an AudioPlay and the next "明星主页" media id.
            if (questionAnswers != null && !questionAnswers.isEmpty()) {
                items.addAll(adapter.getItemCount() - 1, starConsult.getItems());
                for (int i = 0; i < questionAnswers.size(); i++) {
                    Tweet tweet = questionAnswers.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(questionAnswers.get(i).getId())
                                .setDetailId(questionAnswers.get(i).getId())
                                .setAudio(questionAnswers.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(questionAnswers.get(i).getId(), audioPlay);
                        mediaIdMap.put(questionAnswers.get(i).getId(), "明星主页" + size++);
                    }
                }
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - questionAnswers.size(), questionAnswers.size());
            }
        } else {
            if (questionAnswerNews != null && !questionAnswerNews.isEmpty()) {
                items.addAll(adapter.getItemCount() - 1, starConsultNew.getItems());
                for (int i = 0; i < questionAnswerNews.size(); i++) {
                    Tweet tweet = questionAnswerNews.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(questionAnswers.get(i).getId())
                                .setDetailId(questionAnswers.get(i).getId())
                                .setAudio(questionAnswers.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(questionAnswers.get(i).getId(), audioPlay);
                        mediaIdMap.put(questionAnswers.get(i).getId(), "明星主页" + size++);
                    }
                }
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - questionAnswerNews.size(), questionAnswerNews.size());
            }
        }
        loadMore.success();
    }

    private void consultFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void consultSuccess(ResponseData data) {
        // The first page replaces the list; a switch or sort change lands here after its page
        // reset.
        if (items != null && !items.isEmpty()) items.clear();
        StarConsult starConsult = JsonUtil.fromJson(data.getResponse(), StarConsult.class);
        // Needs this response's StarConsult because the picture-text binders take its wallet
        // balance.
        registerConsultViewBinder(starConsult);
        walletMoney = starConsult.getWalletMoney();
        // Page size read by updatePayStatus and onItemClick to compute page.
        limit = starConsult.getLimit();
        loadMore.setHasMore(starConsult.isHasNext());
        // Passes the unanswered count to the layout binding.
        binding.setNoAnswerCount(starConsult.getNoAnswerCount());
        // The introduction row appears only when there is a voice URL, and it comes first in the
        // list.
        if (!TextUtils.isEmpty(starConsult.getIntroduceVoiceUrl())) {
            items.add(starConsult);
            AudioPlay audioPlay = new AudioPlay.Builder()
                    .setId(id)
                    .setAudio(starConsult.getIntroduceVoiceUrl())
                    .build();
            // Giving the row the same id as its map entries lets refreshPlayingPosition find it
            // when that audio plays.
            starConsult.setId(id);
            audioPlayMap.put(id, audioPlay);
            mediaIdMap.put(id, "老师介绍");
        }
        // The newest/hottest switcher is shown only on the teacher page and only when there are
        // questions.
        if (tag == 0 && starConsult.getItems() != null && !starConsult.getItems().isEmpty()) {
            items.add(new ScholarPreviousPeriodQa("最新", "最热"));
        }
        // The same preference flag as the refresh and paging paths decides which model fills the
        // rows.
        if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
            if (starConsult.getItems() != null && !starConsult.getItems().isEmpty()) {
                items.addAll(starConsult.getItems());
                List<QuestionAnswer> questions = starConsult.getItems();
                for (int i = 0; i < questions.size(); i++) {
                    Tweet tweet = questions.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(questions.get(i).getId())
                                .setDetailId(questions.get(i).getId())
                                .setAudio(questions.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(questions.get(i).getId(), audioPlay);
                        mediaIdMap.put(questions.get(i).getId(), "明星主页" + size++);
                    }
                }
            }
        } else {
            // The response is parsed a second time into the new model only on this branch.
            StarConsultNew starConsultNew = JsonUtil.fromJson(data.getResponse(), StarConsultNew.class);
            if (starConsultNew.getItems() != null && !starConsultNew.getItems().isEmpty()) {
                items.addAll(starConsultNew.getItems());
                List<QuestionAnswerNew> questions = starConsultNew.getItems();
                for (int i = 0; i < questions.size(); i++) {
                    Tweet tweet = questions.get(i).getTweet();
                    if (tweet != null && tweet.getAudio() != null) {
                        AudioPlay audioPlay = new AudioPlay.Builder()
                                .setId(questions.get(i).getId())
                                .setDetailId(questions.get(i).getId())
                                .setAudio(questions.get(i).getTweet().getAudio().getUrl())
                                .build();
                        audioPlayMap.put(questions.get(i).getId(), audioPlay);
                        mediaIdMap.put(questions.get(i).getId(), "明星主页" + size++);
                    }
                }
            }
        }
        // Footer last, so later pages can be inserted before it.
        items.add(loadMore);
        adapter.notifyDataSetChanged();
    }

    // 文章参数
    public void setParameter(String name) {
        this.name = name;
    }

    /**
     * Call before the first data request; the feed, article and column requests return early
     * without it, and pid is taken from the nested user when there is one.
     */
    public void setDynamicData(UserStarPerson userStarPerson) {
        this.userStarPerson = userStarPerson;
        if (userStarPerson.getUser() != null) {
            pid = userStarPerson.getUser().getId();
        }
    }

    /**
     * Host callback for scroll direction changes; nothing is reported while it is null.
     */
    public void setScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * onScroll(false) is sent when scrolling switches to a positive dy and onScroll(true) when it
     * switches to a negative dy, only on the question tab and only on API 23 and above.
     */
    public interface OnScrollListener {
        void onScroll(boolean b);
    }

    /**
     * Fragment 停止时通知音频动态条目
     */
    @Override
    public void onStop() {
        super.onStop();
        // Only the feed tab creates this binder, so on other tabs there is nothing to notify.
        if (mAudioTweetItemBinder != null)
            mAudioTweetItemBinder.onStop();
    }

}
