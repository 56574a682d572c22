/*
 * Holder for what one collected-item card shows: a Bitmap, a title and the source text, stored in
 * final fields at construction.
 */
package com.prinonix.kungfufinance.data;

import android.graphics.Bitmap;

/**
 * A collected item as its card shows it.
 */
public class MyCollectData {

    private final Bitmap mImage;
    private final String mTitle;
    private final String mFrom;

    public MyCollectData(Bitmap image, String title, String from) {
        mImage = image;
        mTitle = title;
        mFrom = from;
    }

    public Bitmap getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getFrom() {
        return mFrom;
    }
}
