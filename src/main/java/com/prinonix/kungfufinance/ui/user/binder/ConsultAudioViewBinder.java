/*
 * Shows one answered consultation row with its audio button, using the star_consult layout.
 * createDataBinding wires click handlers once per inflated row, and each handler reads the row's
 * current bean when clicked, so recycled rows act on the item they show now. bind copies the
 * shared fields set by setName and setData into the binding, then picks the button's color, icon
 * and text from the item's showStatus. For status 1 the playing state comes from getState, which
 * asks the activity's media controller. Like toggles post to a like or cancel-like endpoint and
 * change the Tweet's count only when the request succeeds. onStop cancels the scheduled updates
 * and releases the MediaPlayer.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.databinding.StarConsultBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 音频类型数据
 */
public class ConsultAudioViewBinder extends DataBoundViewBinder<QuestionAnswer,StarConsultBinding> {

    /**
     * Called with the row's QuestionAnswer when the whole row is tapped.
     */
    private OnItemClickListener<QuestionAnswer> listener;
    private Context context;
    private String name;
    /**
     * Called when the play button is tapped on a row whose showStatus is not 1.
     */
    private OnItemClickListener<QuestionAnswer> updateListener;
    private OnPlayClickListener onPlayClickListener;
    /**
     * Copied into every binding in bind, for the layout to read.
     */
    private int canQuestion;
    private String zhuiTitle;
    private String zhuiSubtitle;


    /**
     * name, zhuiTitle and zhuiSubtitle are not set here and stay null until setName or setData is
     * called.
     */
    public ConsultAudioViewBinder(int canQuestion, Context context
                        , OnItemClickListener<QuestionAnswer> updateListener, OnItemClickListener<QuestionAnswer> listener, OnPlayClickListener onPlayClickListener) {
        this.canQuestion = canQuestion;
        this.context = context;
        this.updateListener = updateListener;
        this.onPlayClickListener = onPlayClickListener;
        this.listener = listener;
    }

    /**
     * Delays in milliseconds: the first update runs 100 ms after scheduling, then once every 1000
     * ms.
     */
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    /**
     * Codes that getState returns; STATE_ORIGINAL means the item is not the one in the player, or
     * the controller's state is not one mapped below.
     */
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_NONE = 1;
    private static final int STATE_PAUSED = 2;          // 暂停
    private static final int STATE_PLAYING = 3;         // 播放
    private static final int STATE_BUFFERING = 4;       // 缓冲
    private static final int STATE_STOPPED = 5;         // 停止
    /**
     * A no-argument Handler uses the looper of the thread that builds the binder, so each posted
     * runnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    private ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduleFuture;

    /**
     * Cancels any earlier schedule, so at most one repeating task is live. The executor thread
     * only posts the runnable to mHandler, and the runnable itself runs on the handler's thread.
     * Nothing is scheduled if the executor is shut down or runnable is null.
     */
    protected void scheduleUpdate(final Runnable runnable) {
        stopUpdate();
        if(!mExecutorService.isShutdown() && runnable != null) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHandler.post(runnable);
                        }
                    }, PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    protected void stopUpdate() {
        if(mScheduleFuture != null) {
            // cancel(false) does not interrupt a tick that is already running, so a runnable that
            // has already been posted may still run once.
            mScheduleFuture.cancel(false);
        }
    }

    private AudioManager mAudioManager;
    /**
     * One player is shared by every row this binder inflates.
     */
    private MediaPlayer mMediaPlayer;
    private String mCurrentUrl;
    @Override
    public StarConsultBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToParent is false because the list adds the row view itself.
        StarConsultBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_consult, viewGroup, false);
        binding.getRoot().setOnClickListener(view -> {
            if(listener != null) {
                listener.onItemClick(binding.getDetailBean());
            }
        });

        binding.forwardIcon.setOnClickListener(view -> {
            Tweet tweet = binding.getTweet();
            if (tweet == null) return;
            // The context must be a FragmentActivity, or this cast throws.
            new ShareInfo.Builder((FragmentActivity) context)
                    .setTitle(tweet.getShareTitle())
                    .setContent(tweet.getShareText())
                    .setId(tweet.getId())
                    .setImage(tweet.getShareImage())
                    .setUrl(tweet.getShareUrl())
                    .setShareWechatInfo(tweet.getShareWechatInfo())
                    .setShareType(ShareInfo.ShareType.CHANNEL)
                    .share();
        });

        binding.commentIcon.setOnClickListener(view -> {
            // Logged-out users are sent to login instead of the detail screen.
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }
            QuestionAnswer bean = binding.getDetailBean();
            AskAnswerDetailActivity.start(context, bean.getId());
        });

        binding.likeIcon.setOnCheckedChangeListener((checkable, checked) -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Tweet current = binding.getTweet();
                // The request to log in is made only when the box differs from the model.
                // Resetting the box fires this listener again with checked equal to isLiked, so
                // the reset does not lead to a second login.
                if (current != null && current.isLiked() != checked) {
                    Router.login();
                    binding.likeIcon.setChecked(current.isLiked());
                }
                return;
            }
            Tweet bean = binding.getTweet();
            if (bean == null) {
                return;
            }

            // A request is sent only when the box differs from the model. This keeps a reset after
            // a failed request, or a rebind, from posting again.
            boolean liked = bean.isLiked();

            if (!UserInfo.getInstance().isLoggedIn()) {
                binding.likeIcon.setChecked(checked);
            } else if (liked != checked) {
                if (checked) {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_DO_LIKE);
                    Map<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(bean.getId()));
                    // Both the like and the cancel-like requests send type 1 with the tweet id.
                    map.put("type", String.valueOf(1));
                    // On success the model is changed, then the count: for example, liked false
                    // with count 5 becomes liked true with count 6.
                    NetworkHelper.post(url, map, data -> {
                        bean.setLiked(checked);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                        // The row may have been recycled while the request was pending, so it is
                        // refreshed only if it still shows this same tweet.
                        if (binding.getTweet() == bean) {
                            binding.setTweet(bean);
                        }
                    }, throwable -> {
                        // The failure sets the box back to !checked, which equals the unchanged
                        // isLiked, so the listener makes no request.
                        if (binding.getTweet() == bean) {
                            binding.likeIcon.setChecked(!checked);
                        }
                        ToastUtils.showToast(throwable.getMessage());
                    });
                } else {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE);
                    Map<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(bean.getId()));
                    map.put("type", String.valueOf(1));
                    NetworkHelper.post(url, map, data -> {
                        bean.setLiked(checked);
                        bean.setLikeCount(bean.getLikeCount() - 1);
                        if (binding.getTweet() == bean) {
                            binding.setTweet(bean);
                        }
                    }, throwable -> {
                        if (binding.getTweet() == bean) {
                            binding.likeIcon.setChecked(!checked);
                        }
                        ToastUtils.showToast(throwable.getMessage());
                    });
                }
            }

        });
        // Opens the answerer's user page; -1 is passed as the second argument.
        binding.teacherPhoto.setOnClickListener(view ->
                Router.userCenter(binding.getDetailBean().getAnswerMemberId(),-1));
        binding.userPhoto.setOnClickListener(view -> {
            QuestionAnswer detailBean = binding.getDetailBean();
            // The asker's page is not opened for a private question or when the asker id is 0.
            if (detailBean.isPrivate() || detailBean.getAskMemberId() == 0) {
                return;
            }
            Router.userCenter(binding.getDetailBean().getAskMemberId(),-1);
        });

        // The player is created when a row is inflated and none exists. onStop stops it and releases it.
        if (mMediaPlayer == null) {
            // The player is created only on the first inflation after construction or after
            // onStop.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        binding.view3.setOnClickListener(view -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }
            // Status 1 hands the item id to onPlayClickListener; any other status goes to
            // updateListener, if one is set.
            if(binding.getDetailBean().getShowStatus() == 1) {
                onPlayClickListener.onPlayClick("专辑", binding.getDetailBean().getId());
            } else if(updateListener != null) {
                updateListener.onItemClick(binding.getDetailBean());
            }
        });
        binding.questionAgainFree.setOnClickListener(view -> {
            QuestionAnswer detailBean = binding.getDetailBean();
            AskQuestionActivity.start(context, detailBean.getAnswerMemberId(), 2, detailBean.getId());
        });
        binding.scholarIntro.setOnExpandStateChangeListener((textView1, isExpanded) -> {
            // Keeps the status label in step with the expandable text.
            binding.status.setText(isExpanded ? "收起" : "展开");
        });
        return binding;
    }

    @Override
    public void bind(StarConsultBinding binding, QuestionAnswer bean) {
        binding.setCanQuestion(canQuestion);
        binding.setZhuiSubtitle(zhuiSubtitle);
        binding.setZhuiTitle(zhuiTitle);
        binding.setDetailBean(bean);
        Tweet tweet = bean.getTweet();
        binding.setTweet(tweet);
        binding.setName(name);

        // binding.status is passed along with the question text, and the expand listener set in
        // createDataBinding changes that same view's label.
        binding.scholarIntro.setText(bean.getQuestion(), binding.status);
        int showStatus = bean.getShowStatus();
        double peepPrice = bean.getPeepPrice();
        int parentId = bean.getParentId();
        // mutate gives this row its own drawable state, so setting the color does not recolor
        // other views that share the same background.
        GradientDrawable background = (GradientDrawable) binding.view3.getBackground().mutate();
        switch (showStatus) {
            case 1:
                // Duration is in seconds and is multiplied by 1000 for formatMillisecond: 75
                // becomes 75000 ms. It stays 0 when the tweet or its audio is missing.
                int duration = 0;
                if (tweet != null) {
                    Tweet.Audio audio = tweet.getAudio();
                    if (audio != null) {
                        duration = audio.getDuration();
                        binding.rightText.setText(TimeUtils.formatMillisecond(duration * 1000));
                    }
                }
                background.setColor(ContextCompat.getColor(context, R.color.color_62d2a6));
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_03);
                // Only the item the player reports as playing gets the pause icon and the
                // "playing" label. Every other state shows the play icon and the duration.
                if (getState(bean.getId()) == STATE_PLAYING) {
                    binding.leftImage.setImageResource(R.drawable.ic_pause_white_24dp);
                    binding.rightText.setText("播放中");
                } else {
                    binding.leftImage.setImageResource(R.drawable.ic_play_audio_03);
                    binding.rightText.setText(TimeUtils.formatMillisecond(duration * 1000));
                }
                break;
            case 2:
                // MessageFormat formats the double with its default number format: a peepPrice of
                // 10.0 is inserted as "10".
                binding.rightText.setText(MessageFormat.format("我也想听{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_03);
                background.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));
                // A parentId above 0 replaces the price text with the free-listen label, but the
                // color stays the same.
                if (parentId > 0) {
                    binding.rightText.setText("附赠免费听");
                }
                break;
            case 3:
                binding.rightText.setText(MessageFormat.format("我也想看{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_view_white_24dp);
                background.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));
                if (parentId > 0) {
                    binding.rightText.setText("附赠免费看");
                }
                break;
            case 4:
                binding.rightText.setText("他未回答");
                background.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;
            case 5:
                binding.rightText.setText("我来回答");
                background.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    private AnimationDrawable animationDrawable;

    /**
     * Setting the field to null after release makes the next createDataBinding build a new player.
     */
    public void onStop() {
        stopUpdate();

        if (mMediaPlayer != null) {
            if(mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Returns STATE_ORIGINAL unless MediaHelper reports this id as the current media item. Only
     * then is the controller's state mapped.
     */
    public int getState(int id) {
        if(!MediaHelper.isMediaItemPlaying(context, String.valueOf(id))) {
            return STATE_ORIGINAL;
        }
        return getStateFromController();
    }
    private int getStateFromController() {
        // The context must be an Activity that has a media controller set on it.
        PlaybackStateCompat state = MediaControllerCompat.getMediaController((Activity)context).
                getPlaybackState();
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            default:
                return STATE_ORIGINAL;
        }

    }
    /**
     * The subtitle comes first here, and both values reach a row only when bind next runs.
     */
    public void setData(String zhuiSubtitle, String zhuiTitle) {
        this.zhuiSubtitle = zhuiSubtitle;
        this.zhuiTitle = zhuiTitle;
    }
}
