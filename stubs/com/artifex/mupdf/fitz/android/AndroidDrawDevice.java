// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice (not served): a bitmap target whose top-left is (originX, originY).
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;

public class AndroidDrawDevice {
    public final Bitmap bitmap;
    public final int originX;
    public final int originY;

    public AndroidDrawDevice(Bitmap bitmap, int originX, int originY) {
        this.bitmap = bitmap;
        this.originX = originX;
        this.originY = originY;
    }

    /** The scale that makes the page as wide as width pixels. */
    public static Matrix fitPageWidth(Page page, int width) {
        Rect bounds = page.getBounds();
        float scale = width / (bounds.x1 - bounds.x0);
        return new Matrix(scale, 0, 0, scale, 0, 0);
    }

    public void close() {
    }

    public void destroy() {
    }
}
