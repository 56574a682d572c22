// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (not served): one page of a Document, drawn with Apache PDFBox.
package com.artifex.mupdf.fitz;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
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
        int width = device.bitmap.getWidth(), height = device.bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, width, height);
        graphics.transform(new AffineTransform(ctm.a, ctm.b, ctm.c, ctm.d, ctm.e - device.originX, ctm.f - device.originY));
        try {
            synchronized (document) {
                document.renderer.renderPageToGraphics(number, graphics);
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot draw page " + number, e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        device.bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
