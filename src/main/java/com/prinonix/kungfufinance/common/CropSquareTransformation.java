/*
 * Picasso transformation that crops the largest centered square. For a 400x300 bitmap, size is
 * 300, x is 50 and y is 0.
 */
package com.prinonix.kungfufinance.common;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * 从图片中间裁出正方形
 */
public class CropSquareTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap may hand back the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "square()";
    }
}
