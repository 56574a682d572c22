package com.velrodor.sdk.hybrid.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片预览页中按URL加载的图片视图
 */
public class WebImagePhotoView extends WebImageView {

    public WebImagePhotoView(Context context) {
        super(context);
    }

    public WebImagePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
