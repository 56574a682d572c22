/*
 * Records a voice clip to an MP3 file, lets the user play it back, and posts it with its length in
 * seconds. The record button toggles between realRecord, which asks for storage and microphone
 * permissions and starts an MP3Recorder on a new timestamped file in the public Music directory,
 * and stopRecord. While recording, a single-thread scheduler posts updateTime to the main-thread
 * handler once a second. updateTime advances recordTimeMillis and stops the recording once it
 * passes five minutes. play and send both refuse to act while a recording is running, and both
 * need a file left by an earlier recording.
 */
package com.welnetro.community.ui.post;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.czt.mp3recorder.MP3Recorder;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.PostAudioActivityBinding;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.recorder.WaveView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PostAudioActivity extends PostActivity {

    private static final String ARG_ID = "id";
    /**
     * Five minutes; updateTime stops recording on the first tick after this is exceeded, which is
     * at 301000 ms.
     */
    private static final int MAX_RECORD_TIME_MILLINS = 300000;
    /**
     * Tick period in milliseconds, and also the amount each tick adds to recordTimeMillis, so the
     * counter advances in whole seconds.
     */
    private static final int UPDATE_INTERNAL = 1000;
    private PostAudioActivityBinding binding;
    /**
     * Elapsed recording time counted by ticks rather than read from a clock; send divides it by
     * 1000, so 301000 is sent as 301 seconds.
     */
    private int recordTimeMillis;
    private MP3Recorder recorder;
    private WaveView waveView;
    /**
     * The last recorded file, set once a recording has started; record uses it to ask before
     * overwriting, and play and send need it to exist on disk.
     */
    private File file;
    private final Runnable mUpdateProgressTask = this::updateTime;
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduleFuture;
    /**
     * Created with the activity on the main thread, so tasks posted from the executor thread run
     * on the UI thread, where updateTime may touch views.
     */
    private Handler mHandler = new Handler();

    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, PostAudioActivity.class);
        intent.putExtra(ARG_ID, id);
        return intent;
    }

    private int getId() {
        // Returns -1 when the intent carries no id.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole life of the activity; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.post_audio_activity);
        setSupportActionBar(binding.toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.play.setOnClickListener(view -> play());
        binding.send.setOnClickListener(view -> send());
        binding.record.setOnClickListener(view -> record());
        waveView = findViewById(R.id.wave);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A recording still running on exit is stopped, so the recorder and the tick schedule end
        // along with the activity.
        if (recorder != null && recorder.isRecording()) {
            stopRecord();
        }
        // shutdownNow ends the tick thread, and removeCallbacks drops any updateTime already
        // posted but not yet run, so no tick touches the views after destruction.
        mExecutorService.shutdownNow();
        mHandler.removeCallbacks(mUpdateProgressTask);
    }

    private void record() {

        // The same button stops a running recording.
        if (recorder != null && recorder.isRecording()) {
            //do stop
            stopRecord();
            return;
        }

        // A previous recording exists, so the user confirms before realRecord deletes it and
        // starts over; cancelling keeps the old file.
        if (file != null) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.community_confirm_record_again)
                    .setPositiveButton(R.string.ok, (dialog, which) -> realRecord())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }

        realRecord();

    }

    private void stopRecord() {
        // Stops the recorder, cancels the ticks and restores the start icon; the file and
        // recordTimeMillis are kept for play and send.
        recorder.stop();
        stopUpdate();
        binding.record.setImageResource(R.drawable.ic_record_start_64dp);
    }

    private void realRecord() {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // RxPermissions emits true only when every requested permission was granted.
                if (aBoolean) {
                    //start recording
                    try {
                        // The counter is reset and the old file deleted before the new file is
                        // named, so each recording gets a fresh file named by the current time in
                        // milliseconds.
                        recordTimeMillis = 0;
                        FileUtils.deleteFile(file);
                        String fileName = System.currentTimeMillis() + ".mp3";
                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath(), fileName);
                        recorder = new MP3Recorder(file);
                        // Volume readings feed the wave view, which is scaled against the
                        // recorder's maximum volume.
                        recorder.setOnVolumeUpdateListener(waveView::putValue);

                        waveView.setMaxValue(recorder.getMaxVolume());
                        recorder.start();

                        // The first tick runs at once, so the counter already shows one second as
                        // recording starts.
                        scheduleUpdate();

                        binding.record.setImageResource(R.drawable.ic_recording_64dp);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getString(R.string.community_grant_permission_for_operate));
                    }

                } else {
                    ToastUtils.showToast(R.string.community_grant_permission_for_operate);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private MediaPlayer mMediaPlayer;

    private void play() {
        if (recorder != null && recorder.isRecording()) {
            return;
        }

        if (file == null || !file.exists()) {
            return;
        }

        // The player is created lazily and reused until onStop releases it; its listeners swap the
        // play button icon when playback starts and when it ends.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                binding.play.setImageResource(R.drawable.ic_record_play_pause_48dp);
            });

            mMediaPlayer.setOnCompletionListener(mediaPlayer -> binding.play.setImageResource(R.drawable.ic_record_play_start_48dp));
        }
        // A tap while playing pauses; any other tap resets the player and prepares the file again,
        // so playback restarts from the beginning rather than resuming.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            binding.play.setImageResource(R.drawable.ic_record_play_start_48dp);
        } else {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(file.getPath());
                // Preparation is asynchronous; playback starts in the prepared listener.
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private void send() {
        if (recorder != null && recorder.isRecording()) {
            return;
        }

        // Without a recorded file on disk there is nothing to post, so only a hint is shown.
        if (file == null || !file.exists()) {
            ToastUtils.showToast(getString(R.string.community_send_after_record));
            return;
        }

        showProgressDialog();

        // Duration is sent in whole seconds by integer division, so 12000 ms becomes 12; success
        // goes to successFinish, and failure closes the progress dialog and shows the error
        // message.
        CommunityApi.Companion.postAudio(getId(), recordTimeMillis / 1000, file, data -> successFinish(data),
                e -> {
                    dismissDialog();
                    ToastUtils.showToast(e.getMessage());
                });
    }

    private void updateTime() {
        recordTimeMillis += UPDATE_INTERNAL;
        String time = TimeUtils.formatMillisecond(recordTimeMillis);
        binding.time.setText(time);
        // The comparison is strictly greater, so recording stops on the tick that reaches 301000
        // ms.
        if (recordTimeMillis > MAX_RECORD_TIME_MILLINS) {
            ToastUtils.showToast(R.string.community_warning_audio_record_max_time);
            stopRecord();
        }
    }

    protected void scheduleUpdate() {
        // Any earlier schedule is cancelled first, so repeated calls never leave two schedules
        // ticking and doubling the count.
        stopUpdate();
        // After onDestroy has shut the executor down, scheduling would throw
        // RejectedExecutionException, so it is skipped.
        if (!mExecutorService.isShutdown())
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    () -> mHandler.post(mUpdateProgressTask), 0, UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
    }

    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // cancel(false) does not interrupt a tick in progress, and a tick already posted to
            // the handler still runs once.
            mScheduleFuture.cancel(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The player is stopped and released whenever the activity leaves the screen, and nulled
        // so the next play builds a new one.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
