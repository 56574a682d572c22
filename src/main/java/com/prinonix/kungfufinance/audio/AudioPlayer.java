/*
 * Wraps one MediaPlayer that streams a URL, and keeps a set of playback views and a stored
 * progress record for each article in step with it. A caller must hand over the views with
 * setSeekBar and the article with setTitleAndDate before playUrl, because onPrepared and every
 * progress save read both. A one-second timer posts to a handler that moves the seek bar and time
 * labels and saves the position; pausing, stopping and completion also save. The main screen
 * learns of visible state through show and hide broadcasts. After stop, the player and timer are
 * gone, so the instance cannot play again.
 */
package com.prinonix.kungfufinance.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.database.AudioData;
import com.prinonix.kungfufinance.database.AudioHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

	public MediaPlayer mediaPlayer; // 媒体播放器

	private SeekBar mSeekBar;
	private ImageButton mPlayBtn;
	private ProgressBar mBar;
	private TextView mCurrentText, mTotalText;

	private Context mContext;
	/**
	 * Set by onNetStateChange after MediaPlayer.stop. A stopped player has to be prepared again,
	 * so the next play() prepares asynchronously instead of calling start.
	 */
	private boolean isNetStateChange;
	private String mTitle, mDate, mCurrentUrl;
	private int mId;

	/**
	 * One timer per instance; stop cancels it, and a cancelled Timer cannot be scheduled again.
	 */
	private Timer mTimer = new Timer();
	private AudioHelper mAudioHelper;
	/**
	 * Stored record for the current article id, loaded in setTitleAndDate. It is null until then,
	 * and every save path dereferences it.
	 */
	private AudioData mAudioData;

	public AudioPlayer(Context context) {
		mContext = context;
		initAudio();
	}

	/** 定义计时器 */
	TimerTask mTimerTask = new TimerTask() {

		@Override
		public void run() {
			// Runs on the timer's own thread, so it only checks state and leaves view updates to
			// the handler. Skipping while the bar is pressed keeps the timer from overwriting the
			// position the user is dragging to.
			if (mediaPlayer == null || !isPlaying() || mSeekBar == null)
				return;
			if (mSeekBar.isPressed()) {
				return; // 如果按住进度条了
			}

			handleProgress.sendEmptyMessage(0); // 发送消息
		}
	};

	/**
	 * Created without a looper argument, so it handles messages on the thread that built this
	 * player, where touching the views is allowed.
	 */
	Handler handleProgress = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				if (mediaPlayer != null) {
					int position = mediaPlayer.getCurrentPosition(); // 获得当前位置
					int duration = mediaPlayer.getDuration(); // 获取总时长

					if (duration > 0) {
						// Multiplies in long before dividing so that max times position cannot
						// overflow int; for max 100, position 45000 and duration 180000 ms this
						// gives 4500000 / 180000 = 25.
						long pos = (long) mSeekBar.getMax() * position;
						int p = (int) (pos / duration); // 此时播放进度
						mSeekBar.setProgress(p); // 设置播放进度

						mCurrentText.setText(formatMillisecond(position));
						mTotalText.setText(formatMillisecond(duration));
					}
					// Saves time and progress on every tick, so a later onPrepared can resume from
					// here.
					updateAudioProgress( );
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};

	public void initAudio() {
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);

			// The first run is immediate, then one every 1000 ms; the task returns early while
			// nothing is playing.
			mTimer.schedule(mTimerTask, 0, 1000); // 每隔一秒使用handler发送一下消息,也就是每隔1秒执行一次,一直重复执行
		} catch (Exception e) {
			Log.e("mediaPlayer", "error", e);
		}
	}

	public void setSeekBar(SeekBar seekBar, ImageButton btn, ProgressBar bar,
			TextView currentText, TextView totalText) {
		mSeekBar = seekBar;
		mPlayBtn = btn;
		mBar = bar;
		mCurrentText = currentText;
		mTotalText = totalText;
		initSeekBar();
	}

	public void initSeekBar() {
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (mediaPlayer != null) {
					// Converts bar progress back to milliseconds in hundredths of the duration,
					// rounded down to whole 100 ms. For duration 180000, progress 50 and max 100:
					// 1800 * 50 = 90000, 90000 / 100 = 900, times 100 = 90000 ms.
					long temp = mediaPlayer.getDuration() / 100
							* seekBar.getProgress();
					int ms = (int) (temp / seekBar.getMax()) * 100;
					mediaPlayer.seekTo(ms);
					mCurrentText.setText(formatMillisecond(ms));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only the label follows the drag; the actual seek waits for onStopTrackingTouch.
				if (mCurrentText != null) {
					long temp = mediaPlayer.getDuration() / 100
							* seekBar.getProgress();
					int ms = (int) (temp / seekBar.getMax()) * 100;
					mCurrentText.setText(formatMillisecond(ms));
				}
			}
		});
	}

	public void play() {
		// After a network-triggered stop the player is prepared again and onPrepared starts it,
		// with the progress bar shown until then. Otherwise playback continues at once from the
		// paused point.
		if (isNetStateChange) {
			isNetStateChange = false;
			mediaPlayer.prepareAsync();
			mBar.setVisibility(View.VISIBLE);
		} else {
			MobclickAgent.onEvent(mContext, MobEvent.RADIO_CLICK);
			mediaPlayer.start();
			mBar.setVisibility(View.GONE);
			showAudioLayout();
		}
		if (mPlayBtn != null)
			if (!mPlayBtn.isSelected()) {
				mPlayBtn.setSelected(true);
			}
	}

	public void showAudioLayout() {
		// Carries title, date, formatted duration and article id for the receiver's mini player.
		Intent intent = new Intent("com.prinonix.kungfufinance.activities.MainActivity.show");
		intent.putExtra("com.prinonix.kungfufinance.activities.MainActivity.title", mTitle);
		intent.putExtra("com.prinonix.kungfufinance.activities.MainActivity.date", mDate);
		intent.putExtra("com.prinonix.kungfufinance.activities.MainActivity.duration",
				formatMillisecond(mediaPlayer.getDuration()));
		intent.putExtra("com.prinonix.kungfufinance.activities.MainActivity.article", mId);
		mContext.sendBroadcast(intent);
	}

	public void setTitleAndDate(String title, String date, int id) {
		mTitle = title;
		mDate = date;
		mId = id;
		// Loads the saved record for this id; this must happen before playUrl's preparation
		// completes.
		mAudioHelper = AudioHelper.getInstance(mContext);
		mAudioData = mAudioHelper.getAudioData(mId);
	}

	public void playUrl(String videoUrl) {
		mCurrentUrl = videoUrl;
		try {
			// reset lets the same MediaPlayer take a new source whatever its state; prepareAsync
			// returns at once and onPrepared continues the work.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(videoUrl);
			mediaPlayer.prepareAsync();// 准备异步
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void pause() {
		// Logs shown position over total and the percent reached, then saves before pausing.
		MobclickAgent.onEvent(mContext, MobEvent.RADIO_ENDTIME, mCurrentText.getText().toString() + "/" + mTotalText.getText().toString());
		MobclickAgent.onEvent(mContext, MobEvent.RADIO_PROGRESS, getPercent());
		updateAudioProgress();
		mediaPlayer.pause();
		if (mPlayBtn != null)
			if (mPlayBtn.isSelected()) {
				mPlayBtn.setSelected(false);
			}
		mContext.sendBroadcast(new Intent("com.prinonix.kungfufinance.activities.MainActivity.hide"));
	}

	public void stop() {
		MobclickAgent.onEvent(mContext, MobEvent.RADIO_ENDTIME, mCurrentText.getText().toString() + "/" + mTotalText.getText().toString());
		MobclickAgent.onEvent(mContext, MobEvent.RADIO_PROGRESS, getPercent());
		updateAudioProgress();
		if (mSeekBar != null)
			mSeekBar.setProgress(0);
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			// release frees the native player. mediaPlayer is then null and later calls that use
			// it fail, so callers replace this instance.
			mediaPlayer.release();
			mediaPlayer = null;
		}
		mCurrentUrl = null;
		mTimer.cancel();
		mContext.sendBroadcast(new Intent("com.prinonix.kungfufinance.activities.MainActivity.hide"));
		if (mPlayBtn != null)
			if (mPlayBtn.isSelected()) {
				mPlayBtn.setSelected(false);
			}
	}

	public void onNetStateChange() {
		isNetStateChange = true;
		updateAudioProgress();
		mediaPlayer.stop();
		mPlayBtn.setSelected(false);
	}

	public boolean isPlaying() {
		boolean isplay = false;
		try {
			// Exceptions from a released or invalid player count as not playing.
			isplay = mediaPlayer.isPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isplay;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		MobclickAgent.onEvent(mContext, MobEvent.RADIO_CLICK);
		mp.start(); // 开始播放

		mBar.setVisibility(View.GONE);
		if (mPlayBtn != null)
			if (!mPlayBtn.isSelected()) {
				mPlayBtn.setSelected(true);
			}

		showAudioLayout();

		// Stores the real duration, then seeks to the saved progress with the seek bar's
		// hundredths rounding. Saved progress 25 of max 100 on 180000 ms gives 1800 * 25 = 45000,
		// then 45000 / 100 = 450, times 100 = 45000 ms.
		mAudioData.setDuration(formatMillisecond(mp.getDuration()));
		mAudioHelper.updateAudioData(mAudioData);
		mSeekBar.setProgress(mAudioData.getProgress());
		long temp = mediaPlayer.getDuration() / 100 * mAudioData.getProgress();
		mediaPlayer.seekTo( (int) (temp / mSeekBar.getMax()) * 100);

		// Completion is listened for only after a successful prepare.
		mediaPlayer.setOnCompletionListener(this);
		Log.e("mediaPlayer", "onPrepared");
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Resets the views and both the saved time and progress, so the next play of this article
		// starts from the beginning.
		mPlayBtn.setSelected(false);
		mSeekBar.setProgress(0);
		mCurrentText.setText("0:00");
		updateAudioProgress();
		mAudioData.setTime("0:00");
		mAudioHelper.updateAudioData(mAudioData);
		mContext.sendBroadcast(new Intent("com.prinonix.kungfufinance.activities.MainActivity.hide"));
		mContext.sendBroadcast(new Intent(AudioService.ACTION_HIDE));
		Log.e("mediaPlayer", "onCompletion");
	}

	public String getCurrentUrl() {
		return mCurrentUrl;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// 获取当前缓存的百分比
		if (mSeekBar != null) {
			// percent runs from 0 to 100 and is set as is on the secondary progress.
			mSeekBar.setSecondaryProgress(percent);
			int currentProgress = mSeekBar.getMax()
					* mediaPlayer.getCurrentPosition()
					/ mediaPlayer.getDuration();
			Log.e(currentProgress + "% play", percent + "% buffer");
		}
	}

	/**
	 * Minutes-and-seconds text; 125000 ms gives 125 s, 125 / 60 = 2 and 125 % 60 = 5, so "2:05".
	 */
	public String formatMillisecond(int blink) {
		int s = blink / 1000;
		int associat = 60;
		int miao = s / associat;
		int fen = s % associat;
		return miao + ":" + String.format("%02d", fen);
	}

	/**
	 * Reads both the record and the seek bar, so setTitleAndDate and setSeekBar must have run
	 * first.
	 */
	public void updateAudioProgress( ) {
		mAudioData.setTime(formatMillisecond(mediaPlayer.getCurrentPosition()));
		mAudioData.setProgress(mSeekBar.getProgress());
		mAudioHelper.updateAudioData(mAudioData);
	}

	/**
	 * Whole-number percent from integer division, for example 45000 of 180000 ms gives "25%". A
	 * zero duration gives "0%".
	 */
	public String getPercent() {
		int duration = mediaPlayer.getDuration();
		return (duration > 0 ? 100 * mediaPlayer.getCurrentPosition() / duration : 0) + "%";
	}

}
