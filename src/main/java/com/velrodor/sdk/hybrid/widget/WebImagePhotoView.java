/*
 * Combines the zoomable PhotoView with a WebImageView used only as a loader. An anonymous loader
 * subclass redirects every setImageDrawable call to this view, so images fetched by URL appear
 * here with zoom support. URL, listener and detach calls are forwarded to that loader.
 */
package com.velrodor.sdk.hybrid.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.velrodor.sdk.hybrid.widget.photoview.PhotoView;

/**
 * 图片预览页中按URL加载的图片视图：可缩放的PhotoView，图片由WebImageView的加载方式取来
 */
public class WebImagePhotoView extends PhotoView {

    private final WebImageView mLoader;

    public WebImagePhotoView(Context context) {
        this(context, null);
    }

    public WebImagePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoader = new WebImageView(context) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                WebImagePhotoView.this.setImageDrawable(drawable);
            }
        };
    }

    public void setImageWithURL(String url, int scaleWidth, int scaleHeight) {
        mLoader.setImageWithURL(url, scaleWidth, scaleHeight);
    }

    public void setOnLoadFinishListener(WebImageView.OnLoadFinishListener l) {
        mLoader.setOnLoadFinishListener(l);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loader is not placed in the view hierarchy here, so it gets its detach callback from
        // this view.
        mLoader.onDetachedFromWindow();
    }
}
