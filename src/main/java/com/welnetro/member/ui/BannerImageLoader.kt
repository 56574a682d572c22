/*
 * Lets the banner carousel load images via ImageUtils; each path handed in must be a Banner, whose
 * banner field supplies the image.
 */
package com.welnetro.member.ui

import android.content.Context
import android.widget.ImageView
import com.welnetro.core.utils.ImageUtils
import com.welnetro.member.model.Banner
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        ImageUtils.load(imageView, (path as Banner).banner)
    }

}
