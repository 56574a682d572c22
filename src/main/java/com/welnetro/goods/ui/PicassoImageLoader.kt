/*
 * Adapts the banner library's ImageLoader to ImageUtils. Only String paths are loaded, with a
 * default drawable; any other path type is skipped.
 */
package com.welnetro.goods.ui

import android.content.Context
import android.widget.ImageView
import com.welnetro.core.utils.ImageUtils
import com.welnetro.goods.R
import com.youth.banner.loader.ImageLoader

class PicassoImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (path is String) {
            ImageUtils.load(imageView, path, R.drawable.image_default_3_2)
        }
    }

}
