package com.prinonix.kungfufinance.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Downloaded images kept as PNG files in the process's temporary directory (the app's cache on
 * Android), one file per image address.
 */
public class ImageFileCache {
    private final File dir = new File(System.getProperty("java.io.tmpdir"), "images");

    /** The stored image of url, or null. */
    public Bitmap getImage(String url) {
        File file = file(url);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public void saveBitmap(Bitmap bitmap, String url) {
        if (bitmap == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file(url))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file(url).delete();
        }
    }

    private File file(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length() + ".png");
    }
}
