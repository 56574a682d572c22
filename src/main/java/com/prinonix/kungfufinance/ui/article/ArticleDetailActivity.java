/*
 * Shows one article screen: it fetches the article by the routed id, then builds the list head
 * from a cover and info header, an HTML body in a WebView and a comment header, and pages in
 * comments below them. The detail response fills the shared article field, which almost every
 * later handler reads, so clicks, sharing, downloads and media callbacks all assume the detail has
 * loaded. Audio articles (subtype "R") get a play bar bound to the media session and a
 * downloadable file that can be paused, while video articles (subtype "V") get the embedded
 * player. Comments, replies, likes, favourites and deletes are POST requests whose success
 * callbacks patch local state and notify the wrapper adapter. On pause, reading time since the
 * last load or resume is reported once it passes thirty seconds.
 */
package com.prinonix.kungfufinance.ui.article;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.ArticleDetail;
import com.prinonix.kungfufinance.bean.AudioDownload;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.AudioDownloadDAO;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.model.Comment;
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
import com.welnetro.player.VideoPlayerStandard;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/app/api/articles")
public class ArticleDetailActivity extends AudioBaseActivity implements LoadMoreView.OnLoadFailClickListener, RecyclerViewAdapter.OnItemClickListener<Comment>, RecyclerViewAdapter.OnChildClickListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, CommentAdapter.OnCommentClickListener {
    private static final String TAG = LogHelper.makeLogTag(ArticleDetailActivity.class);
    /**
     * Milliseconds to wait after the detail arrives before the first comment page is requested.
     */
    private static final int COMMENT_LOAD_DELAY = 2000;
    /**
     * Joined with the article id to form the media id and genre under which this article's audio
     * is subscribed and played, e.g. id 42 gives "article detail42".
     */
    private static final String ARTICLE_GENRE_PREFIX = "article detail";
    /**
     * Minimum reading time in milliseconds (30 s) before handleStatistics reports a visit.
     */
    private static final long STATISTICS_DELAY = 30000;
    /**
     * Set from the integer intent extra "id" (0 when absent) during Router.inject, and sent by
     * getArticleDetail as its only URL parameter.
     */
    @Autowired
    int id;
    BaseRecyclerView recyclerView;
    private ArrayList<Comment> comments = new ArrayList<>();
    private HeaderFooterRecyclerViewWrapper<Comment> wrapper;
    private VideoPlayerStandard videoPlayer;
    /**
     * Zero-based index of the next comment page to request. It is incremented after each page
     * arrives, and while it is still 0 the comment header, footer and scroll listener have not
     * been added yet.
     */
    private int pageNumber;
    /**
     * Copied from the last response's has_next flag; it gates further loads from scrolling and
     * from the footer's retry click.
     */
    private boolean hasMore;
    /**
     * Guards getComments against overlapping requests: set before sending, and cleared on success
     * or failure.
     */
    private boolean isLoadingMore;
    /**
     * Comment being replied to, or null for a top-level comment. Item and content clicks set it;
     * closing the input or sending clears it.
     */
    private Comment currentComment;
    private View layoutComment;
    private View layoutBottom;
    private AppCompatImageView fav;
    private AppCompatTextView like;
    private InputMethodManager imm;
    private AppCompatImageView icLike;
    private ArticleDetail article;
    private AppCompatTextView downloadState;
    private AppCompatImageView icDownload;
    private ImageView audioPlayButton;
    private ProgressBar audioBufferButton;
    private TextView audioStartTime;
    private TextView audioEndTime;
    private View layoutDownload;
    private SeekBar seekBar;
    /**
     * Duration taken from the playback state extras, in the same unit as seek bar progress; it
     * caps both the time label and seeks.
     */
    private int realLength;
    private EditText commentContent;
    /**
     * Task id returned when the download starts; pauseDownload passes it back to the downloader.
     */
    private int downloadId;
    /**
     * Count of adapter rows added above and among comments: one each for the info header and the
     * WebView, plus every comment loaded. parseComments uses it as the insertion offset.
     */
    private int currentDataSize;
    /**
     * Tracks whether the app bar is expanded; onCreateOptionsMenu inflates the share menu only
     * while this is false.
     */
    private boolean isExpanded = true;
    /**
     * Shared by the app bar and the list. Any touch closes the comment input, and returning false
     * lets the touch still reach the view.
     */
    final View.OnTouchListener onTouchListener = (view, motionEvent) -> {
        hideEditText();
        return false;
    };
    /**
     * Toggles the toolbar when the app bar crosses the listener's state (built with a 120 dp
     * argument). Expanded hides the up button and title, collapsed shows them, and both rebuild
     * the menu so the share item follows the state.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                setUpEnabled(false);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle("");
                isExpanded = true;
                invalidateOptionsMenu();
            } else if (state == State.COLLAPSED) {
                setUpEnabled(true);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(R.string.article_detail);
                invalidateOptionsMenu();
                isExpanded = false;
            }
        }
    };
    /**
     * Requests the next comment page when the list reaches the bottom and the last response said
     * more exist; getComments itself drops the call while a load is in flight.
     */
    final LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(new LoadMoreScrollListener.OnBottomListener() {
        @Override
        public void onScrollToBottom() {
            if (hasMore) {
                getComments();
            }
        }
    });
    private LoadMoreView loadMoreView;
    private boolean isDownloading;
    private long statisticsTime;
    /**
     * Hands every link tapped in the article body to UrlHandler instead of loading it in the
     * WebView; returning true cancels the WebView's own navigation.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UrlHandler.handle(url);
            return true;
        }

        // Same routing for the request-based callback that Lollipop and later platforms call; the
        // String overload covers older ones.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            UrlHandler.handle(request.getUrl().toString());
            return true;
        }
    };

    /**
     * Order matters here: the layout must exist before views are looked up, and inject must run
     * before getArticleDetail reads id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        Router.inject(this);
        // Counts the open as an analytics event before anything loads.
        MobclickAgent.onEvent(this, "article_click");
        translateStatusBar();
        setSupportAppBar();
        setUpEnabled();
        initView();
        setOnClick();
        getArticleDetail();
    }

    /**
     * Wires the list, the comment adapter and the input bar. article is still null at this point,
     * so nothing here reads it.
     */
    private void initView() {
        AppBarLayout appBarLayout = findViewById(R.id.layout_app_bar);
        appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);
        appBarLayout.setOnTouchListener(onTouchListener);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        recyclerView = findViewById(com.welnetro.web.R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnTouchListener(onTouchListener);
        CommentAdapter adapter = new CommentAdapter(this);
        adapter.setData(comments);
        adapter.setCommentClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(this);
        // Wraps the comment adapter so header rows and the load-more footer sit around the
        // comments; positions from the adapter's callbacks index comments, and wrapper.getPosition
        // is used to turn them into list rows when notifying.
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);

        TextView send = findViewById(R.id.send);
        send.setOnClickListener(this);

        layoutComment = findViewById(R.id.layout_comment);
        layoutBottom = findViewById(R.id.layout_start_comment_root);
        fav = findViewById(R.id.fav);
        like = findViewById(R.id.like);
        icLike = findViewById(R.id.ic_like);
        commentContent = findViewById(R.id.comment_content);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Enables send only when the trimmed text is non-empty, so whitespace alone cannot be
            // submitted.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(commentContent.getText().toString().trim())) {
                    send.setEnabled(false);
                } else {
                    send.setEnabled(true);
                }
            }
        };
        commentContent.addTextChangedListener(textWatcher);
        // Treats the keyboard's send action (or an action id equal to the send view id) like the
        // send button; any other action falls through to default handling.
        commentContent.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == R.id.send || actionId == EditorInfo.IME_ACTION_SEND) {
                addComment();
                return true;
            }
            return false;
        });
    }

    /**
     * Acts only when the reply bar is open: it restores the bottom bar, drops the reply target and
     * hides the keyboard.
     */
    private void hideEditText() {
        if (layoutComment.getVisibility() == View.VISIBLE) {
            layoutComment.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            currentComment = null;
            imm.hideSoftInputFromWindow(commentContent.getWindowToken(), 0);
        }
    }

    /**
     * Requests the article with its id as the single URL parameter; success goes to
     * parseArticleDetail and failure to onGetDetailFail. The error view's retry button calls this
     * again.
     */
    private void getArticleDetail() {
        ArrayList<String> urlParams = new ArrayList<>();
        urlParams.add(String.valueOf(id));
        sendRequest(UrlFactory.CODE_ARTICLES_ID, urlParams, this::parseArticleDetail, this::onGetDetailFail);
    }

    /**
     * Swaps the loading view for the error view, showing the server message when there is one, and
     * points the error view's load button at onClick for a retry.
     */
    private void onGetDetailFail(com.welnetro.core.network.Error e) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View error = findViewById(R.id.layout_error);
        if (!TextUtils.isEmpty(e.getMessage())) {
            ((TextView) error.findViewById(R.id.text)).setText(e.getMessage());
        }
        error.findViewById(R.id.load).setOnClickListener(this);
        error.setVisibility(View.VISIBLE);
    }

    /**
     * Merges one page of comments and updates paging state. Only on the first page does it attach
     * the scroll listener and add the load-more footer and the comment header before refreshing
     * everything.
     */
    private void parseComments(ResponseData data) {
        ArrayList<Comment> dataList = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Comment.class);
        comments.addAll(dataList);
        if (pageNumber == 0) {
            recyclerView.addOnScrollListener(loadMoreScrollListener);
            loadMoreView = new LoadMoreView(this);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadMoreView.setLayoutParams(layoutParams);
            loadMoreView.setOnLoadFailClickListener(this);
            loadMoreView.setEmpty(true);
            wrapper.addFooterView(loadMoreView);
            View headerView = getLayoutInflater().inflate(R.layout.header_comment_article_detail, recyclerView, false);
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapper.addHeaderView(headerView);
            wrapper.notifyDataSetChanged();
        }
        // optBoolean reads a missing has_next as false, which ends paging.
        hasMore = data.getResponse().optBoolean("has_next");
        pageNumber++;
        // The +1 skips the comment header row. E.g. with 2 rows already counted, a first page of
        // 10 comments is announced at rows 3 to 12, and the count becomes 12.
        wrapper.notifyItemRangeInserted(currentDataSize + 1, dataList.size());
        currentDataSize += dataList.size();
        // On the last page the footer is told there is nothing more and is removed from the list.
        if (!hasMore) {
            loadMoreView.setHasMore(false);
            if (pageNumber != 0) {
                wrapper.removeAllFooterView();
            }
            wrapper.notifyDataSetChanged();
        }
        // Cleared only after the page is merged, which lets the next getComments call through.
        isLoadingMore = false;
    }

    /**
     * Stores the parsed article and builds its view. When comments are allowed, it schedules the
     * first comment page COMMENT_LOAD_DELAY ms later on a Handler for the current thread.
     */
    private void parseArticleDetail(ResponseData data) {
        article = JsonUtil.fromJson(data.getResponse(), ArticleDetail.class);

        loadArticle();
        if (article.isNeedComments()) {
            new Handler().postDelayed(this::getComments, COMMENT_LOAD_DELAY);
        }
    }

    /**
     * Builds the screen in a fixed order: comment entry state, cover image, info header, WebView
     * body, then favourite and like icons and the like count. Finally it hides the loading view.
     */
    private void loadArticle() {
        TextView textView = findViewById(R.id.start_comment);
        // When the article takes no comments, the entry row is disabled and its text tells the
        // user so; otherwise it stays clickable.
        if (article.isNeedComments()) {
            findViewById(R.id.layout_start_comment).setEnabled(true);
        } else {
            findViewById(R.id.layout_start_comment).setEnabled(false);
            textView.setText(R.string.article_comment_not_support);
        }
        ImageView imageView = findViewById(R.id.image);
        ImageUtils.load(imageView, article.getThumb(), R.drawable.image_default_3_2);
        View headerView = getLayoutInflater().inflate(R.layout.header_article_detail, recyclerView, false);
        initHeaderView(imageView, headerView);
        wrapper.addHeaderView(headerView);
        wrapper.notifyItemInserted(0);
        // Each header added bumps currentDataSize so later comment insertions are offset past it.
        currentDataSize += 1;

        loadContent();

        refreshFav();
        refreshLike();
        setLikeText();

        // Start of the reading time measured in handleStatistics. It is reset again on each resume.
        statisticsTime = System.currentTimeMillis();

        findViewById(R.id.layout_init).setVisibility(View.GONE);
    }

    private void refreshFav() {
        // faved is an int flag where 1 means favourited; any other value shows the grey star.
        boolean faved = article.getFaved() == 1;
        fav.setImageResource(faved ? R.drawable.ic_star_yellow_24dp : R.drawable.ic_star_gray_24dp);
    }

    private void refreshLike() {
        // Same int flag rule as refreshFav: only 1 counts as liked.
        boolean liked = article.getLiked() == 1;
        icLike.setImageResource(liked ? R.drawable.ic_thumb_up_yellow_24dp : R.drawable.ic_thumb_up_gray_24dp);
    }

    /**
     * Fills the title, author avatar and name, and push date. It then adds the audio controls for
     * subtype "R" or the video player for "V"; any other subtype keeps just the text header.
     */
    private void initHeaderView(ImageView imageView, View headerView) {
        ((TextView) headerView.findViewById(R.id.title)).setText(article.getName());
        CircleImageView avatar = headerView.findViewById(R.id.avatar);
        ImageUtils.load(avatar, article.getAuthorPic(), R.drawable.image_default_1_1);
        avatar.setOnClickListener(this);
        ((TextView) headerView.findViewById(R.id.name)).setText(article.getAuthorName());
        ((TextView) headerView.findViewById(R.id.time)).setText(TimeUtils.formatTimeStamp(article.getPushed(), "MM月dd日"));
        switch (article.getSubType()) {
            case "R":
                initAudio(headerView);
                break;
            case "V":
                initVideo(imageView, headerView);
                break;
        }
    }

    /**
     * Shows the audio bar and keeps its views in fields, because the playback callbacks and the
     * seek bar listener update them later.
     */
    private void initAudio(View headerView) {
        headerView.findViewById(R.id.layout_audio).setVisibility(View.VISIBLE);
        audioPlayButton = headerView.findViewById(R.id.play);
        audioPlayButton.setOnClickListener(this);
        audioBufferButton = headerView.findViewById(R.id.buffer);
        audioStartTime = headerView.findViewById(R.id.start_time);
        audioEndTime = headerView.findViewById(R.id.end_time);
        if (article.getSize() > 0) {
            ((AppCompatTextView) headerView.findViewById(R.id.audio_size)).setText(FileUtils.byte2FitMemorySize(article.getSize()));
        }
        ((TextView) headerView.findViewById(R.id.audio_name)).setText(article.getName());
        seekBar = headerView.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // The length is in seconds: the end label formats it directly, while the seek bar max is
        // in milliseconds. E.g. 95 gives "01:35" and a max of 95000. A length of 0 or less leaves
        // both untouched.
        if (article.getLength() > 0) {
            audioEndTime.setText(DateUtils.formatElapsedTime(article.getLength()));
            seekBar.setMax(article.getLength() * 1000);
        }
        // If the media browser connected before the article arrived, onMediaSessionConnected
        // returned early then; it is replayed here now that article and the audio views exist.
        if (getMediaBrowser() != null && getMediaBrowser().isConnected()) {
            onMediaSessionConnected();
        }

        layoutDownload = headerView.findViewById(R.id.layout_download);
        layoutDownload.setOnClickListener(this);
        // The download row appears only when the article allows downloads; its state is read from
        // the local download records.
        layoutDownload.setVisibility(article.isCanDownload() ? View.VISIBLE : View.GONE);
        icDownload = headerView.findViewById(R.id.ic_download);
        downloadState = headerView.findViewById(R.id.download_state);
        refreshDownloadState();
    }

    @NonNull
    private String getMediaId() {
        return ARTICLE_GENRE_PREFIX + article.getId();
    }

    /**
     * Does nothing until initAudio has created the download views. A downloaded article disables
     * the row and shows the done icon and label.
     */
    private void refreshDownloadState() {
        if (icDownload != null && downloadState != null) {
            boolean isDownloaded = AudioDownloadDAO.isArticleAudioDownload(article.getId());
            layoutDownload.setEnabled(!isDownloaded);
            icDownload.setImageResource(isDownloaded ? R.drawable.ic_done_yellow_24dp : R.drawable.ic_file_download_yellow_24dp);
            downloadState.setText(isDownloaded ? R.string.downloaded : R.string.download);
        }
    }

    /**
     * Hides the cover and the audio bar, and sets the embedded player to article.getBanner() with
     * the screenshots as its thumbnail. A player user action of type 0 logs the video_click event.
     */
    private void initVideo(ImageView imageView, View headerView) {
        headerView.findViewById(R.id.layout_audio).setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setUp(article.getBanner(), VideoPlayer.SCREEN_WINDOW_NORMAL);
        VideoPlayer.setJzUserAction((type, objects, screen, currentState) -> {
            if (type == 0) {
                MobclickAgent.onEvent(ArticleDetailActivity.this, "video_click");
            }
        });
        videoPlayer.setVisibility(View.VISIBLE);
        ImageUtils.load(videoPlayer.thumbImageView, article.getScreenshots());
    }

    /**
     * Counts above 100 show as "100+": e.g. 101 becomes "100+", while exactly 100 stays "100".
     */
    private void setLikeText() {
        int count = article.getGoodCount();
        String likeCount = String.valueOf(count);
        if (count > 100) {
            likeCount = "100+";
        }
        like.setText(likeCount);
    }

    /**
     * Puts the HTML body in a WebView that is added to the list as a header with a 16 dp bottom
     * margin.
     */
    private void loadContent() {
        WebView webView = new WebView(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = Util.getInstance().dpToPx(16);
        webView.setLayoutParams(layoutParams);
        // Touches close the reply bar, and returning true for ACTION_MOVE consumes drags so the
        // WebView does not handle them itself.
        webView.setOnTouchListener((view, motionEvent) ->
        {
            hideEditText();
            return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
        });
        webView.setFocusable(false);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the embedded article HTML.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient);
        // The prepended style disables text selection, sets 16px side margins, breaks long words,
        // stretches images without the embedItem class to full width and justifies paragraphs.
        String content = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}" +
                "body{margin:0 16px;word-break: break-all;}\n" +
                "img:not(.embedItem){ width: 100%;  }\n" +
                "p{text-align: justify;}" +
                "</style>" + article.getContent();
        // Relative in-app links get an http:// prefix so the WebViewClient receives them
        content = content.replace("a href=\"article/", "a href=\"http://article/")
                .replace("a href=\"good/", "a href=\"http://good/")
                .replace("a href=\"person/", "a href=\"http://person/")
                .replace("a href=\"channel/", "a href=\"http://channel/")
                .replace("a href=\"detail/", "a href=\"http://detail/")
                .replace("a href=\"teacher-book-detail/", "a href=\"http://teacher-book-detail/")
                .replace("a href=\"books-list/", "a href=\"http://books-list/")
                .replace("a href=\"book-detail/", "a href=\"http://book-detail/")
                .replace("a href=\"member_center/", "a href=\"http://member_center/")
                .replace("a href=\"system_message/", "a href=\"http://system_message/");

        // loadData treats the string as a data URL, so % and # are escaped; otherwise a # would
        // cut the page off as a fragment. % is replaced first so the %23 added next is not escaped
        // a second time.
        webView.loadData(content.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
        wrapper.addHeaderView(webView);
        wrapper.notifyItemInserted(0);
        currentDataSize += 1;
    }

    /**
     * Sends the article id and page number. After the first page it also sends last_time, the
     * posting time of the last loaded comment. Returns at once if a load is already in flight.
     */
    private void getComments() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(article.getId()));
        params.put("pn", String.valueOf(pageNumber));
        if (!comments.isEmpty()) {
            params.put("last_time", String.valueOf(comments.get(comments.size() - 1).getPostd()));
        }
        sendRequest(UrlFactory.CODE_ARTICLES_COMMENTS, params, this::parseComments, this::onCommentsFail);
    }

    /**
     * Only releases the in-flight guard. pageNumber is unchanged, so the next attempt repeats the
     * same page.
     */
    private void onCommentsFail(com.welnetro.core.network.Error error) {
        isLoadingMore = false;
    }

    /**
     * Returning false while the app bar is expanded shows no menu, so share appears only after it
     * collapses.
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
     * Share builds its dialog from the loaded article and does nothing before the detail arrives.
     * When getShareFreeReadNum is positive, the dialog also gets a title and a brief built with
     * that number.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (article != null) {
                ShareInfo.Builder builder = new ShareInfo.Builder(this)
                        .setTitle(article.getName())
                        .setContent(article.getShare())
                        .setImage(article.getThumb())
                        .setUrl(article.getShareUrl())
                        .setId(article.getId())
                        .setShareType(ShareInfo.ShareType.ARTICLE);
                if (article.getShareFreeReadNum() > 0) {
                    builder.setDialogTitle(getString(R.string.share_to_free_read)).setDialogBrief(getString(R.string.share_to_free_read_times, article.getShareFreeReadNum()));
                }
                builder.share();
            }
            return true;
        }
        return false;
    }

    /**
     * Restarts the reading timer so time spent away from the screen is not counted, and resumes
     * the video when one exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        statisticsTime = System.currentTimeMillis();
        if (videoPlayer != null)
            VideoPlayer.goOnPlayOnResume();
    }

    /**
     * Pauses the video, logs video progress, then reports reading time, in that order.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null)
            VideoPlayer.goOnPlayOnPause();
        handleMobEvent();
        handleStatistics();
    }

    /**
     * Reports the milliseconds since load or last resume only when they exceed 30 s, e.g. 45,000
     * ms is sent and 20,000 ms is dropped. Nothing is sent before the article has loaded.
     */
    private void handleStatistics() {
        if (article != null) {
            long time = System.currentTimeMillis() - statisticsTime;
            if (time > STATISTICS_DELAY) {
                StatisticsHelper.onDetailEvent(article.getId(), time);
            }
        }
    }

    /**
     * Logs the position over duration and the percent watched, e.g. 30,000 of 120,000 ms gives 25.
     * Only runs when the player reports a positive position.
     */
    private void handleMobEvent() {
        if (videoPlayer != null && videoPlayer.getCurrentPositionWhenPlaying() > 0) {
            MobclickAgent.onEvent(this, "video_endtime", TimeUtils.formatMillisecond((int) videoPlayer.getCurrentPositionWhenPlaying()) + "/" + TimeUtils.formatMillisecond((int) videoPlayer.getDuration()));
            MobclickAgent.onEvent(this, "video_progress", String.valueOf((int) (videoPlayer.getCurrentPositionWhenPlaying() * 100 / videoPlayer.getDuration())));
        }
    }

    /**
     * Releases every video player and stops the seek bar updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayer.releaseAllVideos();
        stopSeekBarUpdate();
    }

    /**
     * Back first closes an open reply bar, then lets the video player consume it. Only if neither
     * applies does it call restartApp and the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (layoutComment.getVisibility() == View.VISIBLE) {
            layoutComment.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            currentComment = null;
            return;
        }
        if (VideoPlayer.backPress()) {
            return;
        }
        restartApp();
        super.onBackPressed();
    }

    /**
     * Footer retry: when more pages remain, it clears the failed state and loads again; otherwise
     * it marks the footer as finished. Both paths refresh the list.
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
     * Tapping a comment starts a reply to it, but only when the article accepts comments.
     */
    @Override
    public void onItemClick(Comment data, int position) {
        if (article.isNeedComments()) {
            currentComment = data;
            startComment();
        }
    }

    /**
     * position indexes the comments list, not list rows; the handlers below convert it with
     * wrapper.getPosition before notifying.
     */
    @Override
    public boolean onChildClick(View view, int position) {
        Comment comment = comments.get(position);
        switch (view.getId()) {
            case R.id.layout_like:
                doCommentLike(comment, position);
                return true;
            case R.id.avatar:
                toUserCenter(comment.getAuthor().getId());
                return true;
            case R.id.delete:
                interceptCommentDelete(comment, position);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onAuthorClick(Comment data) {
        toUserCenter(data.getOriginAuthor());
    }

    @Override
    public void onContentClick(Comment data) {
        if (article.isNeedComments()) {
            currentComment = data;
            startComment();
        }
    }

    /**
     * Deletion waits for confirmation; cancel just closes the dialog.
     */
    private void interceptCommentDelete(Comment comment, int position) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.comment_delete_confirm)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> doCommentDelete(comment, position))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Shows a progress dialog keyed by the delete request code. On success it dismisses that
     * dialog, removes the comment at position and notifies its list row. This activity is passed
     * as the failure handler.
     */
    private void doCommentDelete(Comment comment, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(comment.getId()));
        showProgressDialog(UrlFactory.CODE_API_COMMENTS_DELETE);
        sendPostRequest(UrlFactory.CODE_API_COMMENTS_DELETE, params, data -> {
            dismissProgressDialog();
            comments.remove(position);
            wrapper.notifyItemRemoved(wrapper.getPosition(position));
        }, this);
    }


    /**
     * Needs login. One of two request codes is chosen by whether the comment is already liked. On
     * success it stores the server's count, flips liked and refreshes that row.
     */
    private void doCommentLike(Comment comment, int position) {
        if (!checkIsLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(comment.getId()));
        sendPostRequest(comment.isLiked() ? 18 : 17, params, data -> {
            comment.setSupportCount(data.getResponse().optInt("count"));
            comment.setLiked(!comment.isLiked());
            wrapper.notifyItemChanged(wrapper.getPosition(position));
        }, this);
    }

    /**
     * Passes the user id first and -1 second; the header avatar click instead passes -1 first and
     * the article author id second.
     */
    private void toUserCenter(int userId) {
        Router.userCenter(userId, -1);
    }

    /**
     * Needs login. The hint names the replied-to author when there is one. It then swaps the
     * bottom bar for the input bar, focuses the field and raises the keyboard.
     */
    private void startComment() {
        if (!checkIsLogin()) return;
        if (currentComment != null && currentComment.getAuthor() != null) {
            commentContent.setHint(getString(R.string.said_to, currentComment.getAuthor().getName()));
        } else {
            commentContent.setHint(R.string.say_something);
        }
        layoutBottom.setVisibility(View.GONE);
        layoutComment.setVisibility(View.VISIBLE);
        commentContent.requestFocus();
        imm.showSoftInput(commentContent, 0);
    }

    private void addComment() {
        String content = commentContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        commentContent.setText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("item", String.valueOf(article.getId()));
        params.put("content", content);
        if (currentComment != null && currentComment.getAuthor() != null) {
            params.put("content", "@" + currentComment.getAuthor().getName() + " " + content);
            params.put("origin_comment", String.valueOf(currentComment.getId()));
        }
        sendPostRequest(UrlFactory.CODE_COMMENT_ADD, params, data -> {
            Comment comment = JsonUtil.fromJson(data.getResponse(), Comment.class);
            // Before the first page arrives, that page itself brings the new comment.
            if (pageNumber > 0) {
                // The new comment goes to the top. Index 0 in comments is list row 3, past the
                // three header rows, and the scroll to row 4 brings it into view.
                comments.add(0, comment);
                currentDataSize += 1;
                wrapper.notifyItemInserted(3);
                recyclerView.smoothScrollToPosition(4);
            }
        }, this);
        // The reply target, keyboard and focus are reset right away, without waiting for the
        // response.
        currentComment = null;
        imm.hideSoftInputFromWindow(commentContent.getWindowToken(), 0);
        commentContent.clearFocus();
    }

    /**
     * send gets the same listener again here as in initView; the other three are the fixed bottom
     * bar controls.
     */
    private void setOnClick() {
        findViewById(R.id.send).setOnClickListener(this);
        findViewById(R.id.layout_start_comment).setOnClickListener(this);
        findViewById(R.id.fav).setOnClickListener(this);
        findViewById(R.id.layout_like).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                if (checkIsLogin())
                    addComment();
                break;
            case R.id.layout_start_comment:
                startComment();
                break;
            case R.id.fav:
                doArticleFav();
                break;
            case R.id.layout_like:
                doArticleLike();
                break;
            // Retry after a failed detail load: it requests again and shows the loading view in
            // place of the error view.
            case R.id.load:
                getArticleDetail();
                findViewById(R.id.layout_error).setVisibility(View.GONE);
                findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
                break;
            // Toggles playback of this article's media id through the base activity.
            case R.id.play:
                handleAudioPlayPause(getMediaId(), article.getId());
                break;
            // Header avatar opens the article author's profile.
            case R.id.avatar:
                Router.userCenter(-1, article.getAuthorId());
                break;
            case R.id.layout_download:
                handleDownload();
                break;
            default:
                break;
        }
    }

    private void handleDownload() {
        // isDownloading is set in started() and cleared in paused() or error(), so the same row
        // starts or pauses.
        if (isDownloading) {
            pauseDownload();
        } else {
            interceptDownload();
        }
    }

    /**
     * Checks in order: login, an already finished download (which only refreshes the row), network
     * availability, and finally, on a non-wifi connection without cellular permission, a dialog
     * that asks before starting.
     */
    private void interceptDownload() {
        if (!checkIsLogin()) return;
        if (AudioDownloadDAO.isArticleAudioDownload(article.getId())) {
            ToastUtils.showToast(R.string.audio_downloaded);
            refreshDownloadState();
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message);
            return;
        }
        if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            new AlertDialog.Builder(ArticleDetailActivity.this).setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download, (dialogInterface, i) -> startDownload())
                    .setNegativeButton(R.string.pause_download, null)
                    .show();
            return;
        }

        startDownload();
    }

    /**
     * Pausing leads to the listener's paused callback, which resets the row and clears
     * isDownloading.
     */
    private void pauseDownload() {
        FileDownloader.getImpl().pause(downloadId);
    }

    /**
     * Downloads the audio URL (getBanner) into the cache path for that URL, with progress
     * callbacks at most every 100 ms, and keeps the task id for pausing.
     */
    private void startDownload() {
        downloadId = FileDownloader.getImpl().create(article.getBanner())
                .setPath(CacheManager.getDownloadFilePath(article.getBanner()))
                .setCallbackProgressMinInterval(100)
                .setListener(new FileDownloadListener() {
                    // Record kept in the download database: inserted when the task is pending and
                    // updated with download state 1 on completion.
                    AudioDownload download = new AudioDownload.Builder().setId(article.getId())
                            .setTitle(article.getName())
                            .setSubTitle(article.getAudioSubTitle())
                            .setAuthor(article.getAuthorName())
                            .setAudio(article.getBanner())
                            .setSize(article.getSize())
                            .setLength(article.getLength())
                            .setImage(article.getThumb())
                            .build();
                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {
                        downloadState.setText(R.string.download_waiting);
                        AudioDownloadDAO.insert(download);
                    }

                    @Override
                    protected void started(BaseDownloadTask baseDownloadTask) {
                        super.started(baseDownloadTask);
                        isDownloading = true;
                        icDownload.setImageResource(R.drawable.ic_pause_yellow_24dp);
                    }

                    // i is the bytes so far and i1 the total. The long cast keeps i * 100 from
                    // overflowing an int, e.g. 3,000,000 of 6,000,000 gives 50. A total of 0 or
                    // less, or a result of 0, shows the plain downloading label.
                    @Override
                    protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {
                        int progress = 0;
                        if (i1 > 0) {
                            progress = (int) (((long) i * 100) / i1);
                        }
                        if (progress > 0) {
                            downloadState.setText(getString(R.string.download_audio_progress, progress));
                        } else {
                            downloadState.setText(R.string.downloading);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        downloadState.setText(R.string.downloaded);
                        icDownload.setImageResource(R.drawable.ic_done_yellow_24dp);
                        download.setDownloadState(1);
                        layoutDownload.setEnabled(false);
                        AudioDownloadDAO.update(download);
                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {
                        downloadState.setText(R.string.download);
                        icDownload.setImageResource(R.drawable.ic_file_download_yellow_24dp);
                        isDownloading = false;
                    }

                    // Like paused, it resets the row and clears isDownloading so the next click
                    // starts a new download, and it also shows the error message.
                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                        downloadState.setText(R.string.download);
                        icDownload.setImageResource(R.drawable.ic_file_download_yellow_24dp);
                        isDownloading = false;
                        ToastUtils.showToast(throwable.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                    }
                }).start();
    }

    /**
     * Needs login. The request code is picked from the current flag. On success the flag flips
     * through (f + 1) % 2, so 1 becomes 0 and 0 becomes 1, and the toast matches the new value.
     */
    private void doArticleFav() {
        if (!checkIsLogin()) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(article.getId()));
        sendPostRequest(article.getFaved() == 1 ? 22 : 21, params, data -> {
            article.setFaved((article.getFaved() + 1) % 2);
            refreshFav();
            ToastUtils.showToast(article.getFaved() == 1 ? R.string.add_like_success : R.string.cancel_like_success);
        }, this);
    }

    /**
     * Same flip as doArticleFav for liked, and it also stores the server's like count before
     * redrawing the icon and the count text.
     */
    private void doArticleLike() {
        if (!checkIsLogin()) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(article.getId()));
        sendPostRequest(article.getLiked() == 1 ? 20 : 19, params, data -> {
            article.setLiked((article.getLiked() + 1) % 2);
            article.setGoodCount(data.getResponse().optInt("count"));
            refreshLike();
            setLikeText();
        }, this);
    }

    /**
     * Acts only for a loaded audio article with a connected browser. It subscribes this article's
     * audio item, syncs the button, duration and seek position from the controller's current
     * state, and starts seek bar updates if the state is playing or buffering.
     */
    @Override
    protected void onMediaSessionConnected() {
        if (article == null || !TextUtils.equals(article.getSubType(), "R") || !getMediaBrowser().isConnected()) {
            return;
        }
        subscribeMediaData();
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        PlaybackStateCompat state = mediaController.getPlaybackState();
        updatePlaybackState(state);
        updateDuration();
        updateProgress();
        if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
            scheduleSeekBarUpdate();
        }
    }

    /**
     * The item uses the article id as both id and detail id, type 0, and the media id as genre,
     * with a false final argument.
     */
    private void subscribeMediaData() {
        subscribe(getMediaId(), new AudioPlay.Builder()
                .setId(article.getId())
                .setDetailId(article.getId())
                .setType(0)
                .setGenre(getMediaId())
                .setTitle(article.getName())
                .setAudio(article.getBanner())
                .setAuthor(article.getAuthorName())
                .setLength(article.getLength())
                .setSubTitle(article.getAudioSubTitle())
                .setThumb(article.getThumb())
                .setAudioSize(article.getSize())
                .build(), false);
    }

    /**
     * Sets realLength only from the stored state's extras, and only when this article is the
     * current media item; otherwise realLength keeps its previous value.
     */
    @Override
    protected void updateDuration() {
        super.updateDuration();
        if (lastPlaybackState == null || lastPlaybackState.getExtras() == null) {
            return;
        }

        if (article == null || !isCurrent(article.getId())) {
            return;
        }

        realLength = (int) lastPlaybackState.getExtras().getLong("PLAYBACK_STATE_DURATION");
        LogHelper.i(TAG, "real length : ", realLength);
    }

    /**
     * Ignores null states and states for other items, so another track never drives this screen's
     * buttons. The state is stored before updateDuration because that method reads
     * lastPlaybackState.
     */
    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null || article == null) {
            return;
        }

        if (!isCurrent(article.getId())) {
            return;
        }

        lastPlaybackState = state;

        updateDuration();

        switch (state.getState()) {
            // Playing shows the pause icon and starts seek bar updates; paused, stopped and none
            // show the play icon and stop them; buffering swaps the button for the spinner.
            case PlaybackStateCompat.STATE_PLAYING: {
                audioBufferButton.setVisibility(View.GONE);
                audioPlayButton.setVisibility(View.VISIBLE);
                audioPlayButton.setImageResource(R.drawable.ic_pause_white_32dp);
                scheduleSeekBarUpdate();
                break;
            }
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE: {
                audioBufferButton.setVisibility(View.GONE);
                audioPlayButton.setVisibility(View.VISIBLE);
                audioPlayButton.setImageResource(R.drawable.ic_play_arrow_white_32dp);
                stopSeekBarUpdate();
                break;
            }
            case PlaybackStateCompat.STATE_BUFFERING: {
                audioBufferButton.setVisibility(View.VISIBLE);
                audioPlayButton.setVisibility(View.INVISIBLE);
                stopSeekBarUpdate();
                break;
            }
            default: {
                LogHelper.d(TAG, "Unhandled state ", state.getState());
            }
        }
    }

    /**
     * Moves the seek bar to the current position, in the same millisecond unit as the bar's max.
     */
    @Override
    protected void updateProgress() {
        int currentPosition = getCurrentPosition();
        seekBar.setProgress(currentPosition);
    }

    /**
     * Calls stopUpdate before scheduleUpdate every time, so a repeated call restarts the updates
     * instead of adding to them.
     */
    private void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        scheduleUpdate();
    }

    private void stopSeekBarUpdate() {
        stopUpdate();
    }

    /**
     * Shows elapsed seconds capped at realLength, e.g. progress 65,000 gives "01:05/", with the
     * slash sitting before the end-time label. Until a duration is read realLength is 0, so the
     * label stays at "00:00/".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progress = Math.min(progress, realLength);
        audioStartTime.setText(DateUtils.formatElapsedTime(progress / 1000) + "/");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks only when this article is the current media item, clamped to realLength, then restarts
     * updates. Otherwise the thumb snaps back to 0.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isCurrent(article.getId())) {
            int progress = Math.min(seekBar.getProgress(), realLength);
            MediaControllerCompat.getMediaController(this).getTransportControls().seekTo(progress);
            scheduleSeekBarUpdate();
        } else {
            seekBar.setProgress(0);
        }
    }

    /**
     * Left empty, so the base status bar setup is skipped; onCreate calls translateStatusBar
     * instead.
     */
    @Override
    protected void initStatusBar() {
    }


}
