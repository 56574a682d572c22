/*
 * A TweetLinkSpan that, when tapped, passes the exact URL string it was built with to UrlHandler.
 */
package com.welnetro.community.ui.binder

import android.view.View

import com.welnetro.community.ui.view.TweetLinkSpan
import com.welnetro.core.scheme.UrlHandler

class UrlSpan(private val url: String, textRes: Int, colorRes: Int, size: Float, iconRes: Int) : TweetLinkSpan(textRes, colorRes, size, iconRes) {
    override fun onClick(widget: View) {
        UrlHandler.handle(url)
    }
}
