/*
 * Bound service that holds a single AudioPlayer reference and a status-bar notification with
 * play/pause, close and open-article controls. Activities bind, pass article details with
 * setTitleAndAuthor, then call startPlayer with their views; the service decides whether to resume
 * or to stop and replace the player. Notification buttons send broadcasts, and the receiver
 * registered in onCreate turns them into pause, play, stop and jump calls. The same receiver
 * reacts to connectivity changes by halting mobile-data playback until the user confirms in a
 * dialog. The notification image is fetched asynchronously, and the notification is redrawn when
 * it arrives.
 */
package com.prinonix.kungfufinance.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.lang.reflect.Method;

public class AudioService extends Service implements ImageCallback {
	public static final String ACTION_PLAY = "com.prinonix.kungfufinance.audio.AudioService.play";
	public static final String ACTION_PAUSE = "com.prinonix.kungfufinance.audio.AudioService.pause";
	public static final String ACTION_STOP = "com.prinonix.kungfufinance.audio.AudioService.stop";
	public static final String ACTION_JUMP = "com.prinonix.kungfufinance.audio.AudioService.jump";
	public static final String ACTION_HIDE = "com.prinonix.kungfufinance.audio.AudioService.hide";
	/**
	 * System connectivity broadcast, registered dynamically in onCreate alongside the app's own
	 * actions.
	 */
	public static final String ACTION_NET_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
	public static final String ACTION_IS_PLAYING = "com.prinonix.kungfufinance.audio.AudioService.isPlaying";

	public static final String FLAG_URI = "com.prinonix.audiotest.AudioService_Uri";

	/**
	 * Fixed id, so each showNotification replaces the same entry and hideNotification cancels it.
	 */
	private final int NOTIFY_ID = 998;

	private NotificationManager mManager;
	private final IBinder binder = new AudioBinder();
	private AudioPlayer mPlayer;

	private BroadcastReceiver receiver;
	private String mTitle, mAuthor, mDate, mImageUri;
	/**
	 * True from showNotification until hideNotification; decides whether an arriving image redraws
	 * the notification and whether onDestroy cancels it.
	 */
	private boolean isShow;
	private Bitmap mBitmap;
	private int mId;

	private String mCurrentUrl = "";

	/**
	 * Set when the user agrees to play over mobile data. stopPlayer clears it, so the question is
	 * asked again after a full stop.
	 */
	boolean isAllowGPRS;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// Actions are compared without regard to case; each maps to one public player
				// method or notification helper.
				if (action.equalsIgnoreCase(ACTION_STOP)) {
					stopPlayer();
				} else if (action.equalsIgnoreCase(ACTION_JUMP)) {
					// Collapses the notification shade before the article opens.
					AudioService.collapseStatusBar(context);

					// If the app is not running, the target is stored in Flags and the app
					// is started. NEW_TASK is needed because a receiver context is not an
					// activity.
					if (!Flags.isMainLaunched) {
						Flags.broadcastData = "article/" + mId + "";
						Intent intent1 = context.getPackageManager()
								.getLaunchIntentForPackage(context.getPackageName());
						intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent1);
					} else {
						// When the app is running, its push broadcast is told which article to
						// open, using the same "article/" plus id text.
						Intent intent1 = new Intent(
								"chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH");
						intent1.putExtra("chx.example.com.com.avatar.kungfufinance.push.get_string", "article/" + mId + "");
						context.sendBroadcast(intent1);
					}
				} else if (action.equalsIgnoreCase(ACTION_PAUSE)) {
					pausePlayer();
				} else if (action.equalsIgnoreCase(ACTION_PLAY)) {
					playPlayer();
				} else if (action.equalsIgnoreCase(ACTION_HIDE)) {
					hideNotification();
				} else if (action.equalsIgnoreCase(ACTION_NET_CHANGE)) {
					ConnectivityManager cm = (ConnectivityManager) context
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo.State state1 = cm.getNetworkInfo(
							ConnectivityManager.TYPE_WIFI).getState();
					// Mobile info may be null where that network type is absent, so its state
					// falls back to null.
					NetworkInfo mobileInfo = cm.getNetworkInfo(
							ConnectivityManager.TYPE_MOBILE);
					NetworkInfo.State state2 = mobileInfo == null ? null : mobileInfo.getState();

					// Acts only when Wi-Fi is not connected and mobile is. Playback then stops,
					// marking the player for re-preparation, and the notification stays hidden
					// until the user answers.
					if (state1 != null
							&& state2 != null
							&& NetworkInfo.State.CONNECTED != state1
							&& NetworkInfo.State.CONNECTED == state2) {
						if (mPlayer != null && mPlayer.isPlaying()
								&& !isAllowGPRS) {
							mPlayer.onNetStateChange();
							hideNotification();

							// A dialog needs an activity window, so it is built on the
							// application's current context rather than the service.
							new AlertDialog.Builder(
									((CustomApplication) getApplication()).getCurrentContext())
									.setTitle("提示")
									.setMessage("当前非WIFI状态，是否继续播放？")
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {

													// Accepting sets the flag so later changes don't ask
													// again, and play() prepares the stream again.
													isAllowGPRS = true;
													mPlayer.play();
													showNotification(false);
													dialog.dismiss();
												}
											})
									.setNegativeButton(
											"取消",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													// Declining leaves playback stopped and the
													// notification hidden.
													dialog.dismiss();
												}
											}).show();
						}
					} else if ((state1 != null && state2 != null
							&& NetworkInfo.State.CONNECTED != state1 && NetworkInfo.State.CONNECTED != state2)
							|| (state1 == null || NetworkInfo.State.CONNECTED != state1)) {

					}
				} else if (action.equalsIgnoreCase(ACTION_IS_PLAYING)) {
					// Lets a screen that just appeared ask the player to re-announce itself with a
					// show broadcast.
					if (mPlayer != null && mPlayer.isPlaying()) {
						mPlayer.showAudioLayout();
					}
				} else if (action.equalsIgnoreCase("login_out!!")) {
					stopPlayer();
				}
			}
		};

		// Registered for the service's lifetime; onDestroy unregisters it.
		IntentFilter filter = new IntentFilter(ACTION_STOP);
		filter.addAction(ACTION_PAUSE);
		filter.addAction(ACTION_JUMP);
		filter.addAction(ACTION_PLAY);
		filter.addAction(ACTION_HIDE);
		filter.addAction(ACTION_NET_CHANGE);
		filter.addAction(ACTION_IS_PLAYING);
		filter.addAction("login_out!!");
		registerReceiver(receiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		// Any remaining player, playing or paused, is stopped here.
		if (mPlayer != null)
			mPlayer.stop();

		if (isShow)
			hideNotification();

		unregisterReceiver(receiver);

		super.onDestroy();
	}

	/**
	 * Local binder: callers in the same process get the service instance directly.
	 */
	public class AudioBinder extends Binder {
		public AudioService getService() {
			return AudioService.this;
		}
	}

	public void setSeekBar(SeekBar seekBar, ImageButton btn, ProgressBar bar,
			TextView currentText, TextView totalText, Context context) {
		// Creates a player on demand with the given context, so views can be attached before any
		// URL is started.
		if (mPlayer == null)
			mPlayer = new AudioPlayer(context);
		mPlayer.setSeekBar(seekBar, btn, bar, currentText, totalText);
	}

	public void setAllowGPRS(boolean b) {
		isAllowGPRS = b;
	}

	public void startPlayer(String url, SeekBar seekBar, ImageButton btn,
			ProgressBar bar, TextView currentText, TextView totalText) {
		// Null or empty URLs are ignored.
		if (url == null || url.equalsIgnoreCase(""))
			return;
		if (mPlayer != null) {
			// A playing player is stopped and replaced even for the same URL, so the track
			// restarts from the progress that stop just saved.
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
				mPlayer = new AudioPlayer(this);
			} else if (mPlayer.getCurrentUrl() != null
					&& mPlayer.getCurrentUrl().equalsIgnoreCase(url)) {
				// Same URL while not playing: only reattach the views and resume.
				mPlayer.setSeekBar(seekBar, btn, bar, currentText, totalText);
				mPlayer.play();
				showNotification(false);
				return;
			} else {
				mPlayer.stop();
				mPlayer = new AudioPlayer(this);
			}
		} else {
			mPlayer = new AudioPlayer(this);
		}

		// Drops the previous article's image so showNotification fetches the new one.
		if (mBitmap != null) {
			mBitmap.recycle();
			mBitmap = null;
		}
		mCurrentUrl = url;
		// Article details reach the player before playUrl, since its onPrepared reads the stored
		// record.
		mPlayer.setTitleAndDate(mTitle, mDate, mId);
		mPlayer.setSeekBar(seekBar, btn, bar, currentText, totalText);
		mPlayer.playUrl(url);
		showNotification(false);
	}

	public String getUrl() {
		return mPlayer == null ? null : mPlayer.getCurrentUrl();
	}

	public void setTitleAndAuthor(String title, String author, String date,
			String imageUri, int id) {
		mTitle = title;
		mAuthor = author;
		mDate = date;
		mImageUri = imageUri;
		mId = id;
	}

	public void setId(int id) {
		mId = id;
	}

	private void showNotification(boolean isPause) {
		isShow = true;
		mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.mipmap.ic_launcher;

		RemoteViews remoteViews = new RemoteViews(getPackageName(),
				R.layout.audio_notification);
		Intent intentPlay;
		PendingIntent pIntentPlay;
		// A paused state shows a play icon that sends ACTION_PLAY; a playing state shows a pause
		// icon that sends ACTION_PAUSE.
		if (isPause) {
			intentPlay = new Intent(ACTION_PLAY);
			// All pending intents use request code 0, but their actions differ, so the system
			// keeps them apart.
			pIntentPlay = PendingIntent.getBroadcast(this, 0, intentPlay, 0);
			remoteViews.setOnClickPendingIntent(R.id.notification_btn,
					pIntentPlay);
			remoteViews.setImageViewResource(R.id.notification_btn,
					R.drawable.notification_play);
		} else {
			intentPlay = new Intent(ACTION_PAUSE);
			pIntentPlay = PendingIntent.getBroadcast(this, 0, intentPlay, 0);
			remoteViews.setOnClickPendingIntent(R.id.notification_btn,
					pIntentPlay);
			remoteViews.setImageViewResource(R.id.notification_btn,
					R.drawable.notification_pause);
		}

		Intent intentJump = new Intent(ACTION_JUMP);
		PendingIntent pIntentJump = PendingIntent.getBroadcast(this, 0,
				intentJump, 0);
		remoteViews.setOnClickPendingIntent(R.id.notification_layout,
				pIntentJump);

		Intent intentStop = new Intent(ACTION_STOP);
		PendingIntent pIntentStop = PendingIntent.getBroadcast(this, 0,
				intentStop, 0);
		remoteViews.setOnClickPendingIntent(R.id.notification_close, pIntentStop);

		remoteViews.setTextViewText(R.id.notification_title, mTitle);
		remoteViews.setTextViewText(R.id.notification_text, mAuthor);
		remoteViews.setImageViewResource(R.id.notification_close,
				R.drawable.audio_close);
		// Without an image, a launcher icon is shown and a fetch is started; onSucceed redraws
		// with the result.
		if (mBitmap == null) {
			remoteViews.setImageViewResource(R.id.notification_icon,
					R.mipmap.launcher_icon);
			ImageExecutors.request(mImageUri, this);
		} else
			remoteViews.setImageViewBitmap(R.id.notification_icon, mBitmap);

		notification.contentView = remoteViews;
		// FLAG_NO_CLEAR keeps the entry from being swiped away; the close button sends ACTION_STOP
		// instead.
		notification.flags = Notification.FLAG_NO_CLEAR;
		mManager.notify(NOTIFY_ID, notification);
	}

	private void hideNotification() {
		isShow = false;
		// the manager only exists once a notification has been shown
		if (mManager != null)
			mManager.cancel(NOTIFY_ID);
	}

	public void pausePlayer() {
		if (mPlayer != null)
			mPlayer.pause();
		// Redraws with the play button even when no player exists.
		showNotification(true);
	}

	public void playPlayer() {
		if (mPlayer != null)
			mPlayer.play();
		showNotification(false);
	}

	/**
	 * Full stop: the player is dropped, mobile-data consent is cleared and the notification is
	 * removed.
	 */
	public void stopPlayer() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer = null;
		}
		isAllowGPRS = false;
		hideNotification();
	}

	public boolean isPlaying() {
		return (mPlayer != null && mPlayer.isPlaying());
	}

	public static void collapseStatusBar(Context context) {
		try {
			// "statusbar" is reached by reflection, with the method named collapse up to Jelly
			// Bean and collapsePanels after; any failure is only printed.
			Object statusBarManager = context.getSystemService("statusbar");
			Method collapse;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				collapse = statusBarManager.getClass().getMethod("collapse");
			} else {
				collapse = statusBarManager.getClass()
						.getMethod("collapsePanels");
			}
			collapse.invoke(statusBarManager);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onSucceed(byte[] bytes) {
		// Scales the downloaded image to about 200 by 200 before keeping it. The notification is
		// redrawn only if still shown, with its button matching the current play state.
		mBitmap = ImageUtils.decodeSampledBitmapFromBytes(bytes, 200, 200);
		if (isShow)
			showNotification(!mPlayer.isPlaying());
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		// Removes the notification when the app's task is swiped away; this method does not stop
		// playback.
		if (isShow) {
			hideNotification();
		}
	}
}
