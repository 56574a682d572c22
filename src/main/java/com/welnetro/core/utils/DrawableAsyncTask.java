/*
 * Downloads the image at the constructor's URL on a background thread and turns the stream into a
 * Drawable, then sets it as an AppBarLayout background on the main thread. The layout is held
 * weakly, so nothing is set once it has been collected. Any download or decode failure is logged
 * and leaves the background unchanged.
 */
package com.welnetro.core.utils;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class DrawableAsyncTask extends AsyncTask<String, Void, Drawable> {

    private WeakReference<AppBarLayout> appBarLayoutWeakReference;

    private String headImg;


    public DrawableAsyncTask(String headImg, AppBarLayout appBarLayout) {
        this.headImg = headImg;
        this.appBarLayoutWeakReference = new WeakReference<>(appBarLayout);
    }

    @Override
    protected Drawable doInBackground(String... strings) {
        InputStream is = null;
        try {
            URL url = new URL(headImg);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            is = urlConnection.getInputStream();
            // Gives null when the stream is not a decodable image, and onPostExecute treats that
            // like a failure.
            return Drawable.createFromStream(is, "background.jpg");
        } catch (IOException mE) {
            mE.printStackTrace();
        } catch (SecurityException mE) {
            mE.printStackTrace();
        } catch (RuntimeException mE) {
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
    protected void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        AppBarLayout appBarLayout = appBarLayoutWeakReference.get();
        if (drawable != null && appBarLayout != null) {
            appBarLayout.setBackgroundDrawable(drawable);
        }
    }
}
