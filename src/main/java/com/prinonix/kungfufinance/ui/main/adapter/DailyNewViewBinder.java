/*
 * Binds a Daily row whose look depends on its sub type. Sub type "R" items get a play/pause icon,
 * title color and label that follow the current media session; all others get an essay icon, a
 * black title and a read label. Both click listeners are attached once, at creation, and read the
 * row's current item from the binding at tap time. The play button forwards to the supplied
 * OnPlayClickListener, and a tap on the row logs analytics, records the article as read and opens
 * it.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.Daily;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.prinonix.kungfufinance.databinding.DailyItemNewBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

public class DailyNewViewBinder extends DataBoundViewBinder<Daily, DailyItemNewBinding> {

    private OnPlayClickListener listener;
    private Activity activity;

    public DailyNewViewBinder(Activity activity, OnPlayClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public DailyItemNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DailyItemNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.daily_item_new, parent, false);
        binding.play.setOnClickListener(view -> {
            Daily daily = binding.getItem();
            // Only sub type "R" items react to the play button. For any other sub type the tap
            // does nothing, and the row click is the way in.
            if (daily.getSubType().equals("R")) {
                listener.onPlayClick(daily.getGenre(), daily.getItem());
            }
        });
        binding.getRoot().setOnClickListener(view -> {
            Daily daily = binding.getItem();
            MobclickAgent.onEvent(activity, "today_click");
            // The article is marked as read locally before routing. A channel click is then
            // reported with channel "free" and this daily's id.
            ArticleDAO.insertReadArticle(daily.getItem());
            Router.article(daily.getItem());
            StatisticsHelper.channelClickNumber("free", "", "", String.valueOf(daily.getId()), Util.getInstance().getChannel());
        });
        return binding;
    }

    @Override
    public void bind(DailyItemNewBinding binding, Daily daily) {
        isPlaying(daily.getItem());
        ArticleDAO.isExist(daily.getId());
        if (daily.getSubType().equals("R")) {
            // Each of the three checks queries the media session again. When it reports this item
            // as playing, the row shows the pause icon, the highlight title color and the pause
            // label; otherwise it shows play.
            binding.play.setImageResource(isPlayState(daily.getItem()) ?
                    R.drawable.ic_item_pause : R.drawable.ic_item_play);
            binding.title.setTextColor(Color.parseColor(isPlayState(daily.getItem()) ? "#f2ab63" : "#000000"));
            binding.playStatus.setText(isPlayState(daily.getItem()) ? "暂停" : "播放");
        } else {
            binding.play.setImageResource(R.drawable.ic_essay);
            binding.title.setTextColor(Color.parseColor("#000000"));
            binding.playStatus.setText("阅读");
        }
        // The item is set after the manual view updates, and the click listeners read it back
        // through getItem.
        binding.setItem(daily);
    }

    private boolean isPlaying(int item) {
        return MediaHelper.isMediaItemPlaying(activity, String.valueOf(item));
    }

    /**
     * Returns true only when the activity has a media controller, that controller has a playback
     * state, the state is STATE_PLAYING and MediaHelper reports this item as playing. A paused
     * current item gives false.
     */
    private boolean isPlayState(int item) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
        if (mediaController != null) {
            PlaybackStateCompat playbackState = mediaController.getPlaybackState();
            if (playbackState != null) {
                return playbackState.getState() == PlaybackStateCompat.STATE_PLAYING && isPlaying(item);
            }
        }
        return false;
    }

    /**
     * Highlight takes priority over played: highlight gives the primary color, otherwise played
     * gives color_666666, and otherwise the color is black.
     */
    private int getColor(boolean played, boolean highlight) {
        if (highlight) {
            return ContextCompat.getColor(activity, R.color.primary);
        } else if (played) {
            return ContextCompat.getColor(activity, R.color.color_666666);
        } else {
            return ContextCompat.getColor(activity, R.color.black);
        }
    }
}
