// Stand-in for android-pdfview's com.joanzapata.pdfview.PDFView (not served): shows one page of a PDF asset,
// drawn with PdfBox-Android (com.tom-roush:pdfbox-android).
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

public class PDFView extends ImageView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage = 1;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Pages count from 1. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * Renders only the chosen page, clamped to the document's range, as one still bitmap; the
         * library shows every page with scrolling and zoom.
         */
        public void load() {
            PDFBoxResourceLoader.init(getContext());
            try (PDDocument document = PDDocument.load(getContext().getAssets().open(assetName))) {
                int page = Math.max(0, Math.min(defaultPage - 1, document.getNumberOfPages() - 1));
                setImageBitmap(new PDFRenderer(document).renderImage(page));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + assetName, e);
            }
        }
    }
}
