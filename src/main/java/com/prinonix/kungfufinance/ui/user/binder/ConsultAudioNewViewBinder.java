/*
 * Binds QuestionAnswerNew items to StarConsultNewBinding rows in a list. createDataBinding
 * inflates a row and wires its click, share, comment, like, avatar, action-button and expand
 * listeners once; they read the current item back from the binding at click time. bind then pushes
 * the item into the layout and sets the action button's text, icon and background color by show
 * status. For status 1, the playing state comes from MediaHelper and the activity's
 * MediaControllerCompat. scheduleUpdate posts a repeating runnable to the main thread, and onStop
 * cancels it and releases the binder's MediaPlayer.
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
import com.prinonix.kungfufinance.databinding.StarConsultNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.QuestionAnswerNew;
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

public class ConsultAudioNewViewBinder extends DataBoundViewBinder<QuestionAnswerNew, StarConsultNewBinding> {
    /**
     * Codes returned by getState; they mirror PlaybackStateCompat states with this class's own
     * numbering, and STATE_ORIGINAL also covers an item that is not the one MediaHelper reports as
     * playing.
     */
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_NONE = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 4;
    private static final int STATE_STOPPED = 5;

    /**
     * Milliseconds used by scheduleUpdate: the first tick comes after 100 ms, then one every 1000
     * ms.
     */
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * Set through setName and setData and copied into every row on bind, so rows bound before
     * these setters run keep the older values until rebound.
     */
    private String name;
    private String zhuiTitle;
    private String zhuiSubtitle;

    private int canQuestion;
    /**
     * Cast to FragmentActivity when sharing and to Activity in getStateFromController, so any
     * other Context type throws ClassCastException there.
     */
    private Context context;
    private OnItemClickListener<QuestionAnswerNew> listener;
    private OnItemClickListener<QuestionAnswerNew> updateListener;
    // Handler that updates the playback progress of the UI.
    private final Handler mHandler = new Handler();
    /**
     * One executor and one future per binder instance, shared by every row it binds.
     */
    private ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduleFuture;
    /**
     * Created on the first createDataBinding call, released and nulled in onStop; a later
     * createDataBinding then creates a new player.
     */
    private MediaPlayer mMediaPlayer;
    private String mCurrentUrl;
    private AudioManager mAudioManager;
    private AnimationDrawable animationDrawable;

    private OnPlayClickListener onPlayClickListener;


    public ConsultAudioNewViewBinder(int canQuestion,
                                     Context context,
                                     OnItemClickListener<QuestionAnswerNew> updateListener,
                                     OnItemClickListener<QuestionAnswerNew> listener,
                                     OnPlayClickListener onPlayClickListener) {
        this.canQuestion = canQuestion;
        this.context = context;

        this.updateListener = updateListener;
        this.onPlayClickListener = onPlayClickListener;
        this.listener = listener;
    }

    /**
     * Cancels any previous task first, so at most one repeating task exists. The executor thread
     * only posts the runnable to mHandler, so the runnable itself runs on the thread that built
     * the handler. A null runnable or a shut-down executor leaves nothing scheduled.
     */
    protected void scheduleUpdate(final Runnable runnable) {
        stopUpdate();
        if (!mExecutorService.isShutdown() && runnable != null) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(() -> mHandler.post(runnable),
                    PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL,
                    TimeUnit.MILLISECONDS);
        }
    }

    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // Passing false lets a tick already in progress finish, and runnables already posted
            // to mHandler can still run after this.
            mScheduleFuture.cancel(false);
        }
    }

    @Override
    public StarConsultNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the list adds the row view itself.
        StarConsultNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_consult_new, parent, false);
        // Every listener reads the item from the binding at click time rather than capturing it,
        // so a recycled row acts on whatever item bind set last.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding.getDetailBean());
            }
        });
        binding.forwardIcon.setOnClickListener(v -> {
            Tweet tweet = binding.getTweet();
            if (tweet != null) {
                new ShareInfo.Builder((FragmentActivity) context)
                        .setTitle(tweet.getShareTitle())
                        .setContent(tweet.getShareText())
                        .setId(tweet.getId())
                        .setImage(tweet.getShareImage())
                        .setUrl(tweet.getShareUrl())
                        .setShareWechatInfo(tweet.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.CHANNEL)
                        .share();
            }
        });
        binding.commentIcon.setOnClickListener(v -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }
            QuestionAnswer tweet = binding.getDetailBean();
            AskAnswerDetailActivity.start(context, tweet.getId());
        });
        // Also fires when setChecked is called from code. When logged out with the tweet not
        // liked, a tap gives isChecked true, which differs from false: login opens and the box is
        // set back to false. That nested call sees false equal to false and does nothing.
        binding.likeIcon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Tweet current = binding.getTweet();
                boolean currentLiked = current != null && current.isLiked();
                if (currentLiked != isChecked) {
                    Router.login();
                    binding.likeIcon.setChecked(currentLiked);
                }
                return;
            }
            Tweet tweet = binding.getTweet();
            if (tweet == null) {
                return;
            }
            // A request goes out only when the new state differs from the tweet's. The failure
            // handlers' revert therefore re-enters with isChecked equal to liked and posts
            // nothing.
            final boolean liked = tweet.isLiked();
            if (!UserInfo.getInstance().isLoggedIn()) {
                binding.likeIcon.setChecked(isChecked);
            } else {
                if (liked != isChecked) {
                    if (isChecked) {
                        // Like and cancel send the same id and type parameters and differ only in
                        // URL and in the count change on success.
                        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_DO_LIKE);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", String.valueOf(tweet.getId()));
                        params.put("type", String.valueOf(1));
                        NetworkHelper.post(url, params, responseData -> {
                                    tweet.setLiked(isChecked);
                                    // The count changes only after the server answers, for example
                                    // 5 becomes 6 on like and 6 becomes 5 on cancel.
                                    tweet.setLikeCount(tweet.getLikeCount() + 1);
                                    // The row may have been rebound to another tweet while the
                                    // request was pending; then only the Tweet object is updated
                                    // and the view is left alone.
                                    if (binding.getTweet() == tweet) {
                                        binding.setTweet(tweet);
                                    }
                                }, e -> {
                                    if (binding.getTweet() == tweet) {
                                        binding.likeIcon.setChecked(!isChecked);
                                    }
                                    ToastUtils.showToast(e.getMessage());
                                }
                        );
                    } else {
                        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", String.valueOf(tweet.getId()));
                        params.put("type", String.valueOf(1));
                        NetworkHelper.post(url, params, responseData -> {
                                    tweet.setLiked(isChecked);
                                    tweet.setLikeCount(tweet.getLikeCount() - 1);
                                    if (binding.getTweet() == tweet) {
                                        binding.setTweet(tweet);
                                    }
                                }, e -> {
                                    if (binding.getTweet() == tweet) {
                                        binding.likeIcon.setChecked(!isChecked);
                                    }
                                    ToastUtils.showToast(e.getMessage());
                                }
                        );
                    }
                }
            }
        });
        binding.teacherPhoto.setOnClickListener(v -> {
            Router.userCenter(binding.getDetailBean().getAnswerMemberId(), -1);
        });
        binding.userPhoto.setOnClickListener(v -> {
            QuestionAnswer tweet = binding.getDetailBean();
            // Private questions and an asker id of 0 do not open a profile.
            if (tweet.isPrivate() || tweet.getAskMemberId() == 0) {
                return;
            }

            Router.userCenter(binding.getDetailBean().getAskMemberId(), -1);
        });
        // Only the first inflation creates the player; the audio manager is fetched again on each
        // call.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        binding.view3.setOnClickListener(v -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }

            // The user must be logged in first. Status 1 hands playback to onPlayClickListener
            // with the item id; any other status goes to updateListener when one is set.
            if (binding.getDetailBean().getShowStatus() == 1) {
                onPlayClickListener.onPlayClick("专辑", binding.getDetailBean().getId());
            } else {
                if (updateListener != null) {
                    updateListener.onItemClick(binding.getDetailBean());
                }
            }
        });

        binding.questionAgainFree.setOnClickListener(v -> {
            QuestionAnswer item = binding.getDetailBean();
            // Starts a follow-up question to the same answerer, passing the constant 2 and this
            // item's id.
            AskQuestionActivity.start(this.context, item.getAnswerMemberId(), 2, item.getId());
        });

        binding.scholarIntro.setOnExpandStateChangeListener((textView, isExpanded) -> {
            binding.status.setText(isExpanded ? "收起" : "展开");
        });
        return binding;
    }

    @Override
    public void bind(StarConsultNewBinding binding, QuestionAnswerNew item) {

        // The layout variables are set before the show-status branch below, which overwrites some
        // views directly.
        binding.setCanQuestion(canQuestion);
        binding.setZhuiSubtitle(zhuiSubtitle);
        binding.setZhuiTitle(zhuiTitle);

        binding.setDetailBean(item);
        binding.setTweet(item.getTweet());
        binding.setName(name);


        // Passing the status view lets the expandable text control that label along with the
        // expand listener above.
        binding.scholarIntro.setText(item.getQuestion(), binding.status);

        int showStatus = item.getShowStatus();
        double peepPrice = item.getPeepPrice();
        int parentId = item.getParentId();

        // mutate() gives this row its own drawable state, so setColor does not recolor other rows
        // that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.view3.getBackground().mutate();


        // Any showStatus not listed here leaves the text, icon and color as the view last had
        // them.
        switch (showStatus) {
            case 4:
                binding.rightText.setText("他未回答");
                drawable.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;
            case 5:
                binding.rightText.setText("我来回答");
                drawable.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;

            case 1:
                Tweet tweet = item.getTweet();
                int duration = 0;
                if (tweet != null) {
                    Tweet.Audio audio = tweet.getAudio();
                    if (audio != null) {
                        // Duration is in seconds and is scaled to milliseconds, so 90 becomes
                        // 90000 ms for TimeUtils. Without a tweet or audio it stays 0, and the
                        // else branch below formats 0.
                        duration = audio.getDuration();
                        binding.rightText.setText(TimeUtils.formatMillisecond(duration * 1000));
                    }
                }

                drawable.setColor(ContextCompat.getColor(context, R.color.color_62d2a6));
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_right);
                // The pause icon and playing label show only while this item is the one playing
                // and the controller reports it as playing; paused or buffering show the play icon
                // and duration.
                int stateFromController = getState(item.getId());
                if (stateFromController == STATE_PLAYING) {
                    binding.leftImage.setImageResource(R.drawable.ic_pause_white_24dp);
                    binding.rightText.setText("播放中");
                } else {
                    binding.leftImage.setImageResource(R.drawable.ic_play_audio_right);
                    binding.rightText.setText(TimeUtils.formatMillisecond(duration * 1000));
                }
                break;
            case 3:
                // MessageFormat formats the double with the default locale's number format, so 9.9
                // gives "9.9" and 1000.0 gives "1,000".
                binding.rightText.setText(MessageFormat.format("我也想看{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_view_white_24dp);

                drawable.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));
                // A positive parentId replaces the price text set just above.
                if (parentId > 0) {
                    binding.rightText.setText("附赠免费看");
                }
                break;
            case 2:
                binding.rightText.setText(MessageFormat.format("我也想听{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_right);
                drawable.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));

                if (parentId > 0) {
                    binding.rightText.setText("附赠免费听");
                }
                break;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Cancels progress updates before releasing, so no scheduled tick runs against a released
     * player.
     */
    public void onStop() {
        stopUpdate();
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Only the item MediaHelper reports as playing queries the controller; every other id returns
     * STATE_ORIGINAL without touching it.
     */
    public int getState(int id) {
        boolean flag = MediaHelper.isMediaItemPlaying(context, String.valueOf(id));
        return flag ? getStateFromController() : STATE_ORIGINAL;
    }


    /**
     * States with no case here, such as error or connecting, map to STATE_ORIGINAL.
     */
    private int getStateFromController() {
        MediaControllerCompat controller =
                MediaControllerCompat.getMediaController((Activity) context);
        PlaybackStateCompat pbState = controller.getPlaybackState();
        switch (pbState.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            default:
                return STATE_ORIGINAL;
        }
    }

    /**
     * Subtitle comes first here, the reverse of the binding setters' order in bind.
     */
    public void setData(String zhuiSubtitle, String zhuiTitle) {
        this.zhuiSubtitle = zhuiSubtitle;
        this.zhuiTitle = zhuiTitle;
    }
}
