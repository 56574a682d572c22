// Stand-in for Umeng share's WBShareCallBackActivity (com.umeng.socialize.media, not served), a share service's
// Weibo callback screen: no share is ever sent here, so there is no result to hand back and it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
