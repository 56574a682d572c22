/*
 * Loads banner images for the banner widget, which must hand it Banner items; their image address
 * is loaded into the given view.
 */
package com.welnetro.house

import android.content.Context
import android.widget.ImageView

import com.welnetro.core.utils.ImageUtils
import com.welnetro.house.model.Banner
import com.youth.banner.loader.ImageLoader

class BannerLoader: ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        ImageUtils.load(imageView, (path as Banner).image)
    }
}
