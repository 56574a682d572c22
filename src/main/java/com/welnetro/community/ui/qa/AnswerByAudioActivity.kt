/*
 * Records a spoken answer to a question as an MP3 file, plays it back, and uploads it with its
 * length in seconds. Tapping record switches between realRecord and stopRecord. realRecord asks
 * for storage and microphone permissions, then starts a new recorder on a fresh file. While
 * recording, a single-thread scheduler posts a tick to the main thread every second; each tick
 * advances the elapsed time and stops recording past ten minutes. The file, recorder and
 * recordTimeMillis fields are shared by record, play and send, and play and send do nothing while
 * a recording is under way.
 */
package com.welnetro.community.ui.qa

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.Toolbar
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.czt.mp3recorder.MP3Recorder
import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.ui.post.PostActivity
import com.welnetro.core.model.Event
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.TimeUtils
import com.welnetro.core.utils.ToastUtils
import com.welnetro.recorder.WaveView
import com.welnetro.router.Router
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

@Deprecated("废弃")
class AnswerByAudioActivity : PostActivity() {
    /**
     * Read from the intent extra "questionId" and keeps its default of 0 when that extra is
     * absent; it is the id passed to the upload in send.
     */
    @Autowired
    @JvmField
    var questionId: Int = 0
    @Autowired
    @JvmField
    var questionContent: String = ""

    /**
     * Null until the first successful realRecord; each new take replaces it with a new instance.
     */
    private var recorder: MP3Recorder? = null
    private var disposable: Disposable? = null

    /**
     * Output of the latest take; once it is non-null, record asks for confirmation before
     * realRecord deletes it and creates the next file.
     */
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.community_answer_by_audio_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<AppCompatImageView>(R.id.play).setOnClickListener { play() }
        findViewById<TextView>(R.id.send).setOnClickListener { send() }
        findViewById<AppCompatImageView>(R.id.record).setOnClickListener { record() }
        findViewById<TextView>(R.id.question).text = questionContent
    }

    override fun onDestroy() {
        // A permission request still pending is disposed so its callback cannot start a recorder
        // on a destroyed screen.
        disposable?.dispose()
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
        if (recorder?.isRecording == true) {
            stopRecord()
        }
        // Shutting down after stopRecord means the tick schedule is cancelled first; after
        // shutdown, scheduleUpdate returns without scheduling.
        mExecutorService.shutdown()
        super.onDestroy()
    }

    /**
     * Advanced only by ticks, so it always holds whole seconds; after five ticks it is 5000 and
     * send reports 5 seconds.
     */
    private var recordTimeMillis = 0
    /**
     * Posted through mHandler so the view updates run on the main thread; the check is strictly
     * greater, so the tick reaching 600000 continues and the one reaching 601000 stops recording.
     */
    private val mUpdateProgressTask = object : Runnable {
        override fun run() {
            recordTimeMillis += UPDATE_INTERNAL
            val formatMillisecond = TimeUtils.formatMillisecond(recordTimeMillis)
            findViewById<TextView>(R.id.time).text = formatMillisecond
            if (recordTimeMillis > MAX_RECORD_TIME) {
                ToastUtils.showToast(R.string.community_warning_audio_record_max_time)
                stopRecord()
            }
        }
    }
    private var mScheduleFuture: ScheduledFuture<*>? = null
    private val mExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val mHandler = Handler()

    /**
     * Stops an active recording; otherwise starts one directly when no take exists, or only after
     * the user confirms replacing the existing take.
     */
    private fun record() {
        if (recorder?.isRecording == true) {
            stopRecord()
        } else if (file == null) {
            realRecord()
        } else {
            AlertDialog.Builder(this).setMessage(R.string.community_confirm_record_again)
                    .setPositiveButton(R.string.ok) { _, _ -> realRecord() }.setNegativeButton(R.string.cancel, null).show()
        }
    }

    private fun stopRecord() {
        recorder?.stop()
        stopUpdate()
        findViewById<AppCompatImageView>(R.id.record).setImageResource(R.drawable.ic_recording_64dp)
    }

    private fun realRecord() {
        // The callback gets true only when all three permissions are granted.
        disposable = RxPermissions(this).request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO).subscribe {
            if (it) {
                try {
                    recordTimeMillis = 0
                    // The previous take is deleted before a new file named from the current time
                    // in milliseconds is created under the public Music directory.
                    FileUtils.deleteFile(file)
                    val name = System.currentTimeMillis().toString() + ".mp3"
                    file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path, name)
                    recorder = MP3Recorder(file)
                    recorder!!.setOnVolumeUpdateListener { volume ->
                        findViewById<WaveView>(R.id.wave).putValue(volume)
                    }
                    // The wave view is scaled to the recorder's maximum volume before volume
                    // updates begin arriving from start.
                    findViewById<WaveView>(R.id.wave).setMaxValue(recorder!!.maxVolume)
                    recorder!!.start()
                    scheduleUpdate()
                    findViewById<AppCompatImageView>(R.id.record).setImageResource(R.drawable.ic_record_start_64dp)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showToast(getString(R.string.community_grant_permission_for_operate))
                }
            } else {
                ToastUtils.showToast(R.string.community_grant_permission_for_operate)
            }
        }
    }

    /**
     * Cancelling first keeps at most one tick stream; with an initial delay of 0 the first tick
     * fires at once, so the display shows one second immediately after starting.
     */
    internal fun scheduleUpdate() {
        stopUpdate()
        if (mExecutorService.isShutdown) {
            return
        }
        mScheduleFuture = mExecutorService.scheduleAtFixedRate({ mHandler.post(mUpdateProgressTask) }, 0, UPDATE_INTERNAL.toLong(), TimeUnit.MILLISECONDS)
    }

    private fun stopUpdate() {
        // Passing false lets a running scheduler callback finish, and ticks already posted to
        // mHandler still run.
        mScheduleFuture?.cancel(false)
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * The player is released whenever the screen stops, so play builds a new one on the next tap.
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Acts as a toggle: a playing clip is paused, otherwise the player is reset and prepared again
     * from the file, so resuming always starts from the beginning.
     */
    private fun play() {
        if (recorder?.isRecording == true) return
        val _file = file ?: return
        if (!_file.exists()) return
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // prepareAsync returns before the clip is ready, so playback and the pause icon are
            // set here once preparation finishes.
            mediaPlayer!!.setOnPreparedListener {
                it.start()
                findViewById<AppCompatImageView>(R.id.play).setImageResource(R.drawable.ic_record_play_pause_48dp)
            }
            mediaPlayer!!.setOnCompletionListener { findViewById<AppCompatImageView>(R.id.play).setImageResource(R.drawable.ic_record_play_start_48dp) }
        }
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            findViewById<AppCompatImageView>(R.id.play).setImageResource(R.drawable.ic_record_play_start_48dp)
        } else {
            try {
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(_file.path)
                mediaPlayer!!.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires a finished take on disk. On success the result is set and the screen closes; on
     * failure only the dialog is dismissed, so the user can send again.
     */
    private fun send() {
        if (recorder?.isRecording == true) return
        val _file = file
        if (_file == null || !_file.exists()) {
            ToastUtils.showToast(getString(R.string.community_send_after_record))
            return
        }
        showProgressDialog()
        CommunityApi.answerByAudio(questionId, recordTimeMillis / 1000, _file, ResponseListener {
            ToastUtils.showToast(R.string.community_answer_success)
            setResult(Activity.RESULT_OK)
            EventBus.getDefault().post(Event("回答成功", 0))
            finish()
        }, FailureListener {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    companion object {
        /**
         * 10 minutes in milliseconds (600000); the tick interval is one second.
         */
        private const val MAX_RECORD_TIME = 10 * 60 * 1000
        private const val UPDATE_INTERNAL = 1000
    }
}
