/*
 * A callback that receives an image ad and whether its bitmap loaded.
 */
package com.velrodor.common.ad;

public interface UPADImgCallback {
    void onResponse(boolean success, UPADBitmapData data);
}
