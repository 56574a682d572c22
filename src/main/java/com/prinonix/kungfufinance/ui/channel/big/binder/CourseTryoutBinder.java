/*
 * Binds try-out course articles into data-bound rows and decides what a tap does from the
 * article's access fields. A row counts as accessible when it is a try-out, has unlock info, or
 * has a non-empty cut audio time. bind uses the same three checks to show or hide the tryOut
 * label, and the click handler checks them in the order try-out, cut audio, unlock info. Audio
 * rows also show a play or pause icon taken from the current media session, and taps on that icon
 * go to the supplied listener.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.TryoutArticle;
import com.prinonix.kungfufinance.bean.UnlockInfo;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.prinonix.kungfufinance.databinding.CourseTryoutItemBinding;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.member.ui.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

import java.lang.ref.WeakReference;

public class CourseTryoutBinder extends DataBoundViewBinder<TryoutArticle, CourseTryoutItemBinding> {

    /**
     * These are local playback codes returned by getState. STATE_ORIGINAL (0) also covers items
     * that are not playing and any session state not mapped below.
     */
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_NONE = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 4;
    private static final int STATE_STOPPED = 5;

    /**
     * The activity is held weakly so that this binder alone does not keep it alive. getState
     * passes it to MediaHelper and MediaControllerCompat.
     */
    private WeakReference<FragmentActivity> reference;
    private OnItemClickListener<TryoutArticle> listener;

    public CourseTryoutBinder(FragmentActivity activity, OnItemClickListener<TryoutArticle> listener) {
        this.listener = listener;
        this.reference = new WeakReference<>(activity);
    }

    @Override
    public CourseTryoutItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        CourseTryoutItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_tryout_item, container, false);
        binding.getRoot().setOnClickListener(v -> {
            Context context = binding.getRoot().getContext();
            TryoutArticle article = binding.getItem();
            if (article.getTryout() || article.getUnlockInfo() != null || !TextUtils.isEmpty(article.getCutAudioTime())) {
                UnlockInfo unlockInfo = article.getUnlockInfo();
                // Try-out takes precedence: the article is recorded as read and the title is
                // greyed at once, matching what bind shows once ArticleDAO has the id. For
                // example, with tryout false, a cut audio time set and unlock info present, the
                // tap opens the audition screen, never the unlock flow.
                if (article.getTryout()) {
                    ArticleDAO.insertReadArticle(article.getId());
                    binding.title.setTextColor(ContextCompat.getColor(context, R.color.color_757575));
                    Router.article(article.getId());
                }else if (!TextUtils.isEmpty(article.getCutAudioTime())){
                    Router.auditionArticle(article.getId(),true);
                } else if (unlockInfo != null && unlockInfo.isUnlock()) {
                    Router.article(article.getId());
                } else if (unlockInfo != null && !unlockInfo.isUnlock()) {
                    // A locked unlock entry opens the team unlock screen with the unlock id and an
                    // empty second argument.
                    TeamUnlockCourseActivity.start(context, unlockInfo.getId(), "");
                }
            } else {
                //没有订阅
                ToastUtils.showToast(R.string.warning_not_subscribed);
            }
        });
        binding.courseType.setOnClickListener(v -> {
            TryoutArticle item = binding.getItem();
            String subType = item.getSubType();
            // Only audio rows forward icon taps, and only when a listener was supplied; taps on
            // other subtypes are ignored.
            if (listener != null && "R".equals(subType)) {
                listener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    public void bind(CourseTryoutItemBinding binding, TryoutArticle item) {
        binding.setItem(item);
        boolean tryout = item.getTryout();
        Context context = binding.getRoot().getContext();
        boolean exist = ArticleDAO.isExist(item.getId());
        binding.title.setTextColor(ContextCompat.getColor(context, exist ? R.color.color_757575 :  R.color.black));
        // The label is hidden only when all three access conditions fail, the same test that makes
        // a tap show the not-subscribed toast.
        binding.tryOut.setVisibility(item.getUnlockInfo() == null && !item.getTryout() && TextUtils.isEmpty(item.getCutAudioTime())?View.GONE:View.VISIBLE);
        // Each subtype sets its type label and icon, then picks the tryOut text in the order
        // try-out, cut audio time, unlock text. When none applies, the label is already hidden
        // above and its text is left as it was.
        switch (item.getSubType()) {
            case "A":
                binding.setType("文章");
                binding.courseType.setImageResource(R.drawable.ic_article_item);
                if (tryout) {
                    binding.tryOut.setText(R.string.try_out);
                } else if (!TextUtils.isEmpty(item.getCutAudioTime())) {
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds, item.getCutAudioTime()));
                } else if (item.getUnlockInfo() != null) {
                    binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, item.getUnlockInfo().getText()));
                }
                break;
            case "R":
                binding.setType("音频");
                // The pause icon shows only while this item is the one playing and the session
                // reports playing; paused, buffering and stopped all show play. The icon reflects
                // the state at bind time, so it changes only when the row is bound again.
                int state = getState(item.getId());
                binding.courseType.setImageResource(state != STATE_PLAYING ? R.drawable.ic_item_play : R.drawable.ic_item_pause);
                if (tryout) {
                    binding.tryOut.setText(R.string.free_listen);
                } else if (!TextUtils.isEmpty(item.getCutAudioTime())){
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds,item.getCutAudioTime()));
                }else{
                    UnlockInfo unlockInfo = item.getUnlockInfo();
                    if (unlockInfo != null) {
                        binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, unlockInfo.getText()));
                    }
                }
                break;
            case "V":
                binding.setType("视频");
                binding.courseType.setImageResource(R.drawable.ic_video_item);
                if (tryout) {
                    binding.tryOut.setText(R.string.try_out_see);
                } else if (!TextUtils.isEmpty(item.getCutAudioTime())) {
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds, item.getCutAudioTime()));
                } else if (item.getUnlockInfo() != null) {
                    binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, item.getUnlockInfo().getText()));
                }
                break;
            default:
        }
    }

    /**
     * Returns 0, the same value as STATE_ORIGINAL, unless MediaHelper reports that the media item
     * with this id as a string is playing in the activity's session; in that case the controller
     * decides. For example, if id 17 is the current item and the controller reports paused, the
     * result is STATE_PAUSED.
     */
    public int getState(int id) {
        return MediaHelper.isMediaItemPlaying(reference.get(), String.valueOf(id)) ?
                getStateFromController() : 0;
    }

    /**
     * Maps the controller's PlaybackStateCompat code to this binder's codes. Unmapped states, such
     * as error or connecting, fall to STATE_ORIGINAL.
     */
    private int getStateFromController() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(reference.get());
        PlaybackStateCompat state = controller.getPlaybackState();
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            default:
                return STATE_ORIGINAL;
        }
    }
}
