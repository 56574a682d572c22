/*
 * Builds a PopupWindow from a layout resource through the nested Builder, which collects the
 * layout, size and outside-touch flag and applies them all at once in create(). The constructor is
 * private, so the Builder is the only way to get an instance.
 */
package com.welnetro.core.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built from a layout: its size, and whether a touch outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        private boolean outsideTouchable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The layout must be set before create(), because layoutRes starts at 0 and there is no
         * fallback view.
         */
        public Builder setView(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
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

        /**
         * The layout is inflated with no parent, so the window's size comes only from width and
         * height, and both default to WRAP_CONTENT. Focusable is tied to the same flag as outside
         * touch, so turning one off turns off both. The transparent background drawable is set
         * alongside them.
         */
        public CustomPopupWindow create() {
            CustomPopupWindow window = new CustomPopupWindow(context);
            window.setContentView(LayoutInflater.from(context).inflate(layoutRes, null));
            window.setWidth(width);
            window.setHeight(height);
            window.setFocusable(outsideTouchable);
            window.setOutsideTouchable(outsideTouchable);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return window;
        }
    }
}
