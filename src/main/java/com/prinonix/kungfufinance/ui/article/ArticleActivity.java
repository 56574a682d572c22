/*
 * Shows one article: the detail is fetched by id, then a RecyclerView is built whose header views
 * hold the article header, the HTML body in a WebView, optional recommended articles and a comment
 * header, with comments paged in below them. Audio articles play either a short audition through a
 * local MediaPlayer or full playback through the media session inherited from AudioBaseActivity,
 * while video articles play in a playerbase video view. Comment posting, like and favourite
 * toggles, downloads and homework send requests through the base class and patch local state only
 * in their success callbacks. Lifecycle callbacks pause and resume playback and report stay time,
 * and onActivityResult refetches the detail, which resets comment paging each time.
 */
package com.prinonix.kungfufinance.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.ArticleDetail;
import com.prinonix.kungfufinance.bean.ChannelInfo;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.databinding.ArticleActivityBinding;
import com.prinonix.kungfufinance.databinding.LoadRecommendArticleBinding;
import com.prinonix.kungfufinance.ui.article.fragment.ColumnDialogFragment;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.prinonix.kungfufinance.ui.exo.cover.CompleteCover;
import com.prinonix.kungfufinance.ui.exo.cover.ControllerCover;
import com.prinonix.kungfufinance.ui.exo.cover.ErrorCover;
import com.prinonix.kungfufinance.ui.exo.cover.GestureCover;
import com.prinonix.kungfufinance.ui.exo.cover.LoadingCover;
import com.prinonix.kungfufinance.ui.exo.util.PUtil;
import com.prinonix.kungfufinance.ui.main.adapter.NormalArticleViewBinder;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.model.Author;
import com.welnetro.core.model.Comment;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.player.VideoPlayer;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/api/articles")
public class ArticleActivity extends AudioBaseActivity implements LoadMoreView.OnLoadFailClickListener, RecyclerViewAdapter.OnItemClickListener<Comment>, RecyclerViewAdapter.OnChildClickListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, CommentAdapter.OnCommentClickListener {
    private static final String TAG = LogHelper.makeLogTag(ArticleActivity.class);
    private static final String ARTICLE_GENRE_PREFIX = "article detail";
    /**
     * Request code for the phone-binding screen; onActivityResult refetches the detail on this
     * code whatever the result code is, so needBindMobile is refreshed.
     */
    private static final int BIND_PHONE_NUMBER = 103;
    /**
     * Milliseconds parseArticle waits before asking for the first comment page.
     */
    private static final int COMMENT_LOAD_DELAY = 2 * 1000;
    private static final long STATISTICS_DELAY = 30 * 1000;
    /**
     * Request code for the homework screens; only a RESULT_OK return with this code triggers a
     * refetch.
     */
    private static final int REQUEST_CODE_HOMEWORK = 101;

    /**
     * Article id sent by getArticleDetail; it must be set before onCreate calls that method.
     */
    @Autowired
    int id;
    @Autowired
    boolean show;
    /**
     * Starts from the intent extra but is overwritten in initMediaPlayer from the fetched article,
     * so after the detail loads it reflects the article's cut time and length.
     */
    @Autowired
    boolean audition;
    private ArticleDetail article;
    /**
     * Comment list shown by CommentAdapter; it is cleared on each parse, appended per page,
     * prepended on a new post and shrunk on delete, each change followed by a notification on the
     * wrapper.
     */
    private ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Read by onCreateOptionsMenu: the share menu is inflated only while this is false.
     */
    private boolean isExpanded = true;
    private ArticleActivityBinding binding;
    private InputMethodManager imm;
    private HeaderFooterRecyclerViewWrapper<Comment> wrapper;
    private LoadMoreView loadMoreView;
    private ChannelInfo channelInfo;
    /**
     * Copied from the server's has_next flag; the bottom scroll listener and the load-fail retry
     * fetch another page only while it is true.
     */
    private boolean hasMore;
    private AppCompatImageView noComment;
    /**
     * Zero-based page index sent as "pn"; the value 0 also makes parseComments add the footer,
     * comment header and scroll listener once.
     */
    private int pageNumber = 0;
    /**
     * Guards getComments so repeated bottom-scroll events do not send overlapping page requests;
     * parseComments and onCommentsFail clear it.
     */
    private boolean isLoadingMore;
    /**
     * Taken from the article detail; when true, startComment offers phone binding instead of
     * opening the input.
     */
    private boolean needBindMobile;
    /**
     * Reply target: non-null makes startComment show a reply hint and addComment send a reply;
     * null means a top-level comment.
     */
    private Comment currentComment;
    private View layoutDownload;
    private AppCompatImageView icDownload;
    private AppCompatTextView downloadState;
    /**
     * Set by the download listener's progress callback and cleared by paused or error, so the
     * download button toggles between pausing and starting.
     */
    private boolean isDownloading;
    /**
     * Author id of the comment being replied to, sent as reply_person_id by addComment.
     */
    private int commentatorId;
    private boolean isLandScape;
    private int currentDataSize;

    /**
     * Script run after each page load: it gives every img element an onclick that passes the image
     * src to the JavascriptInterface registered as imageListener.
     */
    private String jsFunction = "javascript:(function(){" +
            "var objs = document.getElementsByTagName(\"img\"); " +
            "for(var i=0;i<objs.length;i++)  " +
            "{    objs[i].onclick=function()      " +
            "{          window.imageListener.openImage(this.src);      " +
            "}  }})()";


    /**
     * Keeps the send button enabled only while the input holds non-blank text.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //DO NOTHING
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //DO NOTHING
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so input of only spaces still leaves send disabled.
            if (TextUtils.isEmpty(binding.commentContent.getText().toString().trim())) {
                binding.send.setEnabled(false);
            } else {
                binding.send.setEnabled(true);
            }
        }
    };
    private ImageView audioPlayButton;
    private SeekBar seekBar;
    /**
     * Track duration in milliseconds from the last playback state; seek positions and the time
     * label are clamped to it.
     */
    private int realLength;
    private TextView audioStartTime;
    private TextView audioEndTime;
    private ProgressBar audioBufferButton;
    private MediaPlayer mediaPlayer;
    /**
     * Recorded in onPause: true when the audition player was playing, so onResume can restart it.
     */
    private boolean resumeAudition;
    /**
     * Last audition position in milliseconds, updated once per second by mUpdateProgressTask and
     * reset to 0 on completion.
     */
    private double playTimeMillis;
    /**
     * Starts true so the first play tap prepares the data source instead of calling start on an
     * unprepared player.
     */
    private boolean playCompleted = true;
    /**
     * Any touch on the list or app bar closes the comment input; returning false lets the view
     * still handle the touch.
     */
    final View.OnTouchListener onTouchListener = (v, event) -> {
        hideEditText();
        return false;
    };
    /**
     * The dpToPx(120) value is passed to AppBarStateChangeListener's constructor; the callback
     * hides title and up button when expanded and shows them when collapsed, then rebuilds the
     * menu so onCreateOptionsMenu sees the new isExpanded.
     */
    final private AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                setUpEnabled(false);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                }
                isExpanded = true;
                invalidateOptionsMenu();
            } else if (state == State.COLLAPSED) {
                setUpEnabled(true);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getResources().getString(R.string.article_detail));
                }
                invalidateOptionsMenu();
                isExpanded = false;
            }
        }
    };
    /**
     * Fetches the next comment page when the list reaches its bottom, only while the server
     * reported more pages.
     */
    final private LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(new LoadMoreScrollListener.OnBottomListener() {
        @Override
        public void onScrollToBottom() {
            if (hasMore)
                getComments();
        }
    });
    /**
     * Handle of the audition progress schedule; stopUp cancels it without interrupting a running
     * tick.
     */
    private ScheduledFuture<?> mScheduleFuture;
    /**
     * Start of the current visible period, reset when the article loads and on every resume;
     * handleStatistics measures from it.
     */
    private long statisticsTime;
    private CustomDownloadListener listener;
    /**
     * One background thread fires the audition progress tick; it is shut down in onDestroy.
     */
    private ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created with the activity, so posted runnables run on the main thread where the MediaPlayer
     * and views are touched.
     */
    private Handler handler = new Handler();
    /**
     * Audition progress tick: reads the player position and shows it one second ahead on the bar
     * and label.
     */
    private Runnable mUpdateProgressTask = () -> {
        playTimeMillis = mediaPlayer.getCurrentPosition();
        // Example: position 12000 ms sets progress 13000 and the label "00:13/".
        seekBar.setProgress(Math.round((long) playTimeMillis + 1000L));
        audioStartTime.setText(DateUtils.formatElapsedTime((long) (playTimeMillis + 1000) / 1000) + "/");
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "article_click");
        // Must run before getArticleDetail, which sends the id field.
        Router.inject(this);
        // Keeps the screen on for the whole time this activity is shown, not only during video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.article_activity);
        translateStatusBar();
        setSupportAppBar();
        setUpEnabled();
        // initView runs before the request so the touch, text and click listeners exist once data
        // arrives.
        initView();
        getArticleDetail();
    }

    /**
     * Wires the app bar state listener, the touch listeners that close the input, the send and
     * start actions and the fav, like and homework buttons.
     */
    private void initView() {
        AppBarLayout appBarLayout = findViewById(R.id.layout_app_bar);
        appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);
        appBarLayout.setOnTouchListener(onTouchListener);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.list.setOnTouchListener(onTouchListener);
        binding.commentContent.addTextChangedListener(watcher);
        binding.commentContent.setOnEditorActionListener((v, actionId, event) -> {
            // Both the send action id and the keyboard's IME send action post the comment; other
            // actions fall through to default handling.
            if (actionId == R.id.send || actionId == EditorInfo.IME_ACTION_SEND) {
                addComment();
                return true;
            }

            return false;
        });
        binding.send.setOnClickListener(view -> addComment());
        binding.layoutStartComment.setOnClickListener(view -> startComment());
        binding.fav.setOnClickListener(view -> doArticleFav());
        binding.layoutLike.setOnClickListener(view -> doArticleLike());
        binding.layoutHomework.setOnClickListener(view -> homework());
    }

    /**
     * Only acts while the input panel is visible: swaps back to the start-comment bar, drops any
     * reply target and hides the keyboard.
     */
    private void hideEditText() {
        if (binding.layoutComment.getVisibility() == View.VISIBLE) {
            binding.layoutComment.setVisibility(View.GONE);
            binding.layoutStartCommentRoot.setVisibility(View.VISIBLE);
            currentComment = null;
            imm.hideSoftInputFromWindow(binding.commentContent.getWindowToken(), 0);
        }
    }

    /**
     * Shows the loading state, then requests the article with its id as the only path argument;
     * success goes to parseArticle, failure to onGetDetailFail.
     */
    private void getArticleDetail() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        ArrayList<String> body = new ArrayList<>();
        body.add(String.valueOf(id));
        sendRequest(UrlFactory.CODE_ARTICLES_ID, body, this::parseArticle, this::onGetDetailFail);
    }

    private void onGetDetailFail(Error error) {
        // Error code 4 closes the screen instead of showing the retry state.
        if (error.getErrorCode() == 4) {
            finish();
            return;
        }
        // Any other error shows the message with a retry callback that reruns the same request.
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::getArticleDetail);
        binding.executePendingBindings();
    }

    /**
     * Appends one page of comments; the first page also installs the scroll listener, the footer
     * and the comment header whose no-comment image is toggled on every page.
     */
    private void parseComments(ResponseData responseData) {

        ArrayList<Comment> items = JsonUtil.fromJson(responseData.getResponse().optJSONArray("items"), Comment.class);
        comments.addAll(items);
        // pageNumber is still the index of the page just received, so this block runs only for the
        // first page after each detail load.
        if (pageNumber == 0) {
            binding.list.addOnScrollListener(loadMoreScrollListener);
            loadMoreView = new LoadMoreView(this);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            loadMoreView.setLayoutParams(layoutParams);
            loadMoreView.setOnLoadFailClickListener(this);
            loadMoreView.setEmpty(true);
            wrapper.addFooterView(loadMoreView);
            View view = getLayoutInflater().inflate(R.layout.header_comment_article_detail, binding.list, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            noComment = view.findViewById(R.id.no_comment);
            wrapper.addHeaderView(view);
            wrapper.notifyDataSetChanged();
        }
        // Shows the no-comment image when the list is empty after this page.
        noComment.setVisibility(comments == null || comments.isEmpty() ? View.VISIBLE : View.GONE);

        hasMore = responseData.getResponse().optBoolean("has_next");
        pageNumber++;
        currentDataSize += items.size();
        // The range starts at the first new item: with 20 comments held after adding 5, it maps
        // list index 15 to its adapter position and inserts 5 rows.
        wrapper.notifyItemRangeInserted(wrapper.getPosition(comments.size() - items.size()), items.size());
        // On the last page the footer is marked done and removed; pageNumber was already
        // incremented above, so the removal check passes here.
        if (!hasMore) {
            loadMoreView.setHasMore(false);
            if (pageNumber != 0) {
                wrapper.removeAllFooterView();
            }
            wrapper.notifyDataSetChanged();
        }
        isLoadingMore = false;
    }

    /**
     * Parses the detail and rebuilds everything from it, which is also what a refetch after
     * homework or phone binding does.
     */
    private void parseArticle(ResponseData responseData) {
        article = JsonUtil.fromJson(responseData.getResponse(), ArticleDetail.class);
        channelInfo = article.getChannelInfo();
        // Clears earlier comments and paging so a refetch starts again at page 0.
        comments.clear();
        pageNumber = 0;
        currentDataSize = 0;
        bindData(article);
        loadArticle();
        // Articles that don't take comments never request them.
        if (article.isNeedComments()) {
            new android.os.Handler().postDelayed(this::getComments, COMMENT_LOAD_DELAY);
        }
        // Runs after loadArticle because initMediaPlayer uses channel info and cut time, and the
        // audition controls it drives are set up in initAudio.
        initMediaPlayer();
    }

    /**
     * When the top image is hidden the app bar is treated as collapsed straight away: up button,
     * title and the share menu are shown.
     */
    private void bindData(ArticleDetail articleDetail) {
        needBindMobile = articleDetail.isNeedBindMobile();
        binding.setDisplayTopImage(articleDetail.isDisplayTopImage());
        if (!articleDetail.isDisplayTopImage()) {
            setUpEnabled(true);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getResources().getString(R.string.article_detail));
            }
            isExpanded = false;
            invalidateOptionsMenu();
        }
    }

    /**
     * Builds the list headers from the detail: a fresh adapter, the article header, the HTML body,
     * then recommendations; then refreshes fav, like and comment controls and switches the screen
     * to the success state.
     */
    private void loadArticle() {
        //initializing the recyclerView
        initAdapter();
        if (article.isNeedComments()) {
            binding.layoutStartComment.setEnabled(true);
        } else {
            binding.layoutStartComment.setEnabled(false);
            binding.startComment.setText(R.string.article_comment_not_support);
        }
        // The homework bar shows only when the article has homework; its text is set whenever a
        // homework object exists.
        binding.layoutHomework.setVisibility(article.hasHomework() ? View.VISIBLE : View.GONE);
        if (article.getHomework() != null) {
            binding.work.setText(article.getHomework().getWork());
        }
        ImageView coverImage = binding.image;
        ImageUtils.load(coverImage, article.getThumb(), R.drawable.image_default_3_2);
        // Inflated against the list with attachToRoot false so the list supplies its layout
        // params.
        View headerView = getLayoutInflater().inflate(R.layout.header_article_detail, binding.list, false);
        initHeaderView(coverImage, headerView);
        wrapper.addHeaderView(headerView);
        // The header is inserted at position 0; loadContent then adds the WebView after it.
        wrapper.notifyItemInserted(0);
        currentDataSize++;
        loadContent();
        loadRecommendArticles();
        refreshFav();
        refreshLike();
        setLikeText();
        // Starts the stay-time measurement once content is bound.
        statisticsTime = System.currentTimeMillis();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
    }

    /**
     * Adds a horizontal block of related articles as one more header view, only when the detail
     * lists any.
     */
    private void loadRecommendArticles() {
        List<Article> articles = article.getOther();
        if (articles == null || articles.isEmpty()) {
            return;
        }
        LoadRecommendArticleBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.load_recommend_article, this.binding.list, false);
        binding.recyclerView.setHasFixedSize(true);
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(Article.class, new NormalArticleViewBinder(this));
        items.addAll(articles);
        binding.recyclerView.setAdapter(adapter);
        // This header changes the count of views above the comments, which addComment relies on
        // when it picks the insert position.
        wrapper.addHeaderView(binding.getRoot());
        wrapper.notifyDataSetChanged();
    }

    /**
     * Comment clicks, child-view clicks and the adapter's own comment callbacks all route back to
     * this activity.
     */
    private void initAdapter() {
        CommentAdapter adapter = new CommentAdapter(this);
        adapter.setData(comments);
        adapter.setCommentClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(this);
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        binding.list.setAdapter(wrapper);
    }

    private void refreshFav() {
        // A value of 1 means favourited; anything else shows the grey star.
        boolean isFaved = article.getFaved() == 1;
        binding.fav.setImageResource(isFaved ? R.drawable.ic_star_yellow_24dp : R.drawable.ic_star_gray_24dp);
    }

    private void refreshLike() {
        boolean isLiked = article.getLiked() == 1;
        binding.icLike.setImageResource(isLiked ? R.drawable.ic_thumb_up_yellow_16dp : R.drawable.ic_thumb_up_gray_16dp);
    }

    /**
     * Fills title, author avatar, name and publish date, then adds video or audio controls by sub
     * type: "V" for video, "R" for audio, any other value adds neither.
     */
    private void initHeaderView(ImageView coverImage, View headerView) {
        TextView title = headerView.findViewById(R.id.title);
        title.setText(article.getName());
        ImageView avatarView = headerView.findViewById(R.id.avatar);
        ImageUtils.load(avatarView, article.getAuthorPic(), R.drawable.image_default_1_1);
        avatarView.setOnClickListener(this);
        TextView author = headerView.findViewById(R.id.name);
        author.setText(article.getAuthorName());
        TextView time = headerView.findViewById(R.id.time);
        time.setText(TimeUtils.formatTimeStamp(article.getPushed(), "MM月dd日"));
        String subType = article.getSubType();
        switch (subType) {
            case "V":
                initVideo(coverImage, headerView);
                break;
            case "R":
                initAudio(headerView);
                break;
            default:
                break;
        }

    }

    /**
     * Restarts the one-second audition tick; the shutdown check stops scheduleAtFixedRate from
     * rejecting work after onDestroy shut the executor down.
     */
    private void scheduleUp() {
        stopUpdate();
        if (!mExecutorService.isShutdown())
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(() -> handler.post(mUpdateProgressTask),
                    0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Passing false lets a tick already running finish instead of interrupting it.
     */
    private void stopUp() {
        if (mScheduleFuture != null)
            mScheduleFuture.cancel(false);
    }

    /**
     * Sets the audition flag and prepares a fresh MediaPlayer; called on every detail parse, so
     * any earlier player is released first.
     */
    private void initMediaPlayer() {
        // An audition needs channel info, a non-zero cut time and more than 20 left beyond it:
        // length 300 with cut 60 leaves 240 and enables it, length 70 with cut 60 leaves 10 and
        // does not.
        audition = article.getChannelInfo() != null && article.getCutTime() != 0 && article.getLength() - article.getCutTime() > 20;
        // Stops the tick before release so no tick reads a released player.
        if (mediaPlayer != null) {
            stopUp();
            mediaPlayer.release();
        }
        playCompleted = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback starts from the prepared callback, after prepareAsync in playStop finishes.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> play());
        mediaPlayer.setOnCompletionListener(mediaPlayer -> playCompleted());
        binding.setPlayStatus(getResources().getString(R.string.audition_play_before, "" + article.getCutTime()));
        binding.setShowAudition(audition);
        binding.column.setOnClickListener(view -> {
            if (channelInfo != null){
                Router.bigChannel(channelInfo.getId());
            }
        });
    }

    /**
     * Resets to the before-play state so the next tap prepares again, and offers the article's
     * channel in a dialog.
     */
    private void playCompleted() {
        playCompleted = true;
        playTimeMillis = 0;
        audioPlayButton.setImageResource(R.drawable.ic_play_arrow_white_32dp);
        binding.setPlayStatus(getResources().getString(R.string.audition_play_before, "" + article.getCutTime()));
        stopUp();
        showFragmentDialog();
    }

    /**
     * Shows nothing when the article has no channel info.
     */
    private void showFragmentDialog() {
        if (channelInfo != null){
            ColumnDialogFragment dialogFragment = ColumnDialogFragment.newInstance(channelInfo.getId(), channelInfo.getName(), channelInfo.getThumb(), article.getCutTime() + "");
            dialogFragment.show(getSupportFragmentManager(), ArticleActivity.class.getSimpleName());
        }
    }

    /**
     * Runs once the player is prepared: starts audio, switches the icon and status text, and
     * starts the progress tick.
     */
    private void play() {
        binding.setShowAudition(audition);
        playCompleted = false;
        mediaPlayer.start();
        audioPlayButton.setImageResource(R.drawable.ic_pause_white_32dp);
        binding.setPlayStatus(getResources().getString(R.string.audition_play, "" + article.getCutTime()));
        scheduleUp();
    }

    /**
     * Toggles the audition player through three states: playing pauses; finished or never started
     * resets and prepares the banner URL, with play running once prepared; paused mid-way resumes
     * at the same position.
     */
    private void playStop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            audioPlayButton.setImageResource(R.drawable.ic_play_arrow_white_32dp);
            stopUp();
        } else {
            // reset is needed before setDataSource because a player that has completed or was
            // prepared earlier cannot take a new source.
            if (playCompleted) {
                try {
                    if (article != null) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(article.getBanner());
                        // A source that fails to open is only printed, leaving the player idle.
                        mediaPlayer.prepareAsync();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Resume path: no prepare needed because the player was paused mid-way.
                mediaPlayer.start();
                audioPlayButton.setImageResource(R.drawable.ic_pause_white_32dp);
                scheduleUp();
            }

        }
    }

    /**
     * Makes the audio panel visible and binds its controls; the seek bar, time labels and download
     * views exist only for audio articles.
     */
    private void initAudio(View headerView) {
        headerView.findViewById(R.id.layout_audio).setVisibility(View.VISIBLE);

        audioPlayButton = headerView.findViewById(R.id.play);
        audioPlayButton.setOnClickListener(this);
        audioBufferButton = headerView.findViewById(R.id.buffer_new);

        audioStartTime = headerView.findViewById(R.id.start_time);
        audioEndTime = headerView.findViewById(R.id.end_time);
        // Size and length labels are filled only when the server gives positive values.
        if (article.getSize() > 0) {
            ((AppCompatTextView) headerView.findViewById(R.id.audio_size)).setText(FileUtils.byte2FitMemorySize(article.getSize()));
        }
        TextView titleName = headerView.findViewById(R.id.audio_name);
        titleName.setText(article.getName());

        seekBar = headerView.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        if (article.getLength() > 0) {
            audioEndTime.setText(DateUtils.formatElapsedTime(article.getLength()));
            // The bar runs in milliseconds: a 240-second article gets a maximum of 240000.
            seekBar.setMax(article.getLength() * 1000);
        }
        // If the media browser connected before the article loaded, the connection callback has
        // already passed, so it is run here by hand.
        if (getMediaBrowser() != null && getMediaBrowser().isConnected()) {
            onMediaSessionConnected();
        }

        layoutDownload = headerView.findViewById(R.id.layout_download);
        layoutDownload.setOnClickListener(this);
        // The download control is hidden when downloading is not allowed, though its state and
        // listener are still set up.
        layoutDownload.setVisibility(article.isCanDownload() ? View.VISIBLE : View.GONE);
        icDownload = headerView.findViewById(R.id.ic_download);
        downloadState = headerView.findViewById(R.id.download_state);
        // Reflects an earlier download before the listener begins reporting new progress.
        refreshDownloadState();
        registerDownloadListener();
    }

    @NonNull
    private String getMediaId() {
        // Key under which this article's audio is subscribed; for article id 42 it gives "article
        // detail42".
        return ARTICLE_GENRE_PREFIX + article.getId();
    }

    private void refreshDownloadState() {
        // The download views are null for non-audio articles, so nothing is done for them.
        if (icDownload == null || downloadState == null) {
            return;
        }
        // The local download record decides the icon, text and whether the button can be pressed.
        boolean downloaded = DownloadAudioDAO.INSTANCE.isAudioDownload(article.getId());
        layoutDownload.setEnabled(!downloaded);
        icDownload.setImageResource(downloaded ? R.drawable.ic_done_yellow_24dp : R.drawable.ic_file_download_yellow_24dp);
        downloadState.setText(downloaded ? R.string.downloaded : R.string.download);
    }

    /**
     * Hides the audio panel and cover image, shows the video view full screen, attaches the
     * playerbase cover receivers and starts the banner URL.
     */
    private void initVideo(ImageView coverImage, View headerView) {
        headerView.findViewById(R.id.layout_audio).setVisibility(View.GONE);
        coverImage.setVisibility(View.GONE);
        binding.videoPlayer1.setVisibility(View.VISIBLE);
        binding.videoPlayer1.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mReceiverGroup = new ReceiverGroup();
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(this));
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(this));
        mReceiverGroup.addReceiver("error_cover", new ErrorCover(this));
        mReceiverGroup.addReceiver("controller_cover", new ControllerCover(this));
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(this));
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", false);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        binding.videoPlayer1.setReceiverGroup(mReceiverGroup);
        binding.videoPlayer1.setEventHandler(mOnEventAssistHandler);
        DataSource dataSource = new DataSource(article.getBanner());
        mReceiverGroup.getGroupValue().putObject("data_source", dataSource);
        // Stopping first clears any earlier source before the new one is set and started.
        binding.videoPlayer1.stop();
        binding.videoPlayer1.setDataSource(dataSource);
        binding.videoPlayer1.start();
        MobclickAgent.onEvent(this, "video_click");
    }

    /**
     * Counts above 100 are capped: 100 shows "100", 101 shows "100+".
     */
    private void setLikeText() {
        int count = article.getGoodCount();
        String likeText = String.valueOf(count);
        likeText = count > 100 ? "100+" : likeText;
        binding.like.setText(likeText);
    }

    /**
     * Renders the article HTML in a WebView header view, with JavaScript enabled so the
     * image-click script can call back into this activity.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void loadContent() {
        WebView webView = new WebView(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = Util.getInstance().dpToPx(16);
        webView.setLayoutParams(layoutParams);
        webView.setOnTouchListener((v, event) -> {
            hideEditText();
            // Touches close the comment input; move events are consumed so a drag over the web
            // content goes to the list's scrolling instead.
            return event.getAction() == MotionEvent.ACTION_MOVE;
        });
        // Not focusable, so the WebView does not take focus from the list or the comment input.
        webView.setFocusable(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The name must match window.imageListener used by jsFunction.
        webView.addJavascriptInterface(new JavascriptInterface(this), "imageListener");
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.loadData(("<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}" +
                "body{margin:0 16px;word-break: break-all;}\n" +
                "img:not(.embedItem){ width: 100%;  }\n" +
                "p{text-align: justify;}</style>" +
                article.getContent()
                        .replace("a href=\"article/", "a href=\"" + "http://article/")
                        .replace("a href=\"good/", "a href=\"" + "http://good/")
                        .replace("a href=\"person/", "a href=\"" + "http://person/")
                        .replace("a href=\"channel/", "a href=\"" + "http://channel/")
                        .replace("a href=\"detail/", "a href=\"" + "http://detail/")
                        .replace("a href=\"teacher-book-detail/", "a href=\"" + "http://teacher-book-detail/")
                        .replace("a href=\"books-list/", "a href=\"" + "http://books-list/")
                        .replace("a href=\"book-detail/", "a href=\"" + "http://book-detail/")
                        .replace("a href=\"member_center/", "a href=\"" + "http://member_center/")
                        .replace("a href=\"system_message/", "a href=\"" + "http://system_message/"))
                        .replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
        // Inserted at position 0 after the article header, so currentDataSize counts both.
        wrapper.addHeaderView(webView);
        wrapper.notifyItemInserted(0);
        currentDataSize++;
    }

    /**
     * Injects the image script after each page load and sends every link to UrlHandler; both
     * shouldOverrideUrlLoading overloads return true, so the WebView itself never navigates.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs after load, when the img elements exist for the script to find.
            view.loadUrl(jsFunction);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UrlHandler.handle(url);
            return true;
        }

        // API 21 and later call this overload with a request object; older versions call the
        // string one above.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            UrlHandler.handle(request.getUrl().toString());
            return true;
        }

    };

    /**
     * Requests one page of comments; the last loaded comment's post time is sent as last_time so
     * the server can continue after it.
     */
    private void getComments() {
        if (isLoadingMore)
            return;
        isLoadingMore = true;
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(article.getId()));
        params.put("pn", String.valueOf(pageNumber));
        // The first page has no comments yet, so last_time is left out.
        if (!comments.isEmpty()) {
            params.put("last_time", String.valueOf(comments.get(comments.size() - 1).getPostd()));
        }
        sendRequest(UrlFactory.CODE_ARTICLES_COMMENTS, params, this::parseComments, this::onCommentsFail);
    }

    /**
     * Only clears the guard so the next scroll or retry can try again.
     */
    private void onCommentsFail(Error error) {
        isLoadingMore = false;
    }

    /**
     * Returning false with no inflation leaves the toolbar empty while the app bar is expanded.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isExpanded) {
            getMenuInflater().inflate(R.menu.menu_article_detail, menu);
            return true;
        }
        return false;
    }

    /**
     * Shares the article through ShareInfo; nothing happens before the detail has loaded.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                if (article != null) {
                    ShareInfo.Builder builder = new ShareInfo.Builder(this)
                            .setTitle(article.getName())
                            .setContent(article.getShare())
                            .setImage(article.getThumb())
                            .setUrl(article.getShareUrl())
                            .setId(article.getId())
                            .setShareWechatInfo(article.getShareWechatInfo())
                            .setShareType(ShareInfo.ShareType.ARTICLE);
                    // A positive free-read count adds a title and brief telling the user how many
                    // free reads sharing earns.
                    if (article.getShareFreeReadNum() > 0){
                        builder.setDialogTitle(getString(R.string.share_to_free_read))
                               .setDialogBrief(getString(R.string.share_to_free_read_times, article.getShareFreeReadNum()));
                    }
                    if (show) {
                        builder.isShow(true);
                    }
                    builder.share();
                }
                // Returns true for share even when the article is not loaded yet.
                return true;
        }
        return false;
    }

    /**
     * Restarts stay-time measurement and resumes video, and resumes the audition only if onPause
     * had paused it mid-way.
     */
    @Override
    public void onResume() {
        super.onResume();
        statisticsTime = System.currentTimeMillis();
        binding.videoPlayer1.resume();
        // With playCompleted false and the player paused, playStop takes its resume branch.
        if (mediaPlayer != null && resumeAudition && !playCompleted)
            playStop();
    }

    /**
     * Reports analytics and stay time, pauses video, and pauses a playing audition while
     * remembering to resume it.
     */
    @Override
    public void onPause() {
        super.onPause();
        handleMobEvent();
        handleStatistics();
        binding.videoPlayer1.pause();
        // Read before playStop, which pauses the player and would make isPlaying false.
        resumeAudition = mediaPlayer != null && mediaPlayer.isPlaying();
        if (resumeAudition)
            playStop();
    }

    /**
     * Measured from when the article was shown or the screen last resumed. Example: paused 45000
     * ms after display, so 45000 is reported; paused at 20000, nothing is sent.
     */
    private void handleStatistics() {
        if (article != null) {
            long stayTime = System.currentTimeMillis() - statisticsTime;
            if (stayTime > STATISTICS_DELAY) {
                StatisticsHelper.onDetailEvent(article.getId(), stayTime);
            }
        }
    }

    /**
     * Sends the video end time and percent watched only after playback moved past position 0.
     */
    private void handleMobEvent() {
        if (binding.videoPlayer1 != null && binding.videoPlayer1.getCurrentPosition() > 0) {

            MobclickAgent.onEvent(this, "video_endtime", TimeUtils.formatMillisecond(binding.videoPlayer1.getCurrentPosition()) + "/" + TimeUtils.formatMillisecond(binding.videoPlayer1.getDuration()));
            // Percent watched: position 30000 of duration 120000 gives 30000 * 100 / 120000 = 25.
            MobclickAgent.onEvent(this, "video_progress", String.valueOf(binding.videoPlayer1.getCurrentPosition() * 100 / binding.videoPlayer1.getDuration()));
        }
    }

    /**
     * Tears down video, seek updates, download listener, audition tick and player; the executor is
     * shut down after the tick is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayer.releaseAllVideos();
        stopSeekBarUpdate();
        DownloadHelper.INSTANCE.unRegisterDownloadListener(listener);
        binding.videoPlayer1.stopPlayback();
        stopUp();
        // After shutdown, scheduleUp skips scheduling instead of throwing.
        mExecutorService.shutdown();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * In landscape, back returns to portrait rather than closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (isLandScape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            super.onBackPressed();
    }

    /**
     * Footer retry: fetches again only if more pages exist; otherwise marks the footer as done.
     */
    @Override
    public void onLoadFailClick() {
        if (hasMore) {
            loadMoreView.setLoadFailed(false);
            getComments();
        } else {
            loadMoreView.setHasMore(false);
        }
        wrapper.notifyDataSetChanged();
    }

    /**
     * Tapping a comment starts a reply to it, recording the author id sent as reply_person_id;
     * ignored when the article takes no comments.
     */
    @Override
    public void onItemClick(Comment comment, int position) {
        if (article.isNeedComments()) {
            this.currentComment = comment;
            Author author = comment.getAuthor();
            if (author != null) {
                commentatorId = author.getId();
            }
            startComment();
        }
    }

    @Override
    public boolean onChildClick(View childView, int position) {
        Comment comment = comments.get(position);
        switch (childView.getId()) {
            case R.id.layout_like:
                doCommentLike(comment, position);
                return true;
            case com.welnetro.im.R.id.delete:
                interceptCommentDelete(comment, position);
                return true;
            case R.id.avatar:
                toUserCenter(comment.getAuthor().getId());
                return true;
        }
        return false;
    }

    /**
     * Opens the user centre for the comment's origin author.
     */
    @Override
    public void onAuthorClick(Comment comment) {
        toUserCenter(comment.getOriginAuthor());
    }

    /**
     * Same reply flow as onItemClick, triggered from the comment text.
     */
    @Override
    public void onContentClick(Comment comment) {
        if (article.isNeedComments()) {
            this.currentComment = comment;
            Author author = comment.getAuthor();
            if (author != null) {
                commentatorId = author.getId();
            }
            startComment();
        }
    }

    /**
     * Asks for confirmation; cancel does nothing.
     */
    private void interceptCommentDelete(Comment comment, int position) {
        new AlertDialog.Builder(this).setMessage(R.string.comment_delete_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> doCommentDelete(comment, position))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Deletes on the server first; the comment is removed from the list and the list notified only
     * in the success callback.
     */
    private void doCommentDelete(Comment comment, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(comment.getId()));
        showProgressDialog(UrlFactory.CODE_API_COMMENTS_DELETE);
        sendPostRequest(UrlFactory.CODE_API_COMMENTS_DELETE, params, responseData -> {
            dismissProgressDialog();
            // The position is the one captured when the dialog opened, so the list must not have
            // shifted in between.
            comments.remove(position);
            wrapper.notifyItemRemoved(wrapper.getPosition(position));
            noComment.setVisibility(comments == null || comments.isEmpty() ? View.VISIBLE : View.GONE);

            if (comments == null || comments.isEmpty()) {
                noComment.setVisibility(View.VISIBLE);
                wrapper.notifyDataSetChanged();
            }
        }, this);
    }

    /**
     * Likes or unlikes a comment by its current state, then stores the count from the response and
     * flips the liked flag.
     */
    private void doCommentLike(Comment comment, final int position) {
        if (!checkIsLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(comment.getId()));
        // One of two request codes is picked depending on whether the comment is already liked.
        int supportUrl = comment.isLiked() ? 18 : 17;
        sendPostRequest(supportUrl, params, responseData -> {
            comment.setSupportCount(responseData.getResponse().optInt("count"));
            // Flipped only after the server answers, so a failed request leaves the old state.
            comment.setLiked(!comment.isLiked());
            wrapper.notifyItemChanged(wrapper.getPosition(position));
        }, this);
    }

    private void toUserCenter(int id) {
        Router.userCenter(id, -1);
    }

    /**
     * Opens the comment input after a login check; if a phone must be bound, a dialog offers the
     * binding screen instead, whose result refetches the detail.
     */
    private void startComment() {
        if (!checkIsLogin()) {
            return;
        }
        if (needBindMobile) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("评论需要绑定手机号，是否去绑定？")
                    .setPositiveButton("确定", (dialog, which) -> Router.updatePhone(this, BIND_PHONE_NUMBER, false))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // A reply shows the replied-to author's name in the hint; otherwise the generic prompt
            // is used.
            if (currentComment != null && currentComment.getAuthor() != null) {
                binding.commentContent.setHint(getString(R.string.said_to, currentComment.getAuthor().getName()));
            } else {
                binding.commentContent.setHint(R.string.say_something);
            }
            binding.layoutStartCommentRoot.setVisibility(View.GONE);
            binding.layoutComment.setVisibility(View.VISIBLE);
            binding.commentContent.requestFocus();
            imm.showSoftInput(binding.commentContent, 0);
        }
    }

    /**
     * Posts the trimmed input as a comment or a reply; blank input is dropped, otherwise the field
     * is cleared before the request is sent.
     */
    private void addComment() {
        if (!checkIsLogin()) {
            return;
        }
        String content = binding.commentContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        } else {
            // Clearing the text also disables send through the TextWatcher.
            binding.commentContent.setText("");
        }
        Map<String, String> params = new HashMap<>();
        params.put("item", String.valueOf(article.getId()));
        params.put("content", content);
        // A reply prefixes "@name " to the text and adds the original comment id and the replied
        // author's id.
        if (currentComment != null && currentComment.getAuthor() != null) {
            params.put("content", "@" + currentComment.getAuthor().getName() + " " + content);
            params.put("origin_comment", String.valueOf(currentComment.getId()));
            params.put("reply_person_id", String.valueOf(commentatorId));
        }

        // The new comment is prepended; its adapter position equals the header count above the
        // comments: article header, web body and comment header make three, and recommendations
        // make four.
        sendPostRequest(UrlFactory.CODE_COMMENT_ADD, params, responseData -> {
            Comment comment = JsonUtil.fromJson(responseData.getResponse(), Comment.class);
            comments.add(0, comment);
            List<Article> articles = article.getOther();
            if (articles != null && !articles.isEmpty()) {
                wrapper.notifyItemInserted(4);
                binding.list.smoothScrollToPosition(5);
            } else {
                wrapper.notifyItemInserted(3);
                binding.list.smoothScrollToPosition(4);
            }
            if (noComment != null) {
                noComment.setVisibility(View.GONE);
            }
        }, this);
        // Runs right after the request is sent, so the reply target is gone before the response
        // arrives.
        currentComment = null;
        imm.hideSoftInputFromWindow(binding.commentContent.getWindowToken(), 0);
        binding.commentContent.clearFocus();
    }

    /**
     * Avatar opens the author's user centre; play either toggles the local audition or goes to
     * full session playback; download starts or pauses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                Router.userCenter(-1, article.getAuthorId());
                break;
            case R.id.play:
                // Auditions use the local MediaPlayer; other audio goes through the media session
                // under this article's media id.
                if (audition) {
                    playStop();
                } else {
                    handleAudioPlayPause(getMediaId(), article.getId());
                }
                break;
            case R.id.layout_download:
                handleDownload();
                break;
            default:
                break;
        }
    }

    /**
     * While a download for this article is in progress a tap pauses it; otherwise checks run and
     * it starts.
     */
    private void handleDownload() {
        if (isDownloading) {
            pauseDownload();
        } else {
            interceptDownload();
        }
    }

    /**
     * Checks in order: login, already downloaded (the views are refreshed), network available,
     * then cellular permission.
     */
    private void interceptDownload() {
        if (!checkIsLogin())
            return;
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(article.getId())) {
            ToastUtils.showToast(R.string.audio_downloaded);
            refreshDownloadState();
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }
        // Without Wi-Fi and with cellular downloads off in settings, the user must confirm before
        // starting.
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            new AlertDialog.Builder(this).setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> startDownload())
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
            return;
        }
        startDownload();
    }

    /**
     * Pauses by the banner URL, the same URL the download was queued with.
     */
    private void pauseDownload() {
        if (article != null) {
            DownloadHelper.INSTANCE.pause(article.getBanner());
        }
    }

    /**
     * One listener is kept for the activity's life and unregistered in onDestroy.
     */
    private void registerDownloadListener() {
        if (listener == null) {
            listener = new CustomDownloadListener();
        }
        DownloadHelper.INSTANCE.register(listener);
    }

    /**
     * Queues this article's audio, then starts the download queue.
     */
    private void startDownload() {
        DownloadHelper.INSTANCE.enqueue(getDownloadAudio());
        DownloadHelper.INSTANCE.start();
    }

    /**
     * Download record for the article: its id fills both id and detail id, type 0, banner as URL,
     * with parent genre fields.
     */
    private DownloadAudio getDownloadAudio() {
        return new DownloadAudio.Builder()
                .setId(article.getId())
                .setDetailId(article.getId())
                .setTitle(article.getName())
                .setSubTitle(article.getAudioSubTitle())
                .setType(0)
                .setAuthor(article.getAuthorName())
                .setUrl(article.getBanner())
                .setSize(article.getSize())
                .setLength(article.getLength())
                .setThumb(article.getThumb())
                .setGenreId(article.getParentId())
                .setGenreName(article.getAudioSubTitle())
                .setGenreType(article.getAudioType())
                .setGenreThumb(article.getParentLogo())
                .build();
    }

    /**
     * Toggles favourite after a login check, choosing the request by the current state and
     * updating only on success.
     */
    private void doArticleFav() {
        if (checkIsLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(article.getId()));
            // One of two request codes is picked depending on whether the article is already
            // favourited.
            int faveUrl = article.getFaved() == 1 ? 22 : 21;
            sendPostRequest(faveUrl, params, responseData -> {
                // (faved + 1) % 2 flips 0 to 1 and 1 to 0.
                article.setFaved((article.getFaved() + 1) % 2);
                refreshFav();
                ToastUtils.showToast(article.getFaved() == 1 ? R.string.add_like_success : R.string.cancel_like_success);
            }, this);
        }
    }

    /**
     * Toggles the article like the same way, also taking the new count from the response.
     */
    private void doArticleLike() {
        if (checkIsLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(article.getId()));
            int goodUrl = article.getLiked() == 1 ? 20 : 19;
            sendPostRequest(goodUrl, params, responseData -> {
                article.setLiked((article.getLiked() + 1) % 2);
                // The server's count replaces the local one instead of being adjusted by one.
                article.setGoodCount(responseData.getResponse().optInt("count"));
                refreshLike();
                setLikeText();
            }, this);

        }
    }

    /**
     * Once the media browser connects, an audio article subscribes its track and syncs icon,
     * duration, progress and seek updates with the session.
     */
    @Override
    protected void onMediaSessionConnected() {
        // Checked again because this can run before the detail has loaded or for a non-audio
        // article.
        if (article != null && TextUtils.equals(article.getSubType(),"R") && getMediaBrowser().isConnected()) {
            subscribeMediaData();

            PlaybackStateCompat state = MediaControllerCompat.getMediaController(this).getPlaybackState();
            updatePlaybackState(state);
            updateDuration();
            updateProgress();
            if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                    state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
                scheduleSeekBarUpdate();
            }
        }
    }

    /**
     * Subscribes the article as a one-item media list under getMediaId, giving the session the
     * audio URL and metadata.
     */
    private void subscribeMediaData() {
        subscribe(getMediaId(), new AudioPlay.Builder()
                .setId(article.getId())
                .setDetailId(article.getId())
                .setType(0)
                .setTitle(article.getName())
                .setAudio(article.getBanner())
                .setAuthor(article.getAuthorName())
                .setLength(article.getLength())
                .setSubTitle(article.getAudioSubTitle())
                .setThumb(article.getThumb())
                .setAudioSize(article.getSize())
                .setGenre(getMediaId())
                .setGenreType(article.getAudioType())
                .setGenreId(article.getParentId())
                .setGenreName(article.getParentName())
                .setGenreThumb(article.getParentLogo())
                .build(), false);
    }

    /**
     * Takes the session's duration only when the last state belongs to this article.
     */
    @Override
    protected void updateDuration() {
        super.updateDuration();
        if (lastPlaybackState != null && lastPlaybackState.getExtras() != null &&
                article != null && isCurrent(article.getId())) {
            // The extra holds a long; it is cast to int milliseconds.
            realLength = (int) lastPlaybackState.getExtras().getLong("PLAYBACK_STATE_DURATION");
        }
    }

    /**
     * Ignores states for other tracks; for this article, stores the state before updateDuration
     * reads it, then sets the play, pause and buffering controls.
     */
    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        if (state != null && article != null && isCurrent(article.getId())) {
            // Must come before updateDuration, which reads lastPlaybackState.
            lastPlaybackState = state;
            updateDuration();
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: {
                    audioBufferButton.setVisibility(View.GONE);
                    audioPlayButton.setVisibility(View.VISIBLE);
                    audioPlayButton.setImageResource(R.drawable.ic_pause_white_32dp);
                    scheduleSeekBarUpdate();
                    break;
                }
                case PlaybackStateCompat.STATE_PAUSED: {
                    audioBufferButton.setVisibility(View.GONE);
                    audioPlayButton.setVisibility(View.VISIBLE);
                    audioPlayButton.setImageResource(R.drawable.ic_play_arrow_white_32dp);
                    stopSeekBarUpdate();
                    break;
                }
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED: {
                    audioPlayButton.setImageResource(R.drawable.ic_play_arrow_white_32dp);
                    audioBufferButton.setVisibility(View.GONE);
                    audioPlayButton.setVisibility(View.VISIBLE);
                    stopSeekBarUpdate();
                    break;
                }
                case PlaybackStateCompat.STATE_BUFFERING: {
                    audioBufferButton.setVisibility(View.VISIBLE);
                    audioPlayButton.setVisibility(View.INVISIBLE);
                    stopSeekBarUpdate();
                    break;
                }
                default:
                    LogHelper.d(TAG, "Unhandled state ", state.getState());
            }
        }
    }

    /**
     * Positions the seek bar at the base class's current playback position.
     */
    @Override
    protected void updateProgress() {
        seekBar.setProgress(getCurrentPosition());
    }

    /**
     * Stops any running schedule before starting a new one, so two never run at once.
     */
    private void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        scheduleUpdate();
    }

    private void stopSeekBarUpdate() {
        stopUpdate();
    }

    /**
     * Updates only the elapsed label, clamped to the real duration: progress 65000 with realLength
     * 60000 shows "01:00/".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progress = Math.min(progress, realLength);
        audioStartTime.setText(DateUtils.formatElapsedTime(progress / 1000) + "/");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    /**
     * Seeks the session only if it is playing this article; otherwise the bar snaps back to 0.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is clamped to realLength, so dragging past the real end seeks to the end.
        if (isCurrent(article.getId())) {
            int progress = Math.min(seekBar.getProgress(), realLength);
            MediaControllerCompat.getMediaController(this).getTransportControls().seekTo(progress);
            scheduleSeekBarUpdate();
        } else {
            seekBar.setProgress(0);
        }
    }

    @Override
    protected void initStatusBar() {

    }

    /**
     * Opens the submitted answer when homework is finished, or the submit screen when unfinished;
     * the result code comes back to onActivityResult.
     */
    private void homework() {
        if (article == null || !article.hasHomework()) {
            return;
        }
        if (article.isHomeworkFinished()) {
            Router.homework(article.getHomework().getAnswerId(), this, REQUEST_CODE_HOMEWORK);
        } else if (article.isHomeworkUnfinished()) {
            Router.postHomework(article.getHomework().getId(), this, REQUEST_CODE_HOMEWORK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||: homework refetches only on RESULT_OK, phone binding refetches
        // on any result.
        if (requestCode == REQUEST_CODE_HOMEWORK && resultCode == RESULT_OK || requestCode == BIND_PHONE_NUMBER) {
            getArticleDetail();
        }
    }

    /**
     * Tracks orientation, resizes the video view, sets the binding's show flag, and passes the
     * landscape flag to the video covers.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandScape = true;
            updateVideo(true);
            binding.setShow(true);
        } else {
            isLandScape = false;
            updateVideo(false);
            binding.setShow(false);
        }
        if (mReceiverGroup != null &&
                mReceiverGroup.getGroupValue() != null) {
            mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        }
    }

    /**
     * Landscape fills the parent; portrait uses screen width and a 4:3 height, so a 1080-pixel
     * width gives 810.
     */
    private void updateVideo(boolean isFull) {
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams)binding.videoPlayer1.getLayoutParams();
        if (isFull) {
            params.width = CollapsingToolbarLayout.LayoutParams.MATCH_PARENT;
            params.height = CollapsingToolbarLayout.LayoutParams.MATCH_PARENT;
        } else {
            params.width = PUtil.getScreenW(this);
            params.height = params.width * 3 / 4;
        }
        params.setMargins(0, 0, 0, 0);
        binding.videoPlayer1.setLayoutParams(params);
    }

    /**
     * Bridge exposed to page script as imageListener; context is the activity passed in
     * loadContent.
     */
    public class JavascriptInterface {

        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public JavascriptInterface(Context c) {
            context = c;
        }

        /**
         * Called from the injected script with the tapped image's src; an empty URL is ignored.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String url) {
            if (!TextUtils.isEmpty(url)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(url);
                SimplePreviewActivity.start(context, urls);
            }
        }


    }

    /**
     * Handles player control events: back, screen toggle and stop.
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new OnVideoViewEventHandler() {

        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                // request back
                case -100:
                    if (isLandScape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                // request toggle screen
                case -104:
                    // Only requests the orientation; isLandScape and the layout change in
                    // onConfigurationChanged.
                    setRequestedOrientation(isLandScape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                // request stop
                case -111:
                    binding.videoPlayer1.stop();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void requestRetry(BaseVideoView assist, Bundle bundle) {
            // Retries only while this activity is on top.
            if (PUtil.isTopActivity(ArticleActivity.this)) {
                super.requestRetry(assist, bundle);
            }
        }
    };
    /**
     * Receiver group built in initVideo; stays null for articles without video.
     */
    private ReceiverGroup mReceiverGroup;

    /**
     * Download callbacks that update the header's download views for this article's audio.
     */
    private class CustomDownloadListener extends SimpleDownloadListener {
        @Override
        public boolean intercept(BaseDownloadTask task) {
            // True only for the task whose URL equals the article's banner URL.
            return article != null && task.getUrl().equals(article.getBanner());
        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            downloadState.setText(R.string.download_waiting);
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            isDownloading = true;
            // Percent done by dividing by a hundredth of the total: 2500 of 5000 bytes is 2500 /
            // 50 = 50.
            int progress = totalBytes > 0 ? soFarBytes / (totalBytes / 100) : 0;
            if (progress > 0){
                downloadState.setText(getString(R.string.download_audio_progress, progress));
            }else{
                downloadState.setText(R.string.downloading);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            downloadState.setText(R.string.downloaded);
            icDownload.setImageResource(R.drawable.ic_done_yellow_24dp);
            // Disabling the control stops further taps once the file is downloaded.
            layoutDownload.setEnabled(false);
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            downloadState.setText(R.string.download);
            icDownload.setImageResource(R.drawable.ic_file_download_yellow_24dp);
            isDownloading = false;
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            isDownloading = false;
            // Resets the views from the local download record, then shows the error message.
            refreshDownloadState();
            ToastUtils.showToast(e.getMessage());
        }
    }
}
