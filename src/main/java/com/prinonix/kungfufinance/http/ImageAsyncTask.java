/*
 * Downloads image bytes for one URL on AsyncTask's background thread, then uses them on the UI
 * thread. A copy already in MyCache is returned without a request. Otherwise it GETs the URL with
 * the shared session cookie, caches a 200 body, and falls back to MyCache on other statuses or
 * errors. The result goes to an ImageView attached with setImageView or else to the ImageCallback;
 * the URL is the first execute() argument.
 */
package com.prinonix.kungfufinance.http;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageAsyncTask extends AsyncTask<String, Void, byte[]> {

    /**
     * When set, onPostExecute draws the result here and the callback is not called.
     */
    private ImageView mImageView;

    private ImageCallback callback;

    private static final String TAG = "ImageAsyncTask";

    public ImageAsyncTask(ImageCallback callback) {

        super();

        this.callback = callback;

    }

    public ImageAsyncTask() {

        super();

    }

    public ImageAsyncTask setImageView(ImageView imageView) {

        this.mImageView = imageView;

        return this;

    }

    @Override
    protected byte[] doInBackground(String... arg) {

        byte[] content = null;

        HttpURLConnection conn = null;

        String url = arg[0];

        Log.d(TAG, "the url: " + arg[0]);

        // A cached image for this exact URL is returned without any network request, so it is not
        // refetched while its entry stays in MyCache.
        if (MyCache.getCache(url) != null) {

            return MyCache.getCache(url);

        }


        try {

            // 实例化URL对像
            Log.d(TAG, "the url to proxy is: " + url);
            URL Url = new URL(url);

            // 实例化HttpUrlConnection连接对像
            conn = (HttpURLConnection) Url.openConnection();

            // Sets a process-wide system property, not a per-connection option.
            System.setProperty("http.keepAlive", "false");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestProperty("Cookie", HttpRequestUtils.getCookie());

            if (MyCache.getCache(url) != null) {

                MyCache.setSince(conn, url);

            }

            // 获取输入流对像,用于读取服务器返回的数据
            InputStream input = conn.getInputStream();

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

            } else {

                Log.w(TAG, "the status returned is not HTTP_OK!!!----" + conn.getResponseCode());

                // Non-200 replies and exceptions fall back to whatever MyCache holds for the URL,
                // which is null when nothing was cached.
                return MyCache.getCache(url);

            }

        } catch (Exception e) {

            Log.e(TAG, "failed to send get request:" + e.toString());

            return MyCache.getCache(url);

        } finally {

            if (conn != null) {

                conn.disconnect();

            }
        }

        // Only a 200 reply reaches this point; its body is cached under the URL for later runs.
        MyCache.saveCache(url, content);

        return content;

    }

    /**
     * Runs on the UI thread with the background result. A null result is only logged. Otherwise an
     * attached ImageView takes precedence over the callback, and the bitmap is decoded sampled to
     * the view's current width and height.
     */
    @Override
    protected void onPostExecute(byte[] result) {

        if (result == null) {

            Log.e(TAG, "the picture is null");

        } else if (mImageView != null) {

            mImageView.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(result,
                    mImageView.getWidth(), mImageView.getHeight()));

        } else if (callback != null) {

            callback.onSucceed(result);

        } else {

            Log.e(TAG, "there is nothing to do!!!");

        }

    }


}
