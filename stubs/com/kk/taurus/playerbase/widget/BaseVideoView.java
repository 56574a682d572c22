// Stand-in for PlayerBase's com.kk.taurus.playerbase.widget.BaseVideoView (not served), a video renderer: a plain
// view container here; the screens that drive it bring the members they call.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseVideoView extends FrameLayout {
    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
