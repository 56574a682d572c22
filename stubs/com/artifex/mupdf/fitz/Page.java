// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (not served): one page of a Document, drawn with PdfBox-Android.
package com.artifex.mupdf.fitz;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

public class Page {
    private final Document document;
    private final int number;
    private final Rect bounds;

    Page(Document document, int number) {
        this.document = document;
        this.number = number;
        PDRectangle box = document.document.getPage(number).getCropBox();
        bounds = new Rect(0, 0, box.getWidth(), box.getHeight());
    }

    /** Page size in points (1/72 inch). */
    public Rect getBounds() {
        return new Rect(bounds.x0, bounds.y0, bounds.x1, bounds.y1);
    }

    /** Draws the page through ctm into the device's bitmap, on a white ground. */
    public void run(AndroidDrawDevice device, Matrix ctm, Object cookie) {
        Canvas canvas = new Canvas(device.bitmap);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setValues(new float[]{ctm.a, ctm.c, ctm.e - device.originX, ctm.b, ctm.d, ctm.f - device.originY, 0, 0, 1});
        canvas.concat(matrix);
        Paint ground = new Paint(); // PdfBox-Android fills the page with it before drawing
        ground.setColor(Color.WHITE);
        try {
            synchronized (document) {
                document.renderer.renderPageToGraphics(number, ground, canvas);
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot draw page " + number, e);
        }
    }

    /** MuPDF's frees the native page; this one holds nothing to free. */
    public void destroy() {
    }
}
