// Stand-in for Umeng share's Weibo callback activity (com.umeng.socialize), which no registry serves.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/** Weibo hands its share result to this activity; with no Weibo here it just closes. */
public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
