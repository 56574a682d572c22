/*
 * Loads image bytes on one background thread and hands non-null results to an ImageCallback on the
 * thread that owns the static Handler. Each request is a FutureTask that first schedules a
 * 5-second watchdog, then serves MyCache's copy if one exists. Otherwise it GETs the URL with the
 * shared session cookie and caches a 200 body. With a single-thread pool, requests run one at a
 * time in submission order.
 */
package com.prinonix.kungfufinance.http;

import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class ImageExecutors {

	private static final String TAG = "ImageExecutors";

	/**
	 * With one worker, a slow download delays every queued image request behind it.
	 */
	private static final int THREAD_NUMBER = 1;

	private static ExecutorService es = Executors
			.newFixedThreadPool(THREAD_NUMBER);

	/**
	 * Handler() binds to the Looper of the thread that first loads this class, so that thread must
	 * have a Looper, normally the main thread; every callback and watchdog runs there.
	 */
	private static Handler mHandler = new Handler();

	public static void request(final String imageUrl, final ImageCallback callback) {

		// One-element array lets the Runnable reach the FutureTask wrapping it, which is assigned
		// only after the Runnable is built.
		final FutureTask<?>[] task = new FutureTask<?>[1];

		task[0] = new FutureTask<Void>(new Runnable() {

			@Override
			public void run() {

				// The watchdog clock starts when the task begins running, not when it is queued.
				handleTimeout(task[0]);

				Log.d(TAG, "the url: " + imageUrl);

				if (MyCache.getCache(imageUrl) != null) {

					Log.d(TAG, "return cache: length " + MyCache.getCache(imageUrl).length);

					goAfter(MyCache.getCache(imageUrl), callback);

					return;

				}

				byte[] content = null;

				HttpURLConnection conn = null;

				String url = imageUrl;

				try {

					// 实例化URL对像
					URL Url = new URL(url);

					// 实例化HttpUrlConnection连接对像
					conn = (HttpURLConnection) Url.openConnection();

					System.setProperty("http.keepAlive", "false");
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					conn.setRequestProperty("Cookie", HttpRequestUtils.getCookie());

					if (MyCache.getCache(url) != null) {

						MyCache.setSince(conn, url);

					}

					// 获取输入流对像,用于读取服务器返回的数据
					InputStream input = conn.getInputStream();

					// Unlike ImageAsyncTask, a non-200 reply or an exception here leaves content
					// null rather than falling back to the cache.
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

						Log.d(TAG, "succeed to connect !");

						if (input != null) {

							Log.d(TAG, "input is not null");

							// 读取input里的数据到ByteArrayOutputStream对像

							MyCache.saveSince(url, conn);


							ByteArrayOutputStream out = new ByteArrayOutputStream();

							byte[] buffer = new byte[1024];

							for (int count; (count = input.read(buffer)) > 0; ) {

								out.write(buffer, 0, count);

							}

							content = out.toByteArray();

							input.close();
							out.close();

						}

					}

				} catch (Exception e) {

					Log.e(TAG, "failed to send get request:" + e.toString());

				} finally {

					if (conn != null) {

						conn.disconnect();

					}
				}

				if (content != null) {
					MyCache.saveCache(url, content);
				}

				// Posts even a null result; afterRequest then only logs it, and the callback is
				// not told.
				goAfter(content, callback);

			}

		}, null);

		es.execute(task[0]);

	}

	public static void goAfter(final byte[] result, final ImageCallback callback) {

		Log.d(TAG, "finish a image request...");

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				afterRequest(result, callback);

			}

		});

	}

	public static void afterRequest(byte[] result, ImageCallback callback) {

		if (result == null) {

			Log.e(TAG, "the picture is null");

		} else {

			callback.onSucceed(result);

		}

	}

	/**
	 * After 5000 ms on the Handler thread, cancels f with interruption of its worker if it has not
	 * finished.
	 */
	public static void handleTimeout(final Future<?> f) {

		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (!f.isDone()) {
					f.cancel(true);
				}

			}

		}, 5000);

	}

}
