// Stand-in for PlayerBase's ExoPlayer plan (com.kk.taurus.exoplayer, not served), a video decoder: nothing to
// ready, as no decoder runs here.
package com.kk.taurus.exoplayer;

import android.content.Context;

public class ExoMediaPlayer {
    public static void init(Context context) {
    }
}
