/*
 * Binds one list row for a daily entry in a multitype RecyclerView, showing its title, author,
 * time, view count, playback state and download status. Playback state is read from the activity's
 * media controller, but only for the item that MediaHelper reports as the current media item.
 * Every other row gets STATE_ORIGINAL. Download status comes from a snapshot of DownloadAudio
 * records, loaded in the constructor and again on each refreshDownloaded call, so rows show
 * download changes only after a refresh. Row clicks mark the entry read, route by type and rebind
 * the row. Play and download clicks go to listeners set from outside.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.DailyBaseWrapper;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SeeAllViewBinder extends ItemViewBinder<DailyBaseWrapper, SeeAllViewBinder.ViewHolder> {
    /**
     * Row-level state codes, separate from PlaybackStateCompat values. getStateFromController maps
     * one to the other, and STATE_ORIGINAL marks a row that is not the current media item.
     */
    private static final int STATE_NONE = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 4;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_STOPPED = 5;

    private BaseActivity activity;
    private OnPlayClickListener onPlayClickListener;
    private DownloadClickListener downloadClickListener;
    /**
     * Snapshot from the DAO. It does not follow later download changes until refreshDownloaded is
     * called again.
     */
    private List<DownloadAudio> downloads;

    public SeeAllViewBinder(BaseActivity activity) {
        this.activity = activity;
        refreshDownloaded();
    }
    public void refreshDownloaded() {
        downloads = DownloadAudioDAO.INSTANCE.getAllDownloadAudio();
    }
    /**
     * Linear scan that matches on the item id, not the entry id. It returns the first match, or
     * null when none matches, and null hides the download label.
     */
    private DownloadAudio getDownloaded(int item) {
        for (DownloadAudio downloadAudio : downloads) {
            if (downloadAudio.getId() == item)
                return downloadAudio;
        }
        return null;
    }

    public void setDownloadClickListener(DownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_see_all, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DailyBaseWrapper daily) {
        holder.daily = daily;

        int state = getState(daily.getItem());
        // While buffering, a spinner replaces the play button. In every other state the button
        // shows, with a pause icon only while playing.
        holder.buffer.setVisibility(state == STATE_BUFFERING ? View.VISIBLE : View.GONE);
        holder.play.setVisibility(state == STATE_BUFFERING ? View.GONE : View.VISIBLE);
        holder.play.setImageResource(state == STATE_PLAYING ? R.drawable.ic_item_pause : R.drawable.ic_item_play);

        holder.title.setText(daily.getTitle());
        boolean exist = ArticleDAO.isExist(daily.getId());
        // The subtype branch below sets this colour, the icon and the status text again, so that
        // branch decides what finally shows.
        holder.title.setTextColor(getColor(exist, state == STATE_PLAYING));
        holder.name.setText(daily.getAuthorName());
        holder.time.setText(TimeUtils.getRestTime(daily.getPostd()));
        holder.playStatus.setText(state == STATE_PLAYING ? "暂停" : "播放");

        DownloadAudio download = getDownloaded(daily.getItem());
        if (download != null) {
            holder.downloadState.setVisibility(View.VISIBLE);
            // download state 1 means the audio file is fully downloaded
            if (download.getDownloadState() == 1 || daily.isDownloadDone()) {
                holder.downloadState.setText(R.string.downloaded);
            } else {
                // A positive progress shows a percentage only when the size is known. For example,
                // progress 40 with size 0 shows the plain downloading label. Zero means queued,
                // and a negative progress hides the label.
                if (daily.getDownloadProgress() > 0) {
                    if (daily.getSize() > 0)
                        holder.downloadState.setText(activity.getString(R.string.download_audio_progress, daily.getDownloadProgress()));
                    else
                        holder.downloadState.setText(R.string.downloading);
                } else if (daily.getDownloadProgress() == 0) {
                    holder.downloadState.setText(R.string.download_waiting);
                } else {
                    holder.downloadState.setText("");
                    holder.downloadState.setVisibility(View.GONE);
                }
            }
        } else {
            holder.downloadState.setVisibility(View.GONE);
        }

        // Only subtype "R" rows get a download button. INVISIBLE keeps its space, so all rows keep
        // the same layout.
        holder.download.setVisibility(daily.getSubType().equals("R") ? View.VISIBLE : View.INVISIBLE);
        if (daily.getSubType().equals("R")) {
            holder.play.setImageResource(state == STATE_PLAYING ? R.drawable.ic_item_pause :
                    R.drawable.ic_item_play);
            // A playing "R" row uses a fixed hex colour instead of the primary colour that
            // getColor would give.
            holder.title.setTextColor(state == STATE_PLAYING ? Color.parseColor("#f2ab63") : getColor(exist, false));
            holder.playStatus.setText(state == STATE_PLAYING ? "暂停" : "播放");
        } else {
            // Non-"R" rows are treated as reading items, with an essay icon and a "read" label in
            // place of play or pause.
            holder.play.setImageResource(R.drawable.ic_essay);
            holder.title.setTextColor(getColor(exist, false));
            holder.playStatus.setText("阅读");
        }
        holder.viewCount.setText(activity.getString(R.string.read_count, daily.getViewCount()));
    }

    /**
     * Any item id that is not the current media item maps to STATE_ORIGINAL, without reading the
     * controller.
     */
    public int getState(int itemId) {
        if (MediaHelper.isMediaItemPlaying(activity, String.valueOf(itemId))) {
            return getStateFromController();
        }
        return STATE_ORIGINAL;
    }

    private int getStateFromController() {
        // Precondition: the activity must already have a media controller with a playback state
        // set.
        int pbState = MediaControllerCompat.getMediaController(activity).getPlaybackState().getState();
        // Buffering is tested first. The switch maps the remaining platform states, and any state
        // it does not list, such as error or connecting, falls back to STATE_ORIGINAL.
        if (pbState == PlaybackStateCompat.STATE_BUFFERING) {
            return STATE_BUFFERING;
        } else {
            switch (pbState) {
                case PlaybackStateCompat.STATE_NONE:
                    return STATE_NONE;
                case PlaybackStateCompat.STATE_STOPPED:
                    return STATE_STOPPED;
                case PlaybackStateCompat.STATE_PAUSED:
                    return STATE_PAUSED;
                case PlaybackStateCompat.STATE_PLAYING:
                    return STATE_PLAYING;
                default:
                    return STATE_ORIGINAL;
            }
        }
    }


    /**
     * Playing takes priority over read state. Playing gives the primary colour, a read article
     * gives grey, and anything else gives black. For example, exist=true with playing=true gives
     * primary.
     */
    private int getColor(boolean exist, boolean playing) {
        return playing ? ContextCompat.getColor(activity, R.color.primary) :
                exist ? ContextCompat.getColor(activity, R.color.color_666666) : ContextCompat.getColor(activity, R.color.black);
    }

    public interface DownloadClickListener {
        void onDownloadClick(DailyBaseWrapper daily, int position);
    }

    /**
     * daily is replaced on every bind, so the click handlers always act on the entry currently
     * shown in the recycled view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        DailyBaseWrapper daily;
        ProgressBar buffer;
        AppCompatImageView play;

        AppCompatTextView title;
        AppCompatTextView name;
        AppCompatTextView time;
        AppCompatTextView viewCount;
        AppCompatTextView downloadState;
        AppCompatTextView playStatus;
        AppCompatImageView download;

        ViewHolder(View view) {
            super(view);
            buffer = view.findViewById(R.id.buffer);
            play = view.findViewById(R.id.play);
            title = view.findViewById(R.id.title);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
            viewCount = view.findViewById(R.id.view_count);
            downloadState = view.findViewById(R.id.download_state);
            playStatus = view.findViewById(R.id.play_status);
            download = view.findViewById(R.id.download);

            // Play clicks are ignored on non-"R" rows and when no listener is set. Otherwise the
            // genre and item id are forwarded.
            play.setOnClickListener(view1 -> {
                if (daily.getSubType().equals("R") && onPlayClickListener != null) {
                    onPlayClickListener.onPlayClick(daily.getGenre(), daily.getItem());
                }
            });

            view.setOnClickListener(view1 -> toDetail());

            // The position is taken at click time, so it matches where the row sits in the layout
            // at that moment.
            download.setOnClickListener(view1 -> {
                if (downloadClickListener != null)
                    downloadClickListener.onDownloadClick(daily, getLayoutPosition());
            });
        }

        /**
         * Sends an analytics event and records the entry id as read. It then opens an article for
         * type "A" or goods for type "G", and any other type is only marked read.
         */
        private void toDetail() {
            MobclickAgent.onEvent(activity, "today_click");
            ArticleDAO.insertReadArticle(daily.getId());
            switch (daily.getType()) {
                case "A":
                    Router.article(daily.getItem());
                    break;
                case "G":
                    Router.goods(daily.getItem());
                    break;
            }
            // Rebinding the row applies the grey read colour now that ArticleDAO reports the entry
            // as existing.
            getAdapter().notifyItemChanged(getLayoutPosition());
        }
    }
}
