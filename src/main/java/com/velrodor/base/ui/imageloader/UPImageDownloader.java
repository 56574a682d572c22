/*
 * Acts as a Picasso Downloader. It fetches each image request through the project's HttpClient and
 * repackages the result as an OkHttp Response. Before every load it makes sure a process-wide
 * HttpResponseCache is installed in a private cache directory sized from the disk, and shutdown
 * closes that shared cache. The static cache and its lock are shared by all instances, while each
 * instance builds and owns its own client.
 */
package com.velrodor.base.ui.imageloader;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.StatFs;
import android.support.annotation.NonNull;

import com.squareup.picasso.Downloader;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*package*/ class UPImageDownloader implements Downloader {

    /**
     * Shared by every downloader and written only under sLock. A cache that other code has already
     * installed is reused instead of replaced.
     */
    private static HttpResponseCache sCache;
    private static final Object sLock = new Object();

    private final Context mContext;
    private final HttpClient mClient;

    UPImageDownloader(Context context) {
        mContext = context;
        mClient = HttpClient.defaultHttpClient();
        mClient.setEnableCache(true);
    }

    @NonNull
    @Override
    public Response load(@NonNull Request request) throws IOException {
        installCacheIfNeeded(mContext);
        // Only the URL of the Picasso request is carried over, so the call is always a plain GET
        // and the headers of the incoming request are not forwarded.
        HttpResponse response = mClient.sendRequest(HttpRequest.get(request.url().url().toString()));
        final byte[] array = response.data();
        // The whole body is already in memory as a byte array. The status line is rebuilt with a
        // fixed HTTP/1.1 protocol and an empty message, keeping only the status code and the
        // content type.
        return new Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(response.code)
            .message("")
            .body(ResponseBody.create(MediaType.parse(response.contentType), array))
            .build();
    }

    @Override
    public void shutdown() {
        closeCache();
    }

    private static void closeCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sCache != null) {
            try {
                synchronized (sLock) {
                    sCache.close();
                }
            } catch (Exception e) {
                // Ignored
            }
        }
    }

    /**
     * Checks sCache once without the lock and again inside it, so only one thread creates the
     * cache. Any exception leaves sCache null, so the next load tries again.
     */
    private static void installCacheIfNeeded(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sCache == null) {
            try {
                synchronized (sLock) {
                    if (sCache == null) {
                        File cacheDir = createDefaultCacheDir(context);
                        sCache = HttpResponseCache.getInstalled();
                        if (sCache == null) {
                            long maxSize = calculateDiskCacheSize(cacheDir);
                            sCache = HttpResponseCache.install(cacheDir, maxSize);
                        }
                    }
                }
            } catch (Exception ex) {
                // Ignored
            }
        }
    }

    private static File createDefaultCacheDir(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "up-image-cache");
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Example: 16 GB of total space gives about 327 MB, which is clamped down to 50 MB, while 200
     * MB gives 4 MB, which is raised to 5 MB. If StatFs rejects the path, the 5 MB starting value
     * is used.
     */
    private static long calculateDiskCacheSize(File dir) {
        long size = 5 * 1024 * 1024;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            @SuppressWarnings("deprecation")
            long available = ((long) statFs.getBlockCount() * statFs.getBlockSize());
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);
    }
}
