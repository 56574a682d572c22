/*
 * Downloads an image from the URL given to the constructor on a background thread and decodes it
 * into a Bitmap, then saves it on the main thread through ImageUtils.saveImageToGallery. The
 * Context is held weakly, so the save is skipped if the Context has been collected, and a failed
 * download or undecodable data gives null, which also skips the save.
 */
package com.welnetro.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class BitmapAsyncTask extends AsyncTask<String, Void, Bitmap> {

    private WeakReference<Context> contextWeakReference;

    private String headImg;


    public BitmapAsyncTask(String headImg, Context context) {
        this.headImg = headImg;
        this.contextWeakReference = new WeakReference<>(context);
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        InputStream is = null;
        try {
            URL url = new URL(headImg);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            is = urlConnection.getInputStream();
            byte[] data = getBytes(is);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException mE) {
            mE.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException mE) {
                mE.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        Context context = contextWeakReference.get();
        if (bitmap != null && context != null) {
            ImageUtils.saveImageToGallery(context, bitmap);
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so a 2500-byte body takes reads
     * of 1024, 1024 and 452 bytes. The caller closes the stream.
     */
    public static byte[] getBytes(InputStream is) throws IOException {
        int len;
        int size = 1024;
        byte[] buf;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        buf = new byte[size];
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }
}
