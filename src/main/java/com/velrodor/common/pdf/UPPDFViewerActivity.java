/*
 * Shows a PDF whose address is given in the launching intent's "url" query parameter, one page per
 * ViewPager slot. The file is cached in external storage under a name derived from the URL; a
 * cached copy is opened directly, otherwise HttpDownloader fetches it and reports progress,
 * completion or failure back through this activity. PDFPagerAdapter renders each page into a
 * bitmap scaled to the screen width and reuses bitmaps of matching size through a small cache, and
 * the MuPDF document it holds is released in onDestroy.
 */
package com.velrodor.common.pdf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;
import com.velrodor.base.utils.UPStringUtil;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.widget.photoview.PhotoView;
import com.velrodor.taf.http.HttpDownloader;

import java.io.File;

/**
 * PDF查看器页面
 *
 */
public class UPPDFViewerActivity extends UPBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, HttpDownloader.Callback {
    /**
     * Also determines the cache file name, so the same URL always maps to the same local file.
     */
    private String mDownloadUrl;
    /**
     * Stays null when a cached file is opened, which onDestroy relies on to skip cancelling.
     */
    private HttpDownloader mDownloadTask;

    private ViewPager mPDFViewPager;
    private View mLoadView;
    private View mBackView;
    private TextView mTitle;
    private TextView mDownloadTips;

    /**
     * Set only after a document opens with at least one page; used for the "current/total" title.
     */
    private int mTotalPageCount = 0;
    private File mPDFFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data;
        Intent intent = getIntent();
        if (intent != null && (data = intent.getData()) != null) {
            mDownloadUrl = data.getQueryParameter("url");
        }
        // Without a URL there is nothing to show, so the activity closes before any layout is
        // inflated.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            finish();
            return;
        }

        setContentView(R.layout.up_common_pdfviewer_layout);
        mPDFViewPager = (ViewPager) findViewById(R.id.pdf_view_pager);
        mBackView = findViewById(R.id.back_icon);
        mTitle = (TextView) findViewById(R.id.title);
        mDownloadTips = (TextView) findViewById(R.id.download_tips);
        mLoadView = findViewById(R.id.progress_bar);

        mPDFViewPager.setBackgroundColor(Color.LTGRAY);
        mPDFViewPager.setPageMargin(5);
        mPDFViewPager.addOnPageChangeListener(this);

        mBackView.setOnClickListener(this);

        downloadAndDisplayPDF();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The document is destroyed only when an adapter was attached, i.e. when a file actually
        // opened.
        if (mPDFViewPager != null && mPDFViewPager.getAdapter() instanceof PDFPagerAdapter) {
            ((PDFPagerAdapter) mPDFViewPager.getAdapter()).document.destroy();
        }
        // An unfinished download is cancelled and its partial file removed; otherwise the
        // existence check in downloadAndDisplayPDF would later open it as if complete.
        if (mDownloadTask != null && mDownloadTask.getStatus() != HttpDownloader.STATUS_FINISH) {
            mDownloadTask.cancel();
            // 删除文件
            mPDFFile.delete();
        }
    }

    /**
     * 获取PDF文件并显示
     */
    private void downloadAndDisplayPDF() {
        mPDFFile = getPDFSavePath();
        // Existence is the only cache test; a file that fails to open is deleted in
        // showPDFViewFromFile so the next visit downloads it again.
        if (mPDFFile.exists()) {
            showPDFViewFromFile();
        } else {
            downloadFile();
        }
    }

    /**
     * 获取PDF文件保存的路径
     *
     * @return PDF文件保存的路径
     */
    private File getPDFSavePath() {
        File saveDir = new File(getExternalCacheDir(), "pdf");
        if (!saveDir.exists()) {
            // Creates the "pdf" subfolder on first use so the download can write into it.
            saveDir.mkdirs();
        }
        // Names the file after the MD5 of the URL plus ".pdf", giving a stable,
        // filesystem-friendly name.
        return new File(saveDir, UPStringUtil.MD5Encode(mDownloadUrl) + ".pdf");
    }

    /**
     * 下载pdf文件
     */
    private void downloadFile() {
        // This activity receives the downloader's progress, finish and failure callbacks.
        mDownloadTask = new HttpDownloader(mDownloadUrl, mPDFFile, this);
        mDownloadTask.start();
        mDownloadTips.setVisibility(View.VISIBLE);
        mDownloadTips.setText(R.string.up_common_pdf_file_downloading);
        mLoadView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示下载保存到本地的pdf文件
     */
    private void showPDFViewFromFile() {
        Document doc = null;
        try {
            // Open failures are swallowed here and handled below as a null document.
            doc = Document.openDocument(mPDFFile.getAbsolutePath());
        } catch (Exception e) {
            // Ingore
        }
        // A missing or zero-page document shows the failure text and deletes the file so it is not
        // reused from cache.
        if (doc == null || doc.countPages() <= 0) {
            mDownloadTips.setVisibility(View.VISIBLE);
            mDownloadTips.setText(R.string.up_common_pdf_file_open_failed);
            mPDFFile.delete();
        } else {
            mTotalPageCount = doc.countPages();
            // The pager starts on page 0, so the title is initialised to page 1 here; later
            // changes come from onPageSelected.
            mTitle.setText("1/" + mTotalPageCount);
            mPDFViewPager.setAdapter(new PDFPagerAdapter(doc));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Ingore
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ingore
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are zero-based, e.g. position 2 of a 10-page file shows "3/10".
        mTitle.setText((position + 1) + "/" + mTotalPageCount);
    }

    @Override
    public void onHttpDownloaderProgress(String url, int progress) {
        mDownloadTips.setText(getString(R.string.up_common_pdf_file_downloading_progress, progress));
    }

    @Override
    public void onHttpDownloaderFinished(String url) {
        mDownloadTips.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
        showPDFViewFromFile();
    }

    @Override
    public void onHttpDownloaderFailed(String url, Exception error) {
        mDownloadTips.setText(R.string.up_common_pdf_file_download_failed);
        mLoadView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBackView) {
            finish();
        }
    }

    /**
     * Holds the open document for the pager's lifetime; the activity destroys it in onDestroy.
     */
    static class PDFPagerAdapter extends PagerAdapter {
        final Document document;
        /**
         * Keeps up to six released bitmaps, keyed by size, for reuse by later pages.
         */
        final SparseArray<Bitmap> bitmapCache;

        public PDFPagerAdapter(Document document) {
            this.document = document;
            this.bitmapCache = new SparseArray<>(6);
        }

        @Override
        public int getCount() {
            return document != null ? document.countPages() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            Page cp = document.loadPage(position);
            // Builds a scale that fits the page to the screen width in pixels, so the bitmap width
            // follows the display.
            Matrix drawMatrix = AndroidDrawDevice.fitPageWidth(cp, container.getResources().getDisplayMetrics().widthPixels);
            Rect drawRect = cp.getBounds().transform(drawMatrix);

            // The bitmap size is the transformed page bounds, e.g. bounds 0..1080 by 0..1527 give
            // a 1080x1527 bitmap.
            Bitmap bitmap = getBitmap((int) (drawRect.x1 - drawRect.x0), (int) (drawRect.y1 - drawRect.y0));

            AndroidDrawDevice drawDev = new AndroidDrawDevice(bitmap, (int) drawRect.x0, (int) drawRect.y0);
            cp.run(drawDev, drawMatrix, null);
            drawDev.close();
            drawDev.destroy();
            // The page and draw device are freed right after drawing; only the bitmap outlives
            // this call.
            cp.destroy();

            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setImageBitmap(bitmap);
            // The bitmap is kept as the view's tag so destroyItem can return it to the cache.
            photoView.setTag(bitmap);

            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View photoView = (View) object;
            // Returns the page's bitmap to the cache before the view is detached.
            recycle((Bitmap) photoView.getTag());
            photoView.setTag(null);
            container.removeView(photoView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private Bitmap getBitmap(int width, int height) {
            // Size key is width*31+height, e.g. 1080x1527 gives 33480+1527 = 35007.
            int key = width * 31 + height;
            Bitmap bitmap = null;
            int cacheIndex = bitmapCache.indexOfKey(key);
            if (cacheIndex >= 0) {
                bitmap = bitmapCache.valueAt(cacheIndex);
                // Taken out of the cache so the same bitmap is never handed to two visible pages.
                bitmapCache.removeAt(cacheIndex);
            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            return bitmap;
        }

        private void recycle(Bitmap bitmap) {
            // With six entries cached, index 0 of the key-sorted SparseArray, the smallest key, is
            // dropped first.
            if (bitmapCache.size() >= 6) {
                bitmapCache.removeAt(0);
            }
            int key = bitmap.getWidth() * 31 + bitmap.getHeight();
            // A bitmap with a key already present replaces the cached one under that key.
            bitmapCache.put(key, bitmap);
        }

    }
}
