// Stand-in for Umeng share's UMImage (com.umeng.socialize), which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
