// Stand-in for PlayerBase's PlayerLibrary (com.kk.taurus.playerbase, not served), a video player: nothing to
// ready, as no decoder runs here.
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class PlayerLibrary {
    public static void init(Context context) {
    }
}
