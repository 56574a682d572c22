// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (not served): opens a PDF file with Apache PDFBox.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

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
}
