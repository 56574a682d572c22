/*
 * Downloads an image from a URL and saves the response body as a uniquely named .jpg in the app's
 * first external cache directory, returning that file's absolute path. downloadImage passes the
 * body to saveToCache only when the response is successful, so an unsuccessful response and a
 * failed write both end in null.
 */
package com.velrodor.sdk.open.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UPOpenImageUtil {

    public static String downloadImage(Context context, String url) {
        HttpResponse response = HttpClient.defaultHttpClient().sendRequest(HttpRequest.get(url));

        File file = null;
        if (response.isSuccessful()) {
            file = saveToCache(context, response.data());
        }
        return file != null ? file.getAbsolutePath() : null;
    }

    private static File saveToCache(Context context, byte[] bytes) {
        File dir = ContextCompat.getExternalCacheDirs(context)[0];
        // createTempFile picks a name no existing file has, keeping file names apart between calls,
        // giving names of the form temp<digits>.jpg.
        File file = null;
        FileOutputStream os = null;
        try {
            file = File.createTempFile("temp", ".jpg", dir);
            os = new FileOutputStream(file);
            os.write(bytes);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                // Removes the partly written file so a failed save leaves nothing behind in the
                // cache.
                file.delete();
            }
            // A null return tells downloadImage to return null instead of a path.
            file = null;
        } finally {
            // Closing in finally releases the stream on both paths; a close error is only logged
            // and does not change the returned file.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
