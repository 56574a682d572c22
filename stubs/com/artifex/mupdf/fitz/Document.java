// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (not served): opens a PDF file with PdfBox-Android (com.tom-roush:pdfbox-android).
package com.artifex.mupdf.fitz;

import android.content.Context;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

public class Document {
    final PDDocument document;
    final PDFRenderer renderer;

    private Document(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    public static Document openDocument(String filename) {
        if (!PDFBoxResourceLoader.isReady()) {
            // PdfBox-Android reads its fonts and glyph lists from the app's assets; MuPDF's call takes no context.
            try {
                PDFBoxResourceLoader.init((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("no application to read the PDF resources from", e);
            }
        }
        try {
            return new Document(PDDocument.load(new File(filename)));
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + filename, e);
        }
    }

    public int countPages() {
        return document.getNumberOfPages();
    }

    public Page loadPage(int number) {
        return new Page(this, number);
    }

    /** Closes the PdfBox document; MuPDF's frees the native document and its file. */
    public void destroy() {
        try {
            document.close();
        } catch (IOException e) {
            // nothing more to release
        }
    }
}
