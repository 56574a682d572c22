/*
 * Banner image loader that accepts either a Carousel, whose image is used, or a String url. It
 * loads the result through ImageUtils with a default drawable.
 */
package com.prinonix.kungfufinance.common;

import android.content.Context;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Carousel;
import com.welnetro.core.utils.ImageUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：图片地址，或轮播图（Carousel）的图片
 */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null path becomes a null url. Any type other than Carousel or String throws
        // ClassCastException here.
        String url = path instanceof Carousel ? ((Carousel) path).getImage() : (String) path;
        ImageUtils.load(imageView, url, R.drawable.image_default_3_2);
    }
}
