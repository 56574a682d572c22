/*
 * Supplies the shared MediaBrowserCompat that fragments subscribe through.
 */
package com.prinonix.kungfufinance.audio.ui;

import android.support.v4.media.MediaBrowserCompat;

public interface MediaBrowserProvider {
    MediaBrowserCompat getMediaBrowser();
}
