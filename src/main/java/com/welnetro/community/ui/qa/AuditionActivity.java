/*
 * Plays back a recorded answer file with a seek bar, an elapsed/total time label and four playback
 * speeds, and can upload the file as the answer. Each start from the beginning or after a seek
 * resets the MediaPlayer and prepares it asynchronously; the prepared callback starts playback and
 * seeks to progressRate, the seek bar position in milliseconds. A single-thread scheduler posts
 * mUpdateProgressTask to a main-thread handler at a period shortened by the speed, and the task
 * reads the player position to move the bar and label. Results go back to the recording screen:
 * RESULT_OK asks to record again, COMMIT_COMPLETED reports a finished upload.
 */
package com.welnetro.community.ui.qa;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityActivityAuditionBinding;
import com.welnetro.community.model.PlaySpeed;
import com.welnetro.community.ui.post.PostActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/community/qa/audition")
public class AuditionActivity extends PostActivity implements SeekBar.OnSeekBarChangeListener {


    /**
     * File path used as the data source every time the player is prepared.
     */
    @Autowired
    String path;
    @Autowired
    int questionId;
    /**
     * Total length in ms from the recording screen; sets the seek bar maximum in whole seconds and
     * the total label.
     */
    @Autowired
    int recordTimeMillis;
    private MediaPlayer mediaPlayer;
    private CommunityActivityAuditionBinding binding;
    /**
     * Default 1 matches the first speed item, which the adapter marks as selected after replace.
     */
    private double speed = 1;
    /**
     * True before the first play and after completion; playStop then prepares again from the path
     * instead of resuming.
     */
    private boolean playCompleted = true;
    /**
     * Total length in minute'second" form, computed once in initMediaPlayer and reused by every
     * progress label.
     */
    private String totalTimeFormat;
    public static final int COMMIT_COMPLETED = 999;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_audition);
        initView();
    }

    private void initView() {
        // Must run before initMediaPlayer, which reads path and recordTimeMillis.
        Router.inject(this);
        initMediaPlayer();
        setSupportAppBar();
        setUpEnabled();
        initStatusBar(R.color.color_f5f5f5);
        initSpeedProgress();
        List<PlaySpeed> playSpeedList = new ArrayList<>();
        playSpeedList.add(new PlaySpeed("正常",1));
        playSpeedList.add(new PlaySpeed("1.25倍",1.25));
        playSpeedList.add(new PlaySpeed("1.5倍",1.5));
        playSpeedList.add(new PlaySpeed("2倍",2));
        // The adapter updates its highlighted row before calling onItemClick.
        PlaySpeedAdapter adapter = new PlaySpeedAdapter(this::onItemClick);
        adapter.replace(playSpeedList);
        // Four columns put the four speeds in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        binding.recordingAgain.setOnClickListener(v -> recordingAgain());
        binding.playStop.setOnClickListener(v -> playStop());
        binding.commit.setOnClickListener(v -> commit());
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    private void initSpeedProgress() {
        binding.speedProgress.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        // Builds a zero elapsed label over the total: if the formatter returned "01:05", the
        // result would be 0'00"/01'05".
        String formatMillisecond = TimeUtils.formatMillisecond(recordTimeMillis);
        int index = formatMillisecond.indexOf(":");
        String record = new StringBuilder()
                .append("0'00\"/")
                .append(formatMillisecond, 0, index)
                .append("'")
                .append(formatMillisecond, index + 1, formatMillisecond.length())
                .append("\"").toString();
        binding.setProgress(record);
        binding.seekBar.setProgress(0);
    }

    private void initMediaPlayer() {
        // Prepared leads to startPlay, and completion leads to playCompleted.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> startPlay());
        mediaPlayer.setOnCompletionListener(mediaPlayer -> playCompleted());
        file = FileUtils.getFileByPath(path);
        String formatMillisecond = TimeUtils.formatMillisecond(recordTimeMillis);
        int index = formatMillisecond.indexOf(":");
        totalTimeFormat = new StringBuilder()
                .append(formatMillisecond, 0, index)
                .append("'")
                .append(formatMillisecond, index + 1, formatMillisecond.length())
                .append("\"").toString();
        // Seek bar counts whole seconds: 65,900 ms gives a maximum of 65, and onProgressChanged
        // turns progress p into p × 1000 ms.
        binding.seekBar.setMax(recordTimeMillis / 1000);
    }

    private void startPlay() {
        playCompleted = false;
        // Speed is applied before start, because this runs after each fresh prepare.
        setSpeed((float) speed);
        binding.setPlaying(true);
        mediaPlayer.start();
        // Seeks after starting to the position chosen on the seek bar, or 0 after completion.
        mediaPlayer.seekTo(progressRate);
        scheduleUpdate();
    }

    private void playCompleted() {
        // Moving the bar here also fires onProgressChanged; the resets below then clear
        // progressRate, and initSpeedProgress puts the bar and label back to zero.
        binding.seekBar.setProgress(recordTimeMillis / 1000);
        String record = new StringBuilder().append(totalTimeFormat)
                .append("/").append(totalTimeFormat).toString();
        binding.setProgress(record);
        playCompleted = true;
        binding.setPlaying(false);
        playTimeMillis = 0;
        progressRate = 0;
        stopUpdate();
        initSpeedProgress();
    }


    private void commit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.community_commit_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    showProgressDialog();
                    // Same upload as the recording screen, but the result is COMMIT_COMPLETED so
                    // that screen finishes too.
                    CommunityApi.Companion.answerByAudio(questionId, recordTimeMillis / 1000, file, data -> {
                            ToastUtils.showToast(R.string.community_answer_success);
                            EventBus.getDefault().post(new Event("回答成功", 0));
                            dismissDialog();
                            setResult(COMMIT_COMPLETED);
                            finish();
                        },
                        e -> {
                            dismissDialog();
                            ToastUtils.showToast(e.getMessage());
                        });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void playStop() {
        // Three states: playing pauses; completed or never played resets and prepares from the
        // path, with startPlay running once prepared; paused resumes where it stopped.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.setPlaying(false);
            stopUpdate();
        } else if (playCompleted) {
            try {
                // reset must come before setDataSource on a player that was already used; an
                // IOException is only printed.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mediaPlayer.start();
            binding.setPlaying(true);
            scheduleUpdate();
        }
    }

    private void recordingAgain() {
        // RESULT_OK tells the recording screen to offer recording again.
        setResult(RESULT_OK);
        finish();
    }


    private void onItemClick(PlaySpeed playSpeed) {
        // When paused, the speed is only stored and applied by startPlay after the next prepare.
        // While playing, it pauses, applies the speed, restarts and reschedules so the tick period
        // matches the new speed.
        speed = playSpeed.getSpeed();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopUpdate();
            setSpeed((float) speed);
            mediaPlayer.start();
            scheduleUpdate();
        }
    }

    /**
     * Position in ms picked on the seek bar; startPlay seeks to it.
     */
    private int progressRate;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for setProgress calls from the timer alike, so every tick also
        // refreshes progressRate.
        progressRate = progress * 1000;
        // While playing the timer owns the label; otherwise it shows the dragged position over the
        // total.
        if (!mediaPlayer.isPlaying()){
            String formatMillisecond = TimeUtils.formatMillisecond(progressRate);
            int index = formatMillisecond.indexOf(":");
            String record = new StringBuilder()
                    .append(formatMillisecond, 0, index)
                    .append("'")
                    .append(formatMillisecond, index + 1, formatMillisecond.length())
                    .append("\"/")
                    .append(totalTimeFormat).toString();
            binding.setProgress(record);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses during a drag so timer ticks do not move the bar under the finger.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.setPlaying(false);
            stopUpdate();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing with the player stopped always prepares again, and startPlay then seeks to
        // progressRate, so a drag on paused audio also starts playback.
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setSpeed(float speed) {
        // PlaybackParams exists only from API 23; on older devices playback stays at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks and the scheduler, then stops and releases the player and clears the field.
        stopUpdate();
        mExecutorService.shutdown();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Created at construction on the main thread, so handler posts run where the binding may be
     * updated.
     */
    private ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private Handler handler = new Handler();
    private ScheduledFuture<?> mScheduleFuture;

    private void scheduleUpdate() {
        stopUpdate();


        if (!mExecutorService.isShutdown()) {
            // Period is 1000 / speed rounded: 1.25 gives 800 ms, 1.5 gives 667 ms and 2 gives 500
            // ms, about one tick per second of audio.
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                () -> handler.post(mUpdateProgressTask),
                0,
                Math.round(1000 / speed),
                TimeUnit.MILLISECONDS);
        }
    }

    private void stopUpdate() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
    }

    private double playTimeMillis;
    private Runnable mUpdateProgressTask = () -> {

        playTimeMillis = mediaPlayer.getCurrentPosition();

        // One second is added so the display shows the second in progress: at position 4,300 ms
        // the label is formatted from 5,300 ms and the bar gets round(5.3) = 5.
        String record = TimeUtils.formatMillisecond(playTimeMillis + 1000);
        int index = record.indexOf(":");
        StringBuilder progress = new StringBuilder().append(record, 0, index)
                .append("'").append(record, index + 1, record.length())
                .append("\"/").append(totalTimeFormat);
        // Skips updates once position + 1000 passes the recorded length. With 65,900 ms, position
        // 65,000 is skipped, so the bar holds its last value until playCompleted.
        if (Math.round(playTimeMillis + 1000) <= recordTimeMillis){
            binding.seekBar.setProgress(Math.round((float) ((playTimeMillis + 1000) / 1000)));
            binding.setProgress(progress.toString());
        }
        
    };
}
