/*
 * Binds daily entries to rows showing a title, an author line, a circular picture and a play
 * control whose look follows the app's media session. On bind, if MediaHelper reports this entry's
 * item as the current media item, the controller's PlaybackStateCompat is mapped onto this
 * binder's own state codes; otherwise the state is STATE_ORIGINAL. The title colour combines that
 * state with whether ArticleDAO has the entry recorded as read. Tapping the row records it as
 * read, rebinds it and routes by type, while tapping play passes the genre and item to the
 * listener.
 */
package com.prinonix.kungfufinance.ui.main;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.DailyBase;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class DailyViewBinder extends ItemViewBinder<DailyBase, DailyViewBinder.ViewHolder> {

    private static final String TAG = LogHelper.makeLogTag(DailyViewBinder.class);

    /**
     * The binder's own state codes, separate from the PlaybackStateCompat values; STATE_ORIGINAL
     * covers items that are not the current media item and any unmapped session state.
     */
    private static final int STATE_ORIGINAL = 0;

    private static final int STATE_NONE = 1;

    private static final int STATE_PAUSED = 2;

    private static final int STATE_PLAYING = 3;

    private static final int STATE_BUFFERING = 4;

    private static final int STATE_STOPPED = 5;

    private Activity activity;

    private OnPlayClickListener onPlayClickListener;

    private String genre;

    DailyViewBinder(String genre, Activity activity, OnPlayClickListener listener) {
        this.genre = genre;
        this.activity = activity;
        this.onPlayClickListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_daily, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DailyBase daily) {
        holder.daily = daily;
        holder.title.setText(daily.getTitle());
        // The read flag decides which of the two non-playing title colours is used.
        boolean exist = ArticleDAO.isExist(daily.getId());
        holder.subTitle.setText(daily.getAuthorName() + "  " + daily.getAuthorBrief());

        ImageUtils.load(holder.image, daily.getPicture(), R.drawable.image_default_1_1);

        int playState = getState(daily.getItem());
        // While buffering, the play button is hidden and the progress bar shown; in every other
        // state it is the reverse. For example, STATE_PAUSED shows the play button and hides the
        // bar.
        holder.play.setVisibility(playState == STATE_BUFFERING ? View.GONE : View.VISIBLE);
        // Only STATE_PLAYING shows the pause icon; paused, stopped, none and original all show the
        // play arrow.
        holder.play.setImageResource(playState == STATE_PLAYING ? R.drawable.ic_pause_white_32dp : R.drawable.ic_play_arrow_white_32dp);
        holder.buffer.setVisibility(playState == STATE_BUFFERING ? View.VISIBLE : View.GONE);
        holder.title.setTextColor(getColor(exist, playState == STATE_PLAYING));
    }

    public int getState(int item) {
        // The item number is turned into a string to compare it with the media item id.
        if (MediaHelper.isMediaItemPlaying(activity, String.valueOf(item))) {
            return getStateFromController();
        } else {
            return STATE_ORIGINAL;
        }
    }

    private int getStateFromController() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        PlaybackStateCompat pbState = controller.getPlaybackState();
        int state = pbState.getState();
        // Five session states map one to one onto binder codes; any other session state code falls
        // through to STATE_ORIGINAL.
        switch (state) {
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            default:
                return STATE_ORIGINAL;
        }
    }

    /**
     * Playing takes priority over read: a read entry that is playing still gets color_cb925f, and
     * otherwise read entries get color_757575 and unread ones color_353535.
     */
    private int getColor(boolean isRead, boolean playing) {
        if (playing) {
            return ContextCompat.getColor(activity, R.color.color_cb925f);
        } else {
            if (isRead) {
                return ContextCompat.getColor(activity, R.color.color_757575);
            } else {
                return ContextCompat.getColor(activity, R.color.color_353535);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind; the play listener checks it for null because a tap may come before
         * any bind.
         */
        private DailyBase daily;

        private TextView title;

        private TextView subTitle;

        private ProgressBar buffer;

        private AppCompatImageView play;

        private CircleImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.daily_title);
            subTitle = itemView.findViewById(R.id.daily_sub_title);
            buffer = itemView.findViewById(R.id.buffer);
            play = itemView.findViewById(R.id.play);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(v -> toDetail());
            play.setOnClickListener(v -> {
                if (onPlayClickListener != null && daily != null) {
                    onPlayClickListener.onPlayClick(genre, daily.getItem());
                }
            });
        }

        private void toDetail() {
            MobclickAgent.onEvent(activity, "today_click");
            // The read record is written before notifyItemChanged, so the rebind that follows
            // picks the read colour.
            ArticleDAO.insertReadArticle(daily.getId());
            getAdapter().notifyItemChanged(getAdapterPosition());

            // Type "A" opens the article screen and "G" opens the goods screen; any other type is
            // only recorded as read, with no navigation.
            switch (daily.getType()) {
                case "A":
                    Router.getInstance().article(daily.getItem());
                    break;
                case "G":
                    Router.getInstance().goods(daily.getItem());
                    break;
            }
        }
    }
}
