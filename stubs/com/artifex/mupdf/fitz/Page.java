// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (not served): one page of a Document, drawn with Android's PdfRenderer.
package com.artifex.mupdf.fitz;

import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

public class Page {
    private final Document document;
    private final int number;
    private final Rect bounds;

    Page(Document document, int number) {
        this.document = document;
        this.number = number;
        synchronized (document.renderer) {
            PdfRenderer.Page page = document.renderer.openPage(number);
            bounds = new Rect(0, 0, page.getWidth(), page.getHeight());
            page.close();
        }
    }

    /** Page size in points (1/72 inch). */
    public Rect getBounds() {
        return new Rect(bounds.x0, bounds.y0, bounds.x1, bounds.y1);
    }

    /** Draws the page through ctm into the device's bitmap, on a white ground. */
    public void run(AndroidDrawDevice device, Matrix ctm, Object cookie) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setValues(new float[]{ctm.a, ctm.c, ctm.e - device.originX, ctm.b, ctm.d, ctm.f - device.originY, 0, 0, 1});
        device.bitmap.eraseColor(Color.WHITE);
        synchronized (document.renderer) {
            PdfRenderer.Page page = document.renderer.openPage(number);
            page.render(device.bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        }
    }
}
