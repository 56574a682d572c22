/*
 * Records a spoken answer to a question as an MP3 file and uploads it with its length in whole
 * seconds. While recording, it shows an elapsed-time label and a waveform. The play/stop button
 * moves through three steps: start recording once permissions are granted, stop, then offer to
 * start over. A single-thread scheduler posts mUpdateProgressTask to a main-thread Handler once
 * per second, and that task both advances recordTimeMillis and enforces the ten-minute limit.
 * recordingAgain opens the audition screen for a result, and starting over finishes this screen
 * and relaunches the same route.
 */
package com.welnetro.community.ui.qa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.czt.mp3recorder.MP3Recorder;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityActivityAudioAnswerBinding;
import com.welnetro.community.ui.post.PostActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/community/qa/audio_answer")
public class AudioAnswerActivity extends PostActivity implements SeekBar.OnSeekBarChangeListener {


    /**
     * Request code sent with the audition launch; onActivityResult never checks it and looks only
     * at the result code.
     */
    private static final int REPEAT_RECORDING = 1000;
    /**
     * Same value the audition screen sets after uploading the answer itself; receiving it here
     * closes this screen as well.
     */
    public static final int COMMIT_COMPLETED = 999;
    /**
     * Filled by Router.inject from the "questionId" extra and sent with the upload.
     */
    @Autowired
    int questionId;
    @Autowired
    String question;
    private Disposable disposable;
    private boolean setFont;
    private CommunityActivityAudioAnswerBinding binding;

    private MP3Recorder recorder;            //录制工具类

    /**
     * Elapsed time counted by the timer task in fixed steps rather than read from the recorder;
     * reset to 0 for each new recording.
     */
    private int recordTimeMillis;

    /**
     * Current MP3 file; null until the first recording starts, replaced on each new recording and
     * deleted in onDestroy.
     */
    private File file;

    /**
     * 计时更新的时间间隔
     */
    private static long UPDATE_INTERNAL = 1000;
    /**
     * 最大录音时长
     */
    private static long MAX_RECORD_TIME = 10 * 60 * 1000;

    // 用于定时更新计时的线程
    private ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created while the activity is constructed on the main thread, so posted timer ticks run
     * there and may touch the binding.
     */
    private Handler handler = new Handler();
    // 计时更新任务的控制器
    private ScheduledFuture<?> mScheduleFuture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_audio_answer);
        initView();
    }

    private void initView() {
        // Must run before setQuestion so the question extra has already been copied into the
        // field.
        Router.inject(this);
        binding.setDuration("0'00");
        binding.setQuestion(question);
        binding.videoDuration.setTypeface(FontUtil.getMisoBoldTypeface(this));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportAppBar();
        setUpEnabled();
        initStatusBar(R.color.color_f5f5f5);
        // With no recording yet, or an empty file, it restarts at once; otherwise it asks first,
        // because restarting finishes this screen and onDestroy deletes the file.
        binding.answerRepeat.setOnClickListener(v -> {
            if (file == null || file.length() == 0) {
                answerRepeat();
            } else {
                answerRepeatDialog();
            }
        });
        binding.fontSetting.setOnClickListener(v -> setFontSize());
        binding.recordingAgain.setOnClickListener(v -> recordingAgain());
        binding.playStop.setOnClickListener(v -> playStop());
        binding.commit.setOnClickListener(v -> commit());
        // Five steps, 0 to 4, map to 14–22 sp in onProgressChanged. The listener is attached
        // afterwards, so this initial value 1 does not resize the text.
        binding.seekBar.setMax(4);
        binding.seekBar.setProgress(1);
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    private void setFontSize() {
        // The flag is pushed into the binding, which toggles the font-size controls in the layout.
        setFont = !setFont;
        binding.setFontSetting(setFont);
    }

    private void commit() {
        new AlertDialog.Builder(this)
            .setMessage(R.string.community_commit_message)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                showProgressDialog();
                // Duration is sent in whole seconds, truncated: 65,900 ms becomes 65. On success
                // the screen sets RESULT_OK, posts an Event on EventBus and closes; on failure it
                // only dismisses the dialog and shows the error message.
                CommunityApi.Companion.answerByAudio(questionId, recordTimeMillis / 1000, file, data -> {
                    ToastUtils.showToast(R.string.community_answer_success);
                    setResult(RESULT_OK);
                    EventBus.getDefault().post(new Event("回答成功", 0));
                    dismissDialog();
                    finish();
                }, e -> {
                    dismissDialog();
                    ToastUtils.showToast(e.getMessage());
                });
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    private void recordingAgain() {
        // Hands the file path, question id and elapsed time to the audition screen; its result
        // code comes back through onActivityResult.
        Router.communityAudition(file.getPath(), questionId, recordTimeMillis, this, REPEAT_RECORDING);
    }

    private void answerRepeat() {
        // Finishes this instance and opens a fresh one for the same question; this instance's
        // onDestroy then deletes its file.
        finish();
        Router.communityAudioAnswer(questionId, question);
    }

    private void playStop() {
        // Three cases: recording in progress stops it, a finished file asks before starting over,
        // and nothing recorded yet starts recording.
        if (recorder != null && recorder.isRecording()) {
            stopRecord();
        } else if (file != null) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.community_confirm_record_again)
                    .setPositiveButton(R.string.ok, (dialog, which) -> answerRepeat())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            realRecord();
        }
    }

    private void stopRecord() {
        if (recorder != null) {
            recorder.stop();
        }
        // The recorder is stopped before the timer so no further tick adds time after the audio
        // ends. The two binding flags then switch the layout to its audition controls.
        stopUpdate();
        binding.setRecording(false);
        binding.setAudition(true);
    }

    @SuppressLint("CheckResult")
    private void realRecord() {
        // Storage and microphone permissions are requested together, and granted is true only if
        // every one of them is granted.
        disposable = new RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .subscribe(granted -> {
                if (granted) {
                    try {
                        // Resets the counter and removes the previous file before creating a new
                        // one in the public Music directory, named after the current epoch
                        // milliseconds plus ".mp3".
                        recordTimeMillis = 0;
                        FileUtils.deleteFile(file);
                        String fileName = new StringBuilder(String.valueOf(System.currentTimeMillis())).append(".mp3").toString();
                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath(), fileName);
                        recorder= new MP3Recorder(file);
                        // Volume callbacks feed the wave view, whose scale is set from the
                        // recorder's maximum volume.
                        recorder.setOnVolumeUpdateListener(volume -> binding.waveView.putValue(volume));
                        binding.waveView.setMaxValue(recorder.getMaxVolume());
                        recorder.start();
                        // Initial delay is 0, so the first tick fires at once and the counter
                        // reads 1000 ms straight after recording starts.
                        scheduleUpdate();
                        binding.setRecording(true);
                        binding.setAudition(false);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getString(R.string.community_grant_permission_for_operate));
                    }
                } else {
                    ToastUtils.showToast(R.string.community_grant_permission_for_operate);
                }
            });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step adds 2 sp: progress p gives 14 + 2p sp, so 3 gives 20 sp.
        switch (progress) {
            case 0:
                binding.question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                binding.question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 2:
                binding.question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 3:
                binding.question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
            case 4:
                binding.question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onDestroy() {
        // Cleanup order: dispose the permission request, stop an active recording and its timer,
        // delete the file, then stop the scheduler.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (disposable != null) {
            disposable.dispose();
        }
        if (recorder != null && recorder.isRecording()) {
            stopRecord();
        }
        if (file != null && file.exists()) {
            FileUtils.deleteFile(file);
        }
        // After shutdown, the isShutdown check in scheduleUpdate stops any new tick from being
        // scheduled.
        mExecutorService.shutdown();
        super.onDestroy();
    }

    /**
     * 开启轮询更新计时
     */
    private void scheduleUpdate() {

        // Cancels any earlier schedule first, so two schedules never both advance
        // recordTimeMillis.
        stopUpdate();

        if (!mExecutorService.isShutdown()) {
            // Runs on the executor thread and only posts the task to the main-thread handler.
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                () -> handler.post(mUpdateProgressTask),
                0,
                UPDATE_INTERNAL,
                TimeUnit.MILLISECONDS);
        }
    }

    private void stopUpdate() {
        if (mScheduleFuture != null) {
            // cancel(false) does not interrupt, so a tick that has already been posted to the
            // handler may still run once.
            mScheduleFuture.cancel(false);
        }
    }

    /*
     * 用于更新计时的任务
     */
    private Runnable mUpdateProgressTask = () -> {

        // Adds a fixed 1000 ms per tick, so the counter tracks tick count, not measured recording
        // time.
        recordTimeMillis += UPDATE_INTERNAL;

        // The formatted time is split at its first colon, so a result of "01:05" would become the
        // label 01'05".
        String formatMillisecond = TimeUtils.formatMillisecond(recordTimeMillis);
        int index = formatMillisecond.indexOf(":");
        String record = new StringBuilder().append(formatMillisecond, 0, index)
            .append("'").append(formatMillisecond, index + 1, formatMillisecond.length())
            .append("\"").toString();
        binding.setDuration(record);

        // The check is strictly greater than, so with ticks at 1000 ms steps recording stops at
        // 601,000 ms, one tick after reaching ten minutes.
        if (recordTimeMillis > MAX_RECORD_TIME) {
            ToastUtils.showToast(R.string.community_warning_audio_record_max_time);
            stopRecord();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from audition means "record again" and offers to restart; COMMIT_COMPLETED
        // means it already uploaded, so this screen closes. Any other code, such as a cancel from
        // pressing back, does nothing.
        if (resultCode == Activity.RESULT_OK) {
            answerRepeatDialog();
        } else if (resultCode == COMMIT_COMPLETED) {
            finish();
        }
    }

    /**
     * Confirming calls answerRepeat, which relaunches the screen and drops the current recording.
     */
    private void answerRepeatDialog() {
        new AlertDialog.Builder(AudioAnswerActivity.this)
                .setMessage(R.string.community_confirm_record_again)
                .setPositiveButton(R.string.ok, (dialog, which) -> answerRepeat())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
