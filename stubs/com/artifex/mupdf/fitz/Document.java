// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (not served): opens a PDF file with Android's PdfRenderer.
package com.artifex.mupdf.fitz;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class Document {
    final PdfRenderer renderer;

    private Document(PdfRenderer renderer) {
        this.renderer = renderer;
    }

    public static Document openDocument(String filename) {
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(filename), ParcelFileDescriptor.MODE_READ_ONLY);
            return new Document(new PdfRenderer(fd));
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + filename, e);
        }
    }

    public int countPages() {
        return renderer.getPageCount();
    }

    public Page loadPage(int number) {
        return new Page(this, number);
    }
}
