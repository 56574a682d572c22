package com.welnetro.core.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

/**
 * A popup window built from a layout: the Builder sets its content, size and whether a touch
 * outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private boolean outsideTouchable;
        private int width;
        private int height;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopupWindow create() {
            CustomPopupWindow window = new CustomPopupWindow(context);
            window.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
            window.setWidth(width);
            window.setHeight(height);
            window.setFocusable(outsideTouchable);
            window.setOutsideTouchable(outsideTouchable);
            // A background is needed for outside touches to reach the window.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            return window;
        }
    }
}
