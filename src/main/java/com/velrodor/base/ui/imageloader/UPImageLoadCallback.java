/*
 * Callback pair reporting whether an image load into a view succeeded.
 */
package com.velrodor.base.ui.imageloader;

public interface UPImageLoadCallback {
    void onSuccess();
    void onError();
}
