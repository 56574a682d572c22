package com.velrodor.base.ui.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * UPPopupWindow，兼容>=7.0时，应用可见窗口内弹窗高度自适应
 */
public class UPPopupWindow extends PopupWindow {

    private boolean mMatchParentHeight;

    public UPPopupWindow() {
        this(null, 0, 0);
    }

    public UPPopupWindow(View contentView) {
        this(contentView, 0, 0);
    }

    public UPPopupWindow(int width, int height) {
        this(null, width, height);
    }

    public UPPopupWindow(View contentView, int width, int height) {
        this(contentView, width, height, false);
    }

    /**
     * All constructors end here. When focusable is not given, it is false.
     */
    public UPPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void setHeight(int height) {
        mMatchParentHeight = height == ViewGroup.LayoutParams.MATCH_PARENT;
        super.setHeight(height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // android 7.0适配高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, a MATCH_PARENT height is replaced by the space from
            // the anchor's visible bottom to the screen bottom, minus yoff. For example, 1920 -
            // 600 - 20 gives 1300. Each later show measures it again from its anchor.
            if (mMatchParentHeight) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);

                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - yoff;
                super.setHeight(height);
            }
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
