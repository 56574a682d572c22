/*
 * An ad material that also carries its decoded image bitmap, which may be null.
 */
package com.velrodor.common.ad;

import android.graphics.Bitmap;

public class UPADBitmapData extends UPADMaterial {
    public Bitmap bitmap;
}
